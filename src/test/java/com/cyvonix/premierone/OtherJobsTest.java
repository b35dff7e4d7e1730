/*
 * Robolectric tests that drive the app's screens end to end and check both what the views show and
 * the rows that `query` returns as JSON array text. Each test logs in or starts the app through
 * the base class, opens a drawer entry by calling the activity's navigation handler directly, and
 * then polls with `waitUntil` while `frame` runs the paused main looper, so network replies and
 * posted UI work can land. Tests that change shared rows read the old values first and write them
 * back in a `finally`. The `stamp` marks the rows each run creates.
 */
package com.cyvonix.premierone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonix.premierone.Activity.LoginActivity;
import com.cyvonix.premierone.Activity.MainActivity;
import com.cyvonix.premierone.Activity.ProductPriceActivity;
import com.cyvonix.premierone.Activity.SparepartByCategoryActivity;
import com.cyvonix.premierone.Activity.UpdateApplicationActivity;
import com.cyvonix.premierone.Model.ConfigurationModel;
import com.cyvonix.premierone.Repository.ApplicationRepository;
import com.cyvonix.premierone.Repository.UsersRepository;
import com.cyvonix.premierone.SharedPreference.SharedPrefConfig;
import com.cyvonix.premierone.Utilities.MdlField;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.navigation.NavigationView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.time.Duration;

/** Catalogue, settings, about, push messages and profile, and Google sign-in, from the login. */
public class OtherJobsTest extends AppTestBase {
    // drawer entries (MainActivity.MENU indexes)
    static final int SPAREPART = 12, PUSH = 13, PROFILE = 15, SETTING = 16, ABOUT = 17;
    /**
     * Base 36 shortens the millisecond clock, so 35 becomes "z" and 1295 becomes "zz". Titles,
     * news and names built from it then differ on every run, and queries on it find only this
     * run's rows.
     */
    final String stamp = "H17 " + Long.toString(System.currentTimeMillis(), 36);

    // Android's HttpURLConnection escapes a space in a query (about_application.php?params=Premier One);
    // the JDK's, which serves Volley under Robolectric, sends it raw and the server drops the request.

    // --- browse the catalogue by attribute ---
    @Test
    public void anAttributeOpensTheGridOfItsProducts() throws Exception {
        // Each test starts from its own login, so the static session values that a previous test
        // set are replaced.
        MainActivity main = login("customer", "customer123");
        openEntry(main, SPAREPART);
        // The click waits until the category list has loaded a row showing this name.
        rowOf(main, R.id.rcvCategory, "Battery").performClick();
        SparepartByCategoryActivity grid = follow(main, SparepartByCategoryActivity.class);
        assertEquals("Battery", ((TextView) grid.findViewById(R.id.tvCategoryName)).getText().toString());
        View row = rowOf(grid, R.id.rcv, "PX100 Battery Pack");
        assertTrue(text(row).contains("Model: PX100-03"));
        // A count of exactly one shows the grid holds only this category's products, not the whole
        // catalogue.
        assertEquals(1, ((RecyclerView) grid.findViewById(R.id.rcv)).getAdapter().getItemCount());
    }

    // --- product detail with its reviews ---
    @Test
    public void aProductOpensItsPriceAndReviews() throws Exception {
        MainActivity main = login("customer", "customer123");
        openEntry(main, SPAREPART);
        rowOf(main, R.id.rcvDistributor, "PX100 Main Board").performClick();
        ProductPriceActivity detail = follow(main, ProductPriceActivity.class);
        assertEquals("PX100 Main Board", ((TextView) detail.findViewById(R.id.tvNameProduct)).getText().toString());
        // The price is shown with dots as thousands separators and a currency prefix.
        assertEquals("Rp 1.500.000", ((TextView) detail.findViewById(R.id.tvPriceProduct)).getText().toString());
        assertEquals("10", ((TextView) detail.findViewById(R.id.tvStock)).getText().toString());
        // The review row also carries the name of the user who wrote it.
        assertTrue(text(rowOf(detail, R.id.rcvProductFeedback, "Fits and works as the original.")).contains("customer"));
    }

