/*
 * Polls the server in the background for a signed-in main distributor and keeps the notification
 * badge in step with the maintenance items returned. onStartCommand schedules two repeating timer
 * tasks. Each task launches a BackgroundTaskNotification with an endpoint name and its query
 * values. doInBackground downloads and decodes the response: maintenance rows are parsed into
 * infoMaintenanceModels, and shipment data is handed to JSONShipment. onPostExecute then reads the
 * shared withTable and the list size to update MdlField.mNotificationsCount, the launcher badge
 * and the menu icon.
 */
package com.cyvonix.premierone.Utilities;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.IBinder;
import android.util.Log;
import android.view.MenuItem;

import com.cyvonix.premierone.Activity.MainActivity;
import com.cyvonix.premierone.BadgeNotification.ShortcutBadger;
import com.cyvonix.premierone.JSONData.JSONShipment;
import com.cyvonix.premierone.Model.InfoMaintenanceModel;
import com.cyvonix.premierone.R;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyService extends Service {

    Context mCcontext;
    /**
     * Filled by parseInfoMaintenance on the background thread and read only for its size in
     * onPostExecute.
     */
    ArrayList<InfoMaintenanceModel> infoMaintenanceModels = new ArrayList<InfoMaintenanceModel>();


    public MyService() {

    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so the service is only started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("DEMO", "Started");
        // Badge count and maintenance reminders of the signed-in main distributor. The two polls run
        // half a period apart because each task keeps its endpoint in the shared withTable.
        if (!polling && (MdlField.MAINDISTRIBUTOR.equals(MdlField.LOGIN_PROFILE) || MdlField.DISTRIBUTORPUSAT.equals(MdlField.LOGIN_PROFILE))) {
            // The flag is set before scheduling so a repeated onStartCommand does not add a second
            // pair of tasks to the same Timer.
            polling = true;
            // For example, with TIME_TO_REFRESH of 60000 ms, maintenance polls run at 0, 60000 and
            // 120000 ms, and shipment polls run at 30000 and 90000 ms.
            tmr.schedule(Poll("info_maintenance.php", String.valueOf(MdlField.MAINDISTRIBUTOR_ID), "0"), 0, MdlField.TIME_TO_REFRESH);
            tmr.schedule(Poll("shipment.php", MdlField.MAINDISTRIBUTOR_NAME), MdlField.TIME_TO_REFRESH / 2, MdlField.TIME_TO_REFRESH);
        }
        // START_STICKY asks the system to recreate the service after it has been killed.
        return Service.START_STICKY;
    }

    Timer tmr = new Timer();
    boolean polling;

    /**
     * Each tick starts a fresh AsyncTask because an AsyncTask instance can be executed only once.
     */
    private TimerTask Poll(final String... args) {
        return new TimerTask() {
            @Override
            public void run() {
                new BackgroundTaskNotification().execute(args);
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (tmr != null) {
            // Cancelling stops both scheduled polls, and nulling the field means a second
            // onDestroy skips the cancel.
            tmr.cancel();
            tmr = null;
        }
    }

    /**
     * This field is static and written by each task in doInBackground; onPostExecute reads it to
     * decide which endpoint a result belongs to.
     */
    static String withTable;

    public class BackgroundTaskNotification extends AsyncTask<String, String, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String... args) {
            withTable = args[0];


            // args[0] selects the endpoint, and any value other than info_maintenance.php takes
            // the shipment branch.
            if (args[0].equals("info_maintenance.php")) {
                //- Get Data
                String Url = "info_maintenance.php?" +
                        "params=" + "SELECTED_NOTIF_READED" +
                        "&maindistributorid=" + args[1] +
                        "&isread=" + args[2];

                // The query carries maindistributorid from args[1] and isread from args[2], which
                // onStartCommand passes as "0"; the response is Base64-decoded before parsing.
                String download = MdlField.URL_SERVER + Url;
                String download_not_zip = Utils.decryptBase64(Utils.downloadData(download, null));

                // A true result means the rows parsed, so onPostExecute takes the count from the
                // list size; false resets the count and badge.
                if (parseInfoMaintenance(download_not_zip))
                    return true;

                return false;
            } else {

                //- Get Data
                String Url = "shipment.php?" +
                        "params=" + "SELECTED_SHIPMENT_BYMAINDISTRIBUTOR" +
                        "&consignee=" + Uri.encode(args[1]);

                // args[1] is the distributor name, so it was passed through Uri.encode before
                // being joined into the query.
                String download = MdlField.URL_SERVER + Url;
                String download_not_zip = Utils.decryptBase64(Utils.downloadData(download, null));
                if (download_not_zip == null) return false;

                JSONShipment data = new JSONShipment(getApplicationContext(), download_not_zip, null, "SELECTED_SHIPMENT_BYMAINDISTRIBUTOR", "false");
                data.Parsing();
                // Both outcomes of this branch return false, so shipment polls never reach the
                // badge-update path.
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            if (aBoolean) {
                if (withTable.equals("info_maintenance.php")) {
                    // Only a change in count touches the badge. If the count was 3 and 5 rows
                    // arrive, it becomes 5 and the launcher badge is set, but the toast shows only
                    // if applyCount returns true.
                    if (MdlField.mNotificationsCount != infoMaintenanceModels.size()) {
                        MdlField.mNotificationsCount = infoMaintenanceModels.size();

                        if (com.cyvonix.premierone.BadgeNotification.ShortcutBadger.applyCount(getApplicationContext(), MdlField.mNotificationsCount))
                            Utils.somethingHappened(getApplicationContext(), getApplicationContext().getString(R.string.youhave) + " " + MdlField.mNotificationsCount + " " + getApplicationContext().getString(R.string.notif), MdlField.TOASTLENGTSHORT);
                        // Update the notification icon badge in the main menu
                        if (MainActivity.optionsMenu != null) {
                            MenuItem item = MainActivity.optionsMenu.findItem(R.id.action_notif);
                            if (item != null) {
                                item.setIcon(ShortcutBadger.buildCounterDrawable(getApplicationContext(), MdlField.mNotificationsCount, R.drawable.ic_notifications_white_24dp));
                            }
                        }
                    }
                }
            } else {
                if (withTable.equals("info_maintenance.php")) {
                    // A failed download, the "null" reply or a parse error all land here and clear
                    // both the stored count and the launcher badge.
                    MdlField.mNotificationsCount = 0;
                    com.cyvonix.premierone.BadgeNotification.ShortcutBadger.removeCount(getApplicationContext());
                }
            }
        }
    }


    private Boolean parseInfoMaintenance(String jsonStr) {
        // The server sends the literal text "null" when there are no rows; jsonStr is null when the
        // download failed.
        if (jsonStr == null || jsonStr.equals("null"))
            return false;
        try {
            JSONArray jsondata = new JSONArray(jsonStr);
            // The list is cleared only after the text parses as an array, so a malformed response
            // keeps the previous rows.
            infoMaintenanceModels.clear();
            for (int i = 0; i < jsondata.length(); i++) {
                JSONObject obj = jsondata.getJSONObject(i);

                // getInt and getString throw JSONException when a key is absent, which fails the
                // whole parse and leaves only the rows added before it.
                int infoid = obj.getInt("infoid");
                int maindistributorid = obj.getInt("maindistributorid");
                String maindistributorname = obj.getString("maindistributorname");
                String reseller = obj.getString("reseller");
                String customer = obj.getString("customer");
                String noshipment = obj.getString("noshipment");
                String nodo = obj.getString("nodo");
                String dateafteradded = obj.getString("dateafteradded");
                String dateposting = obj.getString("dateposting");
                int intervalpopup = obj.getInt("intervalpopup");
                String popupmonthly = obj.getString("popupmonthly");
                int isread = obj.getInt("isread");
                int isdone = obj.getInt("isdone");
                String filename = obj.getString("filename");
                String filepath = obj.getString("filepath");
                String actiondate = obj.getString("actiondate");

                InfoMaintenanceModel shipment = new InfoMaintenanceModel(infoid, maindistributorid,
                        maindistributorname, reseller, customer, noshipment, nodo, dateafteradded,
                        dateposting, intervalpopup, popupmonthly, isread, isdone, filename, filepath,
                        actiondate);
                infoMaintenanceModels.add(shipment);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
