/*
 * Lists staff records from a list of PicModel in a RecyclerView, one card per entry showing name,
 * position, email and phone. Each card's options button opens a popup menu. Edit starts
 * PicStaffActivity with the row's values as extras. Delete asks for confirmation, then sends a
 * delete statement to the server and reloads the list. Deleting goes through the static
 * MdlField.DATAQUERY list, which is cleared and refilled on each call, and the reload is handed
 * the same RecyclerView given to the constructor.
 */
package com.cyvonix.premierone.Adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonix.premierone.Activity.PicStaffActivity;
import com.cyvonix.premierone.Animation.AnimationLayout;
import com.cyvonix.premierone.Connector.VolleyDownloader;
import com.cyvonix.premierone.Connector.VolleyExecute;
import com.cyvonix.premierone.Model.PicModel;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Repository.PicRepository;
import com.cyvonix.premierone.Utilities.MdlField;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class PicAdapter extends RecyclerView.Adapter<PicAdapter.ViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list, so getItemCount and
     * onBindViewHolder read the caller's list directly.
     */
    ArrayList<PicModel> picModels = new ArrayList<>();
    /**
     * Each onCreateViewHolder call replaces this value, and the edit transition passes it to
     * AnimationLayout.
     */
    View mview = null;
    Context context;
    /**
     * Used only after a delete, when it is passed to VolleyDownloader together with the pic.php
     * address.
     */
    RecyclerView recyclerView;
    /**
     * Each edit choice builds a new Intent into this field before using it.
     */
    Intent intent;

    public PicAdapter(Context context, ArrayList<PicModel> picModels, RecyclerView recyclerView) {
        this.context = context;
        this.picModels = picModels;
        this.recyclerView = recyclerView;
    }

    @Override
    public PicAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        mview = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_staff_layout, parent, false);
        return new PicAdapter.ViewHolder(mview);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Declared final so the click listeners created below can capture the row's model.
        final PicModel model = picModels.get(position);
        // The labels come from string resources so they follow the app's language; the email label
        // is a fixed literal.
        holder.staffname.setText(context.getString(R.string.name) + ": " + model.getName());
        holder.position.setText(context.getString(R.string.position) + ": " + model.getPosition());
        holder.email.setText("Email: " + model.getEmail());
        holder.phone.setText(context.getString(R.string.phone) + ": " + model.getPhone());

        // A new listener is set on every bind, so a recycled holder always acts on the model it
        // currently shows.
        holder.buttonViewOption.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                PopupMenu popup = new PopupMenu(context, holder.buttonViewOption);
                //Inflating the Popup using xml file
                popup.inflate(R.menu.crud_menu);

                // Force the popup to show menu icons
                try {
                    // Reads PopupMenu's private mPopup helper and calls its setForceShowIcon(true)
                    // so the crud_menu icons appear. Any exception is caught and ignored, and the
                    // popup then shows without icons.
                    Field mPopup = PopupMenu.class.getDeclaredField("mPopup");
                    mPopup.setAccessible(true);
                    Object menuPopupHelper = mPopup.get(popup);
                    Method setForceIcons = menuPopupHelper.getClass().getDeclaredMethod(
                            "setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                } catch (Exception e) {
                }
                //registering popup with OnMenuItemClickListener
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.menuEdit:
                                // The extras STAFFID, NAME, POSITION, EMAIL and PHONE carry this
                                // row's values. PicStaffActivity must read these same keys.
                                intent = new Intent(context, PicStaffActivity.class);
                                intent.putExtra("STAFFID", model.getStaffid());
                                intent.putExtra("NAME", model.getName());
                                intent.putExtra("POSITION", model.getPosition());
                                intent.putExtra("EMAIL", model.getEmail());
                                intent.putExtra("PHONE", model.getPhone());
                                // Context is cast to Activity, so the adapter must be built with
                                // an Activity context or this line throws ClassCastException.
                                AnimationLayout.transitionToActivity((Activity) context, mview, intent);
                                break;
                            case R.id.menuDelete:
                                // One listener serves both dialog buttons and tells them apart by
                                // the which argument.
                                DialogInterface.OnClickListener dialogDelete = new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        switch (which) {
                                            // The positive button carries the "no" label and only
                                            // closes the dialog.
                                            case DialogInterface.BUTTON_POSITIVE:
                                                dialog.dismiss();
                                                break;
                                            // The negative button carries the "yes" label and
                                            // deletes the staff entry whose id was captured when
                                            // the row was bound.
                                            case DialogInterface.BUTTON_NEGATIVE:
                                                Delete(model.getStaffid());
                                                break;
                                        }
                                    }
                                };

                                // The dialog shows a title and a question and waits for the user;
                                // nothing is deleted until a button is pressed.
                                new AlertDialog.Builder(context)
                                        .setTitle(context.getString(R.string.deletepic))
                                        .setMessage(context.getString(R.string.questiondeletepic))
                                        .setPositiveButton(context.getString(R.string.no), dialogDelete)
                                        .setNegativeButton(context.getString(R.string.yes), dialogDelete).show();

                                break;
                        }
                        // Returns false for every menu item.
                        return false;
                    }
                });
                //finally showing the popup
                popup.show();
            }
        });
    }

    /**
     * Builds a delete statement for the given staff id through PicRepository, with the id passed
     * as text (for example, 7 becomes "7"). It posts that statement as the single entry of
     * DATAQUERY to post.php, then starts a new download from pic.php into recyclerView.
     */
    private void Delete(int id) {
        // DATAQUERY is static and shared, so it is cleared first to drop statements left over from
        // an earlier call.
        MdlField.DATAQUERY.clear();
        String sqlDelete = new PicRepository(String.valueOf(id)).Delete();
        MdlField.DATAQUERY.add(sqlDelete);

        new VolleyExecute(context, MdlField.URL_SERVER + "post.php", 2, true).execute(MdlField.DATAQUERY);
        // The reload is started right after the post request, using the "ALL" argument.
        new VolleyDownloader(context, MdlField.URL_SERVER + "pic.php", recyclerView, "pic.php", "", false, "ALL").CheckingToken();
    }

    @Override
    public int getItemCount() {
        // Reflects the caller's list, so changes to it show up after the adapter is notified.
        return picModels.size();
    }


    /**
     * Caches the five text views of list_staff_layout so that binding does not search the layout
     * again. The tvStaffOptions view acts as the options button.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView staffname, position, email, phone, buttonViewOption;

        public ViewHolder(View view) {
            super(view);
            this.staffname = view.findViewById(R.id.tvRowStaffName);
            this.position = view.findViewById(R.id.tvRowPosition);
            this.email = view.findViewById(R.id.tvRowEmail);
            this.phone = view.findViewById(R.id.tvRowPhone);
            this.buttonViewOption = view.findViewById(R.id.tvStaffOptions);
        }
    }
}
