/*
 * Turns a JSON array of user records into UserModel objects, then either finishes a login from the
 * first record or shows every record in a RecyclerView. In the login modes, Parsing copies the
 * first record's credentials into MdlField globals and calls GoToLogin. GoToLogin picks a profile
 * from the record's default location, signs in to chat, registers the email, and starts a
 * profile-specific download followed by the batch of lookup downloads in init. userModels is
 * shared state: parse clears and refills it, and later steps read its element 0. The taskCompleted
 * listener sends token results back into CheckingToken or GoToLogin.
 */
package com.cyvonix.premierone.JSONData;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonix.premierone.Adapter.UserAdapter;
import com.cyvonix.premierone.Chat.AuthUtils;
import com.cyvonix.premierone.Chat.FirebaseUtilities;
import com.cyvonix.premierone.Connector.VolleyDownloaderTemp;
import com.cyvonix.premierone.Interface.TaskCompleted;
import com.cyvonix.premierone.Model.AccessTokenModel;
import com.cyvonix.premierone.Model.UserModel;
import com.cyvonix.premierone.OAuth2.DownloadToken;
import com.cyvonix.premierone.OAuth2.GetAccessToken;
import com.cyvonix.premierone.SharedPreference.SharedPrefAccessToken;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONUser {

    Context c;
    String jsonData;
    RecyclerView recyclerView;
    /**
     * Refilled in place by parse. GoToLogin reads element 0, so the list must be non-empty before
     * that method runs.
     */
    ArrayList<UserModel> userModels=new ArrayList<>();
    RecyclerView.Adapter mAdapter;
    /**
     * user, pass, email and loginas are set only by the login branch of Parsing, and GoToLogin and
     * CheckingToken read them afterwards.
     */
    String user,pass,email,loginas,withparams;
    Boolean withemail;
    AuthUtils authUtils;
    VolleyDownloaderTemp downloaderTemp;
    private ProgressDialog progressDialog;
    // id 0: token task asks for a new token check, id 1: token is ready, continue login
    TaskCompleted taskCompleted=new TaskCompleted() {
        @Override
        public void onTaskComplete(int id, Boolean success) {
            if (id==0 && success){
                CheckingToken();
            }else if (id==1&& success){
                GoToLogin();
            }


        }
    };




    /**
     * Only stores its inputs; nothing is parsed until Parsing is called. withparams must be
     * non-null, because Parsing calls equals on it.
     */
    public JSONUser(Context c, String jsonData, RecyclerView recyclerView,String withparams,Boolean withemail) {
        this.c = c;
        this.jsonData = jsonData;
        this.recyclerView = recyclerView;
        this.withparams = withparams;
        this.withemail = withemail;
    }

    /**
     * An empty result does nothing at all, whether it comes from an empty array or from a JSON
     * error raised on the first element.
     */
    public void Parsing(){
        userModels=parse();
        if (!userModels.isEmpty()){
            // For example, "KEEP_LOGIN" takes the login branch, while any other value such as
            // "ALL" only binds the list to the RecyclerView.
            if (withparams.equals("USER_LOGIN") || withparams.equals("GOOGLE_LOGIN") || withparams.equals("KEEP_LOGIN")){

                // Only the first record is used, even when the array holds several users.
                user=userModels.get(0).getUserid();
                email=userModels.get(0).getEmail();
                pass=userModels.get(0).getPassword();
                MdlField.LOGIN_NAME=user;
                MdlField.LOGIN_PASS=pass;
                MdlField.USER_EMAIL=email;
                loginas=userModels.get(0).getDefaultlocation();
                GoToLogin();

            }else{
                mAdapter = new UserAdapter(c,userModels,recyclerView);
                recyclerView.setAdapter(mAdapter);

            }
        }
    }

    private void CheckingToken(){
        AccessTokenModel accessToken= SharedPrefAccessToken.getInstance(c).getOauthAccessToken();
        if (!TextUtils.isEmpty(accessToken.getAccesstoken())){
            GetAccessToken newTokens=new GetAccessToken(c);
            newTokens.setOnResultListener(taskCompleted);
            newTokens.execute(accessToken.getAccesstoken());
        }else{
            DownloadToken downloadTokens=new DownloadToken(c);
            downloadTokens.setOnResultListener(taskCompleted);
            downloadTokens.execute(user,pass);
        }
    }

    /**
     * Needs loginas to be non-null and userModels to be non-empty, since it calls equals on the
     * first and reads element 0 of the second.
     */
    private void GoToLogin(){
        // any location other than the partner profiles logs in as manufacturing
        if (loginas.equals(MdlField.CUSTOMER) || loginas.equals(MdlField.RESELLER) || loginas.equals(MdlField.MAINDISTRIBUTOR) || loginas.equals(MdlField.DISTRIBUTORPUSAT)){
            MdlField.LOGIN_PROFILE=loginas;
        }else{
            MdlField.LOGIN_PROFILE=MdlField.MANUFACTURING;
        }
        authUtils=new AuthUtils();
        authUtils.signIn(c, MdlField.FIREBASEAUTH,user,pass,userModels.get(0).getRealname(),userModels.get(0).getPhone(),email);
        FirebaseUtilities.RegisterEmail(c,email);

        // Overwritten so that the profile download always runs in USER_LOGIN mode, even when the
        // login started as GOOGLE_LOGIN or KEEP_LOGIN.
        withparams="USER_LOGIN";
        // For example, RESELLER fetches distributor.php for this user, while MAINDISTRIBUTOR and
        // DISTRIBUTORPUSAT both use maindistributor.php.
        if (loginas.equals(MdlField.CUSTOMER)){
            downloaderTemp=new VolleyDownloaderTemp(c,MdlField.URL_SERVER+"customer.php","customer.php",withparams,user);
            downloaderTemp.CheckingToken();
        }else if (loginas.equals(MdlField.RESELLER)){
            downloaderTemp=new VolleyDownloaderTemp(c,MdlField.URL_SERVER+"distributor.php","distributor.php",withparams,user);
            downloaderTemp.CheckingToken();
        }else if (loginas.equals(MdlField.MAINDISTRIBUTOR) || loginas.equals(MdlField.DISTRIBUTORPUSAT)){
            downloaderTemp=new VolleyDownloaderTemp(c,MdlField.URL_SERVER+"maindistributor.php","maindistributor.php",withparams,user);
            downloaderTemp.CheckingToken();
        }else{
            // Manufacturing path: no profile download is made; the login id is set to 0 and
            // Utils.log is called with false.
            MdlField.LOGIN_NAME=userModels.get(0).getUserid();
            MdlField.LOGIN_ID=0;
            Utils.log(c,MdlField.LOGIN_NAME,pass,false);
        }
        // Runs for every profile, after the profile-specific request has been started.
        init();

    }

    /**
     * Starts seven requests, each built and then started through its own CheckingToken.
     * downloaderTemp is reassigned each time, so only the last request stays referenced by this
     * object.
     */
    private void init(){
        downloaderTemp=new VolleyDownloaderTemp(c,MdlField.URL_SERVER+"distributor.php","distributor.php","GET_DISTRIBUTOR_NAME","ALL");
        downloaderTemp.CheckingToken();
        downloaderTemp=new VolleyDownloaderTemp(c,MdlField.URL_SERVER+"maindistributor.php","maindistributor.php","GET_DISTRIBUTOR_NAME","ALL");
        downloaderTemp.CheckingToken();
        downloaderTemp=new VolleyDownloaderTemp(c,MdlField.URL_SERVER+"customer.php","customer.php","GET_DISTRIBUTOR_NAME","ALL");
        downloaderTemp.CheckingToken();
        downloaderTemp=new VolleyDownloaderTemp(c,MdlField.URL_SERVER+"pic.php","pic.php","GET_STAFF","ALL");
        downloaderTemp.CheckingToken();
        downloaderTemp=new VolleyDownloaderTemp(c,MdlField.URL_SERVER+"account.php","account.php","GET_ACCOUNT","ALL");
        downloaderTemp.CheckingToken();

        // These two catalog lists come from URL_CART rather than URL_SERVER.
        downloaderTemp=new VolleyDownloaderTemp(c,MdlField.URL_CART+"ocproductcategory.php","ocproductcategory.php",MdlField.ALL_LIST,"ALL");
        downloaderTemp.CheckingToken();
        downloaderTemp=new VolleyDownloaderTemp(c,MdlField.URL_CART+"ocbannerimage.php","ocbannerimage.php",MdlField.ALL_LIST,"ALL");
        downloaderTemp.CheckingToken();
    }

    /**
     * Each element must have all seven keys. A missing key makes getString or getInt throw, and
     * the catch keeps the records read so far. For example, if the third element lacks "phone",
     * the list holds only the first two.
     */
    private ArrayList<UserModel> parse(){
        try {
            JSONArray ja=new JSONArray(jsonData);
            JSONObject jo=null;
            UserModel userModel;

            // Cleared first, so calling Parsing again replaces the list instead of appending
            // duplicates.
            userModels.clear();
            for (int i=0;i<ja.length();i++){
                jo=ja.getJSONObject(i);
                String Userid=jo.getString("userid");
                String Password=jo.getString("password");
                String Realname=jo.getString("realname");
                String Phone=jo.getString("phone");
                String Email=jo.getString("email");
                String Defaultlocation=jo.getString("defaultlocation");
                int Online=jo.getInt("online");
                userModel=new UserModel(Userid,Password,Realname,Phone,Email,Defaultlocation,Online);
                userModels.add(userModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return userModels;
    }
}
