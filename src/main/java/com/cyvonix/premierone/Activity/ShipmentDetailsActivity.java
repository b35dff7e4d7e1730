/*
 * Lets a user add or edit shipment detail rows. The row id, shipment number, part and serial come
 * from the launching intent and fill a part spinner, a serial field and, for new rows only, a
 * quantity field. A barcode scan through the ZXing integrator can fill the serial. SaveShipment
 * turns the form into one update query or a run of insert queries in the shared MdlField.DATAQUERY
 * list, which VolleyExecute posts to the server's post.php before the activity closes.
 */
package com.cyvonix.premierone.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.cyvonix.premierone.Connector.VolleyExecute;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Repository.ShipmentDetailRepository;
import com.cyvonix.premierone.Utilities.ForceCloseDebugger;
import com.cyvonix.premierone.Utilities.LocaleHelper;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Utils;

public class ShipmentDetailsActivity extends AppCompatActivity {

    /**
     * Compared with requestCode in onActivityResult so that only results of the scan started in
     * StartScan are read; initiateScan is not given this value, so it must stay equal to the
     * request code the integrator uses itself.
     */
    private static final int ZXINGORIENT_REQUEST_CODE= 0xC0DE;

    Context context;
    Resources resources;

    Spinner spPartId;
    Button btnSaveShipmentDtl;
    ImageButton btnScan;
    EditText etSnMachine;
    EditText etQuantity;
    TextInputLayout tilPartIdOther;
    EditText etPartIdOther;

