/*
 * Shows an animated splash screen, copies the stored configuration into the static MdlField
 * settings, and routes the user once a short wait is over. CheckingUrl runs first because it fills
 * in the resources that the offline snackbar text needs. CheckConnection starts the splash thread
 * only when a network is available; otherwise a Retry snackbar calls it again. After about two
 * seconds the thread reads Firebase's current user and then either checks the saved login through
 * VolleyDownloaderTemp or signs out and opens LoginActivity.
 */
package com.cyvonix.premierone.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.facebook.FacebookSdk;
import com.firebase.ui.auth.AuthUI;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.cyvonix.premierone.Chat.AuthUtils;
import com.cyvonix.premierone.Connector.VolleyDownloaderTemp;
import com.cyvonix.premierone.Model.AccessTokenModel;
import com.cyvonix.premierone.Model.ConfigurationModel;
import com.cyvonix.premierone.Model.UsersOnlineModel;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.SharedPreference.SharedPrefConfig;
import com.cyvonix.premierone.SharedPreference.SharedPrefManager;
import com.cyvonix.premierone.SharedPreference.SharedPrefUserOnline;
import com.cyvonix.premierone.SharedPreference.SharedPreferenceHelper;
import com.cyvonix.premierone.Utilities.ForceCloseDebugger;
import com.cyvonix.premierone.Utilities.LocaleHelper;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Utils;

public class SplashActivity extends AppCompatActivity {
    ImageView imgLogo;
    Context context;
    Resources resources;
    LinearLayout linearLayout,laySplash;
    Thread splashTread;
    Animation myanim1, myanim2;
    ConfigurationModel config;
    VolleyDownloaderTemp downloaderTemp;
    AccessTokenModel accessTokenModel;
    int currentVersionCode;
    final Handler mHandler = new Handler();

    //Firebase
    private AuthUtils authUtils;
    private FirebaseUser user;
    private FirebaseAuth mAuth;
    private FirebaseAuth.AuthStateListener mAuthListener;
    /**
     * Set only by initFirebase. CheckingLogon unboxes it, so initFirebase must run before it or
     * the null value would throw.
     */
    Boolean isLoginFirebase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        ForceCloseDebugger.handle(this);
        // The Facebook SDK starts with the app (JSONInfoMaintenance reads its application context)
        FacebookSdk.sdkInitialize(getApplicationContext());

        laySplash = (LinearLayout) findViewById(R.id.laySplash);
        linearLayout = (LinearLayout) findViewById(R.id.linearLayout3);
        imgLogo = (ImageView) findViewById(R.id.imgLogo);

        myanim1 = AnimationUtils.loadAnimation(this,R.anim.mytransition);
        myanim2 = AnimationUtils.loadAnimation(this,R.anim.translate);

        linearLayout.startAnimation(myanim1);
        imgLogo.startAnimation(myanim2);

        CheckingUrl();

        // Runs off the UI thread, so the two-second pause does not block the animations started
        // above.
        splashTread = new Thread() {
            @Override
            public void run() {
                try {
                    int waited = 0;
                    // Splash screen pause time
                    while (waited < 2000) {
                        sleep(100);
                        waited += 100;
                    }
                    //CHECKING LOGON FIREBASE
                    initFirebase();

                    //CHECKING LOGON
                    CheckingLogon();
                } catch (InterruptedException e) {
                    // do nothing
                }
            }
        };

