/*
 * Parses a JSON array of customer contact-person records into CustomerDetailModel objects and
 * shows them in the given RecyclerView through a CustomerDetailAdapter. Parsing calls parse, which
 * refills and returns the same list field, and sets the adapter only when at least one record was
 * read.
 */
package com.cyvonix.premierone.JSONData;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonix.premierone.Adapter.CustomerDetailAdapter;
import com.cyvonix.premierone.Model.CustomerDetailModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONCustomerDetails {
    Context c;
    String jsonData;
    RecyclerView mRecyclerView;
    RecyclerView.Adapter mAdapter;
    ArrayList<CustomerDetailModel> customerDetailModels = new ArrayList<>();

    int customerid;
    public JSONCustomerDetails(Context c, String jsonData, RecyclerView mRecyclerView) {
        this.c = c;
        this.jsonData = jsonData;
        this.mRecyclerView = mRecyclerView;
    }

    /**
     * With no records the RecyclerView keeps whatever adapter it had before.
     */
    public void Parsing () {
        customerDetailModels = parse();
        if (!customerDetailModels.isEmpty()) {
            mAdapter = new CustomerDetailAdapter(c, customerDetailModels, mRecyclerView);
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    /**
     * Every record needs all seven keys with the right types. The first failing record raises
     * JSONException, which stops the loop and returns the records read before it.
     */
    private ArrayList<CustomerDetailModel> parse () {
        try {
            JSONArray ja = new JSONArray(jsonData);
            JSONObject jo;
            customerDetailModels.clear();

            for (int i=0; i<ja.length(); i++) {
                jo = ja.getJSONObject(i);
                int customerdtlid = jo.getInt("customerdtlid");
                int customerid = jo.getInt("customerid");
                String cpname = jo.getString("cpname");
                String realname = jo.getString("realname");
                String password = jo.getString("password");
                String cpphone = jo.getString("cpphone");
                String cpemail = jo.getString("cpemail");

                CustomerDetailModel customerDetailModel = new CustomerDetailModel(customerdtlid,
                        customerid, cpname, realname, password, cpphone, cpemail);

                customerDetailModels.add(customerDetailModel);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return customerDetailModels;
    }

}
