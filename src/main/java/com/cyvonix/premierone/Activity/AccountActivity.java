package com.cyvonix.premierone.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvonix.premierone.Animation.AnimationLayout;
import com.cyvonix.premierone.Connector.VolleyExecute;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Repository.AccountRepository;
import com.cyvonix.premierone.Utilities.ForceCloseDebugger;
import com.cyvonix.premierone.Utilities.LocaleHelper;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Utils;

public class AccountActivity extends AppCompatActivity {

    EditText etEmail;
    int accountid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnimationLayout.EnterWindowAnimations(this, AnimationLayout.EnumAnimation.EXPLODE);
        setContentView(R.layout.activity_account);

        // Force Close Debugger
        ForceCloseDebugger.handle(this);

        TextView tvAccountId = findViewById(R.id.tvAccountId);
        etEmail = findViewById(R.id.etAccountEmail);

        Intent intent = getIntent();
        accountid = intent.getIntExtra("ACCOUNTID", 0);
        tvAccountId.setText(String.valueOf(accountid));
        tvAccountId.setVisibility(View.INVISIBLE);
        etEmail.setText(intent.getStringExtra("EMAIL"));

        findViewById(R.id.btnSaveAccount).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(etEmail.getText().toString())) {
                    Utils.somethingHappened(AccountActivity.this, getString(R.string.pleasefillall), MdlField.TOASTLENGTSHORT);
                } else {
                    SaveAccount();
                }
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    private void SaveAccount() {
        MdlField.DATAQUERY.clear();
        AccountRepository accountRepository = new AccountRepository(String.valueOf(accountid));
        if (accountid == 0) {
            MdlField.DATAQUERY.add(accountRepository.Insert(etEmail.getText().toString()));
        } else {
            MdlField.DATAQUERY.add(accountRepository.Update(etEmail.getText().toString()));
        }
        new VolleyExecute(this, MdlField.URL_SERVER + "post.php", accountid == 0 ? 0 : 1, true).execute(MdlField.DATAQUERY);
        finish();
    }
}
