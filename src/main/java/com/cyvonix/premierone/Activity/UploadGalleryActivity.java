/*
 * Lets the user pick a gallery image, take a photo, or choose a file, previews the image, and on
 * the upload button sends the media and queues a database row through MdlField.DATAQUERY to the
 * post.php endpoint. The buttons set the isImage, isGallery and isFile flags, which
 * UploadImageToServer reads to choose between the Volley image path and the AsyncTask file path.
 * onActivityResult leaves the chosen media in localPath and FixBitmap for the upload. The ticket
 * and kindofactivity values come from the launching intent and decide file names and which
 * repository builds the row. File uploads finish in ResultResponse, which matches the server's
 * reply text.
 */
package com.cyvonix.premierone.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import butterknife.ButterKnife;

import com.cyvonix.premierone.Animation.AnimationLayout;
import com.cyvonix.premierone.Connector.VolleyExecute;
import com.cyvonix.premierone.Connector.VolleyUpload;
import com.cyvonix.premierone.Interface.GetImageListener;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Repository.ComplaintGalleryRepository;
import com.cyvonix.premierone.Repository.GallerySolveRepository;
import com.cyvonix.premierone.Repository.InfoMaintenanceRepository;
import com.cyvonix.premierone.Repository.ServiceGalleryRepository;
import com.cyvonix.premierone.Utilities.BitmapUtils;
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
import java.util.Date;
import java.util.Locale;

public class UploadGalleryActivity extends AppCompatActivity {
    public static void setOnResultListener(GetImageListener getImageListener){}

    //Region Variable
    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
    private static final int CAMERA_CAPTURE_VIDEO_REQUEST_CODE = 200;
    /**
     * The camera result on API 23 and up is handled apart from the older camera code because the
     * photo's path is read from localPath, not from fileUri.
     */
    private static final int CAMERA_NOUGAT_CAPTURE_IMAGE_REQUEST_CODE = 150;
    /**
     * Also used as the permission request code in onCreate, so onRequestPermissionsResult checks
     * for this value.
     */
    private static final int IMAGE_GALLERY_REQUEST_CODE = 300;
    /**
     * Selectors for getOutputMediaFile; any other value makes it return null.
     */
    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_VIDEO = 2;
    /**
     * Gallery sets isImage and isGallery, camera sets isImage only, and the file button sets
     * isFile only. UploadImageToServer takes the image path when isImage or isGallery is set, and
     * the AsyncTask path otherwise. All three start false, so pressing upload before any picker
     * takes the AsyncTask path.
     */
    boolean isImage, isGallery, isFile;

//    CameraPicture instance
    ImageButton btnGallery, btnCapturePicture, btnFile;
    Button UploadImageOnServerButton;
    ImageView ShowSelectedImage;
    VideoView vidPreview;
    /**
     * localPath holds a "file:"-prefixed string right after createImageFile and a plain filesystem
     * path after onActivityResult; both the upload and the saved state read it.
     */
    String ConvertImage, kindofactivity, localPath;
    String _FilePath = "filepath", _Ticket = "ticketid";
    ByteArrayOutputStream byteArrayOutputStream;
    String[] filename;
    String ticket;
    byte[] byteArray;
    Context context;
    Resources resources;
    Bitmap FixBitmap;
    StringBuilder stringBuilder;
    URL url;
    OutputStream outputStream;
    BufferedWriter bufferedWriter;
    BufferedReader bufferedReader;
    HttpURLConnection httpURLConnection;

