/*
 * Edits one shipment record: it fills the form from the launching intent, lets the user pick the
 * main distributor, reseller and customer from spinners backed by the shared MdlField lists and
 * address maps, and saves through ShipmentRepository and VolleyExecute. An empty NOSHIPMENT means
 * a new shipment; the last ticket is then requested from the server, and MdlField.LAST_TICKET
 * becomes the shipment number on the first save. Once a number exists, the detail list is loaded
 * into the RecyclerView on every resume and whenever the details checkbox is ticked. The party
 * names and addresses live in activity fields that the spinner and checkbox listeners keep
 * overwriting, and SaveShipment reads those fields.
 */
package com.cyvonix.premierone.Activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.cyvonix.premierone.Animation.AnimationLayout;
import com.cyvonix.premierone.Connector.VolleyDownloader;
import com.cyvonix.premierone.Connector.VolleyDownloaderTemp;
import com.cyvonix.premierone.Connector.VolleyExecute;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Repository.ShipmentRepository;
import com.cyvonix.premierone.Utilities.ForceCloseDebugger;
import com.cyvonix.premierone.Utilities.LocaleHelper;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * Single screen for creating or updating a shipment header and viewing its detail rows; all state
 * is kept in the fields below and in MdlField statics.
 */
public class ShipmentActivity extends AppCompatActivity {

    EditText etNoDO, etAddressMainDistributor,
            etAddressReseller, etAddressCustomer,
            etSpec, etStuff;

    ImageButton  btnAddMainDistributor, btnAddReseller, btnAddCustomer, btnCalenderShipment;

    Button btnSaveShipment, btnAddShipmentDetails;
    LinearLayout formShipmentDetails;
    /**
     * Shipment values taken from the intent extras and then replaced by user choices; an empty
     * string stands for "nothing chosen" after a spinner placeholder is picked, and an empty
     * noshipment marks a shipment that has not been saved yet.
     */
    String noshipment, nodo,maindistributor, reseller, customer, spec, stuff, addressmaindistributor, addresreseller, addresscustomer, created;
    /**
     * isEnable comes from the intent and gates both buttons; the two isFound flags record whether
     * the last reseller or customer selection matched a key in its address map.
     */
    boolean isEnable, isFoundReseller, isFoundCustomer;
    /**
     * Fixed Locale.US keeps the digits and pattern stable whatever language LocaleHelper applies
     * to the rest of the screen.
     */
    SimpleDateFormat dateFormatter;
    Spinner spMainDistributor, spReseller, spCustomer;
    CheckBox cbShowShipmentDetails, cbChooseCustomerAsReseller, cbChooseResellerAsCustomer;

    TextInputLayout tilAddressMainDistributor, tilAddressReseller, tilAddressCustomer;

    RecyclerView mRecyclerView;
    RecyclerView.LayoutManager mLayoutManager;

    VolleyDownloader downloader;
    VolleyDownloaderTemp downloaderTemp;
    /**
     * Locale-adjusted context assigned near the end of onCreate and used for toast strings; it is
     * set before any click listener can fire.
     */
    Context context;
    Resources resources;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AnimationLayout.EnterWindowAnimations(this, AnimationLayout.EnumAnimation.EXPLODE);
        setContentView(R.layout.activity_shipment);

        // Installs the crash handler before any view lookups, so failures during the rest of setup
        // are also caught.
        ForceCloseDebugger.handle(this);

        ButterKnife.bind(this);

        etNoDO = (EditText) findViewById(R.id.etNoDO);
        etAddressMainDistributor = (EditText) findViewById(R.id.etAddressMainDistributor);
        etAddressReseller = (EditText) findViewById(R.id.etAddressReseller);
        etAddressCustomer = (EditText) findViewById(R.id.etAddressCustomer);
        etSpec = (EditText) findViewById(R.id.etSpec);
        etStuff = (EditText) findViewById(R.id.etStuff);

