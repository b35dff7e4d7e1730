/*
 * Both entry points return at once, and the work continues in Firebase completion callbacks, so
 * callers get no result back. Success on either path ends in SaveUser, which also sets the static
 * MdlField.FIREBASEUSER and MdlField.UID.
 */
package com.cyvonix.premierone.Chat;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.cyvonix.premierone.Utilities.MdlField;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;

/**
 * Firebase e-mail/password sign-in for the chat. A failed sign-in tries to create the account;
 * on success the profile is stored under user/<uid>.
 */
public class AuthUtils {

    private static final String TAG = "AuthUtils";

    public void signIn(Context c, FirebaseAuth auth, String user, String pass, String realname, String phone, String email) {
        // Firebase throws on an empty e-mail or password
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(pass)) return;
        // MdlField.FIREBASEAUTH is null when the app was restarted past SplashActivity
        final FirebaseAuth mAuth = auth != null ? auth : FirebaseAuth.getInstance();
        // Any failure, including a wrong password for an existing account, leads to a create
        // attempt with the same credentials.
        mAuth.signInWithEmailAndPassword(email, pass).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                SaveUser(task.getResult().getUser(), realname, phone, email);
            } else {
                // Passes mAuth, which may be the fallback instance, so sign-in and creation use
                // the same FirebaseAuth.
                createUser(c, mAuth, user, pass, realname, phone, email);
            }
        });
    }

    public void createUser(Context c, FirebaseAuth mAuth, String username, String password, String fullname, String phone, String email) {
        // Checks again because createUser is public and can be called directly.
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) return;
        mAuth.createUserWithEmailAndPassword(email, password).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                SaveUser(task.getResult().getUser(), fullname, phone, email);
            } else {
                // A failed creation is only logged; the caller gets no callback.
                Log.d(TAG, "createUser failed: " + task.getException());
            }
        });
    }

    private void SaveUser(FirebaseUser user, String name, String phone, String email) {
        // The static fields are set before the database write, so they are filled even if that
        // write fails.
        MdlField.FIREBASEUSER = user;
        MdlField.UID = user.getUid();
        HashMap<String, Object> profile = new HashMap<>();
        profile.put("name", name);
        profile.put("email", email);
        profile.put("phone", phone);
        profile.put("avata", MdlField.STR_DEFAULT_BASE64);
        // setValue replaces the whole node, so each successful sign-in rewrites name, email and
        // phone and resets avata to the default value.
        FirebaseDatabase.getInstance().getReference().child("user/" + user.getUid()).setValue(profile);
    }
}
