/*
 * AsyncTask that asks the server's token.php for an OAuth2 token with the client-credentials
 * grant, using the first two execute arguments as client id and secret. It splits the response on
 * double quotes and takes the fourth piece as the token. The token is saved through
 * SharedPrefAccessToken only when none is stored yet and it is not invalid_token, and the listener
 * is told the outcome with code 0. An empty response shows a toast, wipes the stored token and
 * opens LoginActivity in sign-in mode.
 */
package com.cyvonix.premierone.OAuth2;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.cyvonix.premierone.Activity.LoginActivity;
import com.cyvonix.premierone.Interface.TaskCompleted;
import com.cyvonix.premierone.Model.AccessTokenModel;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.SharedPreference.SharedPrefAccessToken;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Utils;

import okhttp3.FormBody;

public class DownloadToken extends AsyncTask<String, Void, String>
{
    Context context;
    String WEBURL;
    String login_url;
    String login_name;
    String login_pass;
    String result;
    String token;
    TaskCompleted mCallBack;

    public DownloadToken(Context context)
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
        // Set on the UI thread before doInBackground reads it.
        login_url = MdlField.URL_SERVER + "token.php";
    }



    @Override
    protected String doInBackground(String... params)
    {
        // execute must be given at least two strings, the client id and then the secret.
        login_name = params[0];
        login_pass = params[1];

        FormBody formBuilder = new FormBody.Builder()
                .add("client_id", login_name)
                .add("client_secret", login_pass)
                .add("grant_type", "client_credentials")
                .build();

        String result = Utils.downloadData(login_url, formBuilder);

        return result;
    }

    @Override
    protected void onPostExecute(String s)
    {
        super.onPostExecute(s);

        if (!TextUtils.isEmpty(s))
        {
            // For a body such as {"access_token":"abc","x":1}, splitting on quotes gives "{",
            // "access_token", ":", "abc", … so groups[3] is abc.
            String[] groups = s.split("\"");

            // With three or fewer pieces, or an empty fourth one, no callback fires and nothing is
            // saved.
            if (groups.length > 3 && !TextUtils.isEmpty(groups[3]))
            {
                token = groups[3];

                SharedPrefAccessToken sharedPrefAccessToken =
                        SharedPrefAccessToken.getInstance(context);

                // An already stored token is kept and reported as false, so this task only fills
                // an empty slot.
                if (TextUtils.isEmpty(sharedPrefAccessToken.getOauthAccessToken().getAccesstoken())
                        && !token.equals("invalid_token"))
                {
                    sharedPrefAccessToken.saveOauthAccessToken(new AccessTokenModel(token, login_name, login_name,"","xyz"));
                    // mCallBack is used without a null check here, so setOnResultListener must be
                    // given a listener before execute.
                    mCallBack.onTaskComplete(0, true);
                }
                else
                {
                    mCallBack.onTaskComplete(0, false);
                }
            }
        }
        else
        {
            Utils.somethingHappened(context, context.getString(R.string.faileddownloadtoken),
                    MdlField.TOASTLENGTSHORT);

            SharedPrefAccessToken.getInstance(context).DeleteShared();
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("ISSIGNIN", true);
            context.startActivity(intent);
        }
    }
}
