/*
 * Edits one machine part: the intent supplies its id, part code, name, status and production code,
 * with ID 0 meaning a new part. The production code is picked from a spinner built from
 * MdlField.ALL_LIST_PRODUCT, so a part can be assigned to a different machine. Saving builds one
 * insert or update query through ProductDetailRepository into MdlField.DATAQUERY, sends it to
 * post.php via VolleyExecute and closes the screen.
 */
package com.cyvonix.premierone.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvonix.premierone.Animation.AnimationLayout;
import com.cyvonix.premierone.Connector.VolleyExecute;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Repository.ProductDetailRepository;
import com.cyvonix.premierone.Utilities.ForceCloseDebugger;
import com.cyvonix.premierone.Utilities.LocaleHelper;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Utils;

import java.util.ArrayList;

public class ProductDetailActivity extends AppCompatActivity {

    EditText etCodePart, etDescriptionPart;
    CheckBox cbStatusPart;
    Spinner spCodeProduction;
    /**
     * The record id from the ID extra; 0 selects insert and anything else selects update.
     */
    int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnimationLayout.EnterWindowAnimations(this, AnimationLayout.EnumAnimation.EXPLODE);
        setContentView(R.layout.activity_product_detail);

        // Force Close Debugger
        ForceCloseDebugger.handle(this);

        etCodePart = findViewById(R.id.etCodePart);
        etDescriptionPart = findViewById(R.id.etDescriptionPart);
        cbStatusPart = findViewById(R.id.cbStatusPart);
        spCodeProduction = findViewById(R.id.spCodeProduction);

        Intent intent = getIntent();
        id = intent.getIntExtra("ID", 0);
        String codeproduction = intent.getStringExtra("CODEPRODUCTION");
        etCodePart.setText(intent.getStringExtra("PARTID"));
        etDescriptionPart.setText(intent.getStringExtra("PARTNAME"));
        // Only a STATUS of 1 checks the box, and a missing extra counts as 1.
        cbStatusPart.setChecked(intent.getIntExtra("STATUS", 1) == 1);

        // Production codes known from product.php, or just the given one
        ArrayList<String> codes = new ArrayList<>(MdlField.ALL_LIST_PRODUCT);
        // The given code is appended when it is absent, for example when the known list is empty
        // or lacks it, so the spinner can always select it.
        if (!codes.contains(codeproduction))
            codes.add(codeproduction);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, codes);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spCodeProduction.setAdapter(adapter);
        // getPosition finds the code that was just ensured in the list, so the current production
        // code starts selected.
        spCodeProduction.setSelection(adapter.getPosition(codeproduction));

        findViewById(R.id.btnSaveProductDtl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the part code and the description are required; the production code always
                // comes from the spinner.
                if (TextUtils.isEmpty(etCodePart.getText().toString()) || TextUtils.isEmpty(etDescriptionPart.getText().toString())) {
                    Utils.somethingHappened(ProductDetailActivity.this, getString(R.string.pleasefillall), MdlField.TOASTLENGTSHORT);
                } else {
                    SaveProductDetail();
                }
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    private void SaveProductDetail() {
        MdlField.DATAQUERY.clear();
        ProductDetailRepository productDetailRepository = new ProductDetailRepository(String.valueOf(id));
        // The code is read from the spinner rather than the extra, so a changed selection moves
        // the part to that production code.
        String codeproduction = spCodeProduction.getSelectedItem().toString();
        int status = cbStatusPart.isChecked() ? 1 : 0;
        if (id == 0) {
            MdlField.DATAQUERY.add(productDetailRepository.Insert(codeproduction, etCodePart.getText().toString(),
                    etDescriptionPart.getText().toString(), status));
        } else {
            MdlField.DATAQUERY.add(productDetailRepository.Update(codeproduction, etCodePart.getText().toString(),
                    etDescriptionPart.getText().toString(), status));
        }
        // Mode 0 is used for a new part and 1 otherwise, matching the query queued above; the
        // screen then closes without waiting.
        new VolleyExecute(this, MdlField.URL_SERVER + "post.php", id == 0 ? 0 : 1, true).execute(MdlField.DATAQUERY);
        finish();
    }
}
