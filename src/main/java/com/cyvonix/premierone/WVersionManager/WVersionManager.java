/*
 * Checks the server for a newer release and offers an update dialog, and separately offers a
 * rating dialog. Callers set the labels, the version URL and the reminder minutes through the
 * setters, then call checkVersion. Volley fetches Base64-encoded JSON and passes the text, or an
 * empty string on error, to onVersionContent. That method compares version codes and lets the
 * optional listener stop the dialog. It also reads a private preferences file that holds an
 * ignored version and a reminder deadline, both written by the dialog's buttons.
 */
package com.cyvonix.premierone.WVersionManager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Base64;

import com.android.volley.toolbox.StringRequest;
import com.cyvonix.premierone.Connector.VolleySingleton;
import com.cyvonix.premierone.Utilities.MdlField;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class WVersionManager {

    private static final String SHARE_VERSION_MANAGER = "versionmanager";
    private static final String REMINDER_TIME = "remindertime";
    private static final String IGNORED_VERSION = "ignoredversion";

    private final Activity activity;
    /**
     * In the update dialog a null title or message falls back to the server's app name or
     * new-features text; askForRate uses these fields as set.
     */
    private String title, message, askForRatePositiveLabel, askForRateNegativeLabel, versionContentUrl;
    private String updateNowLabel, remindMeLaterLabel, ignoreThisVersionLabel;
    /**
     * Minutes to wait after the remind-later button.
     */
    private int reminderTimer;
    private OnReceiveListener onReceiveListener;

    public WVersionManager(Activity activity) {
        this.activity = activity;
    }

    public void setTitle(String title) { this.title = title; }

    public void setMessage(String message) { this.message = message; }

    public void setAskForRatePositiveLabel(String label) { askForRatePositiveLabel = label; }

    public void setAskForRateNegativeLabel(String label) { askForRateNegativeLabel = label; }

    public void setVersionContentUrl(String url) { versionContentUrl = url; }

    public void setUpdateNowLabel(String label) { updateNowLabel = label; }

    public void setRemindMeLaterLabel(String label) { remindMeLaterLabel = label; }

    public void setIgnoreThisVersionLabel(String label) { ignoreThisVersionLabel = label; }

    public void setReminderTimer(int minutes) { reminderTimer = minutes; }

    public void setOnReceiveListener(OnReceiveListener listener) { onReceiveListener = listener; }

    public void checkVersion() {
        // The app name in the URL holds a space, which the request line cannot carry raw.
        StringRequest request = new StringRequest(versionContentUrl.replace(" ", "%20"),
                this::onVersionContent, error -> onVersionContent(""));
        // Volley delivers both callbacks on the main thread, where the dialog can be shown.
        VolleySingleton.getInstance(activity).AddToRequestque(request);
    }

    /** The listener gets (installed version code, server version code; 0 when unknown). */
    private void onVersionContent(String response) {
        int current = getCurrentVersionCode();
        // If decoding or reading versioncode fails, latest stays 0. A later missing field leaves
        // name or features empty while latest is kept.
        int latest = 0;
        String features = "", name = "";
        try {
            // Only the first row of the decoded array is read.
            JSONObject row = new JSONArray(new String(Base64.decode(response, Base64.DEFAULT), StandardCharsets.UTF_8)).getJSONObject(0);
            latest = row.getInt("versioncode");
            name = row.getString("appname") + " " + row.getString("versionname");
            features = row.getString("newfeatures");
        } catch (JSONException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        // A false return from the listener ends here, before any preference is read; true, or no
        // listener, continues.
        if (onReceiveListener != null && !onReceiveListener.onReceive(current, latest)) return;
        SharedPreferences preferences = activity.getSharedPreferences(SHARE_VERSION_MANAGER, Context.MODE_PRIVATE);
        // The dialog shows only when the server code is higher, the activity is not finishing,
        // that code is not ignored, and any reminder deadline has passed. For example, installed
        // 12, server 13 and ignored 13 shows nothing, but server 14 would prompt again.
        if (latest <= current || activity.isFinishing() || preferences.getInt(IGNORED_VERSION, 0) == latest
                || System.currentTimeMillis() < preferences.getLong(REMINDER_TIME, 0)) return;
        // A final copy of latest, so the ignore-button lambda can capture it.
        final int newVersion = latest;
        // Remind later stores the current time plus reminderTimer minutes in milliseconds, so 60
        // minutes puts the deadline 3,600,000 ms ahead. Ignore stores this exact code.
        new AlertDialog.Builder(activity)
                .setTitle(title != null ? title : name)
                .setMessage(message != null ? message + "\n\n" + features : features)
                .setPositiveButton(updateNowLabel, (dialog, which) -> openStore())
                .setNeutralButton(remindMeLaterLabel, (dialog, which) -> preferences.edit()
                        .putLong(REMINDER_TIME, System.currentTimeMillis() + reminderTimer * 60000L).apply())
                .setNegativeButton(ignoreThisVersionLabel, (dialog, which) -> preferences.edit()
                        .putInt(IGNORED_VERSION, newVersion).apply())
                .show();
    }

    public void askForRate() {
        // Uses the same title and message fields as the update dialog, with no fallbacks.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(askForRatePositiveLabel, (dialog, which) -> openStore())
                .setNegativeButton(askForRateNegativeLabel, null)
                .show();
    }

    private int getCurrentVersionCode() {
        try {
            // Falls back to the MdlField code if the package lookup fails.
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return MdlField.CURRENTVERISONCODE;
        }
    }

    private void openStore() {
        try {
            // A market URI opens the Play Store app when one can handle it; otherwise the web
            // store page opens instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }
}
