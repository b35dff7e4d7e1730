package com.cyvonix.premierone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;



import com.cyvonix.premierone.Activity.SplashActivity;
import com.cyvonix.premierone.Model.ConfigurationModel;
import com.cyvonix.premierone.SharedPreference.SharedPrefConfig;
import com.cyvonix.premierone.Utilities.MdlField;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

/**
 * Runs the app as it joins itself against the backend stand-in (stubs/server/start): the server
 * setting points at it, the app's static state is reset before each test, and the helpers wait
 * for the app's network replies while the main looper runs.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Set -Dserver.url to override. The base must end in "customercomplaint/", because paths are
     * appended to it and URL_CART is derived from it.
     */
    public static final String SERVER = System.getProperty("server.url", "http://127.0.0.1:8088/customercomplaint/");

    protected Context context;

    // Android's HTTP stack escapes the spaces the app leaves in its URLs; the JDK's, which Volley
    // uses under Robolectric, sends them raw. Do as Android does.
    static {
        try {
            // Created before the factory is installed, so it carries the built-in http handler.
            final java.net.URL plain = new java.net.URL("http://127.0.0.1/");
            java.net.URL.setURLStreamHandlerFactory(p -> !"http".equals(p) ? null : new java.net.URLStreamHandler() {
                @Override
                protected java.net.URLConnection openConnection(java.net.URL u) throws java.io.IOException {
                    // Resolving against plain reuses that built-in handler, so the call does not
                    // loop back into this factory. Example: "a b" becomes "a%20b".
                    return new java.net.URL(plain, u.toString().replace(" ", "%20")).openConnection();
                }
            });
        } catch (Error | java.io.IOException alreadySet) {
        }
    }

    @Before
    public void resetApp() throws Exception {
        // Android log output goes to the console.
        org.robolectric.shadows.ShadowLog.stream = System.out;
        context = org.robolectric.RuntimeEnvironment.getApplication();
        // Robolectric gives each test a new application, so cached singletons are nulled and
        // rebuilt against it. String constants such as key names are left alone.
        for (String name : new String[]{"SharedPrefConfig", "SharedPrefUserOnline", "SharedPrefManager",
                "SharedPrefAccessToken", "SharedPreferenceHelper"}) {
            Class<?> type = Class.forName("com.cyvonix.premierone.SharedPreference." + name);
            for (Field f : type.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers()) && !f.getType().equals(String.class)) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
        // Libraries that cache paths or queues of an earlier test's application
        Field paths = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((java.util.Map<?, ?>) paths.get(null)).clear();
        // The request queue is bound to an earlier test's context.
        Field queue = com.cyvonix.premierone.Connector.VolleySingleton.class.getDeclaredField("mInstance");
        queue.setAccessible(true);
        queue.set(null, null);
        MdlField.LOGIN_NAME = null;
        MdlField.LOGIN_PASS = null;
        MdlField.LOGIN_EMAIL = null;
        MdlField.LOGIN_PROFILE = null;
        MdlField.LOGIN_ID = 0;
        // Null leaves the locale alone in LocaleHelper.
        MdlField.CODE_LANGUANGE = null;
        MdlField.DATAQUERY.clear();
        MdlField.DATAQUERYCART.clear();
        // Must be set before the configuration below is stored.
        MdlField.URL_SERVER = SERVER;
        // the app's mail goes to the stand-in's local receiver
        com.cyvonix.premierone.Connector.BackgroundMail.SMTP_HOST = "127.0.0.1";
        com.cyvonix.premierone.Connector.BackgroundMail.SMTP_PORT = 2525;
        // The cart base is the server base with its customercomplaint/ segment replaced by
        // premieronecart/rest/.
        MdlField.URL_CART = SERVER.replace("customercomplaint/", "premieronecart/rest/");
        SharedPrefConfig.getInstance(context).saveConfig(new ConfigurationModel("127.0.0.1", "", "", "", "",
                SERVER, "English", "en", "3", 0, 0, 29));
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    protected static void waitUntil(String what, Callable<Boolean> condition) throws Exception {
        // Gives the condition up to 20 seconds.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // A null result counts as not yet.
            if (Boolean.TRUE.equals(condition.call())) return;
            Thread.sleep(25);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** The next activity the app starts from the given one (or from the application context). */
    protected Intent nextStarted(final Activity from, final Class<?> type) throws Exception {
        final Intent[] found = new Intent[1];
        waitUntil(type.getSimpleName() + " to start", () -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            if (i == null) i = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Intents to other screens are consumed while searching. Only the activity's own queue
            // is searched further.
            while (i != null && (i.getComponent() == null || !i.getComponent().getClassName().equals(type.getName()))) {
                i = shadowOf(from).getNextStartedActivity();
            }
            found[0] = i;
            return i != null;
        });
        return found[0];
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected <T extends Activity> T follow(Activity from, Class<T> type) throws Exception {
        return launch(type, nextStarted(from, type));
    }

    /**
     * Text watchers run during setText, so no idle is needed.
     */
    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static void click(Activity a, int id) {
        View v = a.findViewById(id);
        v.performClick();
        // Runs work the click posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String lastToast() {
        shadowOf(Looper.getMainLooper()).idle();
        // Null when no toast has been shown.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Asks the stand-in's query.php (the app's own read endpoint) and returns the decoded JSON text. */
    protected static String query(String select) throws Exception {
        // Base64 output can contain +, / and =, so it is URL-encoded as well.
        String p = Base64.encodeToString(select.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER + "query.php?params=" + java.net.URLEncoder.encode(p, "UTF-8")).openConnection();
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            // The reply is Base64 too.
            return new String(Base64.decode(out.toString("UTF-8"), Base64.DEFAULT), StandardCharsets.UTF_8);
        }
    }

    /** The main screen the last login opened (tests pause and resume it as a user coming back). */
    protected org.robolectric.android.controller.ActivityController<com.cyvonix.premierone.Activity.MainActivity> mainCtl;

    /** Signs in on the given login screen and returns the main screen it opens. */
    protected com.cyvonix.premierone.Activity.MainActivity signIn(Activity login, String user, String pass) throws Exception {
        type(login, R.id.etUsername, user);
        type(login, R.id.etPassword, pass);
        click(login, R.id.btnSignIn);
        // Kept so tests can pause and resume the main screen.
        mainCtl = Robolectric.buildActivity(com.cyvonix.premierone.Activity.MainActivity.class,
                nextStarted(login, com.cyvonix.premierone.Activity.MainActivity.class)).setup();
        return mainCtl.get();
    }

    /** Launches the app and signs in from the login screen it leads to. */
    protected com.cyvonix.premierone.Activity.MainActivity login(String user, String pass) throws Exception {
        return signIn(follow(startApp(), com.cyvonix.premierone.Activity.LoginActivity.class), user, pass);
    }

    /** Opens the drawer entry with the given title and returns its screen. */
    protected static androidx.fragment.app.Fragment open(com.cyvonix.premierone.Activity.MainActivity main, int title) {
        android.view.Menu menu = ((com.google.android.material.navigation.NavigationView) main.findViewById(R.id.navigation_view)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            // Matches by displayed title, so the title resource must match the menu text exactly.
            // With no match the fragment stays unchanged.
            if (main.getString(title).equals(menu.getItem(i).getTitle().toString())) main.onNavigationItemSelected(menu.getItem(i));
        }
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** All the texts under a view, each followed by '|'. */
    protected static String text(View v) {
        // A TextView ends the walk, and this includes Buttons and EditTexts.
        if (v instanceof android.widget.TextView) return ((android.widget.TextView) v).getText() + "|";
        StringBuilder s = new StringBuilder();
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            s.append(text(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }

    /** Arranges rows in the stand-in's database through its post.php, as the app sends its writes. */
    protected static void post(String... sqls) throws Exception {
        // The body is "count=N" followed by query0 up to query(N-1), each URL-encoded.
        StringBuilder body = new StringBuilder("count=" + sqls.length);
        for (int i = 0; i < sqls.length; i++) body.append("&query").append(i).append('=').append(java.net.URLEncoder.encode(sqls[i], "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER + "post.php").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream(); java.util.Scanner s = new java.util.Scanner(in, "UTF-8")) {
            // "\\A" reads the whole body; anything other than "success" fails the test.
            org.junit.Assert.assertEquals("success", s.useDelimiter("\\A").next());
        }
    }

    /** The HTTP status the stand-in answers for the URL (200 once a file is stored). */
    protected static int status(String url) throws Exception {
        return ((HttpURLConnection) new URL(url).openConnection()).getResponseCode();
    }

    /** A document of the given name on the device's storage, where the app's file chooser opens. */
    protected static java.io.File document(String name) throws Exception {
        java.io.File file = new java.io.File(android.os.Environment.getExternalStorageDirectory(), name);
        // Only the PDF header bytes are written, and an existing file is overwritten.
        java.nio.file.Files.write(file.toPath(), "%PDF-1.4".getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /** In the app's file chooser just shown, taps the file. */
    protected static void chooseFile(java.io.File file) {
        // The file list is expected to be the first child of the dialog's content.
        android.widget.ListView files = (android.widget.ListView) ((android.view.ViewGroup) org.robolectric.shadows.ShadowDialog
                .getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < files.getCount(); i++) {
            // Matches by file name only.
            if (files.getItemAtPosition(i).equals(file.getName())) files.performItemClick(null, i, 0);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Launches the app the way Android does: its launcher activity. */
    protected SplashActivity startApp() {
        // Built without an intent, unlike the ACTION_MAIN launch in AppStart.
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }
}
