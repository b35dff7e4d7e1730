/*
 * Shows user accounts, one card per UserModel, and gives each card an options popup for editing or
 * deleting the account. Editing opens UserActivity with the account fields as extras, plus an
 * ISENABLE flag taken from the global login profile. Deleting is allowed only for the
 * MANUFACTURING profile and asks for confirmation first. Delete builds a batch of SQL strings in
 * the shared MdlField.DATAQUERY list: the user row, a detail row chosen by the account's default
 * location, and its OAuth client row. It sends the batch to post.php, then asks users.php to
 * reload the list into the RecyclerView given at construction.
 */
package com.cyvonix.premierone.Adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonix.premierone.Activity.UserActivity;
import com.cyvonix.premierone.Animation.AnimationLayout;
import com.cyvonix.premierone.Connector.VolleyDownloader;
import com.cyvonix.premierone.Connector.VolleyExecute;
import com.cyvonix.premierone.Model.UserModel;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Repository.CustomerDetailRepository;
import com.cyvonix.premierone.Repository.DistributorDetailRepository;
import com.cyvonix.premierone.Repository.MainDistributorDetailRepository;
import com.cyvonix.premierone.Repository.OauthClientsRepository;
import com.cyvonix.premierone.Repository.UsersRepository;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Utils;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class UserAdapter extends RecyclerView.Adapter<UserAdapter.ViewHolder> {

    Context context;
    /**
     * Kept only so Delete can hand it to the downloader that reloads the user list after a
     * deletion.
     */
    RecyclerView recyclerView;
    ArrayList<UserModel> userModels = new ArrayList<>();
    View view = null;
    Intent intent;

    public UserAdapter(Context context, ArrayList<UserModel> userModels, RecyclerView recyclerView) {
        this.context = context;
        this.userModels = userModels;
        this.recyclerView = recyclerView;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_user_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int i) {
        final UserModel model = userModels.get(i);
        holder.userid.setText(context.getString(R.string.username) + ": " + model.getUserid());
        // The row always shows a fixed mask, while the edit screen still receives the model's
        // password as an extra.
        holder.password.setText(context.getString(R.string.password) + ": ********");
        holder.realname.setText(context.getString(R.string.fullname) + ": " + model.getRealname());
        holder.phone.setText(context.getString(R.string.phone) + ": " + model.getPhone());
        holder.email.setText("Email: " + model.getEmail());
        holder.defaultlocation.setText(context.getString(R.string.login_as) + ": " + model.getDefaultlocation());
        // Only the value 1 counts as online; every other value is shown as offline.
        if (model.getOnline() == 1) { //check user online or offline
            holder.online.setText("Status: ONLINE");
        } else {
            holder.online.setText("Status: OFFLINE");
        }

        holder.buttonViewOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popupMenu = new PopupMenu(context, holder.buttonViewOption);
                //inflating menu from xml resource
                popupMenu.inflate(R.menu.crud_menu);
                // Same reflection step used to force icons in the popup; if the internal field or
                // method is not found, the exception is swallowed and the menu opens without
                // icons.
                Field mFieldPopup = null;
                try {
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
                                intent = new Intent(context, UserActivity.class);
                                intent.putExtra("USERID", model.getUserid());
                                intent.putExtra("PASSWORD", model.getPassword());
                                intent.putExtra("REALNAME", model.getRealname());
                                intent.putExtra("PHONE", model.getPhone());
                                intent.putExtra("EMAIL", model.getEmail());
                                intent.putExtra("DEFAULTLOCATION", model.getDefaultlocation());
                                intent.putExtra("ONLINE", model.getOnline());
                                // ISENABLE is true only for the MANUFACTURING profile and false
                                // for any other non-empty profile; with an empty profile the extra
                                // is left out entirely.
                                if (!TextUtils.isEmpty(MdlField.LOGIN_PROFILE)) {
                                    if (MdlField.LOGIN_PROFILE.equals(MdlField.MANUFACTURING)) {
                                        intent.putExtra("ISENABLE", true);
                                    } else {
                                        intent.putExtra("ISENABLE", false);
                                    }
                                }
                                // Requires an Activity context because of the cast.
                                AnimationLayout.transitionToActivity((Activity) context, view, intent);
                                break;
                            case R.id.menuDelete:
                                // With an empty login profile the delete entry does nothing at
                                // all, not even the feature-limited message.
                                if (!TextUtils.isEmpty(MdlField.LOGIN_PROFILE)) {
                                    if (MdlField.LOGIN_PROFILE.equals(MdlField.MANUFACTURING)) {
                                        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // The dialog puts "no" on the positive button, which
                                                // only dismisses, and "yes" on the negative button,
                                                // which runs Delete; swapping the labels without
                                                // swapping these cases would invert the choice.
                                                switch (which) {
                                                    case DialogInterface.BUTTON_POSITIVE:
                                                        dialog.dismiss();
                                                        break;
                                                    case DialogInterface.BUTTON_NEGATIVE:
                                                        Delete(model.getUserid(), model.getDefaultlocation());
                                                        break;
                                                }
                                            }
                                        };
                                        AlertDialog alertDialog = new AlertDialog.Builder(context)
                                                .setTitle(context.getString(R.string.deleteaccount))
                                                .setMessage(context.getString(R.string.questiondeleteaccount))
                                                .setPositiveButton(R.string.no, dialogClickListener)
                                                .setNegativeButton(R.string.yes, dialogClickListener).show();
                                    } else {
                                        Utils.somethingHappened(context, context.getString(R.string.featurelimited), MdlField.TOASTLENGTSHORT);
                                    }
                                }
                                break;
                        }
                        // Returning false reports the menu click as not consumed.
                        return false;
                    }
                });
                //displaying the popup
                popupMenu.show();
            }
        });
    }

    /**
     * Builds and sends one batch of delete queries for an account. For example, a reseller account
     * yields three queries: users, distributor detail and OAuth client. A location matching none
     * of the three roles yields only the users and OAuth client queries.
     */
    private void Delete(String userid, String defaultLocation) {
        // DATAQUERY is a shared static list, so it is cleared first to keep queries from an
        // earlier batch from being sent again.
        MdlField.DATAQUERY.clear();
        //delete user table
        String userQuery = new UsersRepository(userid).Delete();
        MdlField.DATAQUERY.add(userQuery);
        // The role detail table is picked by comparing the account's default location with the
        // MdlField role constants.
        if (defaultLocation.equals(MdlField.MAINDISTRIBUTOR)) {
            String query = new MainDistributorDetailRepository(userid).DeleteByUser();
            MdlField.DATAQUERY.add(query);
        } else if (defaultLocation.equals(MdlField.RESELLER)) {
            String query = new DistributorDetailRepository(userid).DeleteByUser();
            MdlField.DATAQUERY.add(query);
        } else if (defaultLocation.equals(MdlField.CUSTOMER)) {
            String query = new CustomerDetailRepository(userid).DeleteByUser();
            MdlField.DATAQUERY.add(query);
        }

        String query = new OauthClientsRepository(userid).Delete();
        MdlField.DATAQUERY.add(query);
        // The whole list is passed in one execute call, so all the deletes go out as a single post
        // to post.php.
        new VolleyExecute(context, MdlField.URL_SERVER + "post.php", 2, true).execute(MdlField.DATAQUERY);
        // A full list reload with the "ALL" filter is requested into the stored RecyclerView so
        // that the deleted account drops out of the display.
        new VolleyDownloader(context, MdlField.URL_SERVER + "users.php", recyclerView, "users.php", "", false, "ALL").CheckingToken();
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the caller's list, so rows track whatever that list holds
        // when the RecyclerView asks.
        return userModels.size();
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * buttonViewOption is a TextView that serves as the anchor and tap target for the options
         * popup.
         */
        public TextView userid, password, realname, phone, defaultlocation, online, email, buttonViewOption;

        public ViewHolder(View itemView) {
            super(itemView);
            userid = (TextView) itemView.findViewById(R.id.tvRowUserid);
            password = (TextView) itemView.findViewById(R.id.tvRowPassword);
            realname = (TextView) itemView.findViewById(R.id.tvRowRealName);
            phone = (TextView) itemView.findViewById(R.id.tvRowPhone);
            defaultlocation = (TextView) itemView.findViewById(R.id.tvRowDefaultLocation);
            online = (TextView) itemView.findViewById(R.id.tvRowOnile);
            email = (TextView) itemView.findViewById(R.id.tvRowEmail);

            buttonViewOption = (TextView) itemView.findViewById(R.id.tvUserOptions);
        }
    }
}
