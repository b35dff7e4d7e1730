// Stand-in for Firebase Auth (not served here): e-mail/password accounts and the current user kept in
// the app's SharedPreferences, so a signed-in user stays signed in across launches.
package com.google.firebase.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.UUID;

public class FirebaseAuth {

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static FirebaseAuth instance;
    private final Context context;
    private final SharedPreferences prefs;
    private final ArrayList<AuthStateListener> listeners = new ArrayList<>();

    private FirebaseAuth(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("firebase_auth", Context.MODE_PRIVATE);
    }

    public static synchronized FirebaseAuth getInstance() {
        Context c = FirebaseApp.getInstance().getApplicationContext();
        if (instance == null || instance.context != c) instance = new FirebaseAuth(c);
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        String email = prefs.getString("current", null);
        return email == null ? null : new FirebaseUser(prefs.getString("uid:" + email, null));
    }

    /**
     * The task is already complete when returned, and a failure is a plain Exception, where
     * Firebase completes later and fails with FirebaseAuthInvalidUserException or
     * FirebaseAuthInvalidCredentialsException.
     */
    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        if (!prefs.contains("uid:" + email)) {
            return Tasks.forException(new Exception("There is no user record corresponding to this identifier."));
        }
        if (!hash(email, password).equals(prefs.getString("pass:" + email, null))) {
            return Tasks.forException(new Exception("The password is invalid."));
        }
        return signedIn(email);
    }

    /**
     * Any email and password are accepted here, unlike Firebase, which refuses a malformed email
     * or a password under six characters; a taken email fails with a plain Exception, not
     * FirebaseAuthUserCollisionException.
     */
    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (prefs.contains("uid:" + email)) {
            return Tasks.forException(new Exception("The email address is already in use by another account."));
        }
        prefs.edit().putString("uid:" + email, UUID.randomUUID().toString().replace("-", ""))
                .putString("pass:" + email, hash(email, password)).apply();
        return signedIn(email);
    }

    public void signOut() {
        prefs.edit().remove("current").apply();
        for (AuthStateListener l : new ArrayList<>(listeners)) tell(l);
    }

    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        tell(listener);
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    private Task<AuthResult> signedIn(String email) {
        prefs.edit().putString("current", email).apply();
        for (AuthStateListener l : new ArrayList<>(listeners)) tell(l);
        final FirebaseUser user = getCurrentUser();
        return Tasks.<AuthResult>forResult(() -> user);
    }

    private void tell(AuthStateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAuthStateChanged(this));
    }

    // Only a salted digest of the password is stored.
    private static String hash(String email, String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((email + ":" + password).getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(d, Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
