/*
 * Parses a JSON array of complaint records into ComplaintModel objects, then acts according to a
 * mode string. "LAST_TICKET" derives the next ticket id into MdlField.LAST_TICKET. "GET_TICKET"
 * opens a detail dialog for the first record. "GET_TICKET_NAME" rebuilds the static list of ticket
 * ids. "SELECTED_COMPLAINT_BYSTATUS" opens a dialog listing every parsed complaint under the first
 * one's status. Any other mode binds a ComplaintAdapter to the given RecyclerView. Export reparses
 * the same string independently and writes the records to a semicolon-separated file in an
 * app-named folder on external storage, then reports through a toast and a notification.
 */
package com.cyvonix.premierone.JSONData;

import android.annotation.SuppressLint;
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

import com.cyvonix.premierone.Adapter.ComplaintAdapter;
import com.cyvonix.premierone.Model.ComplaintModel;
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

public class JSONComplaint {
    Context context;
    /**
     * Mode string compared in Parsing; it must be non-null whenever records were parsed.
     */
    String jsonData, wihparams;
    ArrayList<ComplaintModel> complaintModels = new ArrayList<>();
    /**
     * mAdapter is replaced on every bind, including the one done inside the by-status dialog.
     */
    RecyclerView.Adapter mAdapter; RecyclerView mRecyclerView;

    public JSONComplaint(Context context, String jsonData, RecyclerView mRecyclerView, String wihparams) {
        this.context = context;
        this.jsonData = jsonData;
        this.mRecyclerView = mRecyclerView;
        this.wihparams = wihparams;
    }

    /**
     * Every branch runs only when at least one record was parsed. parse returns the same list
     * instance, so the assignment leaves the field pointing at it.
     */
    public void Parsing() {
        if (!(complaintModels = parse()).isEmpty()) {
            if (wihparams.equals("LAST_TICKET")) {
                // The first record's ticket id is taken as the last issued one. It must be at
                // least nine characters long, or the substring calls below throw.
                MdlField.LAST_TICKET = complaintModels.get(0).getTicketid();

                Utils uDateToday = new Utils(context);
                String datetoday = uDateToday.getDateNoSpacing();

                // Equivalent to the first four characters of the date string returned by
                // getDateNoSpacing.
                String datetodaycompare = datetoday.substring(0,2)+datetoday.substring(2,4);
                // Characters 2 to 5 of the ticket id, just after its two-character prefix, are
                // compared with today's four characters.
                String lastticketcompare = MdlField.LAST_TICKET.substring(2,4)+MdlField.LAST_TICKET.substring(4,6);
                String lasincrement, incrementlast
                        = MdlField.LAST_TICKET.substring(6,9); //last increment value of ticket

                if (datetodaycompare.equals(lastticketcompare)) {//today's prefix matches the last ticket's
                    int incrementplusone;
                    // The three-digit counter must be numeric or parseInt throws
                    // NumberFormatException. For example, "TC1234007" with a date string starting
                    // "1234" gives 7 + 1 = 8.
                    incrementplusone = Integer.parseInt(incrementlast) + 1;
                    // Pads the counter back to three digits: 8 becomes "008" and 12 becomes "012".
                    // 100 to 999 are kept as is, and 999 + 1 gives the four-digit "1000".
                    if (incrementplusone > 99) {
                        lasincrement = String.valueOf(incrementplusone);
                    } else if (incrementplusone > 9) {
                        lasincrement = "0" + String.valueOf(incrementplusone);
                    } else {
                        lasincrement = "00" + String.valueOf(incrementplusone);
                    }
                } else lasincrement = "001";
                // Overwrites the shared field that was just read, so it now holds the id to issue
                // next. The example above yields "TC1234008".
                MdlField.LAST_TICKET = "TC"+datetoday.substring(0,2)+
                        datetoday.substring(2,4)+
                        lasincrement; //increment value
            } else if (wihparams.equals("GET_TICKET")) {
                // Only the first record is shown, even when the payload holds several.
                MessageViewComplaint(complaintModels.get(0).getTicketid(),
                        complaintModels.get(0).getStartdate(),
                        complaintModels.get(0).getSnmachine(),
                        complaintModels.get(0).getComplaint(),
                        complaintModels.get(0).getDescription(),
                        complaintModels.get(0).getLocation(),
                        complaintModels.get(0).getInformer(),
                        complaintModels.get(0).getIncidenceoccuredto(),
                        complaintModels.get(0).getDuetotheicidenceinthepatient(),
                        complaintModels.get(0).getActiondoneby(),
                        complaintModels.get(0).getActiontakenafterincidence());
            } else if (wihparams.equals("GET_TICKET_NAME")) {
                // Cleared first so the shared list holds exactly this payload's ticket ids, in
                // array order.
                MdlField.ALL_LIST_COMPLAINT.clear();
                for (int i=0; i < complaintModels.size(); i++) {
                    MdlField.ALL_LIST_COMPLAINT.add(complaintModels.get(i).getTicketid());
                }
            } else if (wihparams.equals("SELECTED_COMPLAINT_BYSTATUS")) {
                // The status is upper-cased before being compared with the MdlField task
                // constants, so the comparison ignores the server's letter case.
                MessageViewComplaintByStatus(complaintModels.get(0).getStatus().toUpperCase());
            } else {
                // Default mode for any unrecognised string: list all parsed complaints in the
                // supplied RecyclerView.
                mAdapter = new ComplaintAdapter(context, complaintModels, mRecyclerView);
                mRecyclerView.setAdapter(mAdapter);
            }
        }
    }

