/*
 * Lets a user record how a ticket was resolved. It shows the ticket, staff and status in spinners,
 * takes an action text and an ending date, and can attach a gallery image, a camera photo or a
 * chosen file before saving. Starting values come from the launching intent and from shared lists
 * in MdlField, which must be filled before this screen opens. Pressing save clears
 * MdlField.DATAQUERY, then either uploads the attachment first and saves only after a recognised
 * server reply, or saves directly. Saving queues update statements for the complaint or service
 * and for the solve record, posts the whole queue to post.php, mails the team and closes the
 * screen.
 */
package com.cyvonix.premierone.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvonix.premierone.Connector.BackgroundMail;
import com.cyvonix.premierone.Connector.VolleyDownloaderTemp;
import com.cyvonix.premierone.Connector.VolleyExecute;
import com.cyvonix.premierone.Connector.VolleySingleton;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Repository.ComplaintRepository;
import com.cyvonix.premierone.Repository.GallerySolveRepository;
import com.cyvonix.premierone.Repository.ServiceRepository;
import com.cyvonix.premierone.Repository.SolveComplaintRepository;
import com.cyvonix.premierone.Utilities.CustomProgressDialog;
import com.cyvonix.premierone.Utilities.FileChooser;
import com.cyvonix.premierone.Utilities.ForceCloseDebugger;
import com.cyvonix.premierone.Utilities.ImageUtils;
import com.cyvonix.premierone.Utilities.LocaleHelper;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Upload;
import com.cyvonix.premierone.Utilities.Utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Much of the state here is shared through static MdlField collections rather than passed between
 * methods, so a gallery insert queued in ResultResponse is sent later by SaveSolve in the same
 * batch.
 */
public class SolveComplaintActivity extends AppCompatActivity {

    //region KODING textview
    TextView tvSolveId;

    //endregion KODING textview

    //region KODING edittext
    EditText etAction;
    //endregion KODING edittext

    //attachments
    EditText etEndingDate, etAnotherStaff;
    //END attachments

    //region KODING Button
    Button btnSolve;
    //endregion KODING Button

    //region KODING spinner
    Spinner spTicket, spStatus, spStaff;
    //endregion KODING spinner

    //region KODING imagebutton
    ImageButton btnViewComplaint, btnCalender;
    //endregion KODING imagebutton

    //region KODING LAyout
    TextInputLayout formEndingDate;
    LinearLayout formAnotherStaff;
    //endregion KODING Layout

    //region KODING DatePicker
    private DatePickerDialog datePickerDialog;
    //endregion KODING DatePicker

    //region KODING Text Formated Date
    private SimpleDateFormat dateFormatter;
    //endregion KODING Text Formated Date

    VolleyDownloaderTemp downloaderTemp;

    /**
     * Both ids come from the intent. staffid is replaced when a staff name is matched in
     * MdlField.MAP_LIST_STAFF and otherwise keeps its intent value.
     */
    int solveid, staffid;
    /**
     * ticket is reassigned by the ticket spinner, and its first two characters become codeTicket.
     * subject only feeds the mail body.
     */
    String ticket = "", subject = "";
    /**
     * Both are overwritten by the spinner listeners once the spinners report their first
     * selection. status then holds the upper-cased label, which SaveSolve maps back to an MdlField
     * constant.
     */
    String staff = "", status = "";
    String action = "";
    /**
     * Holds the form that the Utils English-date helpers give and is sent to the repositories,
     * while etEndingDate shows the dd-MM-yyyy form.
     */
    String endingdate = "";
    String[] filename;

    /**
     * "TC" routes viewing and saving to the complaint endpoint and repository; any other prefix
     * uses the service ones.
     */
    String codeTicket = "";

    /**
     * Chosen in onCreate from MdlField.CODE_LANGUANGE. Every user message and the mail text are
     * read through these, so they must be set before the camera check at the end of onCreate.
     */
    Resources resources;
    Context context;

    /**
     * Set true only by the file-chooser button. AsyncTaskUploadClass uses it to choose between
     * MdlField.FILEFORUPLOAD and localPath.
     */
    boolean isFile;

    /**
     * Path of the current capture or pick. createImageFile stores it with a "file:" prefix, which
     * the CAMERA_NOUGAT_CAPTURE_IMAGE_REQUEST_CODE branch of onActivityResult strips off again.
     */
    String localPath;

    //vidio
    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
    /**
     * These codes tell onActivityResult which launch a result belongs to.
     * IMAGE_GALLERY_REQUEST_CODE is also reused as the runtime-permission request code.
     */
    private static final int CAMERA_CAPTURE_VIDEO_REQUEST_CODE = 200;
    private static final int CAMERA_NOUGAT_CAPTURE_IMAGE_REQUEST_CODE = 150;
    private static final int IMAGE_GALLERY_REQUEST_CODE = 300;
    private Uri fileUri; // file url to store image/video
    /**
     * Passed to Utils.getOutputMediaFileUri to pick the kind of output file.
     */
    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_VIDEO = 2;
    //END  vidio

