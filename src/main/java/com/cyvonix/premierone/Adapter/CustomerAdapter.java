/*
 * Lists customers in numbered rows that show address, city, email, call center, country and zip,
 * each with an options popup. From the popup the user can add a contact person, edit the customer,
 * or delete the customer after confirming. Add opens ContactPersonActivity with blank fields and
 * the customer id as header. Edit opens CustomerActivity with all the customer's fields as extras.
 * Deletion runs only for the MdlField.MANUFACTURING login profile. It queues the customer delete
 * and the delete of its detail rows, sends both to post.php and reloads the full list into the
 * same RecyclerView. Other profiles get a notice toast instead.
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

import com.cyvonix.premierone.Activity.ContactPersonActivity;
import com.cyvonix.premierone.Activity.CustomerActivity;
import com.cyvonix.premierone.Animation.AnimationLayout;
import com.cyvonix.premierone.Connector.VolleyDownloader;
import com.cyvonix.premierone.Connector.VolleyExecute;
import com.cyvonix.premierone.Model.CustomerModel;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Repository.CustomerDetailRepository;
import com.cyvonix.premierone.Repository.CustomerRepository;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class CustomerAdapter extends RecyclerView.Adapter<CustomerAdapter.ViewHolder> {

    /**
     * The constructor replaces this list with the caller's, and rows and the count come from that
     * list.
     */
    ArrayList<CustomerModel> customerModels = new ArrayList<>();
    /**
     * Written by onCreateViewHolder. The menu actions use the tapped view from the click listener
     * instead, because that listener's parameter has the same name and shadows this field.
     */
    View view = null;
    Context context;
    /**
     * Passed to VolleyDownloader after a delete so the refreshed list shows up here.
     */
    RecyclerView recyclerView;
    Intent intent;

    public CustomerAdapter(Context context, ArrayList<CustomerModel> customerModels, RecyclerView recyclerView) {
        this.context = context;
        this.customerModels = customerModels;
        this.recyclerView = recyclerView;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * no is the 1-based row number, and buttonViewOption opens the options popup.
         */
        public TextView no, customername, address, city, email, callcenter, country, zip, buttonViewOption;
        public ViewHolder(View view) {
            super(view);
            this.no = view.findViewById(R.id.SNo);
            this.customername = view.findViewById(R.id.tvRowCustomerName);
            this.address = view.findViewById(R.id.tvRowAddressCustomer);
            this.city = view.findViewById(R.id.tvRowCityCustomer);
            this.email = view.findViewById(R.id.tvRowCustomerEmail);
            this.callcenter = view.findViewById(R.id.tvRowCallCenterCustomer);
            this.country = view.findViewById(R.id.tvRowCountryCustomer);
            this.zip = view.findViewById(R.id.tvRowZipCustomer);
            this.buttonViewOption = view.findViewById(R.id.tvCustomerOptions);
        }
    }

    @NonNull
    @Override
    public CustomerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_customer_layout, parent, false);
        return new CustomerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final CustomerAdapter.ViewHolder holder, int position) {
        final CustomerModel model = customerModels.get(position);
        // position starts at 0, so the first row shows 1; the numbers follow list order, not
        // customer ids.
        holder.no.setText(String.valueOf(position + 1));
        holder.customername.setText(model.getCustomername());
        // The labels come from string resources, while "Email" is fixed text.
        holder.address.setText(context.getString(R.string.address) + ": " + model.getAddress());
        holder.city.setText(context.getString(R.string.city) + ": " + model.getCity());
        holder.email.setText("Email: " + model.getCustomeremail());
        holder.callcenter.setText(context.getString(R.string.call_center) + ": " + model.getCallcenter());
        holder.country.setText(context.getString(R.string.country) + ": " + model.getCountry());
        holder.zip.setText(context.getString(R.string.zip) + ": " + model.getZip());
        holder.buttonViewOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is anchored to this row's options text.
                PopupMenu popupMenu = new PopupMenu(context, holder.buttonViewOption);
                popupMenu.inflate(R.menu.options_menu);
                // The add item in options_menu is retitled so it reads as adding a contact person
                // for this customer.
                popupMenu.getMenu().findItem(R.id.menuAdd).setTitle(context.getString(R.string.addcontactperson));
                try {
                    // Reflection on the popup's private mPopup helper turns on setForceShowIcon;
                    // any failure is swallowed and the menu appears without icons.
                    Field mPopup = popupMenu.getClass().getDeclaredField("mPopup");
                    mPopup.setAccessible(true);
                    Object menuPopupHelper = mPopup.get(popupMenu);
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                    Method setForceIcons = classPopupHelper.getDeclaredMethod("setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                }catch (Exception e) {
                }
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        switch (menuItem.getItemId()) {
                            case R.id.menuAdd:
                                intent = new Intent(context, ContactPersonActivity.class);
                                // LOGINAS marks the contact as belonging to a customer, and
                                // HEADERID links it to this customer. Id 0 and blank strings
                                // prefill nothing.
                                intent.putExtra("LOGINAS", MdlField.CUSTOMER);
                                intent.putExtra("HEADERID", model.getCustomerid());
                                intent.putExtra("CONTACTPERSONID", 0);
                                intent.putExtra("USERNAME", "");
                                intent.putExtra("FULLNAME", "");
                                intent.putExtra("PASSWORD", "");
                                intent.putExtra("PHONE", "");
                                intent.putExtra("EMAIL", "");
                                // Here view is the click listener's parameter, the tapped options
                                // text, not the adapter field; context must be an Activity for the
                                // cast.
                                AnimationLayout.transitionToActivity((Activity) context, view, intent);
                                break;
                            case R.id.menuEdit:
                                intent = new Intent(context, CustomerActivity.class);
                                // Every shown field plus the main distributor and distributor ids
                                // and names are passed, so the edit screen opens prefilled.
                                intent.putExtra("CUSTOMERID", model.getCustomerid());
                                intent.putExtra("CUSTOMERNAME", model.getCustomername());
                                intent.putExtra("MAINDISTRIBUTORID", model.getMaindistributorid());
                                intent.putExtra("MAINDISTRIBUTORNAME", model.getMaindistributorname());
                                intent.putExtra("DISTRIBUTORID", model.getDistributoriD());
                                intent.putExtra("DISTRIBUTORNAME", model.getDistributorname());
                                intent.putExtra("ADDRESS", model.getAddress());
                                intent.putExtra("CITY", model.getCity());
                                intent.putExtra("ZIP", model.getZip());
                                intent.putExtra("COUNTRY", model.getCountry());
                                intent.putExtra("EMAIL", model.getCustomeremail());
                                intent.putExtra("CALLCENTER", model.getCallcenter());
                                AnimationLayout.transitionToActivity((Activity) context, view, intent);
                                break;
                            case R.id.menuDelete:
                                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The positive button carries the "no" string and only
                                        // dismisses; the negative button carries the "yes" string
                                        // and runs the delete.
                                        switch (which) {
                                            case DialogInterface.BUTTON_POSITIVE:
                                                dialog.dismiss();
                                                break;
                                            case DialogInterface.BUTTON_NEGATIVE:
                                                Delete(model.getCustomerid());
                                                break;
                                        }
                                    }
                                };
                                // Only a title is set; the dialog has no message.
                                new AlertDialog.Builder(context)
                                        .setTitle(context.getString(R.string.delete))
                                        .setPositiveButton(context.getString(R.string.no), dialogClickListener)
                                        .setNegativeButton(context.getString(R.string.yes), dialogClickListener).show();
                                break;
                        }
                        // Returns false for every item, so the click is reported as not consumed.
                        return false;
                    }
                });
                popupMenu.show();
            }
        });
    }

    private void Delete(int customerid) {
        // The shared list is cleared before either branch, so no earlier queries remain in it.
        MdlField.DATAQUERY.clear();
        // The profile check runs only after the user has confirmed, so other profiles see the
        // limited-feature toast at that point.
        if (MdlField.LOGIN_PROFILE.equals(MdlField.MANUFACTURING)) {
            // Both queries go out in one batch: first the customer row, then its detail rows
            // selected by customer id.
            MdlField.DATAQUERY.add(new CustomerRepository(String.valueOf(customerid)).Delete());
            MdlField.DATAQUERY.add(new CustomerDetailRepository(String.valueOf(customerid)).DeleteByCustomer());

            // Mode 2 marks a delete batch, alongside the 0 and 1 used for insert and update.
            new VolleyExecute(context, MdlField.URL_SERVER + "post.php", 2, true).execute(MdlField.DATAQUERY);
            // Reloads all customers ("ALL") into this RecyclerView so the deleted row drops out
            // once the new data arrives.
            new VolleyDownloader(context, MdlField.URL_SERVER + "customer.php", recyclerView, "customer.php", "", false, "ALL").CheckingToken();
        } else {
            Utils.somethingHappened(context, context.getString(R.string.featurelimited), MdlField.TOASTLENGTSHORT);
        }
    }

    @Override
    public int getItemCount() {
        return customerModels.size();
    }

}
