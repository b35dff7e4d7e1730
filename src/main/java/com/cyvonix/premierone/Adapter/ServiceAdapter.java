/*
 * Shows service tickets (ServiceModel items) as rows of a RecyclerView and connects each row's
 * controls to server calls and other screens. onBindViewHolder fills in the text, a status icon
 * and visibility that depends on the user's role. It then attaches listeners: the radio group
 * loads gallery or part lists into the row's nested list, two icons send feedback requests, and
 * buttons open chat, gallery upload or the edit screen. A delete goes through Delete, which puts
 * delete queries into the shared MdlField.DATAQUERY list, posts them, and reloads the outer list
 * with a filter chosen from the login profile. Login state comes from static MdlField fields when
 * a row is bound or clicked, not from this adapter's constructor.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonix.premierone.Activity.ChatActivity;
import com.cyvonix.premierone.Activity.ServiceActivity;
import com.cyvonix.premierone.Activity.UploadGalleryActivity;
import com.cyvonix.premierone.Animation.AnimationLayout;
import com.cyvonix.premierone.Connector.VolleyDownloader;
import com.cyvonix.premierone.Connector.VolleyDownloaderTemp;
import com.cyvonix.premierone.Connector.VolleyExecute;
import com.cyvonix.premierone.Model.ServiceModel;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Repository.ServiceCommentsRepository;
import com.cyvonix.premierone.Repository.ServiceGalleryRepository;
import com.cyvonix.premierone.Repository.ServiceRepository;
import com.cyvonix.premierone.Repository.SolveComplaintRepository;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Utils;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Adapter over a list the caller passes in; the constructor keeps that same list object, so later
 * changes the caller makes to it show up in getItemCount and binding.
 */
