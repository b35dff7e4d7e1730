/*
 * Downloads data from a server script and writes it to a CSV file on external storage. A caller
 * builds the object with a base address, a script name, a mode key and positional values, then
 * calls CheckingToken. CheckingToken starts a token task, and its callback either runs the token
 * check again or launches AllowedAccess with the stored values. AllowedAccess shows a progress
 * dialog and builds a "?params=" query from the script name, mode and values. It then downloads
 * and decodes the response and passes it to parse, which writes one semicolon-separated row per
 * JSON object. The query pieces, the full URL, the dialog and the file writer are kept in instance
 * fields that these steps share.
 */
package com.cyvonix.premierone.Connector;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;

import com.cyvonix.premierone.Interface.TaskCompleted;
import com.cyvonix.premierone.Model.AccessTokenModel;
import com.cyvonix.premierone.OAuth2.DownloadToken;
import com.cyvonix.premierone.OAuth2.GetAccessToken;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.SharedPreference.SharedPrefAccessToken;
import com.cyvonix.premierone.Utilities.CustomProgressDialog;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Utils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One object holds one request's setup. Calling CheckingToken again reuses the same address,
 * script, mode and params, and overwrites the condition fields, WEB_URL, the dialog field and
 * writer.
 */
public class DownloaderExport {

    /**
     * Prefix for every query that doInBackground builds. Each branch starts condition with it, so
     * the final URL is always address followed directly by "?params=".
     */
    String GetTextParams = "?params=";
    /**
     * Created in onPreExecute and dismissed in onPostExecute of an AllowedAccess run. It is a
     * field because those two callbacks share no local variables.
     */
    CustomProgressDialog customProgressDialog;

    /**
     * Used for shared preferences, both token tasks, the progress dialog, the
     * Utils.somethingHappened calls and string resources.
     */
    Context c;
    /**
     * Full request URL of the latest run: address plus the built query. It is overwritten on each
     * run.
     */
    String WEB_URL;
    /**
     * Base URL that the query is appended to with no separator. Any path must already be part of
     * it, and an address that already holds a query string would end up with two '?' characters.
     */
    String address;
    /**
     * Starts as params[0], and the "ALL" checks read it in that state. Each branch then replaces
     * it with the complete query string.
     */
    String condition;

    /**
     * Copies of params[0], params[1] and params[2] that branches take before joining them into
     * condition.
     */
    String condition1;
    String condition2;
    String condition3;

    Boolean withemail;
    /**
     * Positional values from the constructor. AllowedAccess.execute receives this same array, so
     * their order must match the slots (0, 1, 2) that the chosen mode reads.
     */
    String[] params;
    /**
     * Script name, compared with exact, case-sensitive equals to choose the query layout. A name
     * that matches no branch gets "?params=" + params[0].
     */
    String nametable;
    /**
     * Mode key, compared with MdlField constants or literals inside a script branch. It is only
     * read when params[0] is not exactly "ALL".
     */
    String withparams;

    /**
     * Open CSV writer during parse. It is a field so the JSONException handler can flush and close
     * a file opened earlier in the same try block.
     */
    FileWriter writer;

    /**
     * Only stores the inputs; no network or file work starts until CheckingToken. With empty
     * varargs, doInBackground throws at params[0], and the run ends with the result "null" and the
     * not-found message.
     */
    public DownloaderExport(Context c, String address, String nametable,String withparams, String... params) {
        this.c = c;
        this.address = address;
        this.nametable = nametable;
        this.withparams = withparams;
        this.params = params;

    }

    /**
     * Callback shared by both token tasks. Id 0 with a true response runs CheckingToken again. Id
     * 1 with a true response starts the download. A false response or any other id ends the chain
     * quietly, with no dialog and no message.
     */
    TaskCompleted taskCompleted = new TaskCompleted() {
        @Override
        public void onTaskComplete(int idtask, Boolean response) {
            if (idtask == 0 && response) {
                CheckingToken();
            }
            else if (idtask == 1 && response) {
                // A new AllowedAccess is made for each start because an AsyncTask instance can
                // execute only once. The constructor's params become doInBackground's params.
                new AllowedAccess().execute(params);
            }

        }
    };

