/*
 * Turns a JSON array of service records into ServiceModel objects. Depending on the mode string
 * given to the constructor, it shows them in a RecyclerView, opens a dialog for one record, fills
 * shared MdlField state, or writes them to a CSV file. Parsing and Export both begin by calling
 * parse, which refills the single serviceModels list that the dialog and adapter code then read.
 * Only Parsing reads the mode string. Both public methods do nothing more when parsing yields no
 * records.
 */
package com.cyvonix.premierone.JSONData;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonix.premierone.Adapter.ServiceAdapter;
import com.cyvonix.premierone.Model.ServiceModel;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Utils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An instance holds one JSON string and one target view; it is created with them and then Parsing
 * or Export is called on it.
 */
public class JSONService {
    Context context;
    String jsonData;
    RecyclerView.Adapter mAdapter;
    RecyclerView mRecyclerView;
    /**
     * Shared by parse, the adapters and the by-status dialog. parse clears and refills this same
     * list, so the reassignments in Parsing and Export keep the same object.
     */
    private ArrayList<ServiceModel> serviceModels = new ArrayList<>();
    /**
     * Mode selector read only by Parsing. It must be non-null because it is compared with equals,
     * and any value other than the four named ones falls through to the list display.
     */
    String wihparams;


    public JSONService(Context context, String jsonData, RecyclerView mRecyclerView, String wihparams) {
        this.context = context;
        this.jsonData = jsonData;
        this.mRecyclerView = mRecyclerView;
        this.wihparams = wihparams;
    }

    /**
     * Dispatches on wihparams after parsing. LAST_TICKET, GET_TICKET and
     * SELECTED_COMPLAINT_BYSTATUS use only the first record for their logic, while GET_TICKET_NAME
     * and the default branch use every record.
     */
    public void Parsing(){
        serviceModels = parse();

        if (!serviceModels.isEmpty()){
            // The first record is taken as the latest ticket. Its id must be at least nine
            // characters long, because the substrings below read up to position 9.
            if (wihparams.equals("LAST_TICKET")){
                MdlField.LAST_TICKET = serviceModels.get(0).getTicketid();

                // Next ticket id: the sequence goes on from the last ticket when its date part matches today, else restarts at 001
                Utils utils = new Utils(context);
                String dateBasedTicket = utils.getDateNoSpacing();
                // The first two characters of the date string are taken as the day and the next
                // two as the month, the same order they have in the ticket id.
                String dateDay = dateBasedTicket.substring(0,2);
                String dateMonth = dateBasedTicket.substring(2,4);

                // Ticket ids are read as two prefix characters, then two for the day, two for the
                // month and three for the sequence, which matches the TG form built at the end.
                String dateDayFromTicket = MdlField.LAST_TICKET.substring(2, 4);
                String dateMonthFromTicket = MdlField.LAST_TICKET.substring(4, 6);
                String sequenceTicketFromTicket = MdlField.LAST_TICKET.substring(6, 9);

                String joinTicket = dateDay + dateMonth;
                String joinLastTicket = dateDayFromTicket + dateMonthFromTicket;

                // Only day and month are compared, so a last ticket from the same day and month of
                // another year also continues the sequence.
                if (joinTicket.equals(joinLastTicket)){
                    // Pads the sequence to three digits. For last ticket TG0503007 and a date
                    // string starting 0503, 7 + 1 = 8 becomes 008, giving TG0503008. Values 10 to
                    // 99 get one leading zero, and values from 100 up are used as they are.
                    int tck = Integer.parseInt(sequenceTicketFromTicket) + 1;
                    if (tck > 99){
                        sequenceTicketFromTicket = String.valueOf(tck);
                    }else if (tck > 9){
                        sequenceTicketFromTicket = "0" + String.valueOf(tck);
                    }else {
                        sequenceTicketFromTicket = "00" + String.valueOf(tck);
                    }
                }else {
                    sequenceTicketFromTicket = "001";
                }
                // The result overwrites the static LAST_TICKET, so callers read the next id from
                // MdlField after this call; the method returns nothing.
                MdlField.LAST_TICKET = "TG" + joinTicket + sequenceTicketFromTicket;
            } else if (wihparams.equals("GET_TICKET")) {

                // Shows a read-only dialog with the first record's ticket, date, machine serial,
                // subject, category and description.
                MessageViewService(
                        serviceModels.get(0).getTicketid(),
                        serviceModels.get(0).getPostdate(),
                        serviceModels.get(0).getSnmachine(),
                        serviceModels.get(0).getSubject(),
                        serviceModels.get(0).getCategoryservice(),
                        serviceModels.get(0).getDescription()
                );

            } else if (wihparams.equals("GET_TICKET_NAME")) {
                // The list is cleared first, so repeated calls replace the shared list of ticket
                // ids instead of appending to it.
                MdlField.ALL_LIST_COMPLAINT.clear();
                for (int a = 0; a < serviceModels.size(); a++){
                    MdlField.ALL_LIST_COMPLAINT.add(serviceModels.get(a).getTicketid());
                }
            } else if (wihparams.equals("SELECTED_COMPLAINT_BYSTATUS")) {
                // The status is upper-cased before the dialog compares it with the MdlField status
                // constants.
                MessageViewComplaintByStatus(serviceModels.get(0).getStatus().toUpperCase());
            } else {
                // A new adapter is built on each call and replaces whatever the RecyclerView
                // showed before.
                mAdapter = new ServiceAdapter(context, serviceModels, mRecyclerView);
                mRecyclerView.setAdapter(mAdapter);
            }
        }
    }


