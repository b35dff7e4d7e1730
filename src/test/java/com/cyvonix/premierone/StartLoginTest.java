/*
 * Tests the launch, login and logout flows under Robolectric, driving real activities through
 * helpers inherited from AppTestBase. Each test starts the app or LoginActivity, signs in with a
 * test account, then checks the static login state in MdlField and which activity is started next.
 * That static state is shared by every activity in the process, which is why tests clear or
 * inspect it directly.
 */
package com.cyvonix.premierone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cyvonix.premierone.Activity.LoginActivity;
import com.cyvonix.premierone.Activity.MainActivity;
import com.cyvonix.premierone.Activity.SplashActivity;
import com.cyvonix.premierone.Utilities.MdlField;

import org.junit.Test;

/** Launch with and without a session, login, logout: from the launcher, against the stand-in. */
public class StartLoginTest extends AppTestBase {

    @Test
    public void launchWithoutSessionShowsLoginAndWithOneOpensMain() throws Exception {
        SplashActivity splash = startApp();
        // With no session yet, the splash must hand off to LoginActivity with ISSIGNIN set to
        // true.
        Intent toLogin = nextStarted(splash, LoginActivity.class);
        assertTrue(toLogin.getBooleanExtra("ISSIGNIN", false));
        signIn(launch(LoginActivity.class, toLogin), "maindist", "maindist123");
        // next launch in the same process, with the name still in memory
        follow(startApp(), MainActivity.class);

        // next launch: a new process keeps only what was stored
        MdlField.LOGIN_NAME = null;
        // Nulling the in-memory name and profile forces the splash to rebuild them from storage,
        // so the profile assertion below proves the session was restored rather than left over.
        MdlField.LOGIN_PROFILE = null;
        follow(startApp(), MainActivity.class);
        assertEquals(MdlField.MAINDISTRIBUTOR, MdlField.LOGIN_PROFILE);
    }

    @Test
    public void rightPasswordOpensMainAndWrongOneIsRefused() throws Exception {
        login("reseller", "reseller123");
        assertEquals(MdlField.RESELLER, MdlField.LOGIN_PROFILE);
        // A positive distributor id shows the login filled more than just the profile.
        assertTrue(MdlField.DISTRIBUTOR_ID > 0);

        // the device keeps its access token, so a wrong password reaches users.php and is refused there
        Intent again = new Intent(context, LoginActivity.class).putExtra("ISSIGNIN", false);
        LoginActivity login = launch(LoginActivity.class, again);
        type(login, R.id.etUsername, "reseller");
        type(login, R.id.etPassword, "wrong");
        click(login, R.id.btnSignIn);
        waitUntil("refusal toast", () -> login.getString(R.string.usernameorpasswordincorrect).equals(lastToast()));
        // Still not finishing means the refused login kept the user on this screen.
        assertFalse(login.isFinishing());
    }

    @Test
    public void logoutReturnsToLogin() throws Exception {
        MainActivity main = login("admin", "admin123");
        assertEquals(MdlField.MANUFACTURING, MdlField.LOGIN_PROFILE);
        // The item with id 1000 is passed straight to the navigation listener, skipping any drawer
        // interaction.
        main.onNavigationItemSelected(((com.google.android.material.navigation.NavigationView) main.findViewById(R.id.navigation_view)).getMenu().findItem(1000));
        follow(main, LoginActivity.class);
        assertEquals(null, MdlField.LOGIN_NAME);
    }

    @Test
    public void idleSessionIsLoggedOutWhenAutoLogoutIsOn() throws Exception {
        com.cyvonix.premierone.SharedPreference.SharedPrefConfig.getInstance(context).saveConfig(new com.cyvonix.premierone.Model.ConfigurationModel(
                "127.0.0.1", "", "", "", "", SERVER, "English", "en", "3", 1, 1, 29));
        MainActivity main = login("customer", "customer123");
        // The interaction at 59 seconds restarts the idle timer, so 59 more seconds passes without
        // logout and 2 more, 61 since the interaction, triggers it.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(59, java.util.concurrent.TimeUnit.SECONDS);
        main.onUserInteraction();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(59, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(main.isFinishing());
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        follow(main, LoginActivity.class);
        assertEquals(null, MdlField.LOGIN_NAME);
    }
}
