/*
 * Shows staff entries from pic.php in a single-column RecyclerView that a VolleyDownloader fills.
 * The list is requested again each time the fragment resumes and on every swipe-to-refresh, so
 * returning from PicStaffActivity reloads it. The add button appears only when
 * MdlField.LOGIN_PROFILE equals MdlField.MANUFACTURING.
 */
package com.cyvonix.premierone.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyvonix.premierone.Activity.PicStaffActivity;
import com.cyvonix.premierone.Animation.AnimationLayout;
import com.cyvonix.premierone.Connector.VolleyDownloader;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Utilities.ForceCloseDebugger;
import com.cyvonix.premierone.Utilities.MdlField;

/**
 * Lists the staff (PIC) from pic.php and opens PicStaffActivity to add one (MANUFACTURING only).
 */
public class StaffFragment extends Fragment {
    /**
     * Passed to each new downloader as the view to fill, so it must be set up in onCreateView
     * before onResume calls FindStaff.
     */
    RecyclerView mRecyclerView;
    /**
     * Replaced by a fresh instance on every FindStaff call, so only the latest request is held.
     */
    VolleyDownloader downloader;
    SwipeRefreshLayout swipeRefreshLayout;
    FloatingActionButton fab;
    View view = null;

    public StaffFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_staff, container, false);
        ForceCloseDebugger.handle(getActivity());
        swipeRefreshLayout = view.findViewById(R.id.srlStaff);
        mRecyclerView = view.findViewById(R.id.rcvStaff);
        mRecyclerView.setHasFixedSize(true);
        // One column makes the grid a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        fab = view.findViewById(R.id.fabAddStaff);
        // Visibility is decided once per view creation, so a later change of
        // MdlField.LOGIN_PROFILE shows only when the view is recreated.
        fab.setVisibility(MdlField.MANUFACTURING.equals(MdlField.LOGIN_PROFILE) ? View.VISIBLE : View.GONE);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // STAFFID 0 tells PicStaffActivity to create a new staff member
                Intent intent = new Intent(getActivity(), PicStaffActivity.class);
                intent.putExtra("STAFFID", 0);
                AnimationLayout.transitionToActivity(getActivity(), v, intent);
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Stops the spinner before reloading, because the swipe layout is not passed to
                // the downloader.
                swipeRefreshLayout.setRefreshing(false);
                FindStaff();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first display and after returning from any activity, which keeps the list
        // current without a result callback.
        FindStaff();
    }

    private void FindStaff() {
        // Gets the full pic.php URL, the list to fill, the bare script name, an empty mode string
        // and "ALL" as its parameter.
        downloader = new VolleyDownloader(getActivity(), MdlField.URL_SERVER + "pic.php", mRecyclerView, "pic.php", "", false, "ALL");
        downloader.CheckingToken();
    }
}
