/*
 * Edits one staff contact (name, position, email, phone) passed in through intent extras, where
 * STAFFID 0 means a new entry. Saving checks only the name and builds an insert or update query
 * through PicRepository into the shared MdlField.DATAQUERY list. It then sends the query to
 * post.php through VolleyExecute and closes the screen.
 */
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
import com.cyvonix.premierone.Repository.PicRepository;
import com.cyvonix.premierone.Utilities.ForceCloseDebugger;
import com.cyvonix.premierone.Utilities.LocaleHelper;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Utils;

public class PicStaffActivity extends AppCompatActivity {

    EditText etName, etPosition, etEmail, etPhone;
    /**
     * Taken from the STAFFID extra. 0, which is also the default when the extra is absent, selects
     * insert; any other value selects update.
     */
    int staffid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnimationLayout.EnterWindowAnimations(this, AnimationLayout.EnumAnimation.EXPLODE);
        setContentView(R.layout.activity_pic_staff);

        // Force Close Debugger
        ForceCloseDebugger.handle(this);

        TextView tvPicId = findViewById(R.id.tvPicId);
        etName = findViewById(R.id.etPicName);
        etPosition = findViewById(R.id.etPicPosition);
        etEmail = findViewById(R.id.etPicEmail);
        etPhone = findViewById(R.id.etPicPhone);

        Intent intent = getIntent();
        staffid = intent.getIntExtra("STAFFID", 0);
        tvPicId.setText(String.valueOf(staffid));
        // The id is written to the view but hidden, so the user never sees or edits it.
        tvPicId.setVisibility(View.INVISIBLE);
        etName.setText(intent.getStringExtra("NAME"));
        etPosition.setText(intent.getStringExtra("POSITION"));
        etEmail.setText(intent.getStringExtra("EMAIL"));
        etPhone.setText(intent.getStringExtra("PHONE"));

        findViewById(R.id.btnSaveStaff).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the name is required; position, email and phone may be saved empty.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    Utils.somethingHappened(PicStaffActivity.this, getString(R.string.pleasefillall), MdlField.TOASTLENGTSHORT);
                } else {
                    SaveStaff();
                }
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    private void SaveStaff() {
        // DATAQUERY is shared across screens, so it is cleared first and holds only this staff
        // query.
        MdlField.DATAQUERY.clear();
        // For a new entry the repository receives "0" as its key.
        PicRepository picRepository = new PicRepository(String.valueOf(staffid));
        if (staffid == 0) {
            MdlField.DATAQUERY.add(picRepository.Insert(etName.getText().toString(), etPosition.getText().toString(),
                    etEmail.getText().toString(), etPhone.getText().toString()));
        } else {
            MdlField.DATAQUERY.add(picRepository.Update(etName.getText().toString(), etPosition.getText().toString(),
                    etEmail.getText().toString(), etPhone.getText().toString()));
        }
        // Mode 0 is used for an insert and 1 for an update, matching the query chosen above.
        // finish() follows at once without waiting on the request.
        new VolleyExecute(this, MdlField.URL_SERVER + "post.php", staffid == 0 ? 0 : 1, true).execute(MdlField.DATAQUERY);
        finish();
    }
}