    ImageView imgArrow;
    ImageButton btnGallery, btnRecordVideo, btnCapturePicture;
    RelativeLayout layAttachment, layDropDownAttachment;
    /**
     * Tracks whether the attachment panel is expanded; OpenAttachments flips it together with the
     * arrow icon.
     */
    boolean isOpenUpload=false;

    //region KODING new

    private static final int MAX_WIDTH = 1024;
    private static final int MAX_HEIGHT = 768;

    /**
     * Key names for the image upload POST. The field named by _FilePath carries the Base64 image
     * data, not a path.
     */
    String _Ticket="ticketid";

    // Declare ImageView, Button, String, Bitmap, OutpurStream, RC and HttpResponse.

    private static final String[] PERMISSION_STARTCAMERA = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    ImageView ShowSelectedImage;

    /**
     * Last image decoded and rotated in onActivityResult. UploadImageToServer compresses it, so an
     * image upload needs a successful image result first.
     */
    Bitmap FixBitmap;

    Button UploadImageOnServerButton;

    /**
     * Set by the gallery and camera buttons. When either is true, saving takes the Base64 image
     * route instead of AsyncTaskUploadClass.
     */
    boolean isImage, isGallery;

    VideoView vidPreview;

    ProgressDialog progressDialog;

    URL url;
    HttpURLConnection httpURLConnection;
    OutputStream outputStream;
    BufferedWriter bufferedWriter ;
    BufferedReader bufferedReader;

    int RC ;

    StringBuilder stringBuilder;

    ByteArrayOutputStream byteArrayOutputStream ;

    byte[] byteArray ;

    String ConvertImage ;

    java.lang.String _FilePath ="filepath";

    /**
     * Server-side name for an uploaded image. It is built in UploadImageToServer and reused by
     * ResultResponse for the gallery record.
     */
    String newFilename;

    /**
     * Shared by both upload routes; each route dismisses the dialog it showed once the reply
     * arrives.
     */
    CustomProgressDialog customProgressDialog;

    /**
     * isAttach decides at save time whether an upload runs before SaveSolve.
     */
    boolean isAttach, check = true;

