/*
 * Shows the device's MediaStore images, newest first by date taken, as a grid of thumbnails with
 * checkboxes, and hands the chosen file paths to another screen. GetImage fills three parallel
 * arrays indexed by cursor row: thumbnails, paths and selection flags, plus count. The adapter
 * reads these arrays by position, and each checkbox click flips the flag for its row. OK collects
 * the flagged paths into IMAGEPATH and Cancel empties the list. In both cases BackToActivity
 * starts the screen named by the "ACTIVITY" argument with that list under "IMAGE" and finishes the
 * host activity. A later permission grant reloads the arrays and refreshes the grid.
 */
package com.cyvonix.premierone.Fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.cyvonix.premierone.Activity.CustomerComplaintActivity;
import com.cyvonix.premierone.Activity.NewComplaintActivity;
import com.cyvonix.premierone.Activity.ServiceActivity;
import com.cyvonix.premierone.Activity.SolveComplaintActivity;
import com.cyvonix.premierone.Animation.AnimationLayout;
import com.cyvonix.premierone.R;

import java.util.ArrayList;

public class GalleryFragment extends Fragment {

    public static Uri uri;
    private static final int PICK_FROM_CAMERA = 1;
    /**
     * File paths from the DATA column; index i matches thumbnails[i] and thumbnailsselection[i].
     */
    private String[] arrPath;
    private boolean[] thumbnailsselection;
    /**
     * Row count of the last query, or 0 when it failed; the adapter reports it as its size.
     */
    private int count;
    private Bitmap[] thumbnails;
    private GalleryAdapter imageAdapter;
    ImageButton btnCancel,btnOk;
    String kindofactivity;
    Context context;


    View view = null;

    /**
     * Paths of the chosen images, sent to the target activity under the "IMAGE" extra.
     */
    ArrayList<String> IMAGEPATH = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in a field because BackToActivity passes it to the transition animation.
        view = inflater.inflate(R.layout.fragment_gallery, container, false);

