/*
 * Displays five fields of the signed-in user in a one-column list and lets each one be edited
 * through a dialog. FindUser first shows the login values kept in MdlField, then replaces them
 * with the first object of the decoded users.php reply. Show copies a row into the shared values
 * array, which the adapter reads by position. Edit hands the confirmed text to Update, which
 * refills the shared MdlField.DATAQUERY list with the repositories' update strings, posts it
 * through VolleyExecute, updates the login globals and then redraws from values.
 */
package com.cyvonix.premierone.Fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.cyvonix.premierone.Connector.VolleyExecute;
import com.cyvonix.premierone.Connector.VolleySingleton;
import com.cyvonix.premierone.Model.UsersOnlineModel;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Repository.CustomerDetailRepository;
import com.cyvonix.premierone.Repository.DistributorDetailRepository;
import com.cyvonix.premierone.Repository.MainDistributorDetailRepository;
import com.cyvonix.premierone.Repository.OauthClientsRepository;
import com.cyvonix.premierone.Repository.UsersRepository;
import com.cyvonix.premierone.SharedPreference.SharedPrefUserOnline;
import com.cyvonix.premierone.Utilities.ForceCloseDebugger;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the signed-in user's row of users.php; tapping a value edits it through post.php.
 */
public class ProfileFragment extends Fragment {
    /**
     * Row indexes into TITLES and values; the adapter position is the field index, so these must
     * stay in the same order as TITLES.
     */
    static final int USERNAME = 0, PASSWORD = 1, FULLNAME = 2, PHONE = 3, EMAIL = 4;
    /**
     * Its length (5) fixes the size of values and the adapter's item count.
     */
    static final int[] TITLES = {R.string.username, R.string.password, R.string.fullname, R.string.phone, R.string.profile_email};
    /**
     * Current text of each row, written only by Show (and by Update just before it); entries are
     * null until the first Show.
     */
    final String[] values = new String[TITLES.length];
    TextView tvUsername;
    RecyclerView mRecyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    View view = null;