    /**
     * Writes every parsed record as one semicolon-separated line in a folder named after the app
     * on external storage. The file name carries the date string from Utils, and FileWriter
     * truncates, so a second export with the same date string replaces the first file.
     */
    public void Export(){
        serviceModels = parse();

        if (!serviceModels.isEmpty()){
            File exportDir = new File(Environment.getExternalStorageDirectory(), context.getString(R.string.app_name));

            if (!exportDir.exists()) {
                exportDir.mkdirs();
            }

            File file = new File(exportDir, "service" + Utils.getDateNowIndo() + ".csv");
            // The header's eleven columns are in the same order as the values formatted for each
            // record below.
            String sLine = String.format("%s;%s;%s;%s;%s;%s;%s;%s;%s;%s;%s\n", "Ticket","Service Date", "Service From Maindistributor", "Service From Distributor", "Service From Customer", "Tittle", "SN Machine", "Category","Desccription", "Status", "Feedback");

            try {
                // The writer is kept in the static MdlField.FILEWRITER instead of a local
                // variable, so any other code that uses that field sees the same writer.
                MdlField.FILEWRITER = new FileWriter(file);
                MdlField.FILEWRITER.write(sLine);

                for (int a = 0; a < serviceModels.size(); a++){
                    String pData = String.format("%s;%s;%s;%s;%s;%s;%s;%s;%s;%s;%s\n",
                            serviceModels.get(a).getTicketid(),
                            serviceModels.get(a).getPostdate(),
                            serviceModels.get(a).getMaindistributorname(),
                            serviceModels.get(a).getDistributorname(),
                            serviceModels.get(a).getCustomername(),
                            serviceModels.get(a).getSubject(),
                            serviceModels.get(a).getSnmachine(),
                            serviceModels.get(a).getCategoryservice(),
                            serviceModels.get(a).getDescription(),
                            serviceModels.get(a).getStatus(),
                            serviceModels.get(a).getFeedback()
                    );
                    MdlField.FILEWRITER.write(pData);
                }
                MdlField.FILEWRITER.flush();
                MdlField.FILEWRITER.close();

                // On success the user gets a long toast with the path and also a notification
                // built from the same file.
                Utils.somethingHappened(context, context.getString(R.string.successexport) + " Path: " + file.toString(), MdlField.TOASTLENGTLONGTH);
                Utils.sendNotificationOpenFile(context, file, context.getString(R.string.successexport), file.toString());
            } catch (IOException e) {
                e.printStackTrace();
                Utils.somethingHappened(context, context.getString(R.string.failedexport), MdlField.TOASTLENGTSHORT);
            }

        }
    }

    /**
     * Builds a dialog that lists every parsed record under a status label taken from the first
     * record. A status that matches none of the four constants leaves the label empty and in its
     * layout colour.
     */
    private void MessageViewComplaintByStatus(String status) {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.list_service_bystatus_layout, null);

        RecyclerView rcvComplaintByStatus = view.findViewById(R.id.rcvComplaintByStatus);
        rcvComplaintByStatus.setHasFixedSize(true);
        // Uses a one-column grid, so the records appear as a vertical list.
        rcvComplaintByStatus.setLayoutManager(new GridLayoutManager(context, 1));

