/*
 * Fetches one data set from a server script chosen by a table name and a mode string, first making
 * sure an OAuth access token is in place. CheckingToken either skips the token step for a few
 * modes or goes through GetAccessToken or DownloadToken, and TaskCompleted routes their outcome
 * back into CheckingToken or on to AllowAccess. AllowAccess sends a GET to the URL built by GetUrl
 * and hands the reply to GetResult. GetResult decodes the reply and passes it to a JSON parser
 * class, or reports a status total through the TotalStatus listener. GetUrl leaves condition1,
 * condition2 and withemail in fields that GetResult reads later, so each instance serves one
 * request.
 */
package com.cyvonix.premierone.Connector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.cyvonix.premierone.Activity.LoginActivity;
import com.cyvonix.premierone.Interface.TaskCompleted;
import com.cyvonix.premierone.Interface.TotalStatus;
import com.cyvonix.premierone.JSONData.JSONAboutApplication;
import com.cyvonix.premierone.JSONData.JSONAccessToken;
import com.cyvonix.premierone.JSONData.JSONAccount;
import com.cyvonix.premierone.JSONData.JSONComplaint;
import com.cyvonix.premierone.JSONData.JSONCustomer;
import com.cyvonix.premierone.JSONData.JSONDistributor;
import com.cyvonix.premierone.JSONData.JSONGallery;
import com.cyvonix.premierone.JSONData.JSONInfoMaintenance;
import com.cyvonix.premierone.JSONData.JSONMainDistributor;
import com.cyvonix.premierone.JSONData.JSONOcBannerImage;
import com.cyvonix.premierone.JSONData.JSONOcProductCategoy;
import com.cyvonix.premierone.JSONData.JSONOcProductFavourite;
import com.cyvonix.premierone.JSONData.JSONOcProductImage;
import com.cyvonix.premierone.JSONData.JSONPic;
import com.cyvonix.premierone.JSONData.JSONProduct;
import com.cyvonix.premierone.JSONData.JSONProductDetails;
import com.cyvonix.premierone.JSONData.JSONService;
import com.cyvonix.premierone.JSONData.JSONShipment;
import com.cyvonix.premierone.JSONData.JSONSolveComplaint;
import com.cyvonix.premierone.JSONData.JSONUser;
import com.cyvonix.premierone.Model.AccessTokenModel;
import com.cyvonix.premierone.Model.TotalStatusModel;
import com.cyvonix.premierone.OAuth2.DownloadToken;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.SharedPreference.SharedPrefAccessToken;
import com.cyvonix.premierone.Utilities.CustomProgressDialog;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance holds the state of a single request. GetUrl writes the condition fields and
 * withemail, and GetResult may rewrite withparams, so a second CheckingToken on the same object
 * would overwrite the values that the first reply still reads.
 */
public class VolleyDownloaderTemp {

    Context c;
    String WEB_URL;
    /**
     * The varargs values from the constructor. GetUrl always reads params[0], so at least one
     * value is required. Modes that also read params[1] need two, or they throw
     * ArrayIndexOutOfBoundsException.
     */
    String[] params;
    RecyclerView recyclerView;
    /**
     * address is the whole request URL up to the query, because GetUrl returns address plus the
     * query and never appends nametable. nametable only picks the branch in GetUrl and in
     * GetResult, and it is compared against script file names such as "customer.php".
     */
    String address, nametable;
    /**
     * The mode string. It picks the query that GetUrl builds, decides whether the token check is
     * skipped, and picks the parser or failure message in GetResult.
     */
    String withparams;
    /**
     * condition starts as params[0] and becomes the query string. condition1 and condition2 keep
     * raw parameter values that GetResult needs after the reply arrives, for example the status
     * reported for an empty total.
     */
    String condition,condition1,condition2,condition3;
    /**
     * Every query string GetUrl builds starts with this prefix, followed by a mode name or a raw
     * value.
     */
    String GetTextParams = "?params=";
    /**
     * Created and shown only in the USER_LOGIN and GOOGLE_LOGIN modes, and dismissed when the data
     * request succeeds or fails.
     */
    CustomProgressDialog customProgressDialog;
    Activity activity;
    /**
     * Set only in the users.php branch of GetUrl, and read only when a users.php login reply is
     * handed to JSONUser.
     */
    Boolean withemail;
    /**
     * Pieces of the login id after splitting on "@". More than one piece makes the request an
     * email login.
     */
    String[] username;

    public VolleyDownloaderTemp(Context context, String url, String table, String param, String... parameters) {
        c = context;
        address = url;
        nametable = table;
        withparams = param;
        params = parameters;
        // The cast makes the constructor throw ClassCastException when the context is not an
        // Activity. The Activity is later used to skip dialog work once it is finishing.
        activity = (Activity) c;
    }

    /**
     * Receives status totals. It must be registered before CheckingToken in any TOTAL_STATUS mode,
     * because GetResult and ParsingTotalStatus deliver those results only through this field.
     */
    TotalStatus mTotalStatus;
    /**
     * A null argument is ignored, so a listener registered earlier stays in place.
     */
    public void setOnResultListener(TotalStatus res){
        if (res!=null){
            this.mTotalStatus = res;
        }
    }

    /**
     * One list reused across parses. parseTotalStatus clears and refills this same object and
     * returns it.
     */
    ArrayList<TotalStatusModel> totalStatusModels = new ArrayList<>();

