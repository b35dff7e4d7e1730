package com.cyvonix.premierone.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.firebase.ui.auth.AuthUI;
import com.google.android.material.navigation.NavigationView;
import com.cyvonix.premierone.Fragment.AboutApplicationFragment;
import com.cyvonix.premierone.Fragment.ComplaintFragment;
import com.cyvonix.premierone.Fragment.CustomerFragment;
import com.cyvonix.premierone.Fragment.DistributorFragment;
import com.cyvonix.premierone.Fragment.FirebaseCloudMessagingFragment;
import com.cyvonix.premierone.Fragment.HomeFragment;
import com.cyvonix.premierone.Fragment.MainDistributorFragment;
import com.cyvonix.premierone.Fragment.NotificationFragment;
import com.cyvonix.premierone.Fragment.PartFragment;
import com.cyvonix.premierone.Fragment.ProfileFragment;
import com.cyvonix.premierone.Fragment.ServiceFragment;
import com.cyvonix.premierone.Fragment.SettingAccountFragment;
import com.cyvonix.premierone.Fragment.SettingServerFragment;
import com.cyvonix.premierone.Fragment.ShipmentFragment;
import com.cyvonix.premierone.Fragment.SolveComplaintFragment;
import com.cyvonix.premierone.Fragment.SparepartFragment;
import com.cyvonix.premierone.Fragment.StaffFragment;
import com.cyvonix.premierone.Fragment.UserFragment;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.SharedPreference.SharedPrefAccessToken;
import com.cyvonix.premierone.SharedPreference.SharedPrefManager;
import com.cyvonix.premierone.SharedPreference.SharedPrefUserOnline;
import com.cyvonix.premierone.Utilities.ForceCloseDebugger;
import com.cyvonix.premierone.Utilities.LocaleHelper;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.MyService;
import com.cyvonix.premierone.Utilities.Utils;


public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    public static Menu optionsMenu;

    static final String ALL = "ALL", PARTNER = "PARTNER", STAFF = "STAFF";
    // Drawer entries: title, screen, who sees it (ALL, PARTNER = everyone but Customer, STAFF = Manufacturing)
    static final Object[][] MENU = {
            {R.string.menu_home, HomeFragment.class, ALL},
            {R.string.menu_complaint, ComplaintFragment.class, ALL},
            {R.string.menu_service, ServiceFragment.class, ALL},
            {R.string.menu_handling, SolveComplaintFragment.class, PARTNER},
            {R.string.menu_shipment, ShipmentFragment.class, PARTNER},
            {R.string.menu_notification, NotificationFragment.class, PARTNER},
            {R.string.menu_maindistributor, MainDistributorFragment.class, PARTNER},
            {R.string.menu_distributor, DistributorFragment.class, STAFF},
            {R.string.menu_customer, CustomerFragment.class, STAFF},
            {R.string.menu_user, UserFragment.class, STAFF},
            {R.string.menu_staff, StaffFragment.class, STAFF},
            {R.string.menu_part, PartFragment.class, STAFF},
            {R.string.menu_sparepart, SparepartFragment.class, ALL},
            {R.string.menu_push, FirebaseCloudMessagingFragment.class, STAFF},
            {R.string.menu_account, SettingAccountFragment.class, STAFF},
            {R.string.menu_profile, ProfileFragment.class, ALL},
            {R.string.menu_setting, SettingServerFragment.class, ALL},
            {R.string.menu_about, AboutApplicationFragment.class, ALL},
    };
    static final int LOGOUT = 1000;

    DrawerLayout drawerLayout;
    NavigationView navigationView;
    Toolbar toolbar;
    final Handler timeoutHandler = new Handler();
    final Runnable timeoutLogout = new Runnable() {
        @Override
        public void run() {
            Logout();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ForceCloseDebugger.handle(this);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        navigationView = (NavigationView) findViewById(R.id.navigation_view);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.menu_open, R.string.menu_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        Menu menu = navigationView.getMenu();
        for (int i = 0; i < MENU.length; i++) {
            if (isAllowed((String) MENU[i][2])) {
                menu.add(Menu.NONE, i, i, (Integer) MENU[i][0]).setCheckable(true);
            }
        }
        menu.add(Menu.NONE, LOGOUT, LOGOUT, R.string.menu_logout);
        navigationView.setNavigationItemSelectedListener(this);

        if (savedInstanceState == null) {
            ShowFragment(new HomeFragment(), getString(R.string.menu_home));
        }
        startService(new Intent(this, MyService.class));
        ResetTimeout();
    }

    private boolean isAllowed(String who) {
        String profile = MdlField.LOGIN_PROFILE == null ? MdlField.CUSTOMER : MdlField.LOGIN_PROFILE;
        if (who.equals(STAFF)) return profile.equals(MdlField.MANUFACTURING);
        if (who.equals(PARTNER)) return !profile.equals(MdlField.CUSTOMER);
        return true;
    }

    private void ShowFragment(Fragment fragment, String title) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        setTitle(title);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        drawerLayout.closeDrawer(GravityCompat.START);
        if (item.getItemId() == LOGOUT) {
            Logout();
            return true;
        }
        try {
            ShowFragment((Fragment) ((Class<?>) MENU[item.getItemId()][1]).newInstance(), item.getTitle().toString());
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        optionsMenu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_notif) {
            ShowFragment(new NotificationFragment(), getString(R.string.menu_notification));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    // Auto-logout configured in the settings: ISTIMEOUT 1 logs out after LOGIN_TIMEOUT minutes without a touch
    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        ResetTimeout();
    }

    private void ResetTimeout() {
        timeoutHandler.removeCallbacks(timeoutLogout);
        if (MdlField.ISTIMEOUT == 1) {
            timeoutHandler.postDelayed(timeoutLogout, MdlField.LOGIN_TIMEOUT * 60000L);
        }
    }

    private void Logout() {
        timeoutHandler.removeCallbacks(timeoutLogout);
        stopService(new Intent(this, MyService.class));
        SharedPrefManager.getInstance(this).DeleteShared();
        SharedPrefUserOnline.getInstance(this);
        SharedPrefUserOnline.DeleteShared();
        SharedPrefAccessToken.getInstance(this).DeleteShared();
        MdlField.LOGIN_NAME = null;
        MdlField.LOGIN_PASS = null;
        MdlField.LOGIN_EMAIL = null;
        MdlField.LOGIN_PROFILE = null;
        MdlField.LOGIN_ID = 0;
        AuthUI.getInstance().signOut(this);
        Utils.ExitFromGoogle();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("ISSIGNIN", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        timeoutHandler.removeCallbacks(timeoutLogout);
        super.onDestroy();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
}
