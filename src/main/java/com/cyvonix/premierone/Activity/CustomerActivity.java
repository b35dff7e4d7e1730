/*
 * Android screen for adding or editing one customer record. onCreate reads the customer fields
 * from the launching Intent extras and fills the form. It loads the country spinner from a string
 * array and the two distributor spinners from shared lists in MdlField, and maps each chosen
 * distributor name back to its id through the matching MdlField map. Saving builds an insert query
 * when customerid is 0, or an update query otherwise, places it in the shared MdlField.DATAQUERY
 * list, posts it to post.php and closes the screen. Each resume reloads an existing customer's
 * contact persons into the RecyclerView, and the add-contact button first queries customer.php.
 */
package com.cyvonix.premierone.Activity;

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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.cyvonix.premierone.Animation.AnimationLayout;
import com.cyvonix.premierone.Connector.VolleyDownloader;
import com.cyvonix.premierone.Connector.VolleyDownloaderTemp;
import com.cyvonix.premierone.Connector.VolleyExecute;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Repository.CustomerRepository;
import com.cyvonix.premierone.Utilities.ForceCloseDebugger;
import com.cyvonix.premierone.Utilities.LocaleHelper;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Utils;

import java.util.Iterator;
import java.util.Map;

public class CustomerActivity extends AppCompatActivity {
    Context context;
    /**
     * customerid 0 means a new customer; any other value switches onCreate, SaveCustomer,
     * GetCustomerDtl and CheckCustomerDtl into edit mode. The two distributor ids fall back to 0
     * when the placeholder entry is picked.
     */
    int customerid = 0,maindistributorid,distributorid;
    /**
     * country, distributorname and maindistributorname start as intent values and are then
     * overwritten by the spinner listeners, so SaveCustomer sends the spinner choice rather than
     * any typed text.
     */
    String name,address,city,zip,country,email,callcenter,distributorname,maindistributorname;
    TextView tvTittleAddCustomer,tvCustomerid,tvSpinnerCountry;
    EditText etCustomername,etAddress,etCity,etZip,etEmail,etCallCenter;
    Button btnSave,btnAddContactPerson;
    VolleyDownloader downloader;
    VolleyDownloaderTemp downloaderTemp;
    Spinner spCountry,spDistributor,spMainDistributor;
    CheckBox cbShowContact;
    LinearLayout linearLayout,formEditCustomer;
    RecyclerView mRecyclerView;
    RecyclerView.LayoutManager mLayoutManager;
    Resources resources;
    @Override
    protected void onPause() {
        super.onPause();
    }
    @Override
    protected void onStop() {
        super.onStop();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is passed through LocaleHelper.onAttach before anything else uses it,
        // so resource lookups for this activity go through the returned context.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate and again on return from other screens, so the contact list
        // is refetched each time; GetCustomerDtl does nothing for a new customer.
        GetCustomerDtl();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer);
        AnimationLayout.EnterWindowAnimations(this, AnimationLayout.EnumAnimation.EXPLODE);
        ForceCloseDebugger.handle(this);
        ButterKnife.bind(this);

        tvTittleAddCustomer = (TextView) findViewById(R.id.tvTittleAddCustomer);
        tvCustomerid = (TextView) findViewById(R.id.tvCustomerId);
        etCustomername = (EditText) findViewById(R.id.etCustomerName);
        etAddress = (EditText) findViewById(R.id.etAddressCustomer);
        etCity = (EditText) findViewById(R.id.etCity);
        etZip = (EditText) findViewById(R.id.etZip);
        etEmail = (EditText) findViewById(R.id.etCustomerEmail);
        etCallCenter = (EditText) findViewById(R.id.etCustomerCallCenter);
        btnSave = (Button) findViewById(R.id.btnSaveCustomer);
        btnAddContactPerson = (Button) findViewById(R.id.btnAddContactCustomer);
        tvSpinnerCountry = (TextView) findViewById(R.id.tvCustomerSpinnerCountry);
        spCountry = (Spinner) findViewById(R.id.spCountry);
        spDistributor = (Spinner) findViewById(R.id.spDistributor);
        spMainDistributor = (Spinner) findViewById(R.id.spMainDistributor);

