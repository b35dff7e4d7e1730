/*
 * Lets the user view and edit the stored server and app settings: server host and database fields,
 * display language, warranty interval and the auto-logout timeout. onCreateView binds the views,
 * wires their listeners, fills them from SharedPrefConfig through GetConfigure, hides sections by
 * login profile, and prepares a Firebase auth listener that onStart and onStop attach and detach.
 * The listeners keep isTimeout, languange and isChange up to date, and SaveConfigure reads them.
 * SaveConfigure checks the required fields, copies the values into MdlField globals and the stored
 * configuration, and restarts MainActivity when a language was picked.
 */
package com.cyvonix.premierone.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.cyvonix.premierone.Activity.MainActivity;
import com.cyvonix.premierone.Activity.RegisterAccountFirebaseActivity;
import com.cyvonix.premierone.Chat.AuthUtils;
import com.cyvonix.premierone.Model.ConfigurationModel;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.SharedPreference.SharedPrefConfig;
import com.cyvonix.premierone.Utilities.ForceCloseDebugger;
import com.cyvonix.premierone.Utilities.LocaleHelper;
import com.cyvonix.premierone.Utilities.MdlField;

public class SettingServerFragment extends Fragment{
    EditText hostname, databasename, port, user, password, pathrul, etIntervalWarranty, etTimeout;
    Spinner spConfigurationSpinnerCountry;
    Button btnSave, btnRegisterFirebase;
    ArrayAdapter<String> dataAdapater;
    SharedPrefConfig sharedPrefConfig;
    ConfigurationModel configurationModel;
    /**
     * Display text of the chosen spinner entry, not a locale code; SaveConfigure turns it into
     * one.
     */
    String languange;
    Context context;
    /**
     * Used for the toast texts; set in onCreateView and replaced after a language change in
     * SaveConfigure.
     */
    Resources resources;
    LinearLayout layDatabase;

    TextInputLayout layTimeout, layWarranty;
    Switch swithAutoLogout;
    /**
     * 1 while the auto-logout switch is on and 0 while it is off; saved as is into
     * MdlField.ISTIMEOUT and the stored model.
     */
    int isTimeout;

    //firebase
    private FirebaseAuth mAuth;
    private FirebaseAuth.AuthStateListener mAuthListener;
    private FirebaseUser userFirebase;
    AuthUtils authUtils;