    /**
     * Works without a prior Parsing call because it reparses jsonData itself. Nothing is written
     * when there are no records.
     */
    public void Export() {
        if (!(complaintModels = parse()).isEmpty()) {
            String filecsv;
            File root = new File(Environment.getExternalStorageDirectory(),
                    context.getString(R.string.app_name)); //folder
            // Creates the app-named folder and any missing parents on the first export.
            if (!root.exists()) {
                root.mkdirs();
            }
            // The file name depends only on the date text from getDateNowIndo. Java's
            // FileWriter(File) truncates an existing file, so a second export with the same date
            // text replaces the first.
            filecsv = "complaint"+Utils.getDateNowIndo()+".csv";
            File gpxfile = new File(root, filecsv);
            // Thirteen semicolon-separated headers whose order must match the thirteen getters in
            // each row below; field values are inserted without quoting.
            String headercolumns = String.format("%s;%s;%s;%s;%s;%s;%s;%s;%s;%s;%s;%s;%s\n",
                    "Ticket",
                    "Complaint Date",
                    "Complaint From Maindistributor",
                    "Complaint From Distributor",
                    "Complaint From Customer",
                    "Tittle",
                    "SN Machine",
                    "Incidence Date",
                    "Desccription",
                    "Informer",
                    "Location",
                    "Status",
                    "Feedback");
            String contentcsv;
            try {
                // The writer is kept in the static MdlField.FILEWRITER field rather than a local
                // variable.
                MdlField.FILEWRITER = new FileWriter(gpxfile);
                MdlField.FILEWRITER.write(headercolumns);
                // One line per parsed complaint, in the order the records appear in the JSON
                // array.
                for (int i=0; i < complaintModels.size(); i++) { /*row*/
                    contentcsv = String.format("%s;%s;%s;%s;%s;%s;%s;%s;%s;%s;%s;%s;%s\n",
                            complaintModels.get(i).getTicketid(),
                            complaintModels.get(i).getStartdate(),
                            complaintModels.get(i).getMaindistributorname(),
                            complaintModels.get(i).getDistributorname(),
                            complaintModels.get(i).getCustomername(),
                            complaintModels.get(i).getComplaint(),
                            complaintModels.get(i).getSnmachine(),
                            complaintModels.get(i).getDateincidence(),
                            complaintModels.get(i).getDescription(),
                            complaintModels.get(i).getInformer(),
                            complaintModels.get(i).getLocation(),
                            complaintModels.get(i).getStatus(),
                            complaintModels.get(i).getFeedback()
                    );
                    MdlField.FILEWRITER.write(contentcsv);
                }
                // Flushed and closed before the user is told, so the file is complete when opened
                // from the notification.
                MdlField.FILEWRITER.flush();
                MdlField.FILEWRITER.close();
                // The toast includes the absolute path so the user can find the file.
                Utils.somethingHappened(context, context.getString(R.string.successexport)+" Path: "+gpxfile.toString(),
                        MdlField.TOASTLENGTLONGTH);
                Utils.sendNotificationOpenFile(context, gpxfile,
                        context.getString(R.string.successexport), gpxfile.toString());
            } catch (IOException e) {
                // Any IOException from creating or writing the file ends the export with a short
                // failure toast.
                e.printStackTrace();
                Utils.somethingHappened(context, context.getString(R.string.failedexport),
                        MdlField.TOASTLENGTSHORT);
            }
        }
    }