        cbShowContact = (CheckBox) findViewById(R.id.cbShowCp);
        linearLayout = (LinearLayout) findViewById(R.id.formContactPerson);
        formEditCustomer = (LinearLayout) findViewById(R.id.formEditCustomer);
        // The box starts checked, so the first click unchecks it and hides the contact-person
        // form.
        cbShowContact.setChecked(true);
        cbShowContact.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                switch(v.getId()) {
                    case R.id.cbShowCp:
                        if (cbShowContact.isChecked()) {
                            linearLayout.setVisibility(View.VISIBLE);
                            // Re-checking refetches the contact list so it is current when the
                            // form reappears.
                            GetCustomerDtl();
                        } else {
                            // INVISIBLE keeps the form's space in the layout, unlike GONE.
                            linearLayout.setVisibility(View.INVISIBLE);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaveCustomer();
            }
        });
        btnAddContactPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckCustomerDtl();
            }
        });
        // The launcher must pass extras, because getExtras() is dereferenced directly. Missing int
        // keys read as 0, so an absent CUSTOMERID opens the form in new-customer mode. COUNTRY,
        // and DISTRIBUTORNAME and MAINDISTRIBUTORNAME when their lists are loaded, must be
        // non-null because onCreate later calls equals on them.
        Intent intent = getIntent();
        customerid = intent.getExtras().getInt("CUSTOMERID");
        name = intent.getExtras().getString("CUSTOMERNAME");
        maindistributorid = intent.getExtras().getInt("MAINDISTRIBUTORID");
        maindistributorname = intent.getExtras().getString("MAINDISTRIBUTORNAME");
        distributorid = intent.getExtras().getInt("DISTRIBUTORID");
        distributorname = intent.getExtras().getString("DISTRIBUTORNAME");
        address = intent.getExtras().getString("ADDRESS");
        city = intent.getExtras().getString("CITY");
        zip = intent.getExtras().getString("ZIP");
        country = intent.getExtras().getString("COUNTRY");
        email = intent.getExtras().getString("EMAIL");
        callcenter = intent.getExtras().getString("CALLCENTER");

        tvCustomerid.setText(String.valueOf(customerid));
        etCustomername.setText(name);
        etAddress.setText(address);
        etCity.setText(city);
        etZip.setText(zip);
        etEmail.setText(email);
        etCallCenter.setText(callcenter);
        // Publishes the starting email in the shared MdlField field; SaveCustomer overwrites it
        // with the edited text.
        MdlField.EMAIL_COMPANY = email;
        // The id stays in the view for reference but is never shown to the user.
        tvCustomerid.setVisibility(View.INVISIBLE);


        mRecyclerView = (RecyclerView) findViewById(R.id.rcvContactPersonCustomer);
        mRecyclerView.setHasFixedSize(true);
        // A grid with a single column lays the contact persons out as a plain vertical list.
        mLayoutManager = new GridLayoutManager(this,1);
        mRecyclerView.setLayoutManager(mLayoutManager);

        ArrayAdapter<String> myAdapterTahun = new ArrayAdapter<String>(CustomerActivity.this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.countryList));
        myAdapterTahun.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spCountry.setAdapter(myAdapterTahun);

        spCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The spinner is the only source of the country value that is saved; no EditText
                // holds it.
                country = adapterView.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // Position 76 is the default country when the intent supplies none. The non-empty country
        // check further down replaces it.
        spCountry.setSelection(76);
        //list distributor
        if(!MdlField.ALL_LIST_DISTRIBUTOR.isEmpty() && !MdlField.MAP_LIST_DISTRIBUTOR.isEmpty()) {
            // The distributor spinner is only wired up when both the shared name list and the id
            // map are loaded; otherwise it stays empty and distributorid keeps the intent value.
            ArrayAdapter<String> myAdapterDistributor = new ArrayAdapter<String>(CustomerActivity.this, android.R.layout.simple_spinner_item, MdlField.ALL_LIST_DISTRIBUTOR);
            myAdapterDistributor.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spDistributor.setAdapter(myAdapterDistributor);

            spDistributor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    distributorname = adapterView.getItemAtPosition(position).toString();
                    // The placeholder entry, in either of its two language forms, clears the name
                    // and sets the id to 0.
                    if(distributorname.equals("Pilih...") || distributorname.equals("Choose...")){
                        distributorname = "";
                        distributorid = 0;
                    }else {
                        // A linear scan compares each map value with the chosen name and parses
                        // the key as the id. For example, an entry with key "12" and value "North"
                        // gives distributorid 12 when "North" is picked. With duplicate names the
                        // first match in iteration order wins, and with no match distributorid
                        // keeps its previous value.
                        Iterator it = MdlField.MAP_LIST_DISTRIBUTOR.entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry e = (Map.Entry) it.next();
                            if (distributorname.equals(e.getValue())) {
                                distributorid = Integer.parseInt(e.getKey().toString());
                                break;
                            }
                        }
                    }
                }
                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });
            //check jika ada dropdown terpilih
            if(!distributorname.equals("")){
                // Restores the intent's distributor. ArrayAdapter.getPosition matches with equals,
                // so the name must match the list entry exactly, case included.
                int spinnerPositionCountry = myAdapterDistributor.getPosition(distributorname);
                spDistributor.setSelection(spinnerPositionCountry);
            }
        }

        //list main distributor
        if(!MdlField.ALL_LIST_MAINDISTRIBUTOR.isEmpty() && !MdlField.MAP_LIST_MAINDISTRIBUTOR.isEmpty()) {
            // Same wiring as the distributor spinner, but against the main-distributor list and
            // map.
            ArrayAdapter<String> myAdapterMainDistributor = new ArrayAdapter<String>(CustomerActivity.this, android.R.layout.simple_spinner_item, MdlField.ALL_LIST_MAINDISTRIBUTOR);
            myAdapterMainDistributor.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spMainDistributor.setAdapter(myAdapterMainDistributor);

            spMainDistributor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    maindistributorname = adapterView.getItemAtPosition(position).toString();

                    // As with the distributor, the placeholder resets the name to empty and the id
                    // to 0.
                    if(maindistributorname.equals("Pilih...") || maindistributorname.equals("Choose...")){
                        maindistributorname = "";
                        maindistributorid = 0;
                    }else {
                        // The id is found by scanning values for the chosen name; the first
                        // matching key is parsed as an int.
                        Iterator it = MdlField.MAP_LIST_MAINDISTRIBUTOR.entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry e = (Map.Entry) it.next();
                            if (maindistributorname.equals(e.getValue())) {
                                maindistributorid = Integer.parseInt(e.getKey().toString());
                                break;
                            }
                        }
                    }
                }
                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });

            //check jika ada dropdown terpilih
            if(!maindistributorname.equals("")){
                // The intent's main distributor is preselected only when a name was passed; an
                // empty name leaves the adapter's default first position.
                int spinnerPositionCountry = myAdapterMainDistributor.getPosition(maindistributorname);
                spMainDistributor.setSelection(spinnerPositionCountry);
            }
        }

        //check jika ada dropdown terpilih
        if(!country.equals("")){
            // Restores the intent's country over the default position. An empty country keeps that
            // default.
            int spinnerPositionCountry = myAdapterTahun.getPosition(country);
            spCountry.setSelection(spinnerPositionCountry);
        }

        //jika customer edit maka disable spinner distributor
        if(customerid != 0) {
            // Editing locks both distributor spinners and enables contact persons. A new customer
            // has no id yet, so the add-contact button and the checkbox stay off until it is
            // saved.
            spDistributor.setEnabled(false);
            spMainDistributor.setEnabled(false);
            btnAddContactPerson.setEnabled(true);
            cbShowContact.setVisibility(View.VISIBLE);
        }else {
            spDistributor.setEnabled(true);
            spMainDistributor.setEnabled(true);
            btnAddContactPerson.setEnabled(false);
            cbShowContact.setVisibility(View.INVISIBLE);
        }

        // Builds a context with the language code held in MdlField, and keeps its Resources in the
        // field.
        context = LocaleHelper.setLocale(this, MdlField.CODE_LANGUANGE);
        resources = context.getResources();

        //check premission
        if(!TextUtils.isEmpty(MdlField.LOGIN_PROFILE)) {
            // Only the MANUFACTURING profile can save. An empty LOGIN_PROFILE skips the check,
            // leaving btnSave as the layout defines it.
            if (MdlField.LOGIN_PROFILE.equals(MdlField.MANUFACTURING)) {
                btnSave.setEnabled(true);
            } else {
                btnSave.setEnabled(false);
            }
        }
    }

    /**
     * Case-insensitive search of the spinner items. It returns 0 when nothing matches, so a miss
     * looks the same as a match on the first item.
     */
    private int getIndex(Spinner spinner, String myString)
    {
        int index = 0;

        for (int i=0;i<spinner.getCount();i++){
            if (spinner.getItemAtPosition(i).toString().equalsIgnoreCase(myString)){
                index = i;
                break;
            }
        }
        return index;
    }

    private void SaveCustomer(){
        Utils utils = new Utils(CustomerActivity.this);
        // The email put in the query is whatever utils.IsGmail returns for the typed text, while
        // EMAIL_COMPANY below stores the raw typed text.
        String email = utils.IsGmail(etEmail.getText().toString());
        // DATAQUERY is a shared static list. Clearing it first means only this one query is sent.
        MdlField.DATAQUERY.clear();
        if(customerid == 0) {
            // For an insert the repository gets an empty id string; the update branch passes the
            // existing customerid instead.
            CustomerRepository customerRepository = new CustomerRepository("");
            String query = customerRepository.Insert(etCustomername.getText().toString(), maindistributorid, maindistributorname, distributorid, distributorname, etAddress.getText().toString(), etCity.getText().toString(), etZip.getText().toString(), country, email, etCallCenter.getText().toString());
            MdlField.DATAQUERY.add(query);
            //INSERT Data
            VolleyExecute task = new VolleyExecute(this, MdlField.URL_SERVER + "post.php", 0, true);
            task.execute(MdlField.DATAQUERY);
        }else {
            CustomerRepository customerRepository = new CustomerRepository(String.valueOf(customerid));
            String query = customerRepository.Update(etCustomername.getText().toString(), maindistributorid, maindistributorname, distributorid, distributorname, etAddress.getText().toString(), etCity.getText().toString(), etZip.getText().toString(), country, email, etCallCenter.getText().toString());
            MdlField.DATAQUERY.add(query);
            //update data
            VolleyExecute task = new VolleyExecute(this, MdlField.URL_SERVER + "post.php", 1, true);
            task.execute(MdlField.DATAQUERY);
        }
        // Keeps the shared email in step with the form so later screens see the edited value.
        MdlField.EMAIL_COMPANY = etEmail.getText().toString();

        btnAddContactPerson.setEnabled(true);
        cbShowContact.setVisibility(View.VISIBLE);
        // finish() follows execute directly; nothing in this method waits for or checks the post
        // result.
        finish();
    }

    private void GetCustomerDtl() {
        //update
        if (customerid != 0) {
            // The downloader receives mRecyclerView to fill and the customer id as a string.
            // Nothing is requested until CheckingToken is called.
            downloader = new VolleyDownloader(this, MdlField.URL_SERVER+ "customer_dtl.php", mRecyclerView, "customer_dtl.php", "", false, String.valueOf(customerid));
            downloader.CheckingToken();
        }
    }

    private void CheckCustomerDtl() {
        // A new customer asks customer.php with the LAST_ID and ID arguments. An existing one
        // sends GET_SELECTEDID with its own id. Either way the request starts only at
        // CheckingToken.
        if (customerid == 0) {
            downloaderTemp = new VolleyDownloaderTemp(this, MdlField.URL_SERVER + "customer.php", "customer.php", "LAST_ID", "ID");
        } else {
            downloaderTemp = new VolleyDownloaderTemp(this, MdlField.URL_SERVER + "customer.php", "customer.php", "GET_SELECTEDID", String.valueOf(customerid));
        }
        downloaderTemp.CheckingToken();
    }
}
