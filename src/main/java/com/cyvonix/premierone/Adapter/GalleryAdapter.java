/*
 * Shows a ticket's attached files as cards whose thumbnail depends on the file extension: a movie
 * icon for mp4, the image itself for jpg, png or jpeg, and a generic file icon for everything
 * else. Tapping a card copies that row's id, ticket id, name and path into shared fields, then
 * CallGallery opens GalleryDetailActivity with an ISIMAGE flag of 2 for video or 1 for image; any
 * other extension shows a "feature limited" message instead. The constructor also publishes the
 * list view through the static MdlField.PUBLICRECYCLERVIEW, and a static helper pulls a single
 * frame from a video path.
 */
package com.cyvonix.premierone.Adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.cyvonix.premierone.Activity.GalleryDetailActivity;
import com.cyvonix.premierone.Animation.AnimationLayout;
import com.cyvonix.premierone.Connector.DownloadTask;
import com.cyvonix.premierone.Connector.VolleyDownloader;
import com.cyvonix.premierone.Model.GalleryModel;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Utilities.CheckForSDCard;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {
    Context context;
    /**
     * Set from the parent's context in onCreateViewHolder and used for every Glide call, so it is
     * only valid after the first holder has been created.
     */
    Context myContext;
    ArrayList<GalleryModel> galleryModels = new ArrayList<>();
    String[] name;
    Dialog formDialogBorrow = null;
    /**
     * Shared by all rows: the card click handler overwrites them with the tapped row's values just
     * before CallGallery reads them; withtable is passed through unchanged as the PARAMS extra and
     * to the delete request.
     */
    String _filename,_filepath,_ticketid,withtable;
    /**
     * Overwritten both on every bind and on every card click, so it holds whichever of those
     * happened last.
     */
    int _galleryid;

    View view = null;

    RecyclerView recyclerView;

    public GalleryAdapter(Context context, ArrayList<GalleryModel> galleryModels, RecyclerView recyclerView, String withtable) {
        this.context=context;
        this.galleryModels=galleryModels;
        this.recyclerView=recyclerView;
        // Makes this list view reachable through MdlField from other classes; every new adapter
        // replaces the one stored before.
        MdlField.PUBLICRECYCLERVIEW = recyclerView;
        this.withtable=withtable;
    }


    @NonNull
    @Override
    public GalleryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_gallery_layout,parent,false);
        GalleryAdapter.ViewHolder holder = new GalleryAdapter.ViewHolder(view);
        myContext = parent.getContext();
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull GalleryAdapter.ViewHolder holder, int position) {
        // A name such as "clip.final.mp4" splits on dots into ["clip","final","mp4"], so the last
        // piece, "mp4", is taken as the type; a name with no dot, such as "README", leaves the
        // whole name as the last piece and falls into the generic branch.
        final GalleryModel model = galleryModels.get(position);
        _galleryid = model.getGalleryid();
        name = model.getFilename().split("\\.");
        holder.filename.setText(model.getFilename());
        final String valFileType = name[name.length - 1];
        String thumbnailPath = model.getFilepath();

        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.image_placeholder);
        // Scales loaded images to 250 by 250 pixels, with a placeholder shown until loading
        // finishes.
        options.override(250, 250);

        // Matching is case-sensitive, so "photo.JPG" yields "JPG", fails every test and gets the
        // generic file icon.
        if(valFileType.equals("mp4")){
            // The VideoView stays hidden; only its path is set, while both image views show a
            // fixed movie drawable instead of a frame from the video.
            holder.imgThumbnail.setVisibility(View.VISIBLE);
            holder.video.setVisibility(View.GONE);
            holder.video.setVideoPath(thumbnailPath);

            RequestOptions options2 = new RequestOptions();
            options2.placeholder(R.drawable.ic_local_movies_black_24dp);
            options2.override(250, 250);

            Glide.with(myContext)
                    .load(R.drawable.ic_movie_306)
                    .apply(options2)
                    .into(holder.imgThumbnail);
            Glide.with(myContext)
                    .load(R.drawable.ic_movie_306)
                    .apply(options2)
                    .into(holder.imgLittleThumbnail);
        }
        else if(valFileType.equals("jpg") || valFileType.equals("png")|| valFileType.equals("jpeg")){
            holder.imgThumbnail.setVisibility(View.VISIBLE);
            holder.video.setVisibility(View.GONE);
            // Loads the file's own path into both the small icon and the large thumbnail.
            Glide.with(myContext)
                    .load(thumbnailPath)
                    .apply(options)
                    .into(holder.imgLittleThumbnail);
            Glide.with(myContext)
                    .load(thumbnailPath)
                    .apply(options)
                    .into(holder.imgThumbnail);
        }
        else{
            // Only the small icon stays visible, showing the generic file drawable.
            holder.imgThumbnail.setVisibility(View.GONE);
            holder.video.setVisibility(View.GONE);

            Glide.with(myContext)
                    .load(R.drawable.ic_insert_drive_file_black_24dp)
                    .apply(options)
                    .into(holder.imgLittleThumbnail);
        }
    }

    @Override
    public int getItemCount() {
        return galleryModels.size();
    }

    protected void showFormDialog() {
        formDialogBorrow.show();
    }

    private void prepareDialogBorrow(final int _isImage) {
        formDialogBorrow = new Dialog(context);
        formDialogBorrow.setContentView(R.layout.gallery_detail_layout);

        //set text
        TextView id_gallery = (TextView) formDialogBorrow.findViewById(R.id.id_gallery);
        TextView nm_gallery = (TextView) formDialogBorrow.findViewById(R.id.nm_gallery);
        ImageView imgGallery = (ImageView) formDialogBorrow.findViewById(R.id.imgGallery);

        Button btnCancel = (Button) formDialogBorrow.findViewById(R.id.btnCancel);
        Button btnDownload = (Button) formDialogBorrow.findViewById(R.id.btnDownload);
        Button btnHapus = (Button) formDialogBorrow.findViewById(R.id.btnHapus);
        VideoView DetailvideoThumbnail = (VideoView) formDialogBorrow.findViewById(R.id.DetailvideoThumbnail);

        id_gallery.setText(String.valueOf(_galleryid));
        nm_gallery.setText(_filename);

        if(_isImage==1){
            imgGallery.setVisibility(View.VISIBLE);
            DetailvideoThumbnail.setVisibility(View.GONE);
            Glide.with(myContext).load(_filepath).into(imgGallery);
        }
        else if(_isImage==2){
            imgGallery.setVisibility(View.GONE);
            DetailvideoThumbnail.setVisibility(View.VISIBLE);
            // Set the path of video or uri
            DetailvideoThumbnail.setVideoPath(_filepath);
            // Start the videoview
            DetailvideoThumbnail.start();
        }

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                formDialogBorrow.hide();
            }
        });

        btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(_isImage==1){
                    Bitmap bm = Utils.getBitmapFromView(imgGallery);
                    Utils.DownloadImage(context, bm, _filename);
                }
                else{
                    new DownloadTask(context, _filepath);
                }
            }
        });

        btnHapus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete();
            }
        });
    }

    /**
     * Returns a frame from the given video path or URL, at whatever time getFrameAtTime picks when
     * none is given.
     */
    public static Bitmap retriveVideoFrameFromURL( String videoPath) throws Throwable
    {
        Bitmap bitmap = null;
        MediaMetadataRetriever mediaMetadataRetriever = null;
        try
        {
            mediaMetadataRetriever = new MediaMetadataRetriever();
            // On SDK 14 and above, the overload with a header map is used, passing an empty map.
            if (Build.VERSION.SDK_INT >= 14)
                mediaMetadataRetriever.setDataSource(videoPath, new HashMap<String, String>());
            else
                mediaMetadataRetriever.setDataSource(videoPath);
            bitmap = mediaMetadataRetriever.getFrameAtTime();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Any failure is logged, then rethrown as a Throwable whose message includes the
            // original message.
            throw new Throwable("Exception in retriveVideoFrameFromVideo(String videoPath)"+ e.getMessage());
        }
        finally
        {
            if (mediaMetadataRetriever != null)
            {
                // The retriever is released in every case, including after a thrown exception.
                mediaMetadataRetriever.release();
            }
        }
        return bitmap;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView filename, tvspecies;
        public ImageView imgThumbnail, imgLittleThumbnail;
        public VideoView video;
        public CardView cardView;

        public ViewHolder(View view) {
            super(view);

            // Fresco.initialize runs once for every holder created, not once per adapter.
            Fresco.initialize(context);
            cardView = (CardView) view.findViewById(R.id.card);
            imgLittleThumbnail = (ImageView) view.findViewById(R.id.icon);
            imgThumbnail = (ImageView) view.findViewById(R.id.img_thumbnail);
            filename = (TextView) view.findViewById(R.id.nama);
            video = (VideoView) view.findViewById(R.id.videoThumbnail);

            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so the values match the row as it is
                    // bound now, not as it was when the holder was made.
                    int position = getAdapterPosition();

                    _galleryid = galleryModels.get(position).getGalleryid();
                    _ticketid = galleryModels.get(position).getTicketid();
                    _filename = galleryModels.get(position).getFilename();
                    _filepath = galleryModels.get(position).getFilepath();

                    String[] name = _filename.split("\\.");

                    // Uses the same case-sensitive extension test as binding: 2 marks video, 1
                    // marks image.
                    if(name[name.length - 1].equals("mp4")){
                        CallGallery(2);
                    }
                    else if(name[name.length - 1].equals("jpg") || name[name.length - 1].equals("png" )|| name[name.length - 1].equals("jpeg")){
                        CallGallery(1);
                    }
                    else{
                        Utils.somethingHappened(context,context.getString(R.string.featurelimited),0);
                    }
                }
            });
        }

    }

    private void delete(){
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        dialog.dismiss();

                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        new VolleyDownloader(context,MdlField.URL_SERVER+"deletefile.php",recyclerView,"deletefile.php"
                                ,withtable,false,_filename,String.valueOf(_galleryid),_ticketid).CheckingToken();

                        formDialogBorrow.hide();

                        break;
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.deletegallery)).setMessage(context.getString(R.string.questiondeletegallery)).setPositiveButton(context.getString(R.string.no), dialogClickListener)
                .setNegativeButton(context.getString(R.string.yes), dialogClickListener).show();
    }

    /**
     * Opens the detail screen for the file last copied into the shared fields; fileDetailCondition
     * becomes ISIMAGE, so 1 means image and 2 means video.
     */
    private void CallGallery(int fileDetailCondition) {
        Intent intent = new Intent(context, GalleryDetailActivity.class);

        intent.putExtra("ISIMAGE", fileDetailCondition);

        intent.putExtra("GALLERYID", _galleryid);
        intent.putExtra("FILENAME", _filename);
        intent.putExtra("FILEPATH", _filepath);
        intent.putExtra("TICKETID", _ticketid);
        intent.putExtra("PARAMS", withtable);

        // Uses the view field, which holds the most recently inflated row, as the element for the
        // animated transition; the Activity cast needs an Activity context.
        AnimationLayout.transitionToActivity((Activity) context, view, intent);
    }

    private void openDownloadedFolder() {
        if (!new CheckForSDCard().isSDCardPresent()) {
            Toast.makeText(context, "Oops!! There is no SD Card.", Toast.LENGTH_SHORT).show();
            return;
        }

        File downloadFolder = new File(Environment.getExternalStorageDirectory() + "/" + MdlField.DOWNLOAD_DIRECTORY_APPNAME);

        if (!downloadFolder.exists()) {
            Toast.makeText(context, "Right now there is no directory. Please download some file first.", Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        Uri uri = Uri.parse(Environment.getExternalStorageDirectory().getPath()
                + "/" + MdlField.DOWNLOAD_DIRECTORY_APPNAME);
        intent.setDataAndType(uri, "file/*");
        context.startActivity(Intent.createChooser(intent, "Open Download Folder"));
    }
}
