/*
 * Binds a list of complaint records into RecyclerView rows, turning each record's fields into
 * labelled text from string resources and its status into a coloured circle loaded with Picasso.
 * What each row shows and which controls it offers depend on the static login state held in
 * MdlField (LOGIN_PROFILE and LOGIN_ID), read again on every bind. Row controls either open other
 * activities through AnimationLayout with the ticket's data as extras, or start server requests
 * through VolleyDownloader and VolleyDownloaderTemp keyed by ticket id. Deleting builds a batch of
 * delete queries in the shared MdlField.DATAQUERY list, posts it, then reloads the complaint list
 * into the RecyclerView passed to the constructor.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonix.premierone.Activity.ChatActivity;
import com.cyvonix.premierone.Activity.CustomerComplaintActivity;
import com.cyvonix.premierone.Activity.NewComplaintActivity;
import com.cyvonix.premierone.Activity.UploadGalleryActivity;
import com.cyvonix.premierone.Animation.AnimationLayout;
import com.cyvonix.premierone.Connector.VolleyDownloader;
import com.cyvonix.premierone.Connector.VolleyDownloaderTemp;
import com.cyvonix.premierone.Connector.VolleyExecute;
import com.cyvonix.premierone.Model.ComplaintModel;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Repository.ComplaintCommentsRepository;
import com.cyvonix.premierone.Repository.ComplaintGalleryRepository;
import com.cyvonix.premierone.Repository.ComplaintRepository;
import com.cyvonix.premierone.Repository.SolveComplaintRepository;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Utils;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Rows come from complaintModels by position; getItemCount reports its size, so the list and the
 * rows stay in step only if whoever changes the list also notifies the adapter.
 */
public class ComplaintAdapter extends RecyclerView.Adapter<ComplaintAdapter.ViewHolder> {

    /**
     * The empty list set here is replaced in the constructor by the caller's list, which is held
     * by reference, so changes the caller makes later show up on the next bind.
     */
    ArrayList<ComplaintModel> complaintModels = new ArrayList<>();
    Context context;
    View view = null;
    RecyclerView recyclerView;
    String comments;
    /**
     * One downloader field is shared by every row: a gallery toggle in any row and the reload
     * after a delete both overwrite it, so it only ever holds the most recent request.
     */
    VolleyDownloader  downloader;

    /**
     * The context is used for string lookups, Picasso, dialogs and intents, and is cast to
     * Activity for the screen transitions, so it must be an Activity. The RecyclerView is kept
     * only so Delete can reload the list into it.
     */
    public ComplaintAdapter(Context context, ArrayList<ComplaintModel> complaintModels, RecyclerView recyclerView) {
        this.context = context;
        this.complaintModels = complaintModels;
        this.recyclerView = recyclerView;

    }

