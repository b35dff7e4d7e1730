/*
 * Turns a JSON array of distributor records into DistributorModel objects, then acts on them
 * according to the first extra string argument. Parsing and Export both start with parse, which
 * refills the shared distributorModels list. Parsing either stores the first record in the static
 * login fields of MdlField, fills the static distributor pick lists, or opens
 * ContactPersonActivity in reseller mode for the first record; any other mode binds the list to
 * the RecyclerView. Export writes the list as a semicolon-separated file on external storage. When
 * no records are parsed, neither method does anything.
 */
package com.cyvonix.premierone.JSONData;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonix.premierone.Activity.ContactPersonActivity;
import com.cyvonix.premierone.Adapter.DistributorAdapter;
import com.cyvonix.premierone.Animation.AnimationLayout;
import com.cyvonix.premierone.Model.DistributorModel;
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

public class JSONDistributor {

    Context c;
    String jsonData;
    RecyclerView recyclerView;
    RecyclerView.Adapter mAdapter;
    ArrayList<DistributorModel> distributorModels = new ArrayList<>();
    /**
     * withparams[0] selects the Parsing branch; the login branches also read withparams[1].
     */
    String[] withparams;

    public JSONDistributor(Context c, String jsonData, RecyclerView recyclerView, String... withparams) {
        this.c = c;
        this.jsonData = jsonData;
        this.recyclerView = recyclerView;
        this.withparams = withparams;
    }

    /**
     * Nothing runs when no records were parsed. Any mode other than the login, name-list and
     * selected-id modes binds the list to the RecyclerView.
     */
    public void Parsing () {
        distributorModels = parse();
        if (!distributorModels.isEmpty()) {

            if (withparams[0].equals("USER_LOGIN") || withparams[0].equals("KEEP_LOGIN")) {
                // Starts as an empty string, so a null or empty withparams[1] gives an empty login
                // name rather than an earlier value.
                String userid = "";
                if (!TextUtils.isEmpty(withparams[1]))
                    userid = withparams[1];
                MdlField.LOGIN_NAME = userid;
                // Only the first record fills the login fields; its distributor id is stored as
                // both LOGIN_ID and DISTRIBUTOR_ID.
                MdlField.LOGIN_ID = distributorModels.get(0).getDistributorid();
                MdlField.LOGIN_EMAIL = distributorModels.get(0).getDistributoremail();
                MdlField.DISTRIBUTOR_ID = distributorModels.get(0).getDistributorid();
                MdlField.DISTRIBUTOR_NAME = distributorModels.get(0).getDistributorname();
                MdlField.MAINDISTRIBUTOR_ID = distributorModels.get(0).getMaindistributorid();
                MdlField.MAINDISTRIBUTOR_NAME = distributorModels.get(0).getMaindistributorname();
                Utils.log(c, userid, MdlField.LOGIN_PASS, false);
            } else if (withparams[0].equals("GET_DISTRIBUTOR_NAME")) {
                MdlField.ALL_LIST_DISTRIBUTOR.clear();
                // Index 0 is the "choose" prompt, so distributor i sits at index i + 1 of the pick
                // list.
                MdlField.ALL_LIST_DISTRIBUTOR.add(c.getString(R.string.choose));
                MdlField.MAP_LIST_DISTRIBUTOR.clear();
                for (int i=0; i<distributorModels.size(); i++) {
                    MdlField.ALL_LIST_DISTRIBUTOR.add(distributorModels.get(i).getDistributorname());
                    MdlField.MAP_LIST_DISTRIBUTOR.put(distributorModels.get(i).getDistributorid(),
                            distributorModels.get(i).getDistributorname());
                    // The address map is keyed by name and is not cleared here, so it keeps
                    // earlier entries and a repeated name keeps the later address.
                    MdlField.MAP_LIST_DISTRIBUTORADDRESS.put(distributorModels.get(i).getDistributorname(),
                            distributorModels.get(i).getAddress());
                }
            } else if (withparams[0].equals("GET_SELECTEDID")) {
                int distributorid = distributorModels.get(0).getDistributorid();
                Intent intent = new Intent(c, ContactPersonActivity.class);
                // Opens the contact-person screen in reseller mode for the first record's
                // distributor id, with an empty contact: id 0 and blank strings.
                intent.putExtra("LOGINAS", MdlField.RESELLER);
                intent.putExtra("HEADERID", distributorid);
                intent.putExtra("CONTACTPERSONID", 0);
                intent.putExtra("USERNAME", "");
                intent.putExtra("PASSWORD", "");
                intent.putExtra("PHONE", "");
                intent.putExtra("EMAIL", "");
                // The constructor's context must be an Activity, or this cast throws
                // ClassCastException.
                Activity activity = (Activity) c;
                AnimationLayout.transitionToActivity(activity, activity.getWindow().getDecorView().getRootView(), intent);
            } else {
                mAdapter = new DistributorAdapter(c, distributorModels, recyclerView);
                recyclerView.setAdapter(mAdapter);
            }
        }
    }

