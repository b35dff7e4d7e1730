/*
 * Lists main distributor records in a RecyclerView: name, address, city, email, call center,
 * country and zip, plus an options button. The button opens a popup menu. Edit and add-contact
 * launch activities with the record's values as extras, and delete asks for confirmation first.
 * Deletion is carried out only for the MANUFACTURING login profile. It queues delete queries for
 * the distributor and its detail rows in the shared MdlField.DATAQUERY list, posts them, then
 * reloads all distributors into the held RecyclerView. The context must be an Activity, since it
 * is cast for screen transitions.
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
import com.cyvonix.premierone.Activity.MainDistributorActivity;
import com.cyvonix.premierone.Animation.AnimationLayout;
import com.cyvonix.premierone.Connector.VolleyDownloader;
import com.cyvonix.premierone.Connector.VolleyExecute;
import com.cyvonix.premierone.Model.MainDistributorModel;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Repository.MainDistributorDetailRepository;
import com.cyvonix.premierone.Repository.MainDistributorRepository;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Utils;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class MainDistributorAdapter extends RecyclerView.Adapter<MainDistributorAdapter.ViewHolder> {
    /*Deklarasi Veriable*/
    ArrayList<MainDistributorModel> mainDistributorModels = new ArrayList<>();
    Context context;
    View view = null;
    RecyclerView recyclerView;
    /**
     * Shared by both menu actions and overwritten on each selection, so it only ever holds the
     * intent just built.
     */
    Intent intent;

    /*Constructor*/
    public MainDistributorAdapter(Context context, ArrayList<MainDistributorModel> mainDistributorModels,RecyclerView recyclerView) {
        this.context = context;
        this.mainDistributorModels = mainDistributorModels;
        this.recyclerView = recyclerView;
    }

    /*Create View For List Main Distributor*/
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_main_distributor_layout, parent, false);
        return new ViewHolder(view);
    }


    /*Set Value In Item Recycle View*/
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final MainDistributorModel model = mainDistributorModels.get(position);
        // Row numbers are 1-based: position 0 shows "1".
        holder.no.setText(String.valueOf(position + 1));
        holder.maindistributorname.setText(model.getMaindistributorname());
        holder.address.setText(context.getString(R.string.address) + ": " + model.getAddress());
        holder.city.setText(context.getString(R.string.city) + ": " + model.getCity());
        // The "Email" label is a literal, unlike the other labels, which come from string
        // resources.
        holder.email.setText("Email: " + model.getDistributoremail());
        holder.callcenter.setText(context.getString(R.string.call_center) + ": " + model.getCallcenter());
        holder.country.setText(context.getString(R.string.country) + ": " + model.getCountry());
        holder.zip.setText(context.getString(R.string.zip) + ": " + model.getZip());

        /*Click Button Option*/
        holder.buttonViewOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popup = new PopupMenu(context, holder.buttonViewOption);
                popup.inflate(R.menu.options_menu);

                // The shared options menu is reused, with its add item retitled to adding a
                // contact person for this list.
                popup.getMenu().findItem(R.id.menuAdd).setTitle(context.getString(R.string.addcontactperson));

                // Force the popup to show menu icons via reflection
                try {
                    Field mFieldPopup=PopupMenu.class.getDeclaredField("mPopup");
                    mFieldPopup.setAccessible(true);
                    Object mPopup = mFieldPopup.get(popup);
                    mPopup.getClass().getDeclaredMethod("setForceShowIcon", boolean.class).invoke(mPopup, true);
                } catch (Exception e) {
                }

                /*Menu Item Click*/
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            // Passes the id together with every displayed field, so
                            // MainDistributorActivity receives the current values of the record
                            // being edited.
                            case R.id.menuEdit:
                                intent = new Intent(context, MainDistributorActivity.class);
                                intent.putExtra("MAINDISTRIBUTORID", model.getMaindistributorid());
                                intent.putExtra("MAINDISTRIBUTORNAME", model.getMaindistributorname());
                                intent.putExtra("ADDRESS", model.getAddress());
                                intent.putExtra("CITY", model.getCity());
                                intent.putExtra("ZIP", model.getZip());
                                intent.putExtra("COUNTRY",model.getCountry());
                                intent.putExtra("EMAIL",model.getDistributoremail());
                                intent.putExtra("CALLCENTER",model.getCallcenter());
                                AnimationLayout.transitionToActivity((Activity) context, view, intent);
                                break;
                            case R.id.menuAdd:
                                // Opens the contact person screen as a new entry: the distributor
                                // id goes in HEADERID, contact id is 0, and the username, name,
                                // password, phone and email are empty.
                                intent = new Intent(context, ContactPersonActivity.class);
                                intent.putExtra("LOGINAS", MdlField.MAINDISTRIBUTOR);
                                intent.putExtra("HEADERID", model.getMaindistributorid());
                                intent.putExtra("CONTACTPERSONID",  0);
                                intent.putExtra("USERNAME", "");
                                intent.putExtra("FULLNAME", "");
                                intent.putExtra("PASSWORD", "");
                                intent.putExtra("PHONE", "");
                                intent.putExtra("EMAIL", "");
                                AnimationLayout.transitionToActivity((Activity) context, view, intent);
                                break;
                            case R.id.menuDelete:
                                // The button roles are swapped: the positive button is labelled
                                // "no" and only dismisses, while the negative button is labelled
                                // "yes" and deletes. For example, tapping "yes" delivers
                                // BUTTON_NEGATIVE, which calls Delete with this row's id.
                                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        switch (which) {
                                            case DialogInterface.BUTTON_POSITIVE:
                                                dialog.dismiss();
                                                break;

                                            case DialogInterface.BUTTON_NEGATIVE:
                                                Delete(model.getMaindistributorid());
                                                break;
                                        }
                                    }
                                };

                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                builder.setTitle(context.getString(R.string.deletemaindistributor))
                                        .setMessage(context.getString(R.string.questiondeletemaindistributor))
                                        .setPositiveButton(context.getString(R.string.no), dialogClickListener)
                                        .setNegativeButton(context.getString(R.string.yes), dialogClickListener).show();
                                break;
                        }
                        // Returns false for every item, so the listener never reports the click as
                        // consumed.
                        return false;
                    }
                });
                popup.show();
            }
        });
    }

    /*Remove Data main distributor*/
    private void Delete(int id) {
        // Clears the shared list first, so the request carries exactly two queries: the
        // distributor delete, then the delete of its detail rows.
        MdlField.DATAQUERY.clear();
        // Other profiles only get the feature-limited message and nothing is sent, though the
        // shared query list has already been cleared.
        if (MdlField.LOGIN_PROFILE.equals(MdlField.MANUFACTURING)) {
            //main distributor
            MainDistributorRepository repository = new MainDistributorRepository(String.valueOf(id));
            String query = repository.Delete();
            MdlField.DATAQUERY.add(query);

            //detail main distributor
            MainDistributorDetailRepository mainDistributorDetailRepository = new MainDistributorDetailRepository(String.valueOf(id));
            String querymaindistributorDetail = mainDistributorDetailRepository.DeleteByMainDistributor();
            MdlField.DATAQUERY.add(querymaindistributorDetail);

            /*Volley Store*/
            VolleyExecute volleyExecute = new VolleyExecute(context, MdlField.URL_SERVER + "post.php", 2, true);
            volleyExecute.execute(MdlField.DATAQUERY);

            //Refresh
            VolleyDownloader volleyDownloader = new VolleyDownloader(context, MdlField.URL_SERVER + "maindistributor.php", recyclerView, "maindistributor.php", "", false, "ALL");
            volleyDownloader.CheckingToken();
        }else{
            Utils.somethingHappened(context,context.getString(R.string.featurelimited),0);
        }
    }

    @Override
    public int getItemCount() {
        return mainDistributorModels.size();
    }

    /*Class View*/
    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * buttonViewOption is a TextView that works as the row's options button.
         */
        public TextView no, maindistributorname, address, city, email, callcenter,country,zip,buttonViewOption;

        public ViewHolder(@NonNull View v) {
            super(v);
            no = v.findViewById(R.id.SNo);
            maindistributorname = v.findViewById(R.id.tvRowMainDistributorName);
            address = v.findViewById(R.id.tvRowAddressMainDistributor);
            city = v.findViewById(R.id.tvRowCityMainDistributor);
            email = v.findViewById(R.id.tvRowMainDistributorEmail);
            callcenter = v.findViewById(R.id.tvRowCallCenterMainDistributor);
            country = v.findViewById(R.id.tvRowCountryMainDistributor);
            zip= v.findViewById(R.id.tvRowZipMainDistributor);
            buttonViewOption = v.findViewById(R.id.tvMainDistributorOptions);
        }
    }
}