    // --- server and app settings ---
    @Test
    public void settingsNeedAHostAndAreSaved() throws Exception {
        MainActivity main = login("admin", "admin123");
        View page = openEntry(main, SETTING).getView();
        EditText host = page.findViewById(R.id.etHostName);
        // An empty host must be refused before anything is stored.
        host.setText("");
        page.findViewById(R.id.btnSaveConfiguration).performClick();
        assertEquals(main.getString(R.string.pleasefillservername), lastToast());

        // The URL field follows the host as it is typed, so after this line it must already hold
        // `SERVER` without being edited.
        host.setText("127.0.0.1:8088");
        assertEquals(SERVER, ((EditText) page.findViewById(R.id.etUrlServer)).getText().toString());
        ((EditText) page.findViewById(R.id.etIntervalWarranty)).setText("6");
        page.findViewById(R.id.btnSaveConfiguration).performClick();
        assertEquals(main.getString(R.string.updatesuccess), lastToast());
        // These values are read back from shared preferences, not from the screen, so they prove
        // the save was written.
        ConfigurationModel saved = SharedPrefConfig.getInstance(context).getConfig();
        assertEquals("127.0.0.1:8088", saved.getServername());
        assertEquals(SERVER, saved.getPathurl());
        assertEquals("6", saved.getIntervalwarranty());
        assertEquals(29, saved.getVersioncode());
        // The stored string "6" must also reach the integer in `MdlField`, which the rest of the
        // app reads.
        assertEquals(6, MdlField.INTERVAL_POPUP_MAINTENANCE);

        // each language switch, either way and again, restarts the main screen in the chosen language
        for (String language : new String[]{"Indonesia", "English", "Indonesia", "English"}) {
            ((Spinner) page.findViewById(R.id.spConfigurationSpinnerCountry)).setSelection(language.equals("Indonesia") ? 0 : 1);
            // The spinner's selection listener runs as a posted task, so the looper must run
            // before Save sees the new language.
            frame();
            page.findViewById(R.id.btnSaveConfiguration).performClick();
            // Saving a language recreates the main screen, so `main` must be moved to the new
            // activity.
            main = follow(main, MainActivity.class);
            String home = language.equals("Indonesia") ? "Beranda" : "Home";
            assertEquals(home, main.getString(R.string.menu_home));
            assertEquals(home, ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().getItem(0).getTitle().toString());
            // The old page belongs to the finished activity, so the settings entry is opened again
            // on the new one.
            page = openEntry(main, SETTING).getView();
        }
    }

    // --- about, version check, publishing the version's news ---
    @Test
    public void aboutShowsTheVersionAndManufacturingUpdatesIt() throws Exception {
        // The row as it was is kept so the `finally` can put back its news text.
        JSONObject row = new JSONArray(query("SELECT * FROM about_application WHERE appname='Premier One'")).getJSONObject(0);
        try {
            MainActivity main = login("admin", "admin123");
            View page = openEntry(main, ABOUT).getView();
            TextView code = page.findViewById(R.id.tvVersionCode);
            // The version is filled in after an asynchronous load, so the test polls for it
            // instead of reading it at once.
            waitUntil("the version", () -> "29".equals(code.getText().toString()));
            assertEquals(row.getString("newfeatures"), ((TextView) page.findViewById(R.id.tvNewUpdateInfo)).getText().toString());
            page.findViewById(R.id.btnCheckNewVersion).performClick();
            waitUntil("up to date", () -> main.getString(R.string.thelatestversion).equals(lastToast()));

            page.findViewById(R.id.btnNewUpdate).performClick();
            UpdateApplicationActivity update = follow(main, UpdateApplicationActivity.class);
            assertEquals("29", ((EditText) update.findViewById(R.id.etVersionCode)).getText().toString());
            // a cleared version code is refused and the screen stays
            type(update, R.id.etVersionCode, "");
            click(update, R.id.btnSaveVersion);
            // A refused save leaves the activity running.
            assertFalse(update.isFinishing());
            type(update, R.id.etVersionCode, "29");
            type(update, R.id.etNewUpdate, "News " + stamp);
            click(update, R.id.btnSaveVersion);
            assertTrue(update.isFinishing());
            String select = "SELECT * FROM about_application WHERE appname='Premier One'";
            // The write happens after the screen closes, so the database is polled until the
            // stamped news appears.
            waitUntil("news stored", () -> query(select).contains("News " + stamp));
            assertEquals(29, new JSONArray(query(select)).getJSONObject(0).getInt("versioncode"));
            assertEquals("2.9", new JSONArray(query(select)).getJSONObject(0).getString("versionname"));

            // leaving the screen before the check's reply comes
            page.findViewById(R.id.btnCheckNewVersion).performClick();
            // The dialog is captured right after the click, before the reply arrives.
            android.app.Dialog wait = ShadowDialog.getLatestDialog();
            // Moving to another entry removes the about page while its request is still pending.
            openEntry(main, PROFILE);
            // Even with its page gone, the reply must still close the dialog.
            waitUntil("the reply", () -> !wait.isShowing());
        } finally {
            // The saved news text is restored with version 29 and name "2.9", the values the test
            // expects.
            post(new ApplicationRepository("Premier One").Update("Premier One", 29, "2.9", row.getString("newfeatures")));
        }
    }

