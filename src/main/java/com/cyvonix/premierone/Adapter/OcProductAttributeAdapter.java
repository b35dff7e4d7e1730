/*
 * Lists product attributes by name, one row per attribute. Tapping a row opens
 * SparepartByCategoryActivity with that attribute's id and name as extras. The holder handles the
 * row click itself and forwards it to the ClickListener that each bind installs.
 */
package com.cyvonix.premierone.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonix.premierone.Activity.SparepartByCategoryActivity;
import com.cyvonix.premierone.Interface.ClickListener;
import com.cyvonix.premierone.Model.OcProductAttributeModel;
import com.cyvonix.premierone.R;

import java.util.ArrayList;

public class OcProductAttributeAdapter extends RecyclerView.Adapter<OcProductAttributeAdapter.ViewHolder> {

    /**
     * Replaced in the constructor by the caller's list itself, not a copy.
     */
    ArrayList<OcProductAttributeModel> ocProductAttributeModels = new ArrayList<>();
    Context context;
    RecyclerView recyclerView;
    Intent intent;

    public OcProductAttributeAdapter(Context context, ArrayList<OcProductAttributeModel> ocProductAttributeModels, RecyclerView recyclerView) {
        this.context = context;
        this.ocProductAttributeModels = ocProductAttributeModels;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_attribute_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Declared final so the click listener below captures this row's attribute.
        final OcProductAttributeModel productAttributeModel = ocProductAttributeModels.get(position);

        // The attribute name is shown in the view that the layout names tvRowFeedbackWriteBy.
        holder.tvRowFeedbackWriteBy.setText(productAttributeModel.attributename);

        // Replaced on every bind so a recycled holder opens the attribute now bound; the position
        // argument goes unused.
        holder.setOnClickListener(new ClickListener() {
            @Override
            public void onItemClick(int position) {
                intent = new Intent(context, SparepartByCategoryActivity.class);
                // The target activity receives both the attribute id and its name for this row.
                intent.putExtra("ATTRIBUTEID", productAttributeModel.attributeid);
                intent.putExtra("ATTRIBUTENAME", productAttributeModel.attributename);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return ocProductAttributeModels.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView tvRowFeedbackDescription, tvRowFeedbackPosting, tvRowFeedbackWriteBy;
        public RatingBar rateBarFeedback;
        public ClickListener clickListener;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // This is the only view the holder looks up, and the only one onBindViewHolder writes
            // to.
            tvRowFeedbackWriteBy = itemView.findViewById(R.id.tvRowFeedbackWriteBy);
            itemView.setOnClickListener(this);
        }

        public void setOnClickListener(ClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onClick(View v) {
            // Forwards the layout position to whichever ClickListener the latest bind set.
            clickListener.onItemClick(getLayoutPosition());
        }
    }
}
