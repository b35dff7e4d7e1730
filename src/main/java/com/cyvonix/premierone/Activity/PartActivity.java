/*
 * Edits one machine record: onCreate fills the form from intent extras, and the CRUD extra chooses
 * between inserting (0) and updating (1). In update mode the screen also lists the machine's
 * parts. It reloads them in onResume through VolleyDownloader and opens ProductDetailActivity to
 * add a part. Saving builds one query from ProductRepository into the shared MdlField.DATAQUERY
 * list, hands it to VolleyExecute with the post.php URL and closes the screen.
 */
package com.cyvonix.premierone.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonix.premierone.Animation.AnimationLayout;
import com.cyvonix.premierone.Connector.VolleyDownloader;
import com.cyvonix.premierone.Connector.VolleyExecute;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Repository.ProductRepository;
import com.cyvonix.premierone.Utilities.ForceCloseDebugger;
import com.cyvonix.premierone.Utilities.LocaleHelper;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Utils;

public class PartActivity extends AppCompatActivity {

    /**
     * etMachineId and etCodeProduction must be filled before saving; etDescription may be left
     * empty.
     */
    EditText etMachineId, etCodeProduction, etDescription;
    CheckBox cbStatusMachine, cbShowProduct;
    Button btnSave, btnAddProduct;
    LinearLayout formListProduct;
    RecyclerView mRecyclerView;
    /**
     * Both are read from the intent once in onCreate. codeproduction keys the parts list and is
     * passed on to new parts, while codepart keys the repository used on save.
     */
    String codepart, codeproduction;
    /**
     * 0 means a new machine (insert) and 1 an existing one (update, with the parts list shown).
     * Any other value is saved as an update but hides the parts list and skips its reload.
     */
    int crud;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnimationLayout.EnterWindowAnimations(this, AnimationLayout.EnumAnimation.EXPLODE);
        setContentView(R.layout.activity_part);

        // Force Close Debugger
        ForceCloseDebugger.handle(this);

        etMachineId = findViewById(R.id.etMachineId);
        etCodeProduction = findViewById(R.id.etCodeProduction);
        etDescription = findViewById(R.id.etDescriptionProduct);
        cbStatusMachine = findViewById(R.id.cbStatusMachine);
        cbShowProduct = findViewById(R.id.cbShowProduct);
        btnSave = findViewById(R.id.btnSaveProduct);
        btnAddProduct = findViewById(R.id.btnAddProduct);
        formListProduct = findViewById(R.id.formListProduct);
        mRecyclerView = findViewById(R.id.rcvProduct);
        mRecyclerView.setHasFixedSize(true);
        // A grid with one column lays the parts out as a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        Intent intent = getIntent();
        codepart = intent.getStringExtra("CODEPART");
        codeproduction = intent.getStringExtra("CODEPRODUCTION");
        // If an extra is missing, the screen falls back to insert mode (CRUD 0), an enabled save
        // button (ISENABLE true) and an active status (STATUS 1).
        crud = intent.getIntExtra("CRUD", 0);
        boolean isEnable = intent.getBooleanExtra("ISENABLE", true);

        etMachineId.setText(codepart);
        etCodeProduction.setText(codeproduction);
        etDescription.setText(intent.getStringExtra("DESCRIPTION"));
        // STATUS is an int flag and only 1 checks the box; for example, 0 or 2 both leave it
        // clear.
        cbStatusMachine.setChecked(intent.getIntExtra("STATUS", 1) == 1);

        // Parts exist only for a saved machine
        cbShowProduct.setChecked(true);
        // INVISIBLE keeps the space for these views in the layout, unlike GONE.
        cbShowProduct.setVisibility(crud == 1 ? View.VISIBLE : View.INVISIBLE);
        formListProduct.setVisibility(crud == 1 ? View.VISIBLE : View.INVISIBLE);
        cbShowProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling the box only shows or hides the list; it does not reload it.
                formListProduct.setVisibility(cbShowProduct.isChecked() ? View.VISIBLE : View.INVISIBLE);
            }
        });

        btnSave.setEnabled(isEnable);
        // Adding a part needs both edit rights and an existing machine, because a new part is tied
        // to codeproduction.
        btnAddProduct.setEnabled(isEnable && crud == 1);

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only these two fields are checked; the description is optional.
                if (TextUtils.isEmpty(etMachineId.getText().toString()) || TextUtils.isEmpty(etCodeProduction.getText().toString())) {
                    Utils.somethingHappened(PartActivity.this, getString(R.string.pleasefillall), MdlField.TOASTLENGTSHORT);
                } else {
                    SaveProduct();
                }
            }
        });

        btnAddProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent detail = new Intent(PartActivity.this, ProductDetailActivity.class);
                // ID 0 and blank part fields open the detail screen for a new part, with this
                // machine's production code passed in for preselection.
                detail.putExtra("ID", 0);
                detail.putExtra("CODEPRODUCTION", codeproduction);
                detail.putExtra("PARTID", "");
                detail.putExtra("PARTNAME", "");
                detail.putExtra("STATUS", 1);
                AnimationLayout.transitionToActivity(PartActivity.this, v, detail);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // productdetail.php?params=<codeproduction> lists the parts of this machine
        if (crud == 1) {
            // This runs on every return to this screen, so a part saved in ProductDetailActivity
            // shows up once that screen finishes. A new machine (crud 0) has nothing to load.
            new VolleyDownloader(this, MdlField.URL_SERVER + "productdetail.php", mRecyclerView, "productdetail.php", "", false, codeproduction).CheckingToken();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context through LocaleHelper before the activity uses it, so resources
        // are looked up in the context it returns.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    private void SaveProduct() {
        // DATAQUERY is a shared static list, so it is emptied first and carries only this save's
        // query.
        MdlField.DATAQUERY.clear();
        // The repository is keyed by the CODEPART extra received on open, while the values written
        // come from the current form fields.
        ProductRepository productRepository = new ProductRepository(codepart);
        int status = cbStatusMachine.isChecked() ? 1 : 0;
        if (crud == 0) {
            MdlField.DATAQUERY.add(productRepository.Insert(etMachineId.getText().toString(),
                    etCodeProduction.getText().toString(), etDescription.getText().toString(), status));
        } else {
            MdlField.DATAQUERY.add(productRepository.Update(etMachineId.getText().toString(),
                    etCodeProduction.getText().toString(), etDescription.getText().toString(), status));
        }
        // The mode argument is crud, matching the insert or update just queued. finish() runs
        // right after this call returns and does not wait on any result.
        new VolleyExecute(this, MdlField.URL_SERVER + "post.php", crud, true).execute(MdlField.DATAQUERY);
        finish();
    }
}
