/*
 * Parses a JSON array of service detail rows, each giving a part and a quantity for a ticket, into
 * ServiceDtlModel objects and shows them through a ServiceDetailsAdapter on the given
 * RecyclerView. Parsing calls parse, which refills the shared serviceDtlModels list, and sets the
 * adapter only when at least one row was read.
 */
package com.cyvonix.premierone.JSONData;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonix.premierone.Adapter.ServiceDetailsAdapter;
import com.cyvonix.premierone.Model.ServiceDtlModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONServiceDetails {
    Context c;
    String jsonData;
    RecyclerView recyclerView;
    RecyclerView.Adapter mAdapter;

    ArrayList<ServiceDtlModel> serviceDtlModels = new ArrayList<>();


    public JSONServiceDetails(Context c, String jsonData, RecyclerView recyclerView) {
        this.c = c;
        this.jsonData = jsonData;
        this.recyclerView = recyclerView;
    }

    public void Parsing(){
        serviceDtlModels = parse();

        // When no rows were read, the RecyclerView keeps its previous adapter.
        if (!serviceDtlModels.isEmpty()){
            mAdapter = new ServiceDetailsAdapter(c, serviceDtlModels, recyclerView);
            recyclerView.setAdapter(mAdapter);
        }
    }


    /**
     * Returns the same list it refills. If jsonData is not an array, the old contents stay; if an
     * element is bad, only the rows before it remain.
     */
    private ArrayList<ServiceDtlModel> parse(){
        try {
            JSONArray ja = new JSONArray(jsonData);

            serviceDtlModels.clear();
            ServiceDtlModel serviceDtlModel;

            for (int a = 0; a < ja.length(); a++){
                JSONObject jo = ja.getJSONObject(a);

                // servicedtlid and quantity are read with getInt, so they must be numeric; a
                // missing key ends the loop.
                int servicedtlid = jo.getInt("servicedtlid");
                String ticketid = jo.getString("ticketid");
                String partid = jo.getString("partid");
                String partname = jo.getString("partname");
                int quantity = jo.getInt("quantity");

                serviceDtlModel = new ServiceDtlModel(servicedtlid, ticketid, partid, partname, quantity);
                serviceDtlModels.add(serviceDtlModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return serviceDtlModels;
    }

}
