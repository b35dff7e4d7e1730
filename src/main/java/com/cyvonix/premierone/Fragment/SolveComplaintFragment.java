/*
 * Shows a single-column list of complaints from solvecomplaint.php and reloads it for whichever
 * filter the user picks. The spinner choice is kept in _status, and FindByFilter turns it into one
 * of the request methods. Typing a keyword and pressing Enter sends a search request. The export
 * icon opens the date dialog in export mode, and picked dates are stored in datefrom and
 * datethrough so onResume can repeat a date query without asking again. Each request method builds
 * a new VolleyDownloader, chooses a scoped variant when MdlField.LOGIN_ID is non-zero, and then
 * calls CheckingToken.
 */
package com.cyvonix.premierone.Fragment;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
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
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvonix.premierone.Connector.VolleyDownloader;
import com.cyvonix.premierone.Connector.VolleyDownloaderTemp;
import com.cyvonix.premierone.CustomSpinner.NoDefaultSpinner;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Utilities.ForceCloseDebugger;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Utils;

import java.util.Calendar;

public class SolveComplaintFragment extends Fragment {

    RecyclerView mRecyclerView;
    RecyclerView.LayoutManager mLayoutManager;
    VolleyDownloaderTemp downloaderTemp;
    /**
     * Replaced with a new instance on every request, so it only ever refers to the most recent
     * query.
     */
    VolleyDownloader downloader;
    NoDefaultSpinner spFilterService;
    EditText etSearchService;
    ImageView imgExport;
    /**
     * Holds the label of the selected spinner item, not a server status, and stays null until the
     * spinner first reports a selection.
     */
    String _status;
    /**
     * These hold dates already converted by Utils.setDateIndoToDateEnglish, and they are set only
     * when the date dialog's Ok button is pressed.
     */
    String datefrom, datethrough;
    SwipeRefreshLayout swipeRefreshLayout;

