/*
 * Lists the detail rows of one shipment, each showing a machine id and serial number, with a
 * per-row options popup for edit and delete. Binding numbers the row and wires its options view.
 * The edit item opens ShipmentDetailsActivity with the row id, shipment number, machine fields and
 * verify flag. The delete item asks for confirmation, removes that single row on the server, and
 * reloads the details for the same shipment number. It fills the static MdlField.DATAQUERY list
 * that the shipment list also uses, and it needs an Activity as context for the edit transition.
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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonix.premierone.Activity.ShipmentDetailsActivity;
import com.cyvonix.premierone.Animation.AnimationLayout;
import com.cyvonix.premierone.Connector.VolleyDownloader;
import com.cyvonix.premierone.Connector.VolleyExecute;
import com.cyvonix.premierone.Model.ShipmentDtlModel;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Repository.ShipmentDetailRepository;
import com.cyvonix.premierone.Utilities.MdlField;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class ShipmentDetailsAdapter extends RecyclerView.Adapter<ShipmentDetailsAdapter.ViewHolder> {
    /**
     * The constructor replaces this with the caller's list, so the adapter reads that list
     * directly.
     */
    ArrayList<ShipmentDtlModel> shipmentDtlModels = new ArrayList<>();
    View view = null;
    Context context;
    RecyclerView recyclerView;
    Intent intent;

    public ShipmentDetailsAdapter(Context context, ArrayList<ShipmentDtlModel> shipmentDtlModels, RecyclerView recyclerView) {
        this.context = context;
        this.shipmentDtlModels = shipmentDtlModels;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public ShipmentDetailsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_shipment_details_layout, parent, false);
        return new ShipmentDetailsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ShipmentDetailsAdapter.ViewHolder holder, int position) {
        final ShipmentDtlModel model = shipmentDtlModels.get(position);
        // One-based numbering: position 2 shows "3".
        holder.no.setText(String.valueOf(position + 1));
        holder.machineid.setText(context.getString(R.string.machineid) + ": " + model.get_machineid());
        holder.snmachine.setText(context.getString(R.string.snmachine) + ": " + model.get_snmachine());

        holder.buttonViewOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popup = new PopupMenu(context, holder.buttonViewOption);
                popup.inflate(R.menu.crud_menu);

                // Force the popup to show menu icons
                try {
                    // Uses the same reflective call as the shipment list to force icons; any
                    // failure is ignored and the popup shows without icons.
                    Field mPopup = PopupMenu.class.getDeclaredField("mPopup");
                    mPopup.setAccessible(true);
                    Object menuPopupHelper = mPopup.get(popup);
                    Method setForceIcons = menuPopupHelper.getClass().getDeclaredMethod(
                            "setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                } catch (Exception e) {
                }
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.menuEdit:
                                intent = new Intent(context, ShipmentDetailsActivity.class);
                                // ROWID identifies the single detail row, and NOSHIPMENT is the
                                // number of its parent shipment.
                                intent.putExtra("ROWID", model.get_rowid());
                                intent.putExtra("NOSHIPMENT", model.get_noshipment());
                                intent.putExtra("MACHINEID", model.get_machineid());
                                intent.putExtra("SNMACHINE", model.get_snmachine());
                                intent.putExtra("VERIFY", model.get_verify());
                                // The view passed here is the clicked options view from the
                                // onClick parameter, and context is cast to Activity.
                                AnimationLayout.transitionToActivity((Activity) context, view, intent);
                                break;
                            case R.id.menuDelete:
                                DialogInterface.OnClickListener dialogDelete = new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        switch (which) {
                                            // Positive is labelled "no" and only dismisses;
                                            // negative is labelled "yes" and deletes, using the
                                            // row id and shipment number captured at bind time.
                                            case DialogInterface.BUTTON_POSITIVE:
                                                dialog.dismiss();
                                                break;
                                            case DialogInterface.BUTTON_NEGATIVE:
                                                Delete(model.get_rowid(), model.get_noshipment());
                                                break;
                                        }
                                    }
                                };

                                new AlertDialog.Builder(context)
                                        .setTitle(context.getString(R.string.delete))
                                        .setPositiveButton(context.getString(R.string.no), dialogDelete)
                                        .setNegativeButton(context.getString(R.string.yes), dialogDelete).show();
                                break;
                        }
                        // Returning false leaves the menu click unconsumed.
                        return false;
                    }
                });
                popup.show();
            }
        });
    }

    /**
     * No login-profile check is made here, so any user who reaches this menu sends the delete
     * query.
     */
    private void Delete(int rowid, String noshipment) {
        // Cleared first because DATAQUERY is shared static state that the shipment list also
        // fills.
        MdlField.DATAQUERY.clear();
        // The integer row id is turned into text for the repository, so row 7 is passed as "7".
        MdlField.DATAQUERY.add(new ShipmentDetailRepository(String.valueOf(rowid)).DeleteSelected());

        new VolleyExecute(context, MdlField.URL_SERVER + "post.php", 2, true).execute(MdlField.DATAQUERY);
        // Passes the deleted row's shipment number as the last argument, with an empty key where
        // the shipment list passes ALL_SHIPMENT.
        new VolleyDownloader(context, MdlField.URL_SERVER + "shipmentdetails.php", recyclerView, "shipmentdetails.php", "", false, noshipment).CheckingToken();
    }

    @Override
    public int getItemCount() {
        return shipmentDtlModels.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * buttonViewOption is a TextView that acts as the popup anchor.
         */
        public TextView no, machineid, snmachine, buttonViewOption;

        public ViewHolder(View view) {
            super(view);
            this.no = view.findViewById(R.id.SNo);
            this.machineid = view.findViewById(R.id.tvRowShpDtlMachineid);
            this.snmachine = view.findViewById(R.id.tvRowShpDtlSnMachine);
            this.buttonViewOption = view.findViewById(R.id.tvShipmentDtlOptions);
        }
    }
}
