/*
 * Stores the app's server and connection settings in the private preferences file "configuration"
 * and returns them as a ConfigurationModel. getInstance has to be called before any other method,
 * because it sets the static preferences and the single editor they share. saveConfig writes nine
 * strings and three ints under fixed keys in one batch. getConfig reads the same keys back in
 * constructor order, so adding a field means changing the key list, both methods and that order
 * together. DeleteShared empties the file.
 */
package com.cyvonix.premierone.SharedPreference;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyvonix.premierone.Model.ConfigurationModel;

public class SharedPrefConfig {

    private static SharedPreferences preferences;
    private static SharedPreferences.Editor editor;

    private static SharedPrefConfig instance;
    private static String SHARE_CONFIGURATION = "configuration";

    private static String SHARE_KEY_SERVER = "servername";
    private static String SHARE_KEY_DATABASE = "databasename";
    private static String SHARE_KEY_PORT = "port";
    private static String SHARE_KEY_USER = "user";
    private static String SHARE_KEY_PASSWROD = "password";
    private static String SHARE_KEY_URL = "pathurl";
    private static String SHARE_KEY_LANGUANGE = "languange";
    private static String SHARE_KEY_CODE_LANGUANGE = "codelanguange";
    private static String SHARE_KEY_WARRANTY = "intervalwarranty";
    private static String SHARE_KEY_ISTIMEOUT = "istimeout";
    private static String SHARE_KEY_TIMEOUT = "timeout";
    private static String SHARE_KEY_VERSIONCODE = "versioncode";


    private SharedPrefConfig() {

    }

    /**
     * Lazily creates the instance; the Context given on the first call decides which preferences
     * are opened, and later Contexts are ignored.
     */
    public static SharedPrefConfig getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPrefConfig();
            preferences = context.getSharedPreferences(SHARE_CONFIGURATION, Context.MODE_PRIVATE);
            editor = preferences.edit();
        }
        return instance;
    }

    public void DeleteShared(){
        // Clears every key in this file by committing synchronously on a new editor rather than
        // the shared one.
        preferences.edit().clear().commit();
    }

    public void saveConfig(ConfigurationModel model) {
        editor.putString(SHARE_KEY_SERVER, model.getServername());
        editor.putString(SHARE_KEY_DATABASE, model.getDatabasename());
        editor.putString(SHARE_KEY_PORT, model.getPort());
        editor.putString(SHARE_KEY_USER, model.getUser());
        editor.putString(SHARE_KEY_PASSWROD, model.getPassword());
        editor.putString(SHARE_KEY_URL, model.getPathurl());
        editor.putString(SHARE_KEY_LANGUANGE, model.getLanguange());
        editor.putString(SHARE_KEY_CODE_LANGUANGE, model.getCodelanguange());
        editor.putString(SHARE_KEY_WARRANTY, model.getIntervalwarranty());
        // The timeout flag, timeout and version code are stored as ints, so they must be read with
        // getInt; reading one of these keys with getString would throw ClassCastException.
        editor.putInt(SHARE_KEY_ISTIMEOUT, model.getIsTimeout());
        editor.putInt(SHARE_KEY_TIMEOUT, model.getTimeout());
        editor.putInt(SHARE_KEY_VERSIONCODE, model.getVersioncode());
        // One apply() saves all twelve puts together; memory updates immediately and the disk
        // write happens later.
        editor.apply();
    }

    public ConfigurationModel getConfig() {
        // Unset string keys come back as "", and the three int keys below default to 0, so a
        // config that was never saved yields a model of empty strings and zeros.
        String servername = preferences.getString(SHARE_KEY_SERVER, "");
        String databasename = preferences.getString(SHARE_KEY_DATABASE, "");
        String port = preferences.getString(SHARE_KEY_PORT, "");
        String user = preferences.getString(SHARE_KEY_USER, "");
        String password = preferences.getString(SHARE_KEY_PASSWROD, "");
        String pathurl = preferences.getString(SHARE_KEY_URL, "");
        String languange = preferences.getString(SHARE_KEY_LANGUANGE, "");
        String codelanguange = preferences.getString(SHARE_KEY_CODE_LANGUANGE, "");
        String intervalwarranty = preferences.getString(SHARE_KEY_WARRANTY, "");

        int istimeout = preferences.getInt(SHARE_KEY_ISTIMEOUT, 0);
        int timeout = preferences.getInt(SHARE_KEY_TIMEOUT, 0);
        int versionCode = preferences.getInt(SHARE_KEY_VERSIONCODE, 0);

        // Values are passed by position, so their order must line up with the constructor's
        // parameters; swapping two strings here would put values in the wrong fields without any
        // error.
        return new ConfigurationModel(servername, databasename, port, user, password, pathurl
                , languange, codelanguange, intervalwarranty, istimeout, timeout, versionCode);
    }
}
