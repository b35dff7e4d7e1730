package com.cyvonix.premierone.Activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.cyvonix.premierone.Animation.AnimationLayout;
import com.cyvonix.premierone.Connector.VolleyDownloaderTemp;
import com.cyvonix.premierone.Connector.VolleyExecute;
import com.cyvonix.premierone.Connector.VolleyUpload;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Repository.InfoMaintenanceRepository;
import com.cyvonix.premierone.Utilities.CustomProgressDialog;
import com.cyvonix.premierone.Utilities.FileChooser;
import com.cyvonix.premierone.Utilities.ForceCloseDebugger;
import com.cyvonix.premierone.Utilities.ImageUtils;
import com.cyvonix.premierone.Utilities.LocaleHelper;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Upload;
import com.cyvonix.premierone.Utilities.Utils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class MaintenanceActivity extends AppCompatActivity {
    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
    private static final int IMAGE_GALLERY_REQUEST_CODE = 300;

    Context context;
    EditText etInvoiceDate, etLocation;
    ImageView imageView;
    RelativeLayout layAttachment;
    Bitmap FixBitmap;
    String nodo, localPath;
    boolean isFile;
    int infoid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnimationLayout.EnterWindowAnimations(this, AnimationLayout.EnumAnimation.EXPLODE);
        setContentView(R.layout.activity_maintenance);
        ForceCloseDebugger.handle(this);
        context = LocaleHelper.setLocale(this, MdlField.CODE_LANGUANGE);

        etInvoiceDate = findViewById(R.id.etInvoiceDate);
        etLocation = findViewById(R.id.etLocation);
        imageView = findViewById(R.id.imageView);
        layAttachment = findViewById(R.id.layAttachment);
        TextView tvNoDo = findViewById(R.id.tvNoDoMaintenance);
        findViewById(R.id.videoPreview).setVisibility(View.GONE);
        findViewById(R.id.btnLocation).setVisibility(View.GONE);

        Intent intent = getIntent();
        infoid = intent.getIntExtra("INFOID", 0);
        nodo = intent.getStringExtra("NODO");
        tvNoDo.setText(nodo);
        etLocation.setText(intent.getStringExtra("LOCATION"));
        etInvoiceDate.setText(Utils.getDateNowEnglish());

        findViewById(R.id.layDropDownAttachment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layAttachment.setVisibility(layAttachment.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });

        findViewById(R.id.btnCalender).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                new DatePickerDialog(MaintenanceActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        Calendar newDate = Calendar.getInstance();
                        newDate.set(year, month, dayOfMonth);
                        etInvoiceDate.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(newDate.getTime()));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        findViewById(R.id.btnOpenGallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent gallery = new Intent(Intent.ACTION_GET_CONTENT);
                gallery.setType("image/*");
                startActivityForResult(Intent.createChooser(gallery, "Choose image from gallery"), IMAGE_GALLERY_REQUEST_CODE);
            }
        });

        findViewById(R.id.btnTakePicture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                        infoid + "-IMG-" + Utils.getDateTimeIndoNoDeclimater() + ".png");
                localPath = file.getAbsolutePath();
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        FileProvider.getUriForFile(MaintenanceActivity.this, "com.premierone.mataharileisure.provider", file));
                cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(cameraIntent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
            }
        });

        findViewById(R.id.btnAttachment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new FileChooser(MaintenanceActivity.this).setFileListener(new FileChooser.FileSelectedListener() {
                    @Override
                    public void fileSelected(File file) {
                        MdlField.FILEFORUPLOAD = file.getAbsolutePath();
                        isFile = true;
                        FixBitmap = null;
                        imageView.setVisibility(View.GONE);
                        Utils.somethingHappened(MaintenanceActivity.this, file.getName(), MdlField.TOASTLENGTSHORT);
                    }
                }).showDialog();
            }
        });

        findViewById(R.id.btnViewShipment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // withparams "" sends ?params=<DO> and shows the shipment in the machine dialog
                new VolleyDownloaderTemp(MaintenanceActivity.this, MdlField.URL_SERVER + "shipment.php", "shipment.php", "", nodo).CheckingToken();
            }
        });

        findViewById(R.id.btnSaveSolve).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Save();
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // the camera may recreate this screen; keep the path it writes to
        outState.putString("local_path", localPath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        localPath = savedInstanceState.getString("local_path");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK)
            return;
        if (requestCode == IMAGE_GALLERY_REQUEST_CODE)
            localPath = Utils.getPath(this, data.getData());
        try {
            FixBitmap = ImageUtils.rotateImageIfRequired(this, imageView, localPath);
            imageView.setImageBitmap(FixBitmap);
            imageView.setVisibility(View.VISIBLE);
            isFile = false;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void Save() {
        MdlField.DATAQUERY.clear();
        if (isFile) {
            new AsyncTaskUploadClass().execute();
            return;
        }
        InfoMaintenanceRepository infoMaintenanceRepository = new InfoMaintenanceRepository(String.valueOf(infoid));
        if (FixBitmap != null) {
            String NGV = infoid + "-IMGM-" + Utils.getDateTimeIndoNoDeclimater() + ".png";
            new VolleyUpload(this, MdlField.URL_SERVER + "upload_image.php", FixBitmap, localPath,
                    String.valueOf(infoid), "MAINTENANCE", NGV).UploadExecute();
            MdlField.DATAQUERY.add(infoMaintenanceRepository.UpdateAction(NGV, MdlField.URL_SERVER + "gallery/image/" + NGV,
                    etInvoiceDate.getText().toString()));
        } else {
            MdlField.DATAQUERY.add(infoMaintenanceRepository.UpdateAction("", "", etInvoiceDate.getText().toString()));
        }
        new VolleyExecute(this, MdlField.URL_SERVER + "post.php", 1, true).execute(MdlField.DATAQUERY);
        finish();
    }

    class AsyncTaskUploadClass extends AsyncTask<Void, Void, String> {
        CustomProgressDialog customProgressDialog;

        @Override
        protected void onPreExecute() {
            customProgressDialog = new CustomProgressDialog(MaintenanceActivity.this, R.drawable.loadingicon);
            customProgressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            return new Upload().uploadVideo(MaintenanceActivity.this, MdlField.FILEFORUPLOAD, 3);
        }

        @Override
        protected void onPostExecute(String response) {
            customProgressDialog.dismiss();
            if (response.equals("File has been uploaded") || response.equals("File berhasil di upload")) {
                String name = new File(MdlField.FILEFORUPLOAD).getName();
                MdlField.DATAQUERY.add(new InfoMaintenanceRepository(String.valueOf(infoid)).UpdateAction(name,
                        MdlField.URL_SERVER + "gallery/file/" + name, etInvoiceDate.getText().toString()));
                new VolleyExecute(MaintenanceActivity.this, MdlField.URL_SERVER + "post.php", 1, true).execute(MdlField.DATAQUERY);
                Utils.somethingHappened(MaintenanceActivity.this, context.getString(R.string.filehasbeenuploaded), MdlField.TOASTLENGTSHORT);
                finish();
            } else {
                Utils.somethingHappened(MaintenanceActivity.this, context.getString(R.string.objectfaileduploaded), MdlField.TOASTLENGTSHORT);
            }
        }
    }
}
