/*
 * Starts the transfer from its constructor, so creating an instance is the whole API. Download
 * runs on its own thread and streams the URL body into a file in 8 KB chunks. It then posts back
 * to the main looper to show a toast with the saved path and an open-file notification, or else a
 * failure toast with the file name.
 */
package com.cyvonix.premierone.Connector;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads fileUrl into Download/Premier One on a background thread as soon as it is constructed. */
public class DownloadTask {

    Context c;
    String fileUrl;

    public DownloadTask(Context context, String fileUrl) {
        // Only the application context is kept, so the thread does not hold an activity alive
        // while it downloads.
        c = context.getApplicationContext();
        this.fileUrl = fileUrl;
        new Thread(this::Download).start();
    }

    private void Download() {
        // The file name is everything after the last '/': a URL ending in "/docs/a.pdf" gives
        // "a.pdf".
        String name = fileUrl.substring(fileUrl.lastIndexOf('/') + 1);
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Premier One");
        // mkdirs returns false both when the folder already exists and when it cannot be made. The
        // code falls back to the app's own Downloads folder only if the folder is also not
        // writable.
        if (!dir.mkdirs() && !dir.canWrite()) {
            dir = c.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        }
        File file = new File(dir, name);
        boolean done;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(fileUrl).openConnection();
            // HttpURLConnection.getInputStream throws on 4xx and 5xx replies, so those take the
            // failure branch. An existing file with the same name is overwritten.
            try (InputStream input = connection.getInputStream(); OutputStream output = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = input.read(buffer)) != -1) {
                    output.write(buffer, 0, count);
                }
            } finally {
                connection.disconnect();
            }
            done = true;
        } catch (Exception e) {
            e.printStackTrace();
            done = false;
        }
        final boolean success = done;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (success) {
                Utils.somethingHappened(c, file.getAbsolutePath(), MdlField.TOASTLENGTLONGTH);
                Utils.sendNotificationOpenFile(c, file, name, file.getAbsolutePath());
            } else {
                Utils.somethingHappened(c, c.getString(R.string.failed) + ": " + name, MdlField.TOASTLENGTSHORT);
            }
        });
    }
}
