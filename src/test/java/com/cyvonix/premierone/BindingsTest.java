/*
 * Inflates every generated view binding class found in the build output, with an activity themed
 * as the app, and reports all failures together in one assertion.
 */
package com.cyvonix.premierone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Every checked-in binding inflates its real layout, with the app's theme, and finds all its views. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        // The theme is set before inflating so layouts that resolve theme attributes find them.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Binding classes are found from this build output folder, so the test covers whatever
        // bindings the build produced.
        File dir = new File("target/classes/com/cyvonix/premierone/databinding");
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) continue;
            Class<?> type = Class.forName("com.cyvonix.premierone.databinding." + name.replace(".class", ""));
            try {
                // A failure inside the static inflate arrives wrapped by reflection, so its cause
                // is recorded below.
                ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertTrue(binding.getRoot() != null);
                count++;
            } catch (Exception e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(type.getSimpleName() + ": " + cause);
            }
        }
        // Failures are gathered rather than thrown at once, so one run lists every broken layout;
        // count above zero keeps an empty folder from passing.
        assertEquals(String.join("\n", failures), 0, failures.size());
        assertTrue(count > 0);
    }
}
