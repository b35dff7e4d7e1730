package com.cyvonix.premierone;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonix.premierone.Activity.LoginActivity;
import com.cyvonix.premierone.Activity.MainActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

public class MasterDataJobsTest extends AppTestBase {
    ActivityController<MainActivity> mainCtl;

    private MainActivity login(String user, String pass) throws Exception {
        LoginActivity login = follow(startApp(), LoginActivity.class);
        type(login, R.id.etUsername, user);
        type(login, R.id.etPassword, pass);
        click(login, R.id.btnSignIn);
        mainCtl = Robolectric.buildActivity(MainActivity.class, nextStarted(login, MainActivity.class)).setup();
        return mainCtl.get();
    }

    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    @Test
    public void explore() throws Exception {
        MainActivity main = login("admin", "admin123");
        NavigationView nav = main.findViewById(R.id.navigation_view);
        main.onNavigationItemSelected(nav.getMenu().findItem(8));
        waitUntil("list", () -> {
            RecyclerView rv = main.findViewById(R.id.rcvCustomer);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0;
        });
        RecyclerView rv = main.findViewById(R.id.rcvCustomer);
        System.out.println("XX size " + rv.getWidth() + "x" + rv.getHeight() + " children " + rv.getChildCount() + " items " + rv.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        System.out.println("XX size " + rv.getWidth() + "x" + rv.getHeight() + " children " + rv.getChildCount());
        for (int i = 0; i < rv.getChildCount(); i++) System.out.println("XX row " + texts(rv.getChildAt(i)));
        View row = rv.getChildAt(0);
        row.findViewById(R.id.tvCustomerOptions).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Object g = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Field f = g.getClass().getDeclaredField("mViews");
        f.setAccessible(true);
        List<View> views = (List<View>) f.get(g);
        for (View v : views) System.out.println("XX window " + v + " " + texts(v));
    }
}