    /**
     * Inner (non-static) class, so it can reach the adapter's context when it sets up the nested
     * gallery list.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView no, complaint, description, startdate,dateincidence,
                informer, locationincidence, snmachine, effectincidence, incidenceoccuredto, actiondoneby, actiontaken,
                feedback, endingdate, ticketid, complainfrom;

        public ImageView imgStatus, imgFeedback, imgDoFeedback;

        public Button btnComment,btnAddFile,btnGallery;

        public RecyclerView list;
        RecyclerView.LayoutManager mLayoutManager;
        public ListView lvComments;

        public CheckBox cbShowGallery;

        public TextView buttonViewOption;


        public ViewHolder(View view) {
            super(view);

            no = (TextView) view.findViewById(R.id.SNo);
            complaint = (TextView) view.findViewById(R.id.tvRowComplaintTittle);
            startdate = (TextView) view.findViewById(R.id.tvRowStartdateComplaint);
            ticketid = (TextView) view.findViewById(R.id.tvRowTicket);
            complainfrom = (TextView) view.findViewById(R.id.tvRowComplaintFrom);
            snmachine = (TextView) view.findViewById(R.id.tvRowSnMachine);
            dateincidence = (TextView)view.findViewById(R.id.tvRowDateIncidence);
            locationincidence = (TextView)view.findViewById(R.id.tvRowLocationIncidence);
            informer = (TextView)view.findViewById(R.id.tvRowInformer);
            incidenceoccuredto = (TextView)view.findViewById(R.id.tvRowIncidenceOccuredTo);
            effectincidence = (TextView)view.findViewById(R.id.tvRowEffectIncidence);
            actiondoneby = (TextView)view.findViewById(R.id.tvRowActionDoneBy);
            actiontaken = (TextView)view.findViewById(R.id.tvRowActionTakenAfterIncidence);
            description = (TextView) view.findViewById(R.id.tvRowDescription);
            feedback = (TextView)view.findViewById(R.id.tvRowFeedback);
            endingdate = (TextView) view.findViewById(R.id.tvRowEndingdateComplaint);

            btnComment = (Button) view.findViewById(R.id.imgAddComment);
            btnGallery = (Button) view.findViewById(R.id.imgAddGallery);


            // The nested list uses a one-column GridLayoutManager, which lays gallery items out as
            // a single column; setHasFixedSize tells it that content changes will not resize the
            // view itself.
            list = (RecyclerView) view.findViewById(R.id.rcvComment);
            list.setHasFixedSize(true);
            mLayoutManager = new GridLayoutManager(context,1) ;
            list.setLayoutManager(mLayoutManager);
            lvComments = (ListView) view.findViewById(R.id.lvComments);

            imgStatus = (ImageView) view.findViewById(R.id.complaint_res_status);
            imgFeedback = (ImageView) view.findViewById(R.id.complaint_feedback);

            imgDoFeedback = (ImageView)view.findViewById(R.id.imgDoFeedbackComplaint);

            cbShowGallery = (CheckBox) view.findViewById(R.id.rbShowGallery);

            buttonViewOption = (TextView)view.findViewById(R.id.tvComplaintOptions);

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to the parent itself; the last
        // inflated row is also kept in the view field.
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_complaint_layout, viewGroup, false);



        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;

    }

    /**
     * Every view and listener is set again on each bind, because recycled holders still carry the
     * text, visibility and listeners of the row they showed before.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The model is final so the click listeners below capture this row's record; clicks act on
        // the ticket that was bound, not on whatever position the row holds later.
        final ComplaintModel model = complaintModels.get(position);

        // Numbering is one-based: position 0 shows "1".
        holder.no.setText(String.valueOf(position + 1));
        holder.complaint.setText(context.getString(R.string.complaint) + ": " + model.getComplaint());

        // The start date goes through Utils.setDateTimeEnglishToDateIndo before display; the
        // ending date further down is shown as stored.
        holder.startdate.setText(context.getString(R.string.startdate) + ": " + Utils.setDateTimeEnglishToDateIndo(model.getStartdate()));
        holder.ticketid.setText(context.getString(R.string.ticket) + ": " + model.getTicketid());
        holder.snmachine.setText(context.getString(R.string.snmachine) + ": " + model.getSnmachine());
        holder.description.setText(context.getString(R.string.cronologiesincidence) + ": \n" + model.getDescription());

        // The all-zero datetime string counts as no date and shows "-". Any other value is passed
        // to the converter, so getDateincidence must not return null.
        if(!model.getDateincidence().equals("0000-00-00 00:00:00")) {
            holder.dateincidence.setText(context.getString(R.string.dateincidence) + ": " + Utils.setDateTimeEnglishToDateIndo(model.getDateincidence()));
        }else{
            holder.dateincidence.setText(context.getString(R.string.dateincidence) + ": -");
        }

        holder.locationincidence.setText(context.getString(R.string.locationincidence)+": "+model.getLocation());
        holder.informer.setText(context.getString(R.string.personauthorisedrepresentativesubmittingreport)+": "+model.getInformer());
        holder.incidenceoccuredto.setText(context.getString(R.string.incidenceoccuredto)+": "+model.getIncidenceoccuredto());
        holder.effectincidence.setText(context.getString(R.string.effectofincidence)+": "+model.getDuetotheicidenceinthepatient());
        holder.actiondoneby.setText(context.getString(R.string.actiondoneby)+": "+model.getActiondoneby());
        holder.actiontaken.setText(context.getString(R.string.actiontakenimmediatelyafterotheincidence)+": "+model.getActiontakenafterincidence());

        // The source is chosen by which id is non-zero: customer id 5 with both distributor ids 0
        // shows the customer name; distributor id 3 alone shows the distributor name; main
        // distributor id 7 alone shows the main distributor name; all three 0 shows
        // "Manufacturing". Any other mix, such as customer 5 and distributor 3, matches no branch
        // and leaves an empty name.
        String stringComplaintFrom  = "";
        if(model.getCustomerid() != 0 && model.getMaindistributorid() == 0 && model.getDistributorid() == 0) {
            stringComplaintFrom = model.getCustomername();
        }else if(model.getCustomerid() == 0 && model.getMaindistributorid() == 0 && model.getDistributorid() != 0) {
                stringComplaintFrom = model.getDistributorname();
        } else if(model.getCustomerid() == 0 && model.getMaindistributorid() != 0 && model.getDistributorid() == 0) {
            stringComplaintFrom = model.getMaindistributorname();
        }else if(model.getCustomerid() == 0 && model.getMaindistributorid() == 0 && model.getDistributorid() == 0){
            stringComplaintFrom="Manufacturing";
        }

        holder.complainfrom.setText(context.getString(R.string.complaintform)+":"+stringComplaintFrom);

        String strFeeback = "";

        // An empty feedback string is replaced by the follow-up and thanks texts on two lines, so
        // the row never shows a bare "Feedback:" label.
        if(model.getFeedback().equals("")){
            strFeeback = context.getString(R.string.followupcomplaint)
                    + "\n" + context.getString(R.string.thanks);

        }else{
            strFeeback = model.getFeedback();
        }
        holder.feedback.setText(context.getString(R.string.feedback) + ": " + "\n" + strFeeback);

        // Same all-zero rule as the incidence date, but a real ending date is printed without
        // conversion.
        if(!model.getEndingdate().equals("0000-00-00 00:00:00")) {
            holder.endingdate.setText(context.getString(R.string.enddate) + ": " + model.getEndingdate());
        }else{
            holder.endingdate.setText(context.getString(R.string.enddate) + ": -");
        }

        holder.btnGallery.setTag(complaintModels);
        holder.btnComment.setTag(complaintModels);
        holder.list.setTag(complaintModels);

        holder.imgFeedback.setTag(complaintModels);


        // Four statuses map to four circles: failed red, progress yellow, cancel black, complete
        // green. Any other status loads no image.
        String status = model.getStatus();
        if (status.equals(MdlField.TASKFAILED)) {
            Picasso.with(context)
                    .load(R.drawable.ic_circle_red)
                    .into(holder.imgStatus);
        } else if (status.equals(MdlField.TASKPROGRESS)) {
            Picasso.with(context)
                    .load(R.drawable.ic_circle_yellow)
                    .into(holder.imgStatus);
        } else if (status.equals(MdlField.TASKCANCEL)) {
            Picasso.with(context)
                    .load(R.drawable.ic_circle_black)
                    .into(holder.imgStatus);
        } else if (status.equals(MdlField.TASKCOMPLETE)) {
            Picasso.with(context)
                    .load(R.drawable.ic_circle_green)
                    .into(holder.imgStatus);
        }

        // Hidden first so that only the checks below can show it. It becomes visible for a main
        // distributor, a DISTRIBUTORPUSAT profile or login id 0, and only when the status is
        // failed, progress or cancel. Complete and every other status keep it hidden, and an empty
        // profile skips the checks.
        holder.imgDoFeedback.setVisibility(View.GONE);

        if(!TextUtils.isEmpty(MdlField.LOGIN_PROFILE)) {
            if ((MdlField.LOGIN_PROFILE.equals(MdlField.MAINDISTRIBUTOR) || MdlField.LOGIN_PROFILE.equals(MdlField.DISTRIBUTORPUSAT) ||
                    MdlField.LOGIN_ID == 0) && status.equals(MdlField.TASKFAILED)) {

                holder.imgDoFeedback.setVisibility(View.VISIBLE);

            } else if ((MdlField.LOGIN_PROFILE.equals(MdlField.MAINDISTRIBUTOR) || MdlField.LOGIN_PROFILE.equals(MdlField.DISTRIBUTORPUSAT) ||
                    MdlField.LOGIN_ID == 0) && status.equals(MdlField.TASKPROGRESS)) {

                holder.imgDoFeedback.setVisibility(View.VISIBLE);

            } else if ((MdlField.LOGIN_PROFILE.equals(MdlField.MAINDISTRIBUTOR) || MdlField.LOGIN_PROFILE.equals(MdlField.DISTRIBUTORPUSAT) ||
                    MdlField.LOGIN_ID == 0) && status.equals(MdlField.TASKCANCEL)) {

                holder.imgDoFeedback.setVisibility(View.VISIBLE);
            }
            else if((MdlField.LOGIN_PROFILE.equals(MdlField.MAINDISTRIBUTOR) || MdlField.LOGIN_PROFILE.equals(MdlField.DISTRIBUTORPUSAT) ||
                    MdlField.LOGIN_ID == 0) && status.equals(MdlField.TASKCOMPLETE))
            {
                holder.imgDoFeedback.setVisibility(View.GONE);
            }
        }

        holder.imgDoFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends the ticket id to solvecomplaint.php with the DO_FEEDBACK action;
                // CheckingToken is the call that starts the request, so building the object alone
                // does nothing.
                VolleyDownloaderTemp downloaderTemp = new VolleyDownloaderTemp(context, MdlField.URL_SERVER + "solvecomplaint.php", "solvecomplaint.php", "DO_FEEDBACK", model.getTicketid());
                downloaderTemp.CheckingToken();

            }
        });



        // Show Status
        holder.imgStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the status circle shows the legend dialog built by ShowStatus, the same
                // for every row.
                ShowStatus();
            }
        });



        holder.imgFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no login profile set the tap does nothing.
                if(!TextUtils.isEmpty(MdlField.LOGIN_PROFILE)) {
                    // Main distributor and DISTRIBUTORPUSAT profiles open NewComplaintActivity
                    // with every incidence and patient field as extras and ISNEW false, so the
                    // screen opens in edit mode for this ticket rather than empty.
                    if (MdlField.LOGIN_PROFILE.equals(MdlField.MAINDISTRIBUTOR) || MdlField.LOGIN_PROFILE.equals(MdlField.DISTRIBUTORPUSAT)) {
                        Intent intent = new Intent(context, NewComplaintActivity.class);
                        intent.putExtra("TICKETID",  model.getTicketid());
                        intent.putExtra("SUBJECT",  model.getComplaint());
                        intent.putExtra("ISFILE", false);
                        intent.putExtra("ISFIRST", false);
                        intent.putStringArrayListExtra("IMAGE",  new ArrayList<String>());

                        intent.putExtra("SNMACHINE",  model.getSnmachine());
                        intent.putExtra("PRODUCTUSE",  model.getProductuse());
                        intent.putExtra("KINDOFREPORT",  model.getKindofreport());
                        intent.putExtra("KINDOFINCIDENCE",  model.getKindofincidence());

                        intent.putExtra("DATEINCIDENCE",  model.getDateincidence());
                        intent.putExtra("DESCRIPTION",  model.getDescription());

                        intent.putExtra("LOCATION",  model.getLocation());
                        intent.putExtra("INFORMER",  model.getInformer());
                        intent.putExtra("INCIDENCEOCCORREDTO",  model.getIncidenceoccuredto());

                        intent.putExtra("NAMEPATIENT",  model.getNamepatient());
                        intent.putExtra("ROOMPATIENT",  model.getRoompatient());
                        intent.putExtra("AGEPATIENT",  model.getAgepatient());
                        intent.putExtra("WEIGHTPATIENT",  model.getWeightpatient());
                        intent.putExtra("GENDER",  model.getGenderpatient());
                        intent.putExtra("KINDOFPATIENT",  model.getKindofpatient());
                        intent.putExtra("INCIDENCEINTHEPATIENT",  model.getIncidenceinthepatient());

                        intent.putExtra("EFFECTTOINCIDENCE",  model.getDuetotheicidenceinthepatient());

                        intent.putExtra("ACTIONDONEBY",  model.getActiondoneby());
                        intent.putExtra("ACTIONTEMPORARY",  model.getActiontakenafterincidence());

                        intent.putExtra("WHENINCIDENCESAME",  model.getTimeincidencesame());
                        intent.putExtra("ACTIONINCIDENCESAME",  model.getActiontakenicidencesame());

                        intent.putExtra("ISNEW", false);
                        AnimationLayout.transitionToActivity((Activity) context, v, intent);
                    }

                    // This is a separate if, not an else-if, so a main distributor or
                    // DISTRIBUTORPUSAT profile also reaches the else below: it opens the editor
                    // and sends the GET_TICKET request. A customer gets only
                    // CustomerComplaintActivity with the short set of extras, and any other
                    // non-empty profile gets only the request.
                    if (MdlField.LOGIN_PROFILE.equals(MdlField.CUSTOMER)) {
                        Intent intent = new Intent(context, CustomerComplaintActivity.class);
                        intent.putExtra("TICKETID",  model.getTicketid());
                        intent.putExtra("SUBJECT",  model.getComplaint());
                        intent.putExtra("DESCRIPTION",  model.getDescription());
                        intent.putExtra("ISFILE", false);
                        intent.putExtra("ISFIRST", false);
                        intent.putStringArrayListExtra("IMAGE",  new ArrayList<String>());
                        intent.putExtra("ISNEW", false);
                        AnimationLayout.transitionToActivity((Activity) context, v, intent);

                    } else {

                        // Asks solvecomplaint.php for this ticket using the GET_TICKET action.
                        VolleyDownloaderTemp downloaderTemp = new VolleyDownloaderTemp(context, MdlField.URL_SERVER + "solvecomplaint.php", "solvecomplaint.php", "GET_TICKET", model.getTicketid());
                        downloaderTemp.CheckingToken();
                    }
                }
            }
        });

        // Every bind starts with the checkbox cleared and the gallery hidden, so a recycled row
        // never shows another ticket's images.
        holder.cbShowGallery.setChecked(false);
        holder.list.setVisibility(View.GONE);
        holder.cbShowGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Is the button now checked?
                if (v.getId() == R.id.rbShowGallery) {
                    // The checkbox has already toggled when the click arrives, so isChecked gives
                    // the new state.
                    boolean checked = ((CheckBox) holder.cbShowGallery).isChecked();
                    if (checked) {

                        // Checking loads this ticket's images from gallery.php straight into the
                        // row's nested list and then shows it. Unchecking only hides the list, and
                        // checking again starts a fresh request.
                        downloader = new VolleyDownloader(context, MdlField.URL_SERVER + "gallery.php", holder.list, "gallery.php", "", false, model.getTicketid());
                        downloader.CheckingToken();
                        holder.list.setVisibility(View.VISIBLE);

                    } else {
                        holder.list.setVisibility(View.GONE);

                    }
                }

            }

        });



        // Completed complaints hide the comment and add-file buttons. Every other status shows
        // them, and the else branch is needed to bring them back on a recycled row.
        if(status.equals(MdlField.TASKCOMPLETE))
        {
            holder.btnComment.setVisibility(View.GONE);
            holder.btnGallery.setVisibility(View.GONE);
        }else{
            holder.btnComment.setVisibility(View.VISIBLE);
            holder.btnGallery.setVisibility(View.VISIBLE);
        }

        holder.btnComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Opens the chat screen for this ticket; ACTIVITY "COMPLAINT" tells ChatActivity
                // which kind of record the ticket belongs to.
                Intent intent = new Intent(context, ChatActivity.class);
                intent.putExtra("TICKETID", model.getTicketid());
                intent.putExtra("SUBJECT", model.getComplaint());
                intent.putExtra("ACTIVITY", "COMPLAINT");
                AnimationLayout.transitionToActivity((Activity)context, v,intent);

            }
        });

        holder.btnGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Opens the upload screen for this ticket, tagged with the same COMPLAINT activity
                // value as the chat screen.
                Intent intent = new Intent(context, UploadGalleryActivity.class);
                intent.putExtra("TICKETID",  model.getTicketid());
                intent.putExtra("ACTIVITY", "COMPLAINT");
                AnimationLayout.transitionToActivity((Activity) context, v, intent);

            }
        });


        // OptionsMenu
        holder.buttonViewOption.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v) {
                //creating a popup menu
                PopupMenu popup = new PopupMenu(context, holder.buttonViewOption);
                //inflating menu from xml resource
                popup.inflate(R.menu.crud_menu);
                // Force the menu icons to be shown
                try {
                    // PopupMenu does not show item icons by default, so this reaches the private
                    // mPopup helper by reflection and calls its setForceShowIcon(true). Any
                    // failure is swallowed and the menu still opens, just without icons.
                    Field field = PopupMenu.class.getDeclaredField("mPopup");
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popup);
                    menuPopupHelper.getClass().getDeclaredMethod("setForceShowIcon", boolean.class).invoke(menuPopupHelper, true);
                } catch (Exception e) {
                }

                //adding click listener
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Only the delete and edit items are handled; any other item in crud_menu
                        // falls through and does nothing.
                        switch (item.getItemId()) {
                            case R.id.menuDelete:
                                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The dialog puts the "no" label on the positive button
                                        // and "yes" on the negative one, so BUTTON_NEGATIVE is the
                                        // confirm path that deletes and BUTTON_POSITIVE only
                                        // closes the dialog.
                                        switch (which) {
                                            case DialogInterface.BUTTON_NEGATIVE:
                                                //Yes button clicked

                                                //Delete Belong images and Comments
                                                Delete(model.getTicketid());

                                                break;

                                            case DialogInterface.BUTTON_POSITIVE:
                                                //No button clicked
                                                dialog.dismiss();
                                                break;
                                        }
                                    }
                                };

                                // Deletion happens only from the dialog callback, never directly
                                // from the menu tap.
                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                builder.setTitle(context.getString(R.string.deletecomplaint))
                                        .setMessage(context.getString(R.string.questiondeletecomplaint))
                                        .setPositiveButton(context.getString(R.string.no), dialogClickListener)
                                        .setNegativeButton(context.getString(R.string.yes), dialogClickListener)
                                        .show();
                                break;

                            case R.id.menuEdit:


                                // With an empty login profile, Edit does nothing.
                                if(!TextUtils.isEmpty(MdlField.LOGIN_PROFILE))
                                {
                                    Intent intent = null;

                                    // Customers get CustomerComplaintActivity with only the shared
                                    // extras added after this branch. Every other profile gets
                                    // NewComplaintActivity with the full set of incidence and
                                    // patient fields as well.
                                    if(MdlField.LOGIN_PROFILE.equals(MdlField.CUSTOMER))
                                    {
                                        intent = new Intent(context, CustomerComplaintActivity.class);
                                    }else{
                                        intent =  new Intent(context, NewComplaintActivity.class);
                                        intent.putExtra("SNMACHINE",  model.getSnmachine());
                                        intent.putExtra("PRODUCTUSE",  model.getProductuse());
                                        intent.putExtra("KINDOFREPORT",  model.getKindofreport());
                                        intent.putExtra("KINDOFINCIDENCE",  model.getKindofincidence());

                                        intent.putExtra("DATEINCIDENCE",  model.getDateincidence());

                                        intent.putExtra("LOCATION",  model.getLocation());
                                        intent.putExtra("INFORMER",  model.getInformer());
                                        intent.putExtra("INCIDENCEOCCORREDTO",  model.getIncidenceoccuredto());

                                        intent.putExtra("NAMEPATIENT",  model.getNamepatient());
                                        intent.putExtra("ROOMPATIENT",  model.getRoompatient());
                                        intent.putExtra("AGEPATIENT",  model.getAgepatient());
                                        intent.putExtra("WEIGHTPATIENT",  model.getWeightpatient());
                                        intent.putExtra("GENDER",  model.getGenderpatient());
                                        intent.putExtra("KINDOFPATIENT",  model.getKindofpatient());
                                        intent.putExtra("INCIDENCEINTHEPATIENT",  model.getIncidenceinthepatient());

                                        intent.putExtra("EFFECTTOINCIDENCE",  model.getDuetotheicidenceinthepatient());

                                        intent.putExtra("ACTIONDONEBY",  model.getActiondoneby());
                                        intent.putExtra("ACTIONTEMPORARY",  model.getActiontakenafterincidence());

                                        intent.putExtra("WHENINCIDENCESAME",  model.getTimeincidencesame());
                                        intent.putExtra("ACTIONINCIDENCESAME",  model.getActiontakenicidencesame());
                                    }

                                    // These extras are added on both paths after the branch; the
                                    // ISNEW, ISFILE and ISFIRST flags are all false and IMAGE is
                                    // an empty list, matching the extras sent by the feedback
                                    // icon.
                                    intent.putExtra("TICKETID",  model.getTicketid());
                                    intent.putExtra("SUBJECT",  model.getComplaint());
                                    intent.putExtra("DESCRIPTION",  model.getDescription());
                                    intent.putExtra("ISNEW", false);
                                    intent.putExtra("ISFILE", false);
                                    intent.putExtra("ISFIRST", false);
                                    intent.putStringArrayListExtra("IMAGE",  new ArrayList<String>());


                                    AnimationLayout.transitionToActivity((Activity) context, v, intent);
                                }

                                break;
                        }

                        return false;
                    }
                });
                //displaying the popup
                popup.show();

            }
        });


        // Hide Menu Customer
        if(!TextUtils.isEmpty(MdlField.LOGIN_PROFILE)) {
            // For customers, ten detail lines from the complainant to the ending date are hidden,
            // so the row keeps only number, title, start date, ticket, description and feedback.
            if (MdlField.LOGIN_PROFILE.equals(MdlField.CUSTOMER))
            {
                holder.complainfrom.setVisibility(View.GONE);
                holder.snmachine.setVisibility(View.GONE);
                holder.dateincidence.setVisibility(View.GONE);
                holder.locationincidence.setVisibility(View.GONE);
                holder.informer.setVisibility(View.GONE);
                holder.incidenceoccuredto.setVisibility(View.GONE);
                holder.effectincidence.setVisibility(View.GONE);
                holder.actiondoneby.setVisibility(View.GONE);
                holder.actiontaken.setVisibility(View.GONE);
                holder.endingdate.setVisibility(View.GONE);

            }}

    }

    /**
     * Deletes one ticket and its related records, then reloads the list. The order of steps is: a
     * gallery request for the ticket, then a batch of delete queries posted to post.php, then a
     * fresh list download into the stored RecyclerView.
     */
    private void Delete(String ticketID)
    {
        // Sends the SELECTED_GALLERYBYTICKET request to gallery.php for this ticket before any
        // delete query is built.
        VolleyDownloaderTemp downloaderTemp = new VolleyDownloaderTemp(context, MdlField.URL_SERVER + "gallery.php", "gallery.php", MdlField.SELECTED_GALLERYBYTICKET, ticketID);
        downloaderTemp.CheckingToken();

        // DATAQUERY is a static list shared through MdlField, so it is cleared first; otherwise
        // queries left from an earlier batch would be posted again with these.
        MdlField.DATAQUERY.clear();

        // Each repository is built with the ticket id and returns a query string. The batch holds
        // four: the complaint itself, then its comments, gallery entries and solve records, all
        // posted together to post.php.
        ComplaintRepository complaintRepository = new ComplaintRepository(ticketID);
        String strQuery = complaintRepository.Delete();
        MdlField.DATAQUERY.add(strQuery);

        ComplaintCommentsRepository complaintCommentsRepository = new ComplaintCommentsRepository(ticketID);
        strQuery = complaintCommentsRepository.DeleteByTicket();
        MdlField.DATAQUERY.add(strQuery);

        ComplaintGalleryRepository complaintGalleryRepository = new ComplaintGalleryRepository(ticketID);
        strQuery = complaintGalleryRepository.DeleteByTicket();
        MdlField.DATAQUERY.add(strQuery);

        SolveComplaintRepository solveComplaintRepository = new SolveComplaintRepository(ticketID);
        strQuery = solveComplaintRepository.DeleteByTicket();
        MdlField.DATAQUERY.add(strQuery);

        (new VolleyExecute(context, MdlField.URL_SERVER + "post.php", 2, true)).execute(MdlField.DATAQUERY);


        // Login id 0 reloads every complaint with the "ALL" filter and no selector. Otherwise the
        // selector follows the profile: customer, RESELLER (by distributor), or main distributor
        // and DISTRIBUTORPUSAT (by main distributor), filtered by LOGIN_ID.
        if (MdlField.LOGIN_ID == 0) {
            downloader = new VolleyDownloader(context, MdlField.URL_SERVER + "complaint.php", recyclerView, "complaint.php", "", false, "ALL");
            downloader.CheckingToken();


        } else {
            if(!TextUtils.isEmpty(MdlField.LOGIN_PROFILE)) {
                // Stays null for any profile not listed below, and the download is still started
                // with that null selector.
                String strData = null;
                if (MdlField.LOGIN_PROFILE.equals(MdlField.CUSTOMER)) {
                    strData = MdlField.SELECTED_COMPLAINT_BYCUSTOMER;
                } else if (MdlField.LOGIN_PROFILE.equals(MdlField.RESELLER)) {
                    strData = MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR;
                } else if (MdlField.LOGIN_PROFILE.equals(MdlField.MAINDISTRIBUTOR) || MdlField.LOGIN_PROFILE.equals(MdlField.DISTRIBUTORPUSAT)) {
                    strData = MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR;
                }

                // The reload sends its result to the RecyclerView passed to the constructor and
                // replaces the shared downloader field.
                downloader = new VolleyDownloader(context, MdlField.URL_SERVER + "complaint.php", recyclerView, "complaint.php", strData, false, String.valueOf(MdlField.LOGIN_ID));
                downloader.CheckingToken();
            }
        }
    }

