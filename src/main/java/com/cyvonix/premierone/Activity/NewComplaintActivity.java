/*
 * Shows the complaint and incident form, fills it from intent extras when an existing ticket is
 * edited, and on Submit turns the fields into query strings that are posted to the server before a
 * notice mail goes out. onCreate reads the extras: ISNEW decides whether a new ticket id is
 * requested or TICKETID is reused, IMAGE supplies the attachment paths kept in map, and ISFILE
 * marks them as one document rather than pictures. Submit clears the shared MdlField.DATAQUERY,
 * lets UploadImageToServer queue gallery rows, lets Save queue the complaint rows and post the
 * whole list, then sendNewComplaintEmail mails and finishes. Upload code, Save and the mail all
 * read the ticket id from the static MdlField.LAST_TICKET, so it must be set before Submit.
 * Choosing attachments leaves this screen for UploadActivity, which starts a new form with the
 * chosen paths.
 */
package com.cyvonix.premierone.Activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.cyvonix.premierone.Adapter.ImageAdapter;
import com.cyvonix.premierone.Animation.AnimationLayout;
import com.cyvonix.premierone.Connector.BackgroundMail;
import com.cyvonix.premierone.Connector.VolleyDownloaderTemp;
import com.cyvonix.premierone.Connector.VolleyExecute;
import com.cyvonix.premierone.Connector.VolleyUpload;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Repository.ComplaintGalleryRepository;
import com.cyvonix.premierone.Repository.ComplaintRepository;
import com.cyvonix.premierone.Repository.SolveComplaintRepository;
import com.cyvonix.premierone.Utilities.ForceCloseDebugger;
import com.cyvonix.premierone.Utilities.LocaleHelper;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Upload;
import com.cyvonix.premierone.Utilities.Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class NewComplaintActivity extends AppCompatActivity {
    /**
     * Context from LocaleHelper.setLocale; every user-visible string is read through it so texts
     * follow MdlField.CODE_LANGUANGE rather than the device language.
     */
    Context context;
    /**
     * The etAnother... fields hold free text that replaces a spinner's label when that spinner's
     * last item is chosen; see FillSpinner and GetSpinner.
     */
    EditText etTittle, etDesc, etSnMachine, etLocation, etDateIncidence, etNamePatient, etRoomPatient,
            etAgePatient, etWeightPatient, etAction, etWhenIncidenceSame, etActionIncidenceSame,
            etAnotherInformer, etAnotherIncidenceOccured, etAnotherKindOfPatient,
            etAnotherIncidenceInThePatient, etAnotherActionDoneBy;
    /**
     * Spinners filled by FillSpinner from string arrays; their selected labels are what Save
     * stores.
     */
    Spinner spProductUse, spTypeReport, spTypeIncidence, spInformer, spIncidenceOccured, spGender,
            spKindOfPatient, spIncidenceInThePatient, spEffectToIncidence, spActionDoneBy, spQuestion;
    Button btnSubmit;
    ImageView imgArrow;
    TextView noImage, tvTicket;
    /**
     * isOpenUpload tracks the arrow direction; isNew chooses Insert or Update in Save; isFile
     * makes every attachment go through the file upload; isAttach is true only when the IMAGE
     * extra had at least one path.
     */
    boolean isOpenUpload, isNew, isFile, isAttach;
    /**
     * Attachment paths; shown by the grid, uploaded by UploadImageToServer and attached to the
     * notice mail.
     */
    ArrayList<String> map = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnimationLayout.EnterWindowAnimations(this, AnimationLayout.EnumAnimation.EXPLODE);
        setContentView(R.layout.activity_new_complaint);

        //Handle UI Crash
        ForceCloseDebugger.handle(this);
        // Assigned before any listener runs, since the Submit, scan and machine handlers all read
        // strings through it.
        context = LocaleHelper.setLocale(this, MdlField.CODE_LANGUANGE);

        etTittle = findViewById(R.id.complaint_title);
        etDesc = findViewById(R.id.complaint_details);
        etSnMachine = findViewById(R.id.complaint_snmachine);
        etLocation = findViewById(R.id.complaint_location);
        etDateIncidence = findViewById(R.id.etDateIncidence);
        etNamePatient = findViewById(R.id.etNamePatient);
        etRoomPatient = findViewById(R.id.etRoomPatient);
        etAgePatient = findViewById(R.id.etAgePatient);
        etWeightPatient = findViewById(R.id.etWeightPatient);
        etAction = findViewById(R.id.etAction);
        etWhenIncidenceSame = findViewById(R.id.etWhenIncidenceSame);
        etActionIncidenceSame = findViewById(R.id.etActionIncidenceSame);
        etAnotherInformer = findViewById(R.id.etAnotherInformer);
        etAnotherIncidenceOccured = findViewById(R.id.etAnotherIncidenceOccured);
        etAnotherKindOfPatient = findViewById(R.id.etAnotherKindOfPatient);
        etAnotherIncidenceInThePatient = findViewById(R.id.etAnotherIncidenceInThePatient);
        etAnotherActionDoneBy = findViewById(R.id.etAnotherActionDoneBy);
        spProductUse = findViewById(R.id.spProductUse);
        spTypeReport = findViewById(R.id.spTypeReport);
        spTypeIncidence = findViewById(R.id.spTypeIncidence);
        spInformer = findViewById(R.id.spInformer);
        spIncidenceOccured = findViewById(R.id.spIncidenceOccured);
        spGender = findViewById(R.id.spGenderPatient);
        spKindOfPatient = findViewById(R.id.spKindOfPatient);
        spIncidenceInThePatient = findViewById(R.id.spIncidenceInThePatient);
        spEffectToIncidence = findViewById(R.id.spDueToTheIncidenceInThePatient);
        spActionDoneBy = findViewById(R.id.spActionDoneBy);
        spQuestion = findViewById(R.id.spQuestion);
        btnSubmit = findViewById(R.id.submit_button);
        imgArrow = findViewById(R.id.imgArrow);
        tvTicket = findViewById(R.id.tvTicket);
        noImage = findViewById(R.id.noImage);
        GridView gv = findViewById(R.id.gridview);
        RelativeLayout layDropDownAttachment = findViewById(R.id.layDropDownAttachment);
        ImageButton btnScan = findViewById(R.id.btnScan);
        ImageButton btnViewMc = findViewById(R.id.btnViewMc);
        ImageButton btnCalender = findViewById(R.id.btnCalender);

        // The arrow starts pointing down, which matches isOpenUpload starting false.
        imgArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));
        Intent intent = getIntent();
        isNew = intent.getBooleanExtra("ISNEW", false);
        isFile = intent.getBooleanExtra("ISFILE", false);
        // Null when the form is opened without attachments; the null check further down covers
        // that.
        ArrayList<String> list = intent.getStringArrayListExtra("IMAGE");

        //INITIAL OPEN IMAGE
        if (intent.getBooleanExtra("ISFIRST", false))
            OpenAttachments();

        // A new ticket hides the ticket label and asks complaint.php for the next id, while an
        // edit reuses the id it was opened with.
        if (isNew) {
            getLasTicket();
            tvTicket.setVisibility(View.GONE);
        } else {
            // Overwrites the shared static, so Save's Update, the upload names and the mail
            // subject all use the edited ticket.
            MdlField.LAST_TICKET = intent.getStringExtra("TICKETID");
            tvTicket.setText(MdlField.LAST_TICKET);
            tvTicket.setVisibility(View.VISIBLE);
        }

        // For a new ticket these extras are absent; getStringExtra then returns null and
        // setText(null) leaves the field empty.
        etTittle.setText(intent.getStringExtra("SUBJECT"));
        etDesc.setText(intent.getStringExtra("DESCRIPTION"));
        etSnMachine.setText(intent.getStringExtra("SNMACHINE"));
        etLocation.setText(intent.getStringExtra("LOCATION"));
        etDateIncidence.setText(intent.getStringExtra("DATEINCIDENCE"));
        etNamePatient.setText(intent.getStringExtra("NAMEPATIENT"));
        etRoomPatient.setText(intent.getStringExtra("ROOMPATIENT"));
        etAgePatient.setText(intent.getStringExtra("AGEPATIENT"));
        etWeightPatient.setText(intent.getStringExtra("WEIGHTPATIENT"));
        etAction.setText(intent.getStringExtra("ACTIONTEMPORARY"));
        etWhenIncidenceSame.setText(intent.getStringExtra("WHENINCIDENCESAME"));
        etActionIncidenceSame.setText(intent.getStringExtra("ACTIONINCIDENCESAME"));

        //Spinners; the last item of a list with an "another" field is Other
        FillSpinner(spProductUse, R.array.ProductUseList, intent.getStringExtra("PRODUCTUSE"), null, null);
        // These five lists have no free-text field, so a value not found in the array leaves the
        // spinner on its first item.
        FillSpinner(spTypeReport, R.array.KindOfReportList, intent.getStringExtra("KINDOFREPORT"), null, null);
        FillSpinner(spTypeIncidence, R.array.KindOfIncidenceList, intent.getStringExtra("KINDOFINCIDENCE"), null, null);
        FillSpinner(spGender, R.array.GenderList, intent.getStringExtra("GENDER"), null, null);
        FillSpinner(spEffectToIncidence, R.array.EffectToIncidenceList, intent.getStringExtra("EFFECTTOINCIDENCE"), null, null);
        // These lists end with an Other item; a stored value missing from the array is shown as
        // Other with the text copied into the matching field.
        FillSpinner(spInformer, R.array.InformerList, intent.getStringExtra("INFORMER"),
                findViewById(R.id.formAnotherInformer), etAnotherInformer);
        FillSpinner(spIncidenceOccured, R.array.IncidenceOccuredList, intent.getStringExtra("INCIDENCEOCCORREDTO"),
                findViewById(R.id.formAnotherIncidenceOccured), etAnotherIncidenceOccured);
        FillSpinner(spKindOfPatient, R.array.KindOfPatientList, intent.getStringExtra("KINDOFPATIENT"),
                findViewById(R.id.formAnotherKindOfPatient), etAnotherKindOfPatient);
        FillSpinner(spIncidenceInThePatient, R.array.IncidenceInThePatientList, intent.getStringExtra("INCIDENCEINTHEPATIENT"),
                findViewById(R.id.formAnotherIncidenceInThePatient), etAnotherIncidenceInThePatient);
        FillSpinner(spActionDoneBy, R.array.ActionDoneByList, intent.getStringExtra("ACTIONDONEBY"),
                findViewById(R.id.formAnotherActionDoneBy), etAnotherActionDoneBy);
        // The question spinner gets an empty value, so FillSpinner selects nothing from it; its
        // form is toggled by position only.
        FillSpinner(spQuestion, R.array.QuestionList, "", findViewById(R.id.formIncidenceSame), null);
        // A stored answer selects position 1, and the listener then shows formIncidenceSame if
        // that position is the last one in QuestionList.
        if (!TextUtils.isEmpty(etWhenIncidenceSame.getText().toString()))
            spQuestion.setSelection(1);

        //Attachments: one file, or the chosen images/videos
        if (list != null && !list.isEmpty()) {
            // Set only for a non-empty list, so map.get(0) below is reached only when map has an
            // element.
            isAttach = true;
            map.addAll(list);
        }
        // The label is hidden only for pictures; for a document it stays visible and shows the
        // file name, for example pump.png for a path ending in DCIM/pump.png.
        noImage.setVisibility(isAttach && !isFile ? View.GONE : View.VISIBLE);
        noImage.setText(isAttach ? new File(map.get(0)).getName()
                : getResources().getString(isFile ? R.string.nofileselected : R.string.noimageselected));
        // The grid shows the same list that is uploaded and mailed.
        gv.setAdapter(new ImageAdapter(this, map));

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SN, description and title are required; the check compares with an empty string,
                // so text made only of spaces passes.
                if (etSnMachine.getText().toString().equals("") || etDesc.getText().toString().equals("")
                        || etTittle.getText().toString().equals("")) {
                    Utils.somethingHappened(NewComplaintActivity.this, context.getString(R.string.pleasefillsnmachine), 0);
                } else {
                    // The list is cleared first so rows from an earlier Submit are not posted
                    // again. Uploads run before Save because image gallery rows join DATAQUERY and
                    // Save posts the whole list in one request.
                    MdlField.DATAQUERY.clear();
                    if (isAttach)
                        UploadImageToServer();
                    // Save returns false only for a new ticket without a main distributor name;
                    // then no mail is sent and the form stays open.
                    if (Save())
                        sendNewComplaintEmail();
                }
            }
        });

        layDropDownAttachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenAttachments();
            }
        });

        btnScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ZXing scanner with this app's capture screen; the scanned text comes back
                // through onActivityResult into the SN field.
                IntentIntegrator integrator = new IntentIntegrator(NewComplaintActivity.this);
                integrator.setPrompt("For flash use volume up key");
                integrator.setBeepEnabled(true);
                integrator.setOrientationLocked(true);
                integrator.setCaptureActivity(CaptureBarcodeActivity.class);
                integrator.initiateScan();
            }
        });

        btnViewMc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The machine lookup sends the SN to shipment.php, so an empty SN is refused with
                // the same message as Submit.
                if (TextUtils.isEmpty(etSnMachine.getText().toString())) {
                    Utils.somethingHappened(NewComplaintActivity.this, context.getString(R.string.pleasefillsnmachine), 0);
                } else {
                    new VolleyDownloaderTemp(NewComplaintActivity.this, MdlField.URL_SERVER + "shipment.php", "shipment.php",
                            "SELECTED_MACHINE", etSnMachine.getText().toString()).CheckingToken();
                }
            }
        });

        btnCalender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today's date.
                Calendar calendar = Calendar.getInstance();
                new DatePickerDialog(NewComplaintActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        Calendar newDate = Calendar.getInstance();
                        // DatePicker and Calendar both count months from 0, so the month passes
                        // through without adjustment.
                        newDate.set(year, month, dayOfMonth);
                        // Locale.US keeps ASCII digits and the yyyy-MM-dd layout whatever language
                        // is active.
                        etDateIncidence.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(newDate.getTime()));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        // Only the main distributor profiles see the send-to-manufacturing label; an empty profile
        // keeps the label from the layout.
        if (!TextUtils.isEmpty(MdlField.LOGIN_PROFILE)) {
            if (MdlField.LOGIN_PROFILE.equals(MdlField.MAINDISTRIBUTOR)
                    || MdlField.LOGIN_PROFILE.equals(MdlField.DISTRIBUTORPUSAT))
                btnSubmit.setText(context.getString(R.string.sendtomanufacturing));
            else
                btnSubmit.setText(context.getString(R.string.send));
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context makes resources loaded by this activity use the language
        // chosen through LocaleHelper.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    /**
     * Fills the spinner from the string array and selects value when it is found.
     * ArrayAdapter.getPosition returns -1 for a missing or null value; with an Other field and a
     * non-empty value the last item is selected and the value goes into etAnother. For example, an
     * informer Night nurse that is not in InformerList selects Other and fills etAnotherInformer.
     * The listener, added only when formAnother is given, shows that form exactly while the last
     * item is selected and hides it for every other item.
     */
    private void FillSpinner(Spinner spinner, int array, String value, final View formAnother, EditText etAnother) {
        final String[] items = getResources().getStringArray(array);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        int position = adapter.getPosition(value);
        if (position < 0 && etAnother != null && !TextUtils.isEmpty(value)) {
            position = items.length - 1;
            etAnother.setText(value);
        }
        if (position >= 0)
            spinner.setSelection(position);
        if (formAnother != null) {
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    formAnother.setVisibility(i == items.length - 1 ? View.VISIBLE : View.GONE);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        }
    }

    /**
     * Reverses FillSpinner: with an Other field and the last item selected, the typed text is
     * returned instead of the item label, even when that text is empty.
     */
    private String GetSpinner(Spinner spinner, EditText etAnother) {
        if (etAnother != null && spinner.getSelectedItemPosition() == spinner.getCount() - 1)
            return etAnother.getText().toString();
        return spinner.getSelectedItem().toString();
    }

    /**
     * Toggles the attachment section. Opening starts UploadActivity for a complaint with an empty
     * ticket id and finishes this activity, so whatever was typed here is dropped; the chosen
     * files come back in a new form's IMAGE extra.
     */
    private void OpenAttachments() {
        if (isOpenUpload) {
            imgArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));
            isOpenUpload = false;
        } else {
            imgArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_up_black_24dp));
            isOpenUpload = true;
            Intent intent = new Intent(this, UploadActivity.class);
            intent.putExtra("TICKETID", "");
            intent.putExtra("ACTIVITY", "COMPLAINT");
            AnimationLayout.transitionToActivity(this, getWindow().getDecorView().getRootView(), intent);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // parseActivityResult returns null for results that are not scanner results, and the
        // contents are null when the scan was cancelled, so only a real scan replaces the SN.
        IntentResult resultscanner = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (resultscanner != null && resultscanner.getContents() != null)
            etSnMachine.setText(resultscanner.getContents());
    }

    /**
     * The LAST_TICKET tag and LAST value are handed to VolleyDownloaderTemp; callers wait for
     * MdlField.LAST_TICKET to become non-null before they submit.
     */
    private void getLasTicket() {
        new VolleyDownloaderTemp(this, MdlField.URL_SERVER + "complaint.php", "complaint.php", "LAST_TICKET", "LAST").CheckingToken();
    }

    //FOR INSERTING DATA
    private boolean Save() {
        // Sets who the ticket belongs to. A customer gets its own id and name plus its
        // distributor; a reseller gets only the distributor. Main distributor profiles keep
        // customer and distributor at 0 and empty and use MdlField's main distributor. Any other
        // profile, including an empty one, uses the login id and name for all three parties.
        String profile = TextUtils.isEmpty(MdlField.LOGIN_PROFILE) ? "" : MdlField.LOGIN_PROFILE;
        int customerid = 0, maindistributorid = MdlField.MAINDISTRIBUTOR_ID, distributorid = 0;
        String customername = "", maindistributorname = MdlField.MAINDISTRIBUTOR_NAME, distributorname = "";
        if (profile.equals(MdlField.CUSTOMER)) {
            customerid = MdlField.CUSTOMER_ID;
            customername = MdlField.CUSTOMERNAME;
        }
        if (profile.equals(MdlField.CUSTOMER) || profile.equals(MdlField.RESELLER)) {
            distributorid = MdlField.DISTRIBUTOR_ID;
            distributorname = MdlField.DISTRIBUTOR_NAME;
        } else if (!profile.equals(MdlField.MAINDISTRIBUTOR) && !profile.equals(MdlField.DISTRIBUTORPUSAT)) {
            customerid = maindistributorid = distributorid = MdlField.LOGIN_ID;
            customername = maindistributorname = distributorname = MdlField.LOGIN_NAME;
        }
        // An edit only updates the existing complaint row and posts with 1 as the third argument
        // instead of 0. It adds no solve row and skips the main distributor check, so the ticket
        // still appears once in solvecomplaint.
        if (!isNew) {
            MdlField.DATAQUERY.add(new ComplaintRepository(MdlField.LAST_TICKET).Update(
                    etTittle.getText().toString(),
                    etDesc.getText().toString(),
                    etSnMachine.getText().toString(),
                    GetSpinner(spProductUse, null),
                    GetSpinner(spTypeReport, null),
                    GetSpinner(spTypeIncidence, null),
                    etDateIncidence.getText().toString(),
                    etLocation.getText().toString(),
                    GetSpinner(spInformer, etAnotherInformer),
                    GetSpinner(spIncidenceOccured, etAnotherIncidenceOccured),
                    etNamePatient.getText().toString(),
                    etRoomPatient.getText().toString(),
                    etAgePatient.getText().toString(),
                    etWeightPatient.getText().toString(),
                    GetSpinner(spGender, null),
                    GetSpinner(spKindOfPatient, etAnotherKindOfPatient),
                    GetSpinner(spIncidenceInThePatient, etAnotherIncidenceInThePatient),
                    GetSpinner(spEffectToIncidence, null),
                    GetSpinner(spActionDoneBy, etAnotherActionDoneBy),
                    etAction.getText().toString(),
                    etWhenIncidenceSame.getText().toString(),
                    etActionIncidenceSame.getText().toString()));
            // DATAQUERY already holds any image gallery rows queued by UploadImageToServer, and
            // they are posted in the same request.
            new VolleyExecute(this, MdlField.URL_SERVER + "post.php", 1, false).execute(MdlField.DATAQUERY);
            return true;
        }
        // A new ticket needs a main distributor name. Without one nothing is posted, the user is
        // told, and false keeps the form open.
        if (TextUtils.isEmpty(maindistributorname)) {
            Utils.somethingHappened(this, context.getString(R.string.maindistributornotfound), MdlField.TOASTLENGTSHORT);
            return false;
        }

        // The insert takes its id from MdlField.LAST_TICKET and the current time as its date, and
        // starts in status MdlField.TASKPROGRESS.
        MdlField.DATAQUERY.add(new ComplaintRepository("").Insert(
                MdlField.LAST_TICKET,
                Utils.getDateTime(),
                "",
                customerid,
                customername,
                maindistributorid,
                maindistributorname,
                distributorid,
                distributorname,
                etSnMachine.getText().toString(),
                etTittle.getText().toString(),
                GetSpinner(spProductUse, null),
                GetSpinner(spTypeReport, null),
                GetSpinner(spTypeIncidence, null),
                etDateIncidence.getText().toString(),
                etDesc.getText().toString(),
                etLocation.getText().toString(),
                GetSpinner(spInformer, etAnotherInformer),
                GetSpinner(spIncidenceOccured, etAnotherIncidenceOccured),
                etNamePatient.getText().toString(),
                etRoomPatient.getText().toString(),
                etAgePatient.getText().toString(),
                etWeightPatient.getText().toString(),
                GetSpinner(spGender, null),
                GetSpinner(spKindOfPatient, etAnotherKindOfPatient),
                GetSpinner(spIncidenceInThePatient, etAnotherIncidenceInThePatient),
                GetSpinner(spEffectToIncidence, null),
                GetSpinner(spActionDoneBy, etAnotherActionDoneBy),
                etAction.getText().toString(),
                etWhenIncidenceSame.getText().toString(),
                etActionIncidenceSame.getText().toString(),
                MdlField.TASKPROGRESS, ""));

        //SET DATA FOR SOLVE COMPLAINT
        MdlField.DATAQUERY.add(new SolveComplaintRepository("").Insert(
                MdlField.LAST_TICKET,
                Utils.getDateTime(),
                etTittle.getText().toString(),
                maindistributorid,
                maindistributorname,
                0,
                "",
                "",
                "",
                "NEW"));

        // Posts the gallery, complaint and solve rows together in the order they were queued.
        new VolleyExecute(this, MdlField.URL_SERVER + "post.php", 0, false).execute(MdlField.DATAQUERY);
        return true;
    }

    /**
     * The recipients are the login email followed by a comma, then every address in
     * ALL_LIST_ACCOUNT joined by commas; that list is included only when USER_EMAIL is set. The
     * mail is sent only when a ticket id exists, and the activity finishes either way. The success
     * and failure toasts therefore appear after the form has closed. Each Html.fromHtml of a br
     * tag adds a line break to the body, and the paths in map are sent as attachments.
     */
    private void sendNewComplaintEmail() {
        String email_customer = "", list_account = "";
        if (!TextUtils.isEmpty(MdlField.LOGIN_EMAIL)) {
            email_customer = MdlField.LOGIN_EMAIL + ",";
        }
        if (!TextUtils.isEmpty(MdlField.USER_EMAIL)) {
            list_account = TextUtils.join(",", MdlField.ALL_LIST_ACCOUNT);
        }

        if (!TextUtils.isEmpty(MdlField.LAST_TICKET)) {
            BackgroundMail.newBuilder(this)
                    .withUsername(MdlField.EMAIL_SERVER)
                    .withPassword(MdlField.PASSWORD_GMAIL_SERVER)
                    .withMailto(email_customer + list_account)
                    .withSubject(context.getString(R.string.newcomplaint) + ": " + MdlField.LAST_TICKET)
                    .withBody(context.getString(R.string.saytocustomer) + Html.fromHtml("<br />") +
                            context.getString(R.string.thanksfortrusted) + Html.fromHtml("<br />") +
                            context.getString(R.string.sendmailmessagecomplaint) + ": " +
                            Html.fromHtml("<br />") + Html.fromHtml("<br />") +
                            context.getString(R.string.ticket) + ": " + MdlField.LAST_TICKET + Html.fromHtml("<br />") +
                            context.getString(R.string.created) + ": " + Utils.getDateTimeIndo() + Html.fromHtml("<br />") +
                            "SN: " + Utils.setIsNA(etSnMachine.getText().toString()) + Html.fromHtml("<br />") +
                            context.getString(R.string.subject) + ": " + Utils.setIsNA(etTittle.getText().toString()) + Html.fromHtml("<br />") +
                            context.getString(R.string.description) + ": " + Utils.setIsNA(etDesc.getText().toString()) +
                            Html.fromHtml("<br />") + Html.fromHtml("<br />") +
                            context.getString(R.string.followupcomplaint) + Html.fromHtml("<br />") + Html.fromHtml("<br />") +
                            context.getString(R.string.thanks) + Html.fromHtml("<br />") +
                            "PREMIER ONE")
                    .withAttachments(map)
                    .withOnSuccessCallback(new BackgroundMail.OnSuccessCallback() {
                        @Override
                        public void onSuccess() {
                            Utils.somethingHappened(NewComplaintActivity.this, context.getString(R.string.pleasecheckmail), MdlField.TOASTLENGTLONGTH);
                        }
                    })
                    .withOnFailCallback(new BackgroundMail.OnFailCallback() {
                        @Override
                        public void onFail() {
                            Utils.somethingHappened(NewComplaintActivity.this, context.getString(R.string.failedsendemail), MdlField.TOASTLENGTLONGTH);
                        }
                    })
                    .send();
        }
        finish();
    }

    //Images join the complaint rows; a video or the file is recorded once its upload succeeds
    private void UploadImageToServer() {
        // With isFile every path goes through the background upload as a document; otherwise mp4
        // paths go there as video. Every other path is decoded and uploaded as an image named
        // ticket-IMGC-timestamp.png. Its gallery row is queued at once for Save's post, while
        // video and file rows wait for a successful reply.
        for (String path : map) {
            if (isFile || path.endsWith(".mp4")) {
                new AsyncTaskUploadClass().execute(path);
            } else {
                // The .png name is used whatever the format of the source picture, because the
                // decoded bitmap is what gets uploaded.
                String imagefilename = MdlField.LAST_TICKET + "-IMGC-" + Utils.getDateTimeIndoNoDeclimater() + ".png";
                new VolleyUpload(this, MdlField.URL_SERVER + "upload_image.php", BitmapFactory.decodeFile(path), path,
                        MdlField.LAST_TICKET, "COMPLAINT", imagefilename).UploadExecute();
                MdlField.DATAQUERY.add(new ComplaintGalleryRepository("").Insert(
                        MdlField.LAST_TICKET,
                        imagefilename,
                        MdlField.URL_SERVER + "gallery/image/" + imagefilename,
                        Utils.getDateTime()));
            }
        }
    }

    /**
     * The ticket and the application context are captured when the task is created, so
     * onPostExecute still has both after the form has finished and LAST_TICKET has moved to
     * another ticket.
     */
    class AsyncTaskUploadClass extends AsyncTask<String, Void, String> {
        final String ticket = MdlField.LAST_TICKET;
        final Context appContext = getApplicationContext();
        /**
         * Set in doInBackground and read in onPostExecute; AsyncTask makes values written in the
         * background visible on the main thread afterwards.
         */
        String name;

        @Override
        protected String doInBackground(String... params) {
            name = new File(params[0]).getName();
            // The upload type is 3 for a document and 2 for a video.
            return new Upload().uploadVideo(appContext, params[0], isFile ? 3 : 2);
        }

        @Override
        protected void onPostExecute(String response) {
            // Each kind of success is recognized by one of two exact reply texts, which also
            // chooses the gallery folder. Any other reply leaves folder null, so no row is stored
            // and the failure message is shown.
            String folder = null;
            int message = R.string.objectfaileduploaded;
            if (response.equals("Video has been uploaded") || response.equals("Video berhasil di upload")) {
                folder = "video/";
                message = R.string.videohasbeenuploaded;
            } else if (response.equals("File has been uploaded") || response.equals("File berhasil di upload")) {
                folder = "file/";
                message = R.string.filehasbeenuploaded;
            }
            if (folder != null) {
                // A separate list is posted here because the Submit batch in DATAQUERY was already
                // sent by Save.
                ArrayList<String> query = new ArrayList<>();
                query.add(new ComplaintGalleryRepository("").Insert(ticket, name,
                        MdlField.URL_SERVER + "gallery/" + folder + name, Utils.getDateTime()));
                new VolleyExecute(appContext, MdlField.URL_SERVER + "post.php", 0, false).execute(query);
            }
            // The message is read through the activity's locale context but shown through the
            // application context, since the activity may already be gone.
            Utils.somethingHappened(appContext, context.getString(message), MdlField.TOASTLENGTSHORT);
        }
    }
}
