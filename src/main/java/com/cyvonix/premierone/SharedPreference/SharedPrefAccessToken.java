/*
 * Persists one OAuth access-token record in the private preferences file "oauthaccesstoken" and
 * rebuilds it on demand. getInstance must run first, because it binds the static preferences and
 * the single reused editor; the other methods throw NullPointerException until then.
 * saveOauthAccessToken writes five string fields under fixed keys, getOauthAccessToken reads them
 * back with "" for any missing key, and DeleteShared wipes the whole file.
 */
package com.cyvonix.premierone.SharedPreference;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyvonix.premierone.Model.AccessTokenModel;

public class SharedPrefAccessToken {

    private static SharedPreferences preferences;
    private static SharedPreferences.Editor editor;

    private static SharedPrefAccessToken instance;
    private static String SHARE_OAUTH_ACCESS_TOKEN = "oauthaccesstoken";

    private static String SHARE_KEY_ACCESSTOKEN = "accesstoken";
    private static String SHARE_KEY_CLIENTID = "clientid";
    private static String SHARE_KEY_USERID = "userid";
    private static String SHARE_KEY_EXPIRES = "expires";
    private static String SHARE_KEY_SCOPE = "scope";


    private SharedPrefAccessToken() {

    }

    /**
     * Only the first call's Context opens the file; later calls return the same object whatever
     * Context they pass.
     */
    public static SharedPrefAccessToken getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPrefAccessToken();
            preferences = context.getSharedPreferences(SHARE_OAUTH_ACCESS_TOKEN, Context.MODE_PRIVATE);
            editor = preferences.edit();
        }
        return instance;
    }

    public void saveOauthAccessToken(AccessTokenModel model) {
        editor.putString(SHARE_KEY_ACCESSTOKEN, model.getAccesstoken());
        editor.putString(SHARE_KEY_CLIENTID, model.getClientid());
        editor.putString(SHARE_KEY_USERID, model.getUserid());
        editor.putString(SHARE_KEY_EXPIRES, model.getExpires());
        editor.putString(SHARE_KEY_SCOPE, model.getScope());
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // read right after this already sees the new values.
        editor.apply();
    }

    public void DeleteShared(){
        // Uses a fresh editor and commit(), so the call blocks until every key in this file has
        // been removed.
        preferences.edit().clear().commit();
    }

    public AccessTokenModel getOauthAccessToken() {
        String access_token = preferences.getString(SHARE_KEY_ACCESSTOKEN, "");
        String clientid = preferences.getString(SHARE_KEY_CLIENTID, "");
        String userid = preferences.getString(SHARE_KEY_USERID, "");
        String expires = preferences.getString(SHARE_KEY_EXPIRES, "");
        String scope = preferences.getString(SHARE_KEY_SCOPE, "");

        return new AccessTokenModel(access_token, clientid, userid, expires, scope);
    }
}
