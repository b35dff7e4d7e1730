/*
 * Turns a JSON array of customer records into CustomerModel objects, then acts on them in a way
 * chosen by the first extra string argument. Parsing and Export both begin with parse, which
 * refills the shared customerModels list. Parsing then does one of three things: it copies the
 * first record into the static login fields of MdlField, fills the static customer pick lists, or
 * opens ContactPersonActivity for the first record; any other mode binds the list to the
 * RecyclerView. Export writes the same list to a semicolon-separated file on external storage.
 * Neither method does anything when no records are parsed.
 */
package com.cyvonix.premierone.JSONData;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonix.premierone.Activity.ContactPersonActivity;
import com.cyvonix.premierone.Adapter.CustomerAdapter;
import com.cyvonix.premierone.Animation.AnimationLayout;
import com.cyvonix.premierone.Model.CustomerModel;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Utils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONCustomer {
    Context context;
    String jsonData;
    RecyclerView mRecyclerView;
    RecyclerView.Adapter mAdapter;
    /**
     * Filled by parse and returned from it, so after Parsing this field and any adapter built from
     * it share one list; a later parse clears that list in place.
     */
    ArrayList<CustomerModel> customerModels = new ArrayList<>();

    /**
     * Set only in the login modes and only when a non-empty id is given; otherwise it keeps its
     * earlier value, which is null for a new instance.
     */
    String userid;
    int customerid;
    /**
     * withparams[0] picks the Parsing mode; the login modes also read withparams[1], so they need
     * at least two values.
     */
    String[] withparams;
    public JSONCustomer(Context context, String jsonData, RecyclerView mRecyclerView, String... withparams) {
        this.context = context;
        this.jsonData = jsonData;
        this.mRecyclerView = mRecyclerView;
        this.withparams = withparams;
    }

    /**
     * An empty result skips every branch, including a parse failure on the first record. The login
     * and selected-id branches use only the first record.
     */
    public void Parsing () {
        customerModels = parse();
        if (!customerModels.isEmpty()) {
            if (withparams[0].equals("USER_LOGIN") || withparams[0].equals("KEEP_LOGIN")) {
                if (!TextUtils.isEmpty(withparams[1]))
                    userid = withparams[1];
                MdlField.LOGIN_NAME = userid;
                MdlField.LOGIN_ID = customerModels.get(0).getCustomerid();
                MdlField.LOGIN_EMAIL = customerModels.get(0).getCustomeremail();
                MdlField.CUSTOMER_ID = customerModels.get(0).getCustomerid();
                MdlField.CUSTOMERNAME = customerModels.get(0).getCustomername();
                MdlField.MAINDISTRIBUTOR_ID = customerModels.get(0).getMaindistributorid();
                MdlField.MAINDISTRIBUTOR_NAME = customerModels.get(0).getMaindistributorname();
                MdlField.DISTRIBUTOR_ID = customerModels.get(0).getDistributoriD();
                MdlField.DISTRIBUTOR_NAME = customerModels.get(0).getDistributorname();
                Utils.log(context, userid, MdlField.LOGIN_PASS, false);
            } else if (withparams[0].equals("GET_DISTRIBUTOR_NAME")) {
                // The pick list starts with the "choose" prompt, so record i sits at index i + 1;
                // three records give four entries.
                MdlField.ALL_LIST_CUSTOMER.clear();
                MdlField.ALL_LIST_CUSTOMER.add(context.getString(R.string.choose));
                MdlField.MAP_LIST_CUSTOMER.clear();
                for (int i=0; i<customerModels.size(); i++) {
                    MdlField.ALL_LIST_CUSTOMER.add(customerModels.get(i).getCustomername());
                    MdlField.MAP_LIST_CUSTOMER.put(customerModels.get(i).getCustomerid(), customerModels.get(i).getCustomername());
                    // The address map is keyed by name and is not cleared here, so earlier entries
                    // remain and a repeated name keeps the later address.
                    MdlField.MAP_LIST_CUSTOMERADDRESS.put(customerModels.get(i).getCustomername(), customerModels.get(i).getAddress());
                }
            } else if (withparams[0].equals("GET_SELECTEDID")) {
                customerid = customerModels.get(0).getCustomerid();
                Intent intent = new Intent(context, ContactPersonActivity.class);
                intent.putExtra("LOGINAS", MdlField.CUSTOMER);
                intent.putExtra("HEADERID", customerid);
                intent.putExtra("CONTACTPERSONID", 0);
                intent.putExtra("USERNAME", "");
                intent.putExtra("PASSWORD", "");
                intent.putExtra("PHONE", "");
                intent.putExtra("EMAIL", "");
                // The context passed to the constructor must be an Activity; any other Context
                // throws ClassCastException at this cast.
                Activity activity = (Activity) context;
                AnimationLayout.transitionToActivity(activity, activity.getWindow().getDecorView().getRootView(), intent);
            } else if (withparams[0].equals("GET_CUSTOMERDTL")) {
                mAdapter = new CustomerAdapter(context, customerModels, mRecyclerView);
                mRecyclerView.setAdapter(mAdapter);
            } else {
                mAdapter = new CustomerAdapter(context, customerModels, mRecyclerView);
                mRecyclerView.setAdapter(mAdapter);
            }
        }
    }

    /**
     * Re-parses jsonData itself, so it does not depend on Parsing; with no records no directory or
     * file is created.
     */
    public void Export () {
        customerModels = parse();
        if (!customerModels.isEmpty()) {
            File myDirectory = new File(Environment.getExternalStorageDirectory(), context.getString(R.string.app_name));

            // if specified not exist create new
            if (!myDirectory.exists()) {
                myDirectory.mkdirs();
            }

            // The name is "customer", then the string from Utils.getDateNowIndo, then ".csv";
            // FileWriter truncates, so a second export with the same date string replaces the
            // earlier file.
            File myFile = new File(myDirectory, "customer" + Utils.getDateNowIndo() + ".csv");
            final String header = String.format("%s;%s;%s;%s;%s;%s;%s\n",
                    "Customer", "Address", "City", "Zip", "Country", "Email", "Call Center");
            try {
                MdlField.FILEWRITER = new FileWriter(myFile);
                MdlField.FILEWRITER.write(header);
                for (int i = 0; i < customerModels.size(); i++) {
                    // Each row holds the header's seven fields in the same order, unquoted and
                    // joined by ";". A record with values A to G becomes "A;B;C;D;E;F;G" plus a
                    // newline.
                    String orderLine = String.format("%s;%s;%s;%s;%s;%s;%s\n",
                            customerModels.get(i).getCustomername(),
                            customerModels.get(i).getAddress(),
                            customerModels.get(i).getCity(),
                            customerModels.get(i).getZip(),
                            customerModels.get(i).getCountry(),
                            customerModels.get(i).getCustomeremail(),
                            customerModels.get(i).getCallcenter()
                    );

                    MdlField.FILEWRITER.write(orderLine);
                }
                // The success toast and notification, both showing the full path, are reached only
                // after every row is written, flushed and closed.
                MdlField.FILEWRITER.flush();
                MdlField.FILEWRITER.close();
                Utils.somethingHappened(context, context.getString(R.string.successexport) +
                        " Path: " + myFile.toString(), MdlField.TOASTLENGTLONGTH);
                Utils.sendNotificationOpenFile(context, myFile, context.getString(R.string.successexport), myFile.toString());
            } catch (IOException e) {
                e.printStackTrace();
                Utils.somethingHappened(context, context.getString(R.string.failedexport), MdlField.TOASTLENGTSHORT);
            }
        }
    }

    /**
     * Keys are read with getInt and getString, which throw JSONException on a missing key or wrong
     * type; that stops the loop and returns the records read before it. If jsonData is not a JSON
     * array, the constructor throws before clear, leaving the list unchanged.
     */
    private ArrayList<CustomerModel> parse () {
        try {
            JSONArray ja = new JSONArray(jsonData);
            JSONObject jo;
            customerModels.clear();

            for (int i=0; i<ja.length(); i++) {
                jo = ja.getJSONObject(i);
                int customerid = jo.getInt("customerid");
                String customername = jo.getString("customername");
                int maindistributorid = jo.getInt("maindistributorid");
                String maindistributorname = jo.getString("maindistributorname");
                int distributorid = jo.getInt("distributorid");
                String distributorname = jo.getString("distributorname");
                String address = jo.getString("address");
                String city = jo.getString("city");
                String zip = jo.getString("zip");
                String country = jo.getString("country");
                String customeremail = jo.getString("customeremail");
                String callcenter = jo.getString("callcenter");

                CustomerModel customerModel = new CustomerModel(customerid, customername, maindistributorid,
                        maindistributorname, distributorid, distributorname, address, city,
                        zip, country, customeremail, callcenter);

                customerModels.add(customerModel);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return customerModels;
    }

}
