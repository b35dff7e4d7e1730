/*
 * Screen for sending push messages through server scripts, either to all devices or to one device
 * chosen by email. On view creation GetAllDevice downloads the device list in the background,
 * decodes it, parses it into devicesModels and then fills the spinner with the emails. The radio
 * group sets isSendAllChecked, which the send button reads to choose between sendMultiplePush and
 * sendSinglePush. Both senders post title, message and an optional image URL through the shared
 * Volley queue. They share the progressDialog field, which each response or error listener
 * dismisses.
 */
package com.cyvonix.premierone.Fragment;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.cyvonix.premierone.Connector.VolleySingleton;
import com.cyvonix.premierone.Connector.DownloaderImageProces;
import com.cyvonix.premierone.Model.DevicesModel;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseCloudMessagingFragment extends Fragment {
    //Progress dialog
    private ProgressDialog progressDialog;

    //Radio buttons
    private RadioGroup radioGroup;
    private RadioButton radioButtonSendAll;
    private RadioButton radioButtonSendOne;

    //Spinner
    private Spinner spinner;

    //Button
    private Button buttonSendPush;

    //Edit Text
    private EditText editTextTitle;
    private EditText editTextMessage;
    private EditText editTextImage;

    //List
    private List<String> devices;

    //Boolean
    private boolean isSendAllChecked;

    //Arraylist device
    ArrayList<DevicesModel> devicesModels = new ArrayList<DevicesModel>();

    @Override public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_firebase_cloud_messaging, container, false);

        radioGroup = (RadioGroup) v.findViewById(R.id.radioGroup);
        radioButtonSendAll = (RadioButton) v.findViewById(R.id.radioButtonSendAll);
        radioButtonSendOne = (RadioButton) v.findViewById(R.id.radioButtonSendOne);

        spinner = (Spinner) v.findViewById(R.id.spinnerDevices);

        buttonSendPush = (Button) v.findViewById(R.id.buttonSendPush);

        editTextTitle = (EditText) v.findViewById(R.id.editTextTitle);
        editTextMessage = (EditText) v.findViewById(R.id.editTextMessage);
        editTextImage = (EditText) v.findViewById(R.id.editTextImageUrl);

        devices = new ArrayList<>();

        //the spinner is enabled only when sending to one device
        isSendAllChecked = !radioButtonSendOne.isChecked();
        // isSendAllChecked is true unless the layout starts with the send-one button checked, so
        // with neither button checked the screen starts in send-all mode with the spinner
        // disabled.
        spinner.setEnabled(!isSendAllChecked);

        //adding listener to radiogroup
        //to detect the changes in selection
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other id, such as -1 when the group is cleared, leaves the mode and the
                // spinner state unchanged.
                if (checkedId == R.id.radioButtonSendAll) {
                    isSendAllChecked = true;
                    spinner.setEnabled(false);
                } else if (checkedId == R.id.radioButtonSendOne) {
                    isSendAllChecked = false;
                    spinner.setEnabled(true);
                }
            }
        });

        //button click event
        buttonSendPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //if send to all is checked
                //calling method to send push to all devices
                if (isSendAllChecked)
                    sendMultiplePush();
                    //else we will send push to selected device from our database
                else
                    sendSinglePush();
            }
        });
        // Starts the device download with "ALL" as its only argument; until it finishes the
        // spinner has no adapter and no selected item.
        new GetAllDevice().execute("ALL");
        return v;
    }
    /**
     * Expects a JSON array of objects, each with "id", "email" and "token"; an array of two such
     * objects yields two DevicesModel entries. It returns false on the first JSONException, after
     * which the list keeps any entries added before the failure.
     */
    private Boolean parseDevice(String json) {
        try {
            JSONArray array = new JSONArray(json);
            // Clearing before parsing keeps a repeated load from appending duplicates of the same
            // devices.
            devicesModels.clear();
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                int id = object.getInt("id");
                String email = object.getString("email");
                String token = object.getString("token");
                DevicesModel datadevices = new DevicesModel(id,email,token);
                devicesModels.add(datadevices);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    private void multiplePush(){
        final String title = editTextTitle.getText().toString();
        final String message = editTextMessage.getText().toString();
        final String image = editTextImage.getText().toString();
        class AsyncTaskUploadClass extends AsyncTask<Void,Void,String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progressDialog = new ProgressDialog(getActivity());
                progressDialog.setMessage("Sending Multi Push");
                progressDialog.show();
            }

            @Override
            protected String doInBackground(Void... params) {
                HashMap<String,String> data = new HashMap<String,String>();
                data.put("title", title);
                data.put("message", message);
                if (!TextUtils.isEmpty(image))
                    data.put("image", image);
                DownloaderImageProces dimg = new DownloaderImageProces(MdlField.URL_SERVER + "sendMultiplePush.php", data);
                String stResult = dimg.ImageHttpRequest();
                return stResult;
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                progressDialog.dismiss();
                Utils.somethingHappened(getActivity(),s,MdlField.TOASTLENGTSHORT);
            }
        }

        AsyncTaskUploadClass sendLampsToServer = new AsyncTaskUploadClass();
        sendLampsToServer.execute();
    }


    /**
     * Copies the field texts into finals on the main thread; getParams reads these copies later,
     * when Volley builds the request body.
     */
    private void sendMultiplePush() {
        //the push contains title, message, and image url
        final String title = editTextTitle.getText().toString();
        final String message = editTextMessage.getText().toString();
        final String image = editTextImage.getText().toString();

        //creating a progress dialog while the push is being send
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Sending Push");
        progressDialog.show();


        //creating a request
        StringRequest req = new StringRequest(Request.Method.POST, MdlField.URL_SERVER
                + "sendMultiplePush.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        progressDialog.dismiss();
                        // The raw server response text is shown to the user as the toast message.
                        Utils.somethingHappened(getActivity(),s,MdlField.TOASTLENGTSHORT);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.dismiss();
                        // Volley's error message is shown in place of a server response.
                        Utils.somethingHappened(getActivity(),error.getMessage(),MdlField.TOASTLENGTSHORT);
                    }
                }){

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("title", title);
                params.put("message", message);
                if (!TextUtils.isEmpty(image))
                    params.put("image", image);
                //returning parameters
                return params;
            }
        };

        //adding request to queue
        VolleySingleton.getInstance(getActivity()).AddToRequestque(req);
    }
    private void singlePush(){
        final String title = editTextTitle.getText().toString();
        final String message = editTextMessage.getText().toString();
        final String image = editTextImage.getText().toString();
        final String email = spinner.getSelectedItem().toString();
        class AsyncTaskUploadClass extends AsyncTask<Void,Void,String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progressDialog = new ProgressDialog(getActivity());
                progressDialog.setMessage("Sending Push");
                progressDialog.show();
            }

            @Override
            protected String doInBackground(Void... params) {
                HashMap<String,String> data = new HashMap<String,String>();
                data.put("title", title);
                data.put("message", message);
                if (!TextUtils.isEmpty(image))
                    data.put("image", image);

                data.put("email", email);

                DownloaderImageProces dimg = new DownloaderImageProces(MdlField.URL_SERVER + "sendSinglePush.php", data);
                String stResult = dimg.ImageHttpRequest();
                return stResult;
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                progressDialog.dismiss();
                Utils.somethingHappened(getActivity(),s,MdlField.TOASTLENGTSHORT);
            }
        }
        AsyncTaskUploadClass sendLampsToServer = new AsyncTaskUploadClass();
        sendLampsToServer.execute();
    }
    /**
     * Same flow as sendMultiplePush but posts to sendSinglePush.php with one more "email"
     * parameter taken from the spinner. The null check below keeps toString from being called on a
     * missing selection.
     */
    private void sendSinglePush() {

        final String title = editTextTitle.getText().toString();
        final String message = editTextMessage.getText().toString();
        final String image = editTextImage.getText().toString();
        // Nothing is sent when the spinner is still empty, because no device list has arrived yet
        // or the server returned none.
        if (spinner.getSelectedItem() == null) {
            Utils.somethingHappened(getActivity(), "No device selected", MdlField.TOASTLENGTSHORT);
            return;
        }
        // The selected text is one of the emails that GetAllDevice copied from devicesModels into
        // the spinner.
        final String email = spinner.getSelectedItem().toString();

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Sending Push");
        progressDialog.show();

        //creating a request
        StringRequest req = new StringRequest(Request.Method.POST, MdlField.URL_SERVER
                + "sendSinglePush.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        progressDialog.dismiss();
                        Utils.somethingHappened(getActivity(),s,MdlField.TOASTLENGTSHORT);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.dismiss();
                        Utils.somethingHappened(getActivity(),error.getMessage(),MdlField.TOASTLENGTSHORT);
                    }
                }){

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("title", title);
                params.put("message", message);
                if (!TextUtils.isEmpty(image))
                    params.put("image", image);
                //this is the email value fetched from spinner
                params.put("email", email);
                //returning parameters
                return params;
            }
        };

        //adding request to queue
        VolleySingleton.getInstance(getActivity()).AddToRequestque(req);
    }
    /**
     * Runs the device download off the main thread: strings[0] becomes the "params" query value,
     * the response goes through Utils.decryptBase64 and is then parsed. The Boolean result from
     * parseDevice decides in onPostExecute whether the spinner is refreshed.
     */
    class GetAllDevice extends AsyncTask<String,String,Boolean>{

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(@NonNull String... strings) {
            String params = "?params=" + strings[0];
            String sourceCode = Utils.downloadData(MdlField.URL_SERVER + "devices.php"+params, null);
            // The downloaded text is decoded by Utils.decryptBase64 before parsing, so parseDevice
            // receives the decoded JSON and not the raw body.
            sourceCode = Utils.decryptBase64(sourceCode);
            return parseDevice(sourceCode);
        }
        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // A failed parse leaves the spinner with whatever adapter it had before, or none on
            // the first load.
            if(aBoolean){
                // An empty device list also leaves the spinner untouched, so sendSinglePush then
                // stops at its null-selection check.
                if(devicesModels.size() != 0){
                    devices.clear();
                    for (int y = 0; y < devicesModels.size(); y++) {
                        DevicesModel dataList = devicesModels.get(y);
                        devices.add(dataList.getEmail());
                    }
                    // A new adapter is built on each successful load, backed by the refreshed
                    // devices list of emails.
                    ArrayAdapter<String> aa = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_dropdown_item, devices);
                    spinner.setAdapter(aa);
                }
            }
        }
    }
}
