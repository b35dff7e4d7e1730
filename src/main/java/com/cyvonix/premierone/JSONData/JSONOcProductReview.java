/*
 * Turns a JSON array of product reviews into models and shows them in the given RecyclerView
 * through OcProductReviewAdapter. Parsing calls parse, which clears and refills the instance list.
 * Unless the mode is ALL_LIST and the result is non-empty, Parsing then binds a new adapter built
 * over that list. Nothing here writes to MdlField.
 */
package com.cyvonix.premierone.JSONData;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonix.premierone.Adapter.OcProductReviewAdapter;
import com.cyvonix.premierone.Model.OcReviewModel;
import com.cyvonix.premierone.Utilities.MdlField;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONOcProductReview {
    //variable
    Context context;
    String jsonData,wihparams;
    RecyclerView mRecyclerView;
    RecyclerView.Adapter mAdapter;
    private ArrayList<OcReviewModel> ocReviewModels = new ArrayList<>();

    public JSONOcProductReview(Context context, String jsonData, RecyclerView mRecyclerView, String wihparams) {
        this.context = context;
        this.jsonData = jsonData;
        this.mRecyclerView = mRecyclerView;
        this.wihparams = wihparams;
    }


    /**
     * An empty result leaves whatever adapter the RecyclerView already had.
     */
    public void Parsing(){
        ocReviewModels = parse();

        if (!ocReviewModels.isEmpty()) {

            // The check is negated: every mode except ALL_LIST binds the adapter, while ALL_LIST
            // only parses. A null wihparams throws here.
            if (!wihparams.equals(MdlField.ALL_LIST)) {

                // The adapter gets the very list parse fills, so a later Parsing call clears that
                // list before building a new adapter over it.
                mAdapter = new OcProductReviewAdapter(context,ocReviewModels,mRecyclerView);
                mRecyclerView.setAdapter(mAdapter);

            }
        }
    }

    /**
     * On a JSONException the trace is printed and the reviews read before the bad element are
     * returned.
     */
    private ArrayList<OcReviewModel> parse(){
        try {
            JSONArray ja = new JSONArray(jsonData);
            JSONObject jo;

            ocReviewModels.clear();

            for (int i=0; i<ja.length(); i++){
                jo = ja.getJSONObject(i);

                int reviewid = jo.getInt("review_id");
                int productid = jo.getInt("product_id");
                int customerid = jo.getInt("customer_id");
                // Rating and status are read as plain ints, with no range check.
                int rating = jo.getInt("rating");
                int status = jo.getInt("status");
                String author = jo.getString("author");
                String text = jo.getString("text");
                String dateadded = jo.getString("date_added");
                // Both dates are kept as the raw JSON strings.
                String datemodified = jo.getString("date_modified");

               OcReviewModel ocModel = new OcReviewModel();

                ocModel.reviewid = reviewid;
                ocModel.productid = productid;
                ocModel.customerid = customerid;
                ocModel.rating = rating;
                ocModel.status = status;
                ocModel.author = author;
                ocModel.text = text;
                ocModel.dateadded = dateadded;
                ocModel.datemodified = datemodified;

                ocReviewModels.add(ocModel);


            }
        }catch(JSONException e){
            e.printStackTrace();
        }

        return ocReviewModels;
    }
}
