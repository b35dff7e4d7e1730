/*
 * Fills a one-column list from account.php through a new VolleyDownloader on every resume and
 * every pull-to-refresh. The add button appears only for the MANUFACTURING profile and opens
 * AccountActivity with an empty entry.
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
import com.cyvonix.premierone.Activity.AccountActivity;
import com.cyvonix.premierone.Animation.AnimationLayout;
import com.cyvonix.premierone.Connector.VolleyDownloader;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Utilities.ForceCloseDebugger;
import com.cyvonix.premierone.Utilities.MdlField;

/**
 * Lists the e-mail recipient accounts from account.php and opens AccountActivity to add one
 * (MANUFACTURING only).
 */
public class SettingAccountFragment extends Fragment {
    RecyclerView mRecyclerView;
    VolleyDownloader downloader;
    SwipeRefreshLayout swipeRefreshLayout;
    FloatingActionButton fab;
    View view = null;

    public SettingAccountFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_setting_account, container, false);
        ForceCloseDebugger.handle(getActivity());
        swipeRefreshLayout = view.findViewById(R.id.srlAccount);
        mRecyclerView = view.findViewById(R.id.rcvAccount);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        fab = view.findViewById(R.id.fabAddAccount);
        // Visibility is decided once, when the view is created; a profile change without
        // recreating the view is not reflected here.
        fab.setVisibility(MdlField.MANUFACTURING.equals(MdlField.LOGIN_PROFILE) ? View.VISIBLE : View.GONE);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACCOUNTID 0 tells AccountActivity to create a new account
                Intent intent = new Intent(getActivity(), AccountActivity.class);
                intent.putExtra("ACCOUNTID", 0);
                // An empty e-mail goes with the new-account id.
                intent.putExtra("EMAIL", "");
                AnimationLayout.transitionToActivity(getActivity(), v, intent);
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is cleared at once, and the reload runs without an indicator.
                swipeRefreshLayout.setRefreshing(false);
                FindAccount();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is the only initial load, and it also reloads after returning from AccountActivity,
        // so an added account appears.
        FindAccount();
    }

    private void FindAccount() {
        // No request name, the single argument "ALL", and no export.
        downloader = new VolleyDownloader(getActivity(), MdlField.URL_SERVER + "account.php", mRecyclerView, "account.php", "", false, "ALL");
        downloader.CheckingToken();
    }
}
