/*
 * Fetches a list or detail dataset from one of the server's PHP endpoints and hands the reply to
 * the matching JSON parser, which fills the given RecyclerView or exports the data. A caller
 * builds an instance and calls CheckingToken. CheckingToken either validates the stored OAuth
 * access token or downloads a new one, and the shared taskCompleted listener starts the private
 * AllowedAccess task when code 1 reports success. That task shows a progress dialog, turns
 * nametable, withparams and params into a "?params=..." query, downloads the reply off the UI
 * thread and passes it through Utils.decryptBase64. Back on the UI thread it branches on nametable
 * again to pick a parser, shows a one-row placeholder through GetDataEmpty when the result is the
 * "null" string, and after a confirmed file deletion posts a repository statement and starts a
 * VolleyDownloader to reload the affected gallery.
 */
package com.cyvonix.premierone.Connector;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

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
import com.cyvonix.premierone.OAuth2.DownloadToken;
import com.cyvonix.premierone.OAuth2.GetAccessToken;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Repository.ComplaintGalleryRepository;
import com.cyvonix.premierone.Repository.GallerySolveRepository;
import com.cyvonix.premierone.Repository.ServiceGalleryRepository;
import com.cyvonix.premierone.SharedPreference.SharedPrefAccessToken;
import com.cyvonix.premierone.Utilities.CustomProgressDialog;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Utils;

import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * One instance serves one endpoint and one mode. The fields below are also written by the task as
 * it runs, so an instance keeps the state of its last query, and that state affects what a later
 * run on the same instance sends.
 */
public class Downloader {
    /**
     * Used for shared preferences, the progress dialog, string resources and toasts. It is also
     * passed to every parser and follow-up request.
     */
    Context c;
    /**
     * Base URL of the endpoint. The built query is appended to it directly, so it must not already
     * carry a query string, or the result would hold two "?" separators.
     */
    String address;
    /**
     * List that receives the result. Parsers fill it, and GetDataEmpty replaces its adapter when
     * nothing usable came back.
     */
    RecyclerView recyclerView;
    /**
     * Endpoint script name such as "complaint.php". It is compared by exact string in both
     * doInBackground and onPostExecute, so a name handled in only one of them gets either the
     * default query or no parser at all.
     */
    String nametable;
    /**
     * Mode tag that picks the query layout for most tables. For complaint, service and
     * solvecomplaint it may be overwritten with SELECTED_FILTER after the download. For
     * deletefile.php it names the gallery script whose repository handles the delete.
     */
    String withparams;
    /**
     * Positional arguments whose meaning depends on the table and mode. The first entry is also
     * the fallback params value and the switch that selects "ALL".
     */
    String[] params;

    /**
     * Prefix of every query. Example: a first argument of "ALL" makes the request URL the address
     * followed by "?params=ALL".
     */
    String GetTextParams = "?params=";
    /**
     * Created in onPreExecute and dismissed at the start of onPostExecute, so the dialog lives
     * exactly as long as one AllowedAccess run.
     */
    CustomProgressDialog customProgressDialog;
    /**
     * condition accumulates the query being built. condition1 to condition3 hold single arguments,
     * and some survive into onPostExecute: condition1 and condition2 for deletefile.php,
     * condition3 for shipment.php. They carry state from the worker thread to the UI thread, which
     * AsyncTask makes visible once doInBackground has returned.
     */
    String WEB_URL, condition, condition1, condition2, condition3;

    /**
     * Assigned only in GetDataEmpty, where it holds the placeholder adapter.
     */
    RecyclerView.Adapter mAdapter;

    /**
     * Forwarded unchanged to JSONUser. Nothing in this class assigns it.
     */
    Boolean withemail;

    /**
     * When true, tables whose parsers offer Export call it instead of Parsing. Tables that only
     * call Parsing below ignore the flag.
     */
    boolean isExport;

    /**
     * Keeps the follow-up loader that reloads a gallery after a confirmed file deletion.
     */
    VolleyDownloader downloader;

    /**
     * Only stores its arguments; nothing is fetched until CheckingToken is called. params must
     * hold as many entries as the chosen table and mode read, up to three. If it is shorter, the
     * index error is caught in doInBackground, shown as a toast and treated as an empty result.
     */
    public Downloader(Context c, String address, RecyclerView recyclerView, String nametable, String withparams, boolean isExport, String... params) {
        this.c = c;
        this.address = address;
        this.recyclerView = recyclerView;
        this.nametable = nametable;
        this.withparams = withparams;
        this.params = params;
        this.isExport = isExport;
    }

    /**
     * Shared callback for both token tasks. A successful code 0 runs CheckingToken again, which
     * rereads the stored token and picks its path anew. A successful code 1 starts the data
     * request with the constructor's params. A failure of either kind ends the chain quietly: no
     * dialog has been shown yet and the list is left as it was.
     */
    TaskCompleted taskCompleted = new TaskCompleted() {
        @Override
        public void onTaskComplete(int taskcode, Boolean ifsuccess) {
            if (taskcode == 0) {
                if (ifsuccess) {
                    CheckingToken();
                }
            } else if (taskcode == 1) {
                if (ifsuccess) {
                    // A new task object is needed for each run because an AsyncTask can execute
                    // only once. The params field is passed through as the task's varargs, so the
                    // background method sees the same array contents.
                    new AllowedAccess().execute(params);
                }
            }
        }
    };

