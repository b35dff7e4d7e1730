/*
 * Lists product reviews, each row showing author, date added, star rating and review text. Each
 * holder forwards row clicks to a ClickListener, and every bind installs one whose onItemClick
 * does nothing, so tapping a review has no effect.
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

import com.cyvonix.premierone.Interface.ClickListener;
import com.cyvonix.premierone.Model.OcReviewModel;
import com.cyvonix.premierone.R;

import java.util.ArrayList;

public class OcProductReviewAdapter extends RecyclerView.Adapter<OcProductReviewAdapter.ViewHolder> {

    /**
     * Holds the caller's list of reviews itself; the constructor replaces this initial empty list.
     */
    ArrayList<OcReviewModel> productFeedbackModels = new ArrayList<>();
    Context context;
    RecyclerView recyclerView;
    Intent intent;

    public OcProductReviewAdapter(Context context, ArrayList<OcReviewModel> productFeedbackModels, RecyclerView recyclerView) {
        this.context = context;
        this.productFeedbackModels = productFeedbackModels;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_product_feedback_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final OcReviewModel reviewModel = productFeedbackModels.get(position);

        holder.tvRowFeedbackWriteBy.setText(reviewModel.author);
        // dateadded is shown exactly as stored, with no reformatting.
        holder.tvRowFeedbackPosting.setText(reviewModel.dateadded);
        // rating goes through its string form to a float; for example, 5 becomes "5" and then 5.0f
        // stars.
        holder.rateBarFeedback.setRating(Float.parseFloat(String.valueOf(reviewModel.rating)));
        holder.tvRowFeedbackDescription.setText(reviewModel.text);
        // Installing even an empty listener means onClick always has a non-null clickListener to
        // call once the row is bound.
        holder.setOnClickListener(new ClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return productFeedbackModels.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView tvRowFeedbackDescription, tvRowFeedbackPosting, tvRowFeedbackWriteBy;
        public RatingBar rateBarFeedback;
        public ClickListener clickListener;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // All four views that onBindViewHolder fills are looked up once here, so binding only
            // sets their contents.
            rateBarFeedback = itemView.findViewById(R.id.rateBarFeedback);
            tvRowFeedbackWriteBy = itemView.findViewById(R.id.tvRowFeedbackWriteBy);
            tvRowFeedbackPosting = itemView.findViewById(R.id.tvRowFeedbackPosting);
            tvRowFeedbackDescription = itemView.findViewById(R.id.tvRowFeedbackDescription);
            itemView.setOnClickListener(this);
        }

        public void setOnClickListener(ClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onClick(View v) {
            // Calls the empty listener from bind, so a tap changes nothing.
            clickListener.onItemClick(getLayoutPosition());
        }
    }
}
