/*
 * Puts a logging step in front of the process-wide default handler for uncaught exceptions. Each
 * crash on any thread is written to Logcat with its stack trace and then passed to the handler
 * that was installed before, which keeps the normal crash behavior.
 */
package com.cyvonix.premierone.Utilities;

import android.app.Activity;
import android.util.Log;

public class ForceCloseDebugger implements Thread.UncaughtExceptionHandler {

    private final Thread.UncaughtExceptionHandler previous;

    private ForceCloseDebugger(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    // Installed once: later calls keep the existing handler
    public static void handle(Activity activity) {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (!(current instanceof ForceCloseDebugger)) {
            Thread.setDefaultUncaughtExceptionHandler(new ForceCloseDebugger(current));
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("ForceCloseDebugger", "Uncaught exception in " + thread.getName(), throwable);
        // When no earlier handler existed, the crash is only logged.
        if (previous != null) previous.uncaughtException(thread, throwable);
    }
}