        TextView txtStatus = view.findViewById(R.id.tvStatusComplaint);
        String mStatus = "";

        if (status.equals(MdlField.TASKFAILED)){
            mStatus = context.getString(R.string.failed);
            txtStatus.setTextColor(Color.RED);
        } else if (status.equals(MdlField.TASKPROGRESS)) {
            mStatus = context.getString(R.string.onprogress);
            txtStatus.setTextColor(Color.YELLOW);
        } else if (status.equals(MdlField.TASKCANCEL)) {
            mStatus = context.getString(R.string.cancel);
            txtStatus.setTextColor(Color.BLACK);
        } else if (status.equals(MdlField.TASKCOMPLETE)) {
            mStatus = context.getString(R.string.complete);
            txtStatus.setTextColor(Color.GREEN);
        }

        txtStatus.setText(mStatus);

        // The adapter gets the whole serviceModels list, not only records with the header's
        // status, so any filtering must already be done in the JSON.
        mAdapter = new ServiceAdapter(context, serviceModels, rcvComplaintByStatus);
        rcvComplaintByStatus.setAdapter(mAdapter);

        // The Ok button only dismisses the dialog; it has no other action.
        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.setView(view);
        alertDialog.create().show();
    }

    /**
     * Prefixes each value with its localized label, for example a ticket label followed by a colon
     * and the id, and shows the values in a dialog that Ok only closes.
     */
    private void MessageViewService(String ticketid, String postdate, String snmachine, String subject, String categoryservice, String description) {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_service_layout, null);

        TextView txtTicket = view.findViewById(R.id.tvDlgTicketService);
        TextView txtStartDate = view.findViewById(R.id.tvDlgStartDateService);
        TextView txtSnMachine = view.findViewById(R.id.tvDlgSnMachineService);
        TextView txtSubject = view.findViewById(R.id.tvDlgSubjectService);
        TextView txtCategory = view.findViewById(R.id.tvDlgCategoryService);
        TextView txtDescription = view.findViewById(R.id.tvDlgDescriptionService);

        txtTicket.setText(context.getString(R.string.ticket) + ": " + ticketid);
        txtStartDate.setText(context.getString(R.string.startdate) + ": " + postdate);
        txtSnMachine.setText(context.getString(R.string.snmachine) + ": " + snmachine);
        txtSubject.setText(context.getString(R.string.subject) + ": " + subject);
        txtCategory.setText(context.getString(R.string.categoryservice) + ": " + categoryservice);
        txtDescription.setText(context.getString(R.string.description) + ": " + description);

        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.setView(view);
        alertDialog.create().show();
    }


    /**
     * Rebuilds serviceModels from jsonData and returns that same list. If jsonData is not a JSON
     * array, the exception is thrown before clear, so the list keeps its earlier contents. If a
     * later element lacks a key or has a non-numeric id, the list holds only the records read
     * before it.
     */
    private ArrayList<ServiceModel> parse(){
        try {
            JSONArray ja = new JSONArray(jsonData);

            serviceModels.clear();
            ServiceModel serviceModel;

            for (int a = 0; a < ja.length(); a++){
                JSONObject jo = ja.getJSONObject(a);

                String ticketid = jo.getString("ticketid");
                String postdate = jo.getString("postdate");
                // The three id fields are read with getInt, so they must be numbers or numeric
                // strings; all other fields are read as strings.
                int customerid = jo.getInt("customerid");
                String customername = jo.getString("customername");
                int maindistributorid = jo.getInt("maindistributorid");
                String maindistributorname = jo.getString("maindistributorname");
                int distributorid = jo.getInt("distributorid");
                String distributorname = jo.getString("distributorname");
                String categoryservice = jo.getString("categoryservice");
                String subject = jo.getString("subject");
                String snmachine = jo.getString("snmachine");
                String description = jo.getString("description");
                String status = jo.getString("status");
                String feedback = jo.getString("feedback");

                serviceModel = new ServiceModel(ticketid, postdate, customerid, customername, maindistributorid, maindistributorname, distributorid, distributorname, categoryservice, subject, snmachine, description, status, feedback);
                serviceModels.add(serviceModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return serviceModels;
    }
}
