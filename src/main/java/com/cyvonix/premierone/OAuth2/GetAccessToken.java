/*
 * AsyncTask that checks an access token against the server's resource.php and records in the
 * shared MdlField.ISACCESSAPI flag whether the API may be used. The token is the first execute
 * argument. The response is split on double quotes, and pieces at fixed positions are compared
 * with known messages. An accepted token reports code 1 with true. An expired token clears stored
 * preferences but still reports true with code 0, and any other reply reports false with code 0
 * plus a toast. An empty response toasts, wipes the token and opens LoginActivity in sign-in mode.
 */
package com.cyvonix.premierone.OAuth2;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.cyvonix.premierone.Activity.LoginActivity;
import com.cyvonix.premierone.Interface.TaskCompleted;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.SharedPreference.SharedPrefAccessToken;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Utils;

import okhttp3.FormBody;

public class GetAccessToken extends AsyncTask<String, Void, String>
{
    Context context;
    String login_url;
    TaskCompleted mCallBack;
    String result;


    public GetAccessToken(Context context)
    {
        this.context = context;
    }

    public void setOnResultListener(TaskCompleted listener)
    {
        if (listener != null)
        {
            this.mCallBack = listener;
        }
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
        login_url = MdlField.URL_SERVER + "resource.php";
    }



    @Override
    protected String doInBackground(String... params)
    {
        String access_token = params[0];

        FormBody formBuilder = new FormBody.Builder()
                .add("access_token", access_token)
                .build();
        String result = Utils.downloadData(login_url,formBuilder);

        return result;
    }

    @Override
    protected void onPostExecute(String s)
    {
        super.onPostExecute(s);

        if (!TextUtils.isEmpty(s))
        {
            // With no listener set, the response is ignored and ISACCESSAPI keeps its previous
            // value.
            if (mCallBack != null)
            {
                String[] groups = s.split("\"");

                // For {"ok":true,"message":"You can access API"}, the pieces are "{", "ok",
                // ":true,", "message", ":", "You can access API", "}", so index 5 holds the
                // message. A missing index falls back to "".
                String apiregistered = groups.length > 5 ? groups[5] : "";

                int apikeytesspecific = 1;

                if (apiregistered.equals("You can access API"))
                {
                    MdlField.ISACCESSAPI = true;
                }
                else
                {
                    // For {"a":"b","c":"The access token provided has expired"}, the pieces are
                    // "{", "a", ":", "b", ",", "c", ":", then the message at index 7.
                    String apiregistered2 = groups.length > 7 ? groups[7] : "";

                    if (apiregistered2.equals("The access token provided has expired"))
                    {
                        // The stored token is removed, yet access is still reported as true, with
                        // code 0.
                        SharedPrefAccessToken.getInstance(context).DeleteShared();
                        MdlField.ISACCESSAPI = true;
                    }
                    else
                    {
                        MdlField.ISACCESSAPI = false;
                        Utils.somethingHappened(context,
                                context.getString(R.string.youraccountnotregistered),
                                MdlField.TOASTLENGTSHORT);
                    }
                    // Both non-accepted branches report code 0; only the accepted message keeps 1.
                    apikeytesspecific = 0;
                }

                mCallBack.onTaskComplete(apikeytesspecific, MdlField.ISACCESSAPI);
            }
        }
        else
        {
            Utils.somethingHappened(context, context.getString(R.string.failedaccesstoken),
                    MdlField.TOASTLENGTSHORT);

            SharedPrefAccessToken.getInstance(context).DeleteShared();
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("ISSIGNIN", true);
            context.startActivity(intent);
        }
    }
}