        // Runs before the adapter is attached, so count and the arrays are set before the grid
        // asks for views; without storage access they are empty, not null.
        GetImage();
        GridView imagegrid = view.findViewById(R.id.PhoneImageGrid);
        // The adapter is stored so onRequestPermissionsResult can tell it about reloaded data.
        imagegrid.setAdapter(imageAdapter = new GalleryAdapter());
        btnCancel = view.findViewById(R.id.btnCancel);
        btnOk = view.findViewById(R.id.btnOk);

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // This value picks the target activity in BackToActivity.
            kindofactivity = bundle.getString("ACTIVITY");
        }

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh empty list means the target receives no images, even if boxes were
                // ticked.
                IMAGEPATH = new ArrayList<>();
                BackToActivity();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flags are walked in row order, so paths keep the grid's newest-first order; for
                // flags [false, true, true], arrPath[1] and then arrPath[2] are added.
                int len = thumbnailsselection.length;
                for (int i = 0; i < len; i++) {
                    if (thumbnailsselection[i]) {
                        String data = arrPath[i];
                        IMAGEPATH.add(data);
                    }
                }
                BackToActivity();
            }
        });

        //Check permissions on API 23 and above
        if (Build.VERSION.SDK_INT >= 23) {
            String[] PERMISSIONS = {
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
            // The first missing permission triggers one request for the whole set.
            for (String tempPermission:PERMISSIONS)
            {
                if (ActivityCompat.checkSelfPermission(getActivity(),tempPermission) != PackageManager.PERMISSION_GRANTED)
                {
                    // Calling the fragment's own requestPermissions sends the answer to this
                    // fragment's onRequestPermissionsResult, where code 100 is matched.
                    requestPermissions(PERMISSIONS, 100);
                    break;
                }
            }
        }
        return view;
    }

    /**
     * Maps the four "ACTIVITY" values to their screens. The first three get empty form extras so
     * the target starts a blank form. Every branch then receives the same ISNEW, ISFILE, ISFIRST
     * and IMAGE extras.
     */
    private void BackToActivity() {
        Intent intent = null;
        if (kindofactivity.equals("SERVICE")) {
            intent = new Intent(getActivity(), ServiceActivity.class);
            intent.putExtra("TICKETID", "");
            intent.putExtra("SUBJECT", "");
            intent.putExtra("SNMACHINE", "");
            intent.putExtra("DESCRIPTION", "");
        } else if (kindofactivity .equals("COMPLAINT")) {
            intent = new Intent(getActivity(), NewComplaintActivity.class);
            intent.putExtra("TICKETID", "");
            intent.putExtra("SUBJECT", "");
            intent.putExtra("SNMACHINE", "");
            intent.putExtra("PRODUCTUSE", "");
            intent.putExtra("KINDOFREPORT", "");
            intent.putExtra("KINDOFINCIDENCE", "");
            intent.putExtra("DATEINCIDENCE", "");
            intent.putExtra("DESCRIPTION", "");
            intent.putExtra("LOCATION", "");
            intent.putExtra("INFORMER", "");
            intent.putExtra("INCIDENCEOCCORREDTO", "");
            intent.putExtra("NAMEPATIENT", "");
            intent.putExtra("ROOMPATIENT", "");
            intent.putExtra("AGEPATIENT", "");
            intent.putExtra("WEIGHTPATIENT", "");
            intent.putExtra("GENDER", "");
            intent.putExtra("KINDOFPATIENT", "");
            intent.putExtra("INCIDENCEINTHEPATIENT", "");
            intent.putExtra("EFFECTTOINCIDENCE", "");
            intent.putExtra("ACTIONDONEBY", "");
            intent.putExtra("ACTIONTEMPORARY", "");
            intent.putExtra("WHENINCIDENCESAME", "");
            intent.putExtra("ACTIONINCIDENCESAME", "");
        } else if (kindofactivity .equals("CUSTOMER COMPLAINT")) {
            intent = new Intent(getActivity(), CustomerComplaintActivity.class);
            intent.putExtra("TICKETID", "");
            intent.putExtra("SUBJECT", "");
            intent.putExtra("DESCRIPTION", "");
            intent.putExtra("ISNEW",true);
        } else if (kindofactivity .equals("SOLVE")) {
            intent = new Intent(getActivity(), SolveComplaintActivity.class);
        }

        intent.putExtra("ISNEW",true);
        intent.putExtra("ISFILE", false);
        intent.putExtra("ISFIRST",false);
        intent.putStringArrayListExtra("IMAGE", IMAGEPATH);
        AnimationLayout.transitionToActivity(getActivity(), view, intent);
        // Finishing the host removes the picker's activity, so going back from the target does not
        // return here.
        getActivity().finish();
    }


    /**
     * Queries the DATA and _ID columns sorted by DATE_TAKEN descending. A SecurityException from
     * missing storage permission, or a null cursor, leaves count 0 and three empty arrays.
     * Otherwise each array is sized to the row count. The selection array starts all false, so
     * every reload clears earlier choices.
     */
    private void GetImage() {
        final String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID};
        final String orderBy = MediaStore.Images.Media.DATE_TAKEN + " DESC";
        Cursor imagecursor;
        try {
            imagecursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null,
                    null, orderBy);
        } catch (SecurityException e) {
            imagecursor = null;
        }
        if (imagecursor == null) {
            this.count = 0;
            this.thumbnails = new Bitmap[0];
            this.arrPath = new String[0];
            this.thumbnailsselection = new boolean[0];
            return;
        }
        int image_column_index = imagecursor.getColumnIndex(MediaStore.Images.Media._ID);
        this.count = imagecursor.getCount();
        this.thumbnails = new Bitmap[this.count];
        this.arrPath = new String[this.count];
        this.thumbnailsselection = new boolean[this.count];
        for (int i = 0; i < this.count; i++) {
            imagecursor.moveToPosition(i);
            // The row's _ID is the key that getThumbnail uses to fetch the MINI_KIND thumbnail.
            int id = imagecursor.getInt(image_column_index);
            int dataColumnIndex = imagecursor.getColumnIndex(MediaStore.Images.Media.DATA);
            thumbnails[i] = MediaStore.Images.Thumbnails.getThumbnail(getActivity().getContentResolver(), id, MediaStore.Images.Thumbnails.MINI_KIND, null);
            arrPath[i] = imagecursor.getString(dataColumnIndex);
        }
        // The cursor is closed only after all rows are copied into the arrays.
        imagecursor.close();
    }

    /**
     * Uses the outer fragment's arrays directly. The position serves as both the item and its id.
     */
    public class GalleryAdapter extends BaseAdapter {

        private LayoutInflater mInflater;

        GalleryAdapter() {
            mInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            // A recycled cell reuses the holder stored in its tag, so findViewById runs only once
            // for each inflated cell.
            if (convertView == null) {

                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.gallery_item_layout, null);
                holder.imageview = convertView.findViewById(R.id.thumbImage);
                holder.checkbox = convertView.findViewById(R.id.itemCheckBox);

                convertView.setTag(holder);
            } else {

                holder = (ViewHolder) convertView.getTag();
            }
            // Setting the checkbox's view id to the position lets the click listener recover which
            // row it belongs to. Because it is reset on every bind, a recycled cell points at its
            // new row.
            holder.checkbox.setId(position);
            holder.imageview.setId(position);
            holder.checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The flag array is the source of truth: the click flips the flag and sets the
                    // box to match.
                    CheckBox cb = (CheckBox) v;
                    int id = cb.getId();
                    if (thumbnailsselection[id]) {
                        cb.setChecked(false);
                        thumbnailsselection[id] = false;
                    } else {
                        cb.setChecked(true);
                        thumbnailsselection[id] = true;
                    }
                }

            });

            holder.imageview.setImageBitmap(thumbnails[position]);
            // Restores the checked state from the flags, so a recycled cell does not keep the
            // previous row's tick.
            holder.checkbox.setChecked(thumbnailsselection[position]);
            holder.id = position;


            return convertView;
        }
    }

    /**
     * Caches a cell's two child views so rebinding skips the view lookups.
     */
    class ViewHolder {
        ImageView imageview;
        CheckBox checkbox;
        int id;
    }

    /**
     * Answers the request sent from onCreateView. After a grant, GetImage replaces all three
     * arrays, so any earlier selections are lost.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // here is where you will get the request response:
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0) {
            // Checks only the first two results, camera and write storage, then reloads the
            // images and tells the adapter about the new data.
            if (requestCode == 100 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                GetImage();
                imageAdapter.notifyDataSetChanged();
            }
        }
    }
}
