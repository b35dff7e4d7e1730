/*
 * Caches a user profile (name, full name, phone, email, avatar) plus a uid in the private
 * preferences file "userinfo". getInstance sets up the static preferences and shared editor on
 * first use and must be called before the other methods. saveUserInfo copies the profile's public
 * fields but takes the uid from MdlField.UID rather than from the profile. getUserInfo rebuilds a
 * UserProfileModel without the uid, which getUID reads separately.
 */
package com.cyvonix.premierone.SharedPreference;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyvonix.premierone.Model.UserProfileModel;
import com.cyvonix.premierone.Utilities.MdlField;

public class SharedPreferenceHelper {

    private static SharedPreferences preferences;
    private static SharedPreferences.Editor editor;
    private static SharedPreferenceHelper instance;
    static private String SHARE_USER_INFO = "userinfo";
    static private String SHARE_KEY_NAME = "name";
    static private String SHARE_KEY_EMAIL = "email";
    static private String SHARE_KEY_UID = "uid";
    static private String SHARE_KEY_FULLNAME = "fullname";
    static private String SHARE_KEY_PHONE = "phone";
    static private String SHARE_KEY_AVATA = "avata";

    private SharedPreferenceHelper() {

    }

    public static SharedPreferenceHelper getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPreferenceHelper();
            preferences = context.getSharedPreferences(SHARE_USER_INFO, Context.MODE_PRIVATE);
            editor = preferences.edit();
        }
        return instance;
    }

    public void DeleteShared(){
        preferences.edit().clear().commit();
    }

    public void saveUserInfo(UserProfileModel user) {
        editor.putString(SHARE_KEY_NAME, user.name);
        editor.putString(SHARE_KEY_FULLNAME, user.fullname);
        editor.putString(SHARE_KEY_PHONE, user.phone);
        editor.putString(SHARE_KEY_EMAIL, user.email);
        editor.putString(SHARE_KEY_AVATA, user.avata);
        // The uid is read from the static MdlField.UID at save time, so whatever that field holds
        // at this moment is what gets stored.
        editor.putString(SHARE_KEY_UID, MdlField.UID);
        editor.apply();
    }

    public UserProfileModel getUserInfo() {
        String name = preferences.getString(SHARE_KEY_NAME, "");
        String email = preferences.getString(SHARE_KEY_EMAIL, "");
        String fullname = preferences.getString(SHARE_KEY_FULLNAME, "");
        String phone = preferences.getString(SHARE_KEY_PHONE, "");
        // When nothing is saved, the avatar falls back to "default" rather than "", unlike the
        // other fields.
        String avata = preferences.getString(SHARE_KEY_AVATA, "default");

        // Only the five profile fields are set here; any other fields of the model keep their
        // constructor values.
        UserProfileModel user = new UserProfileModel();
        user.name = name;
        user.phone = phone;
        user.fullname = fullname;
        user.email = email;
        user.avata = avata;
        return user;
    }

    public String getUID() {
        // Returns "" if saveUserInfo has never run or after DeleteShared.
        return preferences.getString(SHARE_KEY_UID, "");
    }
}
