/*
 * Shows users from users.php in a one-column RecyclerView, narrowed either by a profile picked in
 * the spinner or by text typed into the search box. Resume, swipe-to-refresh, Enter in the search
 * field and a change of profile all call FindUser, which reads the profile field and the current
 * search text and builds a new VolleyDownloader from them. The profile field is the shared state:
 * the spinner listener writes it and FindUser uses it to choose one of three request modes. The
 * add button opens UserActivity with blank fields and is shown only for the MANUFACTURING login
 * profile.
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
import com.cyvonix.premierone.Activity.UserActivity;
import com.cyvonix.premierone.Animation.AnimationLayout;
import com.cyvonix.premierone.Connector.VolleyDownloader;
import com.cyvonix.premierone.CustomSpinner.NoDefaultSpinner;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Utilities.ForceCloseDebugger;
import com.cyvonix.premierone.Utilities.MdlField;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists users from users.php, filtered by profile or searched by user id. Only MANUFACTURING may
 * add users.
 */
public class UserFragment extends Fragment {
    RecyclerView mRecyclerView;
    VolleyDownloader downloader;
    NoDefaultSpinner spFilterUser;
    EditText etSearchUser;
    SwipeRefreshLayout swipeRefreshLayout;
    FloatingActionButton fab;
    View view = null;
    /**
     * An empty value means no profile filter; otherwise it holds the exact spinner text, which
     * FindUser compares with MdlField.MANUFACTURING.
     */
    String profile = "";

    public UserFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_user, container, false);
        ForceCloseDebugger.handle(getActivity());
        spFilterUser = view.findViewById(R.id.spFilterUser);
        etSearchUser = view.findViewById(R.id.etSearchUser);
        swipeRefreshLayout = view.findViewById(R.id.srlUser);
        mRecyclerView = view.findViewById(R.id.rcvUser);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        fab = view.findViewById(R.id.fabAddUser);
        // Decided once per view creation, so a later change of login profile shows only after the
        // view is recreated.
        fab.setVisibility(MdlField.MANUFACTURING.equals(MdlField.LOGIN_PROFILE) ? View.VISIBLE : View.GONE);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty fields open UserActivity as a new user
                Intent intent = new Intent(getActivity(), UserActivity.class);
                intent.putExtra("USERID", "");
                intent.putExtra("PASSWORD", "");
                intent.putExtra("REALNAME", "");
                intent.putExtra("PHONE", "");
                intent.putExtra("EMAIL", "");
                intent.putExtra("DEFAULTLOCATION", "");
                // ONLINE 0 and ISENABLE true give the new record its starting status values.
                intent.putExtra("ONLINE", 0);
                intent.putExtra("ISENABLE", true);
                AnimationLayout.transitionToActivity(getActivity(), v, intent);
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Stops the spinner at once, because the swipe layout is not passed to the
                // downloader.
                swipeRefreshLayout.setRefreshing(false);
                FindUser();
            }
        });
        etSearchUser.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter searches, so the matching key-up does not send a
                // second request. Returning true consumes Enter; every other key returns false and
                // reaches the text box as normal typing.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    FindUser();
                    return true;
                }
                return false;
            }
        });
        // "Choose..." (all) followed by the profiles of R.array.ProfileList
        ArrayList<String> profiles = new ArrayList<>();
        profiles.add(getString(R.string.choose));
        profiles.addAll(Arrays.asList(getResources().getStringArray(R.array.ProfileList)));
        // Position 0 holds the placeholder, which is why onItemSelected maps it to an empty
        // profile.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, profiles);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spFilterUser.setAdapter(adapter);
        spFilterUser.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Example: picking position 2 yields the second name of R.array.ProfileList, and
                // picking position 0 yields "", which clears the filter.
                String selected = position == 0 ? "" : adapterView.getItemAtPosition(position).toString();
                // Choosing the current value again does nothing, so the search text is not wiped
                // and no duplicate request is sent.
                if (!selected.equals(profile)) {
                    profile = selected;
                    // Clears the search text so it does not linger once a profile filter is set;
                    // FindUser does not read it while a profile is chosen.
                    etSearchUser.setText("");
                    FindUser();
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
        // Reloads on first display and whenever the user comes back, such as after saving in
        // UserActivity.
        FindUser();
    }

    // A chosen profile wins over the search text; Manufacturing users have their own variant
    private void FindUser() {
        // Read on every call, so Enter and refresh both use whatever is typed at that moment.
        String search = etSearchUser.getText().toString();
        // Traced: profile "" with search "" sends "ALL"; profile "" with search "abc" sends "abc"
        // with an empty mode; a profile equal to MdlField.MANUFACTURING sends it with
        // SELECTED_USER_MANUFACTURING; any other profile is sent with SELECTED_USER_BYPROFILE.
        if (profile.equals(MdlField.MANUFACTURING))
            downloader = new VolleyDownloader(getActivity(), MdlField.URL_SERVER + "users.php", mRecyclerView, "users.php",
                    MdlField.SELECTED_USER_MANUFACTURING, false, profile);
        else if (!profile.isEmpty())
            downloader = new VolleyDownloader(getActivity(), MdlField.URL_SERVER + "users.php", mRecyclerView, "users.php",
                    MdlField.SELECTED_USER_BYPROFILE, false, profile);
        else
            downloader = new VolleyDownloader(getActivity(), MdlField.URL_SERVER + "users.php", mRecyclerView, "users.php",
                    "", false, TextUtils.isEmpty(search) ? "ALL" : search);
        // The field keeps only the newest downloader; each call replaces the previous one.
        downloader.CheckingToken();
    }
}
