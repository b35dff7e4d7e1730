/*
 * Parses a JSON array of access-token records into AccessTokenModel objects. In "SELECTED_TOKEN"
 * mode, Parsing creates a GetAccessToken on the context and calls execute with the first record's
 * token string. Any other mode only fills the list.
 */
package com.cyvonix.premierone.JSONData;

import android.content.Context;

import com.cyvonix.premierone.Model.AccessTokenModel;
import com.cyvonix.premierone.OAuth2.GetAccessToken;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONAccessToken {
    Context context;
    String jsonData, withparams;
    ArrayList<AccessTokenModel> accessTokenModels = new ArrayList<>();

    public JSONAccessToken(Context context, String jsonData, String withparams) {
        this.context = context;
        this.jsonData = jsonData;
        this.withparams = withparams;
    }

    /**
     * Needs a non-null withparams. An empty or unparsable payload starts nothing, and only the
     * first record's token is ever passed on.
     */
    public void Parsing() {
        if (!(accessTokenModels = parse()).isEmpty()) {
            if (withparams.equals("SELECTED_TOKEN")) {
                GetAccessToken getAccessToken = new GetAccessToken(context);
                getAccessToken.execute(accessTokenModels.get(0).getAccesstoken());
            }
        }
    }

    /**
     * All five keys must be present on every element. A missing one throws, the loop stops, the
     * trace is printed, and the records parsed before it are returned.
     */
    private ArrayList<AccessTokenModel> parse() {
        try {
            JSONArray jsonArray = new JSONArray(jsonData);
            accessTokenModels.clear();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String accesstoken = jsonObject.getString("access_token");
                String clientid = jsonObject.getString("client_id");
                String userid = jsonObject.getString("user_id");
                String expires = jsonObject.getString("expires");
                String scope = jsonObject.getString("scope");
                AccessTokenModel accessTokenModel = new AccessTokenModel(accesstoken, clientid, userid, expires, scope);
                accessTokenModels.add(accessTokenModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return accessTokenModels;
    }
}
