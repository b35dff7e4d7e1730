/*
 * Lists service requests, by status from the spinner, by search text or by a chosen date period,
 * which can also be exported. Every load goes through Find, which picks one of four request names
 * from MdlField.LOGIN_ID and LOGIN_PROFILE, puts the login id in front of the arguments when it is
 * non-zero, and gives a new VolleyDownloader the list to fill. The fields filter, datefrom and
 * datethrough are shared by the spinner, the date dialog and FindService, so a pull-to-refresh or
 * onResume repeats the last choice. The floating button opens ServiceActivity for a new request
 * and hides while scrolling down.
 */
package com.cyvonix.premierone.Fragment;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyvonix.premierone.Activity.ServiceActivity;
import com.cyvonix.premierone.Animation.AnimationLayout;
import com.cyvonix.premierone.Connector.VolleyDownloader;
import com.cyvonix.premierone.CustomSpinner.NoDefaultSpinner;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Utilities.ForceCloseDebugger;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Utils;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Lists service requests from service.php with the same per-profile variants as ComplaintFragment.
 */
public class ServiceFragment extends Fragment {
    // Statuses in the order of R.array.FilterList; position 0 is all and 6 is by date
    static final String[] STATUS = {"", MdlField.TASKFAILED, MdlField.TASKPROGRESS, MdlField.TASKCANCEL, MdlField.TASKCOMPLETE, MdlField.TASKNEW};
    NoDefaultSpinner spFilterService;
    EditText etSearchService;
    ImageView imgExport;
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView mRecyclerView;
    VolleyDownloader downloader;
    FloatingActionButton fab;
    View view = null;
    /**
     * Spinner position, starting at 2, which STATUS maps to MdlField.TASKPROGRESS, so the first
     * load shows requests in progress.
     */
    int filter = 2;
    /**
     * Set only when the date dialog is confirmed with both dates; while datefrom is null,
     * FindService loads nothing for the date entry.
     */
    String datefrom, datethrough;

