package com.cyvonix.premierone.Connector;

import android.app.Activity;
import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Utilities.CustomProgressDialog;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends the queued SQL statements to post.php in one POST: query0..queryN-1 and count=N.
 * The server runs them in one transaction and replies "success" or "failed: <error>".
 * flag picks the toast: 0 insert, 1 update, 2 delete.
 */
public class VolleyExecute {

    Context c;
    String url;
    int flag;
    boolean showDialog;
    CustomProgressDialog customProgressDialog;

    public VolleyExecute(Context context, String url, int flag, boolean showDialog) {
        c = context;
        this.url = url;
        this.flag = flag;
        this.showDialog = showDialog;
    }

    public void execute(ArrayList<String> queries) {
        // the callers reuse the static list: send a copy, clear theirs once queued
        final ArrayList<String> sqls = new ArrayList<>(queries);
        // An empty list sends nothing and shows no dialog. The caller's list is not cleared in
        // this case.
        if (sqls.isEmpty()) return;
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                response -> {
                    Dismiss();
                    // Surrounding whitespace is trimmed. Any other reply, "failed: ..." included,
                    // is shown as it stands in a long toast.
                    if (response.trim().equals("success")) {
                        // Any flag other than 0 or 1 gets the delete message.
                        int msg = flag == 0 ? R.string.datahasbeensaved : flag == 1 ? R.string.datahasbeenupdated : R.string.filedeleted;
                        Utils.somethingHappened(c, c.getString(msg), MdlField.TOASTLENGTSHORT);
                    } else {
                        Utils.somethingHappened(c, response, MdlField.TOASTLENGTLONGTH);
                    }
                },
                error -> {
                    Dismiss();
                    Utils.somethingHappened(c, c.getString(R.string.failed) + ": " + error, MdlField.TOASTLENGTLONGTH);
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Keys follow list order from query0, and count tells the server how many to read.
                for (int i = 0; i < sqls.size(); i++) {
                    params.put("query" + i, sqls.get(i));
                }
                params.put("count", String.valueOf(sqls.size()));
                return params;
            }
        };
        // no retry: a resent transaction would write twice
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1f));
        VolleySingleton.getInstance(c).AddToRequestque(stringRequest);
        // getParams reads the copy, so clearing the caller's list here does not empty the request.
        queries.clear();
        // The dialog is created only for an Activity context, and only after the request is
        // queued.
        if (showDialog && c instanceof Activity) {
            customProgressDialog = new CustomProgressDialog(c, R.drawable.loadingicon);
            customProgressDialog.show();
        }
    }

    /**
     * The Activity cast is reached only when the dialog exists, and execute creates it only for an
     * Activity.
     */
    private void Dismiss() {
        // many callers finish() right after execute; a destroyed activity's dialog can't be dismissed
        if (customProgressDialog != null && !((Activity) c).isDestroyed()) {
            customProgressDialog.dismiss();
        }
    }
}
