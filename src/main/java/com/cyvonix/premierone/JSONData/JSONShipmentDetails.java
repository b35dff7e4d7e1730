/*
 * Parses a JSON array of shipment rows into ShipmentDtlModel objects and shows them through a
 * ShipmentDetailsAdapter on the given RecyclerView. Each row holds a machine and its serial number
 * under a shipment number, together with a verify value. Parsing calls parse, which refills the
 * shared shipmentDtlModels list, and sets the adapter only when rows were read.
 */
package com.cyvonix.premierone.JSONData;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonix.premierone.Adapter.ShipmentDetailsAdapter;
import com.cyvonix.premierone.Model.ShipmentDtlModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONShipmentDetails {
    Context c;
    String jsonData;
    RecyclerView recyclerView;
    RecyclerView.Adapter mAdapter;

    ArrayList<ShipmentDtlModel> shipmentDtlModels = new ArrayList<>();
    String withparams;

    public JSONShipmentDetails(Context c, String jsonData, RecyclerView recyclerView, String withparams) {
        this.c = c;
        this.jsonData = jsonData;
        this.recyclerView = recyclerView;
        this.withparams = withparams;
    }

    public void Parsing() {
        shipmentDtlModels = parse();
        // An empty result leaves the RecyclerView with whatever adapter it already had.
        if (!shipmentDtlModels.isEmpty()){
            mAdapter = new ShipmentDetailsAdapter(c, shipmentDtlModels, recyclerView);
            recyclerView.setAdapter(mAdapter);
        }
    }


    /**
     * rowid must be numeric for getInt. A missing key or a bad value stops the loop and returns
     * the rows read so far, and a jsonData that is not an array leaves the earlier list untouched.
     */
    private ArrayList<ShipmentDtlModel> parse(){
        try {
            JSONArray ja = new JSONArray(jsonData);

            shipmentDtlModels.clear();
            ShipmentDtlModel shipmentDtlModel;

            for (int a = 0; a < ja.length(); a++){
                JSONObject jo = ja.getJSONObject(a);

                int rowid = jo.getInt("rowid");
                String noshipment = jo.getString("noshipment");
                String machineid = jo.getString("machineid");
                String snmachine = jo.getString("snmachine");
                String verify = jo.getString("verify");

                shipmentDtlModel = new ShipmentDtlModel(rowid, noshipment, machineid, snmachine, verify);
                shipmentDtlModels.add(shipmentDtlModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return shipmentDtlModels;
    }

}