    /**
     * Public entry point. A non-empty saved access token is checked with GetAccessToken. Otherwise
     * DownloadToken requests a token with the fixed login name and password held in MdlField. Both
     * report back to taskCompleted, so the data request always waits for the token step to
     * succeed.
     */
    public void CheckingToken(){
        AccessTokenModel te = SharedPrefAccessToken.getInstance(c).getOauthAccessToken();
        // TextUtils.isEmpty counts both null and "" as empty, so a token that was never saved also
        // takes the download path.
        if (!TextUtils.isEmpty(te.getAccesstoken())) {
            GetAccessToken token = new GetAccessToken(c);
            token.setOnResultListener(taskCompleted);
            token.execute(te.getAccesstoken());
        } else {
            DownloadToken downloadToken = new DownloadToken(c);
            downloadToken.setOnResultListener(taskCompleted);
            downloadToken.execute(MdlField.LOGIN_NAME, MdlField.LOGIN_PASS);
        }
    }

    /**
     * Runs one request. onPreExecute and onPostExecute run on the UI thread and doInBackground on
     * a worker thread. The background method returns the decoded body, or the string "null" when
     * any step throws.
     */
    private class AllowedAccess extends AsyncTask<String, Integer, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Built here on the UI thread so the dialog is already visible before the network work
            // begins.
            customProgressDialog = new CustomProgressDialog(c, R.drawable.loadingicon);
            customProgressDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // The first argument is the fallback query value. Every table except ocproduct.php
                // and deletefile.php compares it with "ALL" before looking at withparams, so "ALL"
                // always sends "?params=ALL" whatever the mode.
                condition = params[0];

