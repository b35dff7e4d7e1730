/*
 * Creates or edits one contact person under a customer, main-distributor or reseller header, then
 * posts the resulting database statements to two servers. onCreate finds the form views, fills
 * them from the launching intent's extras and picks a localized context and resources. The save
 * button requires all five fields before SaveRegister fills the shared MdlField.DATAQUERY and
 * DATAQUERYCART lists. contactpersonid decides insert versus update throughout: zero means a new
 * record, and only new records trigger sendEmail, which mails the account details to the typed
 * address.
 */
package com.cyvonix.premierone.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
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

public class ContactPersonActivity extends AppCompatActivity {

    /**
     * Set only at the end of onCreate, to either a locale-wrapped context or the activity itself;
     * the click handlers read it for toast and message strings.
     */
    Context context;
    EditText etCpName, etCpPassword, etCpFullname,etCpPhone,etCpEmail;
    Button btnSave,btnSendEmail;
    FloatingActionButton fab;
    /**
     * Id of the parent header record, passed unchanged to every detail repository Insert and
     * Update.
     */
    int headerid;
    /**
     * Role string from the intent; SaveRegister compares it against the MdlField role constants to
     * choose the detail repository.
     */
    String loginAs;
    /**
     * Zero selects the insert path everywhere in SaveRegister; any other value is the existing
     * detail record id used for the update.
     */
    int contactpersonid;
    /**
     * Values received from the intent. username keeps the original login even after etCpName is
     * edited, and the update path uses it to locate the users, oauth and cart-customer rows.
     */
    String username,fullname,password,phone,email;
    /**
     * Used by sendEmail for localized strings, so it follows the same locale choice as context.
     */
    Resources resources;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnimationLayout.EnterWindowAnimations(this, AnimationLayout.EnumAnimation.SLIDERIGHT);
        setContentView(R.layout.activity_contact_person);
        ForceCloseDebugger.handle(ContactPersonActivity.this);
        ButterKnife.bind(this);

        etCpName = (EditText) findViewById(R.id.etCpNameCustomer);
        etCpFullname = (EditText) findViewById(R.id.etCpFullNameCustomer);
        etCpEmail = (EditText) findViewById(R.id.etCpEmailCustomer);
        etCpPhone = (EditText) findViewById(R.id.etCpPhoneCustomer);
        etCpPassword = (EditText) findViewById(R.id.etCpPasswordCustomer);
        btnSave = (Button) findViewById(R.id.btnSaveDtlCustomer);
        btnSendEmail = (Button) findViewById(R.id.btnSendEmail);
        fab = (FloatingActionButton) findViewById(R.id.fabAddCp);

