/*
 * Turns a JSON array of complaint-resolution records into SolveComplaintModel objects. Depending
 * on the mode string, it shows a feedback dialog, opens SolveComplaintActivity with one record,
 * lists the records in a RecyclerView, or writes them to CSV. Parsing and Export both go through
 * parse, which refills the shared solveComplaintModels list. The DO_FEEDBACK and default modes of
 * Parsing also replace the static MdlField.ALL_LIST_COMPLAINT with the parsed ticket ids, so other
 * code that reads that field sees the latest set.
 */
package com.cyvonix.premierone.JSONData;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonix.premierone.Activity.SolveComplaintActivity;
import com.cyvonix.premierone.Adapter.SolveAdapter;
import com.cyvonix.premierone.Model.SolveComplaintModel;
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

public class JSONSolveComplaint {
    Context c;
    String jsonData;
    RecyclerView.Adapter mAdapter;
    RecyclerView mRecyclerView;
    ArrayList<SolveComplaintModel> solveComplaintModels = new ArrayList<>();
    /**
     * Read only by Parsing and compared with equals, so it must be non-null; unknown values take
     * the list branch.
     */
    String withparams;

    public JSONSolveComplaint(Context c,String jsonData, RecyclerView mRecyclerView, String withparams) {
        this.c = c;
        this.jsonData = jsonData;
        this.mRecyclerView = mRecyclerView;
        this.withparams = withparams;
    }

    public void Parsing() {
        solveComplaintModels = parse();

        if (!solveComplaintModels.isEmpty()){
            if (withparams.equals("GET_TICKET")){
                // The match on NEW is exact and case-sensitive. For such a first record, a short
                // toast with the followupcomplaint text is shown instead of the dialog.
                if (solveComplaintModels.get(0).getStatus().equals("NEW")){
                    Utils.somethingHappened(c, c.getString(R.string.followupcomplaint), MdlField.TOASTLENGTSHORT);
                }else {
                    ShowFeedback(
                            solveComplaintModels.get(0).getTicketid(),
                            solveComplaintModels.get(0).getStaffname(),
                            solveComplaintModels.get(0).getAction(),
                            solveComplaintModels.get(0).getEndingdate(),
                            solveComplaintModels.get(0).getStatus()
                    );
                }
            }else if (withparams.equals("DO_FEEDBACK")) {
                // The ticket ids of every record are stored before the activity starts, so the new
                // screen can read them from MdlField.
                MdlField.ALL_LIST_COMPLAINT.clear();
                for (int b = 0; b < solveComplaintModels.size(); b++){
                    MdlField.ALL_LIST_COMPLAINT.add(solveComplaintModels.get(b).getTicketid());
                }

                // Only the first record's fields are sent as extras. solveid and staffid go in as
                // ints and the rest as strings.
                Intent intent = new Intent(c, SolveComplaintActivity.class);
                intent.putExtra("SOLVEID",solveComplaintModels.get(0).getSolveid());
                intent.putExtra("TICKETID",solveComplaintModels.get(0).getTicketid());
                intent.putExtra("SUBJECT",solveComplaintModels.get(0).getSubject());
                intent.putExtra("STAFFID",solveComplaintModels.get(0).getStaffid());
                intent.putExtra("STAFFNAME",solveComplaintModels.get(0).getStaffname());
                intent.putExtra("ACTION",solveComplaintModels.get(0).getAction());
                intent.putExtra("ENDINGDATE",solveComplaintModels.get(0).getEndingdate());
                intent.putExtra("STATUS",solveComplaintModels.get(0).getStatus());
                c.startActivity(intent);
            } else {
                // The same shared ticket-id list is refreshed here before the adapter is set.
                MdlField.ALL_LIST_COMPLAINT.clear();
                for (int a = 0; a < solveComplaintModels.size(); a++){
                    MdlField.ALL_LIST_COMPLAINT.add(solveComplaintModels.get(a).getTicketid());
                }

                // SolveAdapter receives the list but, unlike the service adapters, not the
                // RecyclerView.
                mAdapter = new SolveAdapter(c, solveComplaintModels);
                mRecyclerView.setAdapter(mAdapter);
            }
        }
    }


