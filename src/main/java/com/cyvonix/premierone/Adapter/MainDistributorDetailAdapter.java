/*
 * Binds each main distributor contact person to a numbered row that shows name, phone and email,
 * and gives every row a popup menu. Add and Edit both open ContactPersonActivity with the same set
 * of extra keys: blank values for Add, and values from the row's model for Edit. Delete first asks
 * for confirmation in a dialog. It then fills the shared static MdlField.DATAQUERY list with three
 * delete queries, posts them to the server, and starts a reload of this distributor's contacts
 * into the RecyclerView passed to the constructor.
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
import com.cyvonix.premierone.Model.MainDistributorDetailModel;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Repository.MainDistributorDetailRepository;
import com.cyvonix.premierone.Repository.OauthClientsRepository;
import com.cyvonix.premierone.Repository.UsersRepository;
import com.cyvonix.premierone.Utilities.MdlField;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class MainDistributorDetailAdapter extends RecyclerView.Adapter<MainDistributorDetailAdapter.ViewHolder> {

    /**
     * Replaced in the constructor by the caller's list itself, not a copy, so rows reflect
     * whatever that list holds when they are bound.
     */
    ArrayList<MainDistributorDetailModel> mainDistributorDetailModels = new ArrayList<>();
    Context context;
    /**
     * Used only by Delete, which hands it to VolleyDownloader so the reloaded contact rows land in
     * this list view.
     */
    RecyclerView recyclerView;
    /**
     * Each onCreateViewHolder overwrites this with the row it just inflated.
     */
    View view = null;
    /**
     * Shared by the Add and Edit menu actions; each of them builds a fresh Intent before adding
     * extras.
     */
    Intent intent;


    /**
     * The context must be an Activity, because the menu actions cast it before starting the
     * transition.
     */
    public MainDistributorDetailAdapter(Context context, ArrayList<MainDistributorDetailModel> maincustomerdtlModels, RecyclerView recyclerView) {
        this.context = context;
        this.mainDistributorDetailModels = maincustomerdtlModels;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_costumer_detail_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // Declared final so the menu and dialog listeners created below capture this row's model,
        // not the position.
        final MainDistributorDetailModel model = mainDistributorDetailModels.get(position);

        // The displayed number is 1-based, so position 0 shows "1".
        holder.no.setText(String.valueOf(position+1));
        holder.cpname.setText(context.getString(R.string.name) +  ": " + model.getFullname());
        holder.cpphone.setText(context.getString(R.string.phone) +  ": " + model.getCpphone());
        // Unlike name and phone, the email label is fixed text rather than a string resource.
        holder.cpemail.setText("Email: " + model.getCpemail());

        holder.buttonViewOption.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(context, holder.buttonViewOption);
                popup.inflate(R.menu.options_menu);
                // Force the popup to show the menu item icons
                try {
                    // Reads PopupMenu's private mPopup field and calls setForceShowIcon(true) on
                    // it. Any exception, such as a missing field or method, is swallowed, so the
                    // menu still opens, just without icons.
                    Field mFieldPopup = PopupMenu.class.getDeclaredField("mPopup");
                    mFieldPopup.setAccessible(true);
                    Object mPopup = mFieldPopup.get(popup);
                    mPopup.getClass().getDeclaredMethod("setForceShowIcon", boolean.class).invoke(mPopup, true);
                } catch (Exception e) {

                }
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.menuAdd:
                                // Add sends CONTACTPERSONID 0 and empty strings so
                                // ContactPersonActivity receives the same keys it gets from Edit.
                                intent = new Intent(context, ContactPersonActivity.class);
                                intent.putExtra("LOGINAS", "Main Distributor");
                                intent.putExtra("HEADERID", model.getMaindistributorid());
                                intent.putExtra("CONTACTPERSONID", 0);
                                intent.putExtra("USERNAME", "");
                                intent.putExtra("FULLNAME", "");
                                intent.putExtra("PASSWORD", "");
                                intent.putExtra("PHONE", "");
                                intent.putExtra("EMAIL","");
                                // Casting context to Activity throws ClassCastException if the
                                // adapter was built with a non-Activity context.
                                AnimationLayout.transitionToActivity((Activity) context, v, intent);
                                break;
                            case R.id.menuEdit:
                                intent = new Intent(context, ContactPersonActivity.class);
                                intent.putExtra("LOGINAS", "Main Distributor");
                                intent.putExtra("HEADERID", model.getMaindistributorid());
                                // USERNAME comes from cpname and FULLNAME from fullname; these are
                                // two separate model fields.
                                intent.putExtra("CONTACTPERSONID", model.getMaindistributordtlid());
                                intent.putExtra("USERNAME", model.getCpname());
                                intent.putExtra("FULLNAME", model.getFullname());
                                intent.putExtra("PASSWORD", model.getPassword());
                                intent.putExtra("PHONE", model.getCpphone());
                                intent.putExtra("EMAIL", model.getCpemail());
                                AnimationLayout.transitionToActivity((Activity) context, v, intent);
                                break;
                            case R.id.menuDelete:
                                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The positive button only dismisses the dialog; the
                                        // negative button is the one that runs Delete.
                                        switch (which){
                                            case DialogInterface.BUTTON_POSITIVE:
                                                dialog.dismiss();
                                                break;

                                            case DialogInterface.BUTTON_NEGATIVE:
                                                Delete(model.getMaindistributorid(), model.getCpname());
                                                break;
                                        }
                                    }
                                };
                                // The positive button gets the R.string.no text and the negative
                                // button gets R.string.yes. As a result, the button showing the
                                // yes string is the one wired to Delete.
                                String sYES = context.getString(R.string.no);
                                String sNO = context.getString(R.string.yes);
                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                builder.setTitle(context.getString(R.string.deletecontactperson)).setMessage(context.getString(R.string.questiondeletecontactperson))
                                        .setPositiveButton(sYES, dialogClickListener)
                                        .setNegativeButton(sNO, dialogClickListener)
                                        .show();


                                break;

                        }
                        // Returns false for every item, including the three handled above.
                        return false;
                    }

                });
                popup.show();
            }
        });
    }

    /**
     * id is the main distributor id, used only to reload the list afterwards. code is the
     * contact's cpname, and it keys all three delete repositories.
     */
    private void Delete(int id, String code)
    {
        // DATAQUERY is static and shared; clearing it first keeps queries from an earlier call
        // from being posted again.
        MdlField.DATAQUERY.clear();
        // Queries are added in a fixed order: detail rows, then the OAuth client, then the user,
        // and they are sent in that order as one list.
        MainDistributorDetailRepository maindistributordtl = new MainDistributorDetailRepository(code);
        String sQueryDtl = maindistributordtl.DeleteByUser();
        MdlField.DATAQUERY.add(sQueryDtl);

        OauthClientsRepository oauthClients = new OauthClientsRepository(code);
        String sQueryOauthClients = oauthClients.Delete();
        MdlField.DATAQUERY.add(sQueryOauthClients);

        UsersRepository usersRepository = new UsersRepository(code);
        String sQueryUsers = usersRepository.Delete();
        MdlField.DATAQUERY.add(sQueryUsers);

        // The whole DATAQUERY list goes to post.php in a single execute call.
        VolleyExecute volleyExecute = new VolleyExecute(context, MdlField.URL_SERVER + "post.php",2, true);
        volleyExecute.execute(MdlField.DATAQUERY);

        // Reload of the distributor's contact list, keyed by id passed as a string; CheckingToken
        // starts it.
        VolleyDownloader vc = new VolleyDownloader(context,MdlField.URL_SERVER + "maindistributor_dtl.php", recyclerView, "maindistributor_dtl.php", "", false, String.valueOf(id));
        vc.CheckingToken();
    }

    @Override
    public int getItemCount() {
        return mainDistributorDetailModels.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView no, cpname, cpfullname, cpphone, cpemail, buttonViewOption;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            no = itemView.findViewById(R.id.SNo);
            cpname = itemView.findViewById(R.id.tvRowContactPersonName);
            // Looked up here, but onBindViewHolder fills only no, cpname, cpphone and cpemail.
            cpfullname = itemView.findViewById(R.id.etCpFullNameCustomer);
            cpphone = itemView.findViewById(R.id.tvRowContactPersonPhone);
            cpemail = itemView.findViewById(R.id.tvRowContactPersonEmail);
            buttonViewOption = itemView.findViewById(R.id.tvContactPersonOptions);


        }
    }
}
