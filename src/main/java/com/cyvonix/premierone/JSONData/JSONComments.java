/*
 * Parses a JSON array of comment records into CommentsModel objects. When at least one is found,
 * it binds a new CommentsAdapter to the supplied RecyclerView and passes the withtable string
 * unchanged to that adapter. Parsing is the only entry point, and parse rebuilds the instance list
 * on each call.
 */
package com.cyvonix.premierone.JSONData;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonix.premierone.Adapter.CommentsAdapter;
import com.cyvonix.premierone.Model.CommentsModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONComments {
    Context context;
    RecyclerView.Adapter mAdapter;
    RecyclerView recyclerView;
    String jsonData, withparams, withtable;
    ArrayList<CommentsModel> commentsModels = new ArrayList<>();

    public JSONComments(Context context, String jsonData, RecyclerView recyclerView, String withtable) {
        this.context = context;
        this.jsonData = jsonData;
        this.recyclerView = recyclerView;
        this.withtable = withtable;
    }

    public void Parsing() {
        // An empty or unparsable payload leaves the RecyclerView's current adapter in place, so
        // previously shown comments stay visible.
        if (!(commentsModels = parse()).isEmpty()) {
            mAdapter = new CommentsAdapter(context, commentsModels, recyclerView, withtable);
            recyclerView.setAdapter(mAdapter);
        }
    }

    /**
     * Every element needs all seven keys, with "commentsid" and "personid" readable as ints. The
     * first failure ends the loop, prints the trace and returns the records read before it.
     */
    private ArrayList<CommentsModel> parse() {
        try {
            JSONArray jsonArray = new JSONArray(jsonData);
            commentsModels.clear();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                int commentsid = jsonObject.getInt("commentsid");
                String ticketid = jsonObject.getString("ticketid");
                int personid = jsonObject.getInt("personid");
                String personname = jsonObject.getString("personname");
                String personemail = jsonObject.getString("personemail");
                String comments = jsonObject.getString("comments");
                String postdate = jsonObject.getString("postdate");
                CommentsModel commentsModel = new CommentsModel(commentsid, ticketid, personid, personname, personemail, comments, postdate);
                commentsModels.add(commentsModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commentsModels;
    }
}
