/*
 * Lets a user edit or create an account record, then sends the result to two servers. onCreate
 * fills the form from the launching intent's extras and wires the widgets. Choosing a profile
 * calls CheckProfile, which loads the matching company list into the second spinner and maps the
 * chosen name to an id. The save button checks that every field is filled, then calls
 * SaveRegister. SaveRegister builds SQL-like query strings into the shared MdlField.DATAQUERY and
 * MdlField.DATAQUERYCART lists, posts each list with VolleyExecute and closes the screen. For a
 * new account it also emails the credentials through sendEmail.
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
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.cyvonix.premierone.Animation.AnimationLayout;
import com.cyvonix.premierone.Connector.BackgroundMail;
import com.cyvonix.premierone.Connector.VolleyExecute;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Repository.CustomerDetailRepository;
import com.cyvonix.premierone.Repository.DistributorDetailRepository;
import com.cyvonix.premierone.Repository.MainDistributorDetailRepository;
import com.cyvonix.premierone.Repository.OauthClientsRepository;
import com.cyvonix.premierone.Repository.OcCustomerRepository;
import com.cyvonix.premierone.Repository.UsersRepository;
import com.cyvonix.premierone.Utilities.ForceCloseDebugger;
import com.cyvonix.premierone.Utilities.LocaleHelper;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Utils;

import java.util.Map;

/**
 * Holds the form state in fields: the spinner and switch listeners write to them, and SaveRegister
 * reads them when it builds the queries.
 */
public class UserActivity extends AppCompatActivity {
    Context context;
    Resources resources;

    EditText etCpName,etCpFullname,etCpEmail,etCpPhone,etCpPassword;
    Button btnSave;
    Spinner spCompany,spProfile;
    Switch swOnline;
    /**
     * online is 1 or 0 and mirrors the switch; companyid stays 0 until a company is picked, and is
     * reset to 0 for the placeholder item or a profile with no company list.
     */
    int online,companyid;
    /**
     * username is the USERID extra and is never changed on this screen; SaveRegister inserts a new
     * account when it is empty and updates that account otherwise. defaultlocation holds the
     * selected profile text.
     */
    String defaultlocation,username,fullname,password,phone,email,companyname;
    boolean isEnable;


