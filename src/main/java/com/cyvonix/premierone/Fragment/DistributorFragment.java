/*
 * Shows a one-column distributor list and reloads it on resume, on Enter in the search field, on
 * pull-to-refresh, on a change of main distributor, and on the export icon. Each path calls
 * FindDistributor, which creates a fresh VolleyDownloader for distributor.php and starts it
 * through CheckingToken. maindistributorid is the state that the spinner listener writes and
 * FindDistributor reads. The add button opens DistributorActivity with blank extras.
 */
package com.cyvonix.premierone.Fragment;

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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyvonix.premierone.Activity.DistributorActivity;
import com.cyvonix.premierone.Animation.AnimationLayout;
import com.cyvonix.premierone.Connector.VolleyDownloader;
import com.cyvonix.premierone.CustomSpinner.NoDefaultSpinner;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Utilities.ForceCloseDebugger;
import com.cyvonix.premierone.Utilities.MdlField;

import java.util.Map;

/**
 * Lists distributors (resellers) from distributor.php, filtered by main distributor or searched by
 * the text field. Only MANUFACTURING may add distributors.
 */
public class DistributorFragment extends Fragment {
    RecyclerView mRecyclerView;
    VolleyDownloader downloader;
    NoDefaultSpinner spFilter;
    EditText etSearch;
    SwipeRefreshLayout swipeRefreshLayout;
    FloatingActionButton fab;
    View view = null;
    /**
     * 0 means unfiltered; otherwise it is the main distributor id sent to distributor.php.
     */
    int maindistributorid = 0;

    public DistributorFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_distributor, container, false);
        ForceCloseDebugger.handle(getActivity());
        spFilter = view.findViewById(R.id.spFilter);
        etSearch = view.findViewById(R.id.etSearch);
        swipeRefreshLayout = view.findViewById(R.id.srlDitributor);
        mRecyclerView = view.findViewById(R.id.rcvDistributor);
        // Lets RecyclerView skip a layout pass, because content changes do not alter the list's
        // own size.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        // Export reuses the current filter and search, only with isExport true.
        view.findViewById(R.id.imgExport).setOnClickListener(v -> FindDistributor(true));
        fab = view.findViewById(R.id.fabAddDistributor);
        // For any other profile the add button is GONE and takes no space in the layout.
        fab.setVisibility(MdlField.MANUFACTURING.equals(MdlField.LOGIN_PROFILE) ? View.VISIBLE : View.GONE);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Id 0 and empty fields tell DistributorActivity to create a new distributor
                Intent intent = new Intent(getActivity(), DistributorActivity.class);
                intent.putExtra("DISTRIBUTORID", 0);
                intent.putExtra("DISTRIBUTORNAME", "");
                intent.putExtra("MAINDISTRIBUTORID", 0);
                intent.putExtra("MAINDISTRIBUTORNAME", "");
                intent.putExtra("ADDRESS", "");
                intent.putExtra("CITY", "");
                intent.putExtra("ZIP", "");
                intent.putExtra("COUNTRY", "");
                intent.putExtra("EMAIL", "");
                intent.putExtra("CALLCENTER", "");
                AnimationLayout.transitionToActivity(getActivity(), v, intent);
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Hides the pull indicator right away instead of tracking the download.
                swipeRefreshLayout.setRefreshing(false);
                FindDistributor(false);
            }
        });
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Searches on Enter's key-down and consumes it; other keys and the key-up return
                // false and reach the field as usual.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    FindDistributor(false);
                    return true;
                }
                return false;
            }
        });
        // The main distributor picker preloaded at login; its first entry ("Choose...") means all
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, MdlField.ALL_LIST_MAINDISTRIBUTOR);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spFilter.setAdapter(adapter);
        spFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Names are mapped back to ids by scanning every map entry. With duplicate names
                // the last one scanned wins, and an unknown name gives 0, which clears the filter.
                int id = 0;
                String name = adapterView.getItemAtPosition(position).toString();
                for (Map.Entry<Integer, String> e : MdlField.MAP_LIST_MAINDISTRIBUTOR.entrySet()) {
                    if (name.equals(e.getValue())) id = e.getKey();
                }
                // Skips the load when the id is unchanged. The spinner's own report of its initial
                // selection is one such case, and onResume already covers it.
                if (id != maindistributorid) {
                    maindistributorid = id;
                    FindDistributor(false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume picks up changes made in DistributorActivity once the user
        // comes back.
        FindDistributor(false);
    }

    private void FindDistributor(boolean isExport) {
        String search = etSearch.getText().toString();
        // With a distributor chosen, only its id is sent and the search text is ignored. Otherwise
        // an empty search becomes "ALL", and "north" is sent as "north".
        if (maindistributorid != 0)
            downloader = new VolleyDownloader(getActivity(), MdlField.URL_SERVER + "distributor.php", mRecyclerView, "distributor.php",
                    MdlField.JOIN_MAINDISTRIBUTOR, isExport, String.valueOf(maindistributorid));
        else
            downloader = new VolleyDownloader(getActivity(), MdlField.URL_SERVER + "distributor.php", mRecyclerView, "distributor.php",
                    "", isExport, TextUtils.isEmpty(search) ? "ALL" : search);
        downloader.CheckingToken();
    }
}
