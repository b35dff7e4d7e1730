/*
 * Keeps one lazily created RequestQueue for the whole process, so every request shares the same
 * worker threads and disk cache.
 */
package com.cyvonix.premierone.Connector;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/** The app's one Volley queue, bound to the application context. */
public class VolleySingleton {

    private static VolleySingleton mInstance;
    private RequestQueue requestQueue;

    private VolleySingleton(Context context) {
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    /**
     * synchronized so that two threads cannot both create a queue; after the first call, the
     * context argument is ignored.
     */
    public static synchronized VolleySingleton getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new VolleySingleton(context);
        }
        return mInstance;
    }

    public <T> void AddToRequestque(Request<T> request) {
        requestQueue.add(request);
    }
}