    // --- push message to every device ---
    @Test
    public void aPushToAllReachesEveryDevice() throws Exception {
        MainActivity main = login("admin", "admin123");
        View page = openEntry(main, PUSH).getView();
        page.findViewById(R.id.radioButtonSendAll).performClick();
        ((EditText) page.findViewById(R.id.editTextTitle)).setText(stamp);
        ((EditText) page.findViewById(R.id.editTextMessage)).setText("Service visit next week");
        // The reply comes back as a toast that reports how many devices were reached.
        page.findViewById(R.id.buttonSendPush).performClick();
        waitUntil("the reply", () -> lastToast() != null && lastToast().startsWith("Push sent to "));
        // The fourth space-separated word is the count, so "Push sent to 4 devices" gives 4.
        int devices = Integer.parseInt(lastToast().split(" ")[3]);
        JSONArray sent = new JSONArray(query("SELECT DISTINCT p.deviceid, p.message FROM push_messages p JOIN devices d ON d.id=p.deviceid WHERE p.title='" + stamp + "'"));
        // Each device must get exactly one distinct stamped message, so the number of rows must
        // equal the reported count.
        assertEquals(devices, sent.length());
        assertEquals("Service visit next week", sent.getJSONObject(0).getString("message"));
        // the login registered this device for admin's e-mail
        assertTrue(query("SELECT d.email FROM push_messages p JOIN devices d ON d.id=p.deviceid WHERE p.title='" + stamp + "'").contains("admin@premierone.example"));
    }

    // --- profile: an edited full name is stored ---
    @Test
    public void anEditedFullNameIsStored() throws Exception {
        // The current full name is used both to find the profile row and to restore it afterward.
        String before = new JSONArray(query("SELECT realname FROM users WHERE userid='distpusat'")).getJSONObject(0).getString("realname");
        try {
            MainActivity main = login("distpusat", "distpusat123");
            openEntry(main, PROFILE);
            // Clicking the row that shows the current name opens the edit dialog.
            rowOf(main, R.id.info_recycler_view, before).performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.edit_username)).setText("Name " + stamp);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The list redraws from a posted update, so the looper must run before the new row is
            // looked for.
            frame();
            // The updated row must still carry the full-name label next to the new value.
            assertTrue(text(rowOf(main, R.id.info_recycler_view, "Name " + stamp)).contains(main.getString(R.string.fullname)));
            waitUntil("name stored", () -> query("SELECT realname FROM users WHERE userid='distpusat'").contains("Name " + stamp));
            assertEquals(main.getString(R.string.datahasbeenupdated), lastToast());
        } finally {
            post(new UsersRepository("distpusat").UpdateFullname(before));
        }
    }

    // --- Google sign-in: the account picker is Google Play services' screen, which cannot run here;
    // LoginActivity gets the answer that screen gives for a chosen account ---
    @Test
    public void aGoogleAccountOfAUserSignsIn() throws Exception {
        // The app opens at its start screen and moves on to the login screen.
        LoginActivity login = follow(startApp(), LoginActivity.class);
        ((ViewGroup) login.findViewById(R.id.btnGoogleLogin)).getChildAt(0).performClick(); // the button it draws
        // The first intents found may be the start of this screen itself. Those have a negative
        // request code, so they are skipped until the sign-in request appears.
        ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
        while (signIn.requestCode < 0) signIn = shadowOf(login).getNextStartedActivityForResult(); // Splash's start of this screen
        // The account is built only from an e-mail and the Google account type, as the picker
        // would return for a chosen account.
        Intent answer = new Intent().putExtra("googleSignInAccount",
                GoogleSignInAccount.fromAccount(new Account("reseller@premierone.example", "com.google")));
        // The result is handed back to the same request intent, so the login screen's result
        // handling runs as it would after the picker.
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, answer);
        follow(login, MainActivity.class);
        // A Google login sets the same static session fields as a password login, here those of
        // the reseller user under distributor 1.
        assertEquals(MdlField.RESELLER, MdlField.LOGIN_PROFILE);
        assertEquals("reseller", MdlField.LOGIN_NAME);
        assertEquals(1, MdlField.DISTRIBUTOR_ID);
    }

    /**
     * `findItem` looks items up by id, so the drawer constants must equal the ids the menu items
     * carry. Running the looper lets the fragment transaction commit, so the returned fragment is
     * the one shown, or null if the container is empty.
     */
    private static Fragment openEntry(MainActivity main, int entry) {
        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().findItem(entry));
        frame();
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The row of the list showing the text, once it is there. */
    private static View rowOf(Activity a, int list, String text) throws Exception {
        // A one-element array holds the result, because a lambda can only capture variables that
        // are effectively final.
        final View[] found = new View[1];
        waitUntil("a row showing " + text, () -> {
            RecyclerView rv = a.findViewById(list);
            // The looper runs on each poll, so rows from a late reply get bound and laid out.
            frame();
            // `getChildCount` counts only rows that are laid out, so a row that has not been laid
            // out is never matched.
            for (int i = 0; i < rv.getChildCount(); i++) {
                // The text must be followed by a bar in what `text` returns for the row, not
                // merely appear in it. The assignment stores the row and always yields true,
                // because the child is not null.
                if (text(rv.getChildAt(i)).contains(text + "|")) return (found[0] = rv.getChildAt(i)) != null;
            }
            return false;
        });
        return found[0];
    }

    private static void frame() {
        // The paused main looper runs the tasks due within 50 ms and moves its clock forward by
        // that much.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Writes through the stand-in's post.php, as the app's VolleyExecute does. */
}
