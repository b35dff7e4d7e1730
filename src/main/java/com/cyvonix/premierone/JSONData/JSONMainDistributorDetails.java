/*
 * Parses a JSON array of records with the keys maindistributordtlid, maindistributorid, cpname,
 * realname, password, cpphone and cpemail into MainDistributorDetailModel objects. It shows them
 * in the given RecyclerView through a MainDistributorDetailAdapter. Call Parsing after
 * construction; it replaces the adapter only when at least one record was read, so an empty or
 * unreadable response leaves the view as it was.
 */
package com.cyvonix.premierone.JSONData;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonix.premierone.Adapter.MainDistributorDetailAdapter;
import com.cyvonix.premierone.Model.MainDistributorDetailModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONMainDistributorDetails {
    Context c;
    String jsonData;

    RecyclerView mRecyclerView;
    ArrayList<MainDistributorDetailModel> mainDistributorDetailModels = new ArrayList<>();
    RecyclerView.Adapter mAdapter;

    public JSONMainDistributorDetails(Context c, String jsonData, RecyclerView mRecyclerView) {
        this.c = c;
        this.jsonData = jsonData;
        this.mRecyclerView = mRecyclerView;
    }

    public void Parsing(){
        mainDistributorDetailModels = parse();
        if (!mainDistributorDetailModels.isEmpty()){
            mAdapter = new MainDistributorDetailAdapter(c, mainDistributorDetailModels, mRecyclerView);
            mRecyclerView.setAdapter(mAdapter);

        }
    }
    /**
     * A record missing any of the seven keys, or holding a non-numeric id, stops the loop with a
     * JSONException that is only printed. The records read before it are still returned and shown.
     */
    private ArrayList<MainDistributorDetailModel> parse() {
        try{
            JSONArray ja = new JSONArray(jsonData);
            JSONObject jo = null;
            mainDistributorDetailModels.clear();
            for (int i = 0; i < ja.length(); i++) {
                jo = ja.getJSONObject(i);

                int maindistributordtlid = jo.getInt("maindistributordtlid");
                int maindistributorid = jo.getInt("maindistributorid");
                String cpname = jo.getString("cpname");
                String realname = jo.getString("realname");
                String password = jo.getString("password");
                String cpphone = jo.getString("cpphone");
                String cpemail = jo.getString("cpemail");

                MainDistributorDetailModel processLoss = new MainDistributorDetailModel(maindistributordtlid, maindistributorid, cpname, realname, password, cpphone, cpemail);
                mainDistributorDetailModels.add(processLoss);
            }
            return mainDistributorDetailModels;
        }catch (JSONException e) {
            e.printStackTrace();
        }
        return mainDistributorDetailModels;
    }
}
