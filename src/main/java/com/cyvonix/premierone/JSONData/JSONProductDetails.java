/*
 * Turns a JSON array of product-detail (part) rows into ProductDetailModel objects and acts on
 * them according to the mode string. "SELECTED_MACHINE" rebuilds the shared part-id list,
 * part-name list and id-to-name map. "GET_SELECTEDID" and "LAST_ID" open ProductDetailActivity for
 * the first row. Every other mode binds a ProductDetailAdapter to the RecyclerView. Nothing
 * happens unless parse returns at least one row.
 */
package com.cyvonix.premierone.JSONData;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonix.premierone.Activity.ProductDetailActivity;
import com.cyvonix.premierone.Adapter.ProductDetailAdapter;
import com.cyvonix.premierone.Model.ProductDetailModel;
import com.cyvonix.premierone.Utilities.MdlField;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONProductDetails {

    //variable
    Context c;
    String jsonData,withparams;
    RecyclerView recyclerView;
    RecyclerView.Adapter mAdapter;
    ArrayList<ProductDetailModel> productDetailModels = new ArrayList<>();

    public JSONProductDetails(Context c, String jsonData, RecyclerView recyclerView, String withparams) {
        this.c = c;
        this.jsonData = jsonData;
        this.recyclerView = recyclerView;
        this.withparams = withparams;
    }

    public void Parsing(){
        productDetailModels = parse();

        if (!productDetailModels.isEmpty()) {

            // withparams must be non-null; all matches are exact strings.
            if (withparams.equals("SELECTED_MACHINE")) {

                MdlField.ALL_LIST_PARTID.clear();
                MdlField.ALL_LIST_PARTNAME.clear();
                MdlField.MAP_LIST_PART.clear();

                //mengambil data part id & name
                for (int i=0; i<productDetailModels.size();i++){
                    // The id and name lists grow in step, so index i in one pairs with index i in
                    // the other.
                    MdlField.ALL_LIST_PARTID.add(productDetailModels.get(i).getPartid());
                    MdlField.ALL_LIST_PARTNAME.add(productDetailModels.get(i).getPartname());

                    //map data type
                    MdlField.MAP_LIST_PART.put(productDetailModels.get(i).getPartid(),productDetailModels.get(i).getPartname());
                }

            }else if (!withparams.equals("GET_SELECTEDID") && !withparams.equals("LAST_ID")) {

                mAdapter = new ProductDetailAdapter(c,productDetailModels,recyclerView);
                recyclerView.setAdapter(mAdapter);

            }else{
                // open the detail screen for the first returned production code
                Intent intent = new Intent(c, ProductDetailActivity.class);

                // Fixed values for ID, PARTID, PARTNAME and STATUS; only CODEPRODUCTION comes from
                // the JSON.
                intent.putExtra("ID", 0);
                // Index 0 is always present here because the list was checked as non-empty above.
                intent.putExtra("CODEPRODUCTION", productDetailModels.get(0).getCodeproduction());
                intent.putExtra("PARTID", "");
                intent.putExtra("PARTNAME", "");
                intent.putExtra("STATUS", 1);

                c.startActivity(intent);

            }
        }
    }

    private ArrayList<ProductDetailModel> parse(){
        try {
            JSONArray ja = new JSONArray(jsonData);
            JSONObject jo;

            productDetailModels.clear();

            for (int i=0; i<ja.length(); i++){
                jo = ja.getJSONObject(i);

                // An int field; the other identifiers in the row are read as strings.
                int productdtlid = jo.getInt("productdtlid");
                String codeproduction = jo.getString("codeproduction");
                String partid = jo.getString("partid");
                String partname = jo.getString("partname");
                int statuspart = jo.getInt("statuspart");

                ProductDetailModel m = new ProductDetailModel(productdtlid,codeproduction,partid,partname,statuspart);

                productDetailModels.add(m);

            }
        }catch(JSONException e){
            e.printStackTrace();
        }

        return productDetailModels;
    }

}