        CheckConnection();
    }

    private void CheckConnection() {
        if (Utils.isNetworkAvaliable(this)) {
            splashTread.start();
        } else {
            // Stays up until Retry is tapped. Retry runs the same check again, so the splash
            // thread starts only once the network is back.
            Snackbar snackbar = Snackbar
                    .make(getWindow().getDecorView().getRootView(), resources.getString(R.string.internetnotconnected), Snackbar.LENGTH_INDEFINITE)
                    .setAction(resources.getString(R.string.retry), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CheckConnection();
                        }
                    });

            snackbar.setActionTextColor(Color.RED);
            View sbView = snackbar.getView();
            sbView.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));

            snackbar.show();
        }
    }

    private void CheckingUrl() {
        SharedPrefConfig sharedPrefConfig = SharedPrefConfig.getInstance(this);
        config = sharedPrefConfig.getConfig();
        // Fixed current version that the stored config's version code is compared against below.
        MdlField.CURRENTVERISONCODE = 29;

        if(!TextUtils.isEmpty(config.getPathurl())){
            MdlField.URL_SERVER = config.getPathurl();
            // The catalogue lives beside the complaint server: derive it from the same setting
            MdlField.URL_CART = MdlField.URL_SERVER.replace("customercomplaint/", "premieronecart/rest/");
            MdlField.CODE_LANGUANGE = config.getCodelanguange();
            // The stored interval must be an integer string; any other text makes parseInt throw
            // NumberFormatException here.
            MdlField.INTERVAL_POPUP_MAINTENANCE = Integer.parseInt(config.getIntervalwarranty());
            MdlField.ISTIMEOUT = config.getIsTimeout();
            MdlField.LOGIN_TIMEOUT = config.getTimeout();

            // A stored version of 28 is below 29, so the config, access-token, login and
            // online-user preferences are all cleared and InitApp rebuilds the defaults. A stored
            // 29 keeps everything.
            if(config.getVersioncode() < MdlField.CURRENTVERISONCODE) {
                //Reset
                Utils.somethingHappened(this, getString(R.string.thelatestversion), MdlField.TOASTLENGTSHORT);
                sharedPrefConfig.DeleteShared(); //SHARED CONFIG
                SharedPreferenceHelper.getInstance(this).DeleteShared(); //SHARED ACCESS TOKEN
                SharedPrefManager.getInstance(this).DeleteShared(); //SHARED LOGIN
                SharedPrefUserOnline.getInstance(this); //SHARED ONLINE
                SharedPrefUserOnline.DeleteShared();

                Utils.InitApp(sharedPrefConfig);
            }
        }else{
            // When no server path is stored yet, InitApp seeds the configuration without clearing
            // anything.
            Utils.InitApp(sharedPrefConfig);
        }

        // Defaults to the app's own resources. With a language code set, the strings come from the
        // localized context that LocaleHelper returns. The context field stays null when there is
        // no code.
        resources = getResources();
        if(!TextUtils.isEmpty(MdlField.CODE_LANGUANGE)){
            context = LocaleHelper.setLocale(this, MdlField.CODE_LANGUANGE);
            resources = context.getResources();
        }
    }

    private void CheckingLogon() {
        // Cleared on every launch before the logon decision is made.
        MdlField.DATAQUERY.clear();
        SharedPrefUserOnline userOnline = SharedPrefUserOnline.getInstance(this);
        UsersOnlineModel usersOnlineModel = userOnline.getUserOnline();

        // Keeping the login needs both a saved user id and a signed-in Firebase user. If either is
        // missing, the user goes to the login screen.
        if (!TextUtils.isEmpty(usersOnlineModel.getUserid()) && isLoginFirebase) {
            MdlField.LOGIN_NAME = usersOnlineModel.getUserid();
            MdlField.LOGIN_PASS = usersOnlineModel.getPass();

            // Sends the stored user name to users.php with the KEEP_LOGIN action. The next screen
            // is decided inside CheckingToken, not here.
            downloaderTemp = new VolleyDownloaderTemp(
                    this,
                    MdlField.URL_SERVER + "users.php",
                    "users.php",
                    "KEEP_LOGIN",
                    MdlField.LOGIN_NAME);
            downloaderTemp.CheckingToken();
        }else{
            // The completion listener is empty, so LoginActivity opens without waiting for the
            // sign-out to finish.
            AuthUI.getInstance()
                    .signOut(this)
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {

                        }
                    });

            Intent mainIntent = new Intent(this, LoginActivity.class);
            // Flag read by LoginActivity; its effect is decided there.
            mainIntent.putExtra("ISSIGNIN", true);
            startActivity(mainIntent);
        }
    }

    private void initFirebase() {
        // Stored in MdlField so other classes share the same FirebaseAuth instance.
        MdlField.FIREBASEAUTH = FirebaseAuth.getInstance();
        if(MdlField.FIREBASEAUTH.getCurrentUser() == null) {
            isLoginFirebase = false;
        }else{
            user = MdlField.FIREBASEAUTH.getCurrentUser();
            // UID is written only when a user is signed in; otherwise its previous value is left
            // untouched.
            MdlField.UID = user.getUid();
            isLoginFirebase = true;
        }
    }
}