    /**
     * Order matters here: the listeners are attached before the stored values are selected, so
     * selecting the stored profile runs CheckProfile the same way a user's tap would.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AnimationLayout.EnterWindowAnimations(this, AnimationLayout.EnumAnimation.SLIDERIGHT);

        setContentView(R.layout.activity_user);
        ForceCloseDebugger.handle(this);

        ButterKnife.bind(this);

        etCpName=(EditText)findViewById(R.id.etUserId);
        etCpFullname=(EditText)findViewById(R.id.etRealname);
        etCpEmail=(EditText)findViewById(R.id.etUserEmail);
        etCpPhone=(EditText)findViewById(R.id.etUserPhone);
        etCpPassword=(EditText)findViewById(R.id.etUserPassword);

        btnSave=(Button)findViewById(R.id.btnSaveUser);

        spProfile=(Spinner)findViewById(R.id.spProfile);
        spCompany=(Spinner)findViewById(R.id.spCompany);
        swOnline=(Switch)findViewById(R.id.swOnline);

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All five text fields must be non-empty; whitespace-only input counts as filled
                // because TextUtils.isEmpty only checks length.
                if (!TextUtils.isEmpty(etCpName.getText().toString()) && !TextUtils.isEmpty(etCpPassword.getText().toString())
                        && !TextUtils.isEmpty(etCpFullname.getText().toString())
                        && !TextUtils.isEmpty(etCpPhone.getText().toString())
                        && !TextUtils.isEmpty(etCpEmail.getText().toString())) {

                    SaveRegister();
                } else {
                    // context is assigned near the end of onCreate, which always finishes before a
                    // click can reach this listener.
                    Toast.makeText(context, context.getString(R.string.pleasefillall), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The intent must carry an extras bundle. Missing string keys read as null and missing int
        // or boolean keys read as 0 or false, so a new-user caller should pass USERID as an empty
        // string, since SaveRegister calls equals on it.
        Intent intent = getIntent();
        defaultlocation = intent.getExtras().getString("DEFAULTLOCATION");
        online = intent.getExtras().getInt("ONLINE");
        username = intent.getExtras().getString("USERID");
        fullname=intent.getExtras().getString("REALNAME");
        password=intent.getExtras().getString("PASSWORD");
        phone=intent.getExtras().getString("PHONE");
        email=intent.getExtras().getString("EMAIL");
        isEnable=intent.getExtras().getBoolean("ISENABLE");

        etCpName.setText(username);
        etCpFullname.setText(fullname);
        etCpPassword.setText(password);
        etCpEmail.setText(email);
        etCpPhone.setText(phone);

        // Any ONLINE value other than 1, including a missing extra (read as 0), leaves the switch
        // off.
        if (online==1)
        {
            swOnline.setChecked(true);
        } else {
            swOnline.setChecked(false);
        }

        ArrayAdapter<String> spinnerProfileArrayAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item,getResources().getStringArray(R.array.ProfileList));
        spinnerProfileArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spProfile.setAdapter(spinnerProfileArrayAdapter);

        spProfile.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Overwrites the profile taken from the intent, so SaveRegister always uses the
                // spinner's current text and not the original extra.
                defaultlocation = parent.getItemAtPosition(position).toString();
                CheckProfile(defaultlocation);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // A click listener is used, so online changes only when the switch is tapped; otherwise it
        // keeps the value read from the intent.
        swOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(swOnline.isChecked()) {
                    online=1;
                } else {
                    online=0;
                }
            }
        });

        // Example: if DEFAULTLOCATION is a string that is not in ProfileList, getPosition returns
        // -1 and the fixed index 3 (the fourth entry) is selected. An empty or missing value
        // selects the first entry.
        if (!TextUtils.isEmpty(defaultlocation))
        {
            int spinnerPosition = spinnerProfileArrayAdapter.getPosition(defaultlocation);
            if (spinnerPosition==-1)
            {
                spProfile.setSelection(3);
            } else {
                spProfile.setSelection(spinnerPosition);
            }
        } else {
            spProfile.setSelection(0);
        }

        // A non-empty language code gives a context wrapped by LocaleHelper, and its resources
        // serve the toasts and email text. Otherwise the activity's own resources are used.
        if (!TextUtils.isEmpty(MdlField.CODE_LANGUANGE)) {
            context = LocaleHelper.setLocale(this, MdlField.CODE_LANGUANGE);
            resources = context.getResources();
        } else {
            context = this;
            resources = getResources();
        }

        // Saving is enabled only for the MANUFACTURING login profile. When LOGIN_PROFILE is empty,
        // the button keeps the state set in the layout.
        if (!TextUtils.isEmpty(MdlField.LOGIN_PROFILE))
        {
            if (MdlField.LOGIN_PROFILE.equals(MdlField.MANUFACTURING))
            {
                btnSave.setEnabled(true);
            } else {
                btnSave.setEnabled(false);
            }
        }


    }
    /**
     * Wraps the base context through LocaleHelper before the activity is created, so resource
     * lookups follow the chosen language.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }


    /**
     * Swaps the company spinner's adapter and listener to match the profile. Each of the three
     * branches repeats the same pattern with its own list and map pair from MdlField. A branch
     * does nothing if either its list or its map is empty, so the previous adapter and companyid
     * remain.
     */
    private void CheckProfile(String profile)
    {
        // MAINDISTRIBUTOR loads the main-distributor list. SaveRegister also treats
        // DISTRIBUTORPUSAT as a main distributor, but that profile gets no company list here.
        if (profile.equals(MdlField.MAINDISTRIBUTOR)) {
            if (!MdlField.ALL_LIST_MAINDISTRIBUTOR.isEmpty() && !MdlField.MAP_LIST_MAINDISTRIBUTOR.isEmpty())
            {
                ArrayAdapter<String> spinnerMainDistributorArrayAdapter = new ArrayAdapter<>(this,
                        android.R.layout.simple_spinner_item, MdlField.ALL_LIST_MAINDISTRIBUTOR);
                spinnerMainDistributorArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                spCompany.setAdapter(spinnerMainDistributorArrayAdapter);

                spCompany.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        companyname = parent.getItemAtPosition(position).toString();

                        // The placeholder entry in either language clears the selection, so
                        // companyid 0 means no company.
                        if (companyname.equals("Pilih...")||companyname.equals("Choose..."))
                        {
                            companyname="";
                            companyid=0;
                        } else {
                            // Reverse lookup from display name to key: the first entry whose value
                            // equals the name wins. If none matches, companyid keeps its earlier
                            // value. Example: with map {7 → "Alpha"}, picking "Alpha" sets
                            // companyid to 7.
                            for (Map.Entry<Integer, String> entry : MdlField.MAP_LIST_MAINDISTRIBUTOR.entrySet()) {
                                String value = entry.getValue();
                                if (companyname.equals(value))
                                {
                                    companyid = Integer.parseInt(entry.getKey().toString());
                                    break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                // Re-selects the previously chosen company name in the new list when one is held.
                // companyname starts null, so the first call skips this.
                if (!TextUtils.isEmpty(companyname)) {
                    int spinnerPosition = spinnerMainDistributorArrayAdapter.getPosition(companyname);
                    spCompany.setSelection(spinnerPosition);
                }
            }
        } else if (profile.equals(MdlField.RESELLER)) {
            // RESELLER uses the distributor list and map, matching SaveRegister, which writes
            // reseller details through DistributorDetailRepository.
            if (!MdlField.ALL_LIST_DISTRIBUTOR.isEmpty() && !MdlField.MAP_LIST_DISTRIBUTOR.isEmpty())
            {
                ArrayAdapter<String> spinnerDistributorArrayAdapter = new ArrayAdapter<>(this,
                        android.R.layout.simple_spinner_item, MdlField.ALL_LIST_DISTRIBUTOR);
                spinnerDistributorArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                spCompany.setAdapter(spinnerDistributorArrayAdapter);

                spCompany.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        companyname = parent.getItemAtPosition(position).toString();

                        if (companyname.equals("Pilih...")||companyname.equals("Choose..."))
                        {
                            companyname="";
                            companyid=0;
                        } else {
                            for (Map.Entry<Integer, String> entry : MdlField.MAP_LIST_DISTRIBUTOR.entrySet()) {
                                String value = entry.getValue();
                                if (companyname.equals(value))
                                {
                                    companyid = Integer.parseInt(entry.getKey().toString());
                                    break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                if (!TextUtils.isEmpty(companyname)) {
                    int spinnerPosition = spinnerDistributorArrayAdapter.getPosition(companyname);
                    spCompany.setSelection(spinnerPosition);
                }
            }
        } else if (profile.equals(MdlField.CUSTOMER)) {
            // CUSTOMER uses the customer list and map, and SaveRegister pairs it with
            // CustomerDetailRepository.
            if (!MdlField.ALL_LIST_CUSTOMER.isEmpty() && !MdlField.MAP_LIST_CUSTOMER.isEmpty())
            {
                ArrayAdapter<String> spinnerCustomerArrayAdapter = new ArrayAdapter<>(this,
                        android.R.layout.simple_spinner_item, MdlField.ALL_LIST_CUSTOMER);
                spinnerCustomerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                spCompany.setAdapter(spinnerCustomerArrayAdapter);

                spCompany.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        companyname = parent.getItemAtPosition(position).toString();

                        if (companyname.equals("Pilih...")||companyname.equals("Choose..."))
                        {
                            companyname="";
                            companyid=0;
                        } else {
                            for (Map.Entry<Integer, String> entry : MdlField.MAP_LIST_CUSTOMER.entrySet()) {
                                String value = entry.getValue();
                                if (companyname.equals(value))
                                {
                                    companyid = Integer.parseInt(entry.getKey().toString());
                                    break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                if (!TextUtils.isEmpty(companyname)) {
                    int spinnerPosition = spinnerCustomerArrayAdapter.getPosition(companyname);
                    spCompany.setSelection(spinnerPosition);
                }
            }
        } else {
            // Profiles without a company list clear the spinner and reset the company, so a later
            // save sends companyid 0.
            spCompany.setAdapter(null);
            companyname="";companyid=0;
        }

    }

    /**
     * Builds every statement first, then posts both batches. flag is 0 for a new account and 1 for
     * an update; it is passed to VolleyExecute and also decides whether the welcome email is sent.
     */
    private void SaveRegister() {
        // The lists are static and shared, so they are cleared first to keep statements from an
        // earlier save out of this batch.
        MdlField.DATAQUERY.clear();
        MdlField.DATAQUERYCART.clear();
        int flag = 0;

        // The value returned by Utils.IsGmail replaces the typed email in every query. sendEmail
        // still reads the raw field text.
        email=Utils.IsGmail(etCpEmail.getText().toString());

        // The detail row goes to a table chosen by profile. Profiles other than customer, main
        // distributor, DISTRIBUTORPUSAT and reseller add no detail query, only the account queries
        // below.
        if (defaultlocation.equals(MdlField.CUSTOMER))
        {
            String query;
            if (username.equals("")) {
                query = new CustomerDetailRepository("").Insert(companyid, etCpName.getText().toString(),
                        etCpPhone.getText().toString(), email);
                MdlField.DATAQUERY.add(query);
            } else {
                query =  new CustomerDetailRepository(username).UpdateByUser(companyid, etCpName.getText().toString(),
                        etCpPhone.getText().toString(), email);
                MdlField.DATAQUERY.add(query);
            }
        }
        else if (defaultlocation.equals(MdlField.MAINDISTRIBUTOR) || defaultlocation.equals(MdlField.DISTRIBUTORPUSAT))
        {
            String query;
            if (username.equals("")) {
                query = new MainDistributorDetailRepository("").Insert(companyid, etCpName.getText().toString(),
                        etCpPhone.getText().toString(), email);
                MdlField.DATAQUERY.add(query);
            } else {
                query =  new MainDistributorDetailRepository(username).UpdateByUser(companyid, etCpName.getText().toString(),
                        etCpPhone.getText().toString(), email);
                MdlField.DATAQUERY.add(query);
            }
        }
        else if (defaultlocation.equals(MdlField.RESELLER))
        {
            String query;
            if (username.equals("")) {
                query = new DistributorDetailRepository("").Insert(companyid, etCpName.getText().toString(),
                        etCpPhone.getText().toString(), email);
                MdlField.DATAQUERY.add(query);
            } else {
                query =  new DistributorDetailRepository(username).UpdateByUser(companyid, etCpName.getText().toString(),
                        etCpPhone.getText().toString(), email);
                MdlField.DATAQUERY.add(query);
            }
        }

        String query=null;
        // A new account gets three inserts: the user row, an OAuth client whose id and secret are
        // the typed login name and password, and a cart customer row stamped with the current
        // date. The cart row goes into DATAQUERYCART, not DATAQUERY.
        if (username.equals("")) {
            query = new UsersRepository("").Insert(etCpName.getText().toString(), etCpPassword.getText().toString(),
                    etCpFullname.getText().toString(),etCpPhone.getText().toString(), email, defaultlocation,
                    online);
            MdlField.DATAQUERY.add(query);

            String queryoauthclients=new OauthClientsRepository("").Insert(etCpName.getText().toString(),
                    etCpPassword.getText().toString(), MdlField.URL_SERVER+"index.php","client_credentials","xyz",
                    etCpName.getText().toString());
            MdlField.DATAQUERY.add(queryoauthclients);

            String queryoccustomer=new OcCustomerRepository("").Insert(etCpName.getText().toString(),
                    etCpFullname.getText().toString(), etCpPassword.getText().toString(),
                    etCpPhone.getText().toString(), email, Utils.getDateNowEnglish());
            MdlField.DATAQUERYCART.add(queryoccustomer);

            flag=0;

        }
        else {
            // The update path builds each repository with the original username from the intent.
            // UsersRepository.Update gets no login-name argument, while the OAuth and cart updates
            // receive the typed name.
            query = new UsersRepository(username).Update(etCpPassword.getText().toString(),
                    etCpFullname.getText().toString(),etCpPhone.getText().toString(), email, defaultlocation,
                    online);
            MdlField.DATAQUERY.add(query);

            String queryoauthclients=new OauthClientsRepository(username).Update(etCpName.getText().toString(),
                    etCpPassword.getText().toString(), MdlField.URL_SERVER+"index.php","client_credentials","xyz",
                    etCpName.getText().toString());
            MdlField.DATAQUERY.add(queryoauthclients);

            String queryoccustomer=new OcCustomerRepository(username).Update(etCpName.getText().toString(),
                    etCpFullname.getText().toString(),etCpPassword.getText().toString(),
                    etCpPhone.getText().toString(),email, Utils.getDateNowEnglish());
            MdlField.DATAQUERYCART.add(queryoccustomer);

            flag=1;

        }
        // The cart batch is started before the server batch. Both use the same flag and each posts
        // to the post.php endpoint of its own base URL.
        new VolleyExecute(this, MdlField.URL_CART + "post.php",flag,true).execute(MdlField.DATAQUERYCART);

        new VolleyExecute(this, MdlField.URL_SERVER+"post.php", flag, true).execute(MdlField.DATAQUERY);

        // Only new accounts (flag 0) are emailed.
        if (flag==0)
        {
            sendEmail();
        }

        // The screen closes right after the requests are started; nothing here waits for their
        // results.
        finish();
    }

    /**
     * Mails the new credentials to the typed address and, when one is configured, to the company
     * address as well. The text comes from the locale-aware resources chosen in onCreate.
     */
    private void sendEmail() {

        String email;
        // Example: a typed address a@x and company address b@y give the recipient string
        // "a@x,b@y".
        if (!TextUtils.isEmpty(MdlField.EMAIL_COMPANY)) {
            email = etCpEmail.getText().toString() + "," + MdlField.EMAIL_COMPANY;
        } else {
            email = etCpEmail.getText().toString();
        }
        // The sender account and password come from static MdlField values. The phone line goes
        // through Utils.setIsNA before it is written into the body.
        BackgroundMail.newBuilder(this)
                .withUsername(MdlField.EMAIL_SERVER)
                .withPassword(MdlField.PASSWORD_GMAIL_SERVER)
                .withMailto(email)
                .withSubject(resources.getString(R.string.newuser) + " " + etCpFullname.getText().toString())
                .withBody(resources.getString(R.string.dear) + " " + etCpFullname.getText().toString()
                        + "\n\n" + resources.getString(R.string.congratsregisteredaccount) + ": \n\n"
                        + resources.getString(R.string.username) + ": " + etCpName.getText().toString() + "\n"
                        + resources.getString(R.string.password) + ": " + etCpPassword.getText().toString() + "\n"
                        + resources.getString(R.string.fullname) + ": " + etCpFullname.getText().toString() + "\n"
                        + "Email : " + etCpEmail.getText().toString() + "\n"
                        + resources.getString(R.string.phone) + ": " + Utils.setIsNA(etCpPhone.getText().toString()) + "\n\n"
                        + resources.getString(R.string.pleaseusewisely) + "\n"
                        + resources.getString(R.string.donttellanyone) + "\n\n"
                        + resources.getString(R.string.thanks) + "\nPREMIER ONE")
                .withOnSuccessCallback(new BackgroundMail.OnSuccessCallback() {
                    // The success and failure callbacks are empty, so the outcome of the send is
                    // not reported.
                    @Override
                    public void onSuccess() {

                    }
                })
                .withOnFailCallback(new BackgroundMail.OnFailCallback() {
                    @Override
                    public void onFail() {
                    }
                })
                .send();
        // This confirmation is shown right after the send call, without waiting for the callbacks.
        Utils.somethingHappened(this,context.getString(R.string.datahasbeensaved)+"\n"+context.getString(R.string.pleasecheckmail), MdlField.TOASTLENGTLONGTH);
    }
}
