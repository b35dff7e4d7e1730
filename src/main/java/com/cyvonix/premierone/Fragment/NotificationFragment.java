/*
 * Shows maintenance notifications from info_maintenance.php in a one-column list. A spinner
 * filters the list by in-progress or complete status, by planning, by date, or shows all of them;
 * pressing Enter runs a text search, and a swipe refreshes the list. The chosen label is stored in
 * the static MdlField.TASK, and Find turns the English or Indonesian label into one of several
 * request methods. Each of those methods builds a new VolleyDownloader with a request type and
 * parameters and then calls CheckingToken. When LOGIN_ID is 0 the requests have no distributor
 * scope; any other id adds MdlField.MAINDISTRIBUTOR_ID. The by-date filter opens a dialog, and the
 * range confirmed there is kept in fields so later resumes can reuse it.
 */
package com.cyvonix.premierone.Fragment;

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
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvonix.premierone.Connector.VolleyDownloader;
import com.cyvonix.premierone.CustomSpinner.NoDefaultSpinner;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Utilities.ForceCloseDebugger;
import com.cyvonix.premierone.Utilities.MdlField;

import java.util.Calendar;

public class NotificationFragment extends Fragment {
    RecyclerView mRecyclerView;
    RecyclerView.LayoutManager mLayoutManager;
    VolleyDownloader downloader;
    NoDefaultSpinner spFilterService;
    EditText etSearchService;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Holds the day-month-year strings written by the date dialog. It is null until OK is first
     * pressed, which is why onResume checks it with TextUtils.isEmpty.
     */
    String datefrom;
    String datethrough;