    /**
     * Chooses the token task from what is stored. A non-empty access token goes to GetAccessToken;
     * an empty or null one goes to DownloadToken. Both report back through taskCompleted, which
     * decides whether to check again or to download.
     */
    public void CheckingToken() {
        AccessTokenModel access_token;
        access_token = SharedPrefAccessToken.getInstance(c).getOauthAccessToken();
        if (!TextUtils.isEmpty(access_token.getAccesstoken())) {
            GetAccessToken getAccessToken = new GetAccessToken(c);
            // listener first asynctask
            getAccessToken.setOnResultListener(taskCompleted);
            getAccessToken.execute(access_token.getAccesstoken());
        }
        else{
            DownloadToken downloadtoken = new DownloadToken(c);
            downloadtoken.setOnResultListener(taskCompleted);
            // The login name and password come from MdlField constants, not from the stored token
            // model.
            downloadtoken.execute(MdlField.LOGIN_NAME,MdlField.LOGIN_PASS);
        }
    }



    /**
     * Runs one request. It shows the dialog on the UI thread, builds the URL and downloads in the
     * background, then dismisses the dialog. After that it either writes the CSV or shows a
     * not-found message. Its result is the decoded body, or the string "null" when any step
     * throws.
     */
    private class AllowedAccess extends AsyncTask<String, Integer, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A new dialog is made for each run, so the field holds the dialog of the run that
            // opened it most recently.
            customProgressDialog = new CustomProgressDialog(c, R.drawable.loadingicon);
            customProgressDialog.show();
        }

        /**
         * Here params is the array passed to execute, which is the constructor's array; it hides
         * the field of the same name. The method fills condition, then WEB_URL, then downloads and
         * decodes.
         */
        @Override
        protected String doInBackground(String... params) {
            String result = null;
            try {


                // params[0] serves both as the "ALL" marker and as the first positional value. If
                // params is empty, this line throws and the catch below returns "null".
                condition = params[0];


                // The script branches differ only in which mode keys they know. In every branch
                // except deletefile.php, params[0] equal to "ALL" gives "?params=ALL", and an
                // unknown mode gives "?params=" + params[0].
                if (nametable.equals("customer.php")) {
                    // This is an exact match on "ALL". A value such as "all" or "ALL " counts as a
                    // real value and goes through the mode checks.
                    if (!condition.equals("ALL")) {

                        // Example: mode JOIN_MAINDISTRIBUTOR with params {"42"} gives "?params=" +
                        // the constant's text + "&id=42".
                        if(withparams.equals(MdlField.JOIN_MAINDISTRIBUTOR)){
                            condition = GetTextParams + MdlField.JOIN_MAINDISTRIBUTOR + "&id=" + params[0];

                        }else if(withparams.equals(MdlField.JOIN_DISTRIBUTOR)){
                            condition = GetTextParams + MdlField.JOIN_DISTRIBUTOR + "&id=" + params[0];

                        }else{
                            // For an unmatched mode, the raw first value becomes the whole params
                            // value.
                            condition = GetTextParams + condition;
                        }


                    } else {
                        condition = GetTextParams + condition;
                    }
                }else if (nametable.equals("customer_dtl.php")) {
                    // Both arms build the same string, so for this script withparams has no
                    // effect. Example: params {"15"} gives "?params=15", and {"ALL"} gives
                    // "?params=ALL".
                    if (!condition.equals("ALL")) {

                        condition = GetTextParams + condition;

                    } else {
                        condition = GetTextParams + condition;
                    }
                }else if (nametable.equals("distributor.php")) {
                    if (!condition.equals("ALL")) {

                        // Only JOIN_MAINDISTRIBUTOR is known for this script; every other mode
                        // sends the raw first value.
                        if(withparams.equals(MdlField.JOIN_MAINDISTRIBUTOR)) {
                            condition = GetTextParams + MdlField.JOIN_MAINDISTRIBUTOR + "&id=" + params[0];
                        }else{
                            condition = GetTextParams + condition;
                        }

                    } else {
                        condition = GetTextParams + condition;
                    }
                }else if (nametable.equals("distributor_dtl.php")) {
                    if (!condition.equals("ALL")) {

                        condition = GetTextParams + condition;

                    } else {
                        condition = GetTextParams + condition;
                    }
                }else if (nametable.equals("maindistributor.php")) {
                    if (!condition.equals("ALL")) {

                        condition = GetTextParams + condition;

                    } else {
                        condition = GetTextParams + condition;
                    }
                }else if (nametable.equals("maindistributor_dtl.php")) {
                    if (!condition.equals("ALL")) {

                        condition = GetTextParams + condition;

                    } else {
                        condition = GetTextParams + condition;
                    }
                }else if (nametable.equals("complaint.php")) {

                    if (!condition.equals("ALL")) {

                        // Complaint modes read up to three positional values. A mode that needs
                        // params[1] or params[2] throws when fewer are passed, and the catch turns
                        // that into "null". Only SELECTED_COMPLAINT_BYDATE URL-encodes its values;
                        // the others are joined as given.
                        if(withparams.equals(MdlField.SELECTED_COMPLAINT_BYCUSTOMER)){
                            //0 customer id
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYCUSTOMER +"&customerid=" + params[0];

                        }else if(withparams.equals(MdlField.SELECTED_COMPLAINT_DTL_BYCUSTOMER)){
                            //0 ticket id
                            //1 customer id
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_DTL_BYCUSTOMER +"&ticketid=" + params[0]+ "&customerid=" + params[1];

                        }else if(withparams.equals(MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR)) {
                            //0 distributor id
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR + "&distributorid=" + params[0];

                        }else if(withparams.equals(MdlField.SELECTED_COMPLAINT_DTL_BYDISTRIBUTOR)){
                            //0 ticket id
                            //1 distributor id
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_DTL_BYDISTRIBUTOR +"&ticketid=" + params[0]+ "&distributorid=" + params[1];

                        }else if(withparams.equals(MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR)) {
                            //0 main distributor id
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR + "&maindistributorid=" + params[0];

                        }else if(withparams.equals(MdlField.SELECTED_COMPLAINT_DTL_BYMAINDISTRIBUTOR)){
                            //0 ticket id
                            //1 main distributor id
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_DTL_BYMAINDISTRIBUTOR +"&ticketid=" + params[0]+ "&maindistributorid=" + params[1];

                        }else if(withparams.equals(MdlField.SELECTED_COMPLAINT_BYSTATUS)){
                            //0 status
                            condition1 = params[0];
                            // Example: params {"2"} gives "?params=" + the
                            // SELECTED_COMPLAINT_BYSTATUS text + "&status=2". A status of exactly
                            // "ALL" never reaches here, because the outer check catches it first.
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYSTATUS + "&status=" + condition1;

                        }else if(withparams.equals(MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYSTATUS)){
                            //0 customer id
                            //1 status
                            condition1 = params[0];
                            condition2 = params[1];
                            // Two-value modes put the id first and the status second, matching
                            // params[0] and params[1].
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYSTATUS + "&customerid=" + condition1 + "&status=" + condition2;

                        }else if(withparams.equals(MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSTATUS)){
                            //0 distributor id
                            //1 status
                            condition1 = params[0];
                            condition2 = params[1];
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSTATUS + "&distributorid=" + condition1 + "&status=" + condition2;

                        }else if(withparams.equals(MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSTATUS)){
                            //0 main distributor id
                            //1 status
                            condition1 = params[0];
                            condition2 = params[1];
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSTATUS + "&maindistributorid=" + condition1 + "&status=" + condition2;

                        }else if(withparams.equals(MdlField.SELECTED_COMPLAINT_BYSEARCH)){
                            //0 keyword
                            condition1 = params[0];
                            // The search mode sends the keyword alone as the params value, with no
                            // mode key and no &keyword= part. On the wire it therefore looks the
                            // same as the unknown-mode fallback.
                            condition = GetTextParams + condition1;

                        }else if(withparams.equals(MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYSEARCH)){
                            //0 customer id
                            //1 keyword
                            condition1 = params[0];
                            condition2 = params[1];
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYSEARCH + "&customerid=" + condition1 + "&keyword=" + condition2;

                        }else if(withparams.equals(MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSEARCH)){
                            //0 distributor id
                            //1 keyword
                            condition1 = params[0];
                            condition2 = params[1];
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSEARCH + "&distributorid=" + condition1 + "&keyword=" + condition2;

                        }else if(withparams.equals(MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSEARCH)){
                            //0 main distributor id
                            //1 keyword
                            condition1 = params[0];
                            condition2 = params[1];
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSEARCH + "&maindistributorid=" + condition1 + "&keyword=" + condition2;

                        }else if(withparams.equals(MdlField.SELECTED_COMPLAINT_BYDATE)){
                            //0 date from
                            //1 date through
                            condition1 = params[0];
                            condition2 = params[1];
                            // Example: params {"A", "B"} gives "?params=" + key +
                            // "&datefrom=A&datethrough=B". Values are URL-encoded before they are
                            // joined.
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYDATE + "&datefrom=" + URLEncoder.encode(condition1, "UTF-8") + "&datethrough=" + URLEncoder.encode(condition2, "UTF-8");

                        }else if(withparams.equals(MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYDATE)){
                            //0 customer id
                            //1 date from
                            //2 date through
                            condition1 = params[0];
                            condition2 = params[1];
                            condition3 = params[2];
                            // Example: params {"9", "A", "B"} gives
                            // "&customerid=9&datefrom=A&datethrough=B" after the mode key. The
                            // dates are joined without encoding here.
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYDATE + "&customerid=" + condition1 + "&datefrom=" + condition2 + "&datethrough=" + condition3;

                        }else if(withparams.equals(MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYDATE)){
                            //0 distributor id
                            //1 date from
                            //2 date through
                            condition1 = params[0];
                            condition2 = params[1];
                            condition3 = params[2];
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYDATE + "&distributorid=" + condition1 + "&datefrom=" + condition2 + "&datethrough=" + condition3;

                        }else if(withparams.equals(MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYDATE)){
                            //0 main distributor id
                            //1 date from
                            //2 date through
                            condition1 = params[0];
                            condition2 = params[1];
                            condition3 = params[2];
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYDATE + "&maindistributorid=" + condition1+ "&datefrom=" + condition2 + "&datethrough=" + condition3;

                        }else{
                            condition = GetTextParams + condition;
                        }

                    } else {
                        condition = GetTextParams + condition;
                    }
                }else if (nametable.equals("service.php")) {

                    // Same mode table and query layout as complaint.php, except that
                    // SELECTED_COMPLAINT_BYDATE here joins its dates without URL encoding.
                    if (!condition.equals("ALL")) {

                        if(withparams.equals(MdlField.SELECTED_COMPLAINT_BYCUSTOMER)){
                            //0 customer id
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYCUSTOMER +"&customerid=" + params[0];

                        }else if(withparams.equals(MdlField.SELECTED_COMPLAINT_DTL_BYCUSTOMER)){
                            //0 ticket id
                            //1 customer id
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_DTL_BYCUSTOMER +"&ticketid=" + params[0]+ "&customerid=" + params[1];

                        }else if(withparams.equals(MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR)) {
                            //0 distributor id
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR + "&distributorid=" + params[0];

                        }else if(withparams.equals(MdlField.SELECTED_COMPLAINT_DTL_BYDISTRIBUTOR)){
                            //0 ticket id
                            //1 distributor id
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_DTL_BYDISTRIBUTOR +"&ticketid=" + params[0]+ "&distributorid=" + params[1];

                        }else if(withparams.equals(MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR)) {
                            //0 main distributor id
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR + "&maindistributorid=" + params[0];

                        }else if(withparams.equals(MdlField.SELECTED_COMPLAINT_DTL_BYMAINDISTRIBUTOR)){
                            //0 ticket id
                            //1 main distributor id
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_DTL_BYMAINDISTRIBUTOR +"&ticketid=" + params[0]+ "&maindistributorid=" + params[1];

                        }else if(withparams.equals(MdlField.SELECTED_COMPLAINT_BYSTATUS)){
                            //0 status
                            condition1 = params[0];
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYSTATUS + "&status=" + condition1;

                        }else if(withparams.equals(MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYSTATUS)){
                            //0 customer id
                            //1 status
                            condition1 = params[0];
                            condition2 = params[1];
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYSTATUS + "&customerid=" + condition1 + "&status=" + condition2;

                        }else if(withparams.equals(MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSTATUS)){
                            //0 distributor id
                            //1 status
                            condition1 = params[0];
                            condition2 = params[1];
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSTATUS + "&distributorid=" + condition1 + "&status=" + condition2;

                        }else if(withparams.equals(MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSTATUS)){
                            //0 main distributor id
                            //1 status
                            condition1 = params[0];
                            condition2 = params[1];
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSTATUS + "&maindistributorid=" + condition1 + "&status=" + condition2;

                        }else if(withparams.equals(MdlField.SELECTED_COMPLAINT_BYSEARCH)){
                            //0 keyword
                            condition1 = params[0];
                            // As in complaint.php, the keyword alone becomes the params value.
                            condition = GetTextParams + condition1;

                        }else if(withparams.equals(MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYSEARCH)){
                            //0 customer id
                            //1 keyword
                            condition1 = params[0];
                            condition2 = params[1];
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYSEARCH + "&customerid=" + condition1 + "&keyword=" + condition2;

                        }else if(withparams.equals(MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSEARCH)){
                            //0 distributor id
                            //1 keyword
                            condition1 = params[0];
                            condition2 = params[1];
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSEARCH + "&distributorid=" + condition1 + "&keyword=" + condition2;

                        }else if(withparams.equals(MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSEARCH)){
                            //0 main distributor id
                            //1 keyword
                            condition1 = params[0];
                            condition2 = params[1];
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSEARCH + "&maindistributorid=" + condition1 + "&keyword=" + condition2;

                        }else if(withparams.equals(MdlField.SELECTED_COMPLAINT_BYDATE)){
                            //0 date from
                            //1 date through
                            condition1 = params[0];
                            condition2 = params[1];
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYDATE + "&datefrom=" + condition1 + "&datethrough=" + condition2;

                        }else if(withparams.equals(MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYDATE)){
                            //0 customer id
                            //1 date from
                            //2 date through
                            condition1 = params[0];
                            condition2 = params[1];
                            condition3 = params[2];
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYDATE + "&customerid=" + condition1 + "&datefrom=" + condition2 + "&datethrough=" + condition3;

                        }else if(withparams.equals(MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYDATE)){
                            //0 distributor id
                            //1 date from
                            //2 date through
                            condition1 = params[0];
                            condition2 = params[1];
                            condition3 = params[2];
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYDATE + "&distributorid=" + condition1+ "&datefrom=" + condition2 + "&datethrough=" + condition3;

                        }else if(withparams.equals(MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYDATE)){
                            //0 main distributor id
                            //1 date from
                            //2 date through
                            condition1 = params[0];
                            condition2 = params[1];
                            condition3 = params[2];
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYDATE + "&maindistributorid=" + condition1+ "&datefrom=" + condition2 + "&datethrough=" + condition3;

                        }else{
                            condition = GetTextParams + condition;
                        }

                    } else {
                        condition = GetTextParams + condition;
                    }
                }else if (nametable.equals("solvecomplaint.php")) {

                    // Knows only part of the complaint modes, plus
                    // JOIN_COMPLAINT_BYMAINDISTRIBUTOR. Any other mode falls back to the raw first
                    // value.
                    if (!condition.equals("ALL")) {

                        if(withparams.equals(MdlField.JOIN_COMPLAINT_BYMAINDISTRIBUTOR)){
                            //0 main distributor id
                            condition = GetTextParams + MdlField.JOIN_COMPLAINT_BYMAINDISTRIBUTOR + "&maindistributorid=" + params[0];

                        }else if(withparams.equals(MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSTATUS)){
                            //0 main distributor id
                            //1 status
                            condition1 = params[0];
                            condition2 = params[1];
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSTATUS + "&maindistributorid=" + condition1 + "&status=" + condition2;

                        }else if(withparams.equals(MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSEARCH)){
                            //0 main distributor id
                            //1 keyword
                            condition1 = params[0];
                            condition2 = params[1];
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSEARCH + "&maindistributorid=" + condition1 + "&keyword=" + condition2;

                        }else if(withparams.equals(MdlField.SELECTED_COMPLAINT_BYDATE)){
                            //0 date from
                            //1 date through
                            condition1 = params[0];
                            condition2 = params[1];
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYDATE + "&datefrom=" + condition1 + "&datethrough=" + condition2;

                        }else if(withparams.equals(MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYDATE)){
                            //0 main distributor id
                            //1 date from
                            //2 date through
                            condition1 = params[0];
                            condition2 = params[1];
                            condition3 = params[2];
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYDATE + "&maindistributorid=" + condition1+ "&datefrom=" + condition2 + "&datethrough=" + condition3;

                        }else{
                            condition = GetTextParams + condition;
                        }

                    } else {
                        condition = GetTextParams + condition;
                    }
                }else if (nametable.equals("info_maintenance.php")) {
                    if (!condition.equals("ALL")) {

                        // Notification modes: one-value modes read params[0], two-value modes read
                        // params[0] and params[1], and SELECTED_NOTIF_PERIODE_BYMAINDISTRIBUTOR
                        // reads params[0] through params[2].
                        if(withparams.equals(MdlField.SELECTED_NOTIF_ACTIVE)){
                            //0 main distributor id
                            condition = GetTextParams + MdlField.SELECTED_NOTIF_ACTIVE + "&maindistributorid=" + params[0];

                        }else if(withparams.equals(MdlField.SELECTED_NOTIF_PLANNING_BYMAINDISTRIBUTOR)){
                            //0 main distributor id
                            condition1 = params[0];
                            condition = GetTextParams + MdlField.SELECTED_NOTIF_PLANNING_BYMAINDISTRIBUTOR + "&maindistributorid=" + condition1;

                        }else if(withparams.equals(MdlField.SELECTED_NOTIF_SHIPMENT_BYMAINDISTRIBUTOR)){
                            //0 main distributor id
                            //1 no do
                            condition1 = params[0];
                            condition2 = params[1];
                            // The second value goes out as "&nodo=" after the main distributor id.
                            condition = GetTextParams + MdlField.SELECTED_NOTIF_SHIPMENT_BYMAINDISTRIBUTOR + "&maindistributorid=" + condition1 + "&nodo=" + condition2;

                        }else if(withparams.equals(MdlField.SELECTED_NOTIF_COMPLETED)){
                            //0 done or not
                            condition1 = params[0];
                            // Example: params {"1"} gives "?params=" + the
                            // SELECTED_NOTIF_COMPLETED text + "&isdone=1". The value is passed
                            // through unchanged, in whatever form the caller gives it.
                            condition = GetTextParams + MdlField.SELECTED_NOTIF_COMPLETED + "&isdone=" + condition1;

                        }else if(withparams.equals(MdlField.SELECTED_NOTIF_COMPLETED_BYMAINDISTRIBUTOR)){
                            //0 main distributor id
                            //1 done or not
                            condition1 = params[0];
                            condition2 = params[1];
                            condition = GetTextParams + MdlField.SELECTED_NOTIF_COMPLETED_BYMAINDISTRIBUTOR + "&maindistributorid=" + condition1 + "&isdone=" + condition2;

                        }else if(withparams.equals(MdlField.SELECTED_NOTIF_PERIODE)){
                            //0 date from
                            //1 date through
                            condition1 = params[0];
                            condition2 = params[1];
                            condition = GetTextParams + MdlField.SELECTED_NOTIF_PERIODE + "&datefrom=" + condition1 + "&datethrough=" + condition2;

                        }else if(withparams.equals(MdlField.SELECTED_NOTIF_PERIODE_BYMAINDISTRIBUTOR)){
                            //0 main distributor id
                            //1 date from
                            //2 date through
                            condition1 = params[0];
                            condition2 = params[1];
                            condition3 = params[2];
                            condition = GetTextParams + MdlField.SELECTED_NOTIF_PERIODE_BYMAINDISTRIBUTOR + "&maindistributorid=" + condition1+ "&datefrom=" + condition2 + "&datethrough=" + condition3;

                        }else{
                            condition = GetTextParams + condition;
                        }

                    } else {
                        condition = GetTextParams + condition;
                    }
                }else if (nametable.equals("deletefile.php")) {

                    // No "ALL" check applies to this script. params[0] is treated as a file URL,
                    // and String.replace removes every occurrence of MdlField.URL_SERVER to leave
                    // a path. Example: URL_SERVER + "up/a.jpg" is sent as "?params=./up/a.jpg".
                    String temporary = condition.replace(MdlField.URL_SERVER,"");

                    // These reads need at least three values. With fewer, the exception is caught
                    // and the run ends with "null" before any request is made.
                    condition1 = params[1];
                    condition2 = params[2];


                    condition = GetTextParams + "./" + temporary;

                } else if(nametable.equals("product.php")) {

                    if (!condition.equals("ALL")) {

                        // The mode key is the literal "SELECTED_STATUS", not an MdlField constant.
                        // Example: params {"1"} gives "?params=SELECTED_STATUS&status=1".
                        if(withparams.equals("SELECTED_STATUS")){
                            //0 status
                            condition = GetTextParams + "SELECTED_STATUS&status=" + params[0];

                        }else{
                            condition = GetTextParams + condition;
                        }

                    } else {
                        condition = GetTextParams + condition;
                    }
                } else if(nametable.equals("productdetail.php")) {

                    if (!condition.equals("ALL")) {

                        // Same layout as product.php, including the literal "SELECTED_STATUS" key.
                        if(withparams.equals("SELECTED_STATUS")){
                            //0 status
                            condition = GetTextParams + "SELECTED_STATUS&status=" + params[0];

                        }else{
                            condition = GetTextParams + condition;
                        }

                    } else {
                        condition = GetTextParams + condition;
                    }
                }else if (nametable.equals("users.php")) {
                    if (!condition.equals("ALL")) {

                        // For this script, SELECTED_COMPLAINT_BYSTATUS sends its value as
                        // "&online=", not "&status=".
                        if(withparams.equals(MdlField.SELECTED_USER_BYPROFILE)){
                            //0 location
                            condition = GetTextParams + MdlField.SELECTED_USER_BYPROFILE + "&location=" + params[0];
                        }else if(withparams.equals(MdlField.SELECTED_COMPLAINT_BYSTATUS)){
                            //0 online/offline
                            condition = GetTextParams + MdlField.SELECTED_COMPLAINT_BYSTATUS + "&online=" + params[0];
                        }else if(withparams.equals(MdlField.SELECTED_USER_SYNERGY)){
                            // Modes without a value send only the key. params[0] must still be
                            // present and not "ALL" to reach this line, but its value is not sent.
                            condition = GetTextParams + MdlField.SELECTED_USER_SYNERGY;
                        } else if(withparams.equals(MdlField.SELECTED_USER_MANUFACTURING)) {
                            condition = GetTextParams + MdlField.SELECTED_USER_MANUFACTURING;
                        }else{
                            condition = GetTextParams + condition;
                        }

                    } else {
                        condition = GetTextParams + condition;
                    }
                }else {
                    // Scripts not listed above, including a name that differs only in case, get
                    // the raw first value.
                    condition = GetTextParams + condition;
                }

                // Example: address "X" and condition "?params=ALL" give "X?params=ALL".
                WEB_URL = address + condition;

                // downloadData is called with null as its second argument, and its body goes
                // through decryptBase64. parse later expects the decoded text to be a JSON array.
                result = Utils.decryptBase64(Utils.downloadData(WEB_URL,null));

            } catch (Exception e) {
                // Any failure while building, downloading or decoding lands here, including a
                // missing positional value or a null nametable or withparams.
                e.printStackTrace();
                // Utils.somethingHappened receives the exception message. onPostExecute then
                // reports the "null" result separately.
                Utils.somethingHappened(c, e.getMessage(), MdlField.TOASTLENGTSHORT);
                // The string "null", not a null reference. onPostExecute shows the not-found
                // message for it, while a real null skips every message.
                result = "null";
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Dismissed before any check, so the dialog closes whether the run produced data,
            // "null" or nothing.
            customProgressDialog.dismiss();

            // A null result can only come from decryptBase64 returning null. It ends the run with
            // no file and no message.
            if (result == null) {
                return;
            }

            // Decoded text that is exactly "null" is handled like a failure and reported as data
            // not found.
            if (!result.equals("null")) {
                // parse runs on the UI thread here, after the dialog is gone, so file writing
                // happens without a progress indicator.
                parse(result);
            } else {
                Utils.somethingHappened(c, c.getString(R.string.datanotfound), MdlField.TOASTLENGTSHORT);
            }
        }
    }

    /**
     * Writes the array as one CSV row per object into a new timestamped file under "Premier One"
     * on external storage. Each object must have all ten fields: getInt and getString throw on a
     * missing key or a wrong type, which stops the loop. Rows already written are then flushed,
     * and the file is closed.
     */
    private void parse(String JSON) {
        try {
            JSONArray jsonarray;
            JSONObject jo;

            // Throws JSONException before any file is created if the text is not a JSON array. The
            // outer catch then closes only whatever writer already holds.
            jsonarray = new JSONArray(JSON);

            // mkdirs creates any missing parent directories too. Its return value is not checked,
            // so a failure shows up as an IOException when the file is opened.
            File rootSD = new File(Environment.getExternalStorageDirectory(), "Premier One");
            if (!rootSD.exists()) {
                rootSD.mkdirs();
            }

            // The name is "distributor", then the text from Utils.getDateTimeIndo, then ".csv".
            // FileWriter creates the file or truncates an existing one of the same name. The
            // prefix and columns stay the same whatever script was queried.
            File csv = new File(rootSD, "distributor" + Utils.getDateTimeIndo() + ".csv");

            // Seven semicolon-separated columns, with one line break per line. Each row below
            // fills them in the same order.
            String header = String.format("%s;%s;%s;%s;%s;%s;%s\n", "Distributor", "Address", "City", "Zip", "Country", "Email", "Call Center");
            try {
                writer = new FileWriter(csv);
                writer.write(header);
            } catch (IOException e) {
                e.printStackTrace();
                // Without an open writer no rows are written, and the JSONException handler is not
                // reached from here.
                return;
            }

            // An empty array leaves a file that holds only the header line.
            for (int i = 0; i < jsonarray.length(); i++) {
                jo = jsonarray.getJSONObject(i);

                int distributorid = jo.getInt("distributorid");
                String distributorname = jo.getString("distributorname");
                int maindistributorid = jo.getInt("maindistributorid");
                String maindistributorname = jo.getString("maindistributorname");
                String address = jo.getString("address");
                String city = jo.getString("city");
                String zip = jo.getString("zip");
                String country = jo.getString("country");
                String distributoremail = jo.getString("distributoremail");
                String callcenter = jo.getString("callcenter");

                // Example: distributorname "D", address "A", city "C", zip "1", country "N", email
                // "e", callcenter "9" give the line "D;A;C;1;N;e;9".
                String line = String.format("%s;%s;%s;%s;%s;%s;%s\n", distributorname, address, city, zip,
                        country, distributoremail, callcenter);

                try {
                    writer.write(line);
                } catch (IOException e) {
                    // A failed row write is printed and the loop moves on to the next object. The
                    // file can therefore miss rows without the caller being told.
                    e.printStackTrace();
                }
            }

            try {
                // Reached when every row parsed; a row that fails to parse is flushed and closed in
                // the catch below.
                writer.flush();
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // writer is null only when this object has never opened a file. Otherwise, the rows
            // written before the failing object stay in the file.
            if (writer != null) {
                try {
                    writer.flush();
                    writer.close();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }
        }
    }
}
