/*
 * Reads a JSON array of banner-image records into OcBannerImageModel objects and publishes them in
 * the shared list MdlField.ALLLISTBANNERIMAGE, where other code can read them. The same objects
 * are also kept in this instance's list. Calling Parsing runs the parse and fills both lists.
 */
package com.cyvonix.premierone.JSONData;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonix.premierone.Model.OcBannerImageModel;
import com.cyvonix.premierone.Utilities.MdlField;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONOcBannerImage {
    Context context;
    String jsonData;
    String wihparams;

    RecyclerView mRecyclerView;

    private ArrayList<OcBannerImageModel> ocProductImageModels = new ArrayList<>();
    RecyclerView.Adapter mAdapter;

    public JSONOcBannerImage(Context context, String jsonData, RecyclerView mRecyclerView, String wihparams) {
        this.context = context;
        this.jsonData = jsonData;
        this.mRecyclerView = mRecyclerView;
        this.wihparams = wihparams;
    }

    public void Parsing() {
        ocProductImageModels = parse();
        if (!ocProductImageModels.isEmpty()) {
            if (wihparams.equals(MdlField.ALL_LIST)) {
            }
        }
    }

    private ArrayList<OcBannerImageModel> parse() {
        try{
            JSONArray ja = new JSONArray(jsonData);
            JSONObject jo = null;
            // The shared list is cleared only after the text has been accepted as a JSON array, so
            // unreadable text leaves the previous banners in place. A record that fails partway
            // leaves the shared list holding only the records before it. Both lists receive the
            // same model instances, so a change to one object shows through both.
            MdlField.ALLLISTBANNERIMAGE.clear();
            ocProductImageModels.clear();
            for (int i = 0; i < ja.length(); i++) {
                jo = ja.getJSONObject(i);
                int banner_id = jo.getInt("banner_id");
                int banner_image_id  = jo.getInt("banner_image_id");
                String title = jo.getString("title");
                String link = jo.getString("link");
                String image = jo.getString("image");
                int sort_order = jo.getInt("sort_order");

                OcBannerImageModel ocBannerImageModel = new OcBannerImageModel();
                ocBannerImageModel.bannerid = banner_id;
                ocBannerImageModel.bannerimageid = banner_image_id;
                ocBannerImageModel.title = title;
                ocBannerImageModel.link = link;
                ocBannerImageModel.image = image;
                ocBannerImageModel.sortorder = sort_order;
                MdlField.ALLLISTBANNERIMAGE.add(ocBannerImageModel);
                ocProductImageModels.add(ocBannerImageModel);
            }
            return ocProductImageModels;
        }catch (JSONException e) {
            e.printStackTrace();
        }
        return ocProductImageModels;
    }
}
