/*
 * Turns a JSON array of staff records into PicModel objects and rebuilds the shared staff-name
 * list and id-to-name map in MdlField. Parsing then binds a PicAdapter to the RecyclerView unless
 * the mode is "GET_STAFF". In that mode only the shared collections are filled, for use elsewhere.
 */
package com.cyvonix.premierone.JSONData;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonix.premierone.Adapter.PicAdapter;
import com.cyvonix.premierone.Model.PicModel;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Utilities.MdlField;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONPic {
    Context c;
    String jsonData;
    RecyclerView recyclerView;
    String withparams;
    RecyclerView.Adapter mAdapter;
    ArrayList<PicModel> picModels = new ArrayList<>();

    public JSONPic(Context c, String jsonData, RecyclerView recyclerView, String withparams) {
        this.c = c;
        this.jsonData = jsonData;
        this.recyclerView = recyclerView;
        this.withparams = withparams;
    }

    public void Parsing(){
        picModels = parse();

        if (!picModels.isEmpty()) {

            // An exact, case-sensitive match; a null withparams throws.
            if (!withparams.equals("GET_STAFF")) {

                mAdapter = new PicAdapter(c,picModels,recyclerView);

                recyclerView.setAdapter(mAdapter);
            }
        }
    }

    private ArrayList<PicModel> parse(){
        try {
            JSONArray ja = new JSONArray(jsonData);
            JSONObject jo;

            picModels.clear();

            // Both shared collections are cleared only after the array parses, so text that is not
            // a JSON array leaves them as they were.
            MdlField.ALL_LIST_STAFF.clear();
            MdlField.MAP_LIST_STAFF.clear();

            for (int i=0; i<ja.length(); i++){
                jo = ja.getJSONObject(i);

                int staffid = jo.getInt("staffid");
                String staffname = jo.getString("staffname");
                String position = jo.getString("position");
                String email = jo.getString("email");
                String phone = jo.getString("phone");

                PicModel m = new PicModel(staffid,staffname,position,email,phone);

                picModels.add(m);

                MdlField.ALL_LIST_STAFF.add(staffname);
                // A duplicate staffid keeps the last name in the map, while the name list keeps
                // every name.
                MdlField.MAP_LIST_STAFF.put(staffid,staffname);
            }
            // Appended after the loop, so it is always the last entry; three staff give four
            // entries, with this one at index 3. If an element throws, this line is skipped and
            // the list holds only the names read so far.
            MdlField.ALL_LIST_STAFF.add(c.getString(R.string.other));

        }catch(JSONException e){
            e.printStackTrace();
        }

        return picModels;
    }

}
