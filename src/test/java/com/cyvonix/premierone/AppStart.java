package com.cyvonix.premierone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.cyvonix.premierone.Activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command's host (README "Start"): launches the app's launcher activity under
 * Robolectric with its manifest, theme and resources, points the server setting at the backend
 * stand-in, then lets the app run on its own, printing each activity that comes to the front and
 * saving a screenshot of it under target/screens/. Kept out of the normal test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        // Relative to the working directory of the test run.
        File dir = new File("target/screens");
        dir.mkdirs();
        // An ACTION_MAIN intent, as the launcher would send.
        Activity current = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        // Stops after ten screens, or when no new screen starts within the wait.
        for (int n = 1; current != null && n <= 10; n++) {
            System.out.println("front: " + current.getClass().getName());
            screenshot(current, new File(dir, n + "-" + current.getClass().getSimpleName() + ".png"));
            current = next(current);
        }
    }

    private Activity next(Activity from) throws Exception {
        // Waits 15 seconds for each screen.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // Replies arrive on other threads, so the main looper is idled repeatedly to deliver
            // their callbacks.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Intent i = shadowOf(from).getNextStartedActivity();
            // Activities started from the application context are recorded there, not on the
            // activity.
            if (i == null) i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // An intent without a component is consumed and passed over.
            if (i != null && i.getComponent() != null) {
                Class<? extends Activity> type = Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class);
                return Robolectric.buildActivity(type, i).setup().get();
            }
            Thread.sleep(50);
        }
        return null;
    }

    private static void screenshot(Activity activity, File file) throws Exception {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // A fixed 720×1280 layout so every screenshot has the same size.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getPath());
    }
}
