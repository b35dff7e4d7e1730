/*
 * Turns a JSON array of product-category records into models, then copies them into shared static
 * collections in MdlField according to the mode string. Parsing calls parse first, which clears
 * and refills the instance list and returns it. If anything was parsed, ALL_LIST mode rebuilds a
 * name list that starts with the R.string.choose entry, along with an id-to-name map. "ALL_JOINED"
 * mode rebuilds ALLLISTPRODUCTCATEGORY with copies of the models. Any other mode changes no shared
 * state.
 */
package com.cyvonix.premierone.JSONData;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonix.premierone.Model.OcCategoryDescriptionModel;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Utilities.MdlField;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONOcProductCategoy {

    //variable
    Context context;
    String jsonData,wihparams;
    RecyclerView mRecyclerView;
    RecyclerView.Adapter mAdapter;
    /**
     * The same list instance that parse clears and refills; Parsing reassigns it to the list parse
     * returns, which is this one.
     */
    ArrayList<OcCategoryDescriptionModel> ocCategoryDescriptionModels = new ArrayList<>();

    public JSONOcProductCategoy(Context context, String jsonData, RecyclerView mRecyclerView, String wihparams) {
        this.context = context;
        this.jsonData = jsonData;
        this.mRecyclerView = mRecyclerView;
        this.wihparams = wihparams;
    }


    /**
     * If the result is empty, every MdlField collection keeps its previous contents. That happens
     * for an empty array, or when the JSON fails to parse at the first element.
     */
    public void Parsing(){
        ocCategoryDescriptionModels = parse();

        if (!ocCategoryDescriptionModels.isEmpty()) {

            // wihparams must be non-null here, and the match is exact and case-sensitive.
            if (wihparams.equals(MdlField.ALL_LIST)) {

                MdlField.ALLLISTCATEGORY.clear();
                // The choose prompt takes index 0, so category names start at index 1; two
                // categories give a three-entry list.
                MdlField.ALLLISTCATEGORY.add(context.getString(R.string.choose));

                MdlField.MAP_LIST_CATEGORY.clear();


                //mengambil data kategory produk
                for (int i=0; i<ocCategoryDescriptionModels.size();i++){
                    MdlField.ALLLISTCATEGORY.add(ocCategoryDescriptionModels.get(i).categoryname);
                    //map data type
                    MdlField.MAP_LIST_CATEGORY.put(ocCategoryDescriptionModels.get(i).categoryid,ocCategoryDescriptionModels.get(i).categoryname);
                }

            }else if (wihparams.equals("ALL_JOINED")){
                //ambil semua data
                MdlField.ALLLISTPRODUCTCATEGORY.clear();

                for (int i=0; i<ocCategoryDescriptionModels.size();i++){
                    // Fresh objects mean the shared list holds no instances from this parser's
                    // list.
                    OcCategoryDescriptionModel d = new OcCategoryDescriptionModel();

                    d.description = ocCategoryDescriptionModels.get(i).description;
                    d.categoryid = ocCategoryDescriptionModels.get(i).categoryid;
                    d.categoryname = ocCategoryDescriptionModels.get(i).categoryname;

                    MdlField.ALLLISTPRODUCTCATEGORY.add(d);
                }


            }
        }
    }


    /**
     * A missing key or wrong value type throws JSONException at that element. The catch then
     * prints the trace and returns the models added before it.
     */
    private ArrayList<OcCategoryDescriptionModel> parse(){
        try {
            JSONArray ja = new JSONArray(jsonData);
            JSONObject jo;

            // Reached only after jsonData parses as an array, so invalid JSON returns whatever the
            // list already held.
            ocCategoryDescriptionModels.clear();

            for (int i=0; i<ja.length(); i++){
                jo = ja.getJSONObject(i);

                int categoryid = jo.getInt("category_id");
                String categoryname = jo.getString("name");
                String description = jo.getString("description");

                OcCategoryDescriptionModel ocModel = new OcCategoryDescriptionModel();

                ocModel.description = description;
                ocModel.categoryid = categoryid;
                ocModel.categoryname = categoryname;

                ocCategoryDescriptionModels.add(ocModel);
            }
        }catch(JSONException e){
            e.printStackTrace();
        }

        return ocCategoryDescriptionModels;
    }
}
