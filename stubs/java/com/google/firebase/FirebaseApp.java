// Stand-in for Firebase core (not served here): holds the application context for the auth and database stand-ins.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private static FirebaseApp instance;
    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context.getApplicationContext();
    }

    // Called by FirebaseInitProvider when the app process starts.
    public static FirebaseApp initializeApp(Context context) {
        instance = new FirebaseApp(context);
        return instance;
    }

    // Like the real SDK's default app: falls back to the running application when no provider ran.
    public static FirebaseApp getInstance() {
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app != null && (instance == null || instance.context != app)) instance = new FirebaseApp(app);
        } catch (Exception e) {
            // keep the provider's context
        }
        // Can be null here; Firebase throws IllegalStateException when uninitialized.
        return instance;
    }

    public Context getApplicationContext() {
        return context;
    }
}
