/*
 * Lists shipments in a RecyclerView and gives each row an options popup for editing or deleting
 * that shipment. Binding fills the text fields from a ShipmentModel and attaches a click listener
 * to the row's options view. That listener builds the popup: its edit item opens ShipmentActivity
 * with the shipment's fields as extras, and its delete item asks for confirmation and then calls
 * Delete. Delete fills the shared MdlField.DATAQUERY list with delete queries, posts them to the
 * server, and starts a fresh download of all shipments into the same RecyclerView. The context
 * must be an Activity, because the edit path casts it.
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

import com.cyvonix.premierone.Activity.ShipmentActivity;
import com.cyvonix.premierone.Animation.AnimationLayout;
import com.cyvonix.premierone.Connector.VolleyDownloader;
import com.cyvonix.premierone.Connector.VolleyExecute;
import com.cyvonix.premierone.Model.ShipmentModel;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Repository.ShipmentDetailRepository;
import com.cyvonix.premierone.Repository.ShipmentRepository;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class ShipmentAdapter extends RecyclerView.Adapter<ShipmentAdapter.ViewHolder> {
    /**
     * The constructor replaces this with the caller's list, so the adapter shows that list itself
     * rather than a copy.
     */
    ArrayList<ShipmentModel> shipmentModels = new ArrayList<>();
    /**
     * Holds only the most recently inflated row; each holder keeps its own views.
     */
    View view = null;
    Context context;
    RecyclerView recyclerView;
    /**
     * Shared by every edit click; each click overwrites it with a new Intent before starting the
     * activity.
     */
    Intent intent;

    public ShipmentAdapter(Context context, ArrayList<ShipmentModel> shipmentModels, RecyclerView recyclerView) {
        this.context = context;
        this.shipmentModels = shipmentModels;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public ShipmentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_shipment_layout, parent, false);
        return new ShipmentAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ShipmentAdapter.ViewHolder holder, int position) {
        final ShipmentModel model = shipmentModels.get(position);
        // Row numbers are one-based, so position 0 shows "1".
        holder.no.setText(String.valueOf(position + 1));
        holder.nodo.setText("NO DO: " + model.get_do());
        holder.maindistributor.setText(context.getString(R.string.consigneefirst) + ": " + model.get_consignee());
        holder.addressmaindistributor.setText(context.getString(R.string.address) + ": " + model.get_address());
        holder.reseller.setText(context.getString(R.string.consigneesecond) + ": " + model.get_consigneetwo());
        holder.addressreseller.setText(context.getString(R.string.address) + ": " + model.get_addresstwo());
        holder.customer.setText(context.getString(R.string.consigneethrid) + ": " + model.get_consigneethree());
        holder.addresscustomer.setText(context.getString(R.string.address) + ": " + model.get_addressthree());
        holder.spec.setText(context.getString(R.string.specification) + ": " + model.get_spec());
        holder.stuff.setText("Stuff: " + model.get_stuff());
        holder.created.setText(context.getString(R.string.created) + ": " + model.get_created());

        // The listener captures model and holder as final locals, so a click acts on the shipment
        // bound at that time; when a holder is rebound, setOnClickListener replaces the old
        // listener.
        holder.buttonViewOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popup = new PopupMenu(context, holder.buttonViewOption);
                popup.inflate(R.menu.crud_menu);

                // Force the popup to show menu icons
                try {
                    // Reflection reaches PopupMenu's internal helper and calls
                    // setForceShowIcon(true). If the field or method is not found, the exception
                    // is swallowed and the popup shows without icons.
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
                        // Only the edit and delete items are handled; any other id does nothing.
                        switch (item.getItemId()) {
                            case R.id.menuEdit:
                                // The extras carry every shown field plus the shipment number, and
                                // ISENABLE set to true; the receiving activity must read them by
                                // these exact keys.
                                intent = new Intent(context, ShipmentActivity.class);
                                intent.putExtra("NOSHIPMENT", model.get_noshipment());
                                intent.putExtra("NODO", model.get_do());
                                intent.putExtra("MAINDISTRIBUTOR", model.get_consignee());
                                intent.putExtra("ADDRESSMAINDISTRIBUTOR", model.get_address());
                                intent.putExtra("RESELLER", model.get_consigneetwo());
                                intent.putExtra("ADDRESSRESELLER", model.get_addresstwo());
                                intent.putExtra("CUSTOMER", model.get_consigneethree());
                                intent.putExtra("ADDRESSCUSTOMER", model.get_addressthree());
                                intent.putExtra("SPEC", model.get_spec());
                                intent.putExtra("STUFF", model.get_stuff());
                                intent.putExtra("CREATED", model.get_created());
                                intent.putExtra("ISENABLE", true);
                                // The view passed here is the clicked options view (the onClick
                                // parameter, which shadows the field). The cast requires context
                                // to be an Activity.
                                AnimationLayout.transitionToActivity((Activity) context, view, intent);
                                break;
                            case R.id.menuDelete:
                                DialogInterface.OnClickListener dialogDelete = new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        switch (which) {
                                            // The positive button carries the "no" label and only
                                            // closes the dialog, while the negative button carries
                                            // "yes" and runs the delete; the action is chosen by
                                            // button, not by label text.
                                            case DialogInterface.BUTTON_POSITIVE:
                                                dialog.dismiss();
                                                break;
                                            case DialogInterface.BUTTON_NEGATIVE:
                                                Delete(model.get_noshipment());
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
                        // Returning false reports the item click as not consumed.
                        return false;
                    }
                });
                popup.show();
            }
        });
    }

    private void Delete(String noshipment) {
        // DATAQUERY is shared static state, so it is cleared first to drop any queries left from
        // an earlier request.
        MdlField.DATAQUERY.clear();
        // Only the manufacturing login profile may delete; every other profile gets a short toast
        // and nothing is sent.
        if (MdlField.LOGIN_PROFILE.equals(MdlField.MANUFACTURING)) {
            // The shipment's own delete query is queued before the query that removes all its
            // detail rows, and both go to post.php in a single call.
            MdlField.DATAQUERY.add(new ShipmentRepository(noshipment).Delete());
            MdlField.DATAQUERY.add(new ShipmentDetailRepository(noshipment).DeleteAll());

            new VolleyExecute(context, MdlField.URL_SERVER + "post.php", 2, true).execute(MdlField.DATAQUERY);
            // Reloads the list from shipment.php with the "ALL" filter into the same RecyclerView;
            // this request is started after the post is issued.
            new VolleyDownloader(context, MdlField.URL_SERVER + "shipment.php", recyclerView, "shipment.php", "ALL_SHIPMENT", false, "ALL", "false").CheckingToken();
        } else {
            Utils.somethingHappened(context, context.getString(R.string.featurelimited), MdlField.TOASTLENGTSHORT);
        }
    }

    @Override
    public int getItemCount() {
        return shipmentModels.size();
    }

    /**
     * Looks up each row view once, so binding does not repeat findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView no, nodo, maindistributor, addressmaindistributor, reseller, addressreseller, customer,
                addresscustomer, spec, stuff, created, buttonViewOption;

        public ViewHolder(View view) {
            super(view);
            this.no = view.findViewById(R.id.SNo);
            this.nodo = view.findViewById(R.id.tvRowNoDo);
            this.maindistributor = view.findViewById(R.id.tvRowShpMainDistributor);
            this.addressmaindistributor = view.findViewById(R.id.tvRowShpAddressMainDistributor);
            this.reseller = view.findViewById(R.id.tvRowShpReseller);
            this.addressreseller = view.findViewById(R.id.tvRowShpAddressReseller);
            this.customer = view.findViewById(R.id.tvRowShpCustomer);
            this.addresscustomer = view.findViewById(R.id.tvRowShpAddressCustomer);
            this.spec = view.findViewById(R.id.tvRowSpecification);
            this.stuff = view.findViewById(R.id.tvRowStuff);
            this.created = view.findViewById(R.id.tvRowCreated);
            // The options control is a TextView used as a button, and it anchors the popup.
            this.buttonViewOption = view.findViewById(R.id.tvShipmentOptions);
        }
    }
}
