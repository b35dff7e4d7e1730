/*
 * Turns a JSON array of maintenance-information records into InfoMaintenanceModel objects, then
 * uses them in one of two ways chosen by the withparams string. With "SELECTED_NOTIF_READED" the
 * records are only counted. The count goes into the shared MdlField.mNotificationsCount, onto the
 * launcher badge through ShortcutBadger, and onto the notification icon in MainActivity's options
 * menu. Any other value binds the records to the supplied RecyclerView through an
 * InfoMaintenanceAdapter. Build the object with the raw response text, then call Parsing; parse
 * fills and returns the same list field that Parsing keeps.
 */
package com.cyvonix.premierone.JSONData;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.cyvonix.premierone.Activity.MainActivity;
import com.cyvonix.premierone.Adapter.InfoMaintenanceAdapter;
import com.cyvonix.premierone.BadgeNotification.ShortcutBadger;
import com.cyvonix.premierone.Connector.VolleyDownloaderTemp;
import com.cyvonix.premierone.Model.InfoMaintenanceModel;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONInfoMaintenance {
    Context context;
    String jsonData;
    String withparams;

    ProgressDialog pd;
    VolleyDownloaderTemp downloaderTemp;
    ArrayList<InfoMaintenanceModel> infoMaintenanceModels = new ArrayList<>();
    RecyclerView.Adapter mAdapter;
    RecyclerView recyclerView;

    public JSONInfoMaintenance(Context c, String jsonData, RecyclerView rv, String withparams) {
        this.context = c;
        this.jsonData = jsonData;
        this.withparams = withparams;
        this.recyclerView =  rv;
    }
    /**
     * The badge work runs only when the parsed size differs from the stored count, so the same
     * response arriving again shows no second toast. Example: stored count 3 and five records
     * parsed give count 5 and badge 5, a "you have 5" notification toast if the badger reports
     * success, and a menu icon drawn with 5. A stored count of 5 with five records parsed changes
     * nothing.
     */
    public void Parsing(){
        infoMaintenanceModels = parse();
        if (!infoMaintenanceModels.isEmpty()){
            if (withparams.equals("SELECTED_NOTIF_READED")){
                if (MdlField.mNotificationsCount != infoMaintenanceModels.size()){
                    MdlField.mNotificationsCount = infoMaintenanceModels.size();
                    if (ShortcutBadger.applyCount(context, MdlField.mNotificationsCount)){
                        Utils.somethingHappened(context, context.getString(R.string.youhave) + " " + MdlField.mNotificationsCount + " " + FacebookSdk.getApplicationContext().getString(R.string.notif), MdlField.TOASTLENGTLONGTH);
                    }
                    // The static options menu may be null, and then only the icon update is
                    // skipped; the count and badge have already been set.
                    if (MainActivity.optionsMenu != null) {
                        MenuItem notifitem = MainActivity.optionsMenu.findItem(R.id.action_notif);
                        if (notifitem != null) {
                            notifitem.setIcon(ShortcutBadger.buildCounterDrawable(context, MdlField.mNotificationsCount, R.drawable.ic_notifications_white_24dp));
                        }
                    }
                }
            }else {
                mAdapter = new InfoMaintenanceAdapter(context, infoMaintenanceModels, recyclerView);
                recyclerView.setAdapter(mAdapter);
            }
        }else {
            if (withparams.equals("SELECTED_NOTIF_READED")){
                MdlField.mNotificationsCount = 0;
                ShortcutBadger.removeCount(FacebookSdk.getApplicationContext());
            }
        }
    }

    /**
     * Text that is not a JSON array throws before clear, so the list comes back with its earlier
     * contents. A record lacking a key, or holding a non-numeric value for a getInt field, stops
     * the loop and keeps the records read before it. In both cases the exception is only printed,
     * so Parsing never sees it.
     */
    private ArrayList<InfoMaintenanceModel> parse() {
        try{
            JSONArray ja = new JSONArray(jsonData);
            JSONObject jo = null;
            infoMaintenanceModels.clear();
            for (int i = 0; i < ja.length(); i++) {
                jo = ja.getJSONObject(i);

                int infoid = jo.getInt("infoid");
                int maindistributorid = jo.getInt("maindistributorid");
                String maindistributorname = jo.getString("maindistributorname");
                String reseller = jo.getString("reseller");
                String customer = jo.getString("customer");
                String noshipment = jo.getString("noshipment");
                String nodo = jo.getString("nodo");
                String dateafteradded = jo.getString("dateafteradded");
                String dateposting = jo.getString("dateposting");
                int intervalpopup = jo.getInt("intervalpopup");
                String popupmonthly = jo.getString("popupmonthly");
                int isread = jo.getInt("isread");
                int isdone = jo.getInt("isdone");
                String filename = jo.getString("filename");
                String filepath = jo.getString("filepath");
                String actiondate = jo.getString("actiondate");

                InfoMaintenanceModel infoMaintenanceModel = new InfoMaintenanceModel(infoid, maindistributorid, maindistributorname, reseller, customer, noshipment, nodo, dateafteradded, dateposting,
                intervalpopup, popupmonthly, isread, isdone, filename, filepath, actiondate);
                infoMaintenanceModels.add(infoMaintenanceModel);
            }
            return infoMaintenanceModels;
        }catch (JSONException e) {
            e.printStackTrace();
        }
        return infoMaintenanceModels;
    }
}
