/*
 * Shows complaints in a single-column RecyclerView, loaded from complaint.php through
 * VolleyDownloader and narrowed by a status spinner, a search box or a date range; a date-range
 * export and a button that opens a blank complaint form are also offered. A spinner choice is
 * stored in _status, and FindByFilter maps it to one of the Find methods. Each Find method picks a
 * request order from the static MdlField.LOGIN_ID and LOGIN_PROFILE, builds a new downloader bound
 * to mRecyclerView, and calls CheckingToken on it. _status, datefrom and datethrough outlive each
 * request so onResume can repeat the last query.
 */
package com.cyvonix.premierone.Fragment;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyvonix.premierone.Activity.CustomerComplaintActivity;
import com.cyvonix.premierone.Activity.NewComplaintActivity;
import com.cyvonix.premierone.Animation.AnimationLayout;
import com.cyvonix.premierone.Connector.VolleyDownloader;
import com.cyvonix.premierone.CustomSpinner.NoDefaultSpinner;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Utilities.ForceCloseDebugger;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Utils;

import java.util.ArrayList;
import java.util.Calendar;

public class ComplaintFragment extends Fragment {
    NoDefaultSpinner spFilterService;
    EditText etSearchService;
    ImageView imgExport;
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView mRecyclerView;
    RecyclerView.LayoutManager mLayoutManager;
    VolleyDownloader downloader;
    View view = null;
    /**
     * Text of the last spinner entry chosen; null until the spinner's listener first fires, which
     * onResume checks for.
     */
    String _status;
    FloatingActionButton fab;
    /**
     * Last range confirmed in the date dialog, already passed through
     * Utils.setDateIndoToDateEnglish when both were filled; onResume reuses them without reopening
     * the dialog.
     */
    String datefrom, datethrough;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_complaint, container, false);

        ForceCloseDebugger.handle(getActivity());

        spFilterService = view.findViewById(R.id.spFilterService);
        etSearchService = view.findViewById(R.id.etSearchService);
        swipeRefreshLayout = view.findViewById(R.id.srlComplaint);
        mRecyclerView = view.findViewById(R.id.rcvComplaint);

        // The list's own size does not depend on its adapter contents, so item changes need not
        // re-measure the RecyclerView.
        mRecyclerView.setHasFixedSize(true);
        // A span count of 1 makes the grid behave as a plain vertical list.
        mLayoutManager = new GridLayoutManager(getActivity(), 1);
        mRecyclerView.setLayoutManager(mLayoutManager);

        imgExport = view.findViewById(R.id.imgExport);
        imgExport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing true gives the dialog the export title and applies the range limit
                // before the export request.
                FilterByDate(true);
            }
        });

        fab = view.findViewById(R.id.fabAddComplaint);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no profile set, the button does nothing, since the choice of form below
                // depends on it.
                if (!TextUtils.isEmpty(MdlField.LOGIN_PROFILE)){
                    Intent i = null;
                    // Customers get the short form with only ticket, subject and description;
                    // every other profile gets the full incident form, each field starting empty.
                    if (MdlField.LOGIN_PROFILE.equals(MdlField.CUSTOMER)){
                        i = new Intent(getActivity(), CustomerComplaintActivity.class);
                        i.putExtra("TICKETID", "");
                        i.putExtra("SUBJECT", "");
                        i.putExtra("DESCRIPTION", "");
                        i.putExtra("ISNEW", true);
                    }
                    else{
                        i = new Intent(getActivity(), NewComplaintActivity.class);
                        i.putExtra("TICKETID", "");
                        i.putExtra("SUBJECT", "");
                        i.putExtra("SNMACHINE", "");
                        i.putExtra("PRODUCTUSE", "");
                        i.putExtra("KINDOFREPORT", "");
                        i.putExtra("KINDOFINCIDENCE", "");
                        i.putExtra("DATEINCIDENCE", "");
                        i.putExtra("DESCRIPTION", "");
                        i.putExtra("LOCATION", "");
                        i.putExtra("INFORMER", "");
                        i.putExtra("INCIDENCEOCCORREDTO", "");
                        i.putExtra("NAMEPATIENT", "");
                        i.putExtra("ROOMPATIENT", "");
                        i.putExtra("AGEPATIENT", "");
                        i.putExtra("WEIGHTPATIENT", "");
                        i.putExtra("GENDER", "");
                        i.putExtra("KINDOFPATIENT", "");
                        i.putExtra("INCIDENCEINTHEPATIENT", "");
                        i.putExtra("EFFECTTOINCIDENCE", "");
                        i.putExtra("ACTIONDONEBY", "");
                        i.putExtra("ACTIONTEMPORARY", "");
                        i.putExtra("WHENINCIDENCESAME", "");
                        i.putExtra("ACTIONINCIDENCESAME", "");
                        i.putExtra("ISNEW", true);
                    }
                    // These three extras are shared by both forms: no attached file, first
                    // opening, and an empty image list.
                    i.putExtra("ISFILE", false);
                    i.putExtra("ISFIRST", true);
                    i.putStringArrayListExtra("IMAGE", new ArrayList<String>());
                    AnimationLayout.transitionToActivity(getActivity(), view, i);
                }
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling down (dy > 0) hides the button and scrolling up shows it; the
                // visibility checks skip calls when it is already in that state.
                if (dy > 0 && fab.getVisibility() == View.VISIBLE) {
                    fab.hide();
                } else if (dy < 0 && fab.getVisibility() != View.VISIBLE) {
                    fab.show();
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh spinner is stopped at once rather than after loading, so it never
                // waits on the downloader.
                swipeRefreshLayout.setRefreshing(false);
                FindByFilter();
            }
        });

        // Only the Enter key-down runs a search and is consumed; the key-up and all other keys
        // return false and go on to the field.
        etSearchService.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // If the event is a key-down event on the "enter" button
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    FindComplaintBySearch(etSearchService.getText().toString());
                    return true;
                }
                return false;
            }
        });

        // Entries come from R.array.FilterList, and the chosen entry's text is what FindByFilter
        // compares against the MdlField constants.
        ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.FilterList));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spFilterService.setAdapter(adapter);
        spFilterService.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Clearing the search box shows that the list now follows the filter, not the
                // earlier search.
                etSearchService.setText("");
                _status = parent.getItemAtPosition(position).toString();
                FindByFilter();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Selects the third entry at start; the listener then sets _status and loads that list.
        spFilterService.setSelection(2);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the list for the filter the spinner shows. Before any selection
        // has been made, the in-progress list is loaded. The date filter reuses the last chosen
        // range instead of opening the dialog again.
        if (_status == null){
            FindComplaintByStatus(MdlField.TASKPROGRESS);
        }
        else if (_status.equals(MdlField.BYDATE) || _status.equals(MdlField.BYTANGGAL)){
            // When either stored date is empty, as before any range has been confirmed, nothing is
            // loaded and the current list stays.
            if (!TextUtils.isEmpty(datefrom) && !TextUtils.isEmpty(datethrough))
                FindComplaintByDate(false, datefrom, datethrough);
        }
        else{
            FindByFilter();
        }
    }

    /**
     * Loads the list for the spinner choice held in _status. Each status is matched under two
     * constants, and the query is always sent with the first of each pair.
     */
    private void FindByFilter(){
        if (_status.equals(MdlField.TASKFAILED) || _status.equals(MdlField.TASKGAGAL)){
            FindComplaintByStatus(MdlField.TASKFAILED);
        }
        else if (_status.equals(MdlField.TASKPROGRESS) || _status.equals(MdlField.TASKSEDANGPROSES)){
            FindComplaintByStatus(MdlField.TASKPROGRESS);
        }
        else if (_status.equals(MdlField.TASKCANCEL) || _status.equals(MdlField.TASKBATAL)){
            FindComplaintByStatus(MdlField.TASKCANCEL);
        }
        else if (_status.equals(MdlField.TASKCOMPLETE) || _status.equals(MdlField.TASKSELESAI)){
            FindComplaintByStatus(MdlField.TASKCOMPLETE);
        }
        else if (_status.equals(MdlField.TASKNEW) || _status.equals(MdlField.TASKBARU)){
            FindComplaintByStatus(MdlField.TASKNEW);
        }
        else if (_status.equals(MdlField.BYDATE) || _status.equals(MdlField.BYTANGGAL)){
            // Opens the dialog without export; the list reloads only after Ok with both dates
            // filled.
            FilterByDate(false);
        }
        else{
            // Any spinner text not matched above loads the unfiltered list.
            FindComplaint();
        }
    }

    /**
     * Builds a dialog with two tap-to-pick date fields. Ok copies both texts into the shared
     * datefrom and datethrough fields; if both are filled they are converted and either loaded or,
     * for export, first checked against a limit. The same dialog serves the date filter and the
     * export, differing only in title and that check.
     */
    private void FilterByDate(boolean isExport){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Inflated with no parent because the dialog supplies its own container; this local view
        // hides the fragment's view field.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_filter_date_layout, null);

        EditText etdatefrom = view.findViewById(R.id.etDateFrom);
        EditText etdatethrough = view.findViewById(R.id.etDateThrough);

        etdatefrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog(etdatefrom);
            }
        });
        etdatethrough.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog(etdatethrough);
            }
        });

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int id) {
                // The fields are written before the empty check, so leaving one date blank stores
                // a blank value; onResume then finds it empty and loads nothing.
                datefrom = etdatefrom.getText().toString();
                datethrough = etdatethrough.getText().toString();
                if (!TextUtils.isEmpty(datefrom) && !TextUtils.isEmpty(datethrough)){

                    // Only values that pass the empty check are converted, so the stored range
                    // onResume reuses is in the converted form.
                    datefrom = Utils.setDateIndoToDateEnglish(datefrom);
                    datethrough = Utils.setDateIndoToDateEnglish(datethrough);

                    if (isExport){
                        // When Utils.selisihDateTime reports more than 3 between the two dates, a
                        // long message is shown and no export request is made; 3 or less exports
                        // the range.
                        if (Utils.selisihDateTime(datefrom, datethrough) > 3)
                            Utils.somethingHappened(getActivity(), getActivity().getString(R.string.dateperiode90days), MdlField.TOASTLENGTLONGTH);
                        else
                            FindComplaintByDate(true, datefrom, datethrough);
                    }
                    else
                        FindComplaintByDate(false, datefrom, datethrough);
                }
            }
        });
        // Cancel closes the dialog and leaves the stored range unchanged.
        builder.setNegativeButton(getActivity().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        if (isExport)
            builder.setTitle(getActivity().getString(R.string.exportdata));
        else
            builder.setTitle(getActivity().getString(R.string.filterbydate));
        builder.setView(view);
        builder.create().show();
    }

    /**
     * Opens a date picker preset to today and writes the choice into the given field as
     * day-month-year without zero padding. DatePicker months count from zero, hence the +1:
     * picking day 5 with monthOfYear 2 writes "5-3-" followed by the year.
     */
    private void showDateDialog(final EditText text){
        final Calendar newCalendar = Calendar.getInstance();

        final int year = newCalendar.get(Calendar.YEAR);
        final int month = newCalendar.get(Calendar.MONTH);
        final int day = newCalendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int yearPicked, int monthOfYear, int dayOfMonth) {
                text.setText(dayOfMonth + "-" + (monthOfYear+1) + "-" + yearPicked);
            }

        }, year, month, day);
        datePickerDialog.show();
    }

    /**
     * Requests complaints within a date range, or their export when isExport is true. When
     * LOGIN_ID is 0 the date order is sent with only the two dates; otherwise the order follows
     * the login profile, and the login id goes before the dates.
     */
    private void FindComplaintByDate(boolean isExport, String datefrom, String datethrough){
        if (MdlField.LOGIN_ID == 0){
            downloader = new VolleyDownloader(getActivity(), MdlField.URL_SERVER + "complaint.php", mRecyclerView,
                    "complaint.php", MdlField.SELECTED_COMPLAINT_BYDATE, isExport, datefrom, datethrough);
            downloader.CheckingToken();
        }
        else{
            // No profile means no order can be chosen, so no request is made and the list stays as
            // it was.
            if (TextUtils.isEmpty(MdlField.LOGIN_PROFILE)) return;
            String complaintorder = null;
            if (MdlField.LOGIN_PROFILE.equals(MdlField.CUSTOMER))
                complaintorder = MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYDATE;
            else if (MdlField.LOGIN_PROFILE.equals(MdlField.RESELLER))
                complaintorder = MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYDATE;
            else if (MdlField.LOGIN_PROFILE.equals(MdlField.MAINDISTRIBUTOR) || MdlField.LOGIN_PROFILE.equals(MdlField.DISTRIBUTORPUSAT))
                complaintorder = MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYDATE;
            downloader = new VolleyDownloader(getActivity(), MdlField.URL_SERVER + "complaint.php", mRecyclerView,
                    "complaint.php", complaintorder, isExport, String.valueOf(MdlField.LOGIN_ID), datefrom, datethrough);
            downloader.CheckingToken();
        }
    }

    /**
     * Loads complaints without a filter. When LOGIN_ID is 0 an empty order is sent with "ALL";
     * otherwise the profile's order is sent with the login id alone.
     */
    private void FindComplaint(){
        if (MdlField.LOGIN_ID == 0){
            downloader = new VolleyDownloader(getActivity(), MdlField.URL_SERVER + "complaint.php", mRecyclerView,
                    "complaint.php", "", false, "ALL");
            downloader.CheckingToken();
        }
        else{
            if (TextUtils.isEmpty(MdlField.LOGIN_PROFILE)) return;
            String complaintorder = null;
            if (MdlField.LOGIN_PROFILE.equals(MdlField.CUSTOMER))
                complaintorder = MdlField.SELECTED_COMPLAINT_BYCUSTOMER;
            else if (MdlField.LOGIN_PROFILE.equals(MdlField.RESELLER))
                complaintorder = MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR;
            else if (MdlField.LOGIN_PROFILE.equals(MdlField.MAINDISTRIBUTOR) || MdlField.LOGIN_PROFILE.equals(MdlField.DISTRIBUTORPUSAT))
                complaintorder = MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR;
            downloader = new VolleyDownloader(getActivity(), MdlField.URL_SERVER + "complaint.php", mRecyclerView,
                    "complaint.php", complaintorder, false, String.valueOf(MdlField.LOGIN_ID));
            downloader.CheckingToken();
        }
    }

    /**
     * Runs the Enter-key search. An empty string shows a message and sends nothing; any other
     * text, spaces included, is sent unchanged as the last request argument.
     */
    private void FindComplaintBySearch(String search){
        if (search.equals("")){
            // The 0 passed here is the message-length argument that the export check passes as
            // MdlField.TOASTLENGTLONGTH.
            Utils.somethingHappened(getActivity(), getString(R.string.pleasefillall), 0);
        }
        else{
            // Same split as the other Find methods: LOGIN_ID 0 sends only the search text, other
            // logins send their id before it.
            if (MdlField.LOGIN_ID == 0){
                downloader = new VolleyDownloader(getActivity(), MdlField.URL_SERVER + "complaint.php", mRecyclerView,
                        "complaint.php", MdlField.SELECTED_COMPLAINT_BYSEARCH, false, search);
                downloader.CheckingToken();
            }
            else{
                if (TextUtils.isEmpty(MdlField.LOGIN_PROFILE)) return;
                String complaintorder = null;
                if (MdlField.LOGIN_PROFILE.equals(MdlField.CUSTOMER))
                    complaintorder = MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYSEARCH;
                else if (MdlField.LOGIN_PROFILE.equals(MdlField.RESELLER))
                    complaintorder = MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSEARCH;
                else if (MdlField.LOGIN_PROFILE.equals(MdlField.MAINDISTRIBUTOR) || MdlField.LOGIN_PROFILE.equals(MdlField.DISTRIBUTORPUSAT))
                    complaintorder = MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSEARCH;
                downloader = new VolleyDownloader(getActivity(), MdlField.URL_SERVER + "complaint.php", mRecyclerView,
                        "complaint.php", complaintorder, false, String.valueOf(MdlField.LOGIN_ID), search);
                downloader.CheckingToken();
            }
        }
    }

    /**
     * The parameter hides the _status field; it receives the first constant of a pair from
     * FindByFilter, or TASKPROGRESS from onResume, never the raw spinner text.
     */
    private void FindComplaintByStatus(String _status){
        // When LOGIN_ID is 0 the status order is sent with the status alone; otherwise the
        // profile's status order is sent with the login id and then the status.
        if (MdlField.LOGIN_ID == 0){
            downloader = new VolleyDownloader(getActivity(), MdlField.URL_SERVER + "complaint.php", mRecyclerView,
                    "complaint.php", MdlField.SELECTED_COMPLAINT_BYSTATUS, false, _status);
            downloader.CheckingToken();
        }
        else{
            if (TextUtils.isEmpty(MdlField.LOGIN_PROFILE)) return;
            String complaintorder = null;
            if (MdlField.LOGIN_PROFILE.equals(MdlField.CUSTOMER))
                complaintorder = MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYSTATUS;
            else if (MdlField.LOGIN_PROFILE.equals(MdlField.RESELLER))
                complaintorder = MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSTATUS;
            else if (MdlField.LOGIN_PROFILE.equals(MdlField.MAINDISTRIBUTOR) || MdlField.LOGIN_PROFILE.equals(MdlField.DISTRIBUTORPUSAT))
                complaintorder = MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSTATUS;
            downloader = new VolleyDownloader(getActivity(), MdlField.URL_SERVER + "complaint.php", mRecyclerView,
                    "complaint.php", complaintorder, false, String.valueOf(MdlField.LOGIN_ID), _status);
            downloader.CheckingToken();
        }
    }
}
