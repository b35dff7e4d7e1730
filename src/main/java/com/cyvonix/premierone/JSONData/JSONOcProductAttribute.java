/*
 * Parses a JSON array of product attributes, each an attribute_id and a name, into
 * OcProductAttributeModel objects. In any mode other than MdlField.ALL_LIST, Parsing binds them to
 * the given RecyclerView through an OcProductAttributeAdapter and attaches the shared
 * MdlField.recyclerIndicator to that view. In ALL_LIST mode only the parse happens.
 */
package com.cyvonix.premierone.JSONData;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonix.premierone.Adapter.OcProductAttributeAdapter;
import com.cyvonix.premierone.Model.OcProductAttributeModel;
import com.cyvonix.premierone.Utilities.MdlField;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONOcProductAttribute {
    Context context;
    String jsonData;
    String wihparams;

    RecyclerView mRecyclerView;

    private ArrayList<OcProductAttributeModel> ocProductAttributeModels = new ArrayList<OcProductAttributeModel>();
    RecyclerView.Adapter mAdapter;

    public JSONOcProductAttribute(Context context, String jsonData, RecyclerView mRecyclerView, String wihparams) {
        this.context = context;
        this.jsonData = jsonData;
        this.mRecyclerView = mRecyclerView;
        this.wihparams = wihparams;
    }

    public void Parsing() {
        ocProductAttributeModels = parse();
        if (!ocProductAttributeModels.isEmpty()) {
            // With no parsed records, neither the adapter nor the indicator is touched, so the
            // view keeps whatever it showed before.
            if (!wihparams.equals(MdlField.ALL_LIST)){
                mAdapter = new OcProductAttributeAdapter(context, ocProductAttributeModels, mRecyclerView);
                mRecyclerView.setAdapter(mAdapter);
                MdlField.recyclerIndicator.attachToRecyclerView(mRecyclerView);
            }
        }
    }

    /**
     * A missing attribute_id or name, or a non-numeric attribute_id, stops the loop. The
     * JSONException is only printed, and the attributes read before it are returned.
     */
    private ArrayList<OcProductAttributeModel> parse() {
        try{
            JSONArray ja = new JSONArray(jsonData);
            JSONObject jo = null;
            ocProductAttributeModels.clear();
            for (int i = 0; i < ja.length(); i++) {
                jo = ja.getJSONObject(i);
                int attributeid = jo.getInt("attribute_id");
                String attributename = jo.getString("name");

                OcProductAttributeModel ocProductAttributeModel = new OcProductAttributeModel();
                ocProductAttributeModel.attributeid = attributeid;
                ocProductAttributeModel.attributename = attributename;
                ocProductAttributeModels.add(ocProductAttributeModel);
            }
            return ocProductAttributeModels;
        }catch (JSONException e) {
            e.printStackTrace();
        }
        return ocProductAttributeModels;
    }
}