    public NotificationFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification, container, false);
        ForceCloseDebugger.handle(getActivity());
        spFilterService = view.findViewById(R.id.spFilterNotif);
        etSearchService = view.findViewById(R.id.etSearchNoDo);
        swipeRefreshLayout = view.findViewById(R.id.srlNotification);
        mRecyclerView = view.findViewById(R.id.rcvNotification);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(false);
                // A refresh reruns the filter stored in the static MdlField.TASK, not the
                // spinner's current item. If TASK is the by-date label, the date dialog opens
                // again.
                Find(MdlField.TASK);
            }
        });
        etSearchService.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is accepted, so one press of Enter, which sends a down and an
                // up event, starts just one search. Returning true consumes the key.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    FindNotifBySearch(etSearchService.getText().toString());
                    return true;
                }
                return false;
            }
        });
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item,
                getResources().getStringArray(R.array.NotifFilterList));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spFilterService.setAdapter(adapter);
        spFilterService.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Clearing the search box keeps the typed text from appearing to apply to the
                // newly chosen filter.
                etSearchService.setText("");
                MdlField.TASK = adapterView.getItemAtPosition(position).toString();
                Find(MdlField.TASK);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Index 1 picks the second entry of NotifFilterList as the starting filter.
        spFilterService.setSelection(1);
        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the list for the filter the spinner shows; the date filter reuses
        // the last chosen range instead of opening the dialog again.
        String task = spFilterService.getSelectedItem().toString();
        // If no range has been confirmed yet, a resume on the date filter sends no request and
        // leaves the list as it is.
        if (task.equals(MdlField.BYDATE) || task.equals(MdlField.BYTANGGAL)) {
            if (!TextUtils.isEmpty(datefrom) && !TextUtils.isEmpty(datethrough)) FindNotifByDate(datefrom, datethrough);
        } else {
            Find(task);
        }
    }

    /**
     * Each filter has an English and an Indonesian label that map to the same request. For
     * example, "Selesai" leads to FindNotifbyStatus("1"). Any label that matches none of the
     * checks falls through to the unfiltered list.
     */
    private void Find(String task){
        if(task.equals(MdlField.TASKPROGRESS) || task.equals(MdlField.TASKSEDANGPROSES)){
            FindNotifbyStatus("0");
        }else if(task.equals(MdlField.TASKCOMPLETE) || task.equals(MdlField.TASKSELESAI)){
            FindNotifbyStatus("1");
        } else if(task.equals(MdlField.TASKPLANNING) || task.equals(MdlField.TASKRENCANA)){
            FindNotificationbyPlanning();
        } else if(task.equals(MdlField.BYDATE) || task.equals(MdlField.BYTANGGAL)){
            FilterByDate();
        } else{
            FindNotification();
        }
    }

    private void FindNotification(){
        if(MdlField.LOGIN_ID == 0){
            downloader = new VolleyDownloader(getActivity(), MdlField.URL_SERVER + "info_maintenance.php", mRecyclerView, "info_maintenance.php", "", false, "ALL");
            downloader.CheckingToken();
        }else{
            // A user with a non-zero login but an empty LOGIN_PROFILE gets the featurelimited
            // toast, and no request is sent.
            if(!TextUtils.isEmpty(MdlField.LOGIN_PROFILE)){
                downloader = new VolleyDownloader(getActivity(), MdlField.URL_SERVER + "info_maintenance.php", mRecyclerView, "info_maintenance.php", MdlField.SELECTED_NOTIF_ACTIVE, false, String.valueOf(MdlField.MAINDISTRIBUTOR_ID));
                downloader.CheckingToken();
            }else{
                Toast.makeText(getActivity(), getString(R.string.featurelimited), Toast.LENGTH_SHORT).show();
            }

        }
    }
    private void FindNotificationbyPlanning(){
        // For LOGIN_ID 0 this sends the same empty type and "ALL" parameter as FindNotification.
        // Only the other branch names the planning request type.
        if(MdlField.LOGIN_ID == 0){
            downloader = new VolleyDownloader(getActivity(), MdlField.URL_SERVER + "info_maintenance.php", mRecyclerView, "info_maintenance.php", "", false, "ALL");
            downloader.CheckingToken();
        }else{
            downloader = new VolleyDownloader(getActivity(), MdlField.URL_SERVER + "info_maintenance.php", mRecyclerView, "info_maintenance.php", MdlField.SELECTED_NOTIF_PLANNING_BYMAINDISTRIBUTOR, false, String.valueOf(MdlField.MAINDISTRIBUTOR_ID));
            downloader.CheckingToken();
        }
    }
    private void FilterByDate(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // The layout is inflated without a parent because the dialog attaches it through setView.
        View dialog_layout = inflater.inflate(R.layout.dialog_filter_date_layout, null);
        final EditText etdatefrom = dialog_layout.findViewById(R.id.etDateFrom);
        final EditText etdatethrough = dialog_layout.findViewById(R.id.etDateThrough);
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
                // Both fields are saved before the emptiness check. If either box is left blank,
                // the saved range becomes blank too, and onResume then skips the date reload.
                datefrom = etdatefrom.getText().toString();
                datethrough = etdatethrough.getText().toString();
                if(!TextUtils.isEmpty(datefrom) && !TextUtils.isEmpty(datethrough)){
                    FindNotifByDate(datefrom, datethrough);
                }
            }
        });
        builder.setNegativeButton(getActivity().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.setTitle(getActivity().getString(R.string.filterbydate));
        builder.setView(dialog_layout);
        builder.create().show();
    }
    /**
     * The picker opens on the current date. Calendar months start at 0, so month + 1 is written,
     * with no zero padding. For example, day 5 with month index 2 writes "5-3-" followed by the
     * year.
     */
    private void showDateDialog(final EditText etpickdate) {
        final Calendar calendar = Calendar.getInstance();
        int yy = calendar.get(Calendar.YEAR);
        int mm = calendar.get(Calendar.MONTH);
        int dd = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                etpickdate.setText((day) + "-" + (month + 1) + "-" + year);
            }
        }, yy, mm, dd);
        datePickerDialog.show();
    }

    /**
     * Parameter order depends on scope. LOGIN_ID 0 sends from and through; any other login sends
     * the distributor id first, then from and through.
     */
    private void FindNotifByDate(String datefrom, String datethrough){
        if(MdlField.LOGIN_ID == 0){
            downloader = new VolleyDownloader(getActivity(), MdlField.URL_SERVER + "info_maintenance.php", mRecyclerView, "info_maintenance.php", MdlField.SELECTED_NOTIF_PERIODE, false, datefrom, datethrough);
            downloader.CheckingToken();
        }else{
            downloader = new VolleyDownloader(getActivity(), MdlField.URL_SERVER + "info_maintenance.php", mRecyclerView, "info_maintenance.php", MdlField.SELECTED_NOTIF_PERIODE_BYMAINDISTRIBUTOR, false, String.valueOf(MdlField.MAINDISTRIBUTOR_ID), datefrom, datethrough);
            downloader.CheckingToken();
        }
    }
    private void FindNotifBySearch(String val){
        // Only an exactly empty string is refused. A query made of spaces is sent as typed.
        if(val.equals("")){
            Toast.makeText(getActivity(),getString(R.string.pleasefillall),Toast.LENGTH_SHORT).show();
        }else{
            if(MdlField.LOGIN_ID == 0){
                // With an empty request type, the search text takes the single-parameter slot that
                // other calls fill with "ALL".
                downloader = new VolleyDownloader(getActivity(), MdlField.URL_SERVER + "info_maintenance.php", mRecyclerView, "info_maintenance.php", "", false, val);
                downloader.CheckingToken();
            }else{
                downloader = new VolleyDownloader(getActivity(), MdlField.URL_SERVER + "info_maintenance.php", mRecyclerView, "info_maintenance.php", MdlField.SELECTED_NOTIF_SHIPMENT_BYMAINDISTRIBUTOR, false, String.valueOf(MdlField.MAINDISTRIBUTOR_ID), val);
                downloader.CheckingToken();
            }

        }
    }
    /**
     * Callers pass "0" for in-progress and "1" for complete. The distributor-scoped request puts
     * the distributor id before the status.
     */
    private void FindNotifbyStatus(String status){
        if(MdlField.LOGIN_ID == 0){
            downloader = new VolleyDownloader(getActivity(), MdlField.URL_SERVER + "info_maintenance.php", mRecyclerView, "info_maintenance.php", MdlField.SELECTED_NOTIF_COMPLETED, false, status);
            downloader.CheckingToken();
        }else{
            downloader = new VolleyDownloader(getActivity(), MdlField.URL_SERVER + "info_maintenance.php", mRecyclerView, "info_maintenance.php", MdlField.SELECTED_NOTIF_COMPLETED_BYMAINDISTRIBUTOR, false, String.valueOf(MdlField.MAINDISTRIBUTOR_ID), status);
            downloader.CheckingToken();
        }

    }
}
