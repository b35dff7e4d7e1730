/*
 * Turns a JSON array of product rows into ProductModel objects and shows them in the RecyclerView
 * through ProductAdapter. After a non-empty parse, Parsing also rebuilds the shared
 * MdlField.ALL_LIST_PRODUCT with each production code. The withparams value is stored but never
 * consulted, so every call follows the same path.
 */
package com.cyvonix.premierone.JSONData;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonix.premierone.Adapter.ProductAdapter;
import com.cyvonix.premierone.Model.ProductModel;
import com.cyvonix.premierone.Utilities.MdlField;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONProduct {

    //variable
    Context c;
    String jsonData,withparams;
    RecyclerView recyclerView;
    RecyclerView.Adapter mAdapter;
    ArrayList<ProductModel> productModels = new ArrayList<>();

    public JSONProduct(Context c, String jsonData, RecyclerView recyclerView, String withparams) {
        this.c = c;
        this.jsonData = jsonData;
        this.recyclerView = recyclerView;
        this.withparams = withparams;
    }

    public void Parsing(){
        productModels = parse();

        // An empty result leaves both the shared list and the current adapter unchanged.
        if (!productModels.isEmpty()) {

            MdlField.ALL_LIST_PRODUCT.clear();

            for (int i=0; i<productModels.size();i++){
                // Follows the array order, so index i here matches item i in the adapter's list.
                // Duplicate codes are kept.
                MdlField.ALL_LIST_PRODUCT.add(productModels.get(i).getCodeproduction());
            }

            // Built over the same list parse fills and this class keeps.
            mAdapter = new ProductAdapter(c,productModels,recyclerView);

            recyclerView.setAdapter(mAdapter);
        }
    }

    private ArrayList<ProductModel> parse(){
        try {
            JSONArray ja = new JSONArray(jsonData);
            JSONObject jo;

            productModels.clear();

            for (int i=0; i<ja.length(); i++){
                jo = ja.getJSONObject(i);

                String codepart = jo.getString("codepart");
                String codeproduction = jo.getString("codeproduction");
                String description = jo.getString("description");
                // Read as an int; a non-numeric value throws and ends parsing at this element.
                int statusmachine = jo.getInt("statusmachine");

                ProductModel m = new ProductModel(codepart,codeproduction,description,statusmachine);

                productModels.add(m);

            }
        }catch(JSONException e){
            e.printStackTrace();
        }

        return productModels;
    }

}
