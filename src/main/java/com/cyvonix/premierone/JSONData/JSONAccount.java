/*
 * Parses a JSON array of accounts into AccountModel objects and copies each email into the shared
 * static list MdlField.ALL_LIST_ACCOUNT. Unless the mode is "GET_ACCOUNT", Parsing then binds a
 * new AccountAdapter over the parsed list to the supplied RecyclerView. In "GET_ACCOUNT" mode only
 * the two lists are refreshed.
 */
package com.cyvonix.premierone.JSONData;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonix.premierone.Adapter.AccountAdapter;
import com.cyvonix.premierone.Model.AccountModel;
import com.cyvonix.premierone.Utilities.MdlField;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONAccount {
    Context context;
    RecyclerView recyclerView;
    String jsonData, withparams;
    ArrayList<AccountModel> accountModels = new ArrayList<>();
    RecyclerView.Adapter mAdapter;

    public JSONAccount(Context context, String jsonData, RecyclerView recyclerView, String withparams) {
        this.context = context;
        this.jsonData = jsonData;
        this.recyclerView = recyclerView;
        this.withparams = withparams;
    }

    public void Parsing() {
        // With no records, the RecyclerView keeps whatever adapter it had before.
        if (!(accountModels = parse()).isEmpty()) {
            if (!(withparams.equals("GET_ACCOUNT"))) {
                mAdapter = new AccountAdapter(context, accountModels, recyclerView);
                recyclerView.setAdapter(mAdapter);
            }
        }
    }

    private ArrayList<AccountModel> parse() {
        try {
            JSONArray jsonArray = new JSONArray(jsonData);
            accountModels.clear();
            // Cleared together with the instance list, and only once the string parses as an
            // array. Both lists then hold the same emails in array order, and a bad element stops
            // both at the same point.
            MdlField.ALL_LIST_ACCOUNT.clear();
            for (int i=0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                int accountid = jsonObject.getInt("accountid");
                String email = jsonObject.getString("email");
                AccountModel accountModel = new AccountModel(accountid, email);
                accountModels.add(accountModel);
                MdlField.ALL_LIST_ACCOUNT.add(email);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return accountModels;
    }
}
