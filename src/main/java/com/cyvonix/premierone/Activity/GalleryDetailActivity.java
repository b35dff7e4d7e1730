/*
 * Shows one gallery item, an image or a video, from the path and flags passed in the intent, and
 * offers share, download and delete. The PARAMS value "OCBANNER" changes how the item is handled:
 * the server base becomes MdlField.URL_CART, the file name is cut down to its last path segment,
 * and deletion is refused. Deletion asks for confirmation and then calls deletefile.php with the
 * file name, gallery id and ticket id, refreshing the shared MdlField.PUBLICRECYCLERVIEW.
 */
package com.cyvonix.premierone.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.cyvonix.premierone.Connector.DownloadTask;
import com.cyvonix.premierone.Connector.VolleyDownloader;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Utils;

import java.io.File;
import java.io.FileOutputStream;

public class GalleryDetailActivity extends AppCompatActivity {

    Button share, unduh, hapus;
    TextView idGallery, name;
    PhotoView image;
    VideoView videoView;
    int _isImage, _galleryid;
    String _filename, _filepath, _ticketid, _withparams, _weburl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_detail);

        idGallery = findViewById(R.id.id_gallery);
        name = findViewById(R.id.nm_gallery);
        image = findViewById(R.id.imgGallery);
        share = findViewById(R.id.btnShare);
        unduh = findViewById(R.id.btnDownload);
        hapus = findViewById(R.id.btnHapus);
        videoView = findViewById(R.id.DetailvideoThumbnail);

        // recive data
        Intent intent = getIntent();
        _isImage = intent.getExtras().getInt("ISIMAGE");
        _galleryid = intent.getExtras().getInt("GALLERYID");
        _filename = intent.getExtras().getString("FILENAME");
        _filepath = intent.getExtras().getString("FILEPATH");
        _ticketid = intent.getExtras().getString("TICKETID");
        _withparams = intent.getExtras().getString("PARAMS");

        // For example, a FILENAME of "a/b/banner.jpg" becomes "banner.jpg", and that shorter name
        // is the one shown, shared and used for downloads.
        if (_withparams.equals("OCBANNER")) {
            _weburl = MdlField.URL_CART;
            //get image name
            String[] s = _filename.split("/"); //split string based on /
            _filename = s[s.length - 1]; //get last word
        } else {
            _weburl = MdlField.URL_SERVER;
        }

        // set Data
        idGallery.setText(String.valueOf(_galleryid));
        name.setText(_filename);

        // setImage
        if (_isImage == 1) { //image
            image.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);

            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.image_placeholder);
            // The image is loaded at most 300 by 300 pixels, with a placeholder shown until the
            // load finishes.
            options.override(300, 300);
            Glide.with(this).load(_filepath).apply(options).into(image);
        } else if (_isImage == 2) { // video
            image.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);

            videoView.setVideoPath(_filepath);
            videoView.start();
        }

        // With false, the stored path is shared as a URI instead of a PNG rendered from the view.
        share.setOnClickListener(v -> shareContent(false));

        unduh.setOnClickListener(v -> {
            if (_isImage == 1) { //image
                // The saved image is taken from what the view currently draws, not from the source
                // file.
                Bitmap bitmap = Utils.getBitmapFromView(image);
                Utils.DownloadImage(GalleryDetailActivity.this, bitmap, _filename);
            } else {
                // the task starts downloading on construction
                new DownloadTask(GalleryDetailActivity.this, _filepath);
            }
        });

        hapus.setOnClickListener(v -> {
            if (_withparams.equals("OCBANNER")) { //opencart
                Utils.somethingHappened(this, getString(R.string.featurelimited), 0);
            } else {
                delete();
            }
        });
    }

    /**
     * With true, the displayed image is written as a PNG under the app's external pictures
     * directory and shared as a file URI; with false, _filepath is parsed directly. Any exception
     * is printed and no share sheet opens.
     */
    private void shareContent(boolean bitmap) {
        try {
            Uri bmpUri;
            if (bitmap == true) {
                Bitmap bmpImg = Utils.getBitmapFromView(image);
                File file =  new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), _filename);
                FileOutputStream out = new FileOutputStream(file);
                bmpImg.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();

                file.setReadable(true, false);
                bmpUri = Uri.fromFile(file);
            } else {
                bmpUri = Uri.parse(_filepath);
            }

            Intent share = new Intent(Intent.ACTION_SEND);
            // NEW_TASK lets the chooser start as its own task.
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            share.putExtra(android.content.Intent.EXTRA_TEXT, _filename);
            share.putExtra(Intent.EXTRA_STREAM, bmpUri);
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.setType("image/*");
            startActivity(share);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    /**
     * The labels are swapped: the positive button reads "no" and only dismisses, while the
     * negative button reads "yes" and performs the delete.
     */
    private void delete() {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        dialog.dismiss();
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        // The delete request is sent only for items that are not "OCBANNER".
                        if (!_withparams.equals("OCBANNER")) {
                            VolleyDownloader downloader = new VolleyDownloader(GalleryDetailActivity.this, _weburl + "deletefile.php", MdlField.PUBLICRECYCLERVIEW, "deletefile.php", _withparams, false, _filename, String.valueOf(_galleryid), _ticketid);
                            downloader.CheckingToken();
                        }
                        // The screen closes whether or not a request was sent, without waiting for
                        // the server's answer.
                        finish();
                        break;
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.deletegallery)).setMessage(getString(R.string.questiondeletegallery)).setPositiveButton(getString(R.string.no), dialogClickListener).setNegativeButton(getString(R.string.yes), dialogClickListener).show();
    }
}
