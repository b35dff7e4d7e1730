/*
 * Edits one distributor record whose current values arrive as intent extras; an id of 0 means a
 * new record. onCreate fills the form and the country and main-distributor spinners, then decides
 * which controls are usable from the id and the shared login profile in MdlField. Saving builds
 * one insert or update query through DistributorRepository, places it in the shared
 * MdlField.DATAQUERY list and posts it to the server. Contact persons for a saved distributor are
 * loaded into the RecyclerView on every resume and when the checkbox is ticked again, and the add
 * button first asks the server for the distributor's id.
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
import com.cyvonix.premierone.Repository.DistributorRepository;
import com.cyvonix.premierone.Utilities.ForceCloseDebugger;
import com.cyvonix.premierone.Utilities.LocaleHelper;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Utils;

import java.util.Map;

public class DistributorActivity extends AppCompatActivity {

    TextView tvDistributorid;
    EditText etDistributorname, etAddress, etCity, etZip, etEmail, etCallCenter;
    Button btnSave, btnAddContactPerson;
    Spinner spMainDistributor, spCountry;
    LinearLayout linearLayout;
    CheckBox cbShowContact;
    String distributorname, maindistributorname, country, address, city, zip, email, callcenter;
    int distributorid, maindistributorid;

    VolleyDownloader downloader;
    VolleyDownloaderTemp downloaderTemp;

    RecyclerView mRecyclerView;
    RecyclerView.LayoutManager mLayoutManager;

    Context context;
    Resources resources;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnimationLayout.EnterWindowAnimations(this, AnimationLayout.EnumAnimation.EXPLODE);
        setContentView(R.layout.activity_distributor);

        // Force Close Debugger
        ForceCloseDebugger.handle(this);

        // Init ButterKnife
        ButterKnife.bind(this);

        // Init. Field
        tvDistributorid = findViewById(R.id.tvDistributorId);
        etDistributorname = findViewById(R.id.etDistributorName);
        etAddress = findViewById(R.id.etAddressDistributor);
        etCity = findViewById(R.id.etCityDistributor);
        etZip = findViewById(R.id.etZipDistributor);
        etEmail = findViewById(R.id.etEmailDistributor);
        etCallCenter = findViewById(R.id.etCallCenterDistributor);
        btnSave = findViewById(R.id.btnSaveDistributor);
        btnAddContactPerson = findViewById(R.id.btnAddContactDistributor);
        spMainDistributor = findViewById(R.id.spMainDistributor);
        spCountry = findViewById(R.id.spCountryDistributor);
        cbShowContact = findViewById(R.id.cbShowCpDistributor);
        linearLayout = findViewById(R.id.formContactPersonDistributor);

        // Show Hide Linear Layout
        cbShowContact.setChecked(true);
        // Ticking reloads the contact list as well as showing the form; unticking uses INVISIBLE,
        // so the hidden form still keeps its space in the layout.
        cbShowContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.cbShowCpDistributor) {
                    if (cbShowContact.isChecked()) {
                        linearLayout.setVisibility(View.VISIBLE);
                        GetDistributorDtl();
                    } else {
                        linearLayout.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        // Init. RecyclerView
        mRecyclerView = findViewById(R.id.rcvContactPersonDistributor);
        mRecyclerView.setHasFixedSize(true);
        // A one-column grid, so contact persons are listed one per row.
        mLayoutManager = new GridLayoutManager(this, 1);
        final GridLayoutManager layoutManager = (GridLayoutManager) mLayoutManager;
        mRecyclerView.setLayoutManager(layoutManager);

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaveDistributor();
            }
        });

        btnAddContactPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckDistributorDtl();
            }
        });

        Intent intent = getIntent();
        // Expects the launching intent to carry all of these extras; an absent int extra reads as
        // 0, which the code below treats as a new distributor.
        distributorid = intent.getExtras().getInt("DISTRIBUTORID");
        distributorname = intent.getExtras().getString("DISTRIBUTORNAME");
        maindistributorid = intent.getExtras().getInt("MAINDISTRIBUTORID");
        maindistributorname = intent.getExtras().getString("MAINDISTRIBUTORNAME");
        address = intent.getExtras().getString("ADDRESS");
        city = intent.getExtras().getString("CITY");
        zip = intent.getExtras().getString("ZIP");
        country = intent.getExtras().getString("COUNTRY");
        email = intent.getExtras().getString("EMAIL");
        callcenter = intent.getExtras().getString("CALLCENTER");

        //set data
        tvDistributorid.setText(String.valueOf(distributorid));
        etDistributorname.setText(distributorname);
        etAddress.setText(address);
        etCity.setText(city);
        etZip.setText(zip);
        etEmail.setText(email);
        etCallCenter.setText(callcenter);
        // Other screens read the company email from this shared field.
        MdlField.EMAIL_COMPANY = email; //share global
        // The id text is filled but kept out of sight.
        tvDistributorid.setVisibility(View.INVISIBLE);

        // Get Country
        final ArrayAdapter<String> adapterCountry = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.countryList));
        adapterCountry.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spCountry.setAdapter(adapterCountry);
        // The listener keeps the country field in step with the spinner, so a save sends whatever
        // country is selected at that moment.
        spCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                country = adapterView.getItemAtPosition(i).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // A fixed default position, replaced below whenever the intent supplied a non-empty
        // country.
        spCountry.setSelection(76);

        // Get MainDistributor
        if (MdlField.ALL_LIST_MAINDISTRIBUTOR.isEmpty() == false && MdlField.MAP_LIST_MAINDISTRIBUTOR.isEmpty() == false) {
            final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, MdlField.ALL_LIST_MAINDISTRIBUTOR);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spMainDistributor.setAdapter(adapter);
            spMainDistributor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    maindistributorname = adapterView.getItemAtPosition(i).toString();
                    // Reverse lookup of the selected name in the id-to-name map; the first entry
                    // with a matching value wins. For example, a map holding "5" mapped to "North"
                    // turns the selection "North" into maindistributorid 5.
                    for (Map.Entry uang : MdlField.MAP_LIST_MAINDISTRIBUTOR.entrySet()) {
                        if (maindistributorname.equals(uang.getValue())) {
                            maindistributorid = Integer.parseInt(uang.getKey().toString());
                            break;
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            // Preselects the main distributor passed in, so an edit keeps its current parent.
            if (!maindistributorname.equals("")) {
                int spinnerPosition = adapter.getPosition(maindistributorname);
                spMainDistributor.setSelection(spinnerPosition);
            }
        }
        if (!country.equals("")) {
            int spinnerPosition = adapterCountry.getPosition(country);
            spCountry.setSelection(spinnerPosition);
        }

        // Check Distributor
        if (distributorid != 0) {
            btnAddContactPerson.setEnabled(true);
            cbShowContact.setVisibility(View.VISIBLE);
            spMainDistributor.setEnabled(false);
        } else {
            spMainDistributor.setEnabled(true);
            btnAddContactPerson.setEnabled(false);
            cbShowContact.setVisibility(View.INVISIBLE);
        }

        context = LocaleHelper.setLocale(this, MdlField.CODE_LANGUANGE);
        resources = context.getResources();

        // Check profile
        if (!TextUtils.isEmpty(MdlField.LOGIN_PROFILE)) {
            if (MdlField.LOGIN_PROFILE.equals(MdlField.MANUFACTURING) == true) {
                btnSave.setEnabled(true);
            } else {
                btnSave.setEnabled(false);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and again on every return to this screen, so the contact list is
        // refreshed after a contact person has been added elsewhere.
        GetDistributorDtl();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so this screen's resources follow the language chosen through
        // LocaleHelper.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    private void SaveDistributor() {
        new Utils(this);
        final String recipientAddress = Utils.IsGmail(etEmail.getText().toString());
        // DATAQUERY is a shared list, so it is cleared first and the request then carries only
        // this one query.
        MdlField.DATAQUERY.clear();
        String query;
        int i;
        // An id of 0 builds an insert with an empty repository key; any other id builds an update
        // keyed by that id.
        if (distributorid == 0) {
            i = 0;
            DistributorRepository distributorRepository = new DistributorRepository("");
            query = distributorRepository.Insert(etDistributorname.getText().toString(),
                    maindistributorid,
                    maindistributorname,
                    etAddress.getText().toString(),
                    etCity.getText().toString(),
                    etZip.getText().toString(),
                    country,
                    recipientAddress,
                    etCallCenter.getText().toString());
            MdlField.DATAQUERY.add(query);
        } else {
            i = 1;
            DistributorRepository distributorRepository = new DistributorRepository(String.valueOf(distributorid));
            query = distributorRepository.Update(etDistributorname.getText().toString(),
                    maindistributorid,
                    maindistributorname,
                    etAddress.getText().toString(),
                    etCity.getText().toString(),
                    etZip.getText().toString(),
                    country,
                    recipientAddress,
                    etCallCenter.getText().toString());
            MdlField.DATAQUERY.add(query);
        }
        // The third argument marks the operation, 0 for insert and 1 for update.
        VolleyExecute volleyExecute = new VolleyExecute(this, MdlField.URL_SERVER + "post.php", i, true);
        volleyExecute.execute(MdlField.DATAQUERY);
        // The raw field text is shared here, not the value returned by Utils.IsGmail.
        MdlField.EMAIL_COMPANY = etEmail.getText().toString(); //share global

        btnAddContactPerson.setEnabled(true);
        cbShowContact.setVisibility(View.VISIBLE);
        // The screen closes straight after the request is sent, without waiting for the server's
        // answer.
        finish();
    }

    private void GetDistributorDtl() {
        // Nothing is loaded for a new distributor, because no contact persons can exist without a
        // saved id.
        if (distributorid != 0) {
            // The rows for this distributor id are loaded into mRecyclerView.
            downloader = new VolleyDownloader(this, MdlField.URL_SERVER + "distributor_dtl.php", mRecyclerView, "distributor_dtl.php", "", false, String.valueOf(distributorid));
            downloader.CheckingToken();
        }
    }

    private void CheckDistributorDtl() {
        // For a new record the server is asked for the last id; for a saved one it is asked for
        // this distributor's id.
        if (distributorid == 0) {
            downloaderTemp = new VolleyDownloaderTemp(this, MdlField.URL_SERVER + "distributor.php", "distributor.php", "LAST_ID", "ID");
        } else {
            downloaderTemp = new VolleyDownloaderTemp(this, MdlField.URL_SERVER + "distributor.php", "distributor.php", "GET_SELECTEDID", String.valueOf(distributorid));
        }
        downloaderTemp.CheckingToken();
    }
}