    /**
     * Set by the language spinner and cleared in onCreateView; when true after a save, the
     * activity is restarted in the new language.
     */
    boolean isChange;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting_server, container, false);
        ForceCloseDebugger.handle(getActivity());
        ButterKnife.bind(getActivity());
        hostname = view.findViewById(R.id.etHostName);
        databasename = view.findViewById(R.id.etDatabaseName);
        port = view.findViewById(R.id.etDatabasePort);
        user = view.findViewById(R.id.etDatabaseUser);
        password = view.findViewById(R.id.etDatabasePassword);
        pathrul = view.findViewById(R.id.etUrlServer);
        etIntervalWarranty = view.findViewById(R.id.etIntervalWarranty);
        etTimeout = view.findViewById(R.id.etTimeout);
        spConfigurationSpinnerCountry = view.findViewById(R.id.spConfigurationSpinnerCountry);
        btnSave = view.findViewById(R.id.btnSaveConfiguration);
        btnRegisterFirebase = view.findViewById(R.id.btnRegisterFirebase);
        layDatabase = view.findViewById(R.id.layDatabase);
        layTimeout = view.findViewById(R.id.layTimeout);
        layWarranty = view.findViewById(R.id.layWarranty);
        swithAutoLogout = view.findViewById(R.id.swithAutoLogout);
        // Showing the timeout field and setting isTimeout together keeps the visible state and the
        // saved flag in step.
        swithAutoLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (swithAutoLogout.isChecked()){
                    layTimeout.setVisibility(View.VISIBLE);
                    isTimeout =1;
                }else {
                    layTimeout.setVisibility(View.GONE);
                    isTimeout =0;
                }
            }
        });
        // The URL field is not editable; it is built from the host name by the watcher below.
        pathrul.setEnabled(false);
        hostname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                pathrul.setText("http://"+hostname.getText().toString()+"/customercomplaint/");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        dataAdapater = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.LanguageList));
        dataAdapater.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spConfigurationSpinnerCountry.setAdapter(dataAdapater);
        spConfigurationSpinnerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Item text is taken straight from the R.array.LanguageList entries.
                languange = parent.getItemAtPosition(position).toString();
                isChange = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaveConfigure();
            }
        });

        btnRegisterFirebase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 2000 is the one onActivityResult checks before creating the
                // Firebase user.
                startActivityForResult(new Intent(getActivity(), RegisterAccountFirebaseActivity.class), 2000);
            }
        });

        // Must run after the adapter is set, since it looks up the stored language's position in
        // dataAdapater.
        GetConfigure();
        // Text from this resources object is used for the toasts in SaveConfigure; without a
        // language code it is the activity's own.
        if (!TextUtils.isEmpty(MdlField.CODE_LANGUANGE)) {
            context = LocaleHelper.setLocale(getActivity(), MdlField.CODE_LANGUANGE);
            resources = context.getResources();
        } else {
            context = getActivity();
            resources = getResources();
        }
        isChange = false;

        // Manufacturing keeps the database section; every other profile hides it, and reseller and
        // customer also hide the warranty field. An empty profile leaves all sections as laid out.
        if (!TextUtils.isEmpty(MdlField.LOGIN_PROFILE)) {
            if (MdlField.LOGIN_PROFILE.equals(MdlField.MANUFACTURING)) {
                layDatabase.setGravity(Gravity.NO_GRAVITY);
            }else{
                layDatabase.setVisibility(View.GONE);
                if (MdlField.LOGIN_PROFILE.equals(MdlField.RESELLER) || MdlField.LOGIN_PROFILE.equals(MdlField.CUSTOMER)) {
                    layWarranty.setVisibility(View.GONE);
                }else {
                    layWarranty.setVisibility(View.VISIBLE);
                }
            }
        }
        btnRegisterFirebase.setVisibility(View.GONE);
        // Must run here, before onStart, because onStart uses mAuth and mAuthListener without a
        // null check on mAuth.
        initFirebase();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Re-attach so the view is rebuilt when the page becomes visible
            final FragmentTransaction ft = getFragmentManager().beginTransaction();
            // Detaching and reattaching runs onCreateView again, so the fields are reloaded from
            // the stored configuration each time the page is shown.
            ft.detach(this).attach(this).commit();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mAuth.addAuthStateListener(mAuthListener);

    }

    @Override
    public void onStop() {
        super.onStop();
        // onStop only removes the listener when one was built; onStart relies on initFirebase
        // having set both fields.
        if (mAuthListener != null) {
            mAuth.removeAuthStateListener(mAuthListener);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from the activity started with code 2000 creates a user; the
        // account details come from the result intent's extras.
        if (requestCode == 2000 && resultCode == Activity.RESULT_OK) {
            authUtils = new AuthUtils();
            authUtils.createUser(getActivity(), mAuth, data.getStringExtra(MdlField.STR_EXTRA_USERNAME), data.getStringExtra(MdlField.STR_EXTRA_PASSWORD),
                    data.getStringExtra(MdlField.STR_EXTRA_FULLNAME), data.getStringExtra(MdlField.STR_EXTRA_PHONE),
                    data.getStringExtra(MdlField.STR_EXTRA_EMAIL));
        }
    }

    private void initFirebase() {
        mAuth = FirebaseAuth.getInstance();
        authUtils = new AuthUtils();

        mAuthListener = new FirebaseAuth.AuthStateListener() {
            @Override
            public void onAuthStateChanged(FirebaseAuth firebaseAuth) {
                // Keeps the current user's id in MdlField.UID whenever Firebase reports a
                // signed-in user; a sign-out leaves the old id in place.
                userFirebase = firebaseAuth.getCurrentUser();
                if (userFirebase != null) {
                    MdlField.UID = userFirebase.getUid();
                }
            }
        };
    }

    private void GetConfigure() {
        sharedPrefConfig = SharedPrefConfig.getInstance(getActivity());
        configurationModel = sharedPrefConfig.getConfig();
        // A non-empty stored path URL counts as an existing configuration; without it every field
        // keeps its layout default.
        if (!TextUtils.isEmpty(configurationModel.getPathurl())) {
            hostname.setText(configurationModel.getServername());
            databasename.setText(configurationModel.getDatabasename());
            port.setText(configurationModel.getPort());
            user.setText(configurationModel.getUser());
            password.setText(configurationModel.getPassword());
            // Set after the host name, because setting the host fires the watcher and rewrites
            // this field; this order lets the stored URL win.
            pathrul.setText(configurationModel.getPathurl());
            languange = configurationModel.getLanguange();
            int pos = dataAdapater.getPosition(languange);
            // The position is the stored language's index in R.array.LanguageList.
            spConfigurationSpinnerCountry.setSelection(pos);
            etIntervalWarranty.setText(configurationModel.getIntervalwarranty());

            //timeout
            if (configurationModel.getIsTimeout() == 1){
                swithAutoLogout.setChecked(true);
                layTimeout.setVisibility(View.VISIBLE);
                isTimeout = 1;
            }else {
                swithAutoLogout.setChecked(false);
                isTimeout = 0;
                layTimeout.setVisibility(View.GONE);
            }
            // The stored timeout is shown even when auto logout is off, so turning the switch on
            // shows the previous value.
            etTimeout.setText(String.valueOf(configurationModel.getTimeout()));
        }
    }
    /**
     * An empty host name, warranty interval or timeout stops the save with a message. Otherwise the
     * globals and the stored configuration are both updated.
     */
    public void SaveConfigure() {
        if (hostname.getText().toString().equals(""))
            Toast.makeText(getActivity(), resources.getString(R.string.pleasefillservername), Toast.LENGTH_SHORT).show();
        else if (TextUtils.isEmpty(etIntervalWarranty.getText()) || TextUtils.isEmpty(etTimeout.getText()))
            Toast.makeText(getActivity(), resources.getString(R.string.pleasefillall), Toast.LENGTH_SHORT).show();
        else {
        	// "Indonesia" maps to "in" and "English" to "en"; any other entry gives an empty code,
        	// which makes onCreateView fall back to the activity's own resources next time.
        	String CodeLanguange = "";
        	if (languange.equals("Indonesia")) {
            	CodeLanguange = "in";
            } else if (languange.equals("English")) {
            	CodeLanguange = "en";
            }

            MdlField.CODE_LANGUANGE = CodeLanguange;
            // The warranty interval and timeout fields are number fields, checked above to be filled.
            MdlField.INTERVAL_POPUP_MAINTENANCE = Integer.parseInt(etIntervalWarranty.getText().toString());
            MdlField.URL_SERVER = pathrul.getText().toString();

            MdlField.ISTIMEOUT = isTimeout;
            MdlField.LOGIN_TIMEOUT = Integer.parseInt(etTimeout.getText().toString());

            // Same existing-configuration test as GetConfigure; both branches save the same model
            // and differ only in the success message shown.
            if (!TextUtils.isEmpty(configurationModel.getPathurl())) {
            	// With an existing configuration, the global URL takes the previously stored path,
            	// while the saved model takes the field's current text.
            	MdlField.URL_SERVER = configurationModel.getPathurl();
                ConfigurationModel configurationModel = new ConfigurationModel(hostname.getText().toString(),
                        databasename.getText().toString(), port.getText().toString(), user.getText().toString(),
                        password.getText().toString(), pathrul.getText().toString(), languange, CodeLanguange,
                        etIntervalWarranty.getText().toString(), isTimeout, Integer.parseInt(etTimeout.getText().toString()), MdlField.CURRENTVERISONCODE);

                sharedPrefConfig.saveConfig(configurationModel);
                Toast.makeText(getActivity(), resources.getString(R.string.updatesuccess), Toast.LENGTH_SHORT).show();
            } else {
                ConfigurationModel configurationModel = new ConfigurationModel(hostname.getText().toString(),
                        databasename.getText().toString(), port.getText().toString(), user.getText().toString(),
                        password.getText().toString(), pathrul.getText().toString(), languange,
                        CodeLanguange, etIntervalWarranty.getText().toString(), isTimeout,
                        Integer.parseInt(etTimeout.getText().toString()), MdlField.CURRENTVERISONCODE);
                sharedPrefConfig.saveConfig(configurationModel);
                Toast.makeText(getActivity(), resources.getString(R.string.insertsuccess), Toast.LENGTH_SHORT).show();
            }
            // Rebuilds the localized resources, opens a fresh MainActivity and finishes the
            // current one.
            if (isChange) {
                context = LocaleHelper.setLocale(getActivity(), MdlField.CODE_LANGUANGE);
                resources = context.getResources();
                Intent i = new Intent(getActivity(), MainActivity.class);
                startActivity(i);
                getActivity().finish();
            }
        }
    }

    @Override
    public void onAttach(Context newBase) {
        // The base class is attached with the context returned by LocaleHelper.onAttach rather
        // than the one passed in.
        super.onAttach(LocaleHelper.onAttach(newBase));
    }
}