                if (nametable.equals("customer.php")) {

                    // Only the two JOIN modes read a second argument. Example: JOIN_DISTRIBUTOR
                    // with params {"7","1"} gives "?params=" + the JOIN_DISTRIBUTOR constant +
                    // "&id=7&healthservice=1". Any other mode sends the first argument itself as
                    // the params value.
                    if (!condition.equals("ALL")) {

                        //spesifik customer atau konsumen dari maindistributor atau distributor
                        if (withparams.equals(MdlField.JOIN_MAINDISTRIBUTOR)) {
                            condition = GetTextParams + MdlField.JOIN_MAINDISTRIBUTOR + "&id=" + params[0] + "&healthservice=" + params[1];
                        } else if (withparams.equals(MdlField.JOIN_DISTRIBUTOR)) {
                            condition = GetTextParams + MdlField.JOIN_DISTRIBUTOR + "&id=" + params[0] + "&healthservice=" + params[1];
                        } else
                            condition = GetTextParams + condition;
                    } else condition = GetTextParams + condition;


                } else if (nametable.equals("customer_dtl.php")) {

                    // Both sides of this check build the same string, so this detail table always
                    // sends "?params=" followed by the first argument.
                    if (!condition.equals("ALL")) {

                        condition = GetTextParams + condition;
                    } else condition = GetTextParams + condition;


                } else if (nametable.equals("distributor.php")) {

                    // Only JOIN_MAINDISTRIBUTOR turns the first argument into an id field. Every
                    // other mode, like "ALL", sends the argument as the params value.
                    if (!condition.equals("ALL")) {
                        if (withparams.equals(MdlField.JOIN_MAINDISTRIBUTOR)) {
                            condition = GetTextParams + MdlField.JOIN_MAINDISTRIBUTOR + "&id=" + params[0];
                        } else
                            condition = GetTextParams + condition;
                    } else condition = GetTextParams + condition;

                    //detail distributor
                } else if (nametable.equals("distributor_dtl.php")) {

                    // Same result on both sides: the first argument becomes the params value.
                    if (!condition.equals("ALL")) {

                        condition = GetTextParams + condition;
                    } else condition = GetTextParams + condition;


                } else if (nametable.equals("maindistributor.php")) {

                    // Both branches agree, so any first argument is sent as the params value
                    // unchanged.
                    if (!condition.equals("ALL")) {

                        condition = GetTextParams + condition;
                    } else condition = GetTextParams + condition;

                    //detail maindistributor
                } else if (nametable.equals("maindistributor_dtl.php")) {

                    if (!condition.equals("ALL")) {

                        condition = GetTextParams + condition;
                    } else condition = GetTextParams + condition;


                }else if (nametable.equals("shipment.php")) {

                    // Shipment queries always add a detail flag. If the first argument is not
                    // "ALL" and the mode matches none of the five below, condition stays the raw
                    // first argument, without the "?params=" prefix.
                    if (!condition.equals("ALL")) {

                        if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYDATE)) {
                            // The date mode reads three arguments: the from date, the through date
                            // and the detail flag. It is matched on
                            // MdlField.SELECTED_COMPLAINT_BYDATE but names the query type with the
                            // literal SELECTED_BYDATE.
                            condition1 = params[0];
                            condition2 = params[1];
                            // condition3 keeps the detail flag because onPostExecute passes it to
                            // JSONShipment.
                            condition3 = params[2];
                            condition = GetTextParams + "SELECTED_BYDATE" + "&datefrom=" + condition1 + "&datethrough=" + condition2 + "&detail=" + condition3;

                        } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYCUSTOMER)) {
                            // The remaining shipment modes take a key in params[0] and the detail
                            // flag in params[1], and store the flag in condition3 for the parser.
                            condition3 = params[1];
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYCUSTOMER + "&customerid=" + params[0]+ "&detail=" + condition3;

                        } else if (withparams.equals("SELECTED_CODEPART")) {
                            condition3 = params[1];
                            condition = GetTextParams + "SELECTED_CODEPART" + "&machineid=" + params[0]+ "&detail=" + condition3;

                        } else if (withparams.equals("SELECTED_SNMACHINE")) {
                            // Example: SELECTED_SNMACHINE with {"SN01","1"} gives
                            // "?params=SELECTED_SNMACHINE&snmachine=SN01&detail=1".
                            condition3 = params[1];
                            condition = GetTextParams + "SELECTED_SNMACHINE" + "&snmachine=" + params[0]+ "&detail=" + condition3;

                        }else if (withparams.equals("SELECTED_CUSTOMER")) {
                            condition3 = params[1];
                            condition = GetTextParams + "SELECTED_CUSTOMER" + "&consignee=" + params[0]+ "&detail=" + condition3;

                        }
                    } else condition = GetTextParams + condition;

                } else if (nametable.equals("complaint.php")) {

                    // Complaint modes share one pattern: the type tag comes first, then the owner
                    // id (customer, distributor or main distributor) when there is one, then a
                    // status, a keyword or a date range. Any unlisted mode falls back to the first
                    // argument as the params value.
                    if (!condition.equals("ALL")) {

                        if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYCUSTOMER)) {
                            // Example: SELECTED_COMPLAINT_BYCUSTOMER with {"15"} gives "?params="
                            // + that constant + "&customerid=15".
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYCUSTOMER + "&customerid=" + params[0];
                        } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_DTL_BYCUSTOMER)) {
                            // The DTL modes need two arguments, the ticket id first and the owner
                            // id second.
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
                            // The status value is sent exactly as the caller passed it.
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
                            // A plain search sends the keyword itself as the params value, with no
                            // type tag and no owner id.
                            condition1 = params[0];
                            condition = GetTextParams + condition1;
                        } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYSEARCH)) {
                            // URLEncoder with UTF-8 turns spaces into "+" and reserved characters
                            // such as "&" into "%26". A keyword like "a&b" therefore arrives as
                            // "a%26b" and cannot start an extra query field. The checked encoding
                            // exception is handled by the catch block below.
                            condition1 = URLEncoder.encode(params[0], "UTF-8");
                            condition2 = URLEncoder.encode(params[1], "UTF-8");
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYSEARCH + "&customerid=" + condition1 + "&keyword=" + condition2;
                        } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSEARCH)) {
                            condition1 = URLEncoder.encode(params[0], "UTF-8");
                            condition2 = URLEncoder.encode(params[1], "UTF-8");
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSEARCH + "&distributorid=" + condition1 + "&keyword=" + condition2;
                        } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSEARCH)) {
                            condition1 = URLEncoder.encode(params[0], "UTF-8");
                            condition2 = URLEncoder.encode(params[1], "UTF-8");
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSEARCH + "&maindistributorid=" + condition1 + "&keyword=" + condition2;
                        } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYDATE)) {
                            // Both dates are appended as given, so their format is whatever the
                            // caller supplies and the server expects.
                            condition1 = params[0];
                            condition2 = params[1];
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYDATE + "&datefrom=" + condition1 + "&datethrough=" + condition2;
                        } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYDATE)) {
                            condition1 = params[0];
                            condition2 = params[1];
                            condition3 = params[2];
                            // The three-argument date modes put the owner id first, then the from
                            // date, then the through date.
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

                        } else condition = GetTextParams + condition;
                    } else condition = GetTextParams + condition;

                } else if (nametable.equals("service.php")) {
                    // Uses the same mode tags and field layouts as complaint.php, so a caller can
                    // switch between the two scripts without changing its arguments.
                    if (!condition.equals("ALL")) {

                        if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYCUSTOMER)) {
                            // Example: SELECTED_COMPLAINT_BYDISTRIBUTOR with {"4"} gives
                            // "?params=" + that constant + "&distributorid=4".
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
                            // As with complaints, a plain search sends the keyword itself as the
                            // params value.
                            condition1 = params[0];
                            condition = GetTextParams + condition1;
                        } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYSEARCH)) {
                            condition1 = params[0];
                            condition2 = params[1];
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYSEARCH + "&customerid=" + condition1 + "&keyword=" + condition2;
                        } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSEARCH)) {
                            condition1 = params[0];
                            condition2 = params[1];
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSEARCH + "&distributorid=" + condition1 + "&keyword=" + condition2;
                        } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSEARCH)) {
                            condition1 = params[0];
                            condition2 = params[1];
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSEARCH + "&maindistributorid=" + condition1 + "&keyword=" + condition2;
                        } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYDATE)) {
                            condition1 = params[0];
                            condition2 = params[1];
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYDATE + "&datefrom=" + condition1 + "&datethrough=" + condition2;
                        } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYDATE)) {
                            condition1 = params[0];
                            condition2 = params[1];
                            condition3 = params[2];
                            // Argument order matches the complaint date modes: owner id, from
                            // date, through date.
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

                        } else condition = GetTextParams + condition;
                    } else condition = GetTextParams + condition;

                } else if (nametable.equals("solvecomplaint.php")) {
                    // Accepts only main-distributor modes and the plain date range. Any other
                    // non-"ALL" mode falls back to the first argument as the params value.
                    if (!condition.equals("ALL")) {
                        if (withparams.equals(MdlField.JOIN_COMPLAINT_BYMAINDISTRIBUTOR)) {
                            // Takes only the main distributor id from params[0].
                            condition = GetTextParams + MdlField.JOIN_COMPLAINT_BYMAINDISTRIBUTOR + "&maindistributorid=" + params[0];
                        } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSTATUS)) {
                            condition1 = params[0];
                            condition2 = params[1];
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSTATUS + "&maindistributorid=" + condition1 + "&status=" + condition2;
                        } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSEARCH)) {
                            condition1 = params[0];
                            condition2 = params[1];
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSEARCH + "&maindistributorid=" + condition1 + "&keyword=" + condition2;
                        } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYDATE)) {
                            condition1 = params[0];
                            condition2 = params[1];
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYDATE + "&datefrom=" + condition1 + "&datethrough=" + condition2;
                        } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYDATE)) {
                            condition1 = params[0];
                            condition2 = params[1];
                            condition3 = params[2];
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYDATE + "&maindistributorid=" + condition1 + "&datefrom=" + condition2 + "&datethrough=" + condition3;

                        } else condition = GetTextParams + condition;
                    } else condition = GetTextParams + condition;

                } else if (nametable.equals("info_maintenance.php")) {

                    // Notification queries are mostly keyed by main distributor id. Unlisted modes
                    // send the first argument as the params value.
                    if (!condition.equals("ALL")) {
                        if (withparams.equals(MdlField.SELECTED_NOTIF_ACTIVE)) {
                            condition = GetTextParams + MdlField.SELECTED_NOTIF_ACTIVE + "&maindistributorid=" + params[0];
                        } else if (withparams.equals(MdlField.SELECTED_NOTIF_PLANNING_BYMAINDISTRIBUTOR)) {
                            condition1 = params[0];
                            condition = GetTextParams + MdlField.SELECTED_NOTIF_PLANNING_BYMAINDISTRIBUTOR + "&maindistributorid=" + condition1;
                        } else if (withparams.equals(MdlField.SELECTED_NOTIF_SHIPMENT_BYMAINDISTRIBUTOR)) {
                            condition1 = params[0];
                            condition2 = params[1];
                            // The shipment notification mode adds params[1] as nodo after the main
                            // distributor id, so it needs two arguments.
                            condition = GetTextParams + MdlField.SELECTED_NOTIF_SHIPMENT_BYMAINDISTRIBUTOR + "&maindistributorid=" + condition1 + "&nodo=" + condition2;
                        } else if (withparams.equals(MdlField.SELECTED_NOTIF_COMPLETED)) {
                            condition1 = params[0];
                            // This mode sends only the isdone value, with no owner id.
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
                            // The period mode for one main distributor reads three arguments: id,
                            // from date and through date.
                            condition = GetTextParams + MdlField.SELECTED_NOTIF_PERIODE_BYMAINDISTRIBUTOR + "&maindistributorid=" + condition1 + "&datefrom=" + condition2 + "&datethrough=" + condition3;
                        } else condition = GetTextParams + condition;
                    } else condition = GetTextParams + condition;

                } else if (nametable.equals("deletefile.php")) {
                    // params[0] is a full file URL. Removing MdlField.URL_SERVER from it leaves
                    // the server-relative path, which becomes the params value. params[1] and
                    // params[2] are kept for onPostExecute, so this table needs three arguments,
                    // and the "ALL" check does not apply.
                    String paramfile = condition.replace(MdlField.URL_SERVER, "");
                    condition1 = params[1];
                    condition2 = params[2];
                    condition = GetTextParams + paramfile;

                } else if (nametable.equals("product.php")) {
                    if (!condition.equals("ALL")) {
                        // The only product mode is status. Any other mode sends the first argument
                        // as the params value.
                        if (withparams.equals("SELECTED_STATUS")) {
                            condition = GetTextParams + "SELECTED_STATUS" + "&status=" + params[0];
                        } else condition = GetTextParams + condition;
                    } else condition = GetTextParams + condition;

                } else if (nametable.equals("productdetail.php")) {
                    if (!condition.equals("ALL")) {
                        // Mirrors product.php: status filter or the raw first argument.
                        if (withparams.equals("SELECTED_STATUS")) {
                            condition = GetTextParams + "SELECTED_STATUS" + "&status=" + params[0];
                        } else condition = GetTextParams + condition;
                    } else condition = GetTextParams + condition;

                } else if (nametable.equals("users.php")) {

                    if (!condition.equals("ALL")) {

                        // User queries can filter by location or by the online flag. The online
                        // filter reuses the SELECTED_COMPLAINT_BYSTATUS tag with an online field
                        // instead of status.
                        if (withparams.equals(MdlField.SELECTED_USER_BYPROFILE)) {
                            condition = GetTextParams + MdlField.SELECTED_USER_BYPROFILE + "&location=" + params[0];
                        } else if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYSTATUS)) {
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYSTATUS + "&online=" + params[0];
                        } else if (withparams.equals(MdlField.SELECTED_USER_SYNERGY)) {
                            // These two modes send only their tag. The first argument is not
                            // included; it only has to be something other than "ALL" to reach this
                            // branch.
                            condition = GetTextParams + MdlField.SELECTED_USER_SYNERGY;
                        } else if (withparams.equals(MdlField.SELECTED_USER_MANUFACTURING)) {
                            condition = GetTextParams + MdlField.SELECTED_USER_MANUFACTURING;
                        } else
                            condition = GetTextParams + condition;
                    } else condition = GetTextParams + condition;

                } else if (nametable.equals("ocproduct.php")) {

                    // Routes on withparams alone with no "ALL" check. Example: ALL_JOINED with
                    // {"Pump","Spare"} gives
                    // "?params=ALL_JOINED&productname=Pump&categoryname=Spare", and
                    // SELECTED_ATTRIBUTE also needs a third argument for the attribute.
                    if (withparams.equals("ALL_JOINED")) {
                        condition = GetTextParams + "ALL_JOINED" + "&productname=" + params[0] + "&categoryname=" + params[1];
                    } else if (withparams.equals("SELECTED_ATTRIBUTE")) {
                        condition = GetTextParams + "SELECTED_ATTRIBUTE" + "&productname=" + params[0] + "&categoryname=" + params[1] + "&attribute=" + params[2];

                    } else condition = GetTextParams + condition;

                } else if (nametable.equals("ocproductreview.php")) {
                    // Reviews can be filtered by product id or customer id, each read from
                    // params[0].
                    if (!condition.equals("ALL")) {
                        if (withparams.equals("SELECTED_PRODUCT")) {
                            condition = GetTextParams + "SELECTED_PRODUCT" + "&productid=" + params[0];
                        } else if (withparams.equals("SELECTED_CUSTOMER")) {
                            condition = GetTextParams + "SELECTED_CUSTOMER" + "&customerid=" + params[0];
                        } else condition = GetTextParams + condition;
                    } else condition = GetTextParams + condition;

                } else condition = GetTextParams + condition;


                // Example: with the first argument "ALL", WEB_URL becomes the address followed by
                // "?params=ALL". The value is kept in a field, so it still reflects the last
                // request after the task ends.
                WEB_URL = address + condition;
                // A blocking call is acceptable here because doInBackground runs on a worker
                // thread.
                String response = Utils.downloadData(WEB_URL, null);

                // The parsers only ever receive the text returned by Utils.decryptBase64, never
                // the raw download.
                return Utils.decryptBase64(response);
            } catch (final Exception e) {
                // Every failure lands here: network errors, a params array too short for the
                // chosen mode, or an encoding exception. The message is shown as a short toast,
                // and the "null" string returned is handled in onPostExecute like an empty result.
                e.printStackTrace();
                Utils.somethingHappened(c, e.getMessage(), MdlField.TOASTLENGTSHORT);
                return "null";
            }

        } //end of dobackground

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Dismissed before any branch, so every outcome, including the early return below,
            // closes the dialog.
            customProgressDialog.dismiss();

            // A Java null, unlike the "null" string, returns without drawing anything, so the list
            // keeps whatever adapter it already had.
            if (s == null) {
                return;
            }

            // Any other reply goes to a parser chosen by nametable. A nametable missing from this
            // chain is downloaded but never shown.
            if (!s.equals("null")) {
                if (nametable.equals("customer.php")) {
                    JSONCustomer parsed = new JSONCustomer(c, s, recyclerView, withparams);
                    // Export or Parsing is chosen per call; the same parsed data serves both.
                    if (isExport) {
                        parsed.Export();
                    } else parsed.Parsing();
                } else if (nametable.equals("customer_dtl.php")) {
                    JSONCustomerDetails parsed = new JSONCustomerDetails(c, s, recyclerView);
                    parsed.Parsing();

                } else if (nametable.equals("distributor.php")) {
                    JSONDistributor parsed = new JSONDistributor(c, s, recyclerView, withparams);
                    if (isExport) {
                        parsed.Export();
                    } else parsed.Parsing();
                } else if (nametable.equals("distributor_dtl.php")) {
                    JSONDistributorDetails parsed = new JSONDistributorDetails(c, s, recyclerView);
                    parsed.Parsing();

                } else if (nametable.equals("maindistributor.php")) {
                    JSONMainDistributor parsed = new JSONMainDistributor(c, s, recyclerView, withparams);
                    parsed.Parsing();

                } else if (nametable.equals("maindistributor_dtl.php")) {
                    JSONMainDistributorDetails parsed = new JSONMainDistributorDetails(c, s, recyclerView);
                    parsed.Parsing();

                } else if (nametable.equals("users.php")) {
                    // The user parser is the only one that also receives withemail.
                    JSONUser parsed = new JSONUser(c, s, recyclerView, withparams, withemail);
                    parsed.Parsing();

                } else if (nametable.equals("complaint.php")) {

                    // Collapses all twelve status, search and date modes into SELECTED_FILTER, so
                    // JSONComplaint sees a single filtered-list mode. The field itself is
                    // overwritten. A later CheckingToken call on this instance would therefore
                    // build the fallback query from the first argument.
                    if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYSTATUS) || withparams.equals(MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYSTATUS) || withparams.equals(MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSTATUS) || withparams.equals(MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSTATUS) || withparams.equals(MdlField.SELECTED_COMPLAINT_BYSEARCH) || withparams.equals(MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYSEARCH) || withparams.equals(MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSEARCH) || withparams.equals(MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSEARCH) || withparams.equals(MdlField.SELECTED_COMPLAINT_BYDATE) || withparams.equals(MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYDATE) || withparams.equals(MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYDATE) || withparams.equals(MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYDATE)) {
                        withparams = "SELECTED_FILTER";
                    }

                    JSONComplaint parsed = new JSONComplaint(c, s, recyclerView, withparams);
                    if (isExport) {
                        parsed.Export();
                    } else parsed.Parsing();

                } else if (nametable.equals("solvecomplaint.php")) {

                    // Same twelve-mode check as for complaints, including modes that
                    // solvecomplaint.php's query builder does not handle. It overwrites the field
                    // in the same way.
                    if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYSTATUS) || withparams.equals(MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYSTATUS) || withparams.equals(MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSTATUS) || withparams.equals(MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSTATUS) || withparams.equals(MdlField.SELECTED_COMPLAINT_BYSEARCH) || withparams.equals(MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYSEARCH) || withparams.equals(MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSEARCH) || withparams.equals(MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSEARCH) || withparams.equals(MdlField.SELECTED_COMPLAINT_BYDATE) || withparams.equals(MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYDATE) || withparams.equals(MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYDATE) || withparams.equals(MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYDATE)) {
                        withparams = "SELECTED_FILTER";
                    }

                    JSONSolveComplaint parsed = new JSONSolveComplaint(c, s, recyclerView, withparams);
                    if (isExport) {
                        parsed.Export();
                    } else parsed.Parsing();

                } else if (nametable.equals("service.php")) {

                    // Same collapse for service data before JSONService receives the mode.
                    if (withparams.equals(MdlField.SELECTED_COMPLAINT_BYSTATUS) || withparams.equals(MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYSTATUS) || withparams.equals(MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSTATUS) || withparams.equals(MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSTATUS) || withparams.equals(MdlField.SELECTED_COMPLAINT_BYSEARCH) || withparams.equals(MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYSEARCH) || withparams.equals(MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSEARCH) || withparams.equals(MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSEARCH) || withparams.equals(MdlField.SELECTED_COMPLAINT_BYDATE) || withparams.equals(MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYDATE) || withparams.equals(MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYDATE) || withparams.equals(MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYDATE)) {
                        withparams = "SELECTED_FILTER";
                    }

                    JSONService parsed = new JSONService(c, s, recyclerView, withparams);
                    if (isExport) {
                        parsed.Export();
                    } else parsed.Parsing();

                } else if (nametable.equals("service_dtl.php")) {
                    JSONServiceDetails parsed = new JSONServiceDetails(c, s, recyclerView);
                    parsed.Parsing();

                } else if (nametable.equals("gallery.php") || nametable.equals("gallery_solve.php") || nametable.equals("service_gallery.php")) {
                    // The three gallery scripts share one parser, which is given nametable so it
                    // can tell them apart.
                    JSONGallery parsed = new JSONGallery(c, s, recyclerView, nametable);
                    parsed.Parsing();

                } else if (nametable.equals("info_maintenance.php")) {
                    JSONInfoMaintenance parsed = new JSONInfoMaintenance(c, s, recyclerView, withparams);
                    parsed.Parsing();

                } else if (nametable.equals("comments.php") || nametable.equals("service_comments.php")) {
                    // Both comment scripts use JSONComments and pass nametable in the same way.
                    JSONComments parsed = new JSONComments(c, s, recyclerView, nametable);
                    parsed.Parsing();

                } else if (nametable.equals("deletefile.php")) {

                    // Success is recognised only by this exact decoded text. Any other reply shows
                    // the failure toast and leaves the repositories and the list untouched.
                    if (s.equals("File has been deleted")) {
                        // DATAQUERY is a static list on MdlField shared by every caller. Clearing
                        // it first means the post below carries only this delete statement.
                        MdlField.DATAQUERY.clear();

                        // Here withparams names the gallery script. condition1 (params[1])
                        // identifies the record for the repository, and condition2 (params[2]) is
                        // the argument used to reload the gallery afterwards.
                        if (withparams.equals("gallery.php")) {
                            //delete the gallery
                            ComplaintGalleryRepository repository = new ComplaintGalleryRepository(condition1);
                            // Delete returns a statement string that is queued in DATAQUERY and
                            // sent to post.php.
                            String details = repository.Delete();
                            MdlField.DATAQUERY.add(details);

                            // Posts the queued statement with code 2. A VolleyDownloader for
                            // gallery.php is then started through its own CheckingToken, reloading
                            // the same list with condition2 as its argument.
                            VolleyExecute post = new VolleyExecute(c, MdlField.URL_SERVER + "post.php", 2, false);
                            post.execute(MdlField.DATAQUERY);

                            //Sync Complaint Gallery
                            downloader = new VolleyDownloader(c, MdlField.URL_SERVER + "gallery.php", recyclerView, "gallery.php", "", false, condition2);
                            downloader.CheckingToken();

                        } else if (withparams.equals("service_gallery.php")) {
                            // Same three steps for the service gallery: queue the repository's
                            // delete statement, post it, then reload service_gallery.php.
                            ServiceGalleryRepository repositorysg = new ServiceGalleryRepository(condition1);
                            String detailssg = repositorysg.Delete();
                            MdlField.DATAQUERY.add(detailssg);

                            VolleyExecute post = new VolleyExecute(c, MdlField.URL_SERVER + "post.php", 2, false);
                            post.execute(MdlField.DATAQUERY);

                            downloader = new VolleyDownloader(c, MdlField.URL_SERVER + "service_gallery.php", recyclerView, "service_gallery.php", "", false, condition2);
                            downloader.CheckingToken();

                        } else {
                            // Any other withparams value, not only "gallery_solve.php", deletes
                            // through GallerySolveRepository and reloads gallery_solve.php.
                            GallerySolveRepository repository2 = new GallerySolveRepository(condition1);
                            String details2 = repository2.Delete();
                            MdlField.DATAQUERY.add(details2);

                            VolleyExecute post = new VolleyExecute(c, MdlField.URL_SERVER + "post.php", 2, false);
                            post.execute(MdlField.DATAQUERY);

                            downloader = new VolleyDownloader(c, MdlField.URL_SERVER + "gallery_solve.php", recyclerView, "gallery_solve.php", "", false, condition2);
                            downloader.CheckingToken();
                        }

                        // One toast covers the delete whichever gallery it came from.
                        Utils.somethingHappened(c, c.getString(R.string.filedeleted), MdlField.TOASTLENGTSHORT);

                    } else {
                        Utils.somethingHappened(c, c.getString(R.string.faildeleted), MdlField.TOASTLENGTSHORT);
                    }

                } else if (nametable.equals("pic.php")) {
                    JSONPic parsed = new JSONPic(c, s, recyclerView, withparams);
                    parsed.Parsing();

                } else if (nametable.equals("account.php")) {
                    JSONAccount parsed = new JSONAccount(c, s, recyclerView, withparams);
                    parsed.Parsing();

                } else if (nametable.equals("shipment.php")) {
                    // condition3 is the detail flag saved while building a filtered shipment
                    // query. For an "ALL" query it keeps its earlier value, which is null on a
                    // fresh instance.
                    JSONShipment parsed = new JSONShipment(c, s, recyclerView, withparams,condition3);
                    if (isExport) {
                        parsed.Export();
                    } else parsed.Parsing();

                } else if (nametable.equals("shipmentdetails.php")) {
                    JSONShipmentDetails parsed = new JSONShipmentDetails(c, s, recyclerView, withparams);
                    parsed.Parsing();

                } else if (nametable.equals("product.php")) {
                    JSONProduct parsed = new JSONProduct(c, s, recyclerView, withparams);
                    parsed.Parsing();

                } else if (nametable.equals("productdetail.php")) {
                    JSONProductDetails parsed = new JSONProductDetails(c, s, recyclerView, withparams);
                    parsed.Parsing();

                } else if (nametable.equals("ocproduct.php")) {
                    // The product catalogue parser supports both rendering and export.
                    JSONOcProduct parsed = new JSONOcProduct(c, s, recyclerView, withparams);

                    if (isExport) {
                        parsed.Export();
                    } else parsed.Parsing();

                } else if (nametable.equals("ocproductreview.php")) {
                    JSONOcProductReview parsed = new JSONOcProductReview(c, s, recyclerView, withparams);
                    parsed.Parsing();

                } else if (nametable.equals("ocproductattribute.php")) {
                    JSONOcProductAttribute parsed = new JSONOcProductAttribute(c, s, recyclerView, withparams);
                    parsed.Parsing();

                }
            } else {
                // The "null" string, whether the decoded server reply or the value returned from
                // the catch block, shows a placeholder row instead of data.
                GetDataEmpty();
            }

        } //end of onPostExecute
    }

    //when data is empty
    private void GetDataEmpty() {
        // Builds a list holding exactly one DataEmptyModel, so the empty state still goes through
        // the RecyclerView.
        ArrayList<DataEmptyModel> arrayGeneral = new ArrayList<>();
        DataEmptyModel dataEmptyModel;

        // The title is chosen by exact nametable match, and the second string is always
        // pleaseadddata. Example: "pic.php" gives staffnotfound. A script not listed here, such as
        // "shipment.php", falls through to datanotfound.
        switch (nametable) {
            case "pic.php":
                dataEmptyModel = new DataEmptyModel(c.getString(R.string.staffnotfound), c.getString(R.string.pleaseadddata));
                break;
            case "service_dtl.php":
                dataEmptyModel = new DataEmptyModel(c.getString(R.string.partnotfound), c.getString(R.string.pleaseadddata));
                break;
            case "complaint.php":
                dataEmptyModel = new DataEmptyModel(c.getString(R.string.complaintnotfound), c.getString(R.string.pleaseadddata));
                break;
            case "service.php":
                dataEmptyModel = new DataEmptyModel(c.getString(R.string.dataservicenotfound), c.getString(R.string.pleaseadddata));
                break;
            case "solvecomplaint.php":
                dataEmptyModel = new DataEmptyModel(c.getString(R.string.handlingnotfound), c.getString(R.string.pleaseadddata));
                break;
            case "customer.php":
                dataEmptyModel = new DataEmptyModel(c.getString(R.string.customernotfound), c.getString(R.string.pleaseadddata));
                break;
            case "customer_dtl.php":
                dataEmptyModel = new DataEmptyModel(c.getString(R.string.cpnotfound), c.getString(R.string.pleaseadddata));
                break;
            case "distributor.php":
                dataEmptyModel = new DataEmptyModel(c.getString(R.string.resellernotfound), c.getString(R.string.pleaseadddata));
                break;
            case "distributor_dtl.php":
                dataEmptyModel = new DataEmptyModel(c.getString(R.string.cpnotfound), c.getString(R.string.pleaseadddata));
                break;
            case "users.php":
                dataEmptyModel = new DataEmptyModel(c.getString(R.string.usernotfound), c.getString(R.string.pleaseadddata));
                break;
            case "maindistributor.php":
                dataEmptyModel = new DataEmptyModel(c.getString(R.string.maindistributornotfound), c.getString(R.string.pleaseadddata));
                break;
            case "maindistributor_dtl.php":
                dataEmptyModel = new DataEmptyModel(c.getString(R.string.cpnotfound), c.getString(R.string.pleaseadddata));
                break;
            case "product.php":
                dataEmptyModel = new DataEmptyModel(c.getString(R.string.partnotfound), c.getString(R.string.pleaseadddata));
                break;
            case "info_maintenance.php":
                dataEmptyModel = new DataEmptyModel(c.getString(R.string.notifnotfound), c.getString(R.string.pleaseadddata));
                break;
            case "productdetail.php":
                dataEmptyModel = new DataEmptyModel(c.getString(R.string.partnotfound), c.getString(R.string.pleaseadddata));
                break;
            case "comments.php":
                dataEmptyModel = new DataEmptyModel(c.getString(R.string.commentsrnotfound), c.getString(R.string.pleaseadddata));
                break;
            case "service_comments.php":
                dataEmptyModel = new DataEmptyModel(c.getString(R.string.commentsrnotfound), c.getString(R.string.pleaseadddata));
                break;
            // The three gallery scripts share one message.
            case "gallery.php":
            case "gallery_solve.php":
            case "service_gallery.php":
                dataEmptyModel = new DataEmptyModel(c.getString(R.string.gallernotfound), c.getString(R.string.pleaseadddata));
                break;
            case "account.php":
                dataEmptyModel = new DataEmptyModel(c.getString(R.string.accountnotfound), c.getString(R.string.pleaseadddata));
                break;
            default:
                dataEmptyModel = new DataEmptyModel(c.getString(R.string.datanotfound), c.getString(R.string.pleaseadddata));
                break;
        }

        arrayGeneral.add(dataEmptyModel);
        // Setting a new adapter replaces whatever list was shown before. nametable is passed along
        // to DataEmptyAdapter as well.
        mAdapter = new DataEmptyAdapter(c, arrayGeneral, nametable);
        recyclerView.setAdapter(mAdapter);
    }

}
