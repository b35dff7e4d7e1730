/*
 * Lists the part rows of products from a list of ProductDetailModel in a RecyclerView, showing a
 * number, part id, production code, part name and an active/inactive status. Each row's options
 * popup opens ProductDetailActivity for editing, or asks for confirmation before deleting. A
 * delete goes through the static MdlField.DATAQUERY list and is posted to the server only for the
 * MANUFACTURING profile. The list is then reloaded from productdetail.php for the deleted row's
 * production code, into the RecyclerView given to the constructor.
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

import com.cyvonix.premierone.Activity.ProductDetailActivity;
import com.cyvonix.premierone.Animation.AnimationLayout;
import com.cyvonix.premierone.Connector.VolleyDownloader;
import com.cyvonix.premierone.Connector.VolleyExecute;
import com.cyvonix.premierone.Model.ProductDetailModel;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Repository.ProductDetailRepository;
import com.cyvonix.premierone.Utilities.MdlField;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class ProductDetailAdapter extends RecyclerView.Adapter<ProductDetailAdapter.ViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list, which the adapter reads
     * directly.
     */
    ArrayList<ProductDetailModel> productDetailModels = new ArrayList<>();
    /**
     * Set by onCreateViewHolder. Inside the click listener, the onClick parameter view shadows it,
     * so the transition uses the clicked options view.
     */
    View view = null;
    Context context;
    /**
     * Passed to VolleyDownloader after a delete, so the reload goes to this same RecyclerView.
     */
    RecyclerView recyclerView;
    Intent intent;

    public ProductDetailAdapter(Context context, ArrayList<ProductDetailModel> productDetailModels, RecyclerView recyclerView) {
        this.context = context;
        this.productDetailModels = productDetailModels;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public ProductDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_product_detail_layout,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ProductDetailAdapter.ViewHolder holder, int position) {
        // Declared final so the listeners can capture this row's model.
        final ProductDetailModel model = productDetailModels.get(position);
        // Numbering starts at 1: position 0 shows "1".
        holder.no.setText(String.valueOf(position+1));
        holder.partid.setText(context.getString(R.string.part)+": "+model.getPartid());
        holder.codeproduction.setText(context.getString(R.string.codeproduction)+": "+model.getCodeproduction());
        holder.partname.setText(context.getString(R.string.description)+": "+model.getPartname());
        // Only 0 shows the inactive label; any other value, such as 1, shows the active label.
        String status = model.getStatuspart() == 0 ? context.getString(R.string.deactive):context.getString(R.string.active);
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
                    // Uses reflection on PopupMenu's private mPopup helper to call
                    // setForceShowIcon(true). Exceptions are ignored, and the menu then appears
                    // without icons.
                    Field mPopup = PopupMenu.class.getDeclaredField("mPopup");
                    mPopup.setAccessible(true);
                    Object menuPopupHelper = mPopup.get(popup);
                    Method setForceIcons = menuPopupHelper.getClass().getDeclaredMethod(
                            "setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                } catch (Exception e) {
                }
                //registering popup with OnMenuItemClickListener
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        switch(item.getItemId()){
                            case R.id.menuEdit:
                                // The extras ID, CODEPRODUCTION, PARTID, PARTNAME and STATUS carry
                                // this row's values. ProductDetailActivity must use the same keys.
                                intent = new Intent(context, ProductDetailActivity.class);
                                intent.putExtra("ID",model.getProductdtlid());
                                intent.putExtra("CODEPRODUCTION",model.getCodeproduction());
                                intent.putExtra("PARTID",model.getPartid());
                                intent.putExtra("PARTNAME",model.getPartname());
                                intent.putExtra("STATUS",model.getStatuspart());
                                // The cast to Activity requires the adapter to be built with an
                                // Activity context.
                                AnimationLayout.transitionToActivity((Activity) context, view, intent);
                                break;
                            case R.id.menuDelete:
                                // Unlike the product list, this dialog is shown for every profile;
                                // the profile is checked only inside Delete.
                                DialogInterface.OnClickListener dialogDelete = new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        switch (which){
                                            // The positive button carries the "no" label and only
                                            // closes the dialog.
                                            case DialogInterface.BUTTON_POSITIVE:
                                                dialog.dismiss();
                                                break;
                                            // The negative button carries the "yes" label and
                                            // passes both the detail id and the production code,
                                            // so the reload can be limited to that product.
                                            case DialogInterface.BUTTON_NEGATIVE:
                                                Delete(model.getProductdtlid(), model.getCodeproduction());
                                                break;
                                        }
                                    }
                                };

                                // The dialog waits for the user; nothing is deleted until a button
                                // is pressed.
                                new AlertDialog.Builder(context)
                                        .setTitle(context.getString(R.string.deletepart))
                                        .setMessage(context.getString(R.string.questiondeletepart))
                                        .setPositiveButton(context.getString(R.string.no),dialogDelete)
                                        .setNegativeButton(context.getString(R.string.yes),dialogDelete)
                                        .show();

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
     * For MANUFACTURING, it builds a DeleteSelected statement for the detail id, converted to text
     * (for example, 12 becomes "12"), and posts it alone to post.php. It then reloads
     * productdetail.php, passing codeproduction where the other lists pass "ALL".
     */
    private void Delete(int id, String codeproduction) {

        // The shared static list is cleared first, even when the profile check below refuses the
        // delete.
        MdlField.DATAQUERY.clear();
        // equals is called directly on LOGIN_PROFILE, so it must be non-null when this method
        // runs.
        if (MdlField.LOGIN_PROFILE.equals(MdlField.MANUFACTURING)){
            String sqlDelete = new ProductDetailRepository(String.valueOf(id)).DeleteSelected();
            MdlField.DATAQUERY.add(sqlDelete);

            new VolleyExecute(context, MdlField.URL_SERVER+"post.php", 2, true).execute(MdlField.DATAQUERY);
            // The reload starts right after the post request and shows the parts of the same
            // production code.
            new VolleyDownloader(context,MdlField.URL_SERVER+"productdetail.php",recyclerView,"productdetail.php","",false,codeproduction).CheckingToken();
        } else Toast.makeText(context, context.getString(R.string.featurelimited), Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getItemCount() {
        // Reflects the caller's list, so changes show up after the adapter is notified.
        return productDetailModels.size();
    }

    /**
     * Caches the six text views of list_product_detail_layout. The tvProductDtlOptions view serves
     * as the options button.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        public TextView no, codeproduction, partid, partname, status, buttonViewOption;
        public ViewHolder(View view){
            super(view);
            this.no = view.findViewById(R.id.SNo);
            this.codeproduction = view.findViewById(R.id.tvRowDtlCodeProduction);
            this.partid = view.findViewById(R.id.tvRowDtlPartId);
            this.partname = view.findViewById(R.id.tvRowDtlPartName);
            this.status = view.findViewById(R.id.tvRowDtlStatusPart);
            this.buttonViewOption = view.findViewById(R.id.tvProductDtlOptions);
        }
    }
}