    /**
     * Counts the list held by the adapter, the same list onBindViewHolder indexes by position.
     */
    @Override
    public int getItemCount() {
        return complaintModels.size();
    }

    /**
     * Builds the status legend dialog from dialog_status_layout, filling its four image views with
     * the same circles onBindViewHolder uses for row status.
     */
    private void ShowStatus()
    {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_status_layout, null);

        ImageView imgGreen, imgRainbow, imgOrange, imgRed;

        imgGreen = (ImageView)view.findViewById(R.id.img_green);
        imgRainbow = (ImageView)view.findViewById(R.id.img_raibow);
        imgOrange = (ImageView)view.findViewById(R.id.img_orange);
        imgRed = (ImageView)view.findViewById(R.id.img_red);

        // Red goes into img_red, yellow into img_raibow, black into img_orange and green into
        // img_green; the view ids are used as they stand in the layout.
        Picasso.with(context)
                .load(R.drawable.ic_circle_red)
                .into(imgRed);


        Picasso.with(context)
                .load(R.drawable.ic_circle_yellow)
                .into(imgRainbow);

        Picasso.with(context)
                .load(R.drawable.ic_circle_black)
                .into(imgOrange);

        Picasso.with(context)
                .load(R.drawable.ic_circle_green)
                .into(imgGreen);

        // The single Ok button only closes the dialog; nothing else happens when it is dismissed.
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });


        // The inflated legend is attached as the dialog body before create, because a view set
        // after create would not be used by this builder's dialog.
        builder.setView(view);

        AlertDialog dialog = builder.create();
        dialog.show();

    }

}
