/*
 * Shows store products in a RecyclerView, one row per OcModel, with a thumbnail, name, model code,
 * price, stock, a points-based rating and weight. A tap goes through the ViewHolder's own View
 * click handler to the ClickListener set during bind. That listener packs the row's product, stock
 * status, manufacturer, unit and description fields into extras and opens ProductPriceActivity.
 */
package com.cyvonix.premierone.Adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cyvonix.premierone.Activity.ProductPriceActivity;
import com.cyvonix.premierone.Interface.ClickListener;
import com.cyvonix.premierone.Model.OcModel;
import com.cyvonix.premierone.Model.OcProductmodel;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Utilities.Utils;

import java.util.ArrayList;

public class OcProductAdapter extends RecyclerView.Adapter<OcProductAdapter.ViewHolder> {

    /**
     * Holds the caller's list itself; the constructor replaces this initial empty list.
     */
    public ArrayList<OcModel> ocModels = new ArrayList<>();
    Context context;
    RecyclerView recyclerView;
    Intent intent;

    public OcProductAdapter(Context context, ArrayList<OcModel> ocModels, RecyclerView recyclerView) {
        this.context = context;
        this.ocModels = ocModels;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_priceproduct_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final OcModel ocModel = ocModels.get(position);

        // productmodel must really be an OcProductmodel here, or this cast throws
        // ClassCastException.
        final String imagepath = ((OcProductmodel) ocModel.productmodel).image;

        // TextUtils.isEmpty treats both null and "" as empty; in either case Glide is not called
        // for this row.
        if (!TextUtils.isEmpty(imagepath)) {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.image_placeholder);
            // The placeholder shows while the image loads, and the result is resized to 250 by 250
            // pixels.
            options.override(250, 250);
            Glide.with(context)
                    .load("https://shop.example/premieronecart/image/" + imagepath)
                    .apply(options)
                    .into(holder.imgThumbnailProductChart);
        }

        holder.nameProduct.setText(ocModel.productDescriptionModel.name);
        holder.tvRowCodePart.setText("Model: " + ocModel.productmodel.model);

        // A price of exactly 0 shows the "Price Call" text. Any other value, for example 150000,
        // is formatted by Utils.setCurrencyIdr.
        if (ocModel.productmodel.price == 0) {
            holder.price.setText("Price Call");
        } else {
            holder.price.setText(Utils.setCurrencyIdr(ocModel.productmodel.price));
        }

        holder.stock.setText("Stok:" + String.valueOf(ocModel.productmodel.quantity));
        // points goes through its string form to a float; for example, 4 becomes "4" and then 4.0f
        // stars.
        holder.ratingProduct.setRating(Float.parseFloat(String.valueOf(ocModel.productmodel.points)));
        holder.feedbackProduct.setText(String.valueOf(ocModel.productmodel.points));
        holder.weight.setText(context.getString(R.string.weight) + ": " + String.valueOf(ocModel.productmodel.weight));


        // A new listener is installed on every bind, so a recycled holder opens the product bound
        // now. The callback ignores its position argument and uses the captured ocModel.
        holder.setOnClickListener(new ClickListener() {
            @Override
            public void onItemClick(int position) {
                intent = new Intent(context, ProductPriceActivity.class);
                // Extras come from productmodel and from the stock status, manufacturer, weight
                // unit, length unit and description sub-models, so each of these must be non-null
                // before a tap.
                intent.putExtra("ID", ocModel.productmodel.product_id);
                intent.putExtra("MODEL", ocModel.productmodel.model);
                intent.putExtra("QUANTITY", ocModel.productmodel.quantity);
                intent.putExtra("IMGPATH", ((OcProductmodel) ocModel.productmodel).image);
                intent.putExtra("PRICE", ocModel.productmodel.price);
                intent.putExtra("STOCKSTATUS", ocModel.stockStatusModel.stockname);
                intent.putExtra("MANUFACTURER", ocModel.manufacturerModel.manufacturername);
                intent.putExtra("POINT", ocModel.productmodel.points);
                intent.putExtra("CATEGORYNAME", ((OcProductmodel) ocModel.productmodel).categoryname);
                intent.putExtra("WEIGHT", ocModel.productmodel.weight);
                intent.putExtra("WEIGHTNAME", ocModel.weightClassDescriptionModel.unit);
                intent.putExtra("LENGTH", ocModel.productmodel.length);
                intent.putExtra("LENGTHNAME", ocModel.lengthClassDescriptionModel.lengthunit);
                intent.putExtra("WIDTH", ocModel.productmodel.width);
                intent.putExtra("HEIGHT", ocModel.productmodel.height);
                intent.putExtra("PRODUCTNAME", ocModel.productDescriptionModel.name);
                intent.putExtra("DESCRIPTION", ocModel.productDescriptionModel.description);
                // The LINK extra carries the description's metakeyword value.
                intent.putExtra("LINK", ocModel.productDescriptionModel.metakeyword);
                intent.putExtra("VIEWED", ocModel.productmodel.viewed);
                context.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        return ocModels.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView isSecond, tvRowCodePart, nameProduct, price, feedbackProduct, weight, storeName, stock;
        public ImageView imgThumbnailProductChart, imgListFavProduct;
        public RatingBar ratingProduct;
        public LinearLayout layProduct;
        public ClickListener clickListener;

        public ViewHolder(final View itemView) {
            super(itemView);

            imgThumbnailProductChart = itemView.findViewById(R.id.imgThumbnailProductChart);
            imgListFavProduct = itemView.findViewById(R.id.imgListFavProduct);
            ratingProduct = itemView.findViewById(R.id.ratingProduct);
            nameProduct = itemView.findViewById(R.id.tvRowNameProductChart);
            price = itemView.findViewById(R.id.tvRowPriceProduct);
            feedbackProduct = itemView.findViewById(R.id.tvRowFeedbackProduct);
            stock = itemView.findViewById(R.id.tvRowStartCredit);
            weight = itemView.findViewById(R.id.tvRowFeedbackUser);
            tvRowCodePart = itemView.findViewById(R.id.tvRowCodePart);
            layProduct = itemView.findViewById(R.id.layProduct);

            // The holder registers itself as the row's click handler once; each bind only swaps
            // the ClickListener it forwards to.
            itemView.setOnClickListener(this);
        }

        public void setOnClickListener(ClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onClick(View v) {
            // Forwards the layout position. This throws NullPointerException if no ClickListener
            // has been set yet.
            clickListener.onItemClick(getLayoutPosition());
        }
    }
}
