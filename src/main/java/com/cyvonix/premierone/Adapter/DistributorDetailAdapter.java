/*
 * Shows a distributor's contact persons as numbered rows, each with a popup menu to add, edit or
 * delete a contact. Add and Edit both open ContactPersonActivity through AnimationLayout, passing
 * the distributor id and, for Edit, the row's stored values as intent extras. Delete asks for
 * confirmation, fills the shared MdlField.DATAQUERY list with three delete statements built from
 * the contact's name, posts them to the server, then asks VolleyDownloader to reload the contact
 * list for the same distributor into the RecyclerView.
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
import com.cyvonix.premierone.Model.DistributorDetailModel;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Repository.DistributorDetailRepository;
import com.cyvonix.premierone.Repository.OauthClientsRepository;
import com.cyvonix.premierone.Repository.UsersRepository;
import com.cyvonix.premierone.Utilities.MdlField;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class DistributorDetailAdapter extends RecyclerView.Adapter<DistributorDetailAdapter.ViewHolder> {

    /**
     * Used for strings, the popup and the dialog, and cast to Activity for the screen transition,
     * so it must be an Activity context or the cast throws ClassCastException.
     */
    Context context;
    ArrayList<DistributorDetailModel> distributorDetailModels = new ArrayList<>();

    /**
     * Shared by every row's menu handler; each Add or Edit click builds a new Intent here before
     * starting the transition.
     */
    Intent intent;
    /**
     * Overwritten by every onCreateViewHolder call, so it only ever refers to the most recently
     * inflated row.
     */
    View view = null;

    /**
     * Handed to VolleyDownloader after a delete so the reloaded contact list is shown in the same
     * list view.
     */
    RecyclerView recyclerView;

    /**
     * Keeps the caller's list itself rather than a copy, so changes made to it by the caller show
     * up in getItemCount and binding after a notify call.
     */
    public DistributorDetailAdapter(Context context, ArrayList<DistributorDetailModel> distributorDetailModels, RecyclerView recyclerView) {
        this.context = context;
        this.distributorDetailModels = distributorDetailModels;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public DistributorDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_costumer_detail_layout,parent,false);
        return new DistributorDetailAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DistributorDetailAdapter.ViewHolder holder, int position) {
        final DistributorDetailModel model = distributorDetailModels.get(position);

        // Row numbers are one-based: position 0 shows "1", position 4 shows "5".
        holder.no.setText(String.valueOf(position+1));
        holder.cpname.setText(context.getString(R.string.name) + ": " + model.getFullname());
        holder.cpphone.setText(context.getString(R.string.phone) + ": " + model.getCpphone());
        holder.cpemail.setText("Email: " + model.getCpemail());

        // The listener captures this row's model as a final local, so the menu always acts on the
        // row that was tapped, even after recycling.
        holder.buttonViewOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Creating the instance of PopupMenu
                PopupMenu popup = new PopupMenu(context, holder.buttonViewOption);
                //Inflating the Popup using xml file
                popup.inflate(R.menu.options_menu);

                // Force the popup to show menu icons via reflection
                try {
                    // If the field or the method is not found, the exception is ignored and the
                    // menu simply shows without forced icons.
                    Field field = popup.getClass().getDeclaredField("mPopup");
                    field.setAccessible(true);
                    Object object = field.get(popup);
                    object.getClass().getDeclaredMethod("setForceShowIcon", boolean.class)
                            .invoke(object, true);
                } catch (Exception e) {
                }

                //registering popup with OnMenuItemClickListener
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch(item.getItemId()) {
                            case R.id.menuAdd:
                                // Add passes contact id 0 and empty strings, so
                                // ContactPersonActivity opens blank and tied only to the
                                // distributor in HEADERID.
                                intent = new Intent(context, ContactPersonActivity.class);
                                intent.putExtra("LOGINAS",MdlField.RESELLER);
                                intent.putExtra("HEADERID",model.getDistributorid());
                                intent.putExtra("CONTACTPERSONID",0);
                                intent.putExtra("USERNAME","");
                                intent.putExtra("FULLNAME","");
                                intent.putExtra("PASSWORD","");
                                intent.putExtra("PHONE","");
                                intent.putExtra("EMAIL","");

                                // The row's option view is passed as the shared element for the
                                // animated transition.
                                AnimationLayout.transitionToActivity((Activity) context, v, intent);

                                break;
                            case R.id.menuEdit:
                                // Edit pre-fills every field from the row's model; USERNAME takes
                                // getCpname while FULLNAME takes getFullname, and both are shown
                                // separately in the form.
                                intent = new Intent(context, ContactPersonActivity.class);

                                intent.putExtra("LOGINAS",MdlField.RESELLER);
                                intent.putExtra("HEADERID",model.getDistributorid());
                                intent.putExtra("CONTACTPERSONID",model.getDistributordtlid());
                                intent.putExtra("USERNAME",model.getCpname());
                                intent.putExtra("FULLNAME",model.getFullname());
                                intent.putExtra("PASSWORD",model.getPassword());
                                intent.putExtra("PHONE",model.getCpphone());
                                intent.putExtra("EMAIL",model.getCpemail());

                                AnimationLayout.transitionToActivity((Activity) context, v, intent);
                                break;
                            case R.id.menuDelete:

                                // The positive button carries the "no" label and only dismisses;
                                // the negative button carries the "yes" label and runs Delete.
                                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        switch (which) {
                                            case DialogInterface.BUTTON_POSITIVE:
                                                dialog.dismiss();

                                                break;
                                            case DialogInterface.BUTTON_NEGATIVE:
                                                Delete(model.getDistributorid(),model.getCpname());

                                                break;
                                        }
                                    }
                                };
                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                builder.setTitle(context.getString(R.string.deletecontactperson)).setMessage(context.getString(R.string.questiondeletecontactperson)).setPositiveButton(context.getString(R.string.no), dialogClickListener)
                                        .setNegativeButton(context.getString(R.string.yes), dialogClickListener).show();

                                break;
                        }
                        // Returning false reports the menu click as not consumed.
                        return false;
                    }
                });

                popup.show();//showing popup menu
            }
        });
    }

    /**
     * Builds and sends the delete statements for one contact, then reloads that distributor's
     * contacts so the list reflects the result.
     */
    private void Delete(int distributorid,String cpname){
        // DATAQUERY is a static list shared across the app, so it is cleared first so that
        // statements left over from an earlier request are not sent again.
        MdlField.DATAQUERY.clear();

        // All three statements are keyed by the contact's name, and they are added in the order
        // detail row, OAuth client, user account, which is the order they are sent in.
        String sDistributorDetail=new DistributorDetailRepository(cpname).DeleteByUser();
        MdlField.DATAQUERY.add(sDistributorDetail);

        String sOauthClients=new OauthClientsRepository(cpname).Delete();
        MdlField.DATAQUERY.add(sOauthClients);

        String sUsers=new UsersRepository(cpname).Delete();
        MdlField.DATAQUERY.add(sUsers);

        // Sends the whole DATAQUERY list in one request to post.php on the configured server.
        new VolleyExecute(context,MdlField.URL_SERVER+"post.php",2,true).execute(MdlField.DATAQUERY);

        // Reloads distributor_dtl.php for the same distributor id (converted to a string) and
        // rebinds the result into recyclerView; token checking happens first inside CheckingToken.
        new VolleyDownloader(context,MdlField.URL_SERVER+"distributor_dtl.php",recyclerView,"distributor_dtl.php"
                ,"",false,String.valueOf(distributorid)).CheckingToken();
    }

    @Override
    public int getItemCount() {
        return distributorDetailModels.size();
    }

    /**
     * Looks up each row's views once, when the holder is created, so binding only has to set text.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView no, cpname, cpfullname,cpphone, cpemail, buttonViewOption;

        public ViewHolder(View view) {
            super(view);

            no = view.findViewById(R.id.SNo);
            cpname = view.findViewById(R.id.tvRowContactPersonName);
            cpfullname = view.findViewById(R.id.etCpFullNameCustomer);
            cpphone = view.findViewById(R.id.tvRowContactPersonPhone);
            cpemail = view.findViewById(R.id.tvRowContactPersonEmail);
            buttonViewOption = view.findViewById(R.id.tvContactPersonOptions);

        }

    }
}