    /**
     * Writes one semicolon-separated line per record to a CSV file whose name starts with solve,
     * in the app-named folder on external storage. An export with the same date string replaces
     * the earlier file. Only five fields are exported; ids, staff and action are left out.
     */
    public void Export(){
        solveComplaintModels = parse();

        if (!solveComplaintModels.isEmpty()){
            File exportDir = new File(Environment.getExternalStorageDirectory(), c.getString(R.string.app_name));

            if (!exportDir.exists()) {
                exportDir.mkdirs();
            }

            File file = new File(exportDir, "solve" + Utils.getDateNowIndo() + ".csv");
            // The header order matches the five values formatted for each record below.
            String sLine = String.format("%s;%s;%s;%s;%s\n", "Ticket","Start Date", "Tittle", "Ending Date", "Status");

            try {
                // The writer is kept in the static MdlField.FILEWRITER, the same field that the
                // service export uses.
                MdlField.FILEWRITER = new FileWriter(file);
                MdlField.FILEWRITER.write(sLine);

                for (int a = 0; a < solveComplaintModels.size(); a++){
                    String pData = String.format("%s;%s;%s;%s;%s\n",
                            solveComplaintModels.get(a).getTicketid(),
                            solveComplaintModels.get(a).getStartdate(),
                            solveComplaintModels.get(a).getSubject(),
                            solveComplaintModels.get(a).getEndingdate(),
                            solveComplaintModels.get(a).getStatus()
                    );

                    MdlField.FILEWRITER.write(pData);
                }
                MdlField.FILEWRITER.flush();
                MdlField.FILEWRITER.close();

                // On success the path is shown in a long toast and a notification for the file is
                // posted.
                Utils.somethingHappened(c, c.getString(R.string.successexport) + " Path: " + file.toString(), MdlField.TOASTLENGTLONGTH);
                Utils.sendNotificationOpenFile(c, file, c.getString(R.string.successexport), file.toString());
            } catch (IOException e) {
                e.printStackTrace();
                // A failure while writing shows only a short toast with the failedexport text.
                Utils.somethingHappened(c, c.getString(R.string.failedexport), MdlField.TOASTLENGTSHORT);
            }

        }
    }


    /**
     * Refills and returns solveComplaintModels. If jsonData is not an array, the earlier contents
     * stay in place. A missing key or a non-numeric solveid or staffid stops the loop, leaving
     * only the records read before it.
     */
    private ArrayList<SolveComplaintModel> parse(){
        try {
            JSONArray ja = new JSONArray(jsonData);

            solveComplaintModels.clear();
            SolveComplaintModel solveComplaintModel;

            for (int a = 0; a < ja.length(); a++){
                JSONObject jo = ja.getJSONObject(a);

                int solveid = jo.getInt("solveid");
                String ticketid = jo.getString("ticketid");
                String startdate = jo.getString("startdate");
                String subject = jo.getString("subject");
                int staffid = jo.getInt("staffid");
                String staffname = jo.getString("staffname");
                String action = jo.getString("action");
                String endingdate = jo.getString("endingdate");
                String status = jo.getString("status");

                solveComplaintModel = new SolveComplaintModel(solveid, ticketid, startdate, subject, staffid, staffname, action, endingdate, status);
                solveComplaintModels.add(solveComplaintModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return solveComplaintModels;
    }

    /**
     * Reuses the list row layout to show a single record, with the gallery and solve-option views
     * hidden.
     */
    private void ShowFeedback(String ticketid, String staffname, String action, String endingdate, String status) {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(c);
        View view = LayoutInflater.from(c).inflate(R.layout.list_solvecomplaint_layout, null);

        TextView txtTicket = view.findViewById(R.id.tvRowTicket);
        TextView txtStaff = view.findViewById(R.id.tvRowPic);
        TextView txtAction = view.findViewById(R.id.tvRowAction);
        TextView txtEndingDate = view.findViewById(R.id.tvRowEndingDateSolve);
        TextView txtStatus = view.findViewById(R.id.tvRowStatusSolve);
        TextView txtSolve = view.findViewById(R.id.tvSolveOptions);
        LinearLayout layGallery = view.findViewById(R.id.layGallerySolve);

        layGallery.setVisibility(View.GONE);
        txtSolve.setVisibility(View.GONE);

        txtTicket.setText(c.getString(R.string.ticket) + ": " + ticketid);
        txtStaff.setText(c.getString(R.string.staff) + ": " + staffname);
        txtAction.setText(c.getString(R.string.action) + ": " + action);
        // This exact all-zero timestamp is displayed as a dash; any other value is shown as given.
        if (!endingdate.equals("0000-00-00 00:00:00")){
            txtEndingDate.setText(c.getString(R.string.enddate) + ": " + endingdate);
        }else {
            txtEndingDate.setText(c.getString(R.string.enddate) + ": -");
        }
        // The status is shown as received, after a fixed English label instead of a string
        // resource.
        txtStatus.setText("Status: " + status);

        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.setView(view);
        alertDialog.create().show();
    }

}
