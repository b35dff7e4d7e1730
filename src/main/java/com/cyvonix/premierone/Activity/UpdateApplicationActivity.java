/*
 * Edits the app's version record: the current version code and name arrive in the intent, the user
 * adjusts them and adds update notes, and Save sends one update query through VolleyExecute to the
 * server's post.php before closing.
 */
package com.cyvonix.premierone.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvonix.premierone.Animation.AnimationLayout;
import com.cyvonix.premierone.Connector.VolleyExecute;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Repository.ApplicationRepository;
import com.cyvonix.premierone.Utilities.MdlField;

public class UpdateApplicationActivity extends AppCompatActivity {

    EditText etVersionCode;
    EditText etVersionName;
    EditText etNewUpdate;
    Button btnSaveVersion;

    String versioncode, versionname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnimationLayout.EnterWindowAnimations(this, AnimationLayout.EnumAnimation.EXPLODE);
        setContentView(R.layout.activity_update_application);

        etVersionCode = (EditText) findViewById(R.id.etVersionCode);
        etVersionName = (EditText) findViewById(R.id.etVersionName);
        etNewUpdate = (EditText) findViewById(R.id.etNewUpdate);

        btnSaveVersion = (Button) findViewById(R.id.btnSaveVersion);

        Intent intent = getIntent();
        versioncode = intent.getExtras().getString("VERSIONCODE");
        versionname = intent.getExtras().getString("VERSIONNAME");

        etVersionCode.setText(versioncode);
        etVersionName.setText(versionname);

        btnSaveVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Save();
            }
        });
    }

    /**
     * A version code that is not an integer marks the field with an error and returns before the
     * shared query list is touched.
     */
    private void Save() {
        int newversioncode;
        try {
            newversioncode = Integer.parseInt(etVersionCode.getText().toString());
        } catch (NumberFormatException e) {
            etVersionCode.setError("Invalid version code");
            etVersionCode.requestFocus();
            return;
        }

        // Clearing the shared static list keeps queries left by other screens out of this request.
        MdlField.DATAQUERY.clear();

        String updateversion = new ApplicationRepository(MdlField.DOWNLOAD_DIRECTORY_APPNAME)
                .Update(
                        MdlField.DOWNLOAD_DIRECTORY_APPNAME,
                        newversioncode,
                        etVersionName.getText().toString(),
                        etNewUpdate.getText().toString());
        MdlField.DATAQUERY.add(updateversion);

        // Flag 1 is the same value ShipmentDetailsActivity passes for its update path.
        VolleyExecute executeUpdateVersionCode = new VolleyExecute(this, MdlField.URL_SERVER + "post.php", 1, true);
        executeUpdateVersionCode.execute(MdlField.DATAQUERY);

        // The screen closes right after the request is handed off.
        finish();
    }
}