        btnAddMainDistributor = (ImageButton) findViewById(R.id.btnAddMainDistributor);
        btnAddReseller = (ImageButton) findViewById(R.id.btnAddReseller);
        btnAddCustomer = (ImageButton) findViewById(R.id.btnAddCustomer);
        btnCalenderShipment = (ImageButton) findViewById(R.id.btnCalenderShipment);

        btnSaveShipment = (Button) findViewById(R.id.btnSaveShipment);
        btnAddShipmentDetails = (Button) findViewById(R.id.btnAddShipmentDetails);
        cbShowShipmentDetails = (CheckBox) findViewById(R.id.cbShowShipmentDetails);
        cbChooseCustomerAsReseller = (CheckBox) findViewById(R.id.cbChooseCustomerAsReseller);
        cbChooseResellerAsCustomer = (CheckBox) findViewById(R.id.cbChooseResellerAsCustomer);

        formShipmentDetails = (LinearLayout) findViewById(R.id.formShipmentDetails);

        spMainDistributor = (Spinner) findViewById(R.id.spMainDistributor);
        spReseller = (Spinner) findViewById(R.id.spReseller);
        spCustomer = (Spinner) findViewById(R.id.spCustomer);

        tilAddressMainDistributor = (TextInputLayout) findViewById(R.id.tilAddressMainDistributor);
        tilAddressReseller = (TextInputLayout) findViewById(R.id.tilAddressReseller);
        tilAddressCustomer = (TextInputLayout) findViewById(R.id.tilAddressCustomer);

        // A GridLayoutManager with span 1 behaves as a plain vertical list; fixed size is declared
        // so item changes don't relayout the RecyclerView itself.
        mRecyclerView = (RecyclerView) findViewById(R.id.rcvListShipmentDetails);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new GridLayoutManager(this, 1);
        mRecyclerView.setLayoutManager(mLayoutManager);

        dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        btnAddMainDistributor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the main distributor form with id 0 and blank extras rather than the
                // values of an existing record.
                Intent intent = new Intent(ShipmentActivity.this, MainDistributorActivity.class);
                intent.putExtra("MAINDISTRIBUTORID",0);
                intent.putExtra("MAINDISTRIBUTORNAME","");
                intent.putExtra("ADDRESS","");
                intent.putExtra("CITY","");
                intent.putExtra("ZIP","");
                intent.putExtra("COUNTRY","");
                intent.putExtra("EMAIL","");
                intent.putExtra("CALLCENTER","");
                startActivity(intent);
            }
        });


        btnAddReseller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern for the reseller form, which also receives a blank main distributor
                // link.
                Intent intent = new Intent(ShipmentActivity.this, DistributorActivity.class);
                intent.putExtra("DISTRIBUTORID",0);
                intent.putExtra("DISTRIBUTORNAME","");
                intent.putExtra("MAINDISTRIBUTORID",0);
                intent.putExtra("MAINDISTRIBUTORNAME","");
                intent.putExtra("ADDRESS","");
                intent.putExtra("CITY","");
                intent.putExtra("ZIP","");
                intent.putExtra("COUNTRY","");
                intent.putExtra("EMAIL","");
                intent.putExtra("CALLCENTER","");
                startActivity(intent);
            }
        });

        btnAddCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Customer form is opened with zero ids and blank values for the customer, its
                // main distributor and its distributor.
                Intent intent = new Intent(ShipmentActivity.this, CustomerActivity.class);
                intent.putExtra("CUSTOMERID",0);
                intent.putExtra("CUSTOMERNAME","");
                intent.putExtra("MAINDISTRIBUTORID",0);
                intent.putExtra("MAINDISTRIBUTORNAME","");
                intent.putExtra("DISTRIBUTORID",0);
                intent.putExtra("DISTRIBUTORNAME","");
                intent.putExtra("ADDRESS","");
                intent.putExtra("CITY","");
                intent.putExtra("ZIP","");
                intent.putExtra("COUNTRY","");
                intent.putExtra("EMAIL","");
                intent.putExtra("CALLCENTER","");
                startActivity(intent);
            }
        });

        btnSaveShipment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SaveShipment();
            }
        });

        btnAddShipmentDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckShipmentDtl();
            }
        });

        btnCalenderShipment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog();
            }
        });

        // Tapping the date text field opens the same picker as the calendar button, so the date is
        // chosen from the dialog.
        etStuff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog();
            }
        });

        // The launching intent must carry extras, or getExtras returns null here; a missing string
        // key yields null, and MAINDISTRIBUTOR, RESELLER and CUSTOMER are later compared with
        // equals, so callers pass them at least as empty strings.
        Intent intent = this.getIntent();
        noshipment = intent.getExtras().getString("NOSHIPMENT");
        nodo = intent.getExtras().getString("NODO");
        maindistributor = intent.getExtras().getString("MAINDISTRIBUTOR");
        addressmaindistributor = intent.getExtras().getString("ADDRESSMAINDISTRIBUTOR");
        reseller = intent.getExtras().getString("RESELLER");
        addresreseller = intent.getExtras().getString("ADDRESSRESELLER");
        customer = intent.getExtras().getString("CUSTOMER");
        addresscustomer = intent.getExtras().getString("ADDRESSCUSTOMER");
        spec = intent.getExtras().getString("SPEC");
        stuff = intent.getExtras().getString("STUFF");
        created = intent.getExtras().getString("CREATED");
        isEnable = intent.getExtras().getBoolean("ISENABLE");

        // A stored value is reduced to its date part; a null or empty value falls back to today's
        // date, so the date field is never blank.
        if(!TextUtils.isEmpty(stuff)){
            stuff = Utils.setDatetimeToDate(stuff);
        }else{
            stuff = Utils.getDateNowEnglish();
        }

        etNoDO.setText(nodo);
        etAddressMainDistributor.setText(addressmaindistributor);
        etAddressReseller.setText(addresreseller);
        etAddressCustomer.setText(addresscustomer);
        etSpec.setText(spec);
        etStuff.setText(stuff);

        // The spinner is only wired when both the name list and the address map are loaded;
        // otherwise it keeps no adapter and the address text from the intent stays as it is.
        if(!MdlField.ALL_LIST_MAINDISTRIBUTOR.isEmpty() && !MdlField.MAP_LIST_MAINDISTRIBUTORADDRESS.isEmpty()) {
            //spinner item
            ArrayAdapter adapterGet = new ArrayAdapter(this,  android.R.layout.simple_spinner_item, MdlField.ALL_LIST_MAINDISTRIBUTOR);
            adapterGet.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spMainDistributor.setAdapter(adapterGet);

            spMainDistributor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    maindistributor = parent.getItemAtPosition(position).toString();

                    // Placeholder entries clear both the name and the address and hide the address
                    // box, so SaveShipment sends empty strings for this party.
                    if(maindistributor.equals("Pilih...") || maindistributor.equals("Choose...")){
                        maindistributor = "";
                        addressmaindistributor = "";
                        etAddressMainDistributor.setText("");
                        tilAddressMainDistributor.setVisibility(View.GONE);
                    }else {
                        // Linear search of the map by name; a match copies that address into the
                        // field and shows it, and when no key matches the previous address text is
                        // left unchanged.
                        Iterator it = MdlField.MAP_LIST_MAINDISTRIBUTORADDRESS.entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry pair = (Map.Entry) it.next();
                            if (maindistributor.equals(pair.getKey())) {
                                addressmaindistributor = pair.getValue().toString();
                                etAddressMainDistributor.setText(addressmaindistributor);
                                tilAddressMainDistributor.setVisibility(View.VISIBLE);
                                break;
                            }
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // Restores the main distributor from the intent; when the listener reports that
            // selection, it refills the address from the map.
            if(!maindistributor.equals("")){
                int spinposition = adapterGet.getPosition(maindistributor);
                spMainDistributor.setSelection(spinposition);
            }
        }

        // Reseller spinner follows the same rules as the main distributor one, with the addition
        // of the isFoundReseller flag.
        if(!MdlField.ALL_LIST_DISTRIBUTOR.isEmpty() && !MdlField.MAP_LIST_DISTRIBUTORADDRESS.isEmpty()) {
            //spinner item
            ArrayAdapter adapterGet = new ArrayAdapter(this, android.R.layout.simple_spinner_item, MdlField.ALL_LIST_DISTRIBUTOR);
            adapterGet.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spReseller.setAdapter(adapterGet);

            spReseller.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    reseller = parent.getItemAtPosition(position).toString();

                    if (reseller.equals("Pilih...") || reseller.equals("Choose...")) {
                        reseller = "";
                        addresreseller = "";
                        etAddressReseller.setText("");
                        tilAddressReseller.setVisibility(View.GONE);
                    } else {
                        // When the loop ends, isFoundReseller is true only if a key matched and
                        // broke out; because the map is non-empty here, no match leaves it false.
                        Iterator it = MdlField.MAP_LIST_DISTRIBUTORADDRESS.entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry pair = (Map.Entry) it.next();
                            if (reseller.equals(pair.getKey())) {
                                addresreseller = pair.getValue().toString();
                                etAddressReseller.setText(addresreseller);
                                tilAddressReseller.setVisibility(View.VISIBLE);
                                isFoundReseller = true;
                                break;
                            }
                            isFoundReseller = false;
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // ArrayAdapter.getPosition returns -1 when the name from the intent is not in the
            // list.
            if(!reseller.equals("")){
                int spinposition = adapterGet.getPosition(reseller);
                spReseller.setSelection(spinposition);
                // A reseller missing from the list that equals the customer means the reseller was
                // copied from the customer when the shipment was saved, so the matching checkbox
                // is ticked; setChecked does not fire the click listener, so the intent's reseller
                // and address are kept.
                if(spinposition == -1){
                    if(customer.equals(reseller) && !isFoundReseller) {
                        cbChooseCustomerAsReseller.setChecked(true);
                    }
                }
            }
        }

        // Customer spinner mirrors the reseller block, with isFoundCustomer and the
        // reseller-as-customer checkbox.
        if(!MdlField.ALL_LIST_CUSTOMER.isEmpty() && !MdlField.MAP_LIST_CUSTOMERADDRESS.isEmpty()) {
            //spinner item
            ArrayAdapter adapterGet = new ArrayAdapter(this, android.R.layout.simple_spinner_item, MdlField.ALL_LIST_CUSTOMER);
            adapterGet.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spCustomer.setAdapter(adapterGet);

            spCustomer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    customer = parent.getItemAtPosition(position).toString();

                    if (customer.equals("Pilih...") || customer.equals("Choose...")) {
                        customer = "";
                        addresscustomer = "";
                        etAddressCustomer.setText("");
                        tilAddressCustomer.setVisibility(View.GONE);
                    } else {
                        // isFoundCustomer ends true only when a key matches before the loop
                        // finishes.
                        Iterator it = MdlField.MAP_LIST_CUSTOMERADDRESS.entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry pair = (Map.Entry) it.next();
                            if (customer.equals(pair.getKey())) {
                                addresscustomer = pair.getValue().toString();
                                etAddressCustomer.setText(addresscustomer);
                                tilAddressCustomer.setVisibility(View.VISIBLE);
                                isFoundCustomer = true;
                                break;
                            }
                            isFoundCustomer = false;
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            if(!customer.equals("")){
                int spinposition = adapterGet.getPosition(customer);
                spCustomer.setSelection(spinposition);
                // Same inference in reverse: a customer that is not in the list but equals the
                // reseller ticks the reseller-as-customer box without running its click logic.
                if(spinposition == -1){
                    if(reseller.equals(customer) && !isFoundCustomer) {
                        cbChooseResellerAsCustomer.setChecked(true);
                    }
                }
            }
        }

        // Starts ticked so the details form is visible; the list itself is loaded by onResume.
        cbShowShipmentDetails.setChecked(true);
        cbShowShipmentDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.cbShowShipmentDetails:
                        // Re-ticking reloads the detail rows; unticking uses INVISIBLE, so the
                        // form keeps its space in the layout.
                        if(cbShowShipmentDetails.isChecked()){
                            formShipmentDetails.setVisibility(View.VISIBLE);
                            GetShipmentDtl();
                        }else{
                            formShipmentDetails.setVisibility(View.INVISIBLE);
                        }
                        break;
                }
            }
        });

        cbChooseCustomerAsReseller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.cbChooseCustomerAsReseller:
                        // Copies the current customer name and address into the reseller values
                        // and hides the reseller address box because it mirrors the customer;
                        // unticking restores nothing, so the copied values remain until the
                        // reseller spinner changes.
                        if(cbChooseCustomerAsReseller.isChecked()){
                            if(!customer.equals("Pilih...") && !customer.equals("Choose...")) {
                                reseller = customer;
                                addresreseller = addresscustomer;
                                etAddressReseller.setText(addresscustomer);
                                tilAddressReseller.setVisibility(View.GONE);
                            }else {
                                // context is the locale-adjusted one, so the hint appears in the
                                // chosen app language.
                                Toast.makeText(ShipmentActivity.this, context.getString(R.string.choosecustomer), Toast.LENGTH_SHORT).show();
                            }
                        }
                        break;
                }
            }
        });

        cbChooseResellerAsCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.cbChooseResellerAsCustomer:
                        // Reverse copy: the reseller becomes the customer, with the same one-way
                        // behaviour on untick.
                        if(cbChooseResellerAsCustomer.isChecked()){
                            if(!reseller.equals("Pilih...") && !reseller.equals("Choose...")) {
                                customer = reseller;
                                addresscustomer = addresreseller;
                                etAddressCustomer.setText(addresreseller);
                                tilAddressCustomer.setVisibility(View.GONE);
                            }else {
                                Toast.makeText(ShipmentActivity.this, context.getString(R.string.choosereseller), Toast.LENGTH_SHORT).show();
                            }
                        }
                        break;
                }
            }
        });

        // With no shipment number yet, detail rows cannot be attached, so the details button
        // starts disabled and the last ticket is requested.
        if(TextUtils.isEmpty(noshipment)){
            btnAddShipmentDetails.setEnabled(false);
            getLasTicket();
        }

        // MdlField.CODE_LANGUANGE selects the language; without it the activity's own context and
        // resources are used.
        if (!TextUtils.isEmpty(MdlField.CODE_LANGUANGE)) {
            context = LocaleHelper.setLocale(this, MdlField.CODE_LANGUANGE);
            resources = context.getResources();
        } else {
            context = this;
            resources = getResources();
        }

        // Runs last, so isEnable decides the final state of both buttons; when true it also
        // re-enables the details button that the new-shipment branch above disabled.
        if(isEnable){
            btnSaveShipment.setEnabled(true);
            btnAddShipmentDetails.setEnabled(true);
        }else{
            btnSaveShipment.setEnabled(false);
            btnAddShipmentDetails.setEnabled(false);
        }
    }

    /**
     * onResume also runs after onCreate, so the first display and every return from another screen
     * refresh the detail list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        GetShipmentDtl();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the stored locale before any resources are loaded.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    /**
     * Opens a date picker starting on today's date and writes the chosen date into the date field
     * as yyyy-MM-dd.
     */
    private void showDateDialog() {
        /**
         * Calendar untuk mendapatkan tanggal sekarang
         */
        Calendar newCalendar = Calendar.getInstance();

        /**
         * Initiate DatePicker dialog
         */
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                /**
                 * Method ini dipanggil saat kita selesai memilih tanggal di DatePicker
                 */

                /**
                 * Set Calendar untuk menyimpan tanggal yang dipilih
                 */
                Calendar newDate = Calendar.getInstance();
                // monthOfYear is zero-based, just like Calendar, so it is passed through
                // unchanged; monthOfYear 0 is printed as month 01. The time of day stays at now,
                // but the formatter prints only the date.
                newDate.set(year, monthOfYear, dayOfMonth);

                /**
                 * Update TextView dengan tanggal yang kita pilih
                 */
                etStuff.setText(dateFormatter.format(newDate.getTime()));
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Builds one insert or update statement for the shipment header and posts it to post.php.
     */
    private void SaveShipment()
    {
        String dataquery = "";
        int isdelete = 0;

        // The shared query list is cleared first so only this statement is sent.
        MdlField.DATAQUERY.clear();

        if(TextUtils.isEmpty(noshipment)){
            //
            //Insert dan dapatkan hasil return-nya
            //
            ShipmentRepository repository = new ShipmentRepository("");
            // New shipments are keyed by MdlField.LAST_TICKET and also receive the login name and
            // the current timestamp; addresses and the date are read from the text fields, so
            // manual edits are saved, while the names come from the fields the listeners maintain.
            // The status is always "CLOSE".
            dataquery = repository.Insert(MdlField.LAST_TICKET, etNoDO.getText().toString(), maindistributor, etAddressMainDistributor.getText().toString(), reseller,
                    etAddressReseller.getText().toString(), customer, etAddressCustomer.getText().toString(), etSpec.getText().toString(), etStuff.getText().toString(), "CLOSE", MdlField.LOGIN_NAME, Utils.getDateTime());
            MdlField.DATAQUERY.add(dataquery);
            // Storing the ticket as the shipment number sends later saves down the update path and
            // lets GetShipmentDtl and CheckShipmentDtl use it.
            noshipment = MdlField.LAST_TICKET;
        }else{
            //
            //Update dan dapatkan hasil return-nya
            //
            ShipmentRepository repository = new ShipmentRepository(noshipment);
            dataquery = repository.Update(etNoDO.getText().toString(), maindistributor, etAddressMainDistributor.getText().toString(), reseller,
                    etAddressReseller.getText().toString(), customer, etAddressCustomer.getText().toString(), etSpec.getText().toString(), etStuff.getText().toString(), "CLOSE", MdlField.LOGIN_NAME);
            MdlField.DATAQUERY.add(dataquery);
            // The flag passed to VolleyExecute is 1 on the update path and 0 on the insert path.
            isdelete = 1;
        }

        new VolleyExecute(ShipmentActivity.this, MdlField.URL_SERVER + "post.php", isdelete, true).execute(MdlField.DATAQUERY);

        // Enabled right after the request is issued, because a shipment number now exists for
        // attaching details.
        btnAddShipmentDetails.setEnabled(true);
    }

    /**
     * Fetches detail rows for the current shipment number from shipmentdetails.php straight into
     * mRecyclerView; it does nothing while the shipment is unsaved.
     */
    private void GetShipmentDtl() {
        if(!TextUtils.isEmpty(noshipment)){
            downloader = new VolleyDownloader(ShipmentActivity.this, MdlField.URL_SERVER +"shipmentdetails.php", mRecyclerView, "shipmentdetails.php", "", false, noshipment);
            downloader.CheckingToken();
        }
    }

    /**
     * Both branches call shipment.php; an unsaved shipment asks with "LAST_ID" and "ID", a saved
     * one with "GET_SELECTEDID" and its shipment number.
     */
    private void CheckShipmentDtl() {
        if(TextUtils.isEmpty(noshipment)){
            downloaderTemp = new VolleyDownloaderTemp(ShipmentActivity.this, MdlField.URL_SERVER + "shipment.php", "shipment.php", "LAST_ID", "ID");
            downloaderTemp.CheckingToken();
        }else{
            downloaderTemp = new VolleyDownloaderTemp(ShipmentActivity.this, MdlField.URL_SERVER + "shipment.php", "shipment.php", "GET_SELECTEDID", noshipment);
            downloaderTemp.CheckingToken();
        }
    }

    /**
     * Requests the last shipment from shipment.php with "LAST_SHIPMENT" and "LAST"; it is called
     * from onCreate only when the shipment has no number yet.
     */
    private void getLasTicket() {
        downloaderTemp = new VolleyDownloaderTemp(ShipmentActivity.this, MdlField.URL_SERVER + "shipment.php", "shipment.php", "LAST_SHIPMENT", "LAST");
        downloaderTemp.CheckingToken();
    }
}
