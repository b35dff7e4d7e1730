package com.cyvonix.premierone.Activity;

import android.content.Context;
import android.content.Intent;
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

import com.cyvonix.premierone.Animation.AnimationLayout;
import com.cyvonix.premierone.Connector.VolleyDownloader;
import com.cyvonix.premierone.Connector.VolleyDownloaderTemp;
import com.cyvonix.premierone.Connector.VolleyExecute;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Repository.MainDistributorRepository;
import com.cyvonix.premierone.Utilities.ForceCloseDebugger;
import com.cyvonix.premierone.Utilities.LocaleHelper;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Utils;

public class MainDistributorActivity extends AppCompatActivity {

    TextView tvMainDistributorid;
    EditText etMainDistributorname, etAddress, etCity, etZip, etEmail, etCallCenter;
    Button btnSave, btnAddContactPerson;
    Spinner spCountry;
    LinearLayout linearLayout;
    CheckBox cbShowContact;
    String country;
    int maindistributorid;

    RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnimationLayout.EnterWindowAnimations(this, AnimationLayout.EnumAnimation.EXPLODE);
        setContentView(R.layout.activity_main_distributor);

        // Force Close Debugger
        ForceCloseDebugger.handle(this);

        // Init. Field
        tvMainDistributorid = findViewById(R.id.tvMainDistributorId);
        etMainDistributorname = findViewById(R.id.etMainDistributorName);
        etAddress = findViewById(R.id.etAddressMainDistributor);
        etCity = findViewById(R.id.etCityMainDistributor);
        etZip = findViewById(R.id.etZipMainDistributor);
        etEmail = findViewById(R.id.etEmailMainDistributor);
        etCallCenter = findViewById(R.id.etCallCenterMainDistributor);
        btnSave = findViewById(R.id.btnSaveMainDistributor);
        btnAddContactPerson = findViewById(R.id.btnAddContactMainDistributor);
        spCountry = findViewById(R.id.spCountryMainDistributor);
        cbShowContact = findViewById(R.id.cbShowCpMainDistributor);
        linearLayout = findViewById(R.id.formContactPersonMainDistributor);

        // Show Hide Linear Layout
        cbShowContact.setChecked(true);
        cbShowContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cbShowContact.isChecked()) {
                    linearLayout.setVisibility(View.VISIBLE);
                    GetMainDistributorDtl();
                } else {
                    linearLayout.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Init. RecyclerView
        mRecyclerView = findViewById(R.id.rcvContactPersonMainDistributor);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaveMainDistributor();
            }
        });

        btnAddContactPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckMainDistributorDtl();
            }
        });

        Intent intent = getIntent();
        maindistributorid = intent.getIntExtra("MAINDISTRIBUTORID", 0);
        country = intent.getStringExtra("COUNTRY");

        //set data
        tvMainDistributorid.setText(String.valueOf(maindistributorid));
        etMainDistributorname.setText(intent.getStringExtra("MAINDISTRIBUTORNAME"));
        etAddress.setText(intent.getStringExtra("ADDRESS"));
        etCity.setText(intent.getStringExtra("CITY"));
        etZip.setText(intent.getStringExtra("ZIP"));
        etEmail.setText(intent.getStringExtra("EMAIL"));
        etCallCenter.setText(intent.getStringExtra("CALLCENTER"));
        MdlField.EMAIL_COMPANY = etEmail.getText().toString(); //share global
        tvMainDistributorid.setVisibility(View.INVISIBLE);

        // Get Country
        ArrayAdapter<String> adapterCountry = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.countryList));
        adapterCountry.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spCountry.setAdapter(adapterCountry);
        spCountry.setSelection(TextUtils.isEmpty(country) ? 76 : adapterCountry.getPosition(country));
        spCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                country = adapterView.getItemAtPosition(i).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Check MainDistributor
        btnAddContactPerson.setEnabled(maindistributorid != 0);
        cbShowContact.setVisibility(maindistributorid != 0 ? View.VISIBLE : View.INVISIBLE);

        // Check profile
        if (!TextUtils.isEmpty(MdlField.LOGIN_PROFILE)) {
            btnSave.setEnabled(MdlField.LOGIN_PROFILE.equals(MdlField.MANUFACTURING));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        GetMainDistributorDtl();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    private void SaveMainDistributor() {
        String recipientAddress = Utils.IsGmail(etEmail.getText().toString());
        MdlField.DATAQUERY.clear();
        MainDistributorRepository mainDistributorRepository = new MainDistributorRepository(String.valueOf(maindistributorid));
        if (maindistributorid == 0) {
            MdlField.DATAQUERY.add(mainDistributorRepository.Insert(etMainDistributorname.getText().toString(),
                    etAddress.getText().toString(),
                    etCity.getText().toString(),
                    etZip.getText().toString(),
                    country,
                    recipientAddress,
                    etCallCenter.getText().toString()));
        } else {
            MdlField.DATAQUERY.add(mainDistributorRepository.Update(etMainDistributorname.getText().toString(),
                    etAddress.getText().toString(),
                    etCity.getText().toString(),
                    etZip.getText().toString(),
                    country,
                    recipientAddress,
                    etCallCenter.getText().toString()));
        }
        new VolleyExecute(this, MdlField.URL_SERVER + "post.php", maindistributorid == 0 ? 0 : 1, true).execute(MdlField.DATAQUERY);
        MdlField.EMAIL_COMPANY = etEmail.getText().toString(); //share global
        finish();
    }

    private void GetMainDistributorDtl() {
        if (maindistributorid != 0) {
            new VolleyDownloader(this, MdlField.URL_SERVER + "maindistributor_dtl.php", mRecyclerView, "maindistributor_dtl.php", "", false, String.valueOf(maindistributorid)).CheckingToken();
        }
    }

    private void CheckMainDistributorDtl() {
        // opens ContactPersonActivity (LOGINAS Main Distributor) for this id, or for the newest one
        if (maindistributorid == 0) {
            new VolleyDownloaderTemp(this, MdlField.URL_SERVER + "maindistributor.php", "maindistributor.php", "LAST_ID", "ID").CheckingToken();
        } else {
            new VolleyDownloaderTemp(this, MdlField.URL_SERVER + "maindistributor.php", "maindistributor.php", "GET_SELECTEDID", String.valueOf(maindistributorid)).CheckingToken();
        }
    }
}
