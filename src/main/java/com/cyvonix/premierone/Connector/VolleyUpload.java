/*
 * Builds a Volley form POST whose fields are the bitmap as Base64 JPEG plus the ticket, the
 * activity kind and the target file name. It then adds the request to the shared queue.
 */
package com.cyvonix.premierone.Connector;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Utils;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Uploads one image to upload_image.php like SolveComplaintActivity does. The callers queue the
 * gallery INSERT themselves, so this only toasts the result.
 */
public class VolleyUpload {

    Context c;
    String url, ticket, kind, fileName;
    Bitmap bitmap;

    public VolleyUpload(Context context, String url, Bitmap bitmap, String localPath, String ticket, String kind, String fileName) {
        // The application context outlives the calling screen, so the result toasts can still show
        // after that screen closes.
        c = context.getApplicationContext();
        this.url = url;
        this.bitmap = bitmap;
        this.ticket = ticket;
        this.kind = kind;
        this.fileName = fileName;
    }

    public void UploadExecute() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                response -> {
                    // Success is an exact, case-sensitive match on either reply text. Any other
                    // body, including one with added whitespace, shows the failed-upload toast.
                    boolean uploaded = response.equals("Image has been uploaded") || response.equals("Gambar berhasil di upload");
                    Utils.somethingHappened(c, c.getString(uploaded ? R.string.imagehasbeenuploaded : R.string.objectfaileduploaded), MdlField.TOASTLENGTSHORT);
                },
                error -> Utils.somethingHappened(c, c.getString(R.string.objectfaileduploaded), MdlField.TOASTLENGTSHORT)) {
            @Override
            protected Map<String, String> getParams() {
                // runs on Volley's network thread, so the encoding stays off the main thread
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // Quality 100 keeps the most detail but gives the largest payload. Base64 then
                // grows it by about a third, and DEFAULT also breaks the text into lines.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                Map<String, String> params = new HashMap<>();
                params.put("filepath", Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT));
                params.put("ticketid", ticket);
                params.put("activity", kind);
                params.put("newfilename", fileName);
                return params;
            }
        };
        // One attempt with a 60-second timeout and no retries; a timeout reaches the error
        // listener.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0, 1f));
        VolleySingleton.getInstance(c).AddToRequestque(stringRequest);
    }
}
