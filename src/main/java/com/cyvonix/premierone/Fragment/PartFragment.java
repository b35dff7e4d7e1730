/*
 * Lists parts from product.php in a one-column list, with a status filter spinner, a search run on
 * Enter, and swipe-to-refresh. The add button is shown only when LOGIN_PROFILE equals
 * MdlField.MANUFACTURING, and it opens PartActivity. Each query creates a new VolleyDownloader
 * bound to the RecyclerView and calls CheckingToken; blank search text is sent as "ALL". Whenever
 * the page becomes visible, setUserVisibleHint detaches and reattaches the fragment. That runs
 * onCreateView again, which inflates fresh views, registers new listeners, and issues the initial
 * "ALL" query.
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
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyvonix.premierone.Activity.PartActivity;
import com.cyvonix.premierone.Animation.AnimationLayout;
import com.cyvonix.premierone.Connector.VolleyDownloader;
import com.cyvonix.premierone.CustomSpinner.NoDefaultSpinner;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Utilities.ForceCloseDebugger;
import com.cyvonix.premierone.Utilities.MdlField;

public class PartFragment extends Fragment {
    RecyclerView mRecyclerView;
    RecyclerView.LayoutManager mLayoutManager;
    VolleyDownloader downloader;
    NoDefaultSpinner spFilterService;
    EditText etSearchService;
    SwipeRefreshLayout swipeRefreshLayout;
    FloatingActionButton fab;
    View view = null;

    public PartFragment() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_part, container, false);
        ForceCloseDebugger.handle(getActivity());
        spFilterService = view.findViewById(R.id.spFilterPart);
        etSearchService = view.findViewById(R.id.etSearchPart);
        swipeRefreshLayout = view.findViewById(R.id.srlPart);
        mRecyclerView = view.findViewById(R.id.rcvPart);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        fab = view.findViewById(R.id.fabAddPart);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PartActivity.class);
                // Empty fields with CRUD 0 tell PartActivity to create a new part.
                intent.putExtra("CODEPART", "");
                intent.putExtra("CODEPRODUCTION", "");
                intent.putExtra("DESCRIPTION", "");
                // A new part starts with STATUS 1, the value the filter sends for "Active".
                intent.putExtra("STATUS", 1);
                intent.putExtra("CRUD", 0);


                AnimationLayout.transitionToActivity(getActivity(), v, intent);
            }
        });
        // When LOGIN_PROFILE is empty, neither branch runs. The button then keeps its visibility
        // from the layout and gets no scroll listener.
        if(!TextUtils.isEmpty(MdlField.LOGIN_PROFILE)){
            if(MdlField.LOGIN_PROFILE.equals(MdlField.MANUFACTURING)){
                fab.setVisibility(View.VISIBLE);
                mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        if (dy > 0 && fab.getVisibility() == View.VISIBLE) {
                            fab.hide();
                        } else if (dy < 0 && fab.getVisibility() != View.VISIBLE) {
                            fab.show();
                        }
                    }
                });
            }else{
                fab.setVisibility(View.GONE);
            }
        }

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(false);
                // A refresh reruns the text search, or "ALL" when the box is blank, so any status
                // filter chosen in the spinner is dropped from the new result.
                FindShipment(etSearchService.getText().toString());
            }
        });
        etSearchService.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter triggers the search, so it runs once per press.
                // Returning true consumes the key.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    FindShipment(etSearchService.getText().toString());
                    return true;
                }
                return false;
            }
        });
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item,
                getResources().getStringArray(R.array.PartFilterList));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spFilterService.setAdapter(adapter);
        spFilterService.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                etSearchService.setText("");
                String filter = adapterView.getItemAtPosition(position).toString();
                // The English and Indonesian labels map to the same status. "Aktif" sends "1",
                // "Tidak Aktif" sends "0", and any other label requests the full list.
                if(filter.equals("Active") || filter.equals("Aktif")){
                    FindShipmentByFilter("1");
                }else if(filter.equals("Deactive") || filter.equals("Tidak Aktif")){
                    FindShipmentByFilter("0");
                }else{
                    FindShipment("ALL");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The initial load runs on every view creation, including the rebuild triggered by
        // setUserVisibleHint.
        FindShipment("ALL");
        return view;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Re-attach to rebuild the view and reload the list when the page becomes visible
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            // Detaching and attaching in one transaction destroys and recreates the view. Text
            // typed into the search box is therefore lost.
            fragmentTransaction.detach(PartFragment.this).attach(PartFragment.this).commit();
        }
    }


    private void FindShipmentByFilter(String status){
        // The SELECTED_STATUS request type sends "1" or "0" as its only parameter.
        downloader = new VolleyDownloader(getActivity(), MdlField.URL_SERVER + "product.php", mRecyclerView, "product.php", "SELECTED_STATUS", false, status);
        downloader.CheckingToken();
    }

    private void FindShipment(String nodo){
        // TextUtils.isEmpty covers both null and "", so either one becomes "ALL".
        if(TextUtils.isEmpty(nodo)){
            nodo = "ALL";
        }
        downloader = new VolleyDownloader(getActivity(), MdlField.URL_SERVER + "product.php", mRecyclerView, "product.php", "", false, nodo);
        downloader.CheckingToken();
    }
}
