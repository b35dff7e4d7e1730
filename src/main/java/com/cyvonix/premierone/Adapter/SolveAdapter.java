/*
 * Shows a list of complaint-solving records, one card per SolveComplaintModel, with ticket,
 * subject, staff, action, end date and status. Binding fills the text, colors new tickets red, and
 * wires three per-row controls. An options popup opens SolveComplaintActivity with the record's
 * fields as extras. A checkbox loads and shows that ticket's gallery in a nested list. A button
 * opens UploadGalleryActivity for the ticket unless the task is complete. All state comes from the
 * list handed in at construction, and the row's views are reset on each bind because holders are
 * recycled.
 */
package com.cyvonix.premierone.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonix.premierone.Activity.SolveComplaintActivity;
import com.cyvonix.premierone.Activity.UploadGalleryActivity;
import com.cyvonix.premierone.Animation.AnimationLayout;
import com.cyvonix.premierone.Connector.VolleyDownloader;
import com.cyvonix.premierone.Model.SolveComplaintModel;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Utils;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class SolveAdapter extends RecyclerView.Adapter<SolveAdapter.ViewHolder> {

    Context context;
    /**
     * The empty list is only a default; the constructor replaces it with the caller's list, which
     * is then read directly for both the item count and binding.
     */
    ArrayList<SolveComplaintModel> solveComplaintModels = new ArrayList<>();
    View view = null;
    Intent intent;

    public SolveAdapter(Context context, ArrayList<SolveComplaintModel> solveComplaintModels) {
        this.context = context;
        this.solveComplaintModels = solveComplaintModels;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself once the holder
        // is returned.
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_solvecomplaint_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int i) {
        final SolveComplaintModel model = solveComplaintModels.get(i);
        // Row numbers are one-based, so position 0 shows "1".
        holder.no.setText(String.valueOf(i + 1));
        holder.ticket.setText(context.getString(R.string.ticket) + ": " + model.getTicketid());
        holder.subject.setText((context.getString(R.string.subject) + ": " + model.getSubject()));
        holder.pic.setText(context.getString(R.string.staff) + ": " + model.getStaffname());
        holder.action.setText(context.getString(R.string.action) + ": " + model.getAction());
        // The all-zero timestamp is shown as "-"; any other value goes through
        // Utils.setDateTimeEnglishToDateIndo for display.
        if (!model.getEndingdate().equals("0000-00-00 00:00:00")) {
            holder.endingdate.setText(context.getString(R.string.enddate) + ": " + Utils.setDateTimeEnglishToDateIndo(model.getEndingdate()));
        } else {
            holder.endingdate.setText(context.getString(R.string.enddate) + ": -");
        }
        holder.status.setText("Status: " + model.getStatus());

        // Both branches set a color so a recycled row that showed a "NEW" ticket in red does not
        // keep red for a later status such as a completed one.
        if (model.getStatus().equals("NEW")) {
            holder.ticket.setTextColor(Color.RED);
        } else {
            holder.ticket.setTextColor(Color.BLACK);
        }

        holder.buttonViewOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popupMenu = new PopupMenu(context, holder.buttonViewOption);
                //inflating menu from xml resource
                popupMenu.inflate(R.menu.crud_menu);
                // The shared crud menu is reused, with its edit entry retitled as feedback.
                popupMenu.getMenu().findItem(R.id.menuEdit).setTitle(context.getString(R.string.feedback));

                Field mFieldPopup = null;
                try {
                    // Reflection reaches the popup's internal helper to force icons to show; any
                    // failure is swallowed, so the menu still opens, only without icons.
                    mFieldPopup = PopupMenu.class.getDeclaredField("mPopup");
                    mFieldPopup.setAccessible(true);
                    Object mPopup = mFieldPopup.get(popupMenu);
                    mPopup.getClass().getDeclaredMethod("setForceShowIcon", new Class[]{boolean.class}).invoke(mPopup, true);
                } catch (Exception e) {
                }

                //adding click listener
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.menuEdit:
                                // The record's fields travel as string extras keyed in upper case,
                                // which SolveComplaintActivity must read with the same keys.
                                intent = new Intent(context, SolveComplaintActivity.class);
                                intent.putExtra("SOLVEID", model.getSolveid());
                                intent.putExtra("TICKETID", model.getTicketid());
                                intent.putExtra("SUBJECT", model.getSubject());
                                intent.putExtra("STAFFID", model.getStaffid());
                                intent.putExtra("STAFFNAME", model.getStaffname());
                                intent.putExtra("ACTION", model.getAction());
                                intent.putExtra("ENDINGDATE", model.getEndingdate());
                                intent.putExtra("STATUS", model.getStatus());
                                // The context is cast to Activity here, so this adapter must be
                                // built with an Activity context or the edit action throws.
                                AnimationLayout.transitionToActivity((Activity) context, view, intent);
                                break;
                            case R.id.menuDelete:
                                // Delete is not carried out for solve records; it only shows the
                                // feature-limited toast.
                                Toast.makeText(context, context.getString(R.string.featurelimited), Toast.LENGTH_SHORT).show();
                                break;

                        }
                        // Returning false reports the click as not consumed, after the action has
                        // already run.
                        return false;
                    }
                });
                //displaying the popup
                popupMenu.show();
            }
        });

        holder.cbShowSolveGallery.setTag(solveComplaintModels);
        // Each bind starts with the gallery collapsed and unchecked, since a recycled holder may
        // still show the previous item's open gallery.
        holder.cbShowSolveGallery.setChecked(false);
        holder.rcvSolveGallery.setVisibility(View.GONE);
        holder.cbShowSolveGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.cbShowSolveGallery:
                        // The gallery is requested again every time the box is checked, keyed by
                        // the ticket id and targeted at this row's nested list; unchecking only
                        // hides it.
                        if (holder.cbShowSolveGallery.isChecked()) {
                            new VolleyDownloader(context, MdlField.URL_SERVER + "gallery_solve.php", holder.rcvSolveGallery, "gallery_solve.php", "", false, model.getTicketid()).CheckingToken();
                            holder.rcvSolveGallery.setVisibility(View.VISIBLE);
                        } else {
                            holder.rcvSolveGallery.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        });
        holder.rcvSolveGallery.setTag(solveComplaintModels);

        holder.btnAddGallerySolve.setTag(solveComplaintModels);
        // Uploads are blocked once the status matches MdlField.TASKCOMPLETE; every other status
        // re-enables the button, which also undoes a disabled state left by recycling.
        if (model.getStatus().equals(MdlField.TASKCOMPLETE)) {
            holder.btnAddGallerySolve.setEnabled(false);
        } else {
            holder.btnAddGallerySolve.setEnabled(true);
        }
        holder.btnAddGallerySolve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A local intent is used and started without the shared transition; the "SOLVE"
                // extra tells the upload screen which kind of record the ticket belongs to.
                Intent intent = new Intent(context, UploadGalleryActivity.class);
                intent.putExtra("TICKETID", model.getTicketid());
                intent.putExtra("ACTIVITY", "SOLVE");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return solveComplaintModels.size();
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * buttonViewOption is a TextView used as the tap target for the options popup.
         */
        public TextView no, ticket, subject, pic, action, endingdate, status, buttonViewOption;
        public Button btnAddGallerySolve;
        public RecyclerView rcvSolveGallery;
        public CheckBox cbShowSolveGallery;

        RecyclerView.LayoutManager mLayoutManager;

        public ViewHolder(View itemView) {
            super(itemView);

            no = (TextView) itemView.findViewById(R.id.SNo);
            ticket = (TextView) itemView.findViewById(R.id.tvRowTicket);
            subject = (TextView) itemView.findViewById(R.id.tvRowSubject);
            pic = (TextView) itemView.findViewById(R.id.tvRowPic);
            action = (TextView) itemView.findViewById(R.id.tvRowAction);
            endingdate = (TextView) itemView.findViewById(R.id.tvRowEndingDateSolve);
            status = (TextView) itemView.findViewById(R.id.tvRowStatusSolve);
            buttonViewOption = (TextView) itemView.findViewById(R.id.tvSolveOptions);

            btnAddGallerySolve = (Button) itemView.findViewById(R.id.btnAddGallerySolve);

            rcvSolveGallery = (RecyclerView) itemView.findViewById(R.id.rcvSolveGallery);
            cbShowSolveGallery = (CheckBox)itemView.findViewById(R.id.cbShowSolveGallery);
            rcvSolveGallery.setHasFixedSize(true);

            // The nested gallery is a one-column grid, which lays images out as a single vertical
            // column.
            mLayoutManager = new GridLayoutManager(context, 1);
            rcvSolveGallery.setLayoutManager(mLayoutManager);
        }
    }
}
