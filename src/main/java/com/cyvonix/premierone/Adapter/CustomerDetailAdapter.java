/*
 * Shows one row per customer contact person in a RecyclerView, and gives each row an options popup
 * to add, edit or delete a contact person. Add and Edit build an Intent with fixed extra keys and
 * open ContactPersonActivity through AnimationLayout. Delete asks for confirmation first, then
 * fills the shared MdlField.DATAQUERY list with delete statements built from the contact's user
 * name. It sends that list to post.php and then reloads this customer's contact list into the same
 * RecyclerView. The Context passed in is cast to Activity for the transition, so it must be an
 * Activity.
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
import com.cyvonix.premierone.Animation.AnimationLayout;
import com.cyvonix.premierone.Connector.VolleyDownloader;
import com.cyvonix.premierone.Connector.VolleyExecute;
import com.cyvonix.premierone.Model.CustomerDetailModel;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Repository.CustomerDetailRepository;
import com.cyvonix.premierone.Repository.OauthClientsRepository;
import com.cyvonix.premierone.Repository.UsersRepository;
import com.cyvonix.premierone.Utilities.MdlField;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class CustomerDetailAdapter extends RecyclerView.Adapter<CustomerDetailAdapter.ViewHolder> {

    /**
     * Owned by the caller and indexed directly by adapter position; getItemCount reports its size,
     * so the list must not change without the adapter being notified.
     */
    ArrayList<CustomerDetailModel> customerDetailModels = new ArrayList<>();
    /**
     * Overwritten with the row view from each onCreateViewHolder call; the popup code uses the
     * clicked button passed to onClick, not this field.
     */
    View view = null;
    Context context;
    /**
     * Handed to VolleyDownloader after a delete so the reloaded contact list is shown in this same
     * list.
     */
    RecyclerView recyclerView;
    /**
     * Shared by all rows and rebuilt from scratch for each Add or Edit choice before it is sent.
     */
    Intent intent;

    public CustomerDetailAdapter(Context context, ArrayList<CustomerDetailModel> customerDetailModels, RecyclerView recyclerView) {
        this.context = context;
        this.customerDetailModels = customerDetailModels;
        this.recyclerView = recyclerView;
    }

    /**
     * Looks up each row's views once, so rebinding a recycled row does not repeat findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView no, cpname, cpfullname, cpphone, cpemail, buttonViewOption;
        public ViewHolder(View view) {
            super(view);
            this.no = view.findViewById(R.id.SNo);
            this.cpname = view.findViewById(R.id.tvRowContactPersonName);
            this.cpfullname = view.findViewById(R.id.etCpFullNameCustomer);
            this.cpphone = view.findViewById(R.id.tvRowContactPersonPhone);
            this.cpemail = view.findViewById(R.id.tvRowContactPersonEmail);
            this.buttonViewOption = view.findViewById(R.id.tvContactPersonOptions);
        }
    }

    @NonNull
    @Override
    public CustomerDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout params resolve.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_costumer_detail_layout, parent, false);
        return new CustomerDetailAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomerDetailAdapter.ViewHolder holder, int position) {
        final CustomerDetailModel model = customerDetailModels.get(position);
        // Numbers start at one, so position 0 shows "1" and position 4 shows "5".
        holder.no.setText(String.valueOf(position + 1));
        // Labels come from string resources and are joined to the model value, e.g. "Name: " plus
        // getFullname(); the email label is a fixed literal instead.
        holder.cpname.setText(context.getString(R.string.name) + ": " + model.getFullname());
        holder.cpphone.setText(context.getString(R.string.phone) + ": " + model.getCpphone());
        holder.cpemail.setText("Email: " + model.getCpemail());
        // A new listener is set on every bind, replacing the one from the holder's previous row,
        // so each popup acts on the model captured here.
        holder.buttonViewOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popupMenu = new PopupMenu(context, holder.buttonViewOption);
                popupMenu.inflate(R.menu.options_menu);
                // Reflection reaches the popup's internal helper and calls setForceShowIcon(true)
                // so menu icons appear; any failure is swallowed and the menu simply shows without
                // icons.
                try {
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
                        int id = menuItem.getItemId();
                        switch (id) {
                            // Add sends contact person id 0 and empty strings for every field,
                            // with the customer id as HEADERID. Edit sends the row's real id and
                            // values under the same keys.
                            case R.id.menuAdd:
                                intent = new Intent(context, ContactPersonActivity.class);
                                intent.putExtra("LOGINAS", "Customer");
                                intent.putExtra("HEADERID", model.getCustomerid());
                                intent.putExtra("CONTACTPERSONID", 0);
                                intent.putExtra("USERNAME", "");
                                intent.putExtra("FULLNAME", "");
                                intent.putExtra("PASSWORD", "");
                                intent.putExtra("PHONE", "");
                                intent.putExtra("EMAIL", "");
                                // Here `view` is the clicked options button from onClick, and it
                                // is passed as the source of the transition.
                                AnimationLayout.transitionToActivity((Activity) context, view, intent);
                                break;
                            case R.id.menuEdit:
                                intent = new Intent(context, ContactPersonActivity.class);
                                intent.putExtra("LOGINAS", "Customer");
                                intent.putExtra("HEADERID", model.getCustomerid());
                                intent.putExtra("CONTACTPERSONID", model.getCustomerdtlid());
                                intent.putExtra("USERNAME", model.getCpname());
                                intent.putExtra("FULLNAME", model.getFullname());
                                intent.putExtra("PASSWORD", model.getPassword());
                                intent.putExtra("PHONE", model.getCpphone());
                                intent.putExtra("EMAIL", model.getCpemail());
                                AnimationLayout.transitionToActivity((Activity) context, view, intent);
                                break;
                            case R.id.menuDelete:
                                // One listener handles both buttons. The positive button is
                                // labelled "no" and only dismisses; the negative button is
                                // labelled "yes" and runs Delete.
                                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        switch (which) {
                                            case DialogInterface.BUTTON_POSITIVE:
                                                dialog.dismiss();
                                                break;
                                            case DialogInterface.BUTTON_NEGATIVE:
                                                Delete(model.getCustomerid(), model.getCpname());
                                                break;
                                        }
                                    }
                                };
                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                builder.setTitle(context.getString(R.string.deletecontactperson))
                                        .setMessage(context.getString(R.string.questiondeletecontactperson))
                                        .setPositiveButton(context.getString(R.string.no), dialogClickListener)
                                        .setNegativeButton(context.getString(R.string.yes), dialogClickListener).show();
                                break;
                        }
                        // Returning false reports the click as not consumed; all handling for the
                        // item has already been done above.
                        return false;
                    }
                });
                popupMenu.show();
            }
        });
    }

    /**
     * Builds three delete statements keyed by cpname, sends them as one batch to post.php, then
     * reloads customer_dtl.php for this customer; customerid is only used for that reload.
     */
    private void Delete(int customerid, String cpname) {
        String url = "";
        // DATAQUERY is shared static state, so it is cleared first; otherwise statements from an
        // earlier call would be sent again.
        MdlField.DATAQUERY.clear();
        // Statements are added in this order: the contact-person detail rows, then the user, then
        // the OAuth client entry.
        String customerdtlquery = new CustomerDetailRepository(cpname).DeleteByUser();
        MdlField.DATAQUERY.add(customerdtlquery);
        String usersquery = new UsersRepository(cpname).Delete();
        MdlField.DATAQUERY.add(usersquery);
        MdlField.DATAQUERY.add(new OauthClientsRepository(cpname).Delete());

        url = MdlField.URL_SERVER + "post.php";
        // The two extra arguments, 2 and true, are passed to VolleyExecute unchanged.
        VolleyExecute volleyExecute = new VolleyExecute(context, url, 2, true);
        volleyExecute.execute(MdlField.DATAQUERY);

        url = MdlField.URL_SERVER + "customer_dtl.php";
        // The customer id is sent as a string, e.g. 15 becomes "15", so only that customer's
        // contacts are fetched; CheckingToken starts the request.
        VolleyDownloader volleyDownloader = new VolleyDownloader(context, url, recyclerView, "customer_dtl.php", "", false, String.valueOf(customerid));
        volleyDownloader.CheckingToken();
    }

    @Override
    public int getItemCount() {
        return customerDetailModels.size();
    }

}
