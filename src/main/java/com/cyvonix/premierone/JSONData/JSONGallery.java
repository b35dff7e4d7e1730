/*
 * Parses a JSON array of gallery file records into GalleryModel objects. Depending on the mode
 * string, it either shows them in the RecyclerView through a GalleryAdapter or sends one server
 * delete request per file. Parsing runs parse first and does nothing when no records come back.
 * DeleteByTicket queues its requests through the shared VolleySingleton without waiting for or
 * reading any reply.
 */
package com.cyvonix.premierone.JSONData;

import android.app.Dialog;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.cyvonix.premierone.Adapter.GalleryAdapter;
import com.cyvonix.premierone.Connector.VolleySingleton;
import com.cyvonix.premierone.Model.GalleryModel;
import com.cyvonix.premierone.Utilities.MdlField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONGallery {
    Context c;
    String jsonData;
    RecyclerView mRecyclerView;
    RecyclerView.Adapter mAdapter;
    RecyclerView.LayoutManager mLayoutManager;
    ArrayList<GalleryModel> galleryModels = new ArrayList<>();

    Dialog formDialogBorrow = null;
    String filename;
    int idGallery;
    /**
     * Chooses the branch in Parsing and is also passed on to GalleryAdapter.
     */
    String withparams;
    public JSONGallery(Context c, String jsonData, RecyclerView mRecyclerView, String withparams) {
        this.c = c;
        this.jsonData = jsonData;
        this.mRecyclerView = mRecyclerView;
        this.withparams = withparams;
    }

    public void Parsing () {
        galleryModels = parse();
        if (!galleryModels.isEmpty()) {
            if (withparams.equals(MdlField.SELECTED_GALLERYBYTICKET)) {
                // remove every file of the ticket on the server
                for (int i=0; i<galleryModels.size(); i++) {
                    DeleteByTicket(galleryModels.get(i).getFilename());
                }
            } else {
                mAdapter = new GalleryAdapter(c, galleryModels, mRecyclerView, withparams);
                mRecyclerView.setAdapter(mAdapter);
            }
        }
    }

    /**
     * POSTs the file name as form field "params" to deletefile.php under MdlField.URL_SERVER. Both
     * listeners are empty, so success and failure are ignored, and the method returns as soon as
     * the request is queued.
     */
    private void DeleteByTicket (final String filename) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, MdlField.URL_SERVER + "deletefile.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }){
            // Volley calls this to build the form body; it sends the file name captured from the
            // enclosing call.
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> map = new HashMap<>();
                map.put("params", filename);
                return map;
            }
        };
        VolleySingleton.getInstance(c).AddToRequestque(stringRequest);
    }

    /**
     * Reads five required keys per record. A missing or mistyped key throws JSONException, which
     * ends the loop and returns the records read before it.
     */
    private ArrayList<GalleryModel> parse () {
        try {
            JSONArray ja = new JSONArray(jsonData);
            JSONObject jo;
            galleryModels.clear();

            for (int i=0; i<ja.length(); i++) {
                jo = ja.getJSONObject(i);
                int galleryid = jo.getInt("galleryid");
                String ticketid = jo.getString("ticketid");
                String filename = jo.getString("filename");
                String filepath = jo.getString("filepath");
                String postdate = jo.getString("postdate");
                GalleryModel galleryModel = new GalleryModel(galleryid, ticketid, filename,
                        filepath, postdate);
                galleryModels.add(galleryModel);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return galleryModels;
    }

}
