/*
 * Shows accounts as a list of email rows, each with an options popup for editing or deleting. Edit
 * opens AccountActivity with the account's id and email. Delete asks for confirmation, queues an
 * AccountRepository delete query in MdlField.DATAQUERY and sends it to post.php. It then asks
 * VolleyDownloader for the account list again and passes the same RecyclerView. The adapter keeps
 * the list it was built with and never changes it itself.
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

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonix.premierone.Activity.AccountActivity;
import com.cyvonix.premierone.Animation.AnimationLayout;
import com.cyvonix.premierone.Connector.VolleyDownloader;
import com.cyvonix.premierone.Connector.VolleyExecute;
import com.cyvonix.premierone.Model.AccountModel;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Repository.AccountRepository;
import com.cyvonix.premierone.Utilities.MdlField;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.ViewHolder> {
    /**
     * The constructor replaces this with the caller's list, and rows and the item count come from
     * that list.
     */
    ArrayList<AccountModel> accountModels = new ArrayList<>();
    /**
     * Holds the row view that onCreateViewHolder inflated last; the Edit action passes it to the
     * activity transition.
     */
    View mview = null;
    Context context;
    /**
     * Handed to VolleyDownloader after a delete so the reloaded list appears in this same view.
     */
    RecyclerView recyclerView;
    /**
     * Reused across taps; each Edit overwrites it with a fresh intent.
     */
    Intent intent;

    public AccountAdapter(Context context, ArrayList<AccountModel> accountModels, RecyclerView recyclerView) {
        this.context = context;
        this.accountModels = accountModels;
        this.recyclerView = recyclerView;
    }

    @Override
    public AccountAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        mview = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_account_layout, parent, false);
        return new AccountAdapter.ViewHolder(mview);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final AccountModel model = accountModels.get(position);
        holder.email.setText("Email: " + model.getEmail());

        holder.buttonViewOption.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The popup is anchored to this row's options text so it opens beside the tapped
                // row.
                PopupMenu popup = new PopupMenu(context, holder.buttonViewOption);
                popup.inflate(R.menu.crud_menu);

                // Force the popup to show menu icons
                try {
                    // The icon flag is reached through reflection on the popup's private mPopup
                    // helper. If the field or the setForceShowIcon method is missing, the
                    // exception is swallowed and the menu shows without icons.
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
                                intent = new Intent(context, AccountActivity.class);
                                intent.putExtra("ACCOUNTID", model.getAccountid());
                                intent.putExtra("EMAIL", model.getEmail());
                                // context is cast to Activity, so the adapter must be built with
                                // an Activity context.
                                AnimationLayout.transitionToActivity((Activity) context, mview, intent);
                                break;
                            case R.id.menuDelete:
                                DialogInterface.OnClickListener dialogDelete = new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The positive button carries the "no" string and only
                                        // dismisses the dialog; the negative button carries the
                                        // "yes" string and runs the delete.
                                        switch (which) {
                                            case DialogInterface.BUTTON_POSITIVE:
                                                dialog.dismiss();
                                                break;
                                            case DialogInterface.BUTTON_NEGATIVE:
                                                Delete(model.getAccountid());
                                                break;
                                        }
                                    }
                                };

                                new AlertDialog.Builder(context)
                                        .setTitle(context.getString(R.string.deleteaccount))
                                        .setMessage(context.getString(R.string.questiondeleteaccount))
                                        .setPositiveButton(context.getString(R.string.no), dialogDelete)
                                        .setNegativeButton(context.getString(R.string.yes), dialogDelete).show();
                                break;
                        }
                        // Returns false for every item, reporting the click as not consumed.
                        return false;
                    }
                });
                popup.show();
            }
        });
    }

    private void Delete(int id) {
        // The shared list is cleared so that only this delete query is sent.
        MdlField.DATAQUERY.clear();
        MdlField.DATAQUERY.add(new AccountRepository(String.valueOf(id)).Delete());

        // Mode 2 marks a delete, alongside the 0 and 1 used for insert and update elsewhere.
        new VolleyExecute(context, MdlField.URL_SERVER + "post.php", 2, true).execute(MdlField.DATAQUERY);
        // Downloads the full account list ("ALL") into the same RecyclerView so the deleted row
        // drops out once new data arrives. The request is issued as soon as the delete call
        // returns.
        new VolleyDownloader(context, MdlField.URL_SERVER + "account.php", recyclerView, "account.php", "", false, "ALL").CheckingToken();
    }

    @Override
    public int getItemCount() {
        return accountModels.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * email shows the account's address, and buttonViewOption is the text view that opens the
         * options popup.
         */
        public TextView email, buttonViewOption;

        public ViewHolder(View view) {
            super(view);
            this.email = view.findViewById(R.id.tvRowAccount);
            this.buttonViewOption = view.findViewById(R.id.tvAccountOptions);
        }
    }
}
