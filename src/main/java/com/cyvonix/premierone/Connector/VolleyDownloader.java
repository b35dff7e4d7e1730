/*
 * Fetches one list of records from a server endpoint and hands the decoded reply to a parser that
 * fills a RecyclerView, after first making sure a usable access token exists. A caller builds an
 * instance with the endpoint address, the endpoint file name, a mode string and positional params,
 * then calls CheckingToken. That step either checks the stored token against resource.php or
 * requests a new one from token.php, and both paths feed TaskCompleted, which loops back to
 * CheckingToken or moves on to AllowAccess. AllowAccess builds the query in GetUrl, shows a
 * progress dialog and issues a GET. GetResult then passes the reply through Utils.decryptBase64
 * and dispatches on the file name to a JSON parser, an empty-state adapter or a file-delete
 * follow-up. GetUrl and GetResult share the condition fields and the mutable namafilephp and
 * withparams, so they must run in that order on one instance.
 */
package com.cyvonix.premierone.Connector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.cyvonix.premierone.Activity.LoginActivity;
import com.cyvonix.premierone.Adapter.DataEmptyAdapter;
import com.cyvonix.premierone.Interface.TaskCompleted;
import com.cyvonix.premierone.JSONData.JSONAccount;
import com.cyvonix.premierone.JSONData.JSONComments;
import com.cyvonix.premierone.JSONData.JSONComplaint;
import com.cyvonix.premierone.JSONData.JSONCustomer;
import com.cyvonix.premierone.JSONData.JSONCustomerDetails;
import com.cyvonix.premierone.JSONData.JSONDistributor;
import com.cyvonix.premierone.JSONData.JSONDistributorDetails;
import com.cyvonix.premierone.JSONData.JSONGallery;
import com.cyvonix.premierone.JSONData.JSONInfoMaintenance;
import com.cyvonix.premierone.JSONData.JSONMainDistributor;
import com.cyvonix.premierone.JSONData.JSONMainDistributorDetails;
import com.cyvonix.premierone.JSONData.JSONOcProduct;
import com.cyvonix.premierone.JSONData.JSONOcProductAttribute;
import com.cyvonix.premierone.JSONData.JSONOcProductReview;
import com.cyvonix.premierone.JSONData.JSONPic;
import com.cyvonix.premierone.JSONData.JSONProduct;
import com.cyvonix.premierone.JSONData.JSONProductDetails;
import com.cyvonix.premierone.JSONData.JSONService;
import com.cyvonix.premierone.JSONData.JSONServiceDetails;
import com.cyvonix.premierone.JSONData.JSONShipment;
import com.cyvonix.premierone.JSONData.JSONShipmentDetails;
import com.cyvonix.premierone.JSONData.JSONSolveComplaint;
import com.cyvonix.premierone.JSONData.JSONUser;
import com.cyvonix.premierone.Model.AccessTokenModel;
import com.cyvonix.premierone.Model.DataEmptyModel;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Repository.ComplaintGalleryRepository;
import com.cyvonix.premierone.Repository.GallerySolveRepository;
import com.cyvonix.premierone.Repository.ServiceGalleryRepository;
import com.cyvonix.premierone.SharedPreference.SharedPrefAccessToken;
import com.cyvonix.premierone.Utilities.CustomProgressDialog;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class VolleyDownloader {
    /**
     * Holds the DataEmptyAdapter that GetDataEmpty installs on recyclerView when the reply is the
     * literal text null.
     */
    RecyclerView.Adapter mAdapter;
    /**
     * Context used for preferences, strings, toasts, the request queue and the login intent; the
     * constructor casts it to Activity, so it must be one.
     */
    Context c;
    /**
     * Same object as c seen as an Activity, used only to test isFinishing before the progress
     * dialog is shown or dismissed.
     */
    Activity activity;
    /**
     * Query-string prefix that directly follows address in every URL GetUrl builds; any further
     * arguments follow it as &name=value pairs.
     */
    String GetTextParams = "?params=";
    /**
     * Endpoint URL without a query; GetUrl returns it followed by the built query, so a value
     * ending in complaint.php becomes complaint.php?params=ALL for the ALL case.
     */
    String address;
    RecyclerView recyclerView;
    /**
     * When true, the endpoints whose parser has an Export method call Export instead of Parsing;
     * the other endpoints ignore it.
     */
    boolean isExport;
    /**
     * Endpoint file name that selects the branch in GetUrl, GetResult and GetDataEmpty; for
     * query.php it is replaced by withparams once the reply arrives.
     */
    String namafilephp;
    /**
     * Mode string that picks the query layout within an endpoint and is passed to most parsers;
     * GetResult may overwrite it with SELECTED_FILTER, for query.php it names the target endpoint,
     * and for deletefile.php it names the gallery.
     */
    String withparams;
    /**
     * Positional arguments whose meaning depends on namafilephp and withparams; GetUrl reads
     * params[0] unconditionally, so at least one value is required.
     */
    String[] params;
    Boolean withemail;
    /**
     * Scratch values written by GetUrl and read again by GetResult: for deletefile.php condition1
     * and condition2 carry params[1] and params[2], and for shipment.php condition3 carries the
     * detail value into JSONShipment.
     */
    String condition, condition1, condition2, condition3;
    /**
     * Loading dialog created in AllowAccess right after the request is queued and dismissed by
     * whichever Volley listener fires.
     */
    CustomProgressDialog customProgressDialog;

    /**
     * Second instance started by the deletefile.php branch to reload the gallery after a file is
     * removed.
     */
    VolleyDownloader downloader;

    /**
     * Only stores its arguments; nothing is sent until CheckingToken is called. For example,
     * endpoint complaint.php with mode SELECTED_COMPLAINT_BYSTATUS and params ("1") later requests
     * ?params= followed by that mode constant and &status=1.
     */
    public VolleyDownloader(Context c, String address, RecyclerView recyclerView, String namafilephp, String withparams, boolean isExport, String... params) {
        this.c = c;
        this.address = address;
        this.recyclerView = recyclerView;
        this.namafilephp = namafilephp;
        this.withparams = withparams;
        this.params = params;
        this.isExport = isExport;

        // The cast throws ClassCastException for an application or service context, so callers
        // must pass an Activity.
        activity = (Activity) this.c;
    }

    TaskCompleted taskCompleted = new TaskCompleted() {
        // Listener form of the same routing as the TaskCompleted method: task 0 with true restarts
        // CheckingToken, task 1 with true starts AllowAccess, and a false flag stops the chain
        // silently.
        @Override
        public void onTaskComplete(int task, Boolean isCompleted) {
            if (task == 0) {
                if (isCompleted) {
                    CheckingToken();
                }
            } else if (task == 1) {
                if (isCompleted) {
                    AllowAccess();
                }
            }
        }
    };

    /**
     * Entry point of the whole chain. A non-empty stored token is first checked against the
     * server, and an empty one triggers a fresh credentials request; either path returns here or
     * goes on to AllowAccess through TaskCompleted.
     */
    public void CheckingToken() {
        AccessTokenModel accessTokenModel = SharedPrefAccessToken.getInstance(c).getOauthAccessToken();
        // TextUtils.isEmpty treats null and the empty string alike, so a missing token also leads
        // to DownloadToken.
        if (!TextUtils.isEmpty(accessTokenModel.getAccesstoken())) {
            GetAccessToken();
        } else {
            DownloadToken();
        }
    }

    /**
     * Posts the stored token to resource.php and classifies the reply by its quoted strings rather
     * than by parsing JSON.
     */
    private void GetAccessToken() {
        final String url = MdlField.URL_SERVER + "resource.php";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Splitting on double quotes puts the n-th quoted string at index 2n-1:
                        // for {"a":"b","c":"d"} the pieces are {, a, :, b, the comma, c, :, d, }
                        // so index 5 is the third quoted string and index 7 the fourth.
                        String[] split = response.split("\"");
                        // task 1 loads the data, task 0 checks the token again
                        int task = 1;
                        // Accepted token: the third quoted string must match this sentence
                        // exactly, including case, and the length check keeps a short or non-JSON
                        // reply from throwing.
                        if (split.length > 5 && split[5].equals("You can access API")) {
                            MdlField.ISACCESSAPI = true;
                        } else if (split.length > 7 && split[7].equals("The access token provided has expired")) {
                            SharedPrefAccessToken.getInstance(c).DeleteShared();
                            MdlField.ISACCESSAPI = true;
                            task = 0;
                        } else {
                            MdlField.ISACCESSAPI = false;
                            Utils.somethingHappened(c, c.getString(R.string.youraccountnotregistered), MdlField.TOASTLENGTSHORT);
                            task = 0;
                        }
                        // The shared MdlField.ISACCESSAPI flag doubles as the completion flag, so
                        // it decides whether the chosen task runs at all.
                        TaskCompleted(task, MdlField.ISACCESSAPI);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Any network or HTTP error while checking the token sends the user back
                        // to sign in; the check is not retried.
                        BackToLogin();
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Reads the stored token when Volley asks for the form body and sends it as the
                // access_token field.
                AccessTokenModel accessTokenModel = SharedPrefAccessToken.getInstance(c).getOauthAccessToken();
                Map<String, String> params = new HashMap<>();
                params.put("access_token", accessTokenModel.getAccesstoken());
                return params;
            }
        };
        //Adding request to the queue
        VolleySingleton.getInstance(c).AddToRequestque(stringRequest);
    }


    /**
     * Requests a new token from token.php using the client_credentials grant, with
     * MdlField.LOGIN_NAME and LOGIN_PASS as client id and secret, and stores it only when no token
     * is stored yet.
     */
    private void DownloadToken() {
        final String url = MdlField.URL_SERVER + "token.php";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The token is the second quoted string: a reply starting
                        // {"access_token":"abc" splits into {, access_token, :, abc and so on, so
                        // index 3 is abc; shorter replies yield an empty string.
                        String[] split = response.split("\"");
                        String access_token = split.length > 3 ? split[3] : "";
                        // An empty token ends the chain with no callback, toast or login redirect,
                        // and no progress dialog has been shown yet at this point.
                        if (!TextUtils.isEmpty(access_token)) {
                            SharedPrefAccessToken sharedPrefAccessToken = SharedPrefAccessToken.getInstance(c);
                            AccessTokenModel accessTokenModel = sharedPrefAccessToken.getOauthAccessToken();
                            // Saves only if nothing was stored meanwhile and the reply is not the
                            // literal invalid_token; otherwise task 0 with false stops the chain.
                            if (TextUtils.isEmpty(accessTokenModel.getAccesstoken()) && !access_token.equals("invalid_token")) {
                                // After saving, task 0 reruns CheckingToken, which now sees a
                                // non-empty token and checks it through GetAccessToken before any
                                // data is fetched.
                                sharedPrefAccessToken.saveOauthAccessToken(new AccessTokenModel(access_token, MdlField.LOGIN_NAME, MdlField.LOGIN_PASS, "", "xyz"));
                                TaskCompleted(0, true);
                            } else {
                                TaskCompleted(0, false);
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A failed token request, like a failed token check, clears the stored
                        // token and opens the login screen.
                        BackToLogin();
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("client_id", MdlField.LOGIN_NAME);
                params.put("client_secret", MdlField.LOGIN_PASS);
                params.put("grant_type", "client_credentials");
                return params;
            }
        };
        //Adding request to the queue
        VolleySingleton.getInstance(c).AddToRequestque(stringRequest);
    }

    /**
     * Shared failure path of both token requests: shows a toast, wipes the stored token and opens
     * LoginActivity.
     */
    private void BackToLogin() {
        Utils.somethingHappened(c, c.getString(R.string.faileddownloadtoken), MdlField.TOASTLENGTSHORT);
        // Deleting first means the next CheckingToken, from any instance, starts with a fresh
        // token request.
        SharedPrefAccessToken.getInstance(c).DeleteShared();
        Intent intent = new Intent(c, LoginActivity.class);
        // startActivity from a non-Activity context would need FLAG_ACTIVITY_NEW_TASK, but c is an
        // Activity here because the constructor cast it.
        intent.putExtra("ISSIGNIN", true);
        c.startActivity(intent);

    }


    /**
     * Routes a finished token step: 0 with true rechecks the token, 1 with true fetches the data;
     * a false flag or any other task number does nothing.
     */
    private void TaskCompleted(int taskcompleted, Boolean isCompleted) {
        if (taskcompleted == 0) {
            if (isCompleted) {
                CheckingToken();
            }
        } else if (taskcompleted == 1) {
            if (isCompleted) {
                AllowAccess();
            }
        }
    }

    /**
     * Sends the data request once the token has been accepted, then shows the loading dialog.
     */
    private void AllowAccess() {
        String url;
        // GetUrl also fills the condition fields that GetResult reads later, so it must run before
        // the request is queued.
        url = GetUrl();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The dialog is dismissed before the reply is handled; while the Activity
                        // is finishing it is left alone.
                        if (!activity.isFinishing()) customProgressDialog.dismiss();
                        // For query.php the target endpoint name travels in withparams; swapping
                        // it in makes GetResult and GetDataEmpty treat the reply as that
                        // endpoint's data, so withparams customer.php ends in JSONCustomer.
                        if (namafilephp.equals("query.php")) {
                            namafilephp = withparams;
                        }
                        GetResult(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On a failed data request the dialog is closed and a not-found toast
                        // shown; no empty-state adapter is installed, so the list keeps its old
                        // contents.
                        if (!activity.isFinishing()) {
                            customProgressDialog.dismiss();
                            Utils.somethingHappened(c, c.getString(R.string.datanotfound), MdlField.TOASTLENGTSHORT);
                        }
                    }
                }
        );
        VolleySingleton.getInstance(c).AddToRequestque(stringRequest);
        // The dialog is created after queueing; Volley delivers its callbacks on the main thread,
        // so when this runs there the listeners fire only after customProgressDialog is set.
        if (!activity.isFinishing()) {
            customProgressDialog = new CustomProgressDialog(c, R.drawable.loadingicon);
            customProgressDialog.show();
        }
    }

    /**
     * Builds address plus a query from namafilephp, withparams and params. Most endpoints send
     * ?params=ALL for the ALL case, a mode-specific list of named arguments for known modes, and
     * ?params= with params[0] otherwise. Values are joined as given, except keywords, machine
     * serials and consignee names, which go through Uri.encode.
     */
    private String GetUrl() {
        // Reading params[0] first means an empty params array throws
        // ArrayIndexOutOfBoundsException before any branch is chosen.
        condition = params[0];
        // customer.php: the JOIN modes send the id and health-service value from params[0] and
        // params[1]; params ("12", "1") with JOIN_DISTRIBUTOR give ?params= followed by that
        // constant, then &id=12&healthservice=1.
        if (namafilephp.equals("customer.php")) {
            if (condition.equals("ALL")) {
                condition = GetTextParams + condition;
            } else {
                if (withparams.equals(MdlField.JOIN_MAINDISTRIBUTOR)) {
                    condition = GetTextParams + MdlField.JOIN_MAINDISTRIBUTOR + "&id=" + params[0] + "&healthservice=" + params[1];
                } else if (withparams.equals(MdlField.JOIN_DISTRIBUTOR)) {
                    condition = GetTextParams + MdlField.JOIN_DISTRIBUTOR + "&id=" + params[0] + "&healthservice=" + params[1];
                } else {
                    condition = GetTextParams + condition;
                }
            }
        } else if (namafilephp.equals("customer_dtl.php")) {
            // The detail endpoints and maindistributor.php build the same ?params= with params[0]
            // in both branches, so ALL and an id are sent the same way.
            if (condition.equals("ALL")) {
                condition = GetTextParams + condition;
            } else {
                condition = GetTextParams + condition;
            }
        } else if (namafilephp.equals("distributor.php")) {
            if (condition.equals("ALL")) {
                condition = GetTextParams + condition;
            } else {
                if (withparams.equals(MdlField.JOIN_MAINDISTRIBUTOR)) {
                    condition = GetTextParams + MdlField.JOIN_MAINDISTRIBUTOR + "&id=" + params[0];
                } else {
                    condition = GetTextParams + condition;
                }
            }
        } else if (namafilephp.equals("distributor_dtl.php")) {
            if (condition.equals("ALL")) {
                condition = GetTextParams + condition;
            } else {
                condition = GetTextParams + condition;
            }
        } else if (namafilephp.equals("maindistributor.php")) {
            if (condition.equals("ALL")) {
                condition = GetTextParams + condition;
            } else {
                condition = GetTextParams + condition;
            }
        } else if (namafilephp.equals("maindistributor_dtl.php")) {
            if (condition.equals("ALL")) {
                condition = GetTextParams + condition;
            } else {
                condition = GetTextParams + condition;
            }
        } else if (namafilephp.equals("shipment.php")) {
            // shipment.php: most filter modes read a detail value into condition3, which GetResult
            // later hands to JSONShipment along with the reply.
            if (condition.equals("ALL")) {
                condition = GetTextParams + condition;
            } else {
                // The by-date mode needs three params in this order: from, through and the detail
                // value.
                if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYDATE)) {
                    condition1 = params[0];
                    condition2 = params[1];
                    condition3 = params[2];
                    condition = GetTextParams + "SELECTED_BYDATE&datefrom=" + condition1 + "&datethrough=" + condition2 + "&detail=" + condition3;
                } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYCUSTOMER)) {
                    condition3 = params[1];
                    condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYCUSTOMER + "&customerid=" + params[0] + "&detail=" + condition3;
                } else if (withparams.equals("SELECTED_CODEPART")) {
                    condition3 = params[1];
                    condition = GetTextParams + "SELECTED_CODEPART&machineid=" + params[0] + "&detail=" + condition3;
                } else if (withparams.equals("SELECTED_SNMACHINE")) {
                    condition3 = params[1];
                    // Serial numbers and consignee names are Uri.encode'd so spaces, ampersands
                    // and similar characters do not split the query; ids and dates are joined as
                    // given.
                    condition = GetTextParams + "SELECTED_SNMACHINE&snmachine=" + Uri.encode(params[0]) + "&detail=" + condition3;
                } else if (withparams.equals("SELECTED_CUSTOMER")) {
                    condition3 = params[1];
                    condition = GetTextParams + "SELECTED_CUSTOMER&consignee=" + Uri.encode(params[0]) + "&detail=" + condition3;
                } else if (withparams.equals("SELECTED_FILTER")) {
                    // SELECTED_FILTER passes params[0] as a ready-made condition and leaves
                    // condition3 untouched.
                    condition3 = params[0];
                    condition = GetTextParams + "SELECTED_FILTER&condition=" + condition3;
                } else {
                    condition = GetTextParams + condition;
                }
            }
        } else if (namafilephp.equals("complaint.php")) {
            // complaint.php: each mode's suffix names its arguments: BYCUSTOMER, BYDISTRIBUTOR or
            // BYMAINDISTRIBUTOR add that id, DTL adds a ticket id first, BYSTATUS adds status,
            // BYSEARCH an encoded keyword and BYDATE the from and through values;
            // BYCUSTOMER_BYDATE with ("5", "a", "b") gives &customerid=5&datefrom=a&datethrough=b.
            if (condition.equals("ALL")) {
                condition = GetTextParams + condition;
            } else {
                if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYCUSTOMER)) {
                    condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYCUSTOMER + "&customerid=" + params[0];
                } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_DTL_BYCUSTOMER)) {
                    condition = GetTextParams + MdlField.SELECTED_COMPLAINT_DTL_BYCUSTOMER + "&ticketid=" + params[0] + "&customerid=" + params[1];
                } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR)) {
                    condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR + "&distributorid=" + params[0];
                } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_DTL_BYDISTRIBUTOR)) {
                    condition = GetTextParams + MdlField.SELECTED_COMPLAINT_DTL_BYDISTRIBUTOR + "&ticketid=" + params[0] + "&distributorid=" + params[1];
                } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR)) {
                    condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR + "&maindistributorid=" + params[0];
                } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_DTL_BYMAINDISTRIBUTOR)) {
                    condition = GetTextParams + MdlField.SELECTED_COMPLAINT_DTL_BYMAINDISTRIBUTOR + "&ticketid=" + params[0] + "&maindistributorid=" + params[1];
                } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYSTATUS)) {
                    condition1 = params[0];
                    condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYSTATUS + "&status=" + condition1;
                } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYSTATUS)) {
                    condition1 = params[0];
                    condition2 = params[1];
                    condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYSTATUS + "&customerid=" + condition1 + "&status=" + condition2;
                } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSTATUS)) {
                    condition1 = params[0];
                    condition2 = params[1];
                    condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSTATUS + "&distributorid=" + condition1 + "&status=" + condition2;
                } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSTATUS)) {
                    condition1 = params[0];
                    condition2 = params[1];
                    condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSTATUS + "&maindistributorid=" + condition1 + "&status=" + condition2;
                } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYSEARCH)) {
                    // Plain search sends only the encoded keyword as the params value, with no
                    // mode name, unlike the combined search modes below and the solvecomplaint.php
                    // search.
                    condition1 = params[0];
                    condition = GetTextParams + Uri.encode(condition1);
                } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYSEARCH)) {
                    condition1 = params[0];
                    condition2 = params[1];
                    condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYSEARCH + "&customerid=" + condition1 + "&keyword=" + Uri.encode(condition2);
                } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSEARCH)) {
                    condition1 = params[0];
                    condition2 = params[1];
                    condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSEARCH + "&distributorid=" + condition1 + "&keyword=" + Uri.encode(condition2);
                } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSEARCH)) {
                    condition1 = params[0];
                    condition2 = params[1];
                    condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSEARCH + "&maindistributorid=" + condition1 + "&keyword=" + Uri.encode(condition2);
                } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYDATE)) {
                    condition1 = params[0];
                    condition2 = params[1];
                    condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYDATE + "&datefrom=" + condition1 + "&datethrough=" + condition2;
                } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYDATE)) {
                    condition1 = params[0];
                    condition2 = params[1];
                    condition3 = params[2];
                    condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYDATE + "&customerid=" + condition1 + "&datefrom=" + condition2 + "&datethrough=" + condition3;
                } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYDATE)) {
                    condition1 = params[0];
                    condition2 = params[1];
                    condition3 = params[2];
                    condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYDATE + "&distributorid=" + condition1 + "&datefrom=" + condition2 + "&datethrough=" + condition3;
                } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYDATE)) {
                    condition1 = params[0];
                    condition2 = params[1];
                    condition3 = params[2];
                    condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYDATE + "&maindistributorid=" + condition1 + "&datefrom=" + condition2 + "&datethrough=" + condition3;
                } else {
                    condition = GetTextParams + condition;
                }
            }
        } else if (namafilephp.equals("service.php")) {
            // service.php builds exactly the same query layouts as complaint.php for the same mode
            // constants.
            if (condition.equals("ALL")) {
                condition = GetTextParams + condition;
            } else {
                if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYCUSTOMER)) {
                    condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYCUSTOMER + "&customerid=" + params[0];
                } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_DTL_BYCUSTOMER)) {
                    condition = GetTextParams + MdlField.SELECTED_COMPLAINT_DTL_BYCUSTOMER + "&ticketid=" + params[0] + "&customerid=" + params[1];
                } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR)) {
                    condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR + "&distributorid=" + params[0];
                } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_DTL_BYDISTRIBUTOR)) {
                    condition = GetTextParams + MdlField.SELECTED_COMPLAINT_DTL_BYDISTRIBUTOR + "&ticketid=" + params[0] + "&distributorid=" + params[1];
                } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR)) {
                    condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR + "&maindistributorid=" + params[0];
                } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_DTL_BYMAINDISTRIBUTOR)) {
                    condition = GetTextParams + MdlField.SELECTED_COMPLAINT_DTL_BYMAINDISTRIBUTOR + "&ticketid=" + params[0] + "&maindistributorid=" + params[1];
                } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYSTATUS)) {
                    condition1 = params[0];
                    condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYSTATUS + "&status=" + condition1;
                } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYSTATUS)) {
                    condition1 = params[0];
                    condition2 = params[1];
                    condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYSTATUS + "&customerid=" + condition1 + "&status=" + condition2;
                } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSTATUS)) {
                    condition1 = params[0];
                    condition2 = params[1];
                    condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSTATUS + "&distributorid=" + condition1 + "&status=" + condition2;
                } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSTATUS)) {
                    condition1 = params[0];
                    condition2 = params[1];
                    condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSTATUS + "&maindistributorid=" + condition1 + "&status=" + condition2;
                } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYSEARCH)) {
                    condition1 = params[0];
                    condition = GetTextParams + Uri.encode(condition1);
                } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYSEARCH)) {
                    condition1 = params[0];
                    condition2 = params[1];
                    condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYSEARCH + "&customerid=" + condition1 + "&keyword=" + Uri.encode(condition2);
                } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSEARCH)) {
                    condition1 = params[0];
                    condition2 = params[1];
                    condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSEARCH + "&distributorid=" + condition1 + "&keyword=" + Uri.encode(condition2);
                } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSEARCH)) {
                    condition1 = params[0];
                    condition2 = params[1];
                    condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSEARCH + "&maindistributorid=" + condition1 + "&keyword=" + Uri.encode(condition2);
                } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYDATE)) {
                    condition1 = params[0];
                    condition2 = params[1];
                    condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYDATE + "&datefrom=" + condition1 + "&datethrough=" + condition2;
                } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYDATE)) {
                    condition1 = params[0];
                    condition2 = params[1];
                    condition3 = params[2];
                    condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYDATE + "&customerid=" + condition1 + "&datefrom=" + condition2 + "&datethrough=" + condition3;
                } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYDATE)) {
                    condition1 = params[0];
                    condition2 = params[1];
                    condition3 = params[2];
                    condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYDATE + "&distributorid=" + condition1 + "&datefrom=" + condition2 + "&datethrough=" + condition3;
                } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYDATE)) {
                    condition1 = params[0];
                    condition2 = params[1];
                    condition3 = params[2];
                    condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYDATE + "&maindistributorid=" + condition1 + "&datefrom=" + condition2 + "&datethrough=" + condition3;
                } else {
                    condition = GetTextParams + condition;
                }
            }
        } else if (namafilephp.equals("solvecomplaint.php")) {
            // solvecomplaint.php accepts a smaller set of modes; unlike complaint.php, its plain
            // status and search modes send the mode name plus a named status or keyword argument.
            if (condition.equals("ALL")) {
                condition = GetTextParams + condition;
            } else {
                if (withparams.equals(MdlField.JOIN_COMPLAINT_BYMAINDISTRIBUTOR)) {
                    condition = GetTextParams + MdlField.JOIN_COMPLAINT_BYMAINDISTRIBUTOR + "&maindistributorid=" + params[0];
                } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSTATUS)) {
                    condition1 = params[0];
                    condition2 = params[1];
                    condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSTATUS + "&maindistributorid=" + condition1 + "&status=" + condition2;
                } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSEARCH)) {
                    condition1 = params[0];
                    condition2 = params[1];
                    condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSEARCH + "&maindistributorid=" + condition1 + "&keyword=" + Uri.encode(condition2);
                } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYDATE)) {
                    condition1 = params[0];
                    condition2 = params[1];
                    condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYDATE + "&datefrom=" + condition1 + "&datethrough=" + condition2;
                } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYDATE)) {
                    condition1 = params[0];
                    condition2 = params[1];
                    condition3 = params[2];
                    condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYDATE + "&maindistributorid=" + condition1 + "&datefrom=" + condition2 + "&datethrough=" + condition3;
                } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYSTATUS)) {
                    condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYSTATUS + "&status=" + params[0];
                } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYSEARCH)) {
                    condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYSEARCH + "&keyword=" + Uri.encode(params[0]);
                } else {
                    condition = GetTextParams + condition;
                }
            }
        } else if (namafilephp.equals("info_maintenance.php")) {
            // info_maintenance.php: notification modes filter by main distributor, nodo, isdone
            // flag or period; the period-by-main-distributor mode needs three params.
            if (condition.equals("ALL")) {
                condition = GetTextParams + condition;
            } else {
                if (withparams.equals(MdlField.SELECTED_NOTIF_ACTIVE)) {
                    condition = GetTextParams + MdlField.SELECTED_NOTIF_ACTIVE + "&maindistributorid=" + params[0];
                } else if (withparams.equals(MdlField.SELECTED_NOTIF_PLANNING_BYMAINDISTRIBUTOR)) {
                    condition1 = params[0];
                    condition = GetTextParams + MdlField.SELECTED_NOTIF_PLANNING_BYMAINDISTRIBUTOR + "&maindistributorid=" + condition1;
                } else if (withparams.equals(MdlField.SELECTED_NOTIF_SHIPMENT_BYMAINDISTRIBUTOR)) {
                    condition1 = params[0];
                    condition2 = params[1];
                    condition = GetTextParams + MdlField.SELECTED_NOTIF_SHIPMENT_BYMAINDISTRIBUTOR + "&maindistributorid=" + condition1 + "&nodo=" + condition2;
                } else if (withparams.equals(MdlField.SELECTED_NOTIF_COMPLETED)) {
                    condition1 = params[0];
                    condition = GetTextParams + MdlField.SELECTED_NOTIF_COMPLETED + "&isdone=" + condition1;
                } else if (withparams.equals(MdlField.SELECTED_NOTIF_COMPLETED_BYMAINDISTRIBUTOR)) {
                    condition1 = params[0];
                    condition2 = params[1];
                    condition = GetTextParams + MdlField.SELECTED_NOTIF_COMPLETED_BYMAINDISTRIBUTOR + "&maindistributorid=" + condition1 + "&isdone=" + condition2;
                } else if (withparams.equals(MdlField.SELECTED_NOTIF_PERIODE)) {
                    condition1 = params[0];
                    condition2 = params[1];
                    condition = GetTextParams + MdlField.SELECTED_NOTIF_PERIODE + "&datefrom=" + condition1 + "&datethrough=" + condition2;
                } else if (withparams.equals(MdlField.SELECTED_NOTIF_PERIODE_BYMAINDISTRIBUTOR)) {
                    condition1 = params[0];
                    condition2 = params[1];
                    condition3 = params[2];
                    condition = GetTextParams + MdlField.SELECTED_NOTIF_PERIODE_BYMAINDISTRIBUTOR + "&maindistributorid=" + condition1 + "&datefrom=" + condition2 + "&datethrough=" + condition3;
                } else {
                    condition = GetTextParams + condition;
                }
            }
        } else if (namafilephp.equals("deletefile.php")) {
            // deletefile.php ignores withparams here: params[0] is the query value, while
            // params[1] and params[2] are kept for GetResult as the repository key and the reload
            // argument.
            condition1 = params[1];
            condition2 = params[2];
            condition = GetTextParams + params[0];
        } else if (namafilephp.equals("product.php")) {
            if (condition.equals("ALL")) {
                condition = GetTextParams + condition;
            } else {
                if (withparams.equals("SELECTED_STATUS")) {
                    condition = GetTextParams + "SELECTED_STATUS&status=" + params[0];
                } else {
                    condition = GetTextParams + condition;
                }
            }
        } else if (namafilephp.equals("productdetail.php")) {
            if (condition.equals("ALL")) {
                condition = GetTextParams + condition;
            } else {
                if (withparams.equals("SELECTED_STATUS")) {
                    condition = GetTextParams + "SELECTED_STATUS&status=" + params[0];
                } else {
                    condition = GetTextParams + condition;
                }
            }
        } else if (namafilephp.equals("users.php")) {
            if (condition.equals("ALL")) {
                condition = GetTextParams + condition;
            } else {
                if (withparams.equals(MdlField.SELECTED_USER_BYPROFILE)) {
                    condition = GetTextParams + MdlField.SELECTED_USER_BYPROFILE + "&location=" + params[0];
                } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYSTATUS)) {
                    // users.php reuses the complaint status constant but sends the value as online
                    // rather than status.
                    condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYSTATUS + "&online=" + params[0];
                } else if (withparams.equals(MdlField.SELECTED_USER_SYNERGY)) {
                    // The SYNERGY and MANUFACTURING modes send only the mode name, with no
                    // argument taken from params.
                    condition = GetTextParams + MdlField.SELECTED_USER_SYNERGY;
                } else if (withparams.equals(MdlField.SELECTED_USER_MANUFACTURING)) {
                    condition = GetTextParams + MdlField.SELECTED_USER_MANUFACTURING;
                } else {
                    condition = GetTextParams + condition;
                }
            }
        } else if (namafilephp.equals("ocproduct.php")) {
            // ocproduct.php has no ALL check; the two joined modes add product and category names,
            // plus an attribute for SELECTED_ATTRIBUTE, all unencoded.
            if (withparams.equals("ALL_JOINED")) {
                condition = GetTextParams + "ALL_JOINED" + "&productname=" + params[0] + "&categoryname=" + params[1];
            } else if (withparams.equals("SELECTED_ATTRIBUTE")) {
                condition = GetTextParams + "SELECTED_ATTRIBUTE" + "&productname=" + params[0] + "&categoryname=" + params[1] + "&attribute=" + params[2];
            } else {
                condition = GetTextParams + condition;
            }
        } else if (namafilephp.equals("ocproductreview.php")) {
            if (condition.equals("ALL")) {
                condition = GetTextParams + condition;
            } else {
                if (withparams.equals("SELECTED_PRODUCT")) {
                    condition = GetTextParams + "SELECTED_PRODUCT&productid=" + params[0];
                } else if (withparams.equals("SELECTED_CUSTOMER")) {
                    condition = GetTextParams + "SELECTED_CUSTOMER&customerid=" + params[0];
                } else {
                    condition = GetTextParams + condition;
                }
            }
        } else if (namafilephp.equals("query.php")) {
            // query.php sends params[0] through Utils.encryptBase64 before it goes into the query;
            // the reply is later dispatched by the endpoint name in withparams.
            condition = Utils.encryptBase64(condition);
            condition = GetTextParams + condition;
        } else {
            // Endpoints without a branch, such as gallery.php or comments.php, send params[0] as
            // given.
            condition = GetTextParams + condition;
        }
        // No separator is added, so the result is address immediately followed by ?params= and its
        // values.
        return address + condition;
    }

    /**
     * Turns the reply into UI: decodes it, shows the empty state for the text null, or hands it
     * together with the shared RecyclerView to the parser for namafilephp.
     */
    private void GetResult(String s) {
        String responsedecode = s;
        // Every reply except the deletefile.php one goes through Utils.decryptBase64; the delete
        // reply is used as received and compared as plain text below.
        if (!namafilephp.equals("deletefile.php")) {
            responsedecode = Utils.decryptBase64(s);
        }
        // A null or empty decoded reply ends here with no toast and no adapter change, leaving the
        // list as it was.
        if (responsedecode != null && !responsedecode.equals(null) && !responsedecode.equals("")) {
            // The literal text null switches the list to the empty-state adapter instead of going
            // to a parser.
            if (responsedecode.equals("null")) {
                GetDataEmpty();
            } else {
                // Dispatch by endpoint name; a name with no branch here leaves the reply unused.
                if (namafilephp.equals("customer.php")) {
                    JSONCustomer jsonCustomer = new JSONCustomer(c, responsedecode, recyclerView, withparams);
                    if (isExport) {
                        jsonCustomer.Export();
                    } else {
                        jsonCustomer.Parsing();
                    }
                } else if (namafilephp.equals("customer_dtl.php")) {
                    JSONCustomerDetails jsonCustomerDetails = new JSONCustomerDetails(c, responsedecode, recyclerView);
                    jsonCustomerDetails.Parsing();
                } else if (namafilephp.equals("distributor.php")) {
                    JSONDistributor jsonDistributor = new JSONDistributor(c, responsedecode, recyclerView, withparams);
                    if (isExport) {
                        jsonDistributor.Export();
                    } else {
                        jsonDistributor.Parsing();
                    }
                } else if (namafilephp.equals("distributor_dtl.php")) {
                    JSONDistributorDetails jsonDistributorDetails = new JSONDistributorDetails(c, responsedecode, recyclerView);
                    jsonDistributorDetails.Parsing();
                } else if (namafilephp.equals("maindistributor.php")) {
                    JSONMainDistributor jsonMainDistributor = new JSONMainDistributor(c, responsedecode, recyclerView, withparams);
                    jsonMainDistributor.Parsing();
                } else if (namafilephp.equals("maindistributor_dtl.php")) {
                    JSONMainDistributorDetails jsonMainDistributorDetails = new JSONMainDistributorDetails(c, responsedecode, recyclerView);
                    jsonMainDistributorDetails.Parsing();
                } else if (namafilephp.equals("users.php")) {
                    JSONUser jsonUser = new JSONUser(c, responsedecode, recyclerView, withparams, withemail);
                    jsonUser.Parsing();
                } else if (namafilephp.equals("complaint.php")) {
                    // Each filter mode of complaint.php is collapsed to SELECTED_FILTER before the
                    // parser sees it, and the field keeps the new value, so this instance no
                    // longer holds the caller's original mode.
                    if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYSTATUS)
                            || withparams.equals(MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYSTATUS)
                            || withparams.equals(MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSTATUS)
                            || withparams.equals(MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSTATUS)
                            || withparams.equals(MdlField.SELECTED_COMPLAINT_BYSEARCH)
                            || withparams.equals(MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYSEARCH)
                            || withparams.equals(MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSEARCH)
                            || withparams.equals(MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSEARCH)
                            || withparams.equals(MdlField.SELECTED_COMPLAINT_BYDATE)
                            || withparams.equals(MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYDATE)
                            || withparams.equals(MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYDATE)
                            || withparams.equals(MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYDATE)) {
                        withparams = "SELECTED_FILTER";
                    }
                    JSONComplaint jsonComplaint = new JSONComplaint(c, responsedecode, recyclerView, withparams);
                    if (isExport) {
                        jsonComplaint.Export();
                    } else {
                        jsonComplaint.Parsing();
                    }
                } else if (namafilephp.equals("solvecomplaint.php")) {
                    // Same collapse to SELECTED_FILTER as for complaint.php, over the same twelve
                    // mode constants.
                    if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYSTATUS)
                            || withparams.equals(MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYSTATUS)
                            || withparams.equals(MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSTATUS)
                            || withparams.equals(MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSTATUS)
                            || withparams.equals(MdlField.SELECTED_COMPLAINT_BYSEARCH)
                            || withparams.equals(MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYSEARCH)
                            || withparams.equals(MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSEARCH)
                            || withparams.equals(MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSEARCH)
                            || withparams.equals(MdlField.SELECTED_COMPLAINT_BYDATE)
                            || withparams.equals(MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYDATE)
                            || withparams.equals(MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYDATE)
                            || withparams.equals(MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYDATE)) {
                        withparams = "SELECTED_FILTER";
                    }
                    JSONSolveComplaint jsonSolveComplaint = new JSONSolveComplaint(c, responsedecode, recyclerView, withparams);
                    if (isExport) {
                        jsonSolveComplaint.Export();
                    } else {
                        jsonSolveComplaint.Parsing();
                    }
                } else if (namafilephp.equals("service.php")) {
                    // Same collapse to SELECTED_FILTER as for complaint.php, so service filter
                    // results reach JSONService under one mode.
                    if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYSTATUS)
                            || withparams.equals(MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYSTATUS)
                            || withparams.equals(MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSTATUS)
                            || withparams.equals(MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSTATUS)
                            || withparams.equals(MdlField.SELECTED_COMPLAINT_BYSEARCH)
                            || withparams.equals(MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYSEARCH)
                            || withparams.equals(MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSEARCH)
                            || withparams.equals(MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSEARCH)
                            || withparams.equals(MdlField.SELECTED_COMPLAINT_BYDATE)
                            || withparams.equals(MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYDATE)
                            || withparams.equals(MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYDATE)
                            || withparams.equals(MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYDATE)) {
                        withparams = "SELECTED_FILTER";
                    }
                    JSONService jsonService = new JSONService(c, responsedecode, recyclerView, withparams);
                    if (isExport) {
                        jsonService.Export();
                    } else {
                        jsonService.Parsing();
                    }
                } else if (namafilephp.equals("service_dtl.php")) {
                    JSONServiceDetails jsonServiceDetails = new JSONServiceDetails(c, responsedecode, recyclerView);
                    jsonServiceDetails.Parsing();
                } else if (namafilephp.equals("gallery.php")
                        || namafilephp.equals("gallery_solve.php")
                        || namafilephp.equals("service_gallery.php")) {
                    // The three gallery endpoints share one parser, which receives the endpoint
                    // name to tell them apart.
                    JSONGallery jsonGallery = new JSONGallery(c, responsedecode, recyclerView, namafilephp);
                    jsonGallery.Parsing();
                } else if (namafilephp.equals("info_maintenance.php")) {
                    JSONInfoMaintenance jsonInfoMaintenance = new JSONInfoMaintenance(c, responsedecode, recyclerView, withparams);
                    jsonInfoMaintenance.Parsing();
                } else if (namafilephp.equals("comments.php") || namafilephp.equals("service_comments.php")) {
                    // Both comment endpoints share JSONComments, which also receives namafilephp
                    // to tell them apart.
                    JSONComments jsonComments = new JSONComments(c, responsedecode, recyclerView, namafilephp);
                    jsonComments.Parsing();
                } else if (namafilephp.equals("deletefile.php")) {
                    // Success is recognised only by this exact sentence; any other reply shows the
                    // failure toast and changes nothing.
                    if (responsedecode.equals("File has been deleted")) {
                        // MdlField.DATAQUERY is a shared list, so it is cleared first so that only
                        // this delete statement is sent to post.php.
                        MdlField.DATAQUERY.clear();
                        // withparams names the gallery the file came from: gallery.php and
                        // service_gallery.php have their own repositories, and any other value is
                        // treated as gallery_solve.php.
                        if (withparams.equals("gallery.php")) {
                            // The repository is keyed by params[1], held in condition1, and its
                            // Delete result is the text queued for post.php.
                            ComplaintGalleryRepository complaintGalleryRepository = new ComplaintGalleryRepository(condition1);
                            String delete = complaintGalleryRepository.Delete();
                            MdlField.DATAQUERY.add(delete);
                            // Sends the queued statement to post.php; the reload below is started
                            // in the same pass, with no callback between the two.
                            VolleyExecute volleyExecute = new VolleyExecute(c, MdlField.URL_SERVER + "post.php", 2, false);
                            volleyExecute.execute(MdlField.DATAQUERY);
                            // The reload is a new instance that runs the full token check again
                            // and lists the gallery for params[2], held in condition2.
                            downloader = new VolleyDownloader(c, MdlField.URL_SERVER + "gallery.php", recyclerView, "gallery.php", "", false, condition2);
                            downloader.CheckingToken();
                        } else if (withparams.equals("service_gallery.php")) {
                            ServiceGalleryRepository serviceGalleryRepository = new ServiceGalleryRepository(condition1);
                            String delete = serviceGalleryRepository.Delete();
                            MdlField.DATAQUERY.add(delete);
                            VolleyExecute volleyExecute = new VolleyExecute(c, MdlField.URL_SERVER + "post.php", 2, false);
                            volleyExecute.execute(MdlField.DATAQUERY);
                            downloader = new VolleyDownloader(c, MdlField.URL_SERVER + "service_gallery.php", recyclerView, "service_gallery.php", "", false, condition2);
                            downloader.CheckingToken();
                        } else {
                            GallerySolveRepository gallerySolveRepository = new GallerySolveRepository(condition1);
                            String delete = gallerySolveRepository.Delete();
                            MdlField.DATAQUERY.add(delete);
                            VolleyExecute volleyExecute = new VolleyExecute(c, MdlField.URL_SERVER + "post.php", 2, false);
                            volleyExecute.execute(MdlField.DATAQUERY);
                            downloader = new VolleyDownloader(c, MdlField.URL_SERVER + "gallery_solve.php", recyclerView, "gallery_solve.php", "", false, condition2);
                            downloader.CheckingToken();
                        }
                        // The success toast is shown once the post and the reload have been
                        // started, not after either finishes.
                        Utils.somethingHappened(c, c.getString(R.string.filedeleted), MdlField.TOASTLENGTSHORT);
                    } else {
                        Utils.somethingHappened(c, c.getString(R.string.faildeleted), MdlField.TOASTLENGTSHORT);
                    }
                } else if (namafilephp.equals("pic.php")) {
                    JSONPic jsonPic = new JSONPic(c, responsedecode, recyclerView, withparams);
                    jsonPic.Parsing();
                } else if (namafilephp.equals("account.php")) {
                    JSONAccount jsonAccount = new JSONAccount(c, responsedecode, recyclerView, withparams);
                    jsonAccount.Parsing();
                } else if (namafilephp.equals("shipment.php")) {
                    // JSONShipment receives the detail value that GetUrl left in condition3.
                    JSONShipment jsonShipment = new JSONShipment(c, responsedecode, recyclerView, withparams, condition3);
                    if (isExport) {
                        jsonShipment.Export();
                    } else {
                        jsonShipment.Parsing();
                    }
                } else if (namafilephp.equals("shipmentdetails.php")) {
                    JSONShipmentDetails jsonShipmentDetails = new JSONShipmentDetails(c, responsedecode, recyclerView, withparams);
                    jsonShipmentDetails.Parsing();
                } else if (namafilephp.equals("product.php")) {
                    JSONProduct jsonProduct = new JSONProduct(c, responsedecode, recyclerView, withparams);
                    jsonProduct.Parsing();
                } else if (namafilephp.equals("productdetail.php")) {
                    JSONProductDetails jsonProductDetails = new JSONProductDetails(c, responsedecode, recyclerView, withparams);
                    jsonProductDetails.Parsing();
                } else if (namafilephp.equals("ocproduct.php")) {
                    JSONOcProduct jsonOcProduct = new JSONOcProduct(c, responsedecode, recyclerView, withparams);
                    if (isExport) {
                        jsonOcProduct.Export();
                    } else {
                        jsonOcProduct.Parsing();
                    }
                } else if (namafilephp.equals("ocproductreview.php")) {
                    JSONOcProductReview jsonOcProductReview = new JSONOcProductReview(c, responsedecode, recyclerView, withparams);
                    jsonOcProductReview.Parsing();
                } else if (namafilephp.equals("ocproductattribute.php")) {
                    JSONOcProductAttribute jsonOcProductAttribute = new JSONOcProductAttribute(c, responsedecode, recyclerView, withparams);
                    jsonOcProductAttribute.Parsing();
                }
            }
        }
    }

    /**
     * Shows a single-row placeholder saying what was not found, chosen by endpoint, with the same
     * pleaseadddata second line in every case.
     */
    private void GetDataEmpty() {
        ArrayList<DataEmptyModel> dataEmptyModels = new ArrayList<>();
        DataEmptyModel dataEmptyModel;
        // For query.php, namafilephp already holds the target endpoint at this point, so the
        // message matches that endpoint.
        switch (namafilephp) {
            case "users.php":
                dataEmptyModel = new DataEmptyModel(c.getString(R.string.usernotfound), c.getString(R.string.pleaseadddata));
                break;
            case "pic.php":
                dataEmptyModel = new DataEmptyModel(c.getString(R.string.staffnotfound), c.getString(R.string.pleaseadddata));
                break;
            case "customer.php":
                dataEmptyModel = new DataEmptyModel(c.getString(R.string.customernotfound), c.getString(R.string.pleaseadddata));
                break;
            case "customer_dtl.php":
            case "distributor_dtl.php":
            case "maindistributor_dtl.php":
                dataEmptyModel = new DataEmptyModel(c.getString(R.string.cpnotfound), c.getString(R.string.pleaseadddata));
                break;
            case "service_dtl.php":
            case "product.php":
            case "productdetail.php":
                dataEmptyModel = new DataEmptyModel(c.getString(R.string.partnotfound), c.getString(R.string.pleaseadddata));
                break;
            case "distributor.php":
                dataEmptyModel = new DataEmptyModel(c.getString(R.string.resellernotfound), c.getString(R.string.pleaseadddata));
                break;
            case "maindistributor.php":
                dataEmptyModel = new DataEmptyModel(c.getString(R.string.maindistributornotfound), c.getString(R.string.pleaseadddata));
                break;
            case "complaint.php":
                dataEmptyModel = new DataEmptyModel(c.getString(R.string.complaintnotfound), c.getString(R.string.pleaseadddata));
                break;
            case "service.php":
                dataEmptyModel = new DataEmptyModel(c.getString(R.string.dataservicenotfound), c.getString(R.string.pleaseadddata));
                break;
            case "gallery.php":
            case "service_gallery.php":
            case "gallery_solve.php":
                dataEmptyModel = new DataEmptyModel(c.getString(R.string.gallernotfound), c.getString(R.string.pleaseadddata));
                break;
            case "solvecomplaint.php":
                dataEmptyModel = new DataEmptyModel(c.getString(R.string.handlingnotfound), c.getString(R.string.pleaseadddata));
                break;
            case "info_maintenance.php":
                dataEmptyModel = new DataEmptyModel(c.getString(R.string.notifnotfound), c.getString(R.string.pleaseadddata));
                break;
            case "comments.php":
            case "service_comments.php":
                dataEmptyModel = new DataEmptyModel(c.getString(R.string.commentsrnotfound), c.getString(R.string.pleaseadddata));
                break;
            case "account.php":
                dataEmptyModel = new DataEmptyModel(c.getString(R.string.accountnotfound), c.getString(R.string.pleaseadddata));
                break;
            // Endpoints without a case, such as shipment.php or the oc product endpoints, get the
            // generic not-found text.
            default:
                dataEmptyModel = new DataEmptyModel(c.getString(R.string.datanotfound), c.getString(R.string.pleaseadddata));
                break;
        }
        dataEmptyModels.add(dataEmptyModel);
        // The adapter also receives namafilephp, and setting it on recyclerView replaces whatever
        // adapter the list had before.
        mAdapter = new DataEmptyAdapter(c, dataEmptyModels, namafilephp);
        recyclerView.setAdapter(mAdapter);
    }
}
