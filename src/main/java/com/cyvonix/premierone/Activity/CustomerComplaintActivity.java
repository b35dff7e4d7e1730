/*
 * Lets a user file a new complaint or edit an existing one, with attached images, videos or a
 * single file, then send a notification mail and close. The launching intent supplies the mode,
 * the attachment paths and, for edits, the ticket, subject and description. On submit, the shared
 * MdlField.DATAQUERY batch is cleared. Attachments are then uploaded: images go through
 * VolleyUpload, while videos and the file go through AsyncTaskUploadClass, whose reply
 * ResultResponse turns into gallery rows. Save then appends the complaint query strings and posts
 * the batch to post.php. State is shared through MdlField statics and the map and filename fields,
 * and sendNewComplaintEmail ends every submit with finish().
 */
package com.cyvonix.premierone.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.cyvonix.premierone.Adapter.ImageAdapter;
import com.cyvonix.premierone.Animation.AnimationLayout;
import com.cyvonix.premierone.Connector.BackgroundMail;
import com.cyvonix.premierone.Connector.VolleyDownloaderTemp;
import com.cyvonix.premierone.Connector.VolleyExecute;
import com.cyvonix.premierone.Connector.VolleySingleton;
import com.cyvonix.premierone.Connector.VolleyUpload;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Repository.ComplaintGalleryRepository;
import com.cyvonix.premierone.Repository.ComplaintRepository;
import com.cyvonix.premierone.Repository.SolveComplaintRepository;
import com.cyvonix.premierone.Utilities.CustomProgressDialog;
import com.cyvonix.premierone.Utilities.ForceCloseDebugger;
import com.cyvonix.premierone.Utilities.LocaleHelper;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Upload;
import com.cyvonix.premierone.Utilities.Utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CustomerComplaintActivity extends AppCompatActivity {
    Context context;
    Resources resources;
    EditText etTittle, etDesc;
    Button btnSubmit;
    ImageView imgArrow;
    FrameLayout imageLayout;
    Bitmap FixBitmap;
    ByteArrayOutputStream byteArrayOutputStream;
    byte[] byteArray;
    GridView gv;
    TextView noImage, tvTicket;
    String tittle, desc;
    RelativeLayout layDropDownAttachment;
    /**
     * isOpenUpload tracks the arrow state of the attachment drop-down. isNew, isFile and isFirst
     * come from the launching intent. isAttach is set when the intent carries at least one
     * attachment and is cleared by onActivityResult.
     */
    boolean isOpenUpload, isNew, isFile, isAttach, isFirst;

    private static final String[] PERMISSION_STARTCAMERA = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE};

    VideoView vidPreview;

    // Activity request codes
    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
    private static final int CAMERA_CAPTURE_VIDEO_REQUEST_CODE = 200;
    private static final int IMAGE_GALLERY_REQUEST_CODE = 300;
    private static final int CAMERA_NOUGAT_CAPTURE_IMAGE_REQUEST_CODE = 150;
    private static final int ZXINGORIENT_REQUEST_CODE = 0xC0DE;

    int RC;
    /**
     * Split form of a path, shared by UploadImageToServer, AsyncTaskUploadClass and
     * ResultResponse; ResultResponse reads only its last element, as the stored file name.
     */
    String filename[];
    BufferedReader bufferedReader;

    CustomProgressDialog customProgressDialog;
    StringBuilder stringBuilder;
    HttpURLConnection httpURLConnection;
    URL url;
    OutputStream outputStream;
    BufferedWriter bufferedWriter;

    private static final int MEDIA_TYPE_IMAGE = 1;
    private static final int MEDIA_TYPE_VIDEO = 2;

    private static final int MAX_WIDTH = 1024;
    private static final int MAX_HEIGHT = 768;

    // file url to store image/video
    private Uri fileUri;

    String ConvertImage;
    /**
     * Form keys that UploadExecute uses for the encoded image and the ticket id.
     */
    String _FilePath = "filepath";
    String _Ticket = "ticketid";
    ProgressDialog progressDialog;

    boolean check = true;

    /**
     * Local paths of the attached images, videos or file. The same list backs the grid adapter,
     * drives the uploads and is passed to the mail as attachments.
     */
    ArrayList<String> map = new ArrayList<>();

    /**
     * Order matters here: views are bound before the intent is read, and map is filled before the
     * adapter is built. The click listeners are registered before context is assigned, which works
     * because they read context only when clicked.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_complaint);

        //Handle UI Crash
        ForceCloseDebugger.handle(this);

        //Bind View
        ButterKnife.bind(this);

        etTittle = findViewById(R.id.complaint_title);
        etDesc = findViewById(R.id.complaint_details);
        btnSubmit = findViewById(R.id.submit_button);
        imgArrow = findViewById(R.id.imgArrow);
        layDropDownAttachment = findViewById(R.id.layDropDownAttachment);
        tvTicket = findViewById(R.id.tvTicket);
        byteArrayOutputStream = new ByteArrayOutputStream();

        imgArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));
        layDropDownAttachment = findViewById(R.id.layDropDownAttachment);
        imageLayout = findViewById(R.id.imageFrameLayout);
        gv = findViewById(R.id.gridview);
        noImage = findViewById(R.id.noImage);
        isOpenUpload = false;

        Intent intent = getIntent();
        // getExtras() and the IMAGE list are dereferenced without a check, so both must be
        // present; missing boolean extras read as false.
        isNew = intent.getExtras().getBoolean("ISNEW");
        isFile = intent.getExtras().getBoolean("ISFILE");
        ArrayList<String> list = intent.getExtras().getStringArrayList("IMAGE");

        //INITIAL OPEN IMAGE
        isFirst = intent.getExtras().getBoolean("ISFIRST");
        // OpenAttachments starts UploadActivity and calls finish(), but finish() does not end
        // onCreate, so the rest of the setup below still runs on this instance.
        if (isFirst)
            OpenAttachments();

        if (isNew) {
            // For a new complaint a request goes to complaint.php. Save, the uploads and the mail
            // all read MdlField.LAST_TICKET, which this branch does not assign itself.
            getLasTicket();
            tvTicket.setText("");
            tvTicket.setVisibility(View.GONE);
        } else {
            // For an edit, the intent's ticket id is written into the shared static, so Save takes
            // its update path with it.
            MdlField.LAST_TICKET = intent.getExtras().getString("TICKETID");
            tittle = intent.getExtras().getString("SUBJECT");
            desc = intent.getExtras().getString("DESCRIPTION");
            etTittle.setText(tittle);
            etDesc.setText(desc);
            tvTicket.setText(MdlField.LAST_TICKET);
            tvTicket.setVisibility(View.VISIBLE);
        }

        //SINGLE FILE
        if (isFile && list.size() != 0) {
            // File mode uses the incoming list only as a non-empty flag; the attachment is
            // MdlField.FILEFORUPLOAD, shown by its last path segment. For example, a path ending
            // in /docs/report.pdf shows report.pdf.
            isAttach = true;
            noImage.setVisibility(View.VISIBLE);
            map.add(MdlField.FILEFORUPLOAD);
            String[] path = MdlField.FILEFORUPLOAD.split("/");
            noImage.setText(path[path.length - 1]);
        } else {
            // In image mode this text is always replaced by the block below: hidden when there are
            // images, or changed to the no-image message when there are none.
            noImage.setVisibility(View.VISIBLE);
            noImage.setText(getResources().getString(R.string.nofileselected));
        }

        //PARENT IMAGE
        if (!isFile && list.size() != 0) {
            // Image mode copies every incoming path into map, so the grid shows each one and
            // UploadImageToServer uploads each one.
            for (int x = 0; x < list.size(); x++) {
                map.add(list.get(x).toString());
            }
            isAttach = true;
            noImage.setVisibility(View.GONE);
        } else if (!isFile) {
            noImage.setVisibility(View.VISIBLE);
            noImage.setText(getResources().getString(R.string.noimageselected));
        }

        // The adapter is given map itself, so it sees the list exactly as filled above.
        ImageAdapter imageAdapter = new ImageAdapter(this, map);
        gv.setAdapter(imageAdapter);

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both subject and description must be non-empty; text made only of spaces passes
                // this check.
                if (etDesc.getText().toString().equals("") || etTittle.getText().toString().equals("")) {
                    Utils.somethingHappened(CustomerComplaintActivity.this, context.getString(R.string.pleasefillsnmachine), 0);
                } else {
                    //clear data
                    MdlField.DATAQUERY.clear();

                    //checking and filling data for table
                    if (isAttach) {
                        // DATAQUERY was just cleared, so the batch holds only this submit's query
                        // strings. UploadImageToServer calls Save and sends the mail itself, so
                        // neither runs again here.
                        UploadImageToServer();
                    } else {
                        // Save has to come first, because sendNewComplaintEmail ends with
                        // finish().
                        Save();
                        sendNewComplaintEmail();
                    }
                }
            }
        });

        layDropDownAttachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Add dropdrown layout
                OpenAttachments();
            }
        });

        // context and resources start as the activity's own and are swapped for a locale-specific
        // context when a language code is set. Toasts and the button label read context, and the
        // mail text reads resources.
        context = this;
        resources = getResources();
        if (!TextUtils.isEmpty(MdlField.CODE_LANGUANGE)) {
            //locale
            context = LocaleHelper.setLocale(this, MdlField.CODE_LANGUANGE);
            resources = context.getResources();
        }

        if (!TextUtils.isEmpty(MdlField.LOGIN_PROFILE)) {
            // Main-distributor profiles get the send-to-manufacturing label and any other
            // non-empty profile gets the plain send label; an empty profile keeps the layout's
            // text.
            if (MdlField.LOGIN_PROFILE.equals(MdlField.MAINDISTRIBUTOR)
                    || MdlField.LOGIN_PROFILE.equals(MdlField.DISTRIBUTORPUSAT))
                btnSubmit.setText(context.getString(R.string.sendtomanufacturing));
            else
                btnSubmit.setText(context.getString(R.string.send));
        }

        //CHECK CAMERA
        if (!Utils.isDeviceSupportCamera(this)) {
            // Without a camera the activity closes; finish() only schedules the close, so the
            // permission check below still runs.
            Utils.somethingHappened(getApplicationContext(), resources.getString(R.string.cameranotsupport), 1);
            finish();
        }

        //CHECK PERMISSION
        if (Build.VERSION.SDK_INT >= 23) {
            String Str[] = {
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE
            };

            for (String permission : Str) {
                // The first missing permission triggers one request for all three and then returns
                // early; nothing else follows in onCreate.
                if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(Str, IMAGE_GALLERY_REQUEST_CODE);
                    return;
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && requestCode == IMAGE_GALLERY_REQUEST_CODE
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            int secondResult = grantResults[1];
        }
    }

    /**
     * LocaleHelper.onAttach wraps the base context before it is attached, so resources this
     * activity loads come from the context it returns.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    protected void onDestroy() {
        // Dismisses the most recently shown loading dialog, so it does not outlive the activity's
        // window.
        if (customProgressDialog != null)
            customProgressDialog.dismiss();
        super.onDestroy();
    }


    /**
     * Flips the drop-down arrow; only the opening direction launches the attachment picker.
     */
    private void OpenAttachments() {
        imgArrow.setImageDrawable(null);
        if (isOpenUpload) {
            imgArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));
            isOpenUpload = false;
        } else {
            imgArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_up_black_24dp));
            isOpenUpload = true;
            OpenGalleryActivity();
        }
    }

    /**
     * Hands over to UploadActivity with an empty ticket id and the CUSTOMER COMPLAINT marker, then
     * finishes this activity rather than waiting for a result.
     */
    private void OpenGalleryActivity() {
        View rootView = getWindow().getDecorView().getRootView();
        Intent intent = new Intent(this, UploadActivity.class);
        intent.putExtra("TICKETID", "");
        intent.putExtra("ACTIVITY", "CUSTOMER COMPLAINT");
        AnimationLayout.transitionToActivity(this, rootView, intent);
        finish();
    }

    /**
     * fileUri is stored so it survives the activity being recreated, for example on rotation;
     * onRestoreInstanceState reads it back under the same key.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // save file url in bundle as it will be null on screen orientation
        // changes
        outState.putParcelable("file_uri", fileUri);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // get the file url
        fileUri = savedInstanceState.getParcelable("file_uri");
    }

    /**
     * Any returning result, whatever its request or result code, clears isAttach, so a later
     * submit takes the save-and-mail path without uploads.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        isAttach = false;
    }


    /**
     * Starts a request to complaint.php through VolleyDownloaderTemp with the LAST_TICKET and LAST
     * keys; it returns at once without waiting for the reply.
     */
    private void getLasTicket() {
        String url = MdlField.URL_SERVER + "complaint.php";
        //Execute
        new VolleyDownloaderTemp(this, url, "complaint.php", "LAST_TICKET", "LAST").CheckingToken();
    }

    //FOR INSERTING DATA
    private void Save() {
        // Edits skip the profile logic. One update for the existing ticket, carrying subject and
        // description and null for all remaining arguments, is posted with mode 1, and the method
        // returns.
        if (!isNew) {
            MdlField.DATAQUERY.add(new ComplaintRepository(MdlField.LAST_TICKET).Update(etTittle.getText().toString(), etDesc.getText().toString(),
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null));
            new VolleyExecute(this, MdlField.URL_SERVER + "post.php", 1, false).execute(MdlField.DATAQUERY);
            return;
        }
        // For a new complaint each profile branch appends two strings after any gallery rows
        // already queued: the complaint row, then its solve-complaint row with status NEW.
        ComplaintRepository complaintRepository = new ComplaintRepository("");
        SolveComplaintRepository solveComplaintRepository = new SolveComplaintRepository("");
        // With an empty login profile nothing is added or posted. If a profile's required names
        // are empty, the batch is still posted, holding only what was queued earlier.
        if (!TextUtils.isEmpty(MdlField.LOGIN_PROFILE)) {
            if (MdlField.LOGIN_PROFILE.equals(MdlField.CUSTOMER)) {
                if (!TextUtils.isEmpty(MdlField.MAINDISTRIBUTOR_NAME)
                        && !TextUtils.isEmpty(MdlField.CUSTOMERNAME)) {
                    // A customer complaint fills in the customer, main distributor and distributor
                    // ids and names, and the solve-complaint row is addressed to the main
                    // distributor.
                    String complaintquery = complaintRepository.Insert(
                            MdlField.LAST_TICKET,
                            Utils.getDateTime(),
                            "",
                            MdlField.CUSTOMER_ID,
                            MdlField.CUSTOMERNAME,
                            MdlField.MAINDISTRIBUTOR_ID,
                            MdlField.MAINDISTRIBUTOR_NAME,
                            MdlField.DISTRIBUTOR_ID,
                            MdlField.DISTRIBUTOR_NAME,
                            "",
                            etTittle.getText().toString(),
                            "",
                            "",
                            "",
                            "",
                            etDesc.getText().toString(),
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            MdlField.TASKPROGRESS, "");

                    //Adding data to bulk
                    MdlField.DATAQUERY.add(complaintquery);

                    //SET DATA FOR SOLVE COMPLAINT
                    String solvecomplaint = solveComplaintRepository.Insert(
                            MdlField.LAST_TICKET,
                            Utils.getDateTime(),
                            etTittle.getText().toString(),
                            MdlField.MAINDISTRIBUTOR_ID,
                            MdlField.MAINDISTRIBUTOR_NAME,
                            0,
                            "",
                            "",
                            "",
                            "NEW");

                    //Adding data to bulk
                    MdlField.DATAQUERY.add(solvecomplaint);
                }
            } else if (MdlField.LOGIN_PROFILE.equals(MdlField.MAINDISTRIBUTOR)
                    || MdlField.LOGIN_PROFILE.equals(MdlField.DISTRIBUTORPUSAT)) {
                // Main-distributor profiles need only the main distributor name; the customer and
                // distributor ids are sent as 0 with empty names.
                if (!TextUtils.isEmpty(MdlField.MAINDISTRIBUTOR_NAME)) {
                    String complaintquery = complaintRepository.Insert(
                            MdlField.LAST_TICKET,
                            Utils.getDateTime(),
                            "",
                            0,
                            "",
                            MdlField.MAINDISTRIBUTOR_ID,
                            MdlField.MAINDISTRIBUTOR_NAME,
                            0,
                            "",
                            "",
                            etTittle.getText().toString(),
                            "",
                            "",
                            "",
                            "",
                            etDesc.getText().toString(),
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            MdlField.TASKPROGRESS, "");

                    //Adding data to bulk
                    MdlField.DATAQUERY.add(complaintquery);

                    //SET DATA FOR SOLVE COMPLAINT
                    String solvecomplaint = solveComplaintRepository.Insert(
                            MdlField.LAST_TICKET,
                            Utils.getDateTime(),
                            etTittle.getText().toString(),
                            MdlField.MAINDISTRIBUTOR_ID,
                            MdlField.MAINDISTRIBUTOR_NAME,
                            0,
                            "",
                            "",
                            "",
                            "NEW");

                    //Adding data to bulk
                    MdlField.DATAQUERY.add(solvecomplaint);
                }
            } else if (MdlField.LOGIN_PROFILE.equals(MdlField.RESELLER)) {
                // A reseller needs both the main distributor and distributor names; the customer
                // id is sent as 0 with an empty name.
                if (!TextUtils.isEmpty(MdlField.MAINDISTRIBUTOR_NAME)
                        && !TextUtils.isEmpty(MdlField.DISTRIBUTOR_NAME)) {
                    String complaintquery = complaintRepository.Insert(
                            MdlField.LAST_TICKET,
                            Utils.getDateTime(),
                            "",
                            0,
                            "",
                            MdlField.MAINDISTRIBUTOR_ID,
                            MdlField.MAINDISTRIBUTOR_NAME,
                            MdlField.DISTRIBUTOR_ID,
                            MdlField.DISTRIBUTOR_NAME,
                            "",
                            etTittle.getText().toString(),
                            "",
                            "",
                            "",
                            "",
                            etDesc.getText().toString(),
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            MdlField.TASKPROGRESS, "");

                    //Adding data to bulk
                    MdlField.DATAQUERY.add(complaintquery);

                    //SET DATA FOR SOLVE COMPLAINT
                    String solvecomplaint = solveComplaintRepository.Insert(
                            MdlField.LAST_TICKET,
                            Utils.getDateTime(),
                            etTittle.getText().toString(),
                            MdlField.MAINDISTRIBUTOR_ID,
                            MdlField.MAINDISTRIBUTOR_NAME,
                            0,
                            "",
                            "",
                            "",
                            "NEW");

                    //Adding data to bulk
                    MdlField.DATAQUERY.add(solvecomplaint);
                }
            } else {
                // Any other profile uses the login id and name for customer, main distributor and
                // distributor alike, and as the assignee of the solve-complaint row.
                if (!TextUtils.isEmpty(MdlField.LOGIN_NAME)) {
                    String complaintquery = complaintRepository.Insert(
                            MdlField.LAST_TICKET,
                            Utils.getDateTime(),
                            "",
                            MdlField.LOGIN_ID,
                            MdlField.LOGIN_NAME,
                            MdlField.LOGIN_ID,
                            MdlField.LOGIN_NAME,
                            MdlField.LOGIN_ID,
                            MdlField.LOGIN_NAME,
                            "",
                            etTittle.getText().toString(),
                            "",
                            "",
                            "",
                            "",
                            etDesc.getText().toString(),
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            MdlField.TASKPROGRESS, "");

                    //Adding data to bulk
                    MdlField.DATAQUERY.add(complaintquery);

                    //SET DATA FOR SOLVE COMPLAINT
                    String solvecomplaint = solveComplaintRepository.Insert(
                            MdlField.LAST_TICKET,
                            Utils.getDateTime(),
                            etTittle.getText().toString(),
                            MdlField.LOGIN_ID,
                            MdlField.LOGIN_NAME,
                            0,
                            "",
                            "",
                            "",
                            "NEW");

                    //Adding data to bulk
                    MdlField.DATAQUERY.add(solvecomplaint);
                }
            }


            String endpoint = MdlField.URL_SERVER + "post.php";
            // Mode 0 posts the whole DATAQUERY batch, including gallery rows queued by the
            // uploads, to post.php in one call.
            new VolleyExecute(this, endpoint, 0, false).execute(MdlField.DATAQUERY);
        }
    }


    /**
     * Builds a comma-separated recipient list, sends the notification mail in the background, and
     * closes the screen whether or not a mail went out.
     */
    private void sendNewComplaintEmail() {
        // Example: login email L and listed accounts B and C give L,B,C. With an empty USER_EMAIL
        // the accounts are skipped and the list becomes L with a trailing comma.
        String email_customer = "", list_account = "";
        if (!TextUtils.isEmpty(MdlField.LOGIN_EMAIL)) {
            email_customer = MdlField.LOGIN_EMAIL + ",";
        }

        if (!TextUtils.isEmpty(MdlField.USER_EMAIL)) {
            if (!MdlField.ALL_LIST_ACCOUNT.isEmpty()) {
                //multi item
                for (int i = 0; i < MdlField.ALL_LIST_ACCOUNT.size(); i++) {
                    // A comma goes after every entry except the last.
                    if (!(i == MdlField.ALL_LIST_ACCOUNT.size() - 1))
                        list_account += MdlField.ALL_LIST_ACCOUNT.get(i).toString() + ",";
                    else
                        list_account += MdlField.ALL_LIST_ACCOUNT.get(i).toString();
                }
            }
        }

        String mailToAllNecessaryProfile = email_customer + list_account;

        if (!TextUtils.isEmpty(MdlField.LAST_TICKET)) {
            // Mail goes out only once LAST_TICKET is known, since it forms the subject and the
            // body's ticket line. Each Html.fromHtml("<br />") piece is joined in as text and adds
            // a line break, and map supplies the attachments.
            BackgroundMail.newBuilder(this)
                    .withUsername(MdlField.EMAIL_SERVER)
                    .withPassword(MdlField.PASSWORD_GMAIL_SERVER)
                    .withMailto(mailToAllNecessaryProfile)
                    .withSubject(resources.getString(R.string.newcomplaint) + ": " + MdlField.LAST_TICKET)
                    .withBody(resources.getString(R.string.saytocustomer) + Html.fromHtml("<br />") +
                            resources.getString(R.string.thanksfortrusted) + Html.fromHtml("<br />") +
                            resources.getString(R.string.sendmailmessagecomplaint) + ": " +
                            Html.fromHtml("<br />") + Html.fromHtml("<br />") +
                            resources.getString(R.string.ticket) + ": " + MdlField.LAST_TICKET + Html.fromHtml("<br />") +
                            resources.getString(R.string.created) + ": " + Utils.getDateTimeIndo() + Html.fromHtml("<br />") +
                            resources.getString(R.string.subject) + ": " + Utils.setIsNA(etTittle.getText().toString()) + Html.fromHtml("<br />") +
                            resources.getString(R.string.description) + ": " + Utils.setIsNA(etDesc.getText().toString()) +
                            Html.fromHtml("<br />") + Html.fromHtml("<br />") +
                            resources.getString(R.string.followupcomplaint) + Html.fromHtml("<br />") + Html.fromHtml("<br />") +
                            resources.getString(R.string.thanks) + Html.fromHtml("<br />") +
                            "PREMIER ONE")
                    .withAttachments(map)
                    .withOnSuccessCallback(new BackgroundMail.OnSuccessCallback() {
                        @Override
                        public void onSuccess() {
                            Utils.somethingHappened(CustomerComplaintActivity.this, context.getString(R.string.pleasecheckmail), MdlField.TOASTLENGTLONGTH);
                        }
                    })
                    .withOnFailCallback(new BackgroundMail.OnFailCallback() {
                        @Override
                        public void onFail() {
                            Utils.somethingHappened(CustomerComplaintActivity.this, context.getString(R.string.failedsendemail), MdlField.TOASTLENGTLONGTH);
                        }
                    })
                    .send();
            // This toast shows as soon as send() returns, before either mail callback runs; the
            // callbacks then show their own toast.
            Utils.somethingHappened(this, context.getString(R.string.datahasbeensaved), 0);
        }
        // finish() runs even when no ticket id was set and no mail was sent.
        finish();
    }


    //for image
    public void UploadImageToServer() {
        // Image mode uploads each path in map, calls Save right away, and mails. Save therefore
        // posts before any video task has answered; video rows come later through ResultResponse.
        // File mode starts a single task instead. In both modes sendNewComplaintEmail closes the
        // screen while background uploads may still be running.
        String extension;
        if (!isFile) {
            // The extension is whatever follows the last dot. A path ending in clip.mp4 takes the
            // video branch, while one ending in photo.jpg, one ending in MP4 in capitals, or one
            // without a dot takes the image branch.
            for (String imgUrl : map) {
                //Splitting
                filename = imgUrl.split("\\.");

                //Get last value from extension array or extension list
                extension = filename[filename.length - 1];

                //check whether image or video
                if (extension.equals("mp4")) {
                    //file name from path
                    filename = imgUrl.split("/");

                    //For Video
                    AsyncTaskUploadClass videoTask = new AsyncTaskUploadClass();
                    // filename was just set to the slash-split path, and the task copied it when
                    // it was built, so later passes of this loop can overwrite the shared field
                    // without changing this upload's record.
                    videoTask.videoPath = imgUrl;
                    videoTask.execute();
                } else {
                    //rename the local filename for upload
                    String imagefilename = MdlField.LAST_TICKET + "-IMGC-" + Utils.getDateTimeIndoNoDeclimater() + ".png";

                    //Decode file to bitmap
                    Bitmap bitmap = BitmapFactory.decodeFile(imgUrl);

                    //For image
                    new VolleyUpload(CustomerComplaintActivity.this,
                            MdlField.URL_SERVER + "upload_image.php", bitmap, imgUrl,
                            MdlField.LAST_TICKET, "COMPLAINT",
                            imagefilename).UploadExecute();
                    //set all data to bulk
                    ComplaintGalleryRepository complaintGalleryRepository = new ComplaintGalleryRepository("");
                    // The stored name is the ticket id, -IMGC-, a timestamp and .png, and its URL
                    // puts that name under gallery/image/. The row is queued without waiting for
                    // VolleyUpload's reply.
                    String getImageQuery = complaintGalleryRepository.Insert(
                            MdlField.LAST_TICKET,
                            imagefilename,
                            MdlField.URL_SERVER + "gallery/image/" + imagefilename,
                            Utils.getDateTime());

                    //Adding data image data to bulk
                    MdlField.DATAQUERY.add(getImageQuery);
                }
            }

            //for data
            Save();
        } else {
            //Splitting
            if (!TextUtils.isEmpty(MdlField.FILEFORUPLOAD)) {
                // filename holds the split FILEFORUPLOAD path so the task can copy it; with an
                // empty path it keeps whatever value it held before.
                filename = MdlField.FILEFORUPLOAD.split("/");
            }

            //For File
            new AsyncTaskUploadClass().execute();
        }

        //Sending Email
        sendNewComplaintEmail();
    }

    /**
     * Posts ConvertImage under the filepath key, with the ticket id and the COMPLAINT activity,
     * through the shared Volley queue. The loading dialog shows after queuing; the success
     * listener dismisses it and hands the reply to ResultResponse.
     */
    private void UploadExecute() {
        String UPLOAD_URL = MdlField.URL_SERVER + "upload_image.php";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, UPLOAD_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String ServerResponse) {
                        customProgressDialog.dismiss();
                        ResultResponse(ServerResponse);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                    }

                }) {
            @Override
            protected Map<String, String> getParams() {

                // Volley calls getParams when it builds the request body, so ConvertImage and
                // LAST_TICKET are read at send time, not when the request object is created.
                Map<String, String> params = new HashMap<String, String>();
                String activity = "COMPLAINT";

                // Adding the encoded image.
                params.put(_FilePath, ConvertImage);

                // Adding whatever other text in parameters.
                params.put(_Ticket, MdlField.LAST_TICKET);

                params.put("activity", activity);

                return params;
            }

        };

        // Creating RequestQueue.
        VolleySingleton.getInstance(CustomerComplaintActivity.this).AddToRequestque(stringRequest);

        //Show loading
        customProgressDialog = new CustomProgressDialog(CustomerComplaintActivity.this, R.drawable.loadingicon);
        customProgressDialog.show();
    }

    /**
     * Maps either form of the server's success phrase to the localized message. Video and file
     * replies also queue a gallery row named after the last element of filename, under
     * gallery/video/ or gallery/file/. Afterwards Save runs only if the localized text now held in
     * response equals one of the six server phrases.
     */
    private void ResultResponse(String ServerResponse) {
        String response = ServerResponse;

        if (response.equals("Video has been uploaded") || response.equals("Video berhasil di upload")) {
            ComplaintGalleryRepository complaintGalleryRepository = new ComplaintGalleryRepository("");
            //set all data to bulk
            String getImageQuery = complaintGalleryRepository.Insert(
                    MdlField.LAST_TICKET,
                    filename[filename.length - 1],
                    MdlField.URL_SERVER + "gallery/video/" + filename[filename.length - 1],
                    Utils.getDateTime());

            //Adding data image data to bulk
            MdlField.DATAQUERY.add(getImageQuery);
            response = resources.getString(R.string.videohasbeenuploaded);
        } else if (response.equals("Image has been uploaded") || response.equals("Gambar berhasil di upload")) {
            // An image reply queues nothing here, because UploadImageToServer already queued the
            // image row.
            response = resources.getString(R.string.imagehasbeenuploaded);
        } else if (response.equals("File has been uploaded") || response.equals("File berhasil di upload")) {
            ComplaintGalleryRepository complaintGalleryRepository = new ComplaintGalleryRepository("");
            //set all data to bulk
            String getImageQuery = complaintGalleryRepository.Insert(
                    MdlField.LAST_TICKET,
                    filename[filename.length - 1],
                    MdlField.URL_SERVER + "gallery/file/" + filename[filename.length - 1],
                    Utils.getDateTime());

            //Adding data image data to bulk
            MdlField.DATAQUERY.add(getImageQuery);
            response = resources.getString(R.string.filehasbeenuploaded);
        } else {
            // Any reply other than the listed phrases becomes the failed-upload message.
            response = resources.getString(R.string.objectfaileduploaded);
        }

        //If condition
        if (response.equals("Video has been uploaded") || response.equals("Video berhasil di upload") ||
                response.equals("Image has been uploaded") || response.equals("Gambar berhasil di upload") ||
                response.equals("File has been uploaded") || response.equals("File berhasil di upload")) {
            //save to server
            Save();
        }
    }

    /**
     * Uploads one video from map, or the single file, off the main thread, then passes the
     * server's reply to ResultResponse on the main thread.
     */
    class AsyncTaskUploadClass extends AsyncTask<Void, Void, String> {
        /**
         * Copied when the task is constructed, so each task keeps the filename set just before its
         * creation even if the outer field changes while it runs.
         */
        String[] taskFilename = filename;
        /**
         * Path of the video this task uploads; it is not read in file mode.
         */
        String videoPath;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Each task replaces the shared customProgressDialog with its own, so onDestroy can
            // dismiss only the most recent one.
            customProgressDialog = new CustomProgressDialog(CustomerComplaintActivity.this, R.drawable.loadingicon);
            customProgressDialog.show();
        }

        @Override
        protected void onPostExecute(String loginResult) {
            super.onPostExecute(loginResult);
            customProgressDialog.dismiss();
            // Restoring filename before ResultResponse makes the gallery row use this task's file
            // name, not whatever a later loop pass left in the field.
            filename = taskFilename;
            ResultResponse(loginResult);
        }

        @Override
        protected String doInBackground(Void... params) {
            String response = null;
            // File mode uploads MdlField.FILEFORUPLOAD with type 3 and returns null when that path
            // is empty; video mode uses type 2.
            if (isFile) {
                //For File
                if (!TextUtils.isEmpty(MdlField.FILEFORUPLOAD))
                    response = new Upload().uploadVideo(CustomerComplaintActivity.this, MdlField.FILEFORUPLOAD, 3);
            } else {
                //For Video
                Upload videoUpload = new Upload();
                for (String videoUrl : map) {
                    // Only entries equal to videoPath are uploaded; a path listed twice in map is
                    // uploaded twice, and the last reply is returned.
                    if (!videoUrl.equals(videoPath)) continue;
                    response = videoUpload.uploadVideo(CustomerComplaintActivity.this, videoUrl, 2);
                }
            }
            return response;
        }
    }

}