        // Clearing the form and zeroing contactpersonid switches the next save to the insert path,
        // so it also adds the oauth and cart-customer inserts and sends the welcome email.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contactpersonid = 0;
                etCpName.setText("");
                etCpFullname.setText("");
                etCpPassword.setText("");
                etCpEmail.setText("");
                etCpPhone.setText("");
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All five fields must be non-empty; TextUtils.isEmpty only checks for null or
                // zero length, so a field holding just spaces passes.
                if (TextUtils.isEmpty(etCpName.getText().toString()) || TextUtils.isEmpty(etCpPassword.getText().toString())
                        || TextUtils.isEmpty(etCpFullname.getText().toString())
                        || TextUtils.isEmpty(etCpPhone.getText().toString())
                        || TextUtils.isEmpty(etCpEmail.getText().toString())) {
                    Toast.makeText(context,context.getString(R.string.pleasefillall),Toast.LENGTH_SHORT).show();
                } else {
                    SaveRegister();
                }
            }
        });
        btnSendEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendEmail();
            }
        });

        // The separate send-email button is shown only when the login profile is MANUFACTURING. It
        // mails the current field values without saving anything.
        if (MdlField.LOGIN_PROFILE.equals(MdlField.MANUFACTURING)){
            btnSendEmail.setVisibility(View.VISIBLE);
        }else {
            btnSendEmail.setVisibility(View.GONE);
        }


        // getInt returns 0 when a key is absent, so an intent without CONTACTPERSONID opens the
        // form in new-record mode.
        Intent intent=getIntent();
        loginAs=intent.getExtras().getString("LOGINAS");
        headerid=intent.getExtras().getInt("HEADERID");
        contactpersonid=intent.getExtras().getInt("CONTACTPERSONID");
        username=intent.getExtras().getString("USERNAME");
        fullname=intent.getExtras().getString("FULLNAME");
        password=intent.getExtras().getString("PASSWORD");
        phone=intent.getExtras().getString("PHONE");
        email=intent.getExtras().getString("EMAIL");

        etCpName.setText(username);
        etCpFullname.setText(fullname);
        etCpPassword.setText(password);
        etCpEmail.setText(email);
        etCpPhone.setText(phone);
        // A stored language code wraps the activity with LocaleHelper.setLocale, so the toasts and
        // the email text use that language; otherwise the activity's own resources are used.
        if (!TextUtils.isEmpty(MdlField.CODE_LANGUANGE)){
            this.context = LocaleHelper.setLocale(this,MdlField.CODE_LANGUANGE);
            this.resources=context.getResources();
        }else {
            this.context = this;
            this.resources = getResources();
        }
    }

    @Override
    protected  void attachBaseContext (Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    private void SaveRegister(){
        // Both lists are static fields shared through MdlField, so they are cleared first to keep
        // statements from an earlier save from being posted again.
        MdlField.DATAQUERY.clear();
        MdlField.DATAQUERYCART.clear();
        Boolean showDialog = true;
        String query = "";
        Utils util = new Utils(this);
        // The address is passed through util.IsGmail, and the result goes into the repository
        // statements. sendEmail uses the raw field text instead.
        String email = util.IsGmail(etCpEmail.getText().toString());
        // Run is 1 for an update and 0 for an insert. It is handed to VolleyExecute, and a value
        // of 0 also triggers the welcome email below.
        int Run=0;

        // Each role branch queues two statements: the role's detail row and the users row. An
        // update keys the users row by the original username, while an insert uses the typed name
        // as the new login.
        if (loginAs.equals(MdlField.CUSTOMER)){
            if (contactpersonid!=0){
                CustomerDetailRepository dtl = new CustomerDetailRepository(String.valueOf(contactpersonid));
                query = dtl.Update(headerid, etCpName.getText().toString(), etCpPhone.getText().toString(), email);
                MdlField.DATAQUERY.add(query);
                UsersRepository users = new UsersRepository(username);
                query = users.Update(etCpPassword.getText().toString(), etCpFullname.getText().toString(), etCpPhone.getText().toString(),
                        email, MdlField.CUSTOMER,0);
                MdlField.DATAQUERY.add(query);
                Run=1;
            }else {
                CustomerDetailRepository dtl = new CustomerDetailRepository("");
                query = dtl.Insert(headerid, etCpName.getText().toString(), etCpPhone.getText().toString(), email);
                MdlField.DATAQUERY.add(query);
                UsersRepository users = new UsersRepository("");
                query = users.Insert(etCpName.getText().toString(), etCpPassword.getText().toString(), etCpFullname.getText().toString(),
                        etCpPhone.getText().toString(),email, MdlField.CUSTOMER,0);
                MdlField.DATAQUERY.add(query);
                Run=0;
            }
        }else if (loginAs.equals(MdlField.MAINDISTRIBUTOR) || loginAs.equals(MdlField.DISTRIBUTORPUSAT)){
            if (contactpersonid!=0){
                MainDistributorDetailRepository dtl = new MainDistributorDetailRepository(String.valueOf(contactpersonid));
                query = dtl.Update(headerid, etCpName.getText().toString(), etCpPhone.getText().toString(), email);
                MdlField.DATAQUERY.add(query);
                UsersRepository users = new UsersRepository(username);
                query = users.Update(etCpPassword.getText().toString(), etCpFullname.getText().toString(), etCpPhone.getText().toString(),
                        email, MdlField.MAINDISTRIBUTOR,0);
                MdlField.DATAQUERY.add(query);
                Run=1;
            }else {
                MainDistributorDetailRepository dtl = new MainDistributorDetailRepository("");
                query = dtl.Insert(headerid, etCpName.getText().toString(), etCpPhone.getText().toString(), email);
                MdlField.DATAQUERY.add(query);
                UsersRepository users = new UsersRepository("");
                query = users.Insert(etCpName.getText().toString(), etCpPassword.getText().toString(), etCpFullname.getText().toString(),
                        etCpPhone.getText().toString(),email, MdlField.MAINDISTRIBUTOR,0);
                MdlField.DATAQUERY.add(query);
                Run=0;
            }
        }else if (loginAs.equals(MdlField.RESELLER)){
            if (contactpersonid!=0){
                DistributorDetailRepository dtl = new DistributorDetailRepository(String.valueOf(contactpersonid));
                query = dtl.Update(headerid, etCpName.getText().toString(), etCpPhone.getText().toString(), email);
                MdlField.DATAQUERY.add(query);
                UsersRepository users = new UsersRepository(username);
                query = users.Update(etCpPassword.getText().toString(), etCpFullname.getText().toString(), etCpPhone.getText().toString(),
                        email, MdlField.RESELLER,0);
                MdlField.DATAQUERY.add(query);
                Run=1;
            }else {
                DistributorDetailRepository dtl = new DistributorDetailRepository("");
                query = dtl.Insert(headerid, etCpName.getText().toString(), etCpPhone.getText().toString(), email);
                MdlField.DATAQUERY.add(query);
                UsersRepository users = new UsersRepository("");
                query = users.Insert(etCpName.getText().toString(), etCpPassword.getText().toString(), etCpFullname.getText().toString(),
                        etCpPhone.getText().toString(),email, MdlField.RESELLER,0);
                MdlField.DATAQUERY.add(query);
                Run=0;
            }
        }else {
            Utils.somethingHappened(ContactPersonActivity.this, context.getString(R.string.logincirteria), MdlField.TOASTLENGTLONGTH);
            finish();
        }

        // The oauth client statement goes to the main server list and the cart-customer statement
        // to the cart list. Inserts are built with empty keys; updates are keyed by the original
        // username, with the typed name as the new value.
        if (contactpersonid == 0){
            OauthClientsRepository oauth = new OauthClientsRepository("");
            query = oauth.Insert(etCpName.getText().toString(), etCpPassword.getText().toString(), MdlField.URL_SERVER+"index.php", "client_credentials","xyz",etCpName.getText().toString());
            MdlField.DATAQUERY.add(query);
            OcCustomerRepository occustomer = new OcCustomerRepository("");
            query = occustomer.Insert(etCpName.getText().toString(), etCpFullname.getText().toString(), etCpPassword.getText().toString(),
                    etCpPhone.getText().toString(), email, Utils.getDateNowEnglish());
            MdlField.DATAQUERYCART.add(query);
        }else {
            OauthClientsRepository oauth = new OauthClientsRepository(username);
            query = oauth.Update(etCpName.getText().toString(), etCpPassword.getText().toString(), MdlField.URL_SERVER+"index.php", "client_credentials","xyz",etCpName.getText().toString());
            MdlField.DATAQUERY.add(query);
            OcCustomerRepository occustomer = new OcCustomerRepository(username);
            query = occustomer.Update(etCpName.getText().toString(), etCpFullname.getText().toString(), etCpPassword.getText().toString(),
                    etCpPhone.getText().toString(), email, Utils.getDateNowEnglish());
            MdlField.DATAQUERYCART.add(query);
        }
        // Only new accounts get the credentials email, and it is sent before either post starts.
        if (Run==0){
            sendEmail();
        }

        // The cart list is posted to the cart server's post.php and the main list to the main
        // server's post.php. Both use the same Run flag and dialog setting, and the activity
        // finishes right after starting them.
        new VolleyExecute(this, MdlField.URL_CART+"post.php", Run, showDialog).execute(MdlField.DATAQUERYCART);
        new VolleyExecute(this, MdlField.URL_SERVER+"post.php", Run, showDialog).execute(MdlField.DATAQUERY);
    finish();
    }

    /**
     * Recipients are the typed address, plus the company address after a comma when
     * MdlField.EMAIL_COMPANY is set. The body is built from localized labels and the current field
     * values, and the phone goes through Utils.setIsNA. Both callbacks are empty, so the saved and
     * check-mail message at the end appears after send() is called, whatever the delivery outcome.
     */
    private void sendEmail() {
        String mailto;
        if (!TextUtils.isEmpty(MdlField.EMAIL_COMPANY)){
            mailto = etCpEmail.getText().toString() + "," + MdlField.EMAIL_COMPANY ;
        }else {
            mailto=etCpEmail.getText().toString();
        }
        String body="";
        body = resources.getString(R.string.dear)+" "+etCpFullname.getText().toString()+"\n\n" +
                resources.getString(R.string.congratsregisteredaccount)+": "+"\n\n";
        body+=resources.getString(R.string.username)+": "+etCpName.getText().toString()+"\n";
        body+=resources.getString(R.string.password)+": "+etCpPassword.getText().toString()+"\n";
        body+=resources.getString(R.string.fullname)+": "+etCpFullname.getText().toString()+"\n";
        // This line uses the raw field text, not the IsGmail result stored by SaveRegister, and
        // its label is fixed rather than localized.
        body+="Email : "+etCpEmail.getText().toString()+"\n";
        body+=resources.getString(R.string.phone)+": "+Utils.setIsNA(etCpPhone.getText().toString())+"\n\n";
        body+=resources.getString(R.string.pleaseusewisely)+"\n";
        body+=resources.getString(R.string.donttellanyone)+"\n\n";
        body+=resources.getString(R.string.thanks)+"\n";
        body+="PREMIER ONE";

        BackgroundMail.newBuilder(this)
                .withUsername(MdlField.EMAIL_SERVER)
                .withPassword(MdlField.PASSWORD_GMAIL_SERVER)
                .withMailto(mailto)
                .withSubject(resources.getString(R.string.newuser)+" "+etCpFullname.getText().toString())
                .withBody(body)
                .withOnSuccessCallback(new BackgroundMail.OnSuccessCallback() {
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
        // This message is shown on both paths into sendEmail, including the standalone button,
        // which saves nothing.
        Utils.somethingHappened(ContactPersonActivity.this, context.getString(R.string.datahasbeensaved)+"\n"+context.getString(R.string.pleasecheckmail), MdlField.TOASTLENGTLONGTH);
    }
}