    /**
     * partid starts as the intent's MACHINEID extra, is overwritten by every spinner selection,
     * and for the Other entry is replaced by the typed text at save time.
     */
    String noshipment, partid, snmachine, verify;
    /**
     * 0 marks a new shipment detail, which takes the insert path with a quantity; any other value
     * is the id of the row to update.
     */
    int rowid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shipment_details);

        ForceCloseDebugger.handle(this);

        ButterKnife.bind(this);

        spPartId = (Spinner) findViewById(R.id.spPartId);
        tilPartIdOther = findViewById(R.id.tilPartIdOther);
        etPartIdOther = findViewById(R.id.etPartIdOther);
        etSnMachine = findViewById(R.id.etSnMachine);
        etQuantity = findViewById(R.id.etQuantity);
        btnScan = findViewById(R.id.btnScan);
        btnSaveShipmentDtl = findViewById(R.id.btnSaveShipmentDtl);
        btnSaveShipmentDtl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SaveShipment();
            }
        });
        btnScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartScan();
            }
        });

        Intent in = getIntent();
        rowid = in.getExtras().getInt("ROWID");
        noshipment = in.getExtras().getString("NOSHIPMENT");
        partid = in.getExtras().getString("MACHINEID");
        snmachine = in.getExtras().getString("SNMACHINE");
        verify = in.getExtras().getString("VERIFY");

        etSnMachine.setText(snmachine);
        // The filter is attached after the initial text is set, so only later edits, including the
        // scan result set through setText, are forced to upper case.
        etSnMachine.setFilters(new InputFilter[] { new InputFilter.AllCaps() });
        // Quantity is used only when inserting, where it sets how many consecutive serials are
        // generated.
        if(rowid == 0){
            etQuantity.setVisibility(View.VISIBLE);
        }else{
            etQuantity.setVisibility(View.GONE);
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item,
                getResources().getStringArray(R.array.PartList));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spPartId.setAdapter(adapter);
        spPartId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                partid = adapterView.getItemAtPosition(position).toString();
                // Both language variants of the Other entry reveal the free-text part field, since
                // the list comes from a localized array.
                if(partid.equals("Other") || partid.equals("Yang Lain")){
                    tilPartIdOther.setVisibility(View.VISIBLE);
                    etPartIdOther.requestFocus();
                }
                else{
                    tilPartIdOther.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // With a known part the matching spinner entry is selected; with none the last entry in
        // the list is chosen.
        if(!partid.equals("")){
            int spinnerPosition = adapter.getPosition(partid);
            spPartId.setSelection(spinnerPosition);
        }else{
            spPartId.setSelection(adapter.getCount() - 1);
        }

        // When a language code is set, resources comes from the locale-adjusted context; the
        // toasts here and in the other methods read their strings from it.
        if(!TextUtils.isEmpty(MdlField.CODE_LANGUANGE)){
            context = LocaleHelper.setLocale(this, MdlField.CODE_LANGUANGE);
            resources = context.getResources();
        }else{
            context = this;
            resources = getResources();
        }

        //CHECKING CAMERA
        if (!Utils.isDeviceSupportCamera(this)) {
            // Without a camera the screen is closed right after it is built.
            Toast.makeText(getApplicationContext(), resources.getString(R.string.cameranotsupport), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context through LocaleHelper so the activity's resources come from the
        // context it returns.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == ZXINGORIENT_REQUEST_CODE) {
            // parseActivityResult turns the returned intent into the scanned text; a scan with
            // contents fills the serial and presets the quantity to 1.
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if(result.getContents() != null) {
                if (result != null) {
                    String getdata = result.getContents();
                    etSnMachine.setText(getdata);
                    etQuantity.requestFocus();
                    etQuantity.setText("1");
                }else{
                    Utils.somethingHappened(this, resources.getString(R.string.nodatareceived), MdlField.TOASTLENGTSHORT);
                    finish();
                }
            }
        }
    }

    /**
     * Builds queries from the form and posts them only if at least one was built; if the serial or
     * quantity cannot be parsed on insert, nothing is queued and the screen stays open with an
     * error toast.
     */
    private void SaveShipment(){
        // DATAQUERY is a shared static list, so it is emptied first to keep queries from an
        // earlier save out of this batch.
        MdlField.DATAQUERY.clear();

        if(partid.equals("Other") || partid.equals("Yang Lain")){
            partid = etPartIdOther.getText().toString();
        }
        //INSERT
        int flag = 0;
        if(rowid == 0) {
            // The serial is read as prefix-XXXXNNNN: after the first dash, four leading characters
            // are kept as they are and the next four form a running number.
            String[] separ = etSnMachine.getText().toString().split("-");

            String startentno, snmachineper="";
            int entno;
            try{
                startentno = separ[1].substring(0,4);
                entno = Integer.parseInt(separ[1].substring(4,8));

                String strentno;
                int quantity = Integer.parseInt(etQuantity.getText().toString());
                // Example: serial AB-12340007 with quantity 3 gives startentno 1234, entno 7 and
                // endentnomax 10, so the loop builds AB-12340007, AB-12340008 and AB-12340009,
                // each with its own insert query.
                int endentnomax = entno + quantity;
                for(int i = entno; i < endentnomax; i++){
                    // Left-pads the running number with zeros to four digits; numbers from 1000 up
                    // are used as they are.
                    if(i > 999)
                        strentno = String.valueOf(i);
                    else if(i > 99)
                        strentno = "0" + String.valueOf(i);
                    else if(i > 9)
                        strentno = "00" + String.valueOf(i);
                    else
                        strentno = "000" + String.valueOf(i);

                    snmachineper = separ[0] + "-" + startentno + strentno;

                    String query = new ShipmentDetailRepository("").Insert(noshipment, partid, snmachineper, "VALID");
                    MdlField.DATAQUERY.add(query);
                }
            }catch (Exception e){
                Utils.somethingHappened(
                        this,
                        resources.getString(R.string.incorrectinsert),
                        MdlField.TOASTLENGTSHORT);
            }
        }
        //UPDATE
        else{
            flag = 1;
            // Editing always affects a single row; the serial is sent as typed, with no quantity
            // expansion.
            String query = new ShipmentDetailRepository(String.valueOf(rowid)).Update(noshipment, partid, etSnMachine.getText().toString(), "VALID");
            MdlField.DATAQUERY.add(query);
        }

        if(MdlField.DATAQUERY.size() != 0) {
            //EXECUTE
            VolleyExecute executeSearch = new VolleyExecute(this, MdlField.URL_SERVER + "post.php", flag, true);
            executeSearch.execute(MdlField.DATAQUERY);
            // The activity is finished right after the queries are handed to VolleyExecute.
            finish();
        }
    }

    /**
     * Checks for a camera again before each scan, then launches the integrator with the app's
     * CaptureBarcodeActivity in locked orientation; the result arrives in onActivityResult.
     */
    private void StartScan(){
        if(!Utils.isDeviceSupportCamera(this))
            Toast.makeText(getApplicationContext(), resources.getString(R.string.cameranotsupport), Toast.LENGTH_LONG).show();
        else{
            IntentIntegrator integrator = new IntentIntegrator(this);
            integrator.setPrompt("For flash use volume up key");
            integrator.setBeepEnabled(true);
            integrator.setOrientationLocked(true);
            integrator.setCaptureActivity(CaptureBarcodeActivity.class);
            integrator.initiateScan();
        }
    }
}