    private static final String[] PERMISSION_STARTCAMERA = {
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    //    Serva for maksimal width / height
    private static final int MAX_WIDTH = 1024;
    private static final int MAX_HEIGHT = 768;

    //    File Uri
    private Uri fileUri;

//    CustomProgress instance
    CustomProgressDialog customProgressDialog;
    //End
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnimationLayout.EnterWindowAnimations(this, AnimationLayout.EnumAnimation.EXPLODE);
        setContentView(R.layout.activity_upload_gallery);
        ForceCloseDebugger.handle(this);
        ButterKnife.bind(this);

        btnGallery = (ImageButton) findViewById(R.id.btnOpenGallery);
        UploadImageOnServerButton = (Button) findViewById(R.id.btnUploadServer);
        btnCapturePicture = (ImageButton) findViewById(R.id.btnTakePicture);
        btnFile= (ImageButton) findViewById(R.id.btnRecordVideo);

        ShowSelectedImage = (ImageView) findViewById(R.id.imageView);
        vidPreview = (VideoView) findViewById(R.id.videoPreview);

        byteArrayOutputStream = new ByteArrayOutputStream();
        btnGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flags are set before launching so that an upload after returning takes the image
                // path; the chosen content URI comes back under IMAGE_GALLERY_REQUEST_CODE and is
                // resolved by getPath.
                isImage = true;
                isGallery = true;
                isFile = false;
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, "Choose image from gallery"), IMAGE_GALLERY_REQUEST_CODE);
            }
        });

        UploadImageOnServerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    UploadImageToServer();
            }
        });

        btnCapturePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isImage = true;
                isGallery = false;
                isFile = false;

                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // On API 23 and up the camera gets a FileProvider content URI instead of a raw
                // file URI, and only if some app can handle the capture intent.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (cameraIntent.resolveActivity(getPackageManager()) != null) {
                        //Create the File where the photo should be Go
                        File imgFile = null;
                        try {
                            // A failure to create the file returns here, so the camera is never
                            // launched.
                            imgFile = createImageFile(ticket);
                        }catch (IOException e) {
                            return;
                        }
                        if(imgFile !=null) {
                            try {
                                // Each call to createImageFile creates a new file and overwrites
                                // localPath, so localPath ends up naming this second file, the one
                                // whose URI the camera writes to; onActivityResult reads the photo
                                // from localPath.
                                fileUri = FileProvider.getUriForFile(UploadGalleryActivity.this,
                                        "com.premierone.mataharileisure.provider",
                                        createImageFile(ticket));
                            } catch (IOException e) {
                                // If the URI cannot be built, fileUri keeps whatever value it held
                                // before and is still passed to the camera.
                                e.printStackTrace();
                            }
                            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                            startActivityForResult(cameraIntent, CAMERA_NOUGAT_CAPTURE_IMAGE_REQUEST_CODE);
                        }
                    }
                }else{
                    // Below API 23 a plain file URI under Pictures/File Upload is used, and the
                    // result is read back through fileUri.getPath().
                    fileUri = getOutputMediaFileUri(MEDIA_TYPE_IMAGE);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                    startActivityForResult(cameraIntent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
                }
            }
        });

        btnFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isImage = false;
                isGallery = false;
                isFile = true;

                FileChooser fileChooser = new FileChooser(UploadGalleryActivity.this)
                        .setFileListener(new FileChooser.FileSelectedListener() {
                            @Override
                            public void fileSelected(File file) {
                                // Stores the chosen path in the static MdlField.FILEFORUPLOAD,
                                // where doInBackground and UploadImageToServer read it; a null
                                // selection leaves any earlier value in place.
                                if (file != null) MdlField.FILEFORUPLOAD = String.valueOf(file);
                            }
                        });
                fileChooser.showDialog();
            }
        });

        Intent i = getIntent();
        // Requires the launching intent to carry extras. ticket goes into every file name, and
        // kindofactivity must be COMPLAINT, SOLVE, SERVICE or MAINTENANCE for the image path to
        // queue a row.
        ticket = i.getExtras().getString("TICKETID");
        kindofactivity = i.getExtras().getString("ACTIVITY");

        if (!Utils.isDeviceSupportCamera(this)) {
            Utils.somethingHappened(getApplicationContext(), getResources().getString(R.string.cameranotsupport), 2);
            finish();
        }

        // resources defaults to the activity's own and is replaced by the LocaleHelper context's
        // resources when a language code is set; ResultResponse reads its toast texts from here.
        resources = getResources();
        if (!TextUtils.isEmpty(MdlField.CODE_LANGUANGE)){
            context = LocaleHelper.setLocale(UploadGalleryActivity.this, MdlField.CODE_LANGUANGE);
            resources = context.getResources();
        }

        //Check Persmission for Android Marshmallow up
        if (Build.VERSION.SDK_INT >= 23) {
            // On the first permission found missing, the camera and gallery buttons are disabled,
            // all three permissions are requested under IMAGE_GALLERY_REQUEST_CODE, and the loop
            // stops; the file button stays enabled.
            String[] PERMISSIONS = {
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE
            };

            for (int i1 = 0; i1 < PERMISSIONS.length; i1++){
                int permission = ActivityCompat.checkSelfPermission(UploadGalleryActivity.this, PERMISSIONS[i1]);
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    btnCapturePicture.setEnabled(false);
                    btnGallery.setEnabled(false);
                    requestPermissions(PERMISSIONS, IMAGE_GALLERY_REQUEST_CODE);
                    return;
                }
            }
        }
    }

    private File createImageFile(String Ticket) throws IOException{
        //Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // The name prefix is ticket, then "-IMG-", then a yyyyMMdd_HHmmss stamp and "_".
        // createTempFile appends its own unique digits and ".png", and it throws IOException if
        // the DCIM/Camera folder is missing or the file cannot be created.
        String imageFileName = Ticket + "-" + "IMG-" + timeStamp + "_";
        File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        File imageFile = File.createTempFile(imageFileName, ".png", storageDir);
        // The "file:" prefix lets onActivityResult run the value through Uri.parse and getPath to
        // get the plain path back.
        localPath = "file:" + imageFile.getAbsolutePath();
        return imageFile;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context passes through LocaleHelper.onAttach before it is attached, so the
        // activity resolves its resources from the context that call returns.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        //Save file url in bundle as it will be null on screen orientation
        //Changes
        outState.putParcelable("file_uri", fileUri);
        // The camera app can cause this activity to be recreated, so fileUri and localPath must
        // survive for onActivityResult to find the captured file.
        outState.putString("local_path", localPath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        //get file url
        fileUri = savedInstanceState.getParcelable("file_uri");
        localPath = savedInstanceState.getString("local_path");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permission, @NonNull int[] grantResult){
        super.onRequestPermissionsResult(requestCode, permission, grantResult);
        if (grantResult.length > 0 && requestCode == IMAGE_GALLERY_REQUEST_CODE) {
            // Only the first two results are checked, which are camera and write storage in the
            // order of the PERMISSIONS array in onCreate; the buttons are re-enabled only when
            // both are granted.
            if (grantResult[0] == PackageManager.PERMISSION_GRANTED && grantResult[1] == PackageManager.PERMISSION_GRANTED) {
                btnGallery.setEnabled(true);
                btnCapturePicture.setEnabled(true);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == IMAGE_GALLERY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                ShowSelectedImage.setVisibility(View.VISIBLE);
                vidPreview.setVisibility(View.GONE);
                // A null path returns here after the visibility switch, so the image view is shown
                // but stays empty.
                localPath = getPath(data.getData());
                if (localPath == null) return;

                try {
                    // The rotated bitmap is both displayed and kept in FixBitmap, which
                    // UploadImageToServer passes to VolleyUpload.
                    FixBitmap = ImageUtils.rotateImageIfRequired(UploadGalleryActivity.this, ShowSelectedImage, localPath);
                    ShowSelectedImage.setImageBitmap(FixBitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == CAMERA_NOUGAT_CAPTURE_IMAGE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                ShowSelectedImage.setVisibility(View.VISIBLE);
                vidPreview.setVisibility(View.GONE);
                // localPath still holds the "file:"-prefixed string from createImageFile. For
                // example, "file:/storage/x/T1-IMG-..._123.png" parses to a file URI whose getPath
                // is "/storage/x/T1-IMG-..._123.png".
                fileUri = Uri.parse(localPath);
                localPath = fileUri.getPath();
                try {
                    FixBitmap = ImageUtils.rotateImageIfRequired(UploadGalleryActivity.this, ShowSelectedImage, localPath);
                    ShowSelectedImage.setImageBitmap(FixBitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {

            if (resultCode == RESULT_OK) {
                ShowSelectedImage.setVisibility(View.VISIBLE);
                vidPreview.setVisibility(View.GONE);
                localPath = fileUri.getPath();
                // On this older path the bitmap is decoded sampled against 300 by 300 without the
                // rotation step, and this smaller bitmap is the one later uploaded.
                FixBitmap = BitmapUtils.decodeSampledBitmapFromResource(localPath, 300, 300);
                ShowSelectedImage.setImageBitmap(FixBitmap);

            }
        } else if (requestCode == CAMERA_CAPTURE_VIDEO_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                ShowSelectedImage.setVisibility(View.GONE);
                vidPreview.setVisibility(View.VISIBLE);
                localPath = fileUri.getPath();

                // Get screen resolution for fullscreen view
                DisplayMetrics metrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(metrics);

                int height = metrics.heightPixels;
                int width = metrics.widthPixels;

                // The screen's pixel size becomes the preview's minimum size so the video fills
                // the display before playback starts.
                vidPreview.setMinimumWidth(width);
                vidPreview.setMinimumHeight(height);
                // Display Video
                vidPreview.setVideoPath(localPath);
                vidPreview.start();
            }
        }
    }

    public Uri getOutputMediaFileUri(int type) {
        // Files are named after the current ticket; the returned URI wraps a File object, and the
        // file itself is not created here.
        return Uri.fromFile(getOutputMediaFile(type, ticket));
    }

    // Create file for save image and video
    private static File getOutputMediaFile(int type, String Ticket){
        File mediaFile;
        // The Pictures/File Upload folder is created when it is absent; if mkdirs fails, the
        // method returns null.
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "File Upload");

        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()){
                return null;
            }
        }

        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());

        // An image name looks like "T1-IMG-<yyyyMMdd_HHmmss>.png" and a video name like
        // "T1-VID-<yyyyMMdd_HHmmss>.mp4", for ticket "T1".
        if (type == MEDIA_TYPE_IMAGE) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator +
                    Ticket + "-" + "IMG-" + timeStamp + ".png");
        } else if (type == MEDIA_TYPE_VIDEO) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator +
                    Ticket + "-" + "VID-" + timeStamp + ".mp4");
        } else {
            return null;
        }
        return mediaFile;
    }

    //Calculate In Size
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        //Raw height, width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSizes;

        // Sampling applies only when a side exceeds the requested size; otherwise the method
        // returns 1, which means a full-size decode.
        if (height > reqHeight || width > reqWidth) {
            //Calculate Ratios of height and width to request height and width
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            // The smaller rounded ratio wins so that neither side drops far below the request. For
            // example, height 2000 and width 4000 against reqHeight 1000 and reqWidth 1000 give
            // ratios 2 and 4, so the result is 2. The value is not forced to a power of two.
            inSampleSizes = heightRatio < widthRatio ? heightRatio : widthRatio;
        } else {
            inSampleSizes = 1;
        }

        return inSampleSizes;
    }

    //Convert Uri to Path
    public String getPath(Uri uri) {
        // Get the cursor
        // Move to first row
        Cursor cursor = getContentResolver().query(uri, null, null, null, "datetaken DESC");
        // The first column of the first row is read as text holding an id after the last colon.
        cursor.moveToFirst();

        // Return cursor
        String document_id = cursor.getString(0);
        String[] tempDB = document_id.split(":");
        // For a value such as "image:42", countID becomes "42", which is then matched against the
        // MediaStore _ID column.
        String countID = document_id.substring(document_id.lastIndexOf(":") + 1);
        String idActualImage = tempDB[0];

        cursor.close();
        // A second query finds the image row with that id in external storage and returns its DATA
        // column, the filesystem path; the method returns null when no row matches.
        cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, MediaStore.Images.Media._ID + " = ? ", new String[]{countID}, "datetaken DESC");
        if (cursor == null || !cursor.moveToFirst()) {
            if (cursor != null) cursor.close();
            return null;
        }

        // Get path from cursor pick uriimages column index using mediastore images and return to path
        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
        cursor.close();

        return path;
    }

    //Upload ke server web base
    public void UploadImageToServer() {
        if (isImage || isGallery){
            //Start Volley every upload
            String Tipe = "";
            // Maps the activity kind to a type code used in the uploaded file name; any other kind
            // leaves Tipe empty.
            if (kindofactivity.equals("COMPLAINT")) {
                Tipe = "IMGC";
            } else if (kindofactivity.equals("SOLVE")) {
                Tipe = "IMGH";
            } else if (kindofactivity.equals("SERVICE")) {
                Tipe = "IMGS";
            } else if (kindofactivity.equals("MAINTENANCE")) {
                Tipe = "IMGM";
            }
            // For ticket "T1" and COMPLAINT, NGV is "T1-IMGC-" followed by the value from
            // Utils.getDateTimeIndoNoDeclimater() and ".png". The same name is used for the upload
            // and for the stored gallery/image URL, so the two must stay equal.
            String NGV = ticket + "-" + Tipe + "-" + Utils.getDateTimeIndoNoDeclimater() + ".png";

            VolleyUpload volleyUpload = new VolleyUpload(UploadGalleryActivity.this, MdlField.URL_SERVER + "upload_image.php", FixBitmap, localPath, ticket, kindofactivity, NGV);
            volleyUpload.UploadExecute();
            // The shared list is cleared after handing off the upload, so the post.php call below
            // carries only this upload's row.
            MdlField.DATAQUERY.clear();

            ComplaintGalleryRepository complaintGalleryRepository = null;
            GallerySolveRepository gallerySolveRepository = null;
            ServiceGalleryRepository serviceGalleryRepository = null;
            InfoMaintenanceRepository infoMaintenanceRepository = null;

            if (kindofactivity.equals("COMPLAINT")) {
                complaintGalleryRepository = new ComplaintGalleryRepository("");
                String addField = complaintGalleryRepository.Insert(ticket, NGV, MdlField.URL_SERVER + "gallery/image/" + NGV, Utils.getDateTime());
                MdlField.DATAQUERY.add(addField);
            } else if (kindofactivity.equals("SOLVE")) {
                gallerySolveRepository = new GallerySolveRepository("");
                String addField = gallerySolveRepository.Insert(ticket, NGV, MdlField.URL_SERVER + "gallery/image/" + NGV, Utils.getDateTime());
                MdlField.DATAQUERY.add(addField);
            } else if (kindofactivity.equals("SERVICE")) {
                serviceGalleryRepository = new ServiceGalleryRepository("");
                String addField = serviceGalleryRepository.Insert(ticket, NGV, MdlField.URL_SERVER + "gallery/image/" + NGV, Utils.getDateTime());
                MdlField.DATAQUERY.add(addField);
            } else if (kindofactivity.equals("MAINTENANCE")) {
                // For MAINTENANCE the repository is keyed by ticket and UpdateAction is used in
                // place of Insert.
                infoMaintenanceRepository = new InfoMaintenanceRepository(ticket);
                String addField = infoMaintenanceRepository.UpdateAction(NGV, MdlField.URL_SERVER + "gallery/image/" + NGV, Utils.getDateTime());
                MdlField.DATAQUERY.add(addField);
            }

            // If kindofactivity matches none of the four kinds, the list stays empty: nothing is
            // posted and the activity stays open.
            if (!MdlField.DATAQUERY.isEmpty()) {
                VolleyExecute volley = new VolleyExecute(UploadGalleryActivity.this, MdlField.URL_SERVER + "post.php", 0, true);
                volley.execute(MdlField.DATAQUERY);
                finish();
            }
        } else {
            if (!TextUtils.isEmpty(MdlField.FILEFORUPLOAD)) {
                // Splitting on "/" puts the bare file name in the last element, which
                // ResultResponse uses; if FILEFORUPLOAD is empty, filename keeps its earlier
                // value.
                filename = MdlField.FILEFORUPLOAD.split("/");
            }
            AsyncTaskUploadClass AsyncTaskUploadClassOBJ = new AsyncTaskUploadClass();
            AsyncTaskUploadClassOBJ.execute();
        }
    }

    private void ResultResponse(final String response) {

        // The static list is shared with UploadImageToServer, so it is cleared before this
        // response adds its own row.
        MdlField.DATAQUERY.clear();

        ComplaintGalleryRepository complaintGalleryRepository = null;
        GallerySolveRepository gallerySolveRepository = null;
        ServiceGalleryRepository serviceGalleryRepository = null;

        // Passes false as the last VolleyExecute argument, where the image path in
        // UploadImageToServer passes true.
        Boolean success = false;
        String toastMsg = "";
        String addField = "";

        // The upload result may be null when nothing was uploaded
        if ("Video has been uploaded".equals(response) || "Video berhasil di upload".equals(response)) {
            if (kindofactivity.equals("COMPLAINT")) {
                complaintGalleryRepository = new ComplaintGalleryRepository("");
                // For FILEFORUPLOAD "/storage/x/report.mp4", the last element is "report.mp4", so
                // the row stores that name and URL_SERVER + "gallery/video/report.mp4".
                addField = complaintGalleryRepository.Insert(ticket, filename[filename.length - 1], MdlField.URL_SERVER + "gallery/video/" + filename[filename.length - 1], Utils.getDateTime());
                MdlField.DATAQUERY.add(addField);
            } else if (kindofactivity.equals("SOLVE")) {
                gallerySolveRepository = new GallerySolveRepository("");
                addField = gallerySolveRepository.Insert(ticket, filename[filename.length - 1], MdlField.URL_SERVER + "gallery/video/" + filename[filename.length - 1], Utils.getDateTime());
                MdlField.DATAQUERY.add(addField);
            } else if (kindofactivity.equals("SERVICE")) {
                serviceGalleryRepository = new ServiceGalleryRepository("");
                addField = serviceGalleryRepository.Insert(ticket, filename[filename.length - 1], MdlField.URL_SERVER + "gallery/video/" + filename[filename.length - 1], Utils.getDateTime());
                MdlField.DATAQUERY.add(addField);
            }
            // Only COMPLAINT, SOLVE and SERVICE add a row here; for any other kind the cleared
            // list is still passed to VolleyExecute.
            VolleyExecute volleyExecute = new VolleyExecute(getApplicationContext(), MdlField.URL_SERVER + "post.php", 0, success);
            volleyExecute.execute(MdlField.DATAQUERY);
            toastMsg = resources.getString(R.string.videohasbeenuploaded);
        } else if ("Image has been uploaded".equals(response) || "Gambar berhasil di upload".equals(response)) {
            // An image reply only sets the toast text; no row is queued on this branch.
            toastMsg = resources.getString(R.string.imagehasbeenuploaded);
        } else if ("File has been uploaded".equals(response) || "File berhasil di upload".equals(response)) {
            if (kindofactivity.equals("COMPLAINT")) {
                complaintGalleryRepository = new ComplaintGalleryRepository("");
                addField = complaintGalleryRepository.Insert(ticket, filename[filename.length - 1], MdlField.URL_SERVER + "gallery/file/" + filename[filename.length - 1], Utils.getDateTime());
                MdlField.DATAQUERY.add(addField);
            } else if (kindofactivity.equals("SOLVE")) {
                gallerySolveRepository = new GallerySolveRepository("");
                addField = gallerySolveRepository.Insert(ticket, filename[filename.length - 1], MdlField.URL_SERVER + "gallery/file/" + filename[filename.length - 1], Utils.getDateTime());
                MdlField.DATAQUERY.add(addField);
            } else if (kindofactivity.equals("SERVICE")) {
                serviceGalleryRepository = new ServiceGalleryRepository("");
                addField = serviceGalleryRepository.Insert(ticket, filename[filename.length - 1], MdlField.URL_SERVER + "gallery/file/" + filename[filename.length - 1], Utils.getDateTime());
                MdlField.DATAQUERY.add(addField);
            }
            VolleyExecute volleyExecute = new VolleyExecute(getApplicationContext(), MdlField.URL_SERVER + "post.php", 0, success);
            volleyExecute.execute(MdlField.DATAQUERY);
            toastMsg = resources.getString(R.string.filehasbeenuploaded);
        } else {
            toastMsg = resources.getString(R.string.objectfaileduploaded);
        }
        Utils.somethingHappened(UploadGalleryActivity.this, toastMsg, MdlField.TOASTLENGTSHORT);
        // The activity closes after every reply, including a failed one.
        finish();
    }

    /**
     * onPreExecute runs on the UI thread and shows the shared customProgressDialog. doInBackground
     * runs off the UI thread, and onPostExecute returns to the UI thread to dismiss the dialog
     * before passing the reply to ResultResponse.
     */
    class AsyncTaskUploadClass extends AsyncTask<Void, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            customProgressDialog = new CustomProgressDialog(UploadGalleryActivity.this, R.drawable.loadingicon);
            customProgressDialog.show();
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            customProgressDialog.dismiss();
            ResultResponse(response);
        }

        @Override
        protected String doInBackground(Void... params) {
            String result = null;
            // In file mode an empty FILEFORUPLOAD leaves result null, which ResultResponse reports
            // as a failed upload; otherwise localPath is sent with mode 2.
            if (isFile) {
                if (!TextUtils.isEmpty(MdlField.FILEFORUPLOAD)) {
                    Upload uploadClass = new Upload();
                    result = uploadClass.uploadVideo(UploadGalleryActivity.this, MdlField.FILEFORUPLOAD, 3);
                }
            } else {
                Upload uploadClass = new Upload();
                result = uploadClass.uploadVideo(UploadGalleryActivity.this, localPath, 2);
            }
            return result;
        }
    }
}
