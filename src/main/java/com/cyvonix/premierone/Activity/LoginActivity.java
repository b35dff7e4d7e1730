package com.cyvonix.premierone.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.GoogleApiClient;
import com.cyvonix.premierone.Connector.VolleyDownloaderTemp;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.SharedPreference.SharedPrefUserOnline;
import com.cyvonix.premierone.Utilities.ForceCloseDebugger;
import com.cyvonix.premierone.Utilities.LocaleHelper;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Utils;

public class LoginActivity extends AppCompatActivity {
    static final int RC_SIGN_IN = 9001;
    EditText etUsername, etPassword;
    Button btnSignIn;
    SignInButton btnGoogleLogin;
    AdView adView;
    VolleyDownloaderTemp downloaderTemp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        ForceCloseDebugger.handle(this);

        etUsername = (EditText) findViewById(R.id.etUsername);
        etPassword = (EditText) findViewById(R.id.etPassword);
        btnSignIn = (Button) findViewById(R.id.btnSignIn);
        btnGoogleLogin = (SignInButton) findViewById(R.id.btnGoogleLogin);
        adView = (AdView) findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());

        // ISSIGNIN false: keeping the last session failed, so it is dropped
        if (!getIntent().getBooleanExtra("ISSIGNIN", true)) {
            SharedPrefUserOnline.getInstance(this);
            SharedPrefUserOnline.DeleteShared();
            Utils.ExitFromGoogle();
        }

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
        MdlField.GOOGLEAPICLIENT = new GoogleApiClient.Builder(this).addApi(Auth.GOOGLE_SIGN_IN_API, gso).build();

        btnSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SignIn();
            }
        });

        btnGoogleLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(MdlField.GOOGLEAPICLIENT), RC_SIGN_IN);
            }
        });
    }

    private void SignIn() {
        String user = etUsername.getText().toString().trim();
        String pass = etPassword.getText().toString();
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(pass)) {
            Utils.somethingHappened(this, getString(R.string.pleasefillall), MdlField.TOASTLENGTSHORT);
            return;
        }
        // The OAuth gate posts these to token.php before the users.php read
        MdlField.LOGIN_NAME = user;
        MdlField.LOGIN_PASS = pass;
        downloaderTemp = new VolleyDownloaderTemp(this, MdlField.URL_SERVER + "users.php", "users.php", "USER_LOGIN", user, pass);
        downloaderTemp.CheckingToken();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (result != null && result.isSuccess() && result.getSignInAccount() != null) {
                downloaderTemp = new VolleyDownloaderTemp(this, MdlField.URL_SERVER + "users.php", "users.php", "GOOGLE_LOGIN", result.getSignInAccount().getEmail());
                downloaderTemp.CheckingToken();
            }
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
}