    public ProfileFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_profile, container, false);
        ForceCloseDebugger.handle(getActivity());
        tvUsername = view.findViewById(R.id.tv_username);
        swipeRefreshLayout = view.findViewById(R.id.srlProfile);
        mRecyclerView = view.findViewById(R.id.info_recycler_view);
        // A one-column grid, which lays the rows out as a vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        mRecyclerView.setAdapter(new RecyclerView.Adapter<InfoHolder>() {
            @NonNull
            @Override
            public InfoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new InfoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_info_profile_layout, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoHolder holder, int position) {
                holder.tvTitle.setText(TITLES[position]);
                // The password row always shows six asterisks; the real value stays in
                // values[PASSWORD] and is never drawn.
                holder.tvDetail.setText(position == PASSWORD ? "******" : values[position]);
                // The position is read when the row is tapped, not when it was bound, so the
                // dialog opens for the row as it stands after any later rebind.
                holder.itemView.setOnClickListener(v -> Edit(holder.getAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                // Always five rows, even before any data has arrived.
                return TITLES.length;
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is cleared at once, so the reload runs without an indicator.
                swipeRefreshLayout.setRefreshing(false);
                FindUser();
            }
        });
        // Loads again every time the view is created.
        FindUser();
        return view;
    }

    static class InfoHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvDetail;

        InfoHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDetail = itemView.findViewById(R.id.tv_detail);
        }
    }

    // Shows what login stored, then the full row from users.php?params=<userid> (as KEEP_LOGIN reads it)
    private void FindUser() {
        // Fills the screen before the network answers, using login name, password and e-mail from
        // MdlField and keeping the current full name and phone; on the first call those two are
        // still null.
        Show(MdlField.LOGIN_NAME, MdlField.LOGIN_PASS, values[FULLNAME], values[PHONE], MdlField.USER_EMAIL);
        // Without a login name no request is sent, and the screen keeps the values just shown.
        if (TextUtils.isEmpty(MdlField.LOGIN_NAME)) return;
        // The error listener is null, so a failed request leaves the screen as the line above set
        // it.
        VolleySingleton.getInstance(getActivity()).AddToRequestque(new StringRequest(Request.Method.GET,
                MdlField.URL_SERVER + "users.php?params=" + MdlField.LOGIN_NAME, response -> {
            try {
                // The reply is decoded with Utils.decryptBase64 and parsed as a JSON array, and
                // only its first object is used; an empty array throws JSONException and lands in
                // the catch below.
                JSONObject jo = new JSONArray(Utils.decryptBase64(response)).getJSONObject(0);
                // The argument order must match the USERNAME to EMAIL indexes, because Show copies
                // by position.
                Show(jo.getString("userid"), jo.getString("password"), jo.getString("realname"), jo.getString("phone"), jo.getString("email"));
            } catch (JSONException e) {
                // A missing key or bad JSON is only printed, and the earlier values stay on
                // screen.
                e.printStackTrace();
            }
        }, null));
    }

    private void Show(String... row) {
        // The row needs at least values.length entries or arraycopy throws; any extra entries are
        // ignored. Passing values itself, as Update does, copies the array onto itself.
        System.arraycopy(row, 0, values, 0, values.length);
        tvUsername.setText(values[USERNAME]);
        mRecyclerView.getAdapter().notifyDataSetChanged();
    }

    private void Edit(final int field) {
        View dialog = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_edit_username, null);
        final AutoCompleteTextView editUsername = dialog.findViewById(R.id.edit_username);
        // The password dialog starts empty so the old password is never put in the box; every
        // other field is prefilled.
        if (field != PASSWORD) editUsername.setText(values[field]);
        new AlertDialog.Builder(getActivity())
                .setTitle(TITLES[field])
                .setView(dialog)
                .setPositiveButton("Ok", (d, id) -> Update(field, editUsername.getText().toString().trim()))
                .setNegativeButton(getString(R.string.cancel), (d, id) -> d.dismiss())
                .show();
    }

    /**
     * Updates users and, where the repositories have it, oauth_clients (username, password) and the
     * company contact row of a Customer, Reseller or main distributor user (username, phone, e-mail).
     */
    private void Update(int field, String value) {
        // The text has already been trimmed, so input of only spaces is refused here too, and
        // nothing is queued or sent.
        if (TextUtils.isEmpty(value)) {
            Utils.somethingHappened(getActivity(), getString(R.string.pleasefillall), MdlField.TOASTLENGTSHORT);
            return;
        }
        // The repositories are built with the name from before the change, so a username edit is
        // applied to the old name's rows.
        String user = values[USERNAME];
        UsersRepository users = new UsersRepository(user);
        OauthClientsRepository oauthClients = new OauthClientsRepository(user);
        // DATAQUERY is a shared static list; clearing it makes the post carry only this edit's
        // statements.
        MdlField.DATAQUERY.clear();
        if (field == USERNAME) {
            MdlField.DATAQUERY.add(users.UpdateUsername(value));
            MdlField.DATAQUERY.add(oauthClients.UpdateUsername(value));
            // Later FindUser calls query users.php with the new name, because they read
            // LOGIN_NAME.
            MdlField.LOGIN_NAME = value;
        } else if (field == PASSWORD) {
            MdlField.DATAQUERY.add(users.UpdatePassword(value));
            MdlField.DATAQUERY.add(oauthClients.UpdatePassword(value));
            MdlField.LOGIN_PASS = value;
        } else if (field == FULLNAME) {
            MdlField.DATAQUERY.add(users.UpdateFullname(value));
        } else if (field == PHONE) {
            MdlField.DATAQUERY.add(users.UpdatePhone(value));
        } else {
            MdlField.DATAQUERY.add(users.UpdateEmail(value));
            MdlField.USER_EMAIL = value;
        }
        // The contact-row statement, if any, goes after the users and oauth_clients statements in
        // the list.
        String detail = UpdateDetail(field, user, value);
        if (detail != null) MdlField.DATAQUERY.add(detail);
        // The post is not awaited: the lines below update the saved session and the screen
        // whatever the server's answer.
        new VolleyExecute(getActivity(), MdlField.URL_SERVER + "post.php", 1, true).execute(MdlField.DATAQUERY);
        // The saved session is what the next start logs in with
        if (field == USERNAME || field == PASSWORD)
            SharedPrefUserOnline.getInstance(getActivity()).saveUserOnline(new UsersOnlineModel(MdlField.LOGIN_NAME, MdlField.LOGIN_PASS,
                    Utils.getDateTime(), (int) (System.currentTimeMillis() / 1000)));
        // Show(values) then copies the array onto itself, which only refreshes the header and the
        // rows.
        values[field] = value;
        Show(values);
    }

    /**
     * Returns null for a password or full-name edit and for any profile other than the four
     * listed. Otherwise it picks the repository for the profile and chooses the update by field,
     * with e-mail as the fall-through; for example field 3 (PHONE) gives UpdatePhone and field 4
     * (EMAIL) gives UpdateEmail.
     */
    private String UpdateDetail(int field, String user, String value) {
        String profile = MdlField.LOGIN_PROFILE;
        if (field == PASSWORD || field == FULLNAME) return null;
        if (MdlField.CUSTOMER.equals(profile)) {
            CustomerDetailRepository detail = new CustomerDetailRepository(user);
            return field == USERNAME ? detail.UpdateUsername(value) : field == PHONE ? detail.UpdatePhone(value) : detail.UpdateEmail(value);
        } else if (MdlField.RESELLER.equals(profile)) {
            DistributorDetailRepository detail = new DistributorDetailRepository(user);
            return field == USERNAME ? detail.UpdateUsername(value) : field == PHONE ? detail.UpdatePhone(value) : detail.UpdateEmail(value);
        } else if (MdlField.MAINDISTRIBUTOR.equals(profile) || MdlField.DISTRIBUTORPUSAT.equals(profile)) {
            MainDistributorDetailRepository detail = new MainDistributorDetailRepository(user);
            return field == USERNAME ? detail.UpdateUsername(value) : field == PHONE ? detail.UpdatePhone(value) : detail.UpdateEmail(value);
        }
        return null;
    }
}
