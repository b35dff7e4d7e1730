/*
 * Posts one local file to the server as a multipart form and returns the server's reply text. It
 * returns the localized failure string instead when the path is not a regular file, the reply has
 * no body, or the request throws. The shared client allows five minutes to send and two minutes to
 * wait for a response.
 */
package com.cyvonix.premierone.Utilities;

import android.content.Context;

import com.cyvonix.premierone.R;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class Upload {

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .writeTimeout(5, TimeUnit.MINUTES)
            .readTimeout(2, TimeUnit.MINUTES)
            .build();

    // Synchronous multipart upload; kind 2 = video/image, 3 = file. Returns the server's reply text.
    public String uploadVideo(Context context, String path, int kind) {
        String failed = context.getString(R.string.objectfaileduploaded);
        if (path == null || !new File(path).isFile()) return failed;

        File file = new File(path);
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("uploaded_file", file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        // kind 3 selects the file endpoint; any other value, not only 2, goes to the video
        // endpoint.
        String url = MdlField.URL_SERVER + (kind == 3 ? MdlField.UPLOAD_FILE : MdlField.UPLOAD_VIDEO);
        // execute blocks, so this must run off the main thread. try-with-resources closes the
        // response, and an error status still returns its body text.
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).post(body).build()).execute()) {
            return response.body() != null ? response.body().string().trim() : failed;
        } catch (Exception e) {
            e.printStackTrace();
            return failed;
        }
    }
}
