/*
 * Builds form parameters and sends them as POST requests to endpoints under MdlField.URL_SERVER
 * through the shared Volley queue. Both public methods end in Post, which only queues the request,
 * so nothing is returned to the caller.
 */
package com.cyvonix.premierone.Chat;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.cyvonix.premierone.Connector.VolleySingleton;
import com.cyvonix.premierone.SharedPreference.SharedPrefManager;
import com.cyvonix.premierone.Utilities.MdlField;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** Push and device registration requests to the app server; the replies are only logged. */
public class FirebaseUtilities {

    private static final String TAG = "FirebaseUtilities";

    /**
     * Each argument becomes a form field under its own name; all five are passed through
     * unchanged.
     */
    public static void sendMultiplePush(Context c, String title, String message, String image, String activity, String ticket) {
        Map<String, String> params = new HashMap<>();
        params.put("title", title);
        params.put("message", message);
        params.put("image", image);
        params.put("activity", activity);
        params.put("ticket", ticket);
        Post(c, MdlField.URL_SERVER + MdlField.URL_SEND_MULTIPLE_PUSH, params);
    }

    public static void RegisterEmail(Context c, String email) {
        SharedPrefManager sharedPrefManager = SharedPrefManager.getInstance(c.getApplicationContext());
        String token = sharedPrefManager.getDeviceToken();
        if (token == null) {
            // no push token stored yet: register a stable generated id instead
            token = UUID.randomUUID().toString();
            // Saving the generated id makes later calls send the same id instead of a new one.
            sharedPrefManager.saveDeviceToken(token);
        }
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("token", token);
        Post(c, MdlField.URL_SERVER + MdlField.URL_REGISTER_DEVICE, params);
    }

    /**
     * For a POST, Volley calls getParams and sends the map form-encoded in the body; the map is
     * the caller's own, not a copy.
     */
    private static void Post(Context c, String url, final Map<String, String> params) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                response -> Log.d(TAG, url + ": " + response),
                error -> Log.d(TAG, url + ": " + error)) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        // Queueing returns immediately, and the response or error arrives later through the
        // lambdas above.
        VolleySingleton.getInstance(c).AddToRequestque(stringRequest);
    }
}
