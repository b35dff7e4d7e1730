/*
 * Shows a list of service parts in a RecyclerView, with one row per ServiceDtlModel showing its
 * part id, name and quantity. The adapter keeps the list reference it was given at construction
 * and reads from it directly, so later changes to that list appear only after the caller notifies
 * the adapter.
 */
package com.cyvonix.premierone.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonix.premierone.Model.ServiceDtlModel;
import com.cyvonix.premierone.R;

import java.util.ArrayList;

public class ServiceDetailsAdapter extends RecyclerView.Adapter<ServiceDetailsAdapter.ViewHolder> {
    ArrayList<ServiceDtlModel> serviceDtlModels = new ArrayList<>();
    Context context;
    RecyclerView recyclerView;

    public ServiceDetailsAdapter(Context context, ArrayList<ServiceDtlModel> serviceDtlModels, RecyclerView recyclerView) {
        this.context = context;
        this.serviceDtlModels = serviceDtlModels;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public ServiceDetailsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because the RecyclerView attaches the row itself;
        // passing the parent still lets the row XML's layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_service_details_layout, parent, false);
        return new ServiceDetailsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceDetailsAdapter.ViewHolder holder, int position) {
        ServiceDtlModel model = serviceDtlModels.get(position);
        // Each line is the localized label, a colon and a space, then the raw model value, so a
        // part id of 42 renders as the part label followed by ": 42"; a null value prints as
        // "null".
        holder.partid.setText(context.getString(R.string.part) + ": " + model.getPartid());
        holder.partname.setText(context.getString(R.string.name) + ": " + model.getPartname());
        holder.quantity.setText(context.getString(R.string.quantity) + ": " + model.getQuantity());
    }

    @Override
    public int getItemCount() {
        return serviceDtlModels.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView partid, partname, quantity;

        public ViewHolder(View view) {
            super(view);
            this.partid = view.findViewById(R.id.tvRowPartId);
            this.partname = view.findViewById(R.id.tvRowPartName);
            this.quantity = view.findViewById(R.id.tvRowQuantity);
        }
    }
}
