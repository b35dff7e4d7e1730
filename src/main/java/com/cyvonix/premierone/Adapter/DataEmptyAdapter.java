/*
 * Fills a RecyclerView with placeholder rows that are shown when a list has no data, picking each
 * row's image from the server endpoint name it is given. The endpoint name is fixed at
 * construction. Each bind sets the row's title from the model and loads an icon through Glide with
 * a placeholder and a fixed size. The description is filled in but then hidden. Any endpoint name
 * it does not recognise gets a not-found image.
 */
package com.cyvonix.premierone.Adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cyvonix.premierone.Model.DataEmptyModel;
import com.cyvonix.premierone.R;

import java.util.ArrayList;

public class DataEmptyAdapter extends RecyclerView.Adapter<DataEmptyAdapter.ViewHolder> {

    /**
     * Supplied by the caller and indexed directly by position; its size is the row count.
     */
    ArrayList<DataEmptyModel> dataEmptyModels = new ArrayList<>();
    Context context;
    /**
     * Endpoint file name such as "customer.php"; it must not be null, because onBindViewHolder
     * calls equals on it.
     */
    String nametable;
    Intent intent;
    Resources resources;

    public DataEmptyAdapter(Context context, ArrayList<DataEmptyModel> dataEmptyModels, String nametable) {
        this.context = context;
        this.nametable = nametable;
        this.dataEmptyModels = dataEmptyModels;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tittle, desctiption;
        public ImageView img;
        public ViewHolder(View view) {
            super(view);
            this.img = view.findViewById(R.id.imgTittleEmpty);
            this.tittle = view.findViewById(R.id.tvTittleEmpty);
            this.desctiption = view.findViewById(R.id.tvDesriptionEmpty);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_empty_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final DataEmptyModel model = dataEmptyModels.get(position);
        holder.tittle.setText(model.getTittle());
        // Every icon load uses an image_placeholder while loading and a fixed 250 by 250 target
        // size.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.image_placeholder);
        options.override(250, 250);
        // Header lists ("customer.php", "distributor.php", "maindistributor.php") get
        // ic_user_meeting, and their "_dtl" detail lists get ic_user. So "customer_dtl.php" shows
        // ic_user.
        if (nametable.equals("customer.php")) {
            Glide.with(context).load(R.drawable.ic_user_meeting).apply(options).into(holder.img);
        }else if (nametable.equals("customer_dtl.php")) {
            Glide.with(context).load(R.drawable.ic_user).apply(options).into(holder.img);
        }else if (nametable.equals("distributor.php")) {
            Glide.with(context).load(R.drawable.ic_user_meeting).apply(options).into(holder.img);
        }else if (nametable.equals("distributor_dtl.php")) {
            Glide.with(context).load(R.drawable.ic_user).apply(options).into(holder.img);
        }else if (nametable.equals("maindistributor.php")) {
            Glide.with(context).load(R.drawable.ic_user_meeting).apply(options).into(holder.img);
        }else if (nametable.equals("maindistributor_dtl.php")) {
            Glide.with(context).load(R.drawable.ic_user).apply(options).into(holder.img);
        }else if (nametable.equals("users.php")) {
            Glide.with(context).load(R.drawable.ic_user).apply(options).into(holder.img);
        }else if (nametable.equals("complaint.php")) {
            Glide.with(context).load(R.drawable.ic_complaint_48dp).apply(options).into(holder.img);
        }else if (nametable.equals("service.php")) {
            Glide.with(context).load(R.drawable.ic_service).apply(options).into(holder.img);
        }else if (nametable.equals("solvecomplaint.php")) {
            Glide.with(context).load(R.drawable.ic_handling_complaint).apply(options).into(holder.img);
        }else if (nametable.equals("gallery.php") || nametable.equals("gallery_solve.php") || nametable.equals("service_gallery.php")) {
            Glide.with(context).load(R.drawable.ic_gallery).apply(options).into(holder.img);
        }else if (nametable.equals("comments.php") || nametable.equals("service_comments.php")) {
            Glide.with(context).load(R.drawable.ic_chat).apply(options).into(holder.img);
        }else if (nametable.equals("pic.php")) {
            Glide.with(context).load(R.drawable.ic_user).apply(options).into(holder.img);
        }else if (nametable.equals("account.php")) {
            Glide.with(context).load(R.drawable.ic_user_one).apply(options).into(holder.img);
        }else if (nametable.equals("info_maintenance.php")) {
            Glide.with(context).load(R.drawable.ic_maintenance).apply(options).into(holder.img);
        }else if (nametable.equals("product.php") || nametable.equals("service_dtl.php")) {
            Glide.with(context).load(R.drawable.ic_machine).apply(options).into(holder.img);
        }else {
            Glide.with(context).load(R.drawable.not_found).apply(options).into(holder.img);
        }
        // The text is set but the view is then set to GONE, so only the title and image are
        // visible.
        holder.desctiption.setText(model.getDescription());
        holder.desctiption.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return dataEmptyModels.size();
    }

}
