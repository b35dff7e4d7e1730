/*
 * Shows one row per distributor in a RecyclerView, each with an options popup. The Add entry is
 * retitled to open ContactPersonActivity for that distributor, and Edit opens DistributorActivity
 * filled with the row's values. Delete asks for confirmation, then checks the global login
 * profile. Only the manufacturing profile queues distributor and detail delete statements in the
 * shared MdlField.DATAQUERY list, posts them, and reloads every distributor into the same
 * RecyclerView; any other profile just sees a toast. The Context must be an Activity, because it
 * is cast to one for transitions.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonix.premierone.Activity.ContactPersonActivity;
import com.cyvonix.premierone.Activity.DistributorActivity;
import com.cyvonix.premierone.Animation.AnimationLayout;
import com.cyvonix.premierone.Connector.VolleyDownloader;
import com.cyvonix.premierone.Connector.VolleyExecute;
import com.cyvonix.premierone.Model.DistributorModel;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Repository.DistributorDetailRepository;
import com.cyvonix.premierone.Repository.DistributorRepository;
import com.cyvonix.premierone.Utilities.MdlField;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class DistributorAdapter extends RecyclerView.Adapter<DistributorAdapter.ViewHolder> {

    /**
     * Owned by the caller and indexed directly by adapter position; getItemCount returns its size.
     */
    ArrayList<DistributorModel> distributorModels = new ArrayList<>();
    /**
     * Reassigned on each onCreateViewHolder; the menu actions use the clicked button passed to
     * onClick instead.
     */
    View view = null;
    Context context;
    /**
     * Target list for the full distributor reload that follows a delete.
     */
    RecyclerView recyclerView;
    /**
     * Shared by all rows and rebuilt for each Add or Edit choice.
     */
    Intent intent;

    public DistributorAdapter(Context context, ArrayList<DistributorModel> distributorModels, RecyclerView recyclerView) {
        this.context = context;
        this.distributorModels = distributorModels;
        this.recyclerView = recyclerView;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looks up each row's views once, so recycled rows can be rebound without repeating
         * findViewById.
         */
        public TextView no, distributorname, address, city, email, callcenter, country, zip, buttonViewOption;
        public ViewHolder(View view) {
            super(view);
            this.no = view.findViewById(R.id.SNo);
            this.distributorname = view.findViewById(R.id.tvRowDistributorName);
            this.address = view.findViewById(R.id.tvRowAddressDistributor);
            this.city = view.findViewById(R.id.tvRowCityDistributor);
            this.email = view.findViewById(R.id.tvRowDistributorEmail);
            this.callcenter = view.findViewById(R.id.tvRowCallCenterDistributor);
            this.country = view.findViewById(R.id.tvRowCountryDistributor);
            this.zip = view.findViewById(R.id.tvRowZipDistributor);
            this.buttonViewOption = view.findViewById(R.id.tvDistributorOptions);
        }
    }

    @NonNull
    @Override
    public DistributorAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_distributor_layout, parent, false);
        return new DistributorAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DistributorAdapter.ViewHolder holder, int position) {
        final DistributorModel model = distributorModels.get(position);
        // Position is zero-based, so the first row shows "1".
        holder.no.setText(String.valueOf(position + 1));
        holder.distributorname.setText(model.getDistributorname());
        // Each line pairs a resource label with the model value, e.g. "City: " plus getCity(); the
        // email label is a literal.
        holder.address.setText(context.getString(R.string.address) + ": " + model.getAddress());
        holder.city.setText(context.getString(R.string.city) + ": " + model.getCity());
        holder.email.setText("Email: " + model.getDistributoremail());
        holder.callcenter.setText(context.getString(R.string.call_center) + ": " + model.getCallcenter());
        holder.country.setText(context.getString(R.string.country) + ": " + model.getCountry());
        holder.zip.setText(context.getString(R.string.zip) + ": " + model.getZip());
        // Set again on every bind, so a recycled holder's button always acts on the model of its
        // current row.
        holder.buttonViewOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popupMenu = new PopupMenu(context, holder.buttonViewOption);
                popupMenu.inflate(R.menu.options_menu);
                // options_menu is shared with other adapters, so the Add entry is renamed here to
                // say it adds a contact person.
                popupMenu.getMenu().findItem(R.id.menuAdd).setTitle(context.getString(R.string.addcontactperson));
                // Reflection calls the hidden popup helper's setForceShowIcon(true) to show icons;
                // if that fails, the exception is ignored and the menu shows without icons.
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
                            case R.id.menuAdd:
                                // Add opens the contact-person screen with LOGINAS set to
                                // MdlField.RESELLER and the distributor id as HEADERID. The
                                // contact person id is 0 and every text field is empty.
                                intent = new Intent(context, ContactPersonActivity.class);
                                intent.putExtra("LOGINAS", MdlField.RESELLER);
                                intent.putExtra("HEADERID", model.getDistributorid());
                                intent.putExtra("CONTACTPERSONID", 0);
                                intent.putExtra("USERNAME", "");
                                intent.putExtra("FULLNAME", "");
                                intent.putExtra("PASSWORD", "");
                                intent.putExtra("PHONE", "");
                                intent.putExtra("EMAIL", "");
                                AnimationLayout.transitionToActivity((Activity) context, view, intent);
                                break;
                            case R.id.menuEdit:
                                // Edit opens the distributor form instead, passing every field
                                // shown in the row plus the parent main distributor's id and name.
                                intent = new Intent(context, DistributorActivity.class);
                                intent.putExtra("DISTRIBUTORID", model.getDistributorid());
                                intent.putExtra("DISTRIBUTORNAME", model.getDistributorname());
                                intent.putExtra("MAINDISTRIBUTORID", model.getMaindistributorid());
                                intent.putExtra("MAINDISTRIBUTORNAME", model.getMaindistributorname());
                                intent.putExtra("ADDRESS", model.getAddress());
                                intent.putExtra("CITY", model.getCity());
                                intent.putExtra("ZIP", model.getZip());
                                intent.putExtra("COUNTRY", model.getCountry());
                                intent.putExtra("EMAIL", model.getDistributoremail());
                                intent.putExtra("CALLCENTER", model.getCallcenter());
                                AnimationLayout.transitionToActivity((Activity) context, view, intent);
                                break;
                            case R.id.menuDelete:
                                // Button roles are swapped against their labels: the positive
                                // button, labelled "no", dismisses the dialog, and the negative
                                // button, labelled "yes", deletes.
                                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        switch (which) {
                                            case DialogInterface.BUTTON_POSITIVE:
                                                dialog.dismiss();
                                                break;
                                            case DialogInterface.BUTTON_NEGATIVE:
                                                Delete(model.getDistributorid());
                                                break;
                                        }
                                    }
                                };
                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                builder.setTitle(context.getString(R.string.deletedistributor))
                                        .setMessage(context.getString(R.string.questiondeletedistributor))
                                        .setPositiveButton(context.getString(R.string.no), dialogClickListener)
                                        .setNegativeButton(context.getString(R.string.yes), dialogClickListener).show();
                                break;
                        }
                        // Returns false, so the click is reported as not consumed; the work for
                        // each item is already done.
                        return false;
                    }
                });
                popupMenu.show();
            }
        });
    }

    /**
     * Runs a delete only for the manufacturing login profile. It queues the distributor delete,
     * then the delete of its detail rows, posts both as one batch, and then reloads all
     * distributors.
     */
    private void Delete(int distributorid) {
        String url = "";
        // DATAQUERY is global and cleared on every call, even when the profile check below then
        // blocks the delete, so anything left over from an earlier call is dropped.
        MdlField.DATAQUERY.clear();
        if (MdlField.LOGIN_PROFILE.equals(MdlField.MANUFACTURING)) {
            // The id is turned into a string for the repository, e.g. 7 becomes "7".
            String distributorquery = new DistributorRepository(String.valueOf(distributorid)).Delete();
            MdlField.DATAQUERY.add(distributorquery);
            String distributordtlquery = new DistributorDetailRepository(String.valueOf(distributorid)).DeleteByDistributor();
            MdlField.DATAQUERY.add(distributordtlquery);

            url = MdlField.URL_SERVER + "post.php";
            // The arguments 2 and true are passed to VolleyExecute as they are.
            VolleyExecute volleyExecute = new VolleyExecute(context, url, 2, true);
            volleyExecute.execute(MdlField.DATAQUERY);

            url = MdlField.URL_SERVER + "distributor.php";
            // "ALL" asks distributor.php for the full list instead of one id; CheckingToken starts
            // the request.
            VolleyDownloader volleyDownloader = new VolleyDownloader(context, url, recyclerView, "distributor.php", "", false, "ALL");
            volleyDownloader.CheckingToken();
        }else {
            // Any other profile sends nothing to the server and only shows the featurelimited
            // message.
            Toast.makeText(context, context.getString(R.string.featurelimited), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getItemCount() {
        return distributorModels.size();
    }

}
