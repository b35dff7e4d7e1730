/*
 * Collects a service request (subject, description, machine serial, category and chosen spare
 * parts) with attached media or one file. It uploads the attachments, queues repository-built
 * query strings in the shared MdlField.DATAQUERY list, posts them through VolleyExecute, then
 * emails a summary and closes. onCreate reads the launch extras to choose new or existing ticket
 * and media or file mode. It fills the part picker from the cached MdlField part lists or from
 * productdetail.php. Video and file uploads run as AsyncTasks tracked by count, and the email goes
 * out only when count returns to zero.
 */
package com.cyvonix.premierone.Activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.cyvonix.premierone.Adapter.ImageAdapter;
import com.cyvonix.premierone.Animation.AnimationLayout;
import com.cyvonix.premierone.Connector.BackgroundMail;
import com.cyvonix.premierone.Connector.VolleyDownloaderTemp;
import com.cyvonix.premierone.Connector.VolleyExecute;
import com.cyvonix.premierone.Connector.VolleySingleton;
import com.cyvonix.premierone.Connector.VolleyUpload;
import com.cyvonix.premierone.CustomSpinner.KeyPairBoolData;
import com.cyvonix.premierone.CustomSpinner.MultiSpinnerSearch;
import com.cyvonix.premierone.CustomSpinner.SpinnerListener;
import com.cyvonix.premierone.Model.ProductDetailModel;
import com.cyvonix.premierone.Model.ServiceDtlModel;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Repository.ComplaintGalleryRepository;
import com.cyvonix.premierone.Repository.ServiceDetailRepository;
import com.cyvonix.premierone.Repository.ServiceGalleryRepository;
import com.cyvonix.premierone.Repository.ServiceRepository;
import com.cyvonix.premierone.Repository.SolveComplaintRepository;
import com.cyvonix.premierone.Utilities.CustomProgressDialog;
import com.cyvonix.premierone.Utilities.LocaleHelper;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Upload;
import com.cyvonix.premierone.Utilities.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceActivity extends AppCompatActivity {

    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
    private static final int CAMERA_CAPTURE_VIDEO_REQUEST_CODE = 200;
    private static final int CAMERA_NOUGAT_CAPTURE_IMAGE_REQUEST_CODE = 150;
    private static final int MAX_WIDTH = 1024;
    private static final int MAX_HEIGHT = 768;
    /**
     * Request code that onActivityResult treats as a barcode scan result; every other request code
     * clears isAttach.
     */
    private static final int ZXINGORIENT_REQUEST_CODE = 0xc0de;
    /**
     * Used both when requesting camera and storage permissions in onCreate and when matching the
     * answer in onRequestPermissionsResult.
     */
    private static final int IMAGE_GALLERY_REQUEST_CODE = 300;

    private static final String[] PERMISSION_STARTCAMERA = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_VIDEO = 2;

    /**
     * From the ISNEW extra. When true, a ticket number is requested and Save inserts a new ticket;
     * when false, Save updates the ticket passed in TICKETID.
     */
    boolean isNew;
    /**
     * From the ISFILE extra. When true, the single document at MdlField.FILEFORUPLOAD is the
     * attachment; when false, map holds image and video paths.
     */
    boolean isFile;
    /**
     * True once map holds at least one attachment. The submit button uses it to choose between
     * uploading first and saving directly; any non-scan activity result resets it.
     */
    boolean isAttach;

    TextView tvTicket;
    EditText etSubjectGeneralComplaint;
    EditText etDescriptionGeneralComplaint;
    EditText etSnMachineService;
    Spinner spCategoryService;
    MultiSpinnerSearch spPartId;
    Button btnSubmit;
    ImageButton btnScan;
    VideoView vidPreview;
    Bundle bundle;
    FrameLayout imageLayout;
    RecyclerView.LayoutManager rlmCategory;
    String ConvertImage;
    String _FilePath = "filepath";
    String _Ticket = "ticketid";
    String pathImage;
    TextView noImage;
    /**
     * categoryservice is filled by the category spinner listener and compared against the label
     * text in both languages to decide whether spare parts apply.
     */
    String tittle,desc,snmachine,partid,categoryservice;
    String ticket;
    /**
     * Result of the latest path split in UploadImageToServer. ResultResponse reads its last
     * element as the uploaded name, so each upload task snapshots and restores it.
     */
    String[] filename;
    ImageView imgArrow;
    LinearLayout formSparePart;
    /**
     * Tracks whether the attachment dropdown arrow shows the open (up) state.
     */
    boolean isOpenUpload;
    RelativeLayout layDropDownAttachment;
    ProgressDialog progressDialog;
    private Uri fileUri;
    Bitmap FixBitmap;
    VolleyDownloaderTemp downloader;
    /**
     * Localized context and resources chosen in onCreate; user-facing messages are read from them
     * so they follow the selected language.
     */
    Context context;
    String WEB_URL;

    /**
     * Filled by parseDataPart from the productdetail.php response, then copied into the MdlField
     * part caches.
     */
    ArrayList<ProductDetailModel> productDetailModels = new ArrayList<>();
    ArrayList<String> ImgData = new ArrayList<>();
    /**
     * Number of upload tasks started and not yet finished; the email is sent when it drops back to
     * zero.
     */
    int count = 0;
    Resources resources;
    GridView gv;
    /**
     * Attachment paths shown by the grid adapter and later passed to the email as attachments.
     */
    ArrayList<String> map = new ArrayList<>();
    CustomProgressDialog customProgressDialog;

    /**
     * Items of the multi-select part spinner, built from the cached part id and name lists.
     */
    List<KeyPairBoolData> listArray = new ArrayList<>();
    byte[] byteArray;
    /**
     * Parts the user has selected, rebuilt on every spinner selection and read by Save and the
     * email body.
     */
    ArrayList<ServiceDtlModel> serviceDtlModels = new ArrayList<ServiceDtlModel>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AnimationLayout.EnterWindowAnimations(this,AnimationLayout.EnumAnimation.EXPLODE);

        setContentView(R.layout.activity_service);

        etSubjectGeneralComplaint =  this.findViewById(R.id.etSubjectGeneralComplaint);
        etDescriptionGeneralComplaint =  this.findViewById(R.id.etDescriptionGeneralComplaint);
        etSnMachineService =  this.findViewById(R.id.etSnMachineService);
        btnSubmit =  this.findViewById(R.id.submit_button);
        spCategoryService = this.findViewById(R.id.spCategoryService);
        spPartId = this.findViewById(R.id.spPartId);
        tvTicket = this.findViewById(R.id.tvTicket);
        imgArrow = this.findViewById(R.id.imgArrow);
        noImage =  this.findViewById(R.id.noImage);
        imageLayout = this.findViewById(R.id.imageFrameLayout);
        gv =  this.findViewById(R.id.gridview);
        formSparePart =  this.findViewById(R.id.formSparePart);
        layDropDownAttachment =  this.findViewById(R.id.layDropDownAttachment);
        btnScan = this.findViewById(R.id.btnScan);
        vidPreview = this.findViewById(R.id.videoPreview);

        // The arrow starts pointing down, matching isOpenUpload being false.
        imgArrow.setImageDrawable(getResources().getDrawable( R.drawable.ic_arrow_drop_down_black_24dp ));
        isOpenUpload = false;

        // When a language code is stored, strings come from a context reconfigured by
        // LocaleHelper; otherwise the activity's own resources are used.
        if(!TextUtils.isEmpty(MdlField.CODE_LANGUANGE)) {
            context = LocaleHelper.setLocale(this, MdlField.CODE_LANGUANGE);
            resources = context.getResources();
        } else {
            context = this;
            resources = getResources();
        }


        // Everything that depends on launch extras, including loading parts, runs only when extras
        // exist. The IMAGE list is sized without a null check, so callers must always supply it.
        bundle = getIntent().getExtras();
        if(bundle != null){
            isNew = bundle.getBoolean("ISNEW");
            isFile = bundle.getBoolean("ISFILE");
            boolean isFirst = bundle.getBoolean("ISFIRST");
            ArrayList<String> image = bundle.getStringArrayList("IMAGE");
            // File mode with a non-empty IMAGE list attaches MdlField.FILEFORUPLOAD and shows its
            // last path segment. For example, "/storage/docs/report.pdf" shows "report.pdf".
            if(isFile && image.size() != 0) {
                isAttach = true;
                noImage.setVisibility(View.VISIBLE);
                map.add(MdlField.FILEFORUPLOAD);
                String[] _text = MdlField.FILEFORUPLOAD.split("/");
                noImage.setText(_text[_text.length - 1]);
            }else{
                noImage.setVisibility(View.VISIBLE);
                noImage.setText(getResources().getString(R.string.nofileselected));
            }

            // Media mode copies every received path into map and hides the placeholder, because
            // the grid shows the items.
            if(!isFile){
                if(image.size()!=0){
                    for(int i=0;i<image.size();i++) {
                        map.add(image.get(i).toString());
                    }
                    isAttach = true;
                    noImage.setVisibility(View.GONE);
                }else if(!isFile){
                    noImage.setVisibility(View.VISIBLE);
                    noImage.setText(getResources().getString(R.string.noimageselected));
                }
            }
            // ISFIRST opens the attachment picker at once. That launches UploadActivity and
            // finishes this screen.
            if(isFirst) {
                OpenAttachments();
            }

            // A new ticket asks the server for the last ticket number and hides the label. An
            // existing ticket stores TICKETID in MdlField.LAST_TICKET, which Save, the uploads and
            // the email all use as the key.
            if(isNew){
                getLasTicket();
                tvTicket.setText("");
                tvTicket.setVisibility(View.GONE);
            }else{
                MdlField.LAST_TICKET = bundle.getString("TICKETID");
                tittle = bundle.getString("SUBJECT");
                desc = bundle.getString("DESCRIPTION");
                snmachine = bundle.getString("SNMACHINE");
                etSubjectGeneralComplaint.setText(tittle);
                etDescriptionGeneralComplaint.setText(desc);
                etSnMachineService.setText(snmachine);
                tvTicket.setText(MdlField.LAST_TICKET);
                tvTicket.setVisibility(View.VISIBLE);
            }

            // Fills the part spinner from the cache, or requests every part when the cache is
            // empty.
            GetAllPart();
        }

        // The grid is built after map is filled, so it shows the attachments received in the
        // extras.
        gv.setAdapter(new ImageAdapter(this,map));

        // Pressing Enter in the serial field loads the parts for that serial, but only when the
        // spare-part category is chosen. It returns true only then, so other keys keep their
        // normal handling.
        etSnMachineService.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean isSuccess = false;
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                            // categoryservice is non-null here only after the category spinner has
                            // reported a selection.
                            if(categoryservice.equals("Request Sparepart") || categoryservice.equals("Permintaan Part")){
                                GetPart(etSnMachineService.getText().toString());
                                spPartId.requestFocus();
                                isSuccess = true;
                            }
                    }

                }
                return isSuccess;
            }
        });

        // Tapping the attachment row toggles the dropdown; opening it leaves this screen for
        // UploadActivity.
        layDropDownAttachment.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                OpenAttachments();
            }

        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The subject field must be non-empty. The shared DATAQUERY list is cleared first,
                // so statements queued by an earlier screen or submission are not posted again.
                if ((!etSubjectGeneralComplaint.getText().toString().equals("")) && (!etSubjectGeneralComplaint.getText().toString().equals(""))) {
                    MdlField.DATAQUERY.clear();

                    // With attachments, UploadImageToServer takes over saving and emailing.
                    // Without them, the ticket is saved and the email sent right away.
                    if (isAttach) {
                        UploadImageToServer();
                    } else{
                        Save();
                        sendNewComplaintEmail();
                    }
                } else {
                    Utils.somethingHappened(ServiceActivity.this, context.getString(R.string.pleasefillall), MdlField.TOASTLENGTSHORT);
                }
            }
        });

        btnScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartScan();
            }
        });

        // On a device without a camera the screen shows a message and closes.
        if (!Utils.isDeviceSupportCamera(ServiceActivity.this)) {
            Utils.somethingHappened(getApplicationContext(), resources.getString(R.string.cameranotsupport), 2);
            finish();
        }

        // Category labels come from the CategoryServiceList string array, so the comparisons
        // elsewhere must match its entries in both languages.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.CategoryServiceList));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spCategoryService.setAdapter(adapter);

        spCategoryService.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                categoryservice = adapterView.getItemAtPosition(i).toString();
                // Consultation hides the spare-part section; every other category shows it.
                if (categoryservice.equals("Consultation") || categoryservice.equals("Konsultasi")) {
                    formSparePart.setVisibility(View.GONE);
                } else {
                    formSparePart.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Setting the first entry makes the listener report a selection, which gives
        // categoryservice a value before the user submits.
        spCategoryService.setSelection(0);

        // Main distributor and the DISTRIBUTORPUSAT profile get the send-to-manufacturing label;
        // other logged-in profiles get the plain send label.
        if(!TextUtils.isEmpty(MdlField.LOGIN_PROFILE)) {
            if (MdlField.LOGIN_PROFILE.equals(MdlField.MAINDISTRIBUTOR) || MdlField.LOGIN_PROFILE.equals(MdlField.DISTRIBUTORPUSAT)) {
                btnSubmit.setText(context.getString(R.string.sendtomanufacturing));
            } else{
                btnSubmit.setText(context.getString(R.string.send));
            }
        }

        // On API 23 and later, if any of camera, write storage or read storage is missing, the
        // attachment row is disabled and all three are requested together.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissionarray = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            Boolean addPermission = true;
            for (int i = 0; i < permissionarray.length; i++) {
                if (ActivityCompat.checkSelfPermission(this, permissionarray[i]) != PackageManager.PERMISSION_GRANTED) {
                    layDropDownAttachment.setEnabled(false);
                    addPermission = false;
                    break;
                }
            }
            if (!addPermission) {
                requestPermissions(permissionarray, IMAGE_GALLERY_REQUEST_CODE);
            }
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intentextend = new Intent(ServiceActivity.this, MainActivity.class);
        startActivity(intentextend);
        finish();
    }

    /**
     * Opens UploadActivity for picking attachments with an empty ticket id and the SERVICE origin.
     * This screen then finishes, so its form entries are not kept here.
     */
    private void OpenGalleryActivity(){
        View derView = getWindow().getDecorView().getRootView();
        Intent intentextend = new Intent(ServiceActivity.this, UploadActivity.class);
        intentextend.putExtra("TICKETID", "");
        intentextend.putExtra("ACTIVITY", "SERVICE");
        AnimationLayout.transitionToActivity(ServiceActivity.this, derView, intentextend);
        finish();
    }

    /**
     * Builds spinner items from the parallel cached lists: the id at index i pairs with the name
     * at index i, each with quantity "1" and unselected. Items are appended to listArray, which
     * GetPart clears before a reload. An empty cache triggers a request for all parts, whose
     * response refills the cache and calls this again.
     */
    private void GetAllPart(){
        if(!MdlField.ALL_LIST_PARTNAME.isEmpty()) {
            for (int i = 0; i < MdlField.ALL_LIST_PARTNAME.size(); i++) {
                KeyPairBoolData h = new KeyPairBoolData();
                h.setId(MdlField.ALL_LIST_PARTID.get(i));
                h.setName(MdlField.ALL_LIST_PARTNAME.get(i));
                h.setQuantity("1");
                h.setSelected(false);
                listArray.add(h);
            }

            if(!listArray.isEmpty()) {
                // The listener rebuilds serviceDtlModels from scratch on each change, using the
                // item index as the detail id and parsing the quantity text as an int. A
                // non-numeric quantity would throw NumberFormatException.
                spPartId.setItems(listArray, -1, new SpinnerListener() {
                    @Override
                    public void onItemsSelected(List<KeyPairBoolData> items) {
                        serviceDtlModels.clear();
                        for (int i = 0; i < items.size(); i++) {
                            if (items.get(i).isSelected()) {
                                ServiceDtlModel serviceDtlModel = new ServiceDtlModel(i, MdlField.LAST_TICKET, items.get(i).getId(),items.get(i).getName(), Integer.parseInt(items.get(i).getQuantity()));
                                serviceDtlModels.add(serviceDtlModel);
                            }
                        }
                    }
                });
            }
        }else{
            GetPart("ALL");
        }

    }

    /**
     * An empty serial only shows a prompt. Otherwise the spinner is emptied and reloaded. "ALL"
     * passes through unchanged, while a serial sends only the text before its first dash:
     * "ABC123-0045" requests "ABC123".
     */
    private void GetPart(String SnMachine){
        if (SnMachine.equals("")) {
            Utils.somethingHappened(ServiceActivity.this, context.getString(R.string.pleasefillsnmachine), MdlField.TOASTLENGTSHORT);
        } else{
            listArray.clear();
            spPartId.setAdapter(null);
            if(!SnMachine.equals("ALL")){
                String[] separated = SnMachine.split("-");
                String partnumber = separated[0];
                TaskGetPartExecute(partnumber);
            }else{
                TaskGetPartExecute(SnMachine);
            }
        }
    }

    /**
     * Starts a ZXing scan with the custom capture activity. The scanned text arrives in
     * onActivityResult.
     */
    private void StartScan(){
        if (!Utils.isDeviceSupportCamera(ServiceActivity.this)) {
            Utils.somethingHappened(ServiceActivity.this, resources.getString(R.string.cameranotsupport), MdlField.TOASTLENGTSHORT);
        } else {
            IntentIntegrator integrator = new IntentIntegrator(this);
            integrator.setPrompt("For flash use volume up key");
            integrator.setBeepEnabled(true);
            integrator.setOrientationLocked(true);
            integrator.setCaptureActivity(CaptureBarcodeActivity.class);
            integrator.initiateScan();
        }
    }

    /**
     * In media mode, each path is sorted by its extension. ".mp4" files go to an AsyncTask upload;
     * anything else is decoded to a bitmap and uploaded by VolleyUpload as
     * "<ticket>-IMGS-<timestamp>.png", with its gallery row queued. Save then posts the queue. In
     * file mode, one task uploads FILEFORUPLOAD. When no task started, the email is sent here;
     * otherwise the last finishing task sends it.
     */
    public void UploadImageToServer() {

        if (!isFile) {
            for(String result : map) {
                // The dot is escaped because split takes a regex. "/sdcard/v/clip.mp4" gives "mp4"
                // as its last element.
                filename =  result.split("\\.");
                if(filename[filename.length-1].equals("mp4")){
                    // Resplitting on "/" leaves "clip.mp4" as the last element, which the task
                    // snapshots as the stored file name.
                    filename =  result.split("/");
                    AsyncTaskUploadClass asyncTaskUploadClass = new AsyncTaskUploadClass();
                    asyncTaskUploadClass.path = result;
                    count++;
                    asyncTaskUploadClass.execute();
                }else {
                    String FILE_NAME = MdlField.LAST_TICKET + "-IMGS-" + Utils.getDateTimeIndoNoDeclimater() + ".png";
                    Bitmap bitmap = BitmapFactory.decodeFile(result);
                    VolleyUpload volleyUpload = new VolleyUpload(this,MdlField.URL_SERVER + "upload_image.php",bitmap,result, MdlField.LAST_TICKET, "SERVICE",FILE_NAME);
                    volleyUpload.UploadExecute();
                    // The gallery URL is built from the same generated FILE_NAME passed to
                    // VolleyUpload, so the queued row points at the uploaded image.
                    String Url = MdlField.URL_SERVER + "gallery/image/" + FILE_NAME;
                    ServiceGalleryRepository serviceGalleryRepository = new ServiceGalleryRepository("");
                    String strquery = serviceGalleryRepository.Insert(MdlField.LAST_TICKET, FILE_NAME, Url, Utils.getDateTime());
                    MdlField.DATAQUERY.add(strquery);
                }
            }
            Save();
        } else {
            // filename is updated only when a file path is set, and the task started below
            // snapshots whatever filename holds at that moment.
            if(!TextUtils.isEmpty(MdlField.FILEFORUPLOAD)){
                filename =  MdlField.FILEFORUPLOAD.split("/");
            }

            AsyncTaskUploadClass asyncTaskUploadClass = new AsyncTaskUploadClass();
            count++;
            asyncTaskUploadClass.execute();
        }
        if (count == 0) {
            sendNewComplaintEmail();
        }
    }

    /**
     * Maps the upload script's reply, in either language, to a localized message. A video reply
     * queues its gallery row and posts the whole DATAQUERY list at once. A file reply queues its
     * gallery row and posts through Save. An image reply only sets the message, and any other
     * reply reports failure.
     */
    private void ResultResponse(String response){
        String msg = "";
        if(response.equals("Video has been uploaded") || response.equals("Video berhasil di upload")){
            // The gallery row uses the last element of filename, which onPostExecute has just
            // restored to this task's own snapshot.
            String Url = MdlField.URL_SERVER + "gallery/video/" + filename[filename.length-1];
            ServiceGalleryRepository serviceGalleryRepository = new ServiceGalleryRepository("");
            String strquery = serviceGalleryRepository.Insert(MdlField.LAST_TICKET, filename[filename.length-1], Url, Utils.getDateTime());
            MdlField.DATAQUERY.add(strquery);
            VolleyExecute volleyExecute = new VolleyExecute(getApplicationContext(),MdlField.URL_SERVER + "post.php",0,false);
            volleyExecute.execute(MdlField.DATAQUERY);

            msg = resources.getString(R.string.videohasbeenuploaded);
        } else if(response.equals("Image has been uploaded") || response.equals("Gambar berhasil di upload")){
            msg = resources.getString(R.string.imagehasbeenuploaded);
        }else if(response.equals("File has been uploaded") || response.equals("File berhasil di upload")){
            String Url = MdlField.URL_SERVER + "gallery/file/" + filename[filename.length-1];
            ServiceGalleryRepository serviceGalleryRepository = new ServiceGalleryRepository("");
            String strquery = serviceGalleryRepository.Insert(MdlField.LAST_TICKET, filename[filename.length-1], Url, Utils.getDateTime());
            MdlField.DATAQUERY.add(strquery);
            Save();

            msg = resources.getString(R.string.filehasbeenuploaded);
        }else{
            msg = resources.getString(R.string.objectfaileduploaded);
        }

        if(msg.equals("Image has been uploaded") || msg.equals("Gambar berhasil di upload")){
            Save();
        }
    }

    /**
     * Uploads one video or the single file off the main thread; results are handled back on the
     * main thread.
     */
    class AsyncTaskUploadClass extends AsyncTask<Void,Void,String> {

        String path;
        /**
         * The initializer runs when the task is created, so each task keeps the filename array
         * current at that moment, even after the loop moves on to other paths.
         */
        String[] name = filename;
        CustomProgressDialog progress;


        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // The dialog is also stored in the task's own field, because later tasks overwrite the
            // shared activity field and each task must dismiss the dialog it opened.
            customProgressDialog = new CustomProgressDialog(ServiceActivity.this, R.drawable.loadingicon);
            customProgressDialog.show();
            progress = customProgressDialog;
        }

        @Override
        protected void onPostExecute(String string1) {

            super.onPostExecute(string1);
            progress.dismiss();
            // filename is restored before ResultResponse, which reads the file name from it.
            filename = name;
            ResultResponse(string1);
            // count is decremented on the main thread after the reply is handled. The task that
            // brings it to zero sends the email, so the mail follows every upload reply.
            count--;
            if (count == 0) {
                sendNewComplaintEmail();
            }

        }

        @Override
        protected String doInBackground(Void... params) {

            // Media mode uploads this task's path with type 2; file mode uploads FILEFORUPLOAD
            // with type 3. With no file set, the result stays null.
            String result = null;
            if(!isFile) {
                Upload nu = new Upload();
                result = nu.uploadVideo(ServiceActivity.this, path, 2);
            }else{
                if(!TextUtils.isEmpty(MdlField.FILEFORUPLOAD)){
                    result = new Upload().uploadVideo(ServiceActivity.this, MdlField.FILEFORUPLOAD, 3);
                }
            }
            return result;
        }
    }

    /**
     * For an existing ticket, only subject and description are updated, posted with mode 1, and
     * the method returns. A new ticket needs a login profile and MdlField.LAST_TICKET; otherwise
     * nothing is queued or posted.
     */
    private void Save(){
        if(!isNew){
            MdlField.DATAQUERY.add(new ServiceRepository(MdlField.LAST_TICKET).Update(etSubjectGeneralComplaint.getText().toString(), etDescriptionGeneralComplaint.getText().toString()));
            new VolleyExecute(this, MdlField.URL_SERVER + "post.php", 1, false).execute(MdlField.DATAQUERY);
            return;
        }
        if(!TextUtils.isEmpty(MdlField.LOGIN_PROFILE) && !TextUtils.isEmpty(MdlField.LAST_TICKET)) {
            ServiceRepository serviceRepository = new ServiceRepository("");
            String strquery;
            String strquery2;
            SolveComplaintRepository solveComplaintRepository = new SolveComplaintRepository("");
            // Each profile fills the customer, main-distributor and distributor slots differently.
            // A customer fills all three, main and DISTRIBUTORPUSAT profiles zero the customer and
            // distributor slots, a reseller zeroes only the customer, and any other profile uses
            // its own login id and name in all three. Each branch also queues a NEW
            // solve-complaint row.
            if (MdlField.LOGIN_PROFILE.equals(MdlField.CUSTOMER)) {
                if(!TextUtils.isEmpty(MdlField.MAINDISTRIBUTOR_NAME) && !TextUtils.isEmpty(MdlField.CUSTOMERNAME)) {
                    strquery = serviceRepository.Insert(MdlField.LAST_TICKET, Utils.getDateTime(), MdlField.CUSTOMER_ID, MdlField.CUSTOMERNAME, MdlField.MAINDISTRIBUTOR_ID, MdlField.MAINDISTRIBUTOR_NAME, MdlField.DISTRIBUTOR_ID, MdlField.DISTRIBUTOR_NAME, categoryservice, etSubjectGeneralComplaint.getText().toString(), etSnMachineService.getText().toString(), etDescriptionGeneralComplaint.getText().toString(), MdlField.TASKPROGRESS, "");
                    MdlField.DATAQUERY.add(strquery);
                    strquery2 = solveComplaintRepository.Insert(MdlField.LAST_TICKET, Utils.getDateTime(), etSubjectGeneralComplaint.getText().toString(),MdlField.MAINDISTRIBUTOR_ID, MdlField.MAINDISTRIBUTOR_NAME, 0, "", "", "", "NEW");
                    MdlField.DATAQUERY.add(strquery2);
                }
            } else if (MdlField.LOGIN_PROFILE.equals(MdlField.MAINDISTRIBUTOR)||MdlField.LOGIN_PROFILE.equals(MdlField.DISTRIBUTORPUSAT)) {
                if(!TextUtils.isEmpty(MdlField.MAINDISTRIBUTOR_NAME)) {
                    strquery = serviceRepository.Insert(MdlField.LAST_TICKET, Utils.getDateTime(), 0, "", MdlField.MAINDISTRIBUTOR_ID, MdlField.MAINDISTRIBUTOR_NAME, 0, "", categoryservice, etSubjectGeneralComplaint.getText().toString(), etSnMachineService.getText().toString(), etDescriptionGeneralComplaint.getText().toString(), MdlField.TASKPROGRESS, "");
                    MdlField.DATAQUERY.add(strquery);
                    strquery2 = solveComplaintRepository.Insert(MdlField.LAST_TICKET, Utils.getDateTime(), etSubjectGeneralComplaint.getText().toString(),MdlField.MAINDISTRIBUTOR_ID, MdlField.MAINDISTRIBUTOR_NAME, 0, "", "", "", "NEW");
                    MdlField.DATAQUERY.add(strquery2);
                }
            }else if (MdlField.LOGIN_PROFILE.equals(MdlField.RESELLER)) {
                if(!TextUtils.isEmpty(MdlField.MAINDISTRIBUTOR_NAME) && !TextUtils.isEmpty(MdlField.DISTRIBUTOR_NAME)) {
                    strquery = serviceRepository.Insert(MdlField.LAST_TICKET, Utils.getDateTime(), 0, "", MdlField.MAINDISTRIBUTOR_ID, MdlField.MAINDISTRIBUTOR_NAME, MdlField.DISTRIBUTOR_ID, MdlField.DISTRIBUTOR_NAME, categoryservice, etSubjectGeneralComplaint.getText().toString(), etSnMachineService.getText().toString(), etDescriptionGeneralComplaint.getText().toString(), MdlField.TASKPROGRESS, "");
                    MdlField.DATAQUERY.add(strquery);
                    strquery2 = solveComplaintRepository.Insert(MdlField.LAST_TICKET, Utils.getDateTime(), etSubjectGeneralComplaint.getText().toString(),MdlField.MAINDISTRIBUTOR_ID, MdlField.MAINDISTRIBUTOR_NAME, 0, "", "", "", "NEW");
                    MdlField.DATAQUERY.add(strquery2);
                }
            }  else {
                strquery = serviceRepository.Insert(MdlField.LAST_TICKET, Utils.getDateTime(), MdlField.LOGIN_ID, MdlField.LOGIN_NAME, MdlField.LOGIN_ID, MdlField.LOGIN_NAME, MdlField.LOGIN_ID, MdlField.LOGIN_NAME, categoryservice, etSubjectGeneralComplaint.getText().toString(), etSnMachineService.getText().toString(), etDescriptionGeneralComplaint.getText().toString(), MdlField.TASKPROGRESS, "");
                MdlField.DATAQUERY.add(strquery);
                strquery2 = solveComplaintRepository.Insert(MdlField.LAST_TICKET, Utils.getDateTime(), etSubjectGeneralComplaint.getText().toString(),MdlField.LOGIN_ID, MdlField.LOGIN_NAME, 0, "", "", "", "NEW");
                MdlField.DATAQUERY.add(strquery2);
            }
            // Spare-part requests add one detail row per selected part. These rows are queued even
            // when a profile branch skipped its inserts because a name was empty.
            if(categoryservice.equals("Permintaan Part") || categoryservice.equals("Request Sparepart")){
                for(int i=0;i<serviceDtlModels.size();i++){
                    String strquerysc = new ServiceDetailRepository("").Insert(MdlField.LAST_TICKET, serviceDtlModels.get(i).getPartid(), serviceDtlModels.get(i).getPartname(), serviceDtlModels.get(i).getQuantity());
                    MdlField.DATAQUERY.add(strquerysc);
                }
            }
            // Posts every queued statement, including any gallery rows added by
            // UploadImageToServer before this call, using mode 0.
            VolleyExecute volleyExecute = new VolleyExecute(this, MdlField.URL_SERVER + "post.php", 0, false);
            volleyExecute.execute(MdlField.DATAQUERY);
        }
    }


    /**
     * Recipients are the login email followed by every account, joined with commas. Login "a@x"
     * and accounts [b@x, c@x] give "a@x,b@x,c@x"; with no accounts the result is "a@x,".
     */
    private void sendNewComplaintEmail() {
        String currentMessage = "";
        String mailTo = "";
        if (!TextUtils.isEmpty(MdlField.LOGIN_EMAIL)) {
            mailTo = MdlField.LOGIN_EMAIL + ",";
        }
        String allEmail = "";
        if(!MdlField.ALL_LIST_ACCOUNT.isEmpty()) {
            for (int a = 0; a < MdlField.ALL_LIST_ACCOUNT.size(); a++) {
                if (a < MdlField.ALL_LIST_ACCOUNT.size()-1) {
                    allEmail = allEmail + MdlField.ALL_LIST_ACCOUNT.get(a).toString() + ",";
                } else {
                    allEmail = allEmail + MdlField.ALL_LIST_ACCOUNT.get(a).toString();
                }
            }
        }
        mailTo = mailTo + allEmail;


        // Mail is sent only when a ticket number exists, but the saved message and finish below
        // run in every case.
        if(!TextUtils.isEmpty(MdlField.LAST_TICKET)) {
            if(categoryservice.equals("Permintaan Part") || categoryservice.equals("Request Sparepart")){
                // Parts are numbered from 1 and each lists id, name and quantity, separated by
                // blank lines.
                for (int i=0;i<serviceDtlModels.size();i++) {
                    currentMessage += resources.getString(R.string.part) + " " + (i + 1) + "\n" +
                            resources.getString(R.string.part) + ": " + serviceDtlModels.get(i).getPartid() + "\n" +
                            resources.getString(R.string.description) + ": " + serviceDtlModels.get(i).getPartname() + "\n" +
                            resources.getString(R.string.quantity) + ": " + serviceDtlModels.get(i).getQuantity() + "\n\n";
                }
            }
            // Sends the summary with every path in map attached. Empty fields are passed through
            // Utils.setIsNA, and success or failure is reported by a toast from the callbacks.
            BackgroundMail.newBuilder(ServiceActivity.this)
                    .withUsername(MdlField.EMAIL_SERVER)
                    .withPassword(MdlField.PASSWORD_GMAIL_SERVER)
                    .withMailto(mailTo)
                    .withSubject(resources.getString(R.string.newservice) + ": " + MdlField.LAST_TICKET)
                    .withBody(resources.getString(R.string.saytocustomer) + Html.fromHtml("<br />") +
                            resources.getString(R.string.thanksfortrusted) + Html.fromHtml("<br />") +
                            resources.getString(R.string.sendmailmessageservice) + ": " + Html.fromHtml("<br />") + Html.fromHtml("<br />") +
                            resources.getString(R.string.ticket) + ": " + MdlField.LAST_TICKET + Html.fromHtml("<br />") +
                            resources.getString(R.string.created) + ": " + Utils.getDateTimeIndo() + Html.fromHtml("<br />") +
                            resources.getString(R.string.categoryservice) + ": " + Utils.setIsNA(categoryservice) + Html.fromHtml("<br />") +
                            resources.getString(R.string.subject) + ": " + Utils.setIsNA(etSubjectGeneralComplaint.getText().toString()) + Html.fromHtml("<br />") +
                            resources.getString(R.string.reportfrom) + ": " + Utils.setIsNA(MdlField.LOGIN_NAME) + Html.fromHtml("<br />") +
                            resources.getString(R.string.snmachine) + ": " + Utils.setIsNA(etSnMachineService.getText().toString()) + Html.fromHtml("<br />") +
                            resources.getString(R.string.listrequestpart) + ":\n" + Utils.setIsNA(currentMessage) + Html.fromHtml("<br />") +
                            resources.getString(R.string.description) + ": " + Utils.setIsNA(etDescriptionGeneralComplaint.getText().toString()) + Html.fromHtml("<br />") + Html.fromHtml("<br />") +
                            resources.getString(R.string.followupservice) + Html.fromHtml("<br />") + Html.fromHtml("<br />") +
                            resources.getString(R.string.thanks) + Html.fromHtml("<br />") +
                            "PREMIER ONE")
                    .withAttachments(map)
                    .withOnSuccessCallback(new BackgroundMail.OnSuccessCallback() {
                        @Override
                        public void onSuccess() {

                            Utils.somethingHappened(ServiceActivity.this, context.getString(R.string.pleasecheckmail), MdlField.TOASTLENGTLONGTH);
                        }
                    })
                    .withOnFailCallback(new BackgroundMail.OnFailCallback() {
                        @Override
                        public void onFail() {
                            Utils.somethingHappened(ServiceActivity.this, context.getString(R.string.failedsendemail), MdlField.TOASTLENGTLONGTH);

                        }
                    })
                    .send();
        }
        Utils.somethingHappened(ServiceActivity.this, context.getString(R.string.datahasbeensaved), 0);
        // Closes the screen right after the mail is handed off, without waiting for the callbacks.
        finish();
    }



    /**
     * Requests the LAST_TICKET value from service.php through VolleyDownloaderTemp, and
     * CheckingToken starts the call. Nothing here reads the result, but Save and the email need
     * MdlField.LAST_TICKET to be filled.
     */
    private void getLasTicket(){
        downloader = new VolleyDownloaderTemp(ServiceActivity.this,
                MdlField.URL_SERVER+"service.php",
                "service.php",
                "LAST_TICKET",
                "LAST");
        downloader.CheckingToken();
    }

    /**
     * Toggles the arrow between down and up. Opening also launches the attachment picker and
     * finishes this screen, so the open state lasts only until then.
     */
    private void OpenAttachments(){
        imgArrow.setImageDrawable(null);
        if (isOpenUpload){
            Drawable _img = getResources().getDrawable( R.drawable.ic_arrow_drop_down_black_24dp );
            imgArrow.setImageDrawable(_img);
            isOpenUpload = false;
        }else{
            Drawable _img = getResources().getDrawable( R.drawable.ic_arrow_drop_up_black_24dp );
            imgArrow.setImageDrawable(_img);
            isOpenUpload = true;

            OpenGalleryActivity();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[]grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The attachment row is re-enabled only when the first two answers, camera and write
        // storage, are granted. The read-storage answer is not checked.
        if (grantResults.length > 0 && requestCode == IMAGE_GALLERY_REQUEST_CODE){
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED){
                layDropDownAttachment.setEnabled(true);
            }
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.onAttach(base));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable("file_uri", fileUri);

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // get the file url
        fileUri = savedInstanceState.getParcelable("file_uri");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent Intent) {
        super.onActivityResult(requestCode, resultCode, Intent);

        // Any result other than a scan, such as a returning camera or picker, clears isAttach
        // before it is handled.
        if (requestCode != ZXINGORIENT_REQUEST_CODE) {
            isAttach = false;
        }

        if (requestCode == ZXINGORIENT_REQUEST_CODE) {
            IntentResult resultscanner = IntentIntegrator.parseActivityResult(requestCode, resultCode, Intent);
            // A cancelled scan has null contents and leaves the form unchanged.
            if (resultscanner.getContents() != null) {

                if (resultscanner != null) {
                    // The scanned serial fills the field, and the parts are loaded for its prefix
                    // before the dash, just as pressing Enter would.
                    etSnMachineService.setText(resultscanner.getContents());
                    spPartId.requestFocus();
                    GetPart(resultscanner.getContents());
                } else {
                    finish();
                }
            }


        }
    }

    /**
     * Sends a GET to productdetail.php with params set to a serial prefix or "ALL". The reply is
     * base64-decoded and parsed. When the decoded text is neither empty nor "null", the static
     * part caches are replaced and the spinner rebuilt. Network errors are ignored and leave the
     * spinner empty.
     */
    private void TaskGetPartExecute(String snMachine){

        String parameter = "?params="+snMachine;
        String urldata = MdlField.URL_SERVER + "productdetail.php"+parameter;
        StringRequest stringRequest = new StringRequest(Request.Method.GET, urldata,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        String Hasil = Utils.decryptBase64(response);
                        parseDataPart(Hasil);

                        if(Hasil != null && !Hasil.equals("") && !Hasil.equals("null")) {
                            // The caches are static, so a later screen reuses them in GetAllPart
                            // without a request. After a serial lookup, they hold only that
                            // serial's parts.
                            MdlField.ALL_LIST_PARTID.clear();
                            MdlField.ALL_LIST_PARTNAME.clear();
                            MdlField.MAP_LIST_PART.clear();
                            for (int i = 0; i < productDetailModels.size(); i++) {

                                MdlField.ALL_LIST_PARTID.add(productDetailModels.get(i).getPartid());
                                MdlField.ALL_LIST_PARTNAME.add(productDetailModels.get(i).getPartname());
                                MdlField.MAP_LIST_PART.put(productDetailModels.get(i).getPartid(),productDetailModels.get(i).getPartname());
                            }
                            GetAllPart();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        // Queued on the shared Volley queue; the listener runs later on the main thread.
        VolleySingleton.getInstance(this).AddToRequestque(stringRequest);
    }

    /**
     * Expects a JSON array of objects with productdtlid, codeproduction, partid, partname and
     * statuspart. Returns false when the text is not an array or any object lacks a key or has a
     * wrong type.
     */
    private Boolean parseDataPart(String data){

        try{
            //converting the string to json array object
            JSONArray array = new JSONArray(data);
            // The model list is cleared only after the text parses as an array, so unparsable text
            // leaves the previous models in place.
            productDetailModels.clear();
            //traversing through all the object
            for (int i = 0; i < array.length(); i++) {

                //getting product object from json array
                JSONObject objects = array.getJSONObject(i);

                // A missing key or non-numeric value throws JSONException and stops the loop,
                // keeping the models built so far.
                int productdtlid = objects.getInt("productdtlid");
                String codeproduction = objects.getString("codeproduction");
                String partid = objects.getString("partid");
                String partname = objects.getString("partname");
                int statuspart = objects.getInt("statuspart");


                ProductDetailModel productDetailModel = new ProductDetailModel(productdtlid,codeproduction,partid,partname,statuspart);
                productDetailModels.add(productDetailModel);
            }
            return true;
        }catch(JSONException e){
            e.printStackTrace();
            return false;
        }

    }
}
