/*
 * Collects a username, password, full name, phone and email for a new account. It returns them to
 * the calling screen as result extras and does not contact a server itself. The caller receives
 * RESULT_OK with the five values only when every field is filled.
 */
package com.cyvonix.premierone.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Utilities.ForceCloseDebugger;
import com.cyvonix.premierone.Utilities.LocaleHelper;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Utils;

public class RegisterAccountFirebaseActivity extends AppCompatActivity {

    EditText etUsername, etPassword, etFullName, etPhone, etEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_account_firebase);

        // Force Close Debugger
        ForceCloseDebugger.handle(this);

        etUsername = findViewById(R.id.etUsernameFirebase);
        etPassword = findViewById(R.id.etPasswordFirebase);
        etFullName = findViewById(R.id.etFullNameFirebase);
        etPhone = findViewById(R.id.etPhoneFirebase);
        etEmail = findViewById(R.id.etEmailFirebase);

        findViewById(R.id.btnRegisterFirebase).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The five values are read once per tap, so the checks and the extras see the same
                // text.
                String username = etUsername.getText().toString(), password = etPassword.getText().toString(),
                        fullname = etFullName.getText().toString(), phone = etPhone.getText().toString(),
                        email = etEmail.getText().toString();
                // All five fields are mandatory; a single empty field shows the reminder toast and
                // keeps the screen open.
                if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password) || TextUtils.isEmpty(fullname)
                        || TextUtils.isEmpty(phone) || TextUtils.isEmpty(email)) {
                    Utils.somethingHappened(RegisterAccountFirebaseActivity.this, getString(R.string.pleasefillall), MdlField.TOASTLENGTSHORT);
                } else {
                    // SettingServerFragment creates the Firebase user from these extras
                    Intent data = new Intent();
                    data.putExtra(MdlField.STR_EXTRA_USERNAME, username);
                    data.putExtra(MdlField.STR_EXTRA_PASSWORD, password);
                    data.putExtra(MdlField.STR_EXTRA_FULLNAME, fullname);
                    data.putExtra(MdlField.STR_EXTRA_PHONE, phone);
                    data.putExtra(MdlField.STR_EXTRA_EMAIL, email);
                    // The extras use MdlField key constants, so the caller must read them back
                    // with the same keys.
                    setResult(RESULT_OK, data);
                    // Closing here delivers the result. Leaving with the back button instead gives
                    // the caller the default RESULT_CANCELED with no data.
                    finish();
                }
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
}