public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ViewHolder> {
    /**
     * Holds the row view inflated most recently; each call to onCreateViewHolder overwrites it.
     */
    View view = null;
    Context context;
    String comments;
    ArrayList<ServiceModel> serviceModels = new ArrayList<>();
    RecyclerView recyclerView;
    /**
     * Points to the downloader started most recently, whether by a radio selection in any row or
     * by the reload after a delete; each new request replaces it.
     */
    VolleyDownloader downloader;
    public ServiceAdapter(Context context, ArrayList<ServiceModel> serviceModels, RecyclerView recyclerView) {
        this.context = context;
        this.serviceModels= serviceModels;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_service_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // The position is 1-based in the label, so row 0 shows "1".
        final ServiceModel model = serviceModels.get(position);
        holder.no.setText(String.valueOf(position + 1));
        holder.subject.setText(context.getString(R.string.subject) + ": " + model.getSubject());
        holder.postdate.setText(context.getString(R.string.startdate) + ": " + Utils.setDateTimeEnglishToDateIndo(model.getPostdate()));
        holder.ticketid.setText(context.getString(R.string.ticket) + ": " + model.getTicketid());
        holder.snmachine.setText(context.getString(R.string.snmachine) + ": " + model.getSnmachine());
        holder.description.setText(context.getString(R.string.description) + ":\n" + model.getDescription());
        holder.categoryservice.setText(context.getString(R.string.categoryservice) +  ": " + model.getCategoryservice());
        String submissionfrom = "";
        // Picks who submitted the ticket from which of the three ids are non-zero. For example,
        // customer 0, main distributor 5 and distributor 0 shows the main distributor's name, and
        // all three at 0 shows "Manufacturing". Any other mix, such as both customer and
        // distributor being set, leaves the label empty.
        if ((model.getCustomerid() != 0) && (model.getMaindistributorid() == 0 && (model.getDistributorid()) == 0))
            submissionfrom = model.getCustomername();
        else if ((model.getCustomerid() == 0) && (model.getMaindistributorid() == 0 && model.getDistributorid() != 0))
            submissionfrom = model.getDistributorname();
        else if ((model.getCustomerid() == 0) && (model.getMaindistributorid() != 0 && model.getDistributorid() == 0))
            submissionfrom = model.getMaindistributorname();
        else if ((model.getCustomerid() == 0) && (model.getMaindistributorid() == 0 && model.getDistributorid() == 0))
            submissionfrom = "Manufacturing";
        holder.submissionfrom.setText(context.getString(R.string.submissionfrom) + ":\n" + submissionfrom);
        // An empty feedback string is replaced by a default follow-up and thank-you text, so the
        // feedback field is never blank.
        String comments = (model.getFeedback().equals("")) ? (context.getString(R.string.followupcomplaint) + "\n" + context.getString(R.string.thanks)) : model.getFeedback();
        holder.feedback.setText(context.getString(R.string.feedback) +  ": \n" + comments);
        // The parts section is hidden only for consultation tickets, matched by either the
        // Indonesian or the English category name; any other category shows it.
        if (!(model.getCategoryservice().equals("Konsultasi") || model.getCategoryservice().equals("Consultation"))) {
            holder.formServicePart.setVisibility(View.VISIBLE);
        } else {
            holder.formServicePart.setVisibility(View.GONE);
        }
        // Each of these views carries the whole model list as its tag, not the single row's model.
        holder.btnGallery.setTag(serviceModels);
        holder.btnComment.setTag(serviceModels);
        holder.list.setTag(serviceModels);
        holder.imgFeedback.setTag(serviceModels);
        final String status = model.getStatus();
        // A status that matches none of the four constants loads no icon, so a recycled holder
        // keeps whatever image it showed before.
        if (status.equals(MdlField.TASKFAILED)) {
            Picasso.with(context).load(R.drawable.ic_circle_red).into(holder.imgStatus);
        } else if (status.equals(MdlField.TASKPROGRESS)) {
            Picasso.with(context).load(R.drawable.ic_circle_yellow).into(holder.imgStatus);
        } else if (status.equals(MdlField.TASKCANCEL)) {
            Picasso.with(context).load(R.drawable.ic_circle_black).into(holder.imgStatus);
        } else if (status.equals(MdlField.TASKCOMPLETE)) {
            Picasso.with(context).load(R.drawable.ic_circle_green).into(holder.imgStatus);
        }
        holder.imgStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowStatus();
            }
        });
        // Hidden first so a recycled holder does not keep the icon from a previous row. It becomes
        // visible again only for failed, in-progress or cancelled tickets when the role check
        // below passes; complete tickets and every other user keep it hidden.
        holder.imgDoFeedback.setVisibility(View.GONE);
        // Main distributors and the admin (LOGIN_ID 0) may answer tickets that are not complete yet
        if (!TextUtils.isEmpty(MdlField.LOGIN_PROFILE)) {
            if ((MdlField.LOGIN_PROFILE.equals(MdlField.MAINDISTRIBUTOR) ||
                    MdlField.LOGIN_PROFILE.equals(MdlField.DISTRIBUTORPUSAT) || MdlField.LOGIN_ID == 0) &&
                    status.equals(MdlField.TASKFAILED)) {
                holder.imgDoFeedback.setVisibility(View.VISIBLE);
            } else if ((MdlField.LOGIN_PROFILE.equals(MdlField.MAINDISTRIBUTOR) ||
                    MdlField.LOGIN_PROFILE.equals(MdlField.DISTRIBUTORPUSAT) || MdlField.LOGIN_ID == 0) &&
                    status.equals(MdlField.TASKPROGRESS)) {
                holder.imgDoFeedback.setVisibility(View.VISIBLE);
            } else if ((MdlField.LOGIN_PROFILE.equals(MdlField.MAINDISTRIBUTOR) ||
                    MdlField.LOGIN_PROFILE.equals(MdlField.DISTRIBUTORPUSAT) || MdlField.LOGIN_ID == 0) &&
                    status.equals(MdlField.TASKCANCEL)) {
                holder.imgDoFeedback.setVisibility(View.VISIBLE);
            } else if ((MdlField.LOGIN_PROFILE.equals(MdlField.MAINDISTRIBUTOR) ||
                    MdlField.LOGIN_PROFILE.equals(MdlField.DISTRIBUTORPUSAT) || MdlField.LOGIN_ID == 0) &&
                    status.equals(MdlField.TASKCOMPLETE)) {
                holder.imgDoFeedback.setVisibility(View.GONE);
            }
        }
        holder.imgDoFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the DO_FEEDBACK action for this ticket to solvecomplaint.php after the
                // token check; the ticket id is captured from the final model of this bind.
                new VolleyDownloaderTemp(context, MdlField.URL_SERVER + "solvecomplaint.php", "solvecomplaint.php", "DO_FEEDBACK", model.getTicketid()).CheckingToken();
            }
        });
        holder.imgFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same endpoint as the action above, but asks for GET_TICKET, so any user can open
                // the existing feedback for this ticket.
                new VolleyDownloaderTemp(context, MdlField.URL_SERVER + "solvecomplaint.php", "solvecomplaint.php", "GET_TICKET", model.getTicketid()).CheckingToken();
            }
        });
        holder.rbShowGallery.setTag(serviceModels);
        holder.rbShowPart.setTag(serviceModels);
        holder.radioGroup.setTag(serviceModels);
        // The listener is removed before clearCheck so that clearing a recycled row's selection
        // does not start a download for the new ticket. The nested adapter is also cleared so the
        // previous row's gallery or parts do not stay on screen.
        holder.radioGroup.setOnCheckedChangeListener(null);
        holder.radioGroup.clearCheck();
        holder.list.setAdapter(null);
        holder.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Choosing gallery or parts fetches the matching list for this ticket into the
                // row's own nested RecyclerView; both requests differ only in the script name.
                if (i == R.id.rbShowGallery) {
                    downloader = new VolleyDownloader(context, MdlField.URL_SERVER + "service_gallery.php",
                            holder.list, "service_gallery.php", "", false, model.getTicketid());
                    downloader.CheckingToken();
                } else if (i == R.id.rbShowPart) {
                    downloader = new VolleyDownloader(context, MdlField.URL_SERVER + "service_dtl.php",
                            holder.list, "service_dtl.php", "", false, model.getTicketid());
                    downloader.CheckingToken();
                }
            }
        });
        // Complete tickets cannot get new comments or images, so both buttons are hidden; both are
        // shown again for every other status, which also resets recycled rows.
        if (status.equals(MdlField.TASKCOMPLETE)) {
            holder.btnComment.setVisibility(View.GONE);
            holder.btnGallery.setVisibility(View.GONE);
        } else {
            holder.btnComment.setVisibility(View.VISIBLE);
            holder.btnGallery.setVisibility(View.VISIBLE);
        }
        holder.buttonViewOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popup = new PopupMenu(context, holder.buttonViewOption);
                popup.inflate(R.menu.crud_menu);
                // Force the popup menu to show its icons
                try {
                    // Reads the private mPopup helper by reflection. Any exception is swallowed,
                    // so on failure the menu still opens, just without icons.
                    Field field = PopupMenu.class.getDeclaredField("mPopup");
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popup);
                    menuPopupHelper.getClass().getDeclaredMethod("setForceShowIcon", boolean.class).invoke(menuPopupHelper, true);
                }
                catch (Exception e) {

                }
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId())
                        {
                            case R.id.menuDelete:
                                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        switch (which){
                                            // The positive button is labelled "no" and only closes
                                            // the dialog; the negative button is labelled "yes"
                                            // and performs the delete.
                                            case DialogInterface.BUTTON_POSITIVE:
                                                dialog.dismiss();
                                                break;

                                            case DialogInterface.BUTTON_NEGATIVE:
                                                Delete(model.getTicketid());
                                                break;
                                        }
                                    }
                                };
                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                builder.setTitle(context.getString(R.string.deleteservice))
                                        .setMessage(context.getString(R.string.questiondeleteservice))
                                        .setPositiveButton(context.getString(R.string.no), dialogClickListener)
                                        .setNegativeButton(context.getString(R.string.yes), dialogClickListener).show();
                                break;
                            case R.id.menuEdit:
                                // Edit opens ServiceActivity in edit mode (ISNEW false) with the
                                // ticket's current text and an empty image list. This happens only
                                // when a login profile is set; otherwise the click does nothing.
                                if(!TextUtils.isEmpty(MdlField.LOGIN_PROFILE)) {
                                    Intent intent = new Intent(context, ServiceActivity.class);
                                    intent.putExtra("TICKETID", model.getTicketid());
                                    intent.putExtra("SUBJECT", model.getSubject());
                                    intent.putExtra("DESCRIPTION", model.getDescription());
                                    intent.putExtra("SNMACHINE", model.getSnmachine());
                                    intent.putExtra("ISNEW", false);
                                    intent.putExtra("ISFILE",false);
                                    intent.putExtra("ISFIRST",false);
                                    intent.putStringArrayListExtra("IMAGE",new ArrayList<String>());
                                    // The view passed here is the clicked options button, used as
                                    // the start of the transition.
                                    AnimationLayout.transitionToActivity(((Activity)context),view,intent);
                                }
                                break;
                        }
                        // Returning false leaves the click unconsumed after this handling.
                        return false;

                    }

                });
                popup.show();
            }
        });
        holder.btnComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the ticket's chat screen, tagging the source as SERVICE so the shared chat
                // activity knows which kind of ticket it holds.
                Intent intent = new Intent(context, ChatActivity.class);
                intent.putExtra("TICKETID",model.getTicketid());
                intent.putExtra("SUBJECT",model.getSubject());
                intent.putExtra("ACTIVITY","SERVICE");
                AnimationLayout.transitionToActivity(((Activity)context),view ,intent);
            }
        });
        holder.btnGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the gallery upload screen for this ticket, also tagged as SERVICE.
                Intent intent = new Intent(context, UploadGalleryActivity.class);
                intent.putExtra("TICKETID",model.getTicketid());
                intent.putExtra("ACTIVITY","SERVICE");
                AnimationLayout.transitionToActivity(((Activity)context),view,intent);
            }
        });
    }

    /**
     * Deletes a ticket and its related data, then reloads the outer list. It first sends a gallery
     * request for the ticket with the SELECTED_GALLERYBYTICKET condition. It then clears the
     * shared DATAQUERY list and adds four queries in order: the service row, its comments, its
     * gallery and its solve-complaint records. These are posted together to post.php.
     */
    private void Delete(String ticket) {
        new VolleyDownloaderTemp(context, MdlField.URL_SERVER + "service_gallery.php",
                "service_gallery.php", MdlField.SELECTED_GALLERYBYTICKET, ticket).CheckingToken();
        String query = "";
        // DATAQUERY is a static list shared across the app, so it must be cleared before adding or
        // queries from earlier actions would be posted again.
        MdlField.DATAQUERY.clear();
        query = new ServiceRepository(ticket).Delete();
        MdlField.DATAQUERY.add(query);
        query = new ServiceCommentsRepository(ticket).DeleteByTicket();
        MdlField.DATAQUERY.add(query);
        query = new ServiceGalleryRepository(ticket).DeleteByTicket();
        MdlField.DATAQUERY.add(query);
        query = new SolveComplaintRepository(ticket).DeleteByTicket();
        MdlField.DATAQUERY.add(query);
        new VolleyExecute(context, MdlField.URL_SERVER + "post.php", 2, true).execute(MdlField.DATAQUERY);
        // LOGIN_ID 0 reloads every ticket ("ALL"). Other users reload only tickets that match
        // their own id under a profile-specific condition.
        if (MdlField.LOGIN_ID == 0) {
            downloader = new VolleyDownloader(context, MdlField.URL_SERVER + "service.php", recyclerView,
                    "service.php", "", false, "ALL");
            downloader.CheckingToken();
        } else {
            // An empty profile skips the reload entirely. A profile that matches none of the three
            // branches sends a null condition.
            if (!TextUtils.isEmpty(MdlField.LOGIN_PROFILE)) {
                String condition = null;
                if (MdlField.LOGIN_PROFILE.equals(MdlField.CUSTOMER))
                    condition = MdlField.SELECTED_COMPLAINT_BYCUSTOMER;
                else if (MdlField.LOGIN_PROFILE.equals(MdlField.RESELLER))
                    condition = MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR;
                else if (MdlField.LOGIN_PROFILE.equals(MdlField.MAINDISTRIBUTOR) || MdlField.LOGIN_PROFILE.equals(MdlField.DISTRIBUTORPUSAT)) {
                    condition = MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR;
                }
                // The reload targets the outer RecyclerView passed to the constructor, not a row's
                // nested list.
                downloader = new VolleyDownloader(context, MdlField.URL_SERVER + "service.php",
                        recyclerView, "service.php", condition, false, String.valueOf(MdlField.LOGIN_ID));
                downloader.CheckingToken();
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts the list the caller shares with this adapter; the caller must notify the adapter
        // after changing that list.
        return serviceModels.size();
    }

    /**
     * Non-static inner class because it builds its layout manager from the adapter's context.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView no, subject, postdate, ticketid, submissionfrom, snmachine, categoryservice,
                description, feedback, endingdate, partname, partid, quantity, buttonViewOption;
        public LinearLayout formServicePart;
        public Button btnComment, btnGallery;
        public RecyclerView list;
        RecyclerView.LayoutManager mLayoutManager;
        public ListView lvComments;
        public ImageView imgStatus, imgFeedback, imgDoFeedback;
        public RadioButton rbShowGallery, rbShowPart;
        public RadioGroup radioGroup;

        public ViewHolder(View view) {
            super(view);
            no = view.findViewById(R.id.SNo);
            subject = view.findViewById(R.id.tvRowSubjectService);
            postdate = view.findViewById(R.id.tvRowPostDateService);
            ticketid = view.findViewById(R.id.tvRowTicketService);
            submissionfrom = view.findViewById(R.id.tvRowSubmissionFrom);
            snmachine = view.findViewById(R.id.tvRowSnMachine);
            categoryservice = view.findViewById(R.id.tvRowCategoryService);
            description = view.findViewById(R.id.tvRowDescriptionService);
            feedback = view.findViewById(R.id.tvRowFeedbackService);
            formServicePart = view.findViewById(R.id.formServicePart);
            btnComment = view.findViewById(R.id.imgAddComment);
            btnGallery = view.findViewById(R.id.imgAddGallery);
            buttonViewOption = view.findViewById(R.id.tvServiceOptions);
            list = view.findViewById(R.id.rcvCommentService);
            list.setHasFixedSize(true);
            // A grid with a span of 1 lays out the nested gallery or parts items as a single
            // column.
            mLayoutManager = new GridLayoutManager(context,1);
            // setHasFixedSize above tells the nested list that its own size does not change with
            // its content.
            list.setLayoutManager((GridLayoutManager) mLayoutManager);
            lvComments = view.findViewById(R.id.lvComments);
            imgStatus = view.findViewById(R.id.complaint_res_status);
            imgFeedback = view.findViewById(R.id.complaint_feedback);
            imgDoFeedback = view.findViewById(R.id.imgDoFeedbackService);
            rbShowGallery = view.findViewById(R.id.rbShowGallery);
            rbShowPart = view.findViewById(R.id.rbShowPart);
            radioGroup = view.findViewById(R.id.rG);
        }

    }

    /**
     * Shows a legend dialog with the same four circle drawables that onBindViewHolder uses for
     * status: red, yellow, black and green. Each image view in dialog_status_layout gets one of
     * them, and Ok dismisses the dialog.
     */
    private void ShowStatus() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with a null parent because the dialog, not an existing view group, will host
        // the layout.
        View viewStatus = inflater.inflate(R.layout.dialog_status_layout, null);
        ImageView green = viewStatus.findViewById(R.id.img_green);
        ImageView rainbow = viewStatus.findViewById(R.id.img_raibow);
        ImageView orange = viewStatus.findViewById(R.id.img_orange);
        ImageView red = viewStatus.findViewById(R.id.img_red);
        Picasso.with(context).load(R.drawable.ic_circle_red).into(red);
        Picasso.with(context).load(R.drawable.ic_circle_yellow).into(rainbow);
        Picasso.with(context).load(R.drawable.ic_circle_black).into(orange);
        Picasso.with(context).load(R.drawable.ic_circle_green).into(green);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.setView(viewStatus);
        builder.create().show();
    }

}
