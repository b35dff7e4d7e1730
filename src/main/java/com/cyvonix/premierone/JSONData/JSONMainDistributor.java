/*
 * Parses a JSON array of main-distributor records into MainDistributorModel objects and acts on
 * them according to the first of the variable string arguments. The login modes copy the first
 * record into the shared login fields of MdlField. The name-list mode rebuilds the shared
 * distributor list and maps, and the selected-id mode opens ContactPersonActivity for the first
 * record. Any other value shows all records in the RecyclerView. An empty or unreadable response
 * leaves every shared field and the view untouched.
 */
package com.cyvonix.premierone.JSONData;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonix.premierone.Activity.ContactPersonActivity;
import com.cyvonix.premierone.Adapter.MainDistributorAdapter;
import com.cyvonix.premierone.Animation.AnimationLayout;
import com.cyvonix.premierone.Model.MainDistributorModel;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.MyService;
import com.cyvonix.premierone.Utilities.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONMainDistributor {
    Context c;
    String jsonData;
    String[] withparams;

    RecyclerView recyclerView;
    ArrayList<MainDistributorModel> mainDistributorModels = new ArrayList<>();
    RecyclerView.Adapter mAdapter;

    /**
     * Parsing reads withparams[0] whenever records were parsed, and the login modes also read
     * withparams[1] as the login name, so those modes need at least two arguments.
     */
    public JSONMainDistributor(Context c, String jsonData, RecyclerView recyclerView, String... withparams) {
        this.c = c;
        this.jsonData = jsonData;
        this.recyclerView = recyclerView;
        this.withparams = withparams;
    }

    public void Parsing(){
        mainDistributorModels = parse();
        if (!mainDistributorModels.isEmpty()){
            // Both login modes take the id, email and name from the first record only, and the id
            // is stored as both LOGIN_ID and MAINDISTRIBUTOR_ID. A null or empty login name is
            // stored as an empty string, then passed to Utils.log together with the already stored
            // MdlField.LOGIN_PASS.
            if (withparams[0].equals("USER_LOGIN") || withparams[0].equals("KEEP_LOGIN")){
                if (!TextUtils.isEmpty(withparams[1])) {
                    MdlField.LOGIN_NAME = withparams[1];
                }else {
                    MdlField.LOGIN_NAME = "";
                }
                MdlField.LOGIN_ID = mainDistributorModels.get(0).getMaindistributorid();
                MdlField.LOGIN_EMAIL = mainDistributorModels.get(0).getDistributoremail();
                MdlField.MAINDISTRIBUTOR_ID = mainDistributorModels.get(0).getMaindistributorid();
                MdlField.MAINDISTRIBUTOR_NAME = mainDistributorModels.get(0).getMaindistributorname();
                Utils.log(c, MdlField.LOGIN_NAME, MdlField.LOGIN_PASS, false);
            }else {
                if (withparams[0].equals("GET_DISTRIBUTOR_NAME")){
                    // Index 0 of the name list holds the "choose" prompt, so the name of record i
                    // sits at position i + 1. Example: records (7, A) and (9, B) give the list
                    // [choose, A, B] and the id map {7: A, 9: B}. The name-to-address map is not
                    // cleared here, so entries from earlier calls remain in it.
                    MdlField.ALL_LIST_MAINDISTRIBUTOR.clear();
                    MdlField.ALL_LIST_MAINDISTRIBUTOR.add(c.getString(R.string.choose));
                    MdlField.MAP_LIST_MAINDISTRIBUTOR.clear();
                    for (int i = 0; i < mainDistributorModels.size(); i++) {
                        MdlField.ALL_LIST_MAINDISTRIBUTOR.add(mainDistributorModels.get(i).getMaindistributorname());
                        MdlField.MAP_LIST_MAINDISTRIBUTOR.put(mainDistributorModels.get(i).getMaindistributorid(), mainDistributorModels.get(i).getMaindistributorname());
                        MdlField.MAP_LIST_MAINDISTRIBUTORADDRESS.put(mainDistributorModels.get(i).getMaindistributorname(), mainDistributorModels.get(i).getAddress());
                    }
                }else if(withparams[0].equals("GET_SELECTEDID")){
                    int maindistributorid = mainDistributorModels.get(0).getMaindistributorid();
                    Intent i = new Intent(c, ContactPersonActivity.class);
                    i.putExtra("LOGINAS", MdlField.MAINDISTRIBUTOR);

                    i.putExtra("HEADERID", maindistributorid);
                    i.putExtra("CONTACTPERSONID", 0);
                    i.putExtra("USERNAME", "");
                    i.putExtra("PASSWORD", "");
                    i.putExtra("PHONE", "");
                    i.putExtra("EMAIL", "");

                    // The context is cast to Activity for the transition, so this mode needs an
                    // Activity context; any other Context type makes the cast throw.
                    Activity activity = (Activity) c;
                    AnimationLayout.transitionToActivity(activity, activity.getWindow().getDecorView().getRootView(), i);
                }else {
                    mAdapter = new MainDistributorAdapter(c, mainDistributorModels, recyclerView);
                    recyclerView.setAdapter(mAdapter);
                }
            }
        }
    }
    private void getInfoShipment(String name){
        Intent serviceIntent = new Intent(c, MyService.class);
        if (!Utils.isServiceRunning(c, MyService.class.getName())){
            serviceIntent.putExtra("NAME", name);
            c.startService(serviceIntent);
        }else {
            serviceIntent.putExtra("NAME", name);
            c.stopService(serviceIntent);
        }
    }
    private ArrayList<MainDistributorModel> parse() {
        try{
            JSONArray ja = new JSONArray(jsonData);
            JSONObject jo = null;
            mainDistributorModels.clear();
            for (int i = 0; i < ja.length(); i++) {
                jo = ja.getJSONObject(i);

                int maindistributorid = jo.getInt("maindistributorid");
                String maindistributorname = jo.getString("maindistributorname");
                String address = jo.getString("address");
                String city = jo.getString("city");
                String zip = jo.getString("zip");
                String country = jo.getString("country");
                String maindistributoremail = jo.getString("maindistributoremail");
                String callcenter = jo.getString("callcenter");

                MainDistributorModel processLoss = new MainDistributorModel(maindistributorid, maindistributorname, address, city, zip, country, maindistributoremail, callcenter);
                mainDistributorModels.add(processLoss);
            }
            return mainDistributorModels;
        }catch (JSONException e) {
            e.printStackTrace();
        }
        return mainDistributorModels;
    }
}