    //endregion KODING new

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solve_complaint);
        ForceCloseDebugger.handle(SolveComplaintActivity.this);
        ButterKnife.bind(this);

        spTicket = findViewById(R.id.spTicket);
        spStatus = findViewById(R.id.spStatus);
        spStaff = findViewById(R.id.spStaffName);
        tvSolveId = findViewById(R.id.tvSolveId);
        etAction = findViewById(R.id.etActionSolve);
        etEndingDate = findViewById(R.id.etEndingDate);
        etAnotherStaff = findViewById(R.id.etAnotherStaff);

        btnSolve = findViewById(R.id.btnSaveSolve);
        btnViewComplaint = findViewById(R.id.btnViewTicket);
        btnCalender = findViewById(R.id.btnCalenderSolveComplaint);

        formEndingDate = findViewById(R.id.formEndingDate);
        formAnotherStaff = findViewById(R.id.formAnotherStaff);
        imgArrow = findViewById(R.id.imgArrow);
        layAttachment = findViewById(R.id.layAttachment);
        layDropDownAttachment = findViewById(R.id.layDropDownAttachment);

        //vidio
        btnGallery = findViewById(R.id.btnOpenGallery);
        btnCapturePicture = findViewById(R.id.btnTakePicture);
        btnRecordVideo = findViewById(R.id.btnRecordVideo);
        ShowSelectedImage = findViewById(R.id.imageView);
        vidPreview = findViewById(R.id.videoPreview);

        //region KODING new
        byteArrayOutputStream = new ByteArrayOutputStream();
        //end region KODING new

        layAttachment.setVisibility(View.GONE);

        // The panel starts collapsed, so the arrow starts pointing down, matching isOpenUpload
        // being false.
        imgArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));

        btnSolve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The queue is cleared on each save press. This way the gallery insert added after
                // an upload and the updates added by SaveSolve travel together in one post.
                MdlField.DATAQUERY.clear();
                // With an attachment, SaveSolve runs only from ResultResponse after the server
                // confirms the upload; without one it runs at once.
                if(isAttach == true){
                    UploadImageToServer();
                }
                else{
                    SaveSolve();
                }
            }
        });
        btnViewComplaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewSelectedComplaint();
            }
        });

        layDropDownAttachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenAttachments();
            }
        });

        //region KODING take value from intent
        Intent getComplaint;
        getComplaint = getIntent();
        // getExtras() must be non-null, and all eight keys are read. A missing string key yields
        // null, and calling substring or equals on null throws.
        solveid = getComplaint.getExtras().getInt("SOLVEID");
        ticket = getComplaint.getExtras().getString("TICKETID");
        subject = getComplaint.getExtras().getString("SUBJECT");
        staffid = getComplaint.getExtras().getInt("STAFFID");
        staff = getComplaint.getExtras().getString("STAFFNAME");
        action = getComplaint.getExtras().getString("ACTION");
        endingdate = getComplaint.getExtras().getString("ENDINGDATE");
        status = getComplaint.getExtras().getString("STATUS");

        // The ticket must have at least two characters, or substring throws. For example, "TC0042"
        // gives codeTicket "TC".
        codeTicket = ticket.substring(0,2);
        //endregion KODING take value from intent

        tvSolveId.setText(String.valueOf(solveid));

        // Kept as a hidden view that holds the solve id.
        tvSolveId.setVisibility(View.INVISIBLE);

        //region KODING spinner to selection
        if (!MdlField.ALL_LIST_COMPLAINT.isEmpty()){
            // The ticket spinner is built only when the shared complaint list has entries;
            // otherwise ticket keeps its intent value. ArrayAdapter.getPosition below returns -1
            // when the value is not in the list.
            ArrayAdapter adapter = new ArrayAdapter(this,android.R.layout.simple_spinner_item,
                    MdlField.ALL_LIST_COMPLAINT);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spTicket.setAdapter(adapter);
            spTicket.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    // Re-deriving the prefix lets a different ticket type switch the endpoint used
                    // by viewing and saving.
                    ticket = adapterView.getItemAtPosition(position).toString();
                    codeTicket = ticket.substring(0,2);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            // When imported value is not empty
            if (!ticket.equals("")) {
                //get value and check that value on list
                int getLastId = adapter.getPosition(ticket);
                //Then selection that list on spinner
                spTicket.setSelection(getLastId);
            }
        }

        //Menampilkan data staff
        if (!MdlField.ALL_LIST_STAFF.isEmpty() && !MdlField.MAP_LIST_STAFF.isEmpty()){
            // The staff spinner needs both the name list and the id map, since selecting a name
            // looks up its id.
            ArrayAdapter adapter = new ArrayAdapter(this,android.R.layout.simple_spinner_item,
                    MdlField.ALL_LIST_STAFF);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spStaff.setAdapter(adapter);
            spStaff.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    staff = adapterView.getItemAtPosition(position).toString();
                    // Scans the map for the first entry met whose value equals the chosen name.
                    // With no match, staffid is left unchanged. The key must be numeric text, or
                    // parseInt throws.
                    for (Map.Entry entry : MdlField.MAP_LIST_STAFF.entrySet()) {
                        if (staff.equals(entry.getValue())) {
                            staffid = Integer.parseInt(entry.getKey().toString());
                            break;
                        }
                    }
                    // Either of these two labels reveals the free-text staff field, whose text
                    // replaces the name in SaveSolve.
                    if (staff.equals("Other") ||
                            staff.equals("Yang Lain")){
                        formAnotherStaff.setVisibility(View.VISIBLE);
                    }else {
                        formAnotherStaff.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            // When imported value is not empty
            if (!staff.equals("")) {
                //get value and check that value on list
                int getLastId = adapter.getPosition(staff);
                //Then selection that list on spinner
                spStaff.setSelection(getLastId);
            }
        }

        //Dropdown status
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item,
                getResources().getStringArray(R.array.StatusList));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spStatus.setAdapter(adapter);
        spStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Upper-casing lets the selected label be compared with the MdlField constants and
                // with the alternative labels in SaveSolve.
                status = adapterView.getItemAtPosition(position).toString().toUpperCase();
            }

            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        //endregion KODING spinner to selection

        if (!endingdate.equals("0000-00-00 00:00:00")) etEndingDate.setText(endingdate);
        else{
            // An all-zero timestamp from the intent means no ending date yet. Today's date then
            // fills both the shown text and endingdate, in their two formats.
            new Utils(SolveComplaintActivity.this);
            etEndingDate.setText(Utils.getDateNowIndo());
            endingdate = Utils.getDateNowEnglish();
        }

        // Positions 0 to 3 assume R.array.StatusList lists failed, in progress, cancelled and
        // complete in that order. "NEW" is shown as in progress, and any other status leaves the
        // default selection.
        if (!status.equals(""))
        {
            if (status.equals(MdlField.TASKFAILED)){
                spStatus.setSelection(0);
            }
            else if (status.equals(MdlField.TASKPROGRESS) ||
                    status.equals("NEW")){
                spStatus.setSelection(1);
            }
            else if (status.equals(MdlField.TASKCANCEL)){
                spStatus.setSelection(2);
            }
            else if (status.equals(MdlField.TASKCOMPLETE)){
                spStatus.setSelection(3);
            }
        }

        etAction.setText(action);

        //region KODING steps for date picker
        dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

        // The layout, the text field and the calendar button all open the same picker.
        formEndingDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog();
            }
        });

        etEndingDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog();
            }
        });
        btnCalender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog();
            }
        });
        //endregion KODING steps for date picker

        //region KODING class LocaleHelper to change language at settings menu
        if (!TextUtils.isEmpty(MdlField.CODE_LANGUANGE))
        {
            // When a language code is set, a localized context supplies the strings; otherwise the
            // activity's own resources are used.
            context = LocaleHelper.setLocale(this, MdlField.CODE_LANGUANGE);
            resources = context.getResources();
        }
        else
        {
            context = this;
            resources = getResources();
        }
        //endregion KODING class LocaleHelper to change language at settings menu

        formAnotherStaff.setVisibility(View.GONE);


        //region KODING if (android version >= 6) then open some feature like camera, gallery
        if (Build.VERSION.SDK_INT >= 23) {
            // Runtime permissions are checked only on API 23 and later. The first missing one
            // triggers a single request for all three.
            String[] PERMISSIONS = {android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE};
            for (String permission : PERMISSIONS) {
                if (ActivityCompat.checkSelfPermission(SolveComplaintActivity.this, permission) != PackageManager.PERMISSION_GRANTED) {
                    btnCapturePicture.setEnabled(false);
                    btnGallery.setEnabled(false);
                    requestPermissions(PERMISSIONS, IMAGE_GALLERY_REQUEST_CODE);
                    // the media buttons stay disabled until the permissions are granted
                    break;
                }
            }
        }
        //endregion KODING if (android version >= 6) then open some feature like camera, gallery

        //vidio
        btnGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing both previews first means only the new choice is shown.
                vidPreview.setVideoPath("");
                ShowSelectedImage.setImageDrawable(null);
                isImage = true;
                isGallery = true;
                isFile = false;
                // ACTION_GET_CONTENT limited to images. The result arrives in onActivityResult
                // under IMAGE_GALLERY_REQUEST_CODE.
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, "Choose image from gallery"), IMAGE_GALLERY_REQUEST_CODE);
            }
        });
        btnCapturePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vidPreview.setVideoPath("");
                ShowSelectedImage.setImageDrawable(null);
                isImage = true;
                isGallery = false;
                isFile = false;
                // capture picture
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // On API 23 and later, the photo target is a FileProvider URI to a file in
                // DCIM/Camera. Older versions get a URI from Utils.getOutputMediaFileUri and use a
                // different request code.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        File photoFile;
                        try {
                            // If the file cannot be created, the camera is not started.
                            photoFile = createImageFile(ticket);
                        } catch (IOException ex) {
                            return;
                        }

                        if (photoFile != null)
                        {
                            try {
                                // createImageFile runs a second time here. fileUri and localPath
                                // both end up on that second file, which is the one the camera
                                // writes to.
                                fileUri = FileProvider.getUriForFile(SolveComplaintActivity.this,
                                        "com.premierone.mataharileisure.provider",
                                        createImageFile(ticket));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                            startActivityForResult(intent, CAMERA_NOUGAT_CAPTURE_IMAGE_REQUEST_CODE);
                        }
                    }
                } else {
                    fileUri = Utils.getOutputMediaFileUri(MEDIA_TYPE_IMAGE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                    startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
                }
            }
        });
        btnRecordVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This button opens FileChooser rather than a recorder. A picked file is recorded
                // in MdlField.FILEFORUPLOAD and marks an attachment without going through
                // onActivityResult.
                vidPreview.setVideoPath("");
                ShowSelectedImage.setImageDrawable(null);
                isImage = false;
                isGallery = false;
                isFile = true;
                new FileChooser(SolveComplaintActivity.this).setFileListener(new FileChooser.FileSelectedListener() {
                    @Override public void fileSelected(final File file) {
                        MdlField.FILEFORUPLOAD = String.valueOf(file);
                        isAttach = true;
                    }
                }).showDialog();
            }
        });
        // close when the device has no camera
        if (!Utils.isDeviceSupportCamera(SolveComplaintActivity.this)) {
            // Without a camera, the screen shows a message and closes. resources is set above, so
            // this check has to stay after the locale block.
            Toast.makeText(getApplicationContext(),
                    resources.getString(R.string.cameranotsupport), Toast.LENGTH_LONG).show();
            finish();
        }
        //END vidio
    }

    /**
     * Toggles the attachment panel. The icon is cleared first and then set to up or down to match
     * the new state.
     */
    private void OpenAttachments()
    {
        imgArrow.setImageDrawable(null);
        if (isOpenUpload){
            imgArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));
            layAttachment.setVisibility(View.GONE);
            isOpenUpload=false;
        }
        else {
            imgArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_up_black_24dp));
            layAttachment.setVisibility(View.VISIBLE);
            isOpenUpload=true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Only the gallery request code is handled. Only the first two results, camera and write
        // storage, are checked before the buttons are re-enabled; the read-storage result is not
        // consulted.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //check if this is the camera/gallery permission request
        if (grantResults.length > 0 && requestCode == IMAGE_GALLERY_REQUEST_CODE) {
            //check if THIS dangerous permission was granted
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                btnGallery.setEnabled(true);
                btnCapturePicture.setEnabled(true);
            }
        }
    }

    /**
     * Wrapping the base context with LocaleHelper.onAttach makes the activity's own resources
     * follow the stored language from the start.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // Generate Date Dialog
    private void showDateDialog()
    {
        // The picker opens on today's date, not on the date already shown.
        Calendar calendar = Calendar.getInstance();
        datePickerDialog = new DatePickerDialog(SolveComplaintActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // The picker's month is zero-based, as is Calendar.set, so it passes through
                // unchanged. For example, the third month arrives as 2 and formats as "03".
                newDate.set(year, month, dayOfMonth);
                etEndingDate.setText(dateFormatter.format(newDate.getTime()));
                // Two forms are kept: the field shows dd-MM-yyyy, and endingdate gets the Utils
                // conversion used by the repositories.
                endingdate = Utils.setDateIndoToDateEnglish(dateFormatter.format(newDate.getTime()));
            }

        },calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Fetches the ticket through VolleyDownloaderTemp, choosing complaint.php for "TC" tickets and
     * service.php for others. Both start with CheckingToken.
     */
    private void ViewSelectedComplaint()
    {
        if (codeTicket.equals("TC"))
        {
            downloaderTemp = new VolleyDownloaderTemp(SolveComplaintActivity.this, MdlField.URL_SERVER+ "complaint.php",  "complaint.php",
                    "GET_TICKET", ticket);
            downloaderTemp.CheckingToken();
        }
        else
        {
            downloaderTemp = new VolleyDownloaderTemp(SolveComplaintActivity.this, MdlField.URL_SERVER+ "service.php",  "service.php",
                    "GET_TICKET", ticket);
            downloaderTemp.CheckingToken();
        }
    }

    /**
     * Appends the ticket update and then the solve update to MdlField.DATAQUERY, after anything
     * already queued. It then posts the whole queue, mails, and closes.
     */
    private void SaveSolve()
    {
        // The free-text name replaces the label; staffid is not changed by this.
        if (staff.equals("Other") ||
                staff.equals("Yang Lain")){
            staff = etAnotherStaff.getText().toString();
        }
        // Maps each pair of accepted labels to its MdlField constant; any other value is saved as
        // it stands.
        if (status.equals(MdlField.TASKFAILED) ||
                status.equals("GAGAL")){
            status = MdlField.TASKFAILED;
        }
        else if (status.equals(MdlField.TASKPROGRESS) ||
                status.equals("SEDANG PROSES")){
            status = MdlField.TASKPROGRESS;
        }
        else if (status.equals(MdlField.TASKCANCEL) ||
                status.equals("BATAL")){
            status = MdlField.TASKCANCEL;
        }
        else if (status.equals(MdlField.TASKCOMPLETE) ||
                status.equals("SELESAI")){
            status = MdlField.TASKCOMPLETE;
        }
        // Complaint updates carry the ending date; service updates take only status and action.
        if (codeTicket.equals("TC"))
        {
            String getDecember9thTimestamp = new ComplaintRepository(ticket).UpdateAfterSolve(
                    endingdate,
                    status,
                    etAction.getText().toString());
            MdlField.DATAQUERY.add(getDecember9thTimestamp);
        }
        else
        {
            String getDecember9thTimestamp = new ServiceRepository(ticket).UpdateAfterSolve(
                    status,
                    etAction.getText().toString());
            MdlField.DATAQUERY.add(getDecember9thTimestamp);
        }
        // The solve record update is added for both ticket types.
        String getDecember9thTimestamp = new SolveComplaintRepository(ticket).Update(
                staffid,
                staff,
                etAction.getText().toString(),
                endingdate,
                status);
        MdlField.DATAQUERY.add(getDecember9thTimestamp);
        // VolleyExecute receives the full queue for post.php, and sendUpdateComplaintEmail is
        // called as soon as execute returns.
        new VolleyExecute(SolveComplaintActivity.this, MdlField.URL_SERVER+ "post.php", 1, false).execute(MdlField.DATAQUERY);

        // send email UPDATE COMPLAINT
        sendUpdateComplaintEmail();
    }

    /**
     * Mails the login user and every account in MdlField.ALL_LIST_ACCOUNT, then shows a
     * confirmation and finishes the activity.
     */
    private void sendUpdateComplaintEmail()
    {
        //region KODING for set email to the team about info solve problem
        String recipient = "";
        // Recipients form one comma-separated string. For example, login "a@x" and accounts b and
        // c give "a@x,b,c"; with no accounts, the string ends in a comma.
        if (!TextUtils.isEmpty(MdlField.LOGIN_EMAIL)) recipient += MdlField.LOGIN_EMAIL + ",";
        if (!MdlField.ALL_LIST_ACCOUNT.isEmpty())
        {
            for (int i = 0; i< MdlField.ALL_LIST_ACCOUNT.size(); i++)
            {
                if (i<MdlField.ALL_LIST_ACCOUNT.size()-1)
                    recipient += MdlField.ALL_LIST_ACCOUNT.get(i).toString() + ",";
                else
                    recipient += MdlField.ALL_LIST_ACCOUNT.get(i).toString();
            }
        }

        // "TC" tickets get the complaint subject text and others the service one; the ticket id is
        // appended after a colon.
        String subjectFull = "";
        if (codeTicket.equals("TC"))
            subjectFull = resources.getString(R.string.updatecomplaint);
        else
            subjectFull = resources.getString(R.string.updateservice);
        // The body lists ticket, subject, action text, the ending date as displayed, and the
        // normalized status, each with a localized label.
        String message = resources.getString(R.string.saytocustomer) + "\n"
                + resources.getString(R.string.sendfeedbackcomplaint) + ": \n\n"
                + resources.getString(R.string.ticket) + ": " + ticket + "\n" +
                resources.getString(R.string.subject) + ": " + subject + "\n" +
                resources.getString(R.string.feedback) + ": " + etAction.getText().toString() + "\n" +
                resources.getString(R.string.estimationendingdate) + ": " + etEndingDate.getText().toString() + "\n" +
                resources.getString(R.string.withstatus) + ": " + status + "\n\n" +
                resources.getString(R.string.contactus) + "\n"
                + resources.getString(R.string.thanks) + "\n" + "PREMIER ONE";
        // localPath is the single attachment. The success and failure callbacks are empty, so the
        // outcome of the send is not reported.
        BackgroundMail.newBuilder(SolveComplaintActivity.this)
                .withUsername(MdlField.EMAIL_SERVER)
                .withPassword(MdlField.PASSWORD_GMAIL_SERVER)
                .withMailto(recipient)
                .withSubject(subjectFull + ": " + ticket)
                .withBody(message)
                .withAttachments(new String[]{localPath})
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

        // The confirmation does not depend on the callbacks above; finish then closes the screen.
        Utils.somethingHappened(this, context.getString(R.string.datahasbeenupdated) + "\n" + context.getString(R.string.pleasecheckmail), MdlField.TOASTLENGTLONGTH);
        //endregion KODING for set email to the team about info solve problem
        finish();
    }


    //region KODING method to store captured image / video
    private File createImageFile(String ticket) throws IOException
    {
        // The yyyyMMdd_HHmmss timestamp keeps names distinct per second, and createTempFile adds
        // its own random part as well.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String timeStamp = sdf.format(new Date());

        // The prefix is the ticket, "-IMGH-", the timestamp and "_"; ".png" is appended as the
        // suffix.
        String imageFileName = ticket + "-IMGH-" + timeStamp + "_";
        File localPathX = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM), "Camera");
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".png",         /* suffix */
                localPathX      /* directory */
        );
        // The "file:" prefix lets onActivityResult turn the string back into a URI. For example,
        // "file:/sdcard/DCIM/Camera/x.png" parses to the path "/sdcard/DCIM/Camera/x.png".
        localPath = "file:" + image.getAbsolutePath();

        return image;
    }

    /**
     * The activity can be recreated while the camera app is open. Saving and restoring the target
     * URI and path keeps them available for onActivityResult.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("file_uri", fileUri);
        outState.putString("local_path", localPath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        fileUri = savedInstanceState.getParcelable("file_uri");
        localPath = savedInstanceState.getString("local_path");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cleared on every result, so a cancelled pick leaves no attachment even if an earlier one
        // existed.
        isAttach = false;
        ShowSelectedImage.setImageDrawable(null);
        if (requestCode == IMAGE_GALLERY_REQUEST_CODE){
            if (resultCode == RESULT_OK) {
                isAttach = true;
                ShowSelectedImage.setVisibility(View.VISIBLE);
                vidPreview.setVisibility(View.GONE);
                // Utils.getPath turns the returned URI into a file path, which both the rotation
                // helper and the later upload use.
                localPath = Utils.getPath(SolveComplaintActivity.this, data.getData());
                try {
                    // The rotated bitmap is shown and kept in the field that UploadImageToServer
                    // compresses. If reading fails, the attachment flag is dropped again.
                    FixBitmap = ImageUtils.rotateImageIfRequired(this, ShowSelectedImage, localPath);
                    ShowSelectedImage.setImageBitmap( FixBitmap );
                } catch (IOException e) {
                    e.printStackTrace();
                    isAttach = false;
                }
            }
        }
        else if (requestCode == CAMERA_NOUGAT_CAPTURE_IMAGE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                isAttach = true;
                ShowSelectedImage.setVisibility(View.VISIBLE);
                vidPreview.setVisibility(View.GONE);

                // localPath still holds the "file:" string from createImageFile; parsing it and
                // taking getPath leaves the plain path.
                fileUri = Uri.parse(localPath);
                localPath = fileUri.getPath();
                try {
                    FixBitmap = ImageUtils.rotateImageIfRequired(this, ShowSelectedImage, localPath);
                    ShowSelectedImage.setImageBitmap( FixBitmap );
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        else if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE){
            if (resultCode == RESULT_OK) {
                isAttach = true;
                ShowSelectedImage.setVisibility(View.VISIBLE);
                vidPreview.setVisibility(View.GONE);

                // This branch reads the path from the fileUri set before the camera was launched.
                localPath = fileUri.getPath();
                try {
                    FixBitmap = ImageUtils.rotateImageIfRequired(this, ShowSelectedImage, localPath);
                    ShowSelectedImage.setImageBitmap( FixBitmap );
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        else if (requestCode == CAMERA_CAPTURE_VIDEO_REQUEST_CODE){
            if (resultCode == RESULT_OK) {
                isAttach = true;
                ShowSelectedImage.setVisibility(View.GONE);
                vidPreview.setVisibility(View.VISIBLE);

                localPath = fileUri.getPath();

                // The preview is given at least the full display size, then plays the recorded
                // file at once.
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                int height = dm.heightPixels;
                int width = dm.widthPixels;
                vidPreview.setMinimumWidth(width);
                vidPreview.setMinimumHeight(height);

                vidPreview.setVideoPath(localPath);
                vidPreview.start();
            }
        }
    }
    //endregion


    private void UploadImageToServer(){
        // Image attachments go as Base64 through a Volley POST; every other attachment is uploaded
        // by AsyncTaskUploadClass.
        if (isImage == true || isGallery == true)
        {
            // The bitmap is written as JPEG at quality 100 into byteArrayOutputStream, and the
            // stream's full contents become the Base64 text.
            FixBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);

            byteArray = byteArrayOutputStream.toByteArray();

            ConvertImage = Base64.encodeToString(byteArray, Base64.DEFAULT);

            // splitting filename
            filename = localPath.split("/");

            // The server file name combines the ticket, "-IMGS-" and a Utils timestamp.
            // ResultResponse stores the same name in the gallery record.
            newFilename = ticket + "-IMGS-" + Utils.getDateTimeIndoNoDeclimater() + ".png";

            UploadExecute();
        }
        else
        {
            // The last part after splitting on "/" is the bare file name that ResultResponse uses.
            // For "/storage/docs/report.pdf", that is "report.pdf".
            if (!TextUtils.isEmpty(MdlField.FILEFORUPLOAD))
            {
                filename = MdlField.FILEFORUPLOAD.split("/");
            }

            // Runs the upload on a worker thread instead of the main thread.
            new AsyncTaskUploadClass().execute();
        }
    }

    /**
     * Shows a progress dialog, uploads on a worker thread, then hands the server's reply text to
     * ResultResponse on the main thread.
     */
    class AsyncTaskUploadClass extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            customProgressDialog = new CustomProgressDialog(SolveComplaintActivity.this, R.drawable.loadingicon);
            customProgressDialog.show();
        }

        @Override
        protected void onPostExecute(String string1) {
            super.onPostExecute(string1);
            customProgressDialog.dismiss();
            ResultResponse(string1);
        }

        @Override
        protected String doInBackground(Void... params) {
            // Stays null when isFile is set but no file was chosen.
            String isUpload = null;
            if (isFile)
            {
                if (!TextUtils.isEmpty(MdlField.FILEFORUPLOAD))
                {
                    // A chosen file is passed with 3 and the capture path with 2 as the last
                    // argument of uploadVideo.
                    isUpload = new Upload().uploadVideo(SolveComplaintActivity.this, MdlField.FILEFORUPLOAD, 3);
                }
            }
            else
            {
                Upload upload = new Upload();
                isUpload = upload.uploadVideo(SolveComplaintActivity.this, localPath, 2);
            }
            return isUpload;
        }
    }

    /**
     * Queues a POST to upload_image.php on the VolleySingleton queue. It carries the Base64 image,
     * the ticket, the activity tag "SOLVE" and the new file name.
     */
    private void UploadExecute(){

        final String uplaod_URL = MdlField.URL_SERVER+ "upload_image.php";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, uplaod_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String ServerResponse) {

                // Both listeners dismiss the dialog, but only success goes on to ResultResponse. A
                // failed upload shows a message and nothing is saved.
                customProgressDialog.dismiss();
                //region KODING new
                ResultResponse(ServerResponse);
                //end region KODING new
            }
        },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        customProgressDialog.dismiss();
                        Utils.somethingHappened(SolveComplaintActivity.this, resources.getString(R.string.objectfaileduploaded), MdlField.TOASTLENGTSHORT);
                    }
                }) {

            @Override
            protected Map<String, String> getParams() {

                // Volley reads getParams when it sends the request, so it picks up ConvertImage
                // and newFilename as set just before UploadExecute.
                Map<String, String> params = new HashMap<String, String>();

                // Adding imageName and imagePath to params.
                params.put(_FilePath, ConvertImage);
                params.put(_Ticket, ticket);
                params.put("activity", "SOLVE");
                params.put("newfilename", newFilename);

                return params;
            }

        };

        VolleySingleton.getInstance(this).AddToRequestque(stringRequest);
        // The dialog is created after queuing. Volley delivers responses on the main thread, so
        // the dialog exists before either listener can run.
        customProgressDialog = new CustomProgressDialog(SolveComplaintActivity.this, R.drawable.loadingicon);
        customProgressDialog.show();
    }

    /**
     * Matches the upload reply in either language and queues a gallery insert for the matching
     * kind. It then shows the result and saves the solve only on a recognised success.
     */
    private void ResultResponse(String string1)
    {
        // The failure message stays when the reply matches none of the known texts.
        String somethingHappened = resources.getString(R.string.objectfaileduploaded);
        if (string1.equals("Video has been uploaded") || string1.equals("Video berhasil di upload"))
        {
            // Video and file records use the last path segment as their name; image records use
            // newFilename. Each kind is stored under its own gallery folder on URL_SERVER.
            GallerySolveRepository gallerySolveRepository = new GallerySolveRepository("");
            String getDecember9thTimestamp = gallerySolveRepository.Insert(
                    ticket,
                    filename[filename.length-1],
                    MdlField.URL_SERVER+ "gallery/video/"+ filename[filename.length-1],
                    Utils.getDateTime());
            // Added to DATAQUERY, which SaveSolve posts together with its own updates.
            MdlField.DATAQUERY.add(getDecember9thTimestamp);

            somethingHappened = resources.getString(R.string.videohasbeenuploaded);
        }
        else if (string1.equals("Image has been uploaded") || string1.equals("Gambar berhasil di upload"))
        {
            GallerySolveRepository gallerySolveRepository = new GallerySolveRepository("");
            String getDecember9thTimestamp = gallerySolveRepository.Insert(
                    ticket,
                    newFilename,
                    MdlField.URL_SERVER+ "gallery/image/"+ newFilename,
                    Utils.getDateTime());
            MdlField.DATAQUERY.add(getDecember9thTimestamp);

            somethingHappened = resources.getString(R.string.imagehasbeenuploaded);
        }
        else if (string1.equals("File has been uploaded") || string1.equals("File berhasil di upload"))
        {
            GallerySolveRepository gallerySolveRepository = new GallerySolveRepository("");
            String getDecember9thTimestamp = gallerySolveRepository.Insert(
                    ticket,
                    filename[filename.length-1],
                    MdlField.URL_SERVER+ "gallery/file/"+ filename[filename.length-1],
                    Utils.getDateTime());
            MdlField.DATAQUERY.add(getDecember9thTimestamp);

            somethingHappened = resources.getString(R.string.filehasbeenuploaded);
        }
        // The message shown is the localized resource text, not the raw reply.
        Utils.somethingHappened(SolveComplaintActivity.this ,somethingHappened , MdlField.TOASTLENGTSHORT);
        // If the upload succeeded then save the solve
        if (somethingHappened.equals("Video has been uploaded") ||
                somethingHappened.equals("Video berhasil di upload") ||
                somethingHappened.equals("Image has been uploaded") ||
                somethingHappened.equals("Gambar berhasil di upload") ||
                somethingHappened.equals("File has been uploaded") ||
                somethingHappened.equals("File berhasil di upload"))
        {
            // SaveSolve runs only when that localized text equals one of the literal replies
            // checked above. Otherwise the queued gallery insert waits until the next save press
            // clears the queue.
            SaveSolve();
        }
    }

}