    /**
     * Re-parses jsonData itself; with no records neither the directory nor the file is created.
     */
    public void Export () {
        distributorModels = parse();
        if (!distributorModels.isEmpty()) {
            File myDirectory = new File(Environment.getExternalStorageDirectory(), c.getString(R.string.app_name));

            // if specified not exist create new
            if (!myDirectory.exists()) {
                myDirectory.mkdirs();
            }

            // The name is "distributor", the Utils.getDateNowIndo string, then ".csv"; FileWriter
            // truncates, so a repeat export with the same date string overwrites the file.
            File myFile = new File(myDirectory, "distributor" + Utils.getDateNowIndo() + ".csv");
            // The header reuses the customer export's seven column labels, and each row fills them
            // in the same order from the distributor fields.
            final String header = String.format("%s;%s;%s;%s;%s;%s;%s\n",
                    "Customer", "Address", "City", "Zip", "Country", "Email", "Call Center");
            try {
                MdlField.FILEWRITER = new FileWriter(myFile);
                MdlField.FILEWRITER.write(header);
                for (int i = 0; i < distributorModels.size(); i++) {
                    // Fields go in unquoted, joined by ";": a distributor with values A to G is
                    // written as "A;B;C;D;E;F;G" and a newline.
                    String orderLine = String.format("%s;%s;%s;%s;%s;%s;%s\n",
                            distributorModels.get(i).getDistributorname(),
                            distributorModels.get(i).getAddress(),
                            distributorModels.get(i).getCity(),
                            distributorModels.get(i).getZip(),
                            distributorModels.get(i).getCountry(),
                            distributorModels.get(i).getDistributoremail(),
                            distributorModels.get(i).getCallcenter()
                    );

                    MdlField.FILEWRITER.write(orderLine);
                }
                MdlField.FILEWRITER.flush();
                MdlField.FILEWRITER.close();
                Utils.somethingHappened(c, c.getString(R.string.successexport) +
                        " Path: " + myFile.toString(), MdlField.TOASTLENGTLONGTH);
                Utils.sendNotificationOpenFile(c, myFile, c.getString(R.string.successexport), myFile.toString());
            } catch (IOException e) {
                e.printStackTrace();
                Utils.somethingHappened(c, c.getString(R.string.failedexport), MdlField.TOASTLENGTSHORT);
            }
        }
    }

    /**
     * A missing key or wrong type throws JSONException, which ends the loop and returns the
     * records read so far. An unparseable array throws before clear and leaves the list unchanged.
     */
    private ArrayList<DistributorModel> parse () {
        try {
            JSONArray ja = new JSONArray(jsonData);
            JSONObject jo;
            distributorModels.clear();
            for (int i=0; i<ja.length(); i++) {
                jo = ja.getJSONObject(i);

                int distributorid = jo.getInt("distributorid");
                String distributorname = jo.getString("distributorname");
                int maindistributorid = jo.getInt("maindistributorid");
                String maindistributorname = jo.getString("maindistributorname");
                String address = jo.getString("address");
                String city = jo.getString("city");
                String zip = jo.getString("zip");
                String country = jo.getString("country");
                String distributoremail = jo.getString("distributoremail");
                String callcenter = jo.getString("callcenter");
                DistributorModel distributorModel = new DistributorModel(distributorid,
                        distributorname, maindistributorid, maindistributorname, address,
                        city, zip, country, distributoremail, callcenter);
                distributorModels.add(distributorModel);

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return distributorModels;
    }

}
