/*
 * Keeps a single device token string in the private preferences file "FCMSharedPref". getInstance,
 * synchronized here, opens the file once and keeps the first Context. getDeviceToken uses that
 * Context to reopen the file by name, saveDeviceToken writes through the shared editor, and
 * DeleteShared clears the file.
 */
package com.cyvonix.premierone.SharedPreference;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefManager {

    private static final String SHARED_PREF_NAME = "FCMSharedPref";
    private static final String TAG_TOKEN = "tagtoken";
    private static SharedPreferences preferences;
    private static SharedPrefManager mInstance;
    private static Context mCtx;
    private static SharedPreferences.Editor editor;


    private SharedPrefManager(Context context) {
        mCtx = context;
    }

    public static synchronized SharedPrefManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SharedPrefManager(context);
            preferences = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
            editor = preferences.edit();
        }
        return mInstance;
    }


    public boolean saveDeviceToken(String token) {
        editor.putString(TAG_TOKEN, token);
        editor.apply();
        // Always returns true, since apply() reports no result.
        return true;
    }

    public String getDeviceToken() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // Returns null, not "", when no token has been saved or after DeleteShared.
        return sharedPreferences.getString(TAG_TOKEN, null);
    }

    public void DeleteShared(){
        preferences.edit().clear().commit();
    }

}