    /**
     * Maps the upper-cased status to a label and colour, for example MdlField.TASKFAILED gives
     * R.string.failed in red. An unmatched status leaves an empty label in the view's default
     * colour. The dialog then lists every parsed complaint through a new ComplaintAdapter.
     */
    private void MessageViewComplaintByStatus(String stat) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        LayoutInflater mInflater = LayoutInflater.from(context);
        // Inflated without a parent because the view is handed to the dialog through setView.
        View mglowcode = mInflater.inflate(R.layout.list_complaint_bystatus_layout, null);
        RecyclerView rcvComplaintByStatus = mglowcode.findViewById(R.id.rcvComplaintByStatus);
        rcvComplaintByStatus.setHasFixedSize(true);
        // A grid with one span lays the complaints out as a single-column list.
        rcvComplaintByStatus.setLayoutManager(new GridLayoutManager(context, 1));
        TextView tvStatusComplaint = mglowcode.findViewById(R.id.tvStatusComplaint);

        String statsf = "";
        if (stat.equals(MdlField.TASKFAILED)) {
            statsf = context.getString(R.string.failed);
            tvStatusComplaint.setTextColor(Color.RED);
        } else if (stat.equals(MdlField.TASKPROGRESS)) {
            statsf = context.getString(R.string.onprogress);
            tvStatusComplaint.setTextColor(Color.YELLOW);
        } else if (stat.equals(MdlField.TASKCANCEL)) {
            statsf = context.getString(R.string.cancel);
            tvStatusComplaint.setTextColor(Color.BLACK);
        } else if (stat.equals(MdlField.TASKCOMPLETE)) {
            statsf = context.getString(R.string.complete);
            tvStatusComplaint.setTextColor(Color.GREEN);
        }
        tvStatusComplaint.setText(statsf);
        mAdapter = new ComplaintAdapter(context, complaintModels, rcvComplaintByStatus);
        rcvComplaintByStatus.setAdapter(mAdapter);
        // The Ok button only dismisses the dialog; no data is changed.
        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.setView(mglowcode);
        alertDialog.create().show();
    }

    /**
     * Builds a read-only detail dialog in which each TextView shows a localised label, ": " and
     * the passed value. The lint warning about concatenated text in setText is suppressed here.
     */
    @SuppressLint("SetTextI18n")
    private void MessageViewComplaint(String ticketid,
                                      String startdate,
                                      String snmachine,
                                      String complaint,
                                      String description,
                                      String location,
                                      String informer,
                                      String incidenceoccuredto,
                                      String duetotheicidenceinthepatient,
                                      String actiondoneby,
                                      String actiontakenafterincidence) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        LayoutInflater mInflater = LayoutInflater.from(context);
        View mglowcode = mInflater.inflate(R.layout.dialog_complaint, null);
        TextView tvTicket = mglowcode.findViewById(R.id.tvDlgTicket);
        TextView tvStartDate = mglowcode.findViewById(R.id.tvDlgStartDate);
        TextView tvSnMachine = mglowcode.findViewById(R.id.tvDlgSnMachine);
        TextView tvComplaint = mglowcode.findViewById(R.id.tvDlgComplaint);
        TextView tvDescription = mglowcode.findViewById(R.id.tvDlgDescription);
        TextView tvLocation = mglowcode.findViewById(R.id.tvDlgLocation);
        TextView tvInformer = mglowcode.findViewById(R.id.tvDlgInformer);
        TextView tvIncidenceOccuredTo = mglowcode.findViewById(R.id.tvDlgIncidenceOccuredTo);
        TextView tvEffectOfIncidence = mglowcode.findViewById(R.id.tvDlgEffectOfIncidence);
        TextView tvActionDoneBy = mglowcode.findViewById(R.id.tvDlgActionDoneBy);
        TextView tvActionTakenAfterIncidence = mglowcode.findViewById(R.id.tvDlgActionTakenAfterIncidence);

        tvTicket.setText(context.getString(R.string.ticket)+": "+ticketid);
        tvStartDate.setText(context.getString(R.string.startdate)+": "+startdate);
        tvSnMachine.setText(context.getString(R.string.snmachine)+": "+snmachine);
        tvComplaint.setText(context.getString(R.string.complaint)+": "+complaint);
        // description is shown under the cronologiesincidence label and, further down,
        // duetotheicidenceinthepatient under the effectofincidence label, so the label names
        // differ from the parameter names.
        tvDescription.setText(context.getString(R.string.cronologiesincidence)+": "+description);
        tvLocation.setText(context.getString(R.string.locationincidence)+": "+location);
        tvInformer.setText(context.getString(R.string.personauthorisedrepresentativesubmittingreport)+": "+informer);
        tvIncidenceOccuredTo.setText(context.getString(R.string.incidenceoccuredto)+": "+incidenceoccuredto);
        tvEffectOfIncidence.setText(context.getString(R.string.effectofincidence)+": "+
                duetotheicidenceinthepatient);
        tvActionDoneBy.setText(context.getString(R.string.actiondoneby)+": "+actiondoneby);
        tvActionTakenAfterIncidence.setText(context.getString(R.string.actiontakenimmediatelyafterotheincidence)+": "+
                actiontakenafterincidence);

        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.setView(mglowcode);
        alertDialog.create().show();
    }

    /**
     * Each element must carry all 33 keys, with customerid, maindistributorid and distributorid
     * readable as ints. A missing key or bad value throws, ends the loop, prints the trace and
     * returns the records read before it.
     */
    private ArrayList<ComplaintModel> parse() {
        try {
            JSONArray jsonArray = new JSONArray(jsonData);
            complaintModels.clear();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String ticketid = jsonObject.getString("ticketid");
                String startdate = jsonObject.getString("startdate");
                String endingdate = jsonObject.getString("endingdate");
                int customerid = jsonObject.getInt("customerid");
                String customername = jsonObject.getString("customername");
                int  maindistributorid = jsonObject.getInt("maindistributorid");
                String maindistributorname = jsonObject.getString("maindistributorname");
                int distributorid = jsonObject.getInt("distributorid");
                String distributorname = jsonObject.getString("distributorname");
                String snmachine = jsonObject.getString("snmachine");
                String complaint = jsonObject.getString("complaint");
                String productuse = jsonObject.getString("productuse");
                String kindofreport = jsonObject.getString("kindofreport");
                String kindofincidence = jsonObject.getString("kindofincidence");
                String dateincidence = jsonObject.getString("dateincidence");
                String description = jsonObject.getString("description");
                String location = jsonObject.getString("location");
                String informer = jsonObject.getString("informer");
                // The key is spelled "incidenceoccoredto" and must match the payload exactly, or
                // getString throws.
                String incidenceoccoredto = jsonObject.getString("incidenceoccoredto");
                String namepatient = jsonObject.getString("namepatient");
                String roompatient = jsonObject.getString("roompatient");
                String agepatient = jsonObject.getString("agepatient");
                String weightpatient = jsonObject.getString("weightpatient");
                String genderpatient = jsonObject.getString("genderpatient");
                String kindofpatient = jsonObject.getString("kindofpatient");
                String incidenceinthepatient = jsonObject.getString("incidenceinthepatient");
                String duetotheincidenceinthepatient = jsonObject.getString("duetotheincidenceinthepatient");
                String actiondoneby = jsonObject.getString("actiondoneby");
                String actiontakenafterincidence = jsonObject.getString("actiontakenafterincidence");
                String timeincidencesame = jsonObject.getString("timeincidencesame");
                String actiontakenincidencesame = jsonObject.getString("actiontakenincidencesame");
                String status = jsonObject.getString("status");
                String feedback = jsonObject.getString("feedback");
                // Arguments are positional and mostly Strings, so a swapped pair still compiles;
                // this order must match ComplaintModel's constructor exactly.
                ComplaintModel complaintModel = new ComplaintModel(
                        ticketid,
                        startdate,
                        endingdate,
                        customerid,
                        customername,
                        maindistributorid,
                        maindistributorname,
                        distributorid,
                        distributorname,
                        snmachine,
                        complaint,
                        productuse,
                        kindofreport,
                        kindofincidence,
                        dateincidence,
                        description,
                        location,
                        informer,
                        incidenceoccoredto,
                        namepatient,
                        roompatient,
                        agepatient,
                        weightpatient,
                        genderpatient,
                        kindofpatient,
                        incidenceinthepatient,
                        duetotheincidenceinthepatient,
                        actiondoneby,
                        actiontakenafterincidence,
                        timeincidencesame,
                        actiontakenincidencesame,
                        status,
                        feedback
                        );
                complaintModels.add(complaintModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return complaintModels;
    }
}
