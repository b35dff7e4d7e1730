/*
 * Sets up a one-column list screen for main distributors, with swipe-to-refresh and a floating add
 * button, and hands the list's RecyclerView to a VolleyDownloader that queries
 * maindistributor.php. Every resume repeats that query and also starts a VolleyDownloaderTemp
 * request of type GET_DISTRIBUTOR_NAME. MdlField.LOGIN_ID sets the scope. When it is 0, the query
 * sends "ALL" and the add button stays visible. Any other id is sent as the parameter instead, and
 * the button is made invisible. The add button opens MainDistributorActivity with id 0 and blank
 * fields.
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
import com.cyvonix.premierone.Activity.MainDistributorActivity;
import com.cyvonix.premierone.Animation.AnimationLayout;
import com.cyvonix.premierone.Connector.VolleyDownloader;
import com.cyvonix.premierone.Connector.VolleyDownloaderTemp;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Utilities.ForceCloseDebugger;
import com.cyvonix.premierone.Utilities.MdlField;

public class MainDistributorFragment extends Fragment {
    RecyclerView mRecyclerView;
    RecyclerView.LayoutManager mLayoutManager;
    VolleyDownloader downloader;
    SwipeRefreshLayout swipeRefreshLayout;
    FloatingActionButton fab;
    VolleyDownloaderTemp downloaderTemp;
    View view = null;

    public MainDistributorFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_main_distributor, container, false);
        ForceCloseDebugger.handle(getActivity());
        swipeRefreshLayout = view.findViewById(R.id.srlMainDitributor);
        mRecyclerView = view.findViewById(R.id.rcvMainDistributor);
        mRecyclerView.setHasFixedSize(true);
        // A grid with a span count of 1 lays items out as a plain vertical list.
        mLayoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        fab = view.findViewById(R.id.fabAddMainDistributor);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MainDistributorActivity.class);
                // The extras carry id 0 and empty strings instead of values from a list row.
                intent.putExtra("MAINDISTRIBUTORID", 0);
                intent.putExtra("MAINDISTRIBUTORNAME", "");
                intent.putExtra("ADDRESS", "");
                intent.putExtra("CITY", "");
                intent.putExtra("ZIP", "");
                intent.putExtra("COUNTRY", "");
                intent.putExtra("EMAIL", "");
                intent.putExtra("CALLCENTER", "");


                AnimationLayout.transitionToActivity(getActivity(), view, intent);
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy means the content moved up, so the button hides while the user
                // reads further down.
                if (dy > 0 && fab.getVisibility() == View.VISIBLE) {
                    fab.hide();

                } else if (dy < 0 && fab.getVisibility() != View.VISIBLE && MdlField.LOGIN_ID == 0) {
                    // The alpha of 0.4 stays in effect afterwards, because the setVisibility call
                    // in FindMainDistributor does not reset it.
                    fab.setAlpha(0.4f);
                    fab.show();
                }
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped before the request starts, so the indicator never waits
                // for the download.
                swipeRefreshLayout.setRefreshing(false);
                FindMainDistributor();
            }
        });
        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
        // FindMainDistributor may set the button to INVISIBLE. The scroll listener calls show()
        // again on an upward scroll only when LOGIN_ID is 0.
        FindMainDistributor();
        GetMainDistributor();
    }
    private void FindMainDistributor(){
        // Both branches build the same request and differ only in the last parameter and in the
        // button's visibility. For example, LOGIN_ID 7 sends "7" and hides the button.
        if(MdlField.LOGIN_ID == 0){
            downloader = new VolleyDownloader(getActivity(), MdlField.URL_SERVER + "maindistributor.php", mRecyclerView, "maindistributor.php", "", false, "ALL");
            downloader.CheckingToken();
            fab.setVisibility(View.VISIBLE);
        }else{
            downloader = new VolleyDownloader(getActivity(), MdlField.URL_SERVER + "maindistributor.php", mRecyclerView, "maindistributor.php", "", false,String.valueOf(MdlField.LOGIN_ID));
            downloader.CheckingToken();
            fab.setVisibility(View.INVISIBLE);
        }
    }
    private void GetMainDistributor(){
        // Unlike the list query, this request is given no RecyclerView.
        downloaderTemp = new VolleyDownloaderTemp(getActivity(),MdlField.URL_SERVER + "maindistributor.php","maindistributor.php","GET_DISTRIBUTOR_NAME","ALL");
        downloaderTemp.CheckingToken();
    }
}
