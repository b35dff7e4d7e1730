/*
 * Turns maintenance reminder records into RecyclerView rows, each with a localized reminder
 * message, a posting-date line, an unread dot and, for finished records, a status, an action date
 * and an attachment image. Tapping a row, under some login profiles and tasks, marks an unread
 * record as read. It hides the dot, lowers the shared notification count, refreshes the menu and
 * launcher badge, posts an update query through the shared MdlField.DATAQUERY list, then reloads
 * the list into the held RecyclerView. The do-maintenance icon opens MaintenanceActivity for
 * records not yet done. The context must be an Activity, because it is cast for menu invalidation
 * and screen transitions.
 */
package com.cyvonix.premierone.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cyvonix.premierone.Activity.MaintenanceActivity;
import com.cyvonix.premierone.Animation.AnimationLayout;
import com.cyvonix.premierone.BadgeNotification.ShortcutBadger;
import com.cyvonix.premierone.Connector.VolleyDownloader;
import com.cyvonix.premierone.Connector.VolleyExecute;
import com.cyvonix.premierone.Interface.ClickListener;
import com.cyvonix.premierone.Model.InfoMaintenanceModel;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Repository.InfoMaintenanceRepository;
import com.cyvonix.premierone.Utilities.MdlField;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class InfoMaintenanceAdapter extends RecyclerView.Adapter<InfoMaintenanceAdapter.ViewHolder> {
    /*Deklarasi Variable*/
    ArrayList<InfoMaintenanceModel> infoMaintenanceModels = new ArrayList<>();
    Context context;
    /**
     * Holds the most recently inflated row; every onCreateViewHolder call overwrites it.
     */
    View view = null;
    String ticketid;
    RecyclerView recycleView;
    /**
     * Set by the row click listener just before UpdateRead runs, and read by UpdateRead to build
     * the update query, so the two must stay in that order.
     */
    int infoid;

    /*Constructor*/
    public InfoMaintenanceAdapter(Context context, ArrayList<InfoMaintenanceModel> infoMaintenanceModels, RecyclerView recycleView){
        this.context = context;
        this.infoMaintenanceModels = infoMaintenanceModels;
        this.recycleView = recycleView;
    }

    /*Create View List Info Maintenance Layout*/
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup holder, int viewType) {
        view = LayoutInflater.from(holder.getContext()).inflate(R.layout.list_notification_layout, holder, false);
        return new ViewHolder(view);
    }

    /*Set Value Item Recycle View*/
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final InfoMaintenanceModel model = infoMaintenanceModels.get(position);
        // Row number is 1-based, so position 0 shows "1".
        holder.no.setText(String.valueOf(position + 1));
        holder.nodo.setText(context.getString(R.string.withdo) + ": " + model.getNodo());

        //Monthly
        String monthly = "";
        final String popupmonthly;
        // With an empty language code the ordinal stays "". With "in", only First, Second, Third
        // and Fourth are mapped to the listed words, and any other value also yields "". For
        // example "Third" becomes "Ketiga". Any other language shows the raw value.
        if(!TextUtils.isEmpty(MdlField.CODE_LANGUANGE))
        {
            if(MdlField.CODE_LANGUANGE.equals("in"))
            {
                // These are separate ifs rather than else-ifs, but the values are distinct, so at
                // most one assignment happens.
                if (model.getPopupmonthly().equals("First")) {
                    monthly = "Pertama";
                }
                if (model.getPopupmonthly().equals("Second")) {
                    monthly = "Kedua";
                }
                if (model.getPopupmonthly().equals("Third")) {
                    monthly = "Ketiga";
                }
                if (model.getPopupmonthly().equals("Fourth")) {
                    monthly = "Keempat";
                }
                popupmonthly = monthly;
            }else
            {
                popupmonthly = model.getPopupmonthly();
            }
        }else{
            popupmonthly = monthly;
        }

        //Message
        String message = context.getString(R.string.message) + ":\n"
                + context.getString(R.string.deardistributor) + " " + model.getMaindistributorname() + "\n"
                + context.getString(R.string.pleasedomaintencance) + "\n"
                + String.valueOf(model.getIntervalpopup()) + " " + context.getString(R.string.month) + " " + popupmonthly + "\n"
                + context.getString(R.string.withdo) + " " + model.getNodo() + "\n"
                + context.getString(R.string.tocustomer) + " "+model.getCustomer()+"\n"
                + context.getString(R.string.hasitbeendone);
        holder.message.setText(message);

        // A posting date of 0000-00-00 is treated as not posted yet: the row shows the
        // getDateafteddedd date in red. Both branches set the colour, because recycled holders
        // keep the colour from their previous row.
        if (model.getDateposting().equals("0000-00-00")) {
            holder.dateposting.setText(context.getString(R.string.notificationwillappear)+": "+model.getDateafteddedd());
            holder.dateposting.setTextColor(Color.RED);
        } else {
            holder.dateposting.setText(context.getString(R.string.createddate)+": "+model.getDateposting());
            holder.dateposting.setTextColor(Color.BLACK);
        }

        //Is read
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.image_placeholder);
        options.override(250, 250);
        // Every row loads the orange circle at 250x250 with a placeholder; whether it is seen
        // depends only on the isread flag below.
        Glide.with(context).load(R.drawable.ic_circle_orange).apply(options).into(holder.imgRowIsRead);

        // INVISIBLE, not GONE, so the row layout keeps the dot's space whether read or not.
        if (model.getIsread() == 1) {
            holder.imgRowIsRead.setVisibility(View.INVISIBLE);
        } else {
            holder.imgRowIsRead.setVisibility(View.VISIBLE);
        }

        //Attachment
        if (model.getIsdone() == 1) {
            // The attachment is loaded only when the file path is non-empty.
            if (!TextUtils.isEmpty(model.getFilepath())) Picasso.with(context).load(model.getFilepath()).into(holder.imgRowAttachment);
            holder.tvRowStatusMaintenance.setText(context.getString(R.string.withstatus) + ": " + context.getString(R.string.finished));
            holder.tvRowStatusMaintenance.setTextColor(Color.GREEN);
            holder.tvRowActionDate.setText(context.getString(R.string.actiondate) + ": " + model.getActiondate());
            holder.imgRowAttachment.setVisibility(View.VISIBLE);
            holder.tvRowActionDate.setVisibility(View.VISIBLE);
            holder.tvRowStatusMaintenance.setVisibility(View.VISIBLE);
        } else {
            holder.imgRowAttachment.setVisibility(View.GONE);
            holder.tvRowActionDate.setVisibility(View.GONE);
            holder.tvRowStatusMaintenance.setVisibility(View.GONE);
        }

        /*Function Click Card*/
        holder.setOnClickListener(new ClickListener() {
            @Override
            public void onItemClick(int putId) {
                //Click isread
                if(!MdlField.LOGIN_PROFILE.equals(MdlField.MANUFACTURING)) {
                    if(!MdlField.TASK.equals(MdlField.TASKPLANNING)) {
                        if(!MdlField.TASK.equals(MdlField.TASKRENCANA)) {
                            if (model.getIsread() == 0) {
                                infoid = infoMaintenanceModels.get(putId).getInfoid();
                                holder.imgRowIsRead.setVisibility(View.INVISIBLE);
                                UpdateRead();
                            }
                        }
                    }
                }
            }
        });

        /*Click Do Maintenance*/
        holder.imgRowDoMaintenance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finished records only get a toast; the maintenance screen is not opened.
                if (model.getIsdone() == 1) {
                    Toast.makeText(context, context.getString(R.string.actionalreadydone), Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(context, MaintenanceActivity.class);
                intent.putExtra("INFOID", model.getInfoid());
                intent.putExtra("NODO", model.getNodo());
                intent.putExtra("LOCATION", model.getFilename());
                // The cast requires that the adapter was built with an Activity context.
                AnimationLayout.transitionToActivity((Activity) context, v, intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return infoMaintenanceModels.size();
    }

    /*Update Isread Info Maintenance*/
    private void UpdateRead(){
        // Lowers the shared unread count by one, then invalidates the options menu so it redraws,
        // and pushes the same count to the launcher badge.
        MdlField.mNotificationsCount = MdlField.mNotificationsCount - 1;
        ActivityCompat.invalidateOptionsMenu((Activity) context);
        ShortcutBadger.applyCount(context,MdlField.mNotificationsCount);

        // The shared list is cleared first, so this request carries only the single mark-read
        // query for infoid.
        MdlField.DATAQUERY.clear();
        InfoMaintenanceRepository repository = new InfoMaintenanceRepository(String.valueOf(infoid));
        String query = repository.UpdateReaded(1);
        MdlField.DATAQUERY.add(query);

        /*Volley Store*/
        VolleyExecute volleyExecute = new VolleyExecute(context,MdlField.URL_SERVER + "post.php",1,false);
        volleyExecute.execute(MdlField.DATAQUERY);

        //Refresh
        VolleyDownloader volleyDownloader = new VolleyDownloader(context,MdlField.URL_SERVER + "info_maintenance.php",recycleView,"info_maintenance.php",MdlField.SELECTED_NOTIF_ACTIVE,false,String.valueOf(MdlField.MAINDISTRIBUTOR_ID));
        volleyDownloader.CheckingToken();
    }

    /*Class View*/
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView no, nodo, message, dateposting,tvRowStatusMaintenance,tvRowActionDate;
        public LinearLayout layout;
        ImageView imgRowIsRead,imgRowDoMaintenance,imgRowAttachment;
        public ClickListener longClickListener;

        public ViewHolder(@NonNull View v) {
            super(v);
            no = v.findViewById(R.id.SNo);
            nodo = v.findViewById(R.id.tvRowNoDo);
            message = v.findViewById(R.id.tvRowMessage);
            dateposting = v.findViewById(R.id.tvRowDatePosting);
            tvRowStatusMaintenance = v.findViewById(R.id.tvRowStatusMaintenance);
            tvRowActionDate = v.findViewById(R.id.tvRowActionDate);
            layout = v.findViewById(R.id.cvNotification);
            imgRowIsRead = v.findViewById(R.id.imgRowIsRead);
            imgRowDoMaintenance = v.findViewById(R.id.imgRowDoMaintenance);
            imgRowAttachment = v.findViewById(R.id.imgRowAttachment);
            v.setOnClickListener(this);
        }

        public void setOnClickListener(ClickListener clickListener) {
            longClickListener = clickListener;
        }

        @Override
        public void onClick(View v) {
            longClickListener.onItemClick(getLayoutPosition());
        }
    }
}
