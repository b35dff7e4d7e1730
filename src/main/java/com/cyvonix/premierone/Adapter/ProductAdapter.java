/*
 * Lists products from a list of ProductModel in a RecyclerView, showing a running number, machine
 * id, production code, description and an active/inactive status. Each row's options popup lets
 * the user edit or delete, and both actions depend on the static MdlField.LOGIN_PROFILE. Edit
 * opens PartActivity and sets an ISENABLE flag from the profile. Delete is offered only to the
 * MANUFACTURING profile: it removes the product and all of its detail rows in one posted batch,
 * then reloads the list from product.php into the same RecyclerView.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonix.premierone.Activity.PartActivity;
import com.cyvonix.premierone.Animation.AnimationLayout;
import com.cyvonix.premierone.Connector.VolleyDownloader;
import com.cyvonix.premierone.Connector.VolleyExecute;
import com.cyvonix.premierone.Model.ProductModel;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Repository.ProductDetailRepository;
import com.cyvonix.premierone.Repository.ProductRepository;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list, which getItemCount and
     * onBindViewHolder read directly.
     */
    ArrayList<ProductModel> productmodel = new ArrayList<>();
    /**
     * Set by each onCreateViewHolder call. Inside the click listener, the onClick parameter named
     * view shadows this field, so the edit transition uses the clicked options view instead.
     */
    View view = null;
    Context context;
    /**
     * Used only after a delete, when it is passed to VolleyDownloader with the product.php
     * address.
     */
    RecyclerView recyclerView;
    Intent intent;

    public ProductAdapter(Context context, ArrayList<ProductModel> productmodel, RecyclerView recyclerView) {
        this.context = context;
        this.productmodel = productmodel;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public ProductAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_product_layout, parent, false);
        return new ProductAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductAdapter.ViewHolder holder, int position) {
        // model and holder are effectively final, which lets the anonymous listeners below capture
        // them.
        ProductModel model = productmodel.get(position);
        // Numbering starts at 1: position 0 shows "1", position 4 shows "5".
        holder.no.setText(String.valueOf(position + 1));
        holder.codepart.setText(context.getString(R.string.machineid) + ": " + model.getCodepart());
        holder.codeproduction.setText(context.getString(R.string.codeproduction) + ": " + model.getCodeproduction());
        holder.description.setText(context.getString(R.string.descriptionproduct) + ": " + model.getDescriptionproduct());
        // Only 0 counts as inactive; any other value, such as 1 or 2, shows the active label.
        String status = model.getStatusmachine() == 0? context.getString(R.string.deactive):context.getString(R.string.active);
        holder.status.setText("Status : "+status);

        holder.buttonViewOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new popup is built on every click and anchored to the row's options view.
                PopupMenu popup = new PopupMenu(context, holder.buttonViewOption);
                //Inflating the Popup using xml file
                popup.inflate(R.menu.crud_menu);

                // Force the popup to show menu icons
                try {
                    // Reaches PopupMenu's private mPopup helper by reflection and calls
                    // setForceShowIcon(true) so the icons show. Any failure is swallowed, and the
                    // menu then shows without icons.
                    Field mPopup = PopupMenu.class.getDeclaredField("mPopup");
                    mPopup.setAccessible(true);
                    Object menuPopupHelper = mPopup.get(popup);
                    Method setForceIcons = menuPopupHelper.getClass().getDeclaredMethod(
                            "setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                }catch (Exception e){}
                //registering popup with OnMenuItemClickListener
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        switch(item.getItemId()){
                            case R.id.menuEdit:

                                // The extras CODEPART, CODEPRODUCTION, DESCRIPTION and STATUS
                                // carry this row's values, and CRUD is set to 1. PartActivity must
                                // read the same keys.
                                intent = new Intent(context, PartActivity.class);
                                intent.putExtra("CODEPART",model.getCodepart());
                                intent.putExtra("CODEPRODUCTION",model.getCodeproduction());
                                intent.putExtra("DESCRIPTION",model.getDescriptionproduct());
                                intent.putExtra("STATUS",model.getStatusmachine());
                                intent.putExtra("CRUD", 1);

                                // When LOGIN_PROFILE is empty or null, ISENABLE is not put at all.
                                // Otherwise it is true only for MANUFACTURING; for example, any
                                // other non-empty profile gets false.
                                if (!TextUtils.isEmpty(MdlField.LOGIN_PROFILE)){
                                    if(MdlField.LOGIN_PROFILE.equals(MdlField.MANUFACTURING)) intent.putExtra("ISENABLE",true);
                                    else intent.putExtra("ISENABLE",false);
                                }

                                // Here view is the onClick parameter, the options view that was
                                // clicked. The cast needs an Activity context.
                                AnimationLayout.transitionToActivity((Activity) context, view, intent);
                                break;
                            case R.id.menuDelete:

                                // With an empty profile, choosing delete does nothing: no dialog
                                // and no message.
                                if (!TextUtils.isEmpty(MdlField.LOGIN_PROFILE)){
                                    // Profiles other than MANUFACTURING get the featurelimited
                                    // message through Utils.somethingHappened and never see the
                                    // dialog.
                                    if(MdlField.LOGIN_PROFILE.equals(MdlField.MANUFACTURING)) {
                                        // One listener serves both dialog buttons and tells them
                                        // apart by the which argument.
                                        DialogInterface.OnClickListener dialogDelete = new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                switch (which) {
                                                    // The positive button carries the "no" label and
                                                    // only closes the dialog.
                                                    case DialogInterface.BUTTON_POSITIVE:
                                                        dialog.dismiss();
                                                        break;
                                                    // The negative button carries the "yes" label and
                                                    // deletes by this row's production code.
                                                    case DialogInterface.BUTTON_NEGATIVE:
                                                        Delete(model.getCodeproduction());
                                                        break;
                                                }
                                            }
                                        };

                                        // This dialog sets only a title, with no message line.
                                        new AlertDialog.Builder(context)
                                                .setTitle(context.getString(R.string.deleteproduct))
                                                .setPositiveButton(context.getString(R.string.no), dialogDelete)
                                                .setNegativeButton(context.getString(R.string.yes), dialogDelete)
                                                .show();
                                    }else Utils.somethingHappened(context,context.getString(R.string.featurelimited),MdlField.TOASTLENGTSHORT);
                                }
                                break;
                        }
                        // Returns false for every item.
                        return false;
                    }
                });
                //finally showing the popup
                popup.show();
            }
        });
    }

    /**
     * Queues two statements keyed by the same production code: first the product delete from
     * ProductRepository, then ProductDetailRepository.DeleteAll. It posts both in one list to
     * post.php, then reloads product.php with "ALL".
     */
    private void Delete(String code){
        // The shared static list is cleared before the profile check, so it is emptied even when
        // the delete is refused.
        MdlField.DATAQUERY.clear();
        // The profile is checked again here even though the dialog is only shown to MANUFACTURING.
        // Otherwise a toast is shown and nothing is posted.
        if(MdlField.LOGIN_PROFILE.equals(MdlField.MANUFACTURING)) {
            String sqlDelete = new ProductRepository(code).Delete();
            MdlField.DATAQUERY.add(sqlDelete);

            // The same code string is passed to the detail repository, so the product and its
            // parts are removed in the same batch.
            sqlDelete = new ProductDetailRepository(code).DeleteAll();
            MdlField.DATAQUERY.add(sqlDelete);

            new VolleyExecute(context, MdlField.URL_SERVER+"post.php", 2, true).execute(MdlField.DATAQUERY);
            // The reload starts right after the post request and targets the same RecyclerView.
            new VolleyDownloader(context,MdlField.URL_SERVER+"product.php",recyclerView,"product.php","",false, "ALL").CheckingToken();
        } else Toast.makeText(context, context.getString(R.string.featurelimited), Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getItemCount() {
        // Reflects the caller's list, so changes show up after the adapter is notified.
        return productmodel.size();
    }

    /**
     * Caches the six text views of list_product_layout. The tvProductOptions view serves as the
     * options button.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        public TextView no, codepart, codeproduction, description, status, buttonViewOption;
        public ViewHolder(View view){
            super(view);
            this.no = view.findViewById(R.id.SNo);
            this.codepart = view.findViewById(R.id.tvRowCodePart);
            this.codeproduction = view.findViewById(R.id.tvRowCodeProduction);
            this.description = view.findViewById(R.id.tvRowDescriptionProduct);
            this.status = view.findViewById(R.id.tvRowStatusMachine);
            this.buttonViewOption = view.findViewById(R.id.tvProductOptions);
        }
    }
}