    /**
     * Entry point of the request chain. The TOTAL_STATUS modes, GOOGLE_LOGIN and CHECK_NEWVERSION
     * go straight to the data request without any token. Other modes check the stored token: a
     * non-empty token is verified with GetAccessToken, and an empty one is fetched with
     * DownloadToken. The method is entered again after a new token is saved or an expired one is
     * deleted.
     */
    public void CheckingToken(){
        if (withparams.equals("TOTAL_STATUS_BYCUSTOMER") || withparams.equals("TOTAL_STATUS_BYDISTRIBUTOR") || withparams.equals("TOTAL_STATUS_BYMAINDISTRIBUTOR") || withparams.equals("TOTAL_STATUS_ALL") || withparams.equals("GOOGLE_LOGIN") ||
                withparams.equals("CHECK_NEWVERSION")){
            AllowAccess();
        }else{
            if (!TextUtils.isEmpty(SharedPrefAccessToken.getInstance(c).getOauthAccessToken().getAccesstoken())) {
                GetAccessToken();
            }else{
                DownloadToken();
            }
        }
    }

    /**
     * Posts the stored access token to resource.php and reads the verdict from fixed positions in
     * the reply. It then calls TaskCompleted: with table 1 to continue to the data request, with
     * table 0 to check the token again, or with a false flag to stop.
     */
    private void GetAccessToken(){
        String AllowAccess = MdlField.URL_SERVER+"resource.php";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, AllowAccess,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        boolean isAccess;
                        // The default of 1 sends an accepted token straight on to AllowAccess.
                        // Every other outcome switches this to 0.
                        int idtable = 1;
                        // The server reply is split on quotes to read its message fields
                        String[] parts = response.split("\"");
                        // Splitting on quotes puts the n-th quoted text at odd indexes. For a
                        // reply like {"x":1,"m":"You can access API"} the pieces are {, x, :1,, m,
                        // :, You can access API, }, so index 5 holds the message. The length check
                        // keeps a short reply from throwing.
                        if (parts.length > 5 && parts[5].equals("You can access API")){
                            isAccess = true;
                            // A process-wide flag in MdlField that records the outcome of this
                            // check.
                            MdlField.ISACCESSAPI = true;
                        }else {
                            // An expired token is removed from shared preferences and treated as a
                            // pass. Table 0 then makes CheckingToken see an empty token and call
                            // DownloadToken for a fresh one.
                            if (parts.length > 7 && parts[7].equals("The access token provided has expired")){
                                SharedPrefAccessToken.getInstance(c).DeleteShared();
                                isAccess = true;
                                MdlField.ISACCESSAPI = true;
                            }else {
                                isAccess = false;
                                MdlField.ISACCESSAPI = false;
                                // isAccess becomes false here, so TaskCompleted routes nothing and
                                // the chain ends after the toast.
                                Utils.somethingHappened(c, c.getString(R.string.youraccountnotregistered), MdlField.TOASTLENGTSHORT);
                            }
                            // Check the token again, fetching a new one if it was deleted
                            idtable = 0;
                        }
                        TaskCompleted(idtable, isAccess);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Any Volley error, including a network failure or an HTTP error status,
                        // clears the token and sends the user to the login screen.
                        BackToLogin();
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {

                // Volley calls getParams when it builds the body, so the token is read from
                // preferences at send time rather than when the request is created.
                AccessTokenModel accessToken = SharedPrefAccessToken.getInstance(c).getOauthAccessToken();
                // Creating parameters
                Map<String, String> params = new HashMap<>();
                params.put("access_token", accessToken.getAccesstoken());
                //returning parameters
                return params;
            }
        };
        // The request runs through the shared queue of VolleySingleton. The listeners above run
        // when the reply arrives, not during this call.
        VolleySingleton.getInstance(c).AddToRequestque(stringRequest);
    }

    /**
     * Routes the same way as the private TaskCompleted method, exposed as an instance of the
     * TaskCompleted interface.
     */
    TaskCompleted taskCompleted = new TaskCompleted() {
        @Override
        public void onTaskComplete(int _idtable, Boolean _iscompleted) {
            if (_idtable == 0 && _iscompleted){
                CheckingToken();
            }else if (_idtable == 1 && _iscompleted){
                AllowAccess();
            }
        }
    };

    /**
     * Requests a new token from token.php with the client-credentials grant, using the login name
     * and password held in MdlField. For a reply like {"access_token":"abc",...} the split gives
     * index 3 = abc. A reply with three or fewer pieces, or an empty token piece, ends the chain
     * with nothing saved and no message.
     */
    private void DownloadToken(){
        String DownloadToken = MdlField.URL_SERVER+"token.php";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, DownloadToken,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        String getToken;
                        String[] parts = response.split("\"");
                        if (parts.length > 3 && !TextUtils.isEmpty(parts[3])){
                            getToken = parts[3];
                            SharedPrefAccessToken sharedPref = SharedPrefAccessToken.getInstance(c);
                            // The token is saved only if the store is still empty and the server
                            // did not return the text invalid_token. After a save,
                            // TaskCompleted(0, true) re-runs CheckingToken, which now finds a
                            // token and verifies it. A false flag stops the chain.
                            if (TextUtils.isEmpty(sharedPref.getOauthAccessToken().getAccesstoken()) && !getToken.equals("invalid_token")){
                                // Stores the new token together with the MdlField login name and
                                // password.
                                sharedPref.saveOauthAccessToken(new AccessTokenModel(getToken, MdlField.LOGIN_NAME, MdlField.LOGIN_PASS, "", "xyz"));
                                TaskCompleted(0, true);
                            }else {
                                TaskCompleted(0, false);
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A failed token download is handled like a failed verification: the token
                        // is wiped and the login screen opens.
                        BackToLogin();
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                // Creating parameters
                Map<String, String> params = new HashMap<>();
                params.put("client_id", MdlField.LOGIN_NAME);
                params.put("client_secret", MdlField.LOGIN_PASS);
                // This grant type tells the token endpoint to authenticate the client id and
                // secret alone, with no user password.
                params.put("grant_type", "client_credentials");
                //returning parameters
                return params;
            }
        };
        VolleySingleton.getInstance(c).AddToRequestque(stringRequest);
    }

    /**
     * Shows the token-failure toast, deletes the stored token so the next attempt downloads a new
     * one, and opens LoginActivity with ISSIGNIN set to true. LoginAgain differs: it passes false
     * and keeps the token.
     */
    private void BackToLogin(){
        Utils.somethingHappened(c, c.getString(R.string.faileddownloadtoken), MdlField.TOASTLENGTSHORT);
        SharedPrefAccessToken.getInstance(c).DeleteShared();

        Intent LoginActivity = new Intent(c, LoginActivity.class);
        LoginActivity.putExtra("ISSIGNIN", true);
        c.startActivity(LoginActivity);
    }

    /**
     * Routes a finished token step. (0, true) restarts the token check, (1, true) goes on to the
     * data request, and any false flag or other table id ends the chain silently.
     */
    private void TaskCompleted(int _idtable, Boolean _iscompleted){
        if (_idtable == 0 && _iscompleted){
            CheckingToken();
        }else if (_idtable == 1 && _iscompleted){
            AllowAccess();
        }
    }

    /**
     * Sends the data request and routes the reply. In login modes the progress dialog is shown
     * after the request is queued. Volley posts listener calls to the main thread, so when this
     * method itself runs there, the reply cannot be handled before the dialog exists.
     */
    private void AllowAccess() {
        String WEB_URL = GetUrl();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, WEB_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The dialog exists only in the two login modes, and it is dismissed only
                        // while the Activity is still alive.
                        if (withparams.equals("USER_LOGIN") || withparams.equals("GOOGLE_LOGIN")){
                            if (!activity.isFinishing()){
                                customProgressDialog.dismiss();
                            }
                        }
                        GetResult(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (withparams.equals("USER_LOGIN") || withparams.equals("GOOGLE_LOGIN")){
                            if (!activity.isFinishing() && customProgressDialog != null){
                                customProgressDialog.dismiss();
                            }
                        }
                        // A failed data request only shows a toast. No retry happens and GetResult
                        // is not called.
                        Utils.somethingHappened(c, c.getString(R.string.datanotfound), MdlField.TOASTLENGTSHORT);
                    }
                });
        // adding our string request to the queue
        VolleySingleton.getInstance(c).AddToRequestque(stringRequest);

        if (withparams.equals("USER_LOGIN") || withparams.equals("GOOGLE_LOGIN")){
            if (!activity.isFinishing()){
                customProgressDialog = new CustomProgressDialog(c, R.drawable.loadingicon);
                customProgressDialog.show();
            }
        }
    }

    /**
     * Builds the query from nametable, withparams and params, and returns address plus that query.
     * Values sent through Uri.encode have reserved characters escaped, for example '@' becomes
     * %40, while ids and status values in the complaint and service branches are appended as they
     * are. A mode that no branch recognises sends params[0] itself after the prefix, giving
     * "?params=" plus the raw value.
     */
    private String GetUrl(){
        condition = params[0];
        if (nametable.equals("customer.php")) {
            // The value "ALL" in params[0] always produces "?params=ALL", whatever the mode.
            if (!condition.equals("ALL")) {
                if (withparams.equals("GOOGLE_LOGIN")) {
                    condition1 = params[0];
                    condition = GetTextParams + "GOOGLE_LOGIN&email=" + Uri.encode(condition1);
                }else if (withparams.equals("USER_LOGIN") || withparams.equals("KEEP_LOGIN")) {
                    condition1 = params[0];
                    condition = GetTextParams + "USER_LOGIN&user=" + Uri.encode(condition1);
                }else if (withparams.equals("LAST_ID")){
                    // LAST_ID sends a fixed query. GetResult later treats its reply as a
                    // GET_SELECTEDID reply.
                    condition = GetTextParams + "LAST_ID";
                }else {
                    condition = GetTextParams + condition;
                }
            } else {
                condition = GetTextParams + condition;
            }
        }else if (nametable.equals("distributor.php")) {
            if (!condition.equals("ALL")) {
                if (withparams.equals("GOOGLE_LOGIN")) {
                    condition1 = params[0];
                    condition = GetTextParams + "GOOGLE_LOGIN&email=" + Uri.encode(condition1);
                }else if (withparams.equals("USER_LOGIN") || withparams.equals("KEEP_LOGIN")) {
                    condition1 = params[0];
                    condition = GetTextParams + "USER_LOGIN&user=" + Uri.encode(condition1);
                }else if (withparams.equals("LAST_ID")){
                    condition = GetTextParams + "LAST_ID";
                }else {
                    condition = GetTextParams + condition;
                }
            } else {
                condition = GetTextParams + condition;
            }
        }else if (nametable.equals("maindistributor.php")) {
            if (!condition.equals("ALL")) {
                if (withparams.equals("GOOGLE_LOGIN")) {
                    condition1 = params[0];
                    condition = GetTextParams + "GOOGLE_LOGIN&email=" + Uri.encode(condition1);
                }else if (withparams.equals("USER_LOGIN") || withparams.equals("KEEP_LOGIN")) {
                    condition1 = params[0];
                    condition = GetTextParams + "USER_LOGIN&user=" + Uri.encode(condition1);
                }else if (withparams.equals("LAST_ID")){
                    condition = GetTextParams + "LAST_ID";
                }else {
                    condition = GetTextParams + condition;
                }
            } else {
                condition = GetTextParams + condition;
            }
        }else if (nametable.equals("users.php")) {
            // For users, the login id decides the query. An id containing '@' sends EMAIL_LOGIN
            // with email and password, and an id without '@' sends USER_LOGIN with userid and
            // password. withemail records which one was used so that JSONUser can parse the reply.
            if (!condition.equals("ALL")) {
                if (withparams.equals("GOOGLE_LOGIN")) {
                    condition1 = params[0];
                    withemail = true;
                    condition = GetTextParams + "GOOGLE_LOGIN&email=" + Uri.encode(condition1);
                }else if (withparams.equals("USER_LOGIN")) {
                    condition1 = params[0];
                    condition2 = params[1];
                    // Any '@' in the id gives at least two pieces. For example, ab@cd splits into
                    // ab and cd, so this is an email login.
                    username = condition1.split("@");
                    if (username.length>1) {
                        condition = GetTextParams + "EMAIL_LOGIN&email=" + Uri.encode(condition1) + "&password=" + Uri.encode(condition2);
                        withemail = true;
                    }else {
                        condition = GetTextParams + "USER_LOGIN&userid=" + Uri.encode(condition1) + "&password=" + Uri.encode(condition2);
                        withemail = false;
                    }
                }else {
                    condition = GetTextParams + condition;
                    withemail = false;
                }
            } else {
                condition = GetTextParams + condition;
            }
        }else if (nametable.equals("complaint.php")) {
            if (!condition.equals("ALL")) {
                // Complaint modes that carry an id and a status keep both in condition1 and
                // condition2, which GetResult reuses when the reply is empty. For example,
                // TOTAL_STATUS_BYCUSTOMER with params 15 and OPEN yields
                // "?params=TOTAL_STATUS_BYCUSTOMER&customerid=15&status=OPEN".
                if (withparams.equals("LAST_TICKET")){
                    condition = GetTextParams + "LAST_TICKET";
                }else if (withparams.equals("TOTAL_STATUS_BYCUSTOMER")) {
                    condition1 = params[0];
                    condition2 = params[1];
                    condition = GetTextParams + "TOTAL_STATUS_BYCUSTOMER&customerid=" + condition1 + "&status=" + condition2;
                }else if (withparams.equals("TOTAL_STATUS_BYDISTRIBUTOR")) {
                    condition1 = params[0];
                    condition2 = params[1];
                    condition = GetTextParams + "TOTAL_STATUS_BYDISTRIBUTOR&distributorid=" + condition1 + "&status=" + condition2;
                }else if (withparams.equals("TOTAL_STATUS_BYMAINDISTRIBUTOR")) {
                    condition1 = params[0];
                    condition2 = params[1];
                    condition = GetTextParams + "TOTAL_STATUS_BYMAINDISTRIBUTOR&maindistributorid=" + condition1 + "&status=" + condition2;
                }else if (withparams.equals("TOTAL_STATUS_ALL")) {
                    condition1 = params[0];
                    condition = GetTextParams + "TOTAL_STATUS_ALL&status=" + condition1;
                }else if (withparams.equals("SELECTED_COMPLAINT_BYSTATUS")){
                    condition1 = params[0];
                    condition = GetTextParams + "SELECTED_COMPLAINT_BYSTATUS&status=" + condition1;
                }else if (withparams.equals("SELECTED_COMPLAINT_BYCUSTOMER_BYSTATUS")){
                    condition1 = params[0];
                    condition2 = params[1];
                    condition = GetTextParams + "SELECTED_COMPLAINT_BYCUSTOMER_BYSTATUS&customerid=" + condition1 + "&status=" + condition2;
                }else if (withparams.equals("SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSTATUS")){
                    condition1 = params[0];
                    condition2 = params[1];
                    condition = GetTextParams + "SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSTATUS&distributorid=" + condition1 + "&status=" + condition2;
                }else if (withparams.equals("SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSTATUS")){
                    condition1 = params[0];
                    condition2 = params[1];
                    condition = GetTextParams + "SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSTATUS&maindistributorid=" + condition1 + "&status=" + condition2;
                }else if (withparams.equals("GET_TICKET_NAME")) {
                    condition1 = params[0];
                    if (condition1.equals("ALL")) {
                        condition = GetTextParams + condition;
                    }else {
                        condition = GetTextParams + "SELECTED_COMPLAINT_BYMAINDISTRIBUTOR&maindistributorid=" + condition1;
                    }
                }else {
                    condition = GetTextParams + condition;
                }
            } else {
                condition = GetTextParams + condition;
            }
        }else if (nametable.equals("service.php")) {
            if (!condition.equals("ALL")) {
                if (withparams.equals("LAST_TICKET")){
                    condition = GetTextParams + "LAST_TICKET";
                }else if (withparams.equals("TOTAL_STATUS_BYCUSTOMER")) {
                    condition1 = params[0];
                    condition2 = params[1];
                    condition = GetTextParams + "TOTAL_STATUS_BYCUSTOMER&customerid=" + condition1 + "&status=" + condition2;
                }else if (withparams.equals("TOTAL_STATUS_BYDISTRIBUTOR")) {
                    condition1 = params[0];
                    condition2 = params[1];
                    condition = GetTextParams + "TOTAL_STATUS_BYDISTRIBUTOR&distributorid=" + condition1 + "&status=" + condition2;
                }else if (withparams.equals("TOTAL_STATUS_BYMAINDISTRIBUTOR")) {
                    condition1 = params[0];
                    condition2 = params[1];
                    condition = GetTextParams + "TOTAL_STATUS_BYMAINDISTRIBUTOR&maindistributorid=" + condition1 + "&status=" + condition2;
                }else if (withparams.equals("TOTAL_STATUS_ALL")) {
                    condition1 = params[0];
                    condition = GetTextParams + "TOTAL_STATUS_ALL&status=" + condition1;
                }else if (withparams.equals("SELECTED_COMPLAINT_BYSTATUS")){
                    condition1 = params[0];
                    condition = GetTextParams + "SELECTED_COMPLAINT_BYSTATUS&status=" + condition1;
                }else if (withparams.equals("SELECTED_COMPLAINT_BYCUSTOMER_BYSTATUS")){
                    condition1 = params[0];
                    condition2 = params[1];
                    condition = GetTextParams + "SELECTED_COMPLAINT_BYCUSTOMER_BYSTATUS&customerid=" + condition1 + "&status=" + condition2;
                }else if (withparams.equals("SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSTATUS")){
                    condition1 = params[0];
                    condition2 = params[1];
                    condition = GetTextParams + "SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSTATUS&distributorid=" + condition1 + "&status=" + condition2;
                }else if (withparams.equals("SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSTATUS")){
                    condition1 = params[0];
                    condition2 = params[1];
                    condition = GetTextParams + "SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSTATUS&maindistributorid=" + condition1 + "&status=" + condition2;
                }else if (withparams.equals("GET_TICKET_NAME")) {
                    condition1 = params[0];
                    if (condition1.equals("ALL")) {
                        condition = GetTextParams + condition;
                    }else {
                        condition = GetTextParams + "SELECTED_COMPLAINT_BYMAINDISTRIBUTOR&maindistributorid=" + condition1;
                    }
                }else {
                    condition = GetTextParams + condition;
                }
            } else {
                condition = GetTextParams + condition;
            }
        }else if (nametable.equals("pic.php")){
            condition = GetTextParams+ condition;
        }else if (nametable.equals("status.php")){
            condition = GetTextParams+ condition;
        }else if (nametable.equals("shipment.php")){
            // Shipment queries do not check for "ALL". LAST_ID and LAST_SHIPMENT both send the
            // LAST_SHIPMENT query, and a machine serial or consignee is URI-encoded before it is
            // appended.
            if (withparams.equals("SELECTED_MACHINE")){
                condition = GetTextParams + "SELECTED_MACHINE&snmachine=" + Uri.encode(condition);
            }else if (withparams.equals("SELECTED_SHIPMENT_BYMAINDISTRIBUTOR")){
                condition = GetTextParams + "SELECTED_SHIPMENT_BYMAINDISTRIBUTOR&consignee=" + Uri.encode(condition);
            }else if (withparams.equals("LAST_SHIPMENT") || withparams.equals("LAST_ID")) {
                condition = GetTextParams + "LAST_SHIPMENT";
            }else {
                condition = GetTextParams + condition;
            }
        }else if (nametable.equals("info_maintenance.php")) {
            if (withparams.equals("SELECTED_NOTIF_READED")){
                // The read flag is taken from params[1], so this mode needs two values.
                condition = GetTextParams + "SELECTED_NOTIF_READED&maindistributorid=" + condition + "&isread=" + params[1];
            }else {
                condition = GetTextParams + condition;
            }
        }else if (nametable.equals("product.php")) {
            if (withparams.equals("SELECTED_MACHINE")){
                condition = GetTextParams + "SELECTED_MACHINE&codeproduction=" + condition;
            }else if (withparams.equals("LAST_ID")){
                // For products, LAST_ID sends the LAST_SHIPMENT query name to product.php.
                condition = GetTextParams + "LAST_SHIPMENT";
            }else {
                condition = GetTextParams + condition;
            }
        }else if (nametable.equals("devices.php")){
            // The raw value is kept in condition1 before condition becomes the query string.
            condition1 = condition;
            condition = GetTextParams+ condition;
        }else if (nametable.equals("oauthaccesstoken.php")){
            // Both values are kept so that GetResult can pass them to DownloadToken if the server
            // reports no stored token. Only params[0] is sent, as clientid.
            if (withparams.equals("SELECTED_TOKEN")) {
                condition1 = params[0];
                condition2 = params[1];
                condition = GetTextParams + "SELECTED_TOKEN&clientid=" + condition;
            }else {
                condition = GetTextParams + condition;
            }
        }else if (nametable.equals("ocproductcategory.php")){
            if (withparams.equals("ALL_JOINED")) {
                condition = GetTextParams + "ALL_JOINED&categoryname=" + condition;
            }else {
                condition = GetTextParams + condition;
            }
        }else if (nametable.equals("service_gallery.php")){
            condition = GetTextParams+ condition;
        }else {
            condition = GetTextParams+ condition;
        }
        // nametable is not part of the URL. The caller's address must already point to the script
        // that matches nametable.
        return  address+condition;
    }

    /**
     * Decodes the reply with Utils.decryptBase64 and then chooses among three cases. A null result
     * or an empty string does nothing at all. The text "null" counts as "no data" and leads to a
     * message, a default value or a redirect. Any other text is handed to the parser class for
     * nametable, usually along with withparams and the recyclerView field.
     */
    private void GetResult(String response){
        String json = null;
        String decryptedString = Utils.decryptBase64(response);
        if (decryptedString!=null) {
            if (!decryptedString.equals(null)) {
                json = decryptedString;
                if (!json.equals("")) {
                    if (!json.equals("null")) {
                        if (nametable.equals("customer.php")) {
                            // In the three login modes the parser also receives condition1, the
                            // login value taken from params[0].
                            if (withparams.equals("GOOGLE_LOGIN") || withparams.equals("USER_LOGIN") || withparams.equals("KEEP_LOGIN")){
                                new JSONCustomer(c, json, recyclerView, withparams, condition1).Parsing();
                            }else if (withparams.equals("GET_DISTRIBUTOR_NAME") ){
                                new JSONCustomer(c, json, recyclerView, withparams).Parsing();
                            }else if (withparams.equals("GET_SELECTEDID") || withparams.equals("LAST_ID")){
                                // LAST_ID replies are relabelled GET_SELECTEDID and parsed the
                                // same way. The field itself is changed, so later reads on this
                                // instance see GET_SELECTEDID.
                                withparams = "GET_SELECTEDID";
                                new JSONCustomer(c, json, recyclerView, withparams).Parsing();
                            }
                        } else if (nametable.equals("distributor.php")) {
                            if (withparams.equals("GOOGLE_LOGIN") || withparams.equals("USER_LOGIN") || withparams.equals("KEEP_LOGIN")){
                                new JSONDistributor(c, json, recyclerView, withparams, condition1).Parsing();
                            }else if (withparams.equals("GET_DISTRIBUTOR_NAME") ){
                                new JSONDistributor(c, json, recyclerView, withparams).Parsing();
                            }else if (withparams.equals("GET_SELECTEDID") || withparams.equals("LAST_ID")){
                                withparams = "GET_SELECTEDID";
                                new JSONDistributor(c, json, recyclerView, withparams).Parsing();
                            }
                        } else if (nametable.equals("maindistributor.php")) {
                            if (withparams.equals("GOOGLE_LOGIN") || withparams.equals("USER_LOGIN") || withparams.equals("KEEP_LOGIN")){
                                new JSONMainDistributor(c, json, recyclerView, withparams, condition1).Parsing();
                            }else if (withparams.equals("GET_DISTRIBUTOR_NAME") ){
                                new JSONMainDistributor(c, json, recyclerView, withparams).Parsing();
                            }else if (withparams.equals("GET_SELECTEDID") || withparams.equals("LAST_ID")){
                                withparams = "GET_SELECTEDID";
                                new JSONMainDistributor(c, json, recyclerView, withparams).Parsing();
                            }
                        } else if (nametable.equals("users.php")) {
                            if (withparams.equals("GOOGLE_LOGIN") || withparams.equals("USER_LOGIN") || withparams.equals("KEEP_LOGIN")){
                                new JSONUser(c, json, recyclerView, withparams, withemail).Parsing();
                            }
                        } else if (nametable.equals("complaint.php")) {
                            // These three modes pass straight through to the parser with their own
                            // mode name.
                            if (withparams.equals("LAST_TICKET") || withparams.equals("GET_TICKET") || withparams.equals("GET_TICKET_NAME")) {
                                new JSONComplaint(c, json, recyclerView, withparams).Parsing();
                            } else if (withparams.equals("SELECTED_COMPLAINT_BYSTATUS") || withparams.equals("SELECTED_COMPLAINT_BYCUSTOMER_BYSTATUS") || withparams.equals("SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSTATUS")|| withparams.equals("SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSTATUS")) {
                                new JSONComplaint(c, json, recyclerView, "SELECTED_COMPLAINT_BYSTATUS").Parsing();
                            } else {
                                // Any other complaint mode, such as the TOTAL_STATUS ones, is read
                                // as a status/count array.
                                ParsingTotalStatus(json);
                            }
                        } else if (nametable.equals("service.php")) {
                            if (withparams.equals("LAST_TICKET") || withparams.equals("GET_TICKET") || withparams.equals("GET_TICKET_NAME")) {
                                new JSONService(c, json, recyclerView, withparams).Parsing();
                            } else if (withparams.equals("SELECTED_COMPLAINT_BYSTATUS") || withparams.equals("SELECTED_COMPLAINT_BYCUSTOMER_BYSTATUS") || withparams.equals("SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSTATUS")|| withparams.equals("SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSTATUS")) {
                                new JSONService(c, json, recyclerView, "SELECTED_COMPLAINT_BYSTATUS").Parsing();
                            } else {
                                ParsingTotalStatus(json);
                            }
                        } else if (nametable.equals("service_gallery.php") || nametable.equals("gallery.php")) {
                            new JSONGallery(c, json, recyclerView, withparams).Parsing();
                        } else if (nametable.equals("info_maintenance.php")) {
                            new JSONInfoMaintenance(c, json, recyclerView, withparams).Parsing();
                        } else if (nametable.equals("pic.php")) {
                            new JSONPic(c, json, recyclerView, withparams).Parsing();
                        } else if (nametable.equals("shipment.php")) {
                            // The shipment parser also receives the fixed string "false" as its
                            // fifth argument.
                            new JSONShipment(c, json, recyclerView, withparams, "false").Parsing();
                        } else if (nametable.equals("account.php")) {
                            new JSONAccount(c, json, recyclerView, withparams).Parsing();
                        } else if (nametable.equals("solvecomplaint.php")) {
                            new JSONSolveComplaint(c, json, recyclerView, withparams).Parsing();
                        } else if (nametable.equals("about_application.php")) {
                            new JSONAboutApplication(c, json, withparams).Parsing();
                        } else if (nametable.equals("product.php")) {
                            new JSONProduct(c, json, recyclerView, withparams).Parsing();
                        } else if (nametable.equals("productdetail.php")) {
                            new JSONProductDetails(c, json, recyclerView, withparams).Parsing();
                        } else if (nametable.equals("oauthaccesstoken.php")) {
                            new JSONAccessToken(c, json, withparams).Parsing();
                        }else if (nametable.equals("ocproductimage.php")){
                            new JSONOcProductImage(c, json, recyclerView, withparams).Parsing();
                        }else if (nametable.equals("ocproductfavourite.php")){
                            new JSONOcProductFavourite(c, json, recyclerView, withparams).Parsing();
                        }else if (nametable.equals("ocproductcategory.php")){
                            new JSONOcProductCategoy(c, json, recyclerView, withparams).Parsing();
                        }else if (nametable.equals("ocbannerimage.php")){
                            new JSONOcBannerImage(c, json, recyclerView, withparams).Parsing();
                        }
                    } else {
                        // wrongmsg stays empty for cases that have their own handling, such as
                        // KEEP_LOGIN, LAST_TICKET, reported totals and the token fallback. That
                        // way the shared toast at the end fires only for plain "not found" cases.
                        String wrongmsg = "";
                        if (nametable.equals("customer.php")) {
                            // A failed Google login also signs the Google account out through
                            // Utils.ExitFromGoogle, in addition to the incorrect-credentials
                            // message.
                            if (withparams.equals("GOOGLE_LOGIN") || withparams.equals("USER_LOGIN")){
                                wrongmsg = c.getString(R.string.usernameorpasswordincorrect);
                                if (withparams.equals("GOOGLE_LOGIN")){
                                    Utils.ExitFromGoogle();
                                }
                            }else if (withparams.equals("KEEP_LOGIN")){
                                // An empty reply to a silent KEEP_LOGIN sends the user to the
                                // login screen instead of showing a credentials error.
                                LoginAgain();
                            }else {
                                wrongmsg = c.getString(R.string.customernotfound);
                            }
                        } else if (nametable.equals("distributor.php")) {
                            if (withparams.equals("GOOGLE_LOGIN") || withparams.equals("USER_LOGIN")){
                                wrongmsg = c.getString(R.string.usernameorpasswordincorrect);
                                if (withparams.equals("GOOGLE_LOGIN")){
                                    Utils.ExitFromGoogle();
                                }
                            }else if (withparams.equals("KEEP_LOGIN")){
                                LoginAgain();
                            }else {
                                wrongmsg = c.getString(R.string.resellernotfound);
                            }
                        } else if (nametable.equals("maindistributor.php")) {
                            if (withparams.equals("GOOGLE_LOGIN") || withparams.equals("USER_LOGIN")){
                                wrongmsg = c.getString(R.string.usernameorpasswordincorrect);
                                if (withparams.equals("GOOGLE_LOGIN")){
                                    Utils.ExitFromGoogle();
                                }
                            }else if (withparams.equals("KEEP_LOGIN")){
                                LoginAgain();
                            }else {
                                wrongmsg = c.getString(R.string.maindistributornotfound);
                            }
                        } else if (nametable.equals("users.php")) {
                            if (withparams.equals("GOOGLE_LOGIN") || withparams.equals("USER_LOGIN")){
                                wrongmsg = c.getString(R.string.usernameorpasswordincorrect);
                                if (withparams.equals("GOOGLE_LOGIN")){
                                    Utils.ExitFromGoogle();
                                }
                            }else if (withparams.equals("KEEP_LOGIN")){
                                LoginAgain();
                            }else {
                                wrongmsg = c.getString(R.string.usernotfound);
                            }
                        } else if (nametable.equals("complaint.php")) {
                            // With no earlier ticket, the first one of the period is built from
                            // the first four characters of getDateNoSpacing. If those are 1234,
                            // LAST_TICKET becomes TC1234001. The date text must be at least four
                            // characters long, or substring throws.
                            if (withparams.equals("LAST_TICKET")){
                                Utils utils = new Utils(c);
                                String datevar = utils.getDateNoSpacing();
                                String date = datevar.substring(0, 2) + datevar.substring(2, 4);
                                MdlField.LAST_TICKET = "TC" + date + "001";
                            }else if (withparams.equals("TOTAL_STATUS_BYCUSTOMER") || withparams.equals("TOTAL_STATUS_BYDISTRIBUTOR") || withparams.equals("TOTAL_STATUS_BYMAINDISTRIBUTOR")|| withparams.equals("TOTAL_STATUS_ALL")){
                                // An empty total is still reported, as a count of 0, so the
                                // listener gets an answer for every status it asked for.
                                // TOTAL_STATUS_ALL keeps its status in condition1 and the other
                                // modes keep it in condition2. For example, params 15 and OPEN
                                // report OPEN with 0.
                                mTotalStatus.onTaskComplete(nametable, withparams.equals("TOTAL_STATUS_ALL") ? condition1 : condition2, 0);
                            }else {
                                wrongmsg = c.getString(R.string.complaintnotfound);
                            }
                        } else if (nametable.equals("oauthaccesstoken.php")){
                            // No stored token was found, so the two values kept by the
                            // SELECTED_TOKEN branch of GetUrl are handed to the DownloadToken
                            // task.
                            new DownloadToken(c).execute(condition1, condition2);
                        }else if (nametable.equals("service.php")) {
                            if (withparams.equals("LAST_TICKET")){
                                Utils utils = new Utils(c);
                                String datevar = utils.getDateNoSpacing();
                                String date = datevar.substring(0, 2) + datevar.substring(2, 4);
                                // Same default as for complaints, but with the TG prefix, so
                                // service and complaint numbers stay apart.
                                MdlField.LAST_TICKET = "TG" + date + "001";
                            }else if (withparams.equals("TOTAL_STATUS_BYCUSTOMER") || withparams.equals("TOTAL_STATUS_BYDISTRIBUTOR") || withparams.equals("TOTAL_STATUS_BYMAINDISTRIBUTOR")|| withparams.equals("TOTAL_STATUS_ALL")){
                                mTotalStatus.onTaskComplete(nametable, withparams.equals("TOTAL_STATUS_ALL") ? condition1 : condition2, 0);
                            }else {
                                wrongmsg = c.getString(R.string.dataservicenotfound);
                            }
                        } else if (nametable.equals("shipment.php")) {
                            // The default SH number is set only when the mode is LAST_SHIPMENT. A
                            // LAST_ID request with an empty reply falls to the generic
                            // shipment-not-found message.
                            if (withparams.equals("LAST_SHIPMENT")){
                                Utils utils = new Utils(c);
                                String datevar = utils.getDateNoSpacing();
                                String date = datevar.substring(0, 2) + datevar.substring(2, 4);
                                MdlField.LAST_TICKET = "SH" + date + "001";
                            }else if (withparams.equals("SELECTED_MACHINE")){
                                wrongmsg = c.getString(R.string.snmachinenotfound);
                            }else if (withparams.equals("SELECTED_SHIPMENT_BYMAINDISTRIBUTOR")){

                            }else {
                                wrongmsg = c.getString(R.string.shipmentnotfound);
                            }
                        } else if (nametable.equals("pic.php")) {

                        }else if (nametable.equals("solvecomplaint.php")) {
                            wrongmsg = c.getString(R.string.handlingcomplaintnotfound);
                        }else if (nametable.equals("info_maintenance.php")) {
                            wrongmsg = c.getString(R.string.notifnotfound);
                        }else {
                            wrongmsg = c.getString(R.string.datanotfound);
                        }

                        // Every branch that sets a message shows it as one short toast here.
                        if (!TextUtils.isEmpty(wrongmsg)) {
                            Utils.somethingHappened(c, wrongmsg, MdlField.TOASTLENGTSHORT);
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the first parsed entry is reported. A missing status, the text "null" or an empty list
     * sends nothing to the listener. For example, [{"status":"OPEN","jumlah":3}] reports OPEN with
     * 3 for this nametable.
     */
    private void ParsingTotalStatus(String table){
        totalStatusModels = parseTotalStatus(table);
        if (!totalStatusModels.isEmpty()){
            String status = totalStatusModels.get(0).getStatus();
            int jumlah = totalStatusModels.get(0).getJumlah();
            if (!TextUtils.isEmpty(status) && !status.equals("null")){
                mTotalStatus.onTaskComplete(nametable, status, jumlah);
            }
        }
    }

    /**
     * Fills the shared list from a JSON array whose elements hold "status" and "jumlah". A missing
     * key or a wrong type throws JSONException. The loop then stops and the entries read so far
     * are kept. If the text is not a JSON array at all, the constructor throws before clear, so
     * the list keeps whatever it held before.
     */
    private ArrayList<TotalStatusModel> parseTotalStatus(String json) {

        try {
            //Creating a json array from the json string
            JSONArray array = new JSONArray(json);
            totalStatusModels.clear();
            for (int i = 0; i < array.length(); i++) {
                //Getting json object
                JSONObject json_data = array.getJSONObject(i);

                String status = json_data.getString("status");
                int jumlah = json_data.getInt("jumlah");
                TotalStatusModel model = new TotalStatusModel(status, jumlah);
                totalStatusModels.add(model);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return totalStatusModels;
    }

    /**
     * Shows the please-login-again toast and opens LoginActivity with ISSIGNIN set to false.
     * Unlike BackToLogin, it leaves the stored access token in place.
     */
    private void LoginAgain(){
        Utils.somethingHappened(c, c.getString(R.string.pleaseloginagain), MdlField.TOASTLENGTSHORT);
        Intent LoginActivity = new Intent(c, LoginActivity.class);
        LoginActivity.putExtra("ISSIGNIN", false);
        c.startActivity(LoginActivity);
    }
}
