/*
 * Turns a JSON array of wishlist rows into models, each holding a product id, a customer id and a
 * date string. parse adds every model both to the instance list and to the shared
 * MdlField.ALLLISTCUSTOMERWISHLIST. Parsing only calls parse; its ALL_LIST branch is empty, so
 * filling the shared list is the only lasting effect.
 */
package com.cyvonix.premierone.JSONData;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonix.premierone.Model.OcCustomerWishlistModel;
import com.cyvonix.premierone.Utilities.MdlField;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONOcProductFavourite {
    //variable
    Context context;
    String jsonData,wihparams;
    RecyclerView mRecyclerView;
    RecyclerView.Adapter mAdapter;
    private ArrayList<OcCustomerWishlistModel> ocProductImageModels = new ArrayList<>();

    public JSONOcProductFavourite(Context context, String jsonData, RecyclerView mRecyclerView, String wihparams) {
        this.context = context;
        this.jsonData = jsonData;
        this.mRecyclerView = mRecyclerView;
        this.wihparams = wihparams;
    }


    public void Parsing(){
        ocProductImageModels = parse();

        if (!ocProductImageModels.isEmpty()) {

            if (wihparams.equals(MdlField.ALL_LIST)) {

            }
        }

    }


    private ArrayList<OcCustomerWishlistModel> parse(){
        try {
            JSONArray ja = new JSONArray(jsonData);
            JSONObject jo;

            // Cleared only after jsonData parses as an array, so text that is not a JSON array
            // leaves the previous shared contents in place.
            MdlField.ALLLISTCUSTOMERWISHLIST.clear();
            ocProductImageModels.clear();

            for (int i=0; i<ja.length(); i++){
                jo = ja.getJSONObject(i);

                int productid = jo.getInt("product_id");
                int customerid = jo.getInt("customer_id");
                // Kept as the raw string from the JSON; no date parsing happens here.
                String dateadded = jo.getString("date_added");
                OcCustomerWishlistModel ocModel = new OcCustomerWishlistModel();

                ocModel.productid = productid;
                ocModel.customerid = customerid;
                ocModel.dateadded = dateadded;

                // The same instance goes into both lists, so a change to a model through either
                // list shows in the other.
                MdlField.ALLLISTCUSTOMERWISHLIST.add(ocModel);
                ocProductImageModels.add(ocModel);

            }
        }catch(JSONException e){
            e.printStackTrace();
        }

        return ocProductImageModels;
    }
}
