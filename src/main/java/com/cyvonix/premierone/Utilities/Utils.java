/*
 * Static helpers shared across the app: toasts that may be raised from any thread, date formatting
 * and conversion in fixed US patterns, Base64 text, blocking HTTP calls through one shared OkHttp
 * client, connectivity and device checks, session setup and teardown through shared preferences,
 * and saving or sharing files and images. Most methods stand alone. getDateTimeIndoNoDeclimater
 * feeds the file-naming helpers, so names created in quick succession differ. InitApp resets the
 * static MdlField settings and saves a matching configuration.
 */
package com.cyvonix.premierone.Utilities;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.google.android.gms.auth.api.Auth;
import com.cyvonix.premierone.Activity.MainActivity;
import com.cyvonix.premierone.Model.ConfigurationModel;
import com.cyvonix.premierone.Model.UsersOnlineModel;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.SharedPreference.SharedPrefConfig;
import com.cyvonix.premierone.SharedPreference.SharedPrefUserOnline;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Utils {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final String CHANNEL_ID = "premierone_files";

    public Utils(Context context) {
    }

    public static void somethingHappened(final Context context, final String message, final int duration) {
        Runnable toast = () -> Toast.makeText(context, String.valueOf(message), duration).show();
        // A Toast must be shown on the main thread, so from a worker thread it is posted to the
        // main looper instead of run directly.
        if (Looper.myLooper() == Looper.getMainLooper()) toast.run();
        else new Handler(Looper.getMainLooper()).post(toast);
    }

    // Dates
    private static String now(String pattern) {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
        // Locale.US keeps the digits ASCII whatever the device language is.
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    // Trailing text after the "from" pattern is ignored, so datetimes pass where dates are expected
    private static String convert(String value, String from, String to) {
        try {
            // Any parse failure returns the input unchanged, so text that is not a date, such as
            // N/A, comes back as it was rather than raising an exception.
            return new SimpleDateFormat(to, Locale.US).format(new SimpleDateFormat(from, Locale.US).parse(value));
        } catch (Exception e) {
            return value;
        }
    }

    public static String getDateTime() { return now("yyyy-MM-dd HH:mm:ss"); }

    public static String getDateNowEnglish() { return now("yyyy-MM-dd"); }

    public static String getDateNowIndo() { return now("dd-MM-yyyy"); }

    public static String getDateTimeIndo() { return now("dd-MM-yyyy HH:mm:ss"); }

    private static long lastStamp;

    // Milliseconds, and later than the last name given, so each file of one submission keeps its own name
    public static synchronized String getDateTimeIndoNoDeclimater() {
        // synchronized guards lastStamp. Two calls within one millisecond get stamps such as 1000
        // and 1001, and a clock that steps backwards still yields increasing values.
        lastStamp = Math.max(System.currentTimeMillis(), lastStamp + 1);
        return new SimpleDateFormat("ddMMyyyyHHmmssSSS", Locale.US).format(new Date(lastStamp));
    }

    // Day first: ticket ids use substring(0,4) as ddMM
    public static String getDateNoSpacing() { return now("ddMMyyyy"); }

    public static String getYearMonthNoSpacing() { return now("yyyyMM"); }

    /**
     * The single-letter pattern accepts day and month with or without zero padding, and the output
     * is zero-padded year first.
     */
    public static String setDateIndoToDateEnglish(String date) { return convert(date, "d-M-yyyy", "yyyy-MM-dd"); }

    public static String setDateTimeEnglishToDateIndo(String datetime) { return convert(datetime, "yyyy-MM-dd", "dd-MM-yyyy"); }

    public static String setDatetimeEnglishToYearMonthNoSpacing(String datetime) { return convert(datetime, "yyyy-MM-dd", "yyyyMM"); }

    /**
     * Round-trips through the date pattern, which drops any time part that follows the date.
     */
    public static String setDatetimeToDate(String datetime) { return convert(datetime, "yyyy-MM-dd", "yyyy-MM-dd"); }

    /**
     * Gives the two-digit month number, 01 to 12.
     */
    public static String setDatetimeToMonth(String datetime) { return convert(datetime, "yyyy-MM-dd", "MM"); }

    // Months between two yyyy-MM-dd dates; a started month counts, so 3 allows at most three calendar months
    public static long selisihDateTime(String from, String through) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        try {
            start.setTime(format.parse(from));
            end.setTime(format.parse(through));
        } catch (ParseException e) {
            // Unparseable input yields 0, the same result as two dates in one month where the end
            // day is not after the start day.
            return 0;
        }
        // Whole month difference first, then a partial month is added. Start day 15 and end day 20
        // two months later gives 2 + 1 = 3, while end day 10 gives 2. An end before the start
        // gives a negative count.
        long months = (end.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12L
                + end.get(Calendar.MONTH) - start.get(Calendar.MONTH);
        if (end.get(Calendar.DAY_OF_MONTH) > start.get(Calendar.DAY_OF_MONTH)) months++;
        return months;
    }

    // Encoding and network
    public static String encryptBase64(String text) {
        // NO_WRAP keeps the encoding on one line with no trailing newline; null text throws.
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decryptBase64(String text) {
        if (text == null) return null;
        try {
            // DEFAULT decoding tolerates line breaks. Malformed input gives an empty string while
            // null input returns null, so callers can tell the two cases apart.
            return new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    // Synchronous: GET when body is null, form POST otherwise; null on failure
    public static String downloadData(String url, FormBody body) {
        Request.Builder request = new Request.Builder().url(url);
        if (body != null) request.post(body);
        // Blocking, so run it off the main thread. Any status returns its body text, and only an
        // exception or a missing body gives null.
        try (Response response = CLIENT.newCall(request.build()).execute()) {
            return response.body() != null ? response.body().string() : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean isNetworkAvaliable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo is null when no network is active. Connected means the link is up,
        // not that the server can be reached.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Matches by fully qualified class name. On recent Android versions getRunningServices
        // lists only the caller's own services.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (className.equals(service.service.getClassName())) return true;
        }
        return false;
    }

    public static boolean isDeviceSupportCamera(Context context) {
        // FEATURE_CAMERA_ANY counts a front, back or external camera.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    // App and session
    public static void InitApp(SharedPrefConfig sharedPrefConfig) {
        // Resets the static settings before saving a configuration built from the same server URL
        // and its host.
        MdlField.CODE_LANGUANGE = "en";
        MdlField.INTERVAL_POPUP_MAINTENANCE = 3;
        MdlField.ISTIMEOUT = 0;
        MdlField.LOGIN_TIMEOUT = 0;
        sharedPrefConfig.saveConfig(new ConfigurationModel(Uri.parse(MdlField.URL_SERVER).getHost(), "", "", "", "",
                MdlField.URL_SERVER, "English", "en", "3", 0, 0, MdlField.CURRENTVERISONCODE));
    }

    // Completes a login (isLogout false): keeps the session for SplashActivity and opens the main
    // screen as a new task. isLogout true only drops the stored session.
    public static void log(Context context, String user, String pass, boolean isLogout) {
        SharedPrefUserOnline userOnline = SharedPrefUserOnline.getInstance(context);
        if (isLogout) {
            // Logout only clears the stored user and starts nothing, so the caller decides where
            // to go next.
            SharedPrefUserOnline.DeleteShared();
            return;
        }
        // Stores the login time both formatted and as epoch seconds cast to int.
        userOnline.saveUserOnline(new UsersOnlineModel(user, pass, getDateTime(), (int) (System.currentTimeMillis() / 1000)));
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK lets a context that is not an activity start the screen. CLEAR_TASK removes the
        // earlier screens, so Back does not return to them.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void ExitFromGoogle() {
        // Signs out only through a connected client; otherwise it does nothing.
        if (MdlField.GOOGLEAPICLIENT != null && MdlField.GOOGLEAPICLIENT.isConnected()) {
            Auth.GoogleSignInApi.signOut(MdlField.GOOGLEAPICLIENT);
        }
    }

    // Text
    public static String setIsNA(String text) {
        // Empty or null text shows as N/A.
        return TextUtils.isEmpty(text) ? "N/A" : text;
    }

    // A bare account name is taken as a Gmail address
    public static String IsGmail(String email) {
        email = email.trim().toLowerCase(Locale.US);
        if (!email.isEmpty() && !email.contains("@")) email += "@gmail.com";
        return email;
    }

    // Text for an SQL string literal: backslashes and single quotes doubled; null stays null
    public static String escapeSql(String value) { return value == null ? null : value.replace("\\", "\\\\").replace("'", "''"); }

    public static String setCurrencyIdr(double price) {
        // Indonesian symbols group thousands with dots and show no decimals, so 1234567.8 becomes
        // Rp 1.234.568.
        return "Rp " + new DecimalFormat("#,##0", new DecimalFormatSymbols(new Locale("in", "ID"))).format(price);
    }

    // Files and images
    public static void sendNotificationOpenFile(Context context, File file, String title, String path) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.getName()));
        // The authority must match a FileProvider declared in the manifest, and the file must lie
        // under its configured paths, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, "com.premierone.mataharileisure.provider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, type != null ? type : "*/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        // The path's hash serves as both the request code and the notification id, so a repeat for
        // the same path replaces its notification. UPDATE_CURRENT refreshes the stored intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, path.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O, and creating a channel that already exists again has
        // no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.icon_premier_one_black)
                .setContentTitle(title)
                .setContentText(path)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(path))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        manager.notify(path.hashCode(), builder.build());
    }

    public static Bitmap getBitmapFromView(View view) {
        // The view must already be laid out, because a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The background is painted first, or white when there is none, so transparent areas are
        // not left transparent in the saved image.
        if (view.getBackground() != null) view.getBackground().draw(canvas);
        else canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    // Pictures/Premier One, or the app's own Pictures folder when the public one cannot be written
    public static void DownloadImage(Context context, Bitmap bitmap, String filename) {
        // The public Pictures folder comes first, then the app's own. getExternalFilesDir may be
        // null when storage is unavailable, and the loop skips that entry.
        File[] dirs = {new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), MdlField.DOWNLOAD_DIRECTORY_APPNAME),
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)};
        for (File dir : dirs) {
            if (dir == null) continue;
            dir.mkdirs();
            File file = new File(dir, filename);
            // The first directory that accepts the write wins, and its path is shown in the toast.
            // A failure falls through to the next directory.
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                somethingHappened(context, file.getAbsolutePath(), MdlField.TOASTLENGTLONGTH);
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached only when no location could be written.
        somethingHappened(context, context.getString(R.string.failed) + ": " + filename, MdlField.TOASTLENGTSHORT);
    }

    // File uri for pre-Nougat camera capture (1 = image, otherwise video)
    public static Uri getOutputMediaFileUri(int type) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), MdlField.DOWNLOAD_DIRECTORY_APPNAME);
        dir.mkdirs();
        // The IMG- or VID- prefix plus the increasing stamp keeps rapid captures from overwriting
        // each other. Type 1 gets .png, and any other value gets .mp4.
        return Uri.fromFile(new File(dir, (type == 1 ? "IMG-" : "VID-") + getDateTimeIndoNoDeclimater() + (type == 1 ? ".png" : ".mp4")));
    }

    // File path of a picked content; unreadable content is copied to the cache
    public static String getPath(Context context, Uri uri) {
        // A file URI already carries a usable path.
        if ("file".equals(uri.getScheme())) return uri.getPath();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            // The DATA column may be missing, null or unreadable under scoped storage, and each of
            // those cases falls through to copying.
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null && new File(cursor.getString(0)).canRead()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Copies the content stream into the cache under a unique name, so the caller gets a
        // readable path either way. The method returns null if opening or copying fails.
        File file = new File(context.getCacheDir(), "picked-" + getDateTimeIndoNoDeclimater());
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) out.write(buffer, 0, count);
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
