/*
 * Turns a JSON array of product-image rows into models and puts each one both in the instance list
 * and in the shared MdlField.ALLLISTPRODUCTTHUMBNAIL. Parsing calls parse, and its ALL_LIST branch
 * does nothing further. The result is that any call rebuilds the shared thumbnail list in the
 * order the JSON array gives.
 */
package com.cyvonix.premierone.JSONData;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonix.premierone.Model.OcProductImageModel;
import com.cyvonix.premierone.Utilities.MdlField;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// 1. get semua product gambar lalu masukkan dalam array list
public class JSONOcProductImage {
    //variable
    Context context;
    String jsonData,wihparams;
    RecyclerView mRecyclerView;
    RecyclerView.Adapter mAdapter;
    private ArrayList<OcProductImageModel> ocProductImageModels = new ArrayList<>();

    public JSONOcProductImage(Context context, String jsonData, RecyclerView mRecyclerView, String wihparams) {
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


    private ArrayList<OcProductImageModel> parse(){
        try {
            JSONArray ja = new JSONArray(jsonData);
            JSONObject jo;

            // Runs only once the array has parsed, so text that is not a JSON array keeps the
            // earlier thumbnails.
            MdlField.ALLLISTPRODUCTTHUMBNAIL.clear();
            ocProductImageModels.clear();

            for (int i=0; i<ja.length(); i++){
                jo = ja.getJSONObject(i);

                int productid = jo.getInt("product_id");
                int productimageid = jo.getInt("product_image_id");
                String image = jo.getString("image");
                // Stored on the model only; both lists keep the array order rather than sorting by
                // this value.
                int sortorder = jo.getInt("sort_order");

                OcProductImageModel ocModel = new OcProductImageModel();

                ocModel.productid = productid;
                ocModel.productimageid = productimageid;
                ocModel.image = image;
                ocModel.sortorder = sortorder;

                // The same object is shared by both lists.
                MdlField.ALLLISTPRODUCTTHUMBNAIL.add(ocModel);
                ocProductImageModels.add(ocModel);

            }
        }catch(JSONException e){
            e.printStackTrace();
        }

        return ocProductImageModels;
    }
}
