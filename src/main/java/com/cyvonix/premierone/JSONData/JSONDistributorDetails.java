/*
 * Parses a JSON array of distributor contact-person records into DistributorDetailModel objects
 * and shows them in the given RecyclerView through a DistributorDetailAdapter. Parsing calls
 * parse, which clears and refills the list field and returns that same list, and sets an adapter
 * only when the list is non-empty.
 */
package com.cyvonix.premierone.JSONData;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonix.premierone.Adapter.DistributorDetailAdapter;
import com.cyvonix.premierone.Model.DistributorDetailModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONDistributorDetails {

    Context c;
    String jsonData;
    RecyclerView mRecyclerView;
    RecyclerView.Adapter mAdapter;
    ArrayList<DistributorDetailModel> distributorDetailModels = new ArrayList<>();

    public JSONDistributorDetails(Context c, String jsonData, RecyclerView mRecyclerView) {
        this.c = c;
        this.jsonData = jsonData;
        this.mRecyclerView = mRecyclerView;
    }

    /**
     * An empty result, including a failure on the first record, leaves the RecyclerView's current
     * adapter in place.
     */
    public void Parsing () {
        distributorDetailModels = parse();
        if (!distributorDetailModels.isEmpty()) {
            mAdapter = new DistributorDetailAdapter(c, distributorDetailModels, mRecyclerView);
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    /**
     * Each record needs all seven keys with the expected types. The first bad record throws
     * JSONException, ending the loop with the earlier records kept.
     */
    private ArrayList<DistributorDetailModel> parse () {
        try {
            JSONArray ja = new JSONArray(jsonData);
            JSONObject jo;
            distributorDetailModels.clear();

            for (int i=0; i<ja.length(); i++) {
                jo = ja.getJSONObject(i);
                int distributordtlid = jo.getInt("distributordtlid");
                int distributorid = jo.getInt("distributorid");
                String cpname = jo.getString("cpname");
                String realname = jo.getString("realname");
                String password = jo.getString("password");
                String cpphone = jo.getString("cpphone");
                String cpemail = jo.getString("cpemail");

                DistributorDetailModel distributorDetailModel = new DistributorDetailModel(distributordtlid,
                        distributorid, cpname, realname, password, cpphone, cpemail);

                distributorDetailModels.add(distributorDetailModel);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return distributorDetailModels;
    }

}