    public ServiceFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_service, container, false);
        ForceCloseDebugger.handle(getActivity());
        spFilterService = view.findViewById(R.id.spFilterService);
        etSearchService = view.findViewById(R.id.etSearchService);
        swipeRefreshLayout = view.findViewById(R.id.srlService);
        mRecyclerView = view.findViewById(R.id.rcvService);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));

        imgExport = view.findViewById(R.id.imgExport);
        imgExport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Export always goes through the date dialog with isExport true.
                FilterByDate(true);
            }
        });

        fab = view.findViewById(R.id.fabAddService);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no profile set, the button does nothing.
                if (TextUtils.isEmpty(MdlField.LOGIN_PROFILE)) return;
                // ISNEW asks ServiceActivity for the next ticket id; ISFIRST opens the attachments first
                Intent i = new Intent(getActivity(), ServiceActivity.class);
                // Empty text fields and an empty image list, since the request does not exist yet.
                i.putExtra("TICKETID", "");
                i.putExtra("SUBJECT", "");
                i.putExtra("DESCRIPTION", "");
                i.putExtra("SNMACHINE", "");
                i.putExtra("ISNEW", true);
                i.putExtra("ISFILE", false);
                i.putExtra("ISFIRST", true);
                i.putStringArrayListExtra("IMAGE", new ArrayList<String>());
                AnimationLayout.transitionToActivity(getActivity(), v, i);
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling down hides the button and scrolling up shows it again; the visibility
                // checks avoid repeated hide or show calls.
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
                // The spinner is cleared at once, and the reload runs without an indicator.
                swipeRefreshLayout.setRefreshing(false);
                FindService();
            }
        });

        etSearchService.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    // A search leaves filter unchanged, so the next refresh or resume goes back to
                    // the spinner's list.
                    String search = etSearchService.getText().toString();
                    // Only an exactly empty box is refused; the text is not trimmed, so spaces are
                    // still searched.
                    if (search.equals(""))
                        Utils.somethingHappened(getActivity(), getString(R.string.pleasefillall), 0);
                    else
                        Find(false, MdlField.SELECTED_COMPLAINT_BYSEARCH, MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYSEARCH,
                                MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSEARCH, MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSEARCH, search);
                    // Enter key-down is consumed in both cases, so it does not reach the text box.
                    return true;
                }
                return false;
            }
        });

        // The spinner entries come from R.array.FilterList, whose order must match STATUS plus the
        // date entry.
        ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.FilterList));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spFilterService.setAdapter(adapter);
        // The preset is selected before the listener is attached.
        spFilterService.setSelection(filter);
        spFilterService.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first callback repeats the preset filter, which onResume already loads
                if (position == filter) return;
                // The search box is cleared because the list will no longer match its text.
                filter = position;
                etSearchService.setText("");
                // Choosing the date entry opens the dialog instead of loading; if the dialog is
                // cancelled, filter stays on that entry and refreshes load nothing until a period
                // has been set.
                if (filter == STATUS.length)
                    FilterByDate(false);
                else
                    FindService();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs after returning from ServiceActivity, so a newly added request shows up; this
        // is the fragment's first load as well.
        FindService();
    }

    // Reloads the list for the spinner filter; by date repeats the last chosen period
    private void FindService() {
        // For example, filter 3 sends STATUS[3], which is MdlField.TASKCANCEL, as the only
        // argument; with filter 0 and LOGIN_ID 0 the request name is empty.
        if (filter == 0)
            Find(false, "", MdlField.SELECTED_COMPLAINT_BYCUSTOMER, MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR,
                    MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR, "ALL");
        else if (filter < STATUS.length)
            Find(false, MdlField.SELECTED_COMPLAINT_BYSTATUS, MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYSTATUS,
                    MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSTATUS, MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSTATUS, STATUS[filter]);
        else if (datefrom != null)
            FindByDate(false);
    }

    private void FindByDate(boolean isExport) {
        // The period is sent as two arguments, from and through.
        Find(isExport, MdlField.SELECTED_COMPLAINT_BYDATE, MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYDATE,
                MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYDATE, MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYDATE, datefrom, datethrough);
    }

    /**
     * Picks the variant of the signed-in profile. With LOGIN_ID 0 the first variant is sent as is;
     * otherwise LOGIN_ID goes before the other arguments (an extra "ALL" is ignored by the downloader).
     */
    private void Find(boolean isExport, String all, String byCustomer, String byDistributor, String byMainDistributor, String... args) {
        String order = all;
        String[] params = args;
        // A non-zero LOGIN_ID with any other profile returns without loading, and the list keeps
        // its old content.
        if (MdlField.LOGIN_ID != 0) {
            if (MdlField.CUSTOMER.equals(MdlField.LOGIN_PROFILE))
                order = byCustomer;
            else if (MdlField.RESELLER.equals(MdlField.LOGIN_PROFILE))
                order = byDistributor;
            else if (MdlField.MAINDISTRIBUTOR.equals(MdlField.LOGIN_PROFILE) || MdlField.DISTRIBUTORPUSAT.equals(MdlField.LOGIN_PROFILE))
                order = byMainDistributor;
            else
                return;
            // For example, LOGIN_ID 15 with args {"ALL"} gives params {"15", "ALL"}.
            params = new String[args.length + 1];
            params[0] = String.valueOf(MdlField.LOGIN_ID);
            System.arraycopy(args, 0, params, 1, args.length);
        }
        // A new downloader replaces the previous reference on every load; the URL and the name
        // passed are both service.php.
        downloader = new VolleyDownloader(getActivity(), MdlField.URL_SERVER + "service.php", mRecyclerView,
                "service.php", order, isExport, params);
        downloader.CheckingToken();
    }

    // Both dates are required; an export longer than Utils.selisihDateTime allows is refused
    private void FilterByDate(final boolean isExport) {
        View dialog = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_filter_date_layout, null);
        final EditText etdatefrom = dialog.findViewById(R.id.etDateFrom);
        final EditText etdatethrough = dialog.findViewById(R.id.etDateThrough);
        // Each date box opens a date picker when tapped.
        etdatefrom.setOnClickListener(v -> showDateDialog(etdatefrom));
        etdatethrough.setOnClickListener(v -> showDateDialog(etdatethrough));
        new AlertDialog.Builder(getActivity())
                .setTitle(getString(isExport ? R.string.exportdata : R.string.filterbydate))
                .setView(dialog)
                .setPositiveButton("Ok", (d, id) -> {
                    // If either date is missing, the dialog just closes without a message.
                    if (TextUtils.isEmpty(etdatefrom.getText()) || TextUtils.isEmpty(etdatethrough.getText())) return;
                    // The dates are stored before the export check, so a refused export still
                    // changes the period that a later date-filter refresh uses.
                    datefrom = Utils.setDateIndoToDateEnglish(etdatefrom.getText().toString());
                    datethrough = Utils.setDateIndoToDateEnglish(etdatethrough.getText().toString());
                    // Only exports are checked against Utils.selisihDateTime; the refusal happens
                    // when its result is above 3, and a plain date filter accepts any range.
                    if (isExport && Utils.selisihDateTime(datefrom, datethrough) > 3)
                        Utils.somethingHappened(getActivity(), getString(R.string.dateperiode90days), MdlField.TOASTLENGTLONGTH);
                    else
                        FindByDate(isExport);
                })
                .setNegativeButton(getString(R.string.cancel), (d, id) -> d.dismiss())
                .show();
    }

    private void showDateDialog(final EditText text) {
        Calendar c = Calendar.getInstance();
        // The picker opens on today. The month is zero-based, hence the +1, and nothing is
        // zero-padded: day 5 with month index 2 is written as 5-3-<year>.
        new DatePickerDialog(getActivity(), (picker, year, month, day) -> text.setText(day + "-" + (month + 1) + "-" + year),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }
}