    public SolveComplaintFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_solve_complaint, container, false);

        ForceCloseDebugger.handle(getActivity());

        spFilterService = (NoDefaultSpinner) view.findViewById(R.id.spFilterService);
        etSearchService = (EditText) view.findViewById(R.id.etSearchService);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.srlSolveComplaint);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.rcvListSolveComplaint);
        mRecyclerView.setHasFixedSize(true);
        // A span count of 1 lays the grid out as a plain vertical list.
        mLayoutManager = new GridLayoutManager(getActivity(), 1);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        etSearchService.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Only the key-down of Enter starts a search. Returning true consumes that event,
                // and every other key passes through unchanged.
                if ((keyEvent.getAction() == KeyEvent.ACTION_DOWN) &&
                        (i == KeyEvent.KEYCODE_ENTER)) {
                    FindSolveComplaintBySearch(etSearchService.getText().toString());
                    return true;
                }
                return false;
            }
        });

        imgExport = (ImageView) view.findViewById(R.id.imgExport);
        imgExport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing true makes the date dialog take the export path, which has its own
                // period limit and dialog title.
                FilterByDate(true);
            }
        });

        // Despite its name, the array holds the FilterList labels that FindByFilter compares
        // against the MdlField constants.
        String[] foodArrays = getResources().getStringArray(R.array.FilterList);

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                getActivity(), android.R.layout.simple_spinner_item,
                foodArrays);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spFilterService.setAdapter(spinnerArrayAdapter);
        spFilterService.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The search box is cleared so it no longer shows a keyword that the newly loaded
                // filtered list did not use.
                etSearchService.setText("");
                _status = parent.getItemAtPosition(position).toString();
                FindByFilter();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh indicator is hidden at once rather than when the request finishes,
                // and the list then reloads for the current _status.
                swipeRefreshLayout.setRefreshing(false);
                FindByFilter();
            }
        });

        // The listener is attached before this call, so selecting the item at index 5 goes through
        // onItemSelected and sets _status from that item's label.
        spFilterService.setSelection(5);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every time the fragment resumes it reloads the list for the filter the spinner shows,
        // or the TASKNEW list when no filter has been selected yet.
        if (_status == null) {
            FindServicebyStatus(MdlField.TASKNEW);
        } else if (_status.equals(MdlField.BYDATE) || _status.equals(MdlField.BYTANGGAL)) {
            if (!TextUtils.isEmpty(datefrom) && !TextUtils.isEmpty(datethrough)) {
                FindComplaintByDate(false, datefrom, datethrough);
            }
        } else {
            FindByFilter();
        }
    }

    /**
     * Loads the list for the spinner choice held in _status. Every filter has two accepted labels,
     * and both map to the same status constant sent to the server. A label that matches none of
     * them loads the unfiltered list.
     */
    private void FindByFilter() {
        if (_status.equals(MdlField.TASKFAILED) || _status.equals(MdlField.TASKGAGAL)) {
            FindServicebyStatus(MdlField.TASKFAILED);
        } else if (_status.equals(MdlField.TASKPROGRESS) || _status.equals(MdlField.TASKSEDANGPROSES)) {
            FindServicebyStatus(MdlField.TASKPROGRESS);
        } else if (_status.equals(MdlField.TASKCANCEL) || _status.equals(MdlField.TASKBATAL)) {
            FindServicebyStatus(MdlField.TASKCANCEL);
        } else if (_status.equals(MdlField.TASKCOMPLETE) || _status.equals(MdlField.TASKSELESAI)) {
            FindServicebyStatus(MdlField.TASKCOMPLETE);
        } else if (_status.equals(MdlField.TASKNEW) || _status.equals(MdlField.TASKBARU)) {
            FindServicebyStatus(MdlField.TASKNEW);
        } else if (_status.equals(MdlField.BYDATE) || _status.equals(MdlField.BYTANGGAL)) {
            // Choosing the date filter always opens the dialog again. onResume avoids reopening it
            // by reusing the stored dates instead.
            FilterByDate(false);
        } else {
            FindSolveComplaint();
        }
    }

    /**
     * Collects a date range in a dialog and then requests complaints for it. isExport selects the
     * title, the period check and the flag passed on to FindComplaintByDate.
     */
    private void FilterByDate(boolean isExport) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View customView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_filter_date_layout, null);

        final EditText etdatefrom = (EditText) customView.findViewById(R.id.etDateFrom);
        final EditText etdatethrough = (EditText) customView.findViewById(R.id.etDateThrough);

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
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                datefrom = etdatefrom.getText().toString();
                datethrough = etdatethrough.getText().toString();
                // If either field is left empty, Ok just closes the dialog, but the empty strings
                // are still stored in the fields, so onResume skips the date reload.
                if (!TextUtils.isEmpty(datefrom) && !TextUtils.isEmpty(datethrough)) {
                    datefrom = Utils.setDateIndoToDateEnglish(datefrom);
                    datethrough = Utils.setDateIndoToDateEnglish(datethrough);
                    if (isExport) {
                        // The two converted dates are passed to Utils.selisihDateTime. When the
                        // value it returns is greater than 3, the dateperiode90days message is
                        // shown and no export request is sent.
                        long selisih = Utils.selisihDateTime(datefrom, datethrough);
                        if (selisih > 3) {
                            Utils.somethingHappened(getActivity(), getActivity().getString(R.string.dateperiode90days), MdlField.TOASTLENGTLONGTH);
                            return;
                        }
                        FindComplaintByDate(true, datefrom, datethrough);
                    } else {
                        FindComplaintByDate(false, datefrom, datethrough);
                    }
                }
            }
        });
        builder.setNegativeButton(getActivity().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        if (isExport) {
            builder.setTitle(getActivity().getString(R.string.exportdata));
        } else {
            builder.setTitle(getActivity().getString(R.string.filterbydate));
        }
        builder.setView(customView);
        builder.create().show();
    }

    /**
     * Opens a date picker set to today's date and writes the chosen date into the given field.
     */
    private void showDateDialog(final EditText text) {

        /**
         * Calendar untuk mendapatkan tanggal sekarang
         */
        Calendar newCalendar = Calendar.getInstance();

        /**
         * Initiate DatePicker dialog
         */
        int year = newCalendar.get(Calendar.YEAR);
        int month = newCalendar.get(Calendar.MONTH);
        int day = newCalendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog;
        datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                /**
                 * Method ini dipanggil saat kita selesai memilih tanggal di DatePicker
                 */

                /**
                 * Update EditText dengan tanggal yang kita pilih
                 */
                text.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
            }

        }, year, month, day);
        datePickerDialog.show();
    }


    /**
     * With LOGIN_ID 0 the request carries only the dates. Otherwise the id is sent as a string
     * ahead of the dates under the MAINDISTRIBUTOR date type.
     */
    private void FindComplaintByDate(boolean isExport, String dateFrom, String dateThrough) {
        if (MdlField.LOGIN_ID == 0) {
            downloader = new VolleyDownloader(getActivity(), MdlField.URL_SERVER + "solvecomplaint.php", mRecyclerView,
                    "solvecomplaint.php", MdlField.SELECTED_COMPLAINT_BYDATE, isExport, dateFrom, dateThrough);
            downloader.CheckingToken();
        } else {
            downloader = new VolleyDownloader(getActivity(), MdlField.URL_SERVER + "solvecomplaint.php", mRecyclerView,
                    "solvecomplaint.php", MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYDATE,
                    isExport, String.valueOf(MdlField.LOGIN_ID), dateFrom, dateThrough);
            downloader.CheckingToken();
        }
    }

    private void FindSolveComplaint() {
        if (MdlField.LOGIN_ID == 0) {
            // The unscoped fallback passes an empty request type and the value "ALL".
            downloader = new VolleyDownloader(getActivity(), MdlField.URL_SERVER + "solvecomplaint.php", mRecyclerView,
                    "solvecomplaint.php", "", false, "ALL");
            downloader.CheckingToken();
        } else {
            // A non-zero LOGIN_ID switches to the JOIN_COMPLAINT_BYMAINDISTRIBUTOR type, with the
            // id as its only value.
            downloader = new VolleyDownloader(getActivity(), MdlField.URL_SERVER + "solvecomplaint.php", mRecyclerView,
                    "solvecomplaint.php", MdlField.JOIN_COMPLAINT_BYMAINDISTRIBUTOR, false, String.valueOf(MdlField.LOGIN_ID));
            downloader.CheckingToken();
        }
    }

    /**
     * status must already be a status constant such as MdlField.TASKFAILED, because FindByFilter
     * maps both accepted labels onto it before calling this method.
     */
    private void FindServicebyStatus(String status) {
        if (MdlField.LOGIN_ID == 0) {
            downloader = new VolleyDownloader(getActivity(), MdlField.URL_SERVER + "solvecomplaint.php", mRecyclerView,
                    "solvecomplaint.php", MdlField.SELECTED_COMPLAINT_BYSTATUS, false, status);
            downloader.CheckingToken();
        } else {
            downloader = new VolleyDownloader(getActivity(), MdlField.URL_SERVER + "solvecomplaint.php", mRecyclerView,
                    "solvecomplaint.php", MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSTATUS,
                    false, String.valueOf(MdlField.LOGIN_ID), status);
            downloader.CheckingToken();
        }
    }

    private void FindSolveComplaintBySearch(String keyword) {
        // An empty keyword sends no request and shows the pleasefillall toast, while
        // whitespace-only text still counts as a keyword.
        if (keyword.equals("")) {
            Toast.makeText(getActivity(), getString(R.string.pleasefillall), Toast.LENGTH_SHORT).show();
        } else {
            if (MdlField.LOGIN_ID == 0) {
                downloader = new VolleyDownloader(getActivity(), MdlField.URL_SERVER + "solvecomplaint.php", mRecyclerView,
                        "solvecomplaint.php", MdlField.SELECTED_COMPLAINT_BYSEARCH, false, keyword);
                downloader.CheckingToken();
            } else {
                // Same split as the other request methods: the login id comes first and the
                // keyword last under the MAINDISTRIBUTOR search type.
                downloader = new VolleyDownloader(getActivity(), MdlField.URL_SERVER + "solvecomplaint.php", mRecyclerView,
                        "solvecomplaint.php", MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSEARCH, false,
                        String.valueOf(MdlField.LOGIN_ID), keyword);
                downloader.CheckingToken();
            }
        }
    }
}
