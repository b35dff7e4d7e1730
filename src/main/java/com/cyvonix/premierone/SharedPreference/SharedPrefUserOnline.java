/*
 * Saves a user's id, password, session and time in the private preferences file "useronline" and
 * reads them back as a UsersOnlineModel. getInstance binds the static preferences and shared
 * editor, so it must precede the other calls. DeleteShared is static but still depends on that
 * earlier getInstance call.
 */
package com.cyvonix.premierone.SharedPreference;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyvonix.premierone.Model.UsersOnlineModel;

public class SharedPrefUserOnline {

    private static SharedPreferences preferences;
    private static SharedPreferences.Editor editor;

    private static SharedPrefUserOnline instance;
    private static String SHARE_USER_ONLINE = "useronline";

    private static String SHARE_KEY_USERID = "userid";
    private static String SHARE_KEY_PASSWORD = "password";
    private static String SHARE_KEY_SESSION = "session";
    private static String SHARE_KET_TIME = "time";


    private SharedPrefUserOnline() {

    }

    public static SharedPrefUserOnline getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPrefUserOnline();
            preferences = context.getSharedPreferences(SHARE_USER_ONLINE, Context.MODE_PRIVATE);
            editor = preferences.edit();
        }
        return instance;
    }

    public void saveUserOnline(UsersOnlineModel model) {
        editor.putString(SHARE_KEY_USERID, model.getUserid());
        editor.putString(SHARE_KEY_PASSWORD, model.getPass());
        editor.putString(SHARE_KEY_SESSION, model.getSession());
        // time is the one int field; it is read back with getInt and defaults to 0 when absent.
        editor.putInt(SHARE_KET_TIME, model.getTime());
        editor.apply();
    }

    public static void DeleteShared(){
        // A synchronous commit on a new editor removes all four keys at once.
        preferences.edit().clear().commit();
    }

    public UsersOnlineModel getUserOnline() {
        // Missing strings come back as "", so an empty userid here means nothing was saved or the
        // file was cleared.
        String userid = preferences.getString(SHARE_KEY_USERID, "");
        String pass = preferences.getString(SHARE_KEY_PASSWORD, "");
        String session = preferences.getString(SHARE_KEY_SESSION, "");
        int time = preferences.getInt(SHARE_KET_TIME, 0);

        return new UsersOnlineModel(userid, pass, session, time);
    }
}
