/*
 * Turns a JSON array string of application release records into AboutApplicationModel objects and
 * can show the first record on screen. Parsing runs parse first. Unless the mode string is
 * "CHECK_NEWVERSION", it then writes that record's version code, version name and new-features
 * text into three TextViews found on the Activity held as context. In "CHECK_NEWVERSION" mode only
 * the model list is filled.
 */
package com.cyvonix.premierone.JSONData;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonix.premierone.Model.AboutApplicationModel;
import com.cyvonix.premierone.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONAboutApplication {
    Context context;
    String jsonData, withparams;
    /**
     * Reused by every parse call, which clears it before refilling it.
     */
    ArrayList<AboutApplicationModel> aboutApplicationModels = new ArrayList<>();
    RecyclerView.Adapter mAdapter;

    public JSONAboutApplication(Context context, String jsonData, String withparams) {
        this.context = context;
        this.jsonData = jsonData;
        this.withparams = withparams;
    }

    /**
     * Does nothing when parse yields no records. withparams must be non-null because equals is
     * called on it. Context must be an Activity whenever the views are updated, or the cast fails.
     */
    public void Parsing() {
        if (!(aboutApplicationModels = parse()).isEmpty()) {
            int versioncode = aboutApplicationModels.get(0).getVersioncode();
            String versionname = aboutApplicationModels.get(0).getVersionname();
            String newfeatures = aboutApplicationModels.get(0).getNewfeatures();

            if (!(withparams.equals("CHECK_NEWVERSION"))) {
                ((TextView) ((Activity) context).findViewById(R.id.tvVersionCode)).
                        setText(String.valueOf(versioncode));
                ((TextView) ((Activity) context).findViewById(R.id.tvVersion)).
                        setText(" "+versionname);
                ((TextView) ((Activity) context).findViewById(R.id.tvNewUpdateInfo)).
                        setText(newfeatures);
            }
        }
    }

    /**
     * On a JSONException the stack trace is printed and whatever was collected is returned. If the
     * string is not a JSON array, the clear is skipped and earlier records remain. If the third of
     * three elements lacks "versioncode", two records come back.
     */
    private ArrayList<AboutApplicationModel> parse() {
        try {
            JSONArray jsonArray = new JSONArray(jsonData);
            aboutApplicationModels.clear();
            for (int i=0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String appname = jsonObject.getString("appname");
                int versioncode = jsonObject.getInt("versioncode");
                String versionname = jsonObject.getString("versionname");
                String newfeatures = jsonObject.getString("newfeatures");
                AboutApplicationModel aboutApplicationModel = new AboutApplicationModel(appname, versioncode, versionname, newfeatures);
                aboutApplicationModels.add(aboutApplicationModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return aboutApplicationModels;
    }
}
