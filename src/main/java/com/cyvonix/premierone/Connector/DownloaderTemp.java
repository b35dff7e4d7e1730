/*
 * Fetches one table's rows from a web endpoint and hands the decoded reply to the parser that
 * matches the table and the mode. CheckingToken is the entry point. Total-status modes and some
 * login modes start AllowedAccess at once, while every other mode first checks or fetches an OAuth
 * token, whose callback through taskCompleted then starts AllowedAccess. AllowedAccess builds a
 * ?params= query in the background, downloads and decodes it, and on the UI thread either parses
 * the result or, when the reply is the text "null", shows a message, forces a new login or seeds
 * MdlField.LAST_TICKET. The condition fields and withemail carry state from the background step to
 * the result step.
 */
package com.cyvonix.premierone.Connector;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonix.premierone.Activity.LoginActivity;
import com.cyvonix.premierone.Interface.TaskCompleted;
import com.cyvonix.premierone.Interface.TotalStatus;
import com.cyvonix.premierone.JSONData.JSONAboutApplication;
import com.cyvonix.premierone.JSONData.JSONAccessToken;
import com.cyvonix.premierone.JSONData.JSONAccount;
import com.cyvonix.premierone.JSONData.JSONComplaint;
import com.cyvonix.premierone.JSONData.JSONCustomer;
import com.cyvonix.premierone.JSONData.JSONDistributor;
import com.cyvonix.premierone.JSONData.JSONInfoMaintenance;
import com.cyvonix.premierone.JSONData.JSONMainDistributor;
import com.cyvonix.premierone.JSONData.JSONOcBannerImage;
import com.cyvonix.premierone.JSONData.JSONOcProductCategoy;
import com.cyvonix.premierone.JSONData.JSONOcProductFavourite;
import com.cyvonix.premierone.JSONData.JSONOcProductImage;
import com.cyvonix.premierone.JSONData.JSONPic;
import com.cyvonix.premierone.JSONData.JSONProduct;
import com.cyvonix.premierone.JSONData.JSONProductDetails;
import com.cyvonix.premierone.JSONData.JSONService;
import com.cyvonix.premierone.JSONData.JSONShipment;
import com.cyvonix.premierone.JSONData.JSONSolveComplaint;
import com.cyvonix.premierone.JSONData.JSONUser;
import com.cyvonix.premierone.Model.AccessTokenModel;
import com.cyvonix.premierone.Model.TotalStatusModel;
import com.cyvonix.premierone.OAuth2.DownloadToken;
import com.cyvonix.premierone.OAuth2.GetAccessToken;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.SharedPreference.SharedPrefAccessToken;
import com.cyvonix.premierone.Utilities.CustomProgressDialog;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance describes a single request. The fields below are written in doInBackground and
 * read again in onPostExecute, so a second task on the same instance would overwrite the condition
 * values that the first task's result step still reads.
 */
public class DownloaderTemp {

    /**
     * Context used for the progress dialog, string resources, toasts, the parsers and starting
     * LoginActivity.
     */
    Context c;
    RecyclerView recyclerView;
    /**
     * Full request URL of the current task, built from address plus the query.
     */
    String WEB_URL;
    /**
     * address is where the request is sent, while nametable, e.g. "customer.php", only chooses
     * which query and parser branches apply; the two have to name the same endpoint for a reply to
     * reach the matching parser.
     */
    String address, nametable;
    /**
     * Every query starts with this prefix, so a first param of "ALL" becomes "?params=ALL".
     */
    String GetTextParams = "?params=";
    /**
     * condition ends up holding the built query. condition1 and condition2 keep the raw first and
     * second params for the result step (login parsers, the DownloadToken retry). withparams is
     * the mode string that every branch compares against, so it must not be null.
     */
    String condition, condition1, condition2, condition3, withparams;
    /**
     * params are the constructor arguments passed on to AllowedAccess, and params[0] is read by
     * every request; username holds the pieces of a users.php login name split at "@".
     */
    String[] params, username;
    /**
     * Created and shown only for USER_LOGIN and GOOGLE_LOGIN, and dismissed for the same two modes
     * when the result arrives.
     */
    CustomProgressDialog customProgressDialog;
    /**
     * Tells JSONUser whether a users.php login used an email. It is a boxed Boolean and stays null
     * until a users.php query other than ALL sets it.
     */
    Boolean withemail;

    /**
     * Rows from a total-status reply; parseTotalStatus clears and refills this same list on each
     * call.
     */
    ArrayList<TotalStatusModel> totalStatusModels = new ArrayList<>();

    /**
     * Only stores the request description; nothing runs until CheckingToken is called. Most modes
     * need one param, and some need two: users.php USER_LOGIN, the BY... total-status and
     * complaint filters, SELECTED_TOKEN and SELECTED_NOTIF_READED.
     */
    public DownloaderTemp(Context c, String address, String nametable, String withparams, String...params) {
        this.c = c;
        this.address = address;
        this.nametable = nametable;
        this.withparams = withparams;
        this.params = params;
    }

    //Interface OnComplete Listener
    TaskCompleted taskCompleted = new TaskCompleted() {
        // Receives the outcome of the GetAccessToken or DownloadToken task started in
        // CheckingToken.
        @Override
        public void onTaskComplete(int taskCode, Boolean Status) {
            // Code 0 with success runs CheckingToken again, so the token is read from
            // SharedPrefAccessToken once more and checked.
            if (taskCode == 0 && Status) {
                CheckingToken();
            } else {
                if (taskCode == 1 && Status) {
                    // Code 1 with success starts the data request with the constructor's params on
                    // the default serial executor. A failed status on either code does nothing, so
                    // no request is made and no message is shown from here.
                    new AllowedAccess().execute(params);
                }
            }
        }
    };

    /**
     * Receives total-status counts from ParsingTotalStatus. It is called without a null check, so
     * it has to be set before a total-status reply with data arrives.
     */
    TotalStatus mTotalStatus;

    /**
     * A null listener is ignored, and any listener set earlier is kept.
     */
    public void setOnResultListener(TotalStatus mOnListener) {
        if (mOnListener != null) {
            mTotalStatus = mOnListener;
        }
    }

    /**
     * URL-encodes a value as UTF-8 for the login queries, e.g. "a b@c" becomes "a+b%40c". A thrown
     * exception is caught by doInBackground's catch-all, which turns the request into a "null"
     * result.
     */
    private static String encodeParam(String value) throws UnsupportedEncodingException {
        return URLEncoder.encode(value, "UTF-8");
    }

    /**
     * Chooses how the request starts and whether an OAuth token has to be in place first.
     */
    public void CheckingToken(){
        // The four total-status modes skip the token step entirely.
        if (withparams.equals("TOTAL_STATUS_BYCUSTOMER") || withparams.equals("TOTAL_STATUS_BYDISTRIBUTOR")
        || withparams.equals("TOTAL_STATUS_BYMAINDISTRIBUTOR") || withparams.equals("TOTAL_STATUS_ALL")){
            // From Honeycomb on, AsyncTask.execute runs tasks one at a time, so the pool executor
            // is picked explicitly to let several counters requested together load in parallel
            // instead of queuing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                new AllowedAccess().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
            } else {
                new AllowedAccess().execute(params);
            }
        }else {
            // GOOGLE_LOGIN and CHECK_NEWVERSION also skip the token step, but they use the serial
            // executor.
            if (withparams.equals("GOOGLE_LOGIN") || withparams.equals("CHECK_NEWVERSION")) {
                new AllowedAccess().execute(params);
            } else {
                // Every other mode needs a token before the data request; the stored one is read
                // from shared preferences.
                AccessTokenModel accessTokenModel = SharedPrefAccessToken.getInstance(c).getOauthAccessToken();
                // TextUtils.isEmpty treats both null and "" as no token, so either case falls
                // through to DownloadToken.
                if (!TextUtils.isEmpty(accessTokenModel.getAccesstoken())) {
                    GetAccessToken getAccessToken = new GetAccessToken(c);
                    // Both token tasks report back through taskCompleted, which then either
                    // repeats this check or starts AllowedAccess.
                    getAccessToken.setOnResultListener(taskCompleted);
                    getAccessToken.execute(accessTokenModel.getAccesstoken());
                } else {
                    DownloadToken downloadToken = new DownloadToken(c);
                    downloadToken.setOnResultListener(taskCompleted);
                    // Requests a fresh token with the fixed login name and password held in
                    // MdlField.
                    downloadToken.execute(MdlField.LOGIN_NAME, MdlField.LOGIN_PASS);
                }
            }
        }
    }

    /**
     * Background task that turns the mode and params into a query, downloads and decodes it, then
     * dispatches the text on the UI thread. It reads and writes the outer instance's fields, so
     * the background and result steps share state through them, not only through the return value.
     */
    public class AllowedAccess extends AsyncTask<String, Integer, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress dialog appears only for interactive logins; KEEP_LOGIN and all other
            // modes run without it.
            if (withparams.equals("USER_LOGIN") || withparams.equals("GOOGLE_LOGIN")) {
                customProgressDialog = new CustomProgressDialog(c, R.drawable.loadingicon);
                customProgressDialog.show();
            }
        }

        /**
         * Returns the decoded reply, or the literal text "null" when anything throws, including a
         * missing params element, an encoding error or a failed download. onPostExecute treats
         * that text the same as an empty reply from the server.
         */
        @Override
        protected String doInBackground(String... params) {
            try {
                // params[0] is read for every table, so an empty params array ends in the catch
                // block right here.
                condition = params[0];

                // customer.php, distributor.php and maindistributor.php follow the same rules. ALL
                // is passed through, GOOGLE_LOGIN sends the encoded email, USER_LOGIN and
                // KEEP_LOGIN both send an encoded user query, LAST_ID sends a fixed query, and
                // anything else sends params[0] unchanged. The ALL test comes first, so a first
                // param of "ALL" wins over any mode.
                if (nametable.equals("customer.php")) {
                    if (condition.equals("ALL")) {
                        condition = GetTextParams + condition;
                    } else {
                        if (withparams.equals("GOOGLE_LOGIN")) {
                            // The raw value is kept in condition1 because the login parsers
                            // receive it along with the reply.
                            condition1 = params[0];
                            condition = GetTextParams + "GOOGLE_LOGIN&email=" + encodeParam(condition1);
                        } else {
                            if (withparams.equals("USER_LOGIN") || withparams.equals("KEEP_LOGIN")) {
                                condition1 = params[0];
                                // KEEP_LOGIN sends the same USER_LOGIN query. The difference shows
                                // only when the reply is empty: KEEP_LOGIN then leads to
                                // LoginAgain instead of a wrong-credentials message.
                                condition = GetTextParams + "USER_LOGIN&user=" + encodeParam(condition1);
                            } else {
                                if (withparams.equals("LAST_ID")) {
                                    // params[0] is ignored here, and the query asks only for the
                                    // last id.
                                    condition = GetTextParams + "LAST_ID";
                                } else {
                                    condition = GetTextParams + condition;
                                }
                            }
                        }
                    }
                } else {
                    // Same rules as customer.php, sent to the distributor endpoint.
                    if (nametable.equals("distributor.php")) {
                        if (condition.equals("ALL")) {
                            condition = GetTextParams + condition;
                        } else {
                            if (withparams.equals("GOOGLE_LOGIN")) {
                                condition1 = params[0];
                                condition = GetTextParams + "GOOGLE_LOGIN&email=" + encodeParam(condition1);
                            } else {
                                if (withparams.equals("USER_LOGIN") || withparams.equals("KEEP_LOGIN")) {
                                    condition1 = params[0];
                                    condition = GetTextParams + "USER_LOGIN&user=" + encodeParam(condition1);
                                } else {
                                    if (withparams.equals("LAST_ID")) {
                                        condition = GetTextParams + "LAST_ID";
                                    } else {
                                        condition = GetTextParams + condition;
                                    }
                                }
                            }
                        }
                    } else {
                        // Same rules again, for the main distributor endpoint.
                        if (nametable.equals("maindistributor.php")) {
                            if (condition.equals("ALL")) {
                                condition = GetTextParams + condition;
                            } else {
                                if (withparams.equals("GOOGLE_LOGIN")) {
                                    condition1 = params[0];
                                    condition = GetTextParams + "GOOGLE_LOGIN&email=" + encodeParam(condition1);
                                } else {
                                    if (withparams.equals("USER_LOGIN") || withparams.equals("KEEP_LOGIN")) {
                                        condition1 = params[0];
                                        condition = GetTextParams + "USER_LOGIN&user=" + encodeParam(condition1);
                                    } else {
                                        if (withparams.equals("LAST_ID")) {
                                            condition = GetTextParams + "LAST_ID";
                                        } else {
                                            condition = GetTextParams + condition;
                                        }
                                    }
                                }
                            }
                        } else {
                            // users.php differs from the tables above. GOOGLE_LOGIN marks the
                            // login as email based, and USER_LOGIN needs a password in params[1]
                            // and picks email or user-id login from the shape of the name.
                            if (nametable.equals("users.php")) {
                                if (condition.equals("ALL")) {
                                    condition = GetTextParams + condition;
                                } else {
                                    if (withparams.equals("GOOGLE_LOGIN")) {
                                        condition1 = params[0];
                                        withemail = true;
                                        condition = GetTextParams + "GOOGLE_LOGIN&email=" + encodeParam(condition1);
                                    } else {
                                        if (withparams.equals("USER_LOGIN")) {
                                            condition1 = params[0];
                                            username = condition1.split("@");
                                            condition2 = params[1];
                                            if (username.length > 1) {
                                                condition = GetTextParams + "EMAIL_LOGIN&email=" + encodeParam(condition1) + "&password=" + encodeParam(condition2);
                                                withemail = true;
                                            } else {
                                                // A plain name such as "jo" with "pw" becomes
                                                // "?params=USER_LOGIN&userid=jo&password=pw".
                                                condition = GetTextParams + "USER_LOGIN&userid=" + encodeParam(condition1) + "&password=" + encodeParam(condition2);
                                                withemail = false;
                                            }
                                        } else {
                                            // Other modes, KEEP_LOGIN included, send params[0]
                                            // unchanged and mark the query as not email based.
                                            condition = GetTextParams + condition;
                                            withemail = false;
                                        }
                                    }
                                }
                            } else {
                                // complaint.php and service.php share one set of queries.
                                // LAST_TICKET asks for the newest ticket, the TOTAL_STATUS_* modes
                                // ask for a count per status, the SELECTED_COMPLAINT_* modes list
                                // rows by status and owner, and GET_TICKET_NAME filters by main
                                // distributor.
                                if (nametable.equals("complaint.php")) {
                                    if (condition.equals("ALL")) {
                                        condition = GetTextParams + condition;
                                    } else {
                                        if (withparams.equals("LAST_TICKET")) {
                                            // params[0] is ignored and a fixed query is sent.
                                            condition = GetTextParams + "LAST_TICKET";
                                        } else {
                                            if (withparams.equals("TOTAL_STATUS_BYCUSTOMER")) {
                                                condition1 = params[0];
                                                condition2 = params[1];
                                                // With params {"5","open"} the query is
                                                // "?params=TOTAL_STATUS_BYCUSTOMER&customerid=5&status=open";
                                                // the BY... variants below differ only in the id
                                                // name.
                                                condition = GetTextParams + "TOTAL_STATUS_BYCUSTOMER&customerid=" + condition1 + "&status=" + condition2;
                                            } else {
                                                if (withparams.equals("TOTAL_STATUS_BYDISTRIBUTOR")) {
                                                    condition1 = params[0];
                                                    condition2 = params[1];
                                                    condition = GetTextParams + "TOTAL_STATUS_BYDISTRIBUTOR&distributorid=" + condition1 + "&status=" + condition2;
                                                } else {
                                                    if (withparams.equals("TOTAL_STATUS_BYMAINDISTRIBUTOR")) {
                                                        condition1 = params[0];
                                                        condition2 = params[1];
                                                        condition = GetTextParams + "TOTAL_STATUS_BYMAINDISTRIBUTOR&maindistributorid=" + condition1 + "&status=" + condition2;
                                                    } else {
                                                        if (withparams.equals("TOTAL_STATUS_ALL")) {
                                                            condition1 = params[0];
                                                            // TOTAL_STATUS_ALL needs only the status, which it
                                                            // takes from params[0].
                                                            condition = GetTextParams + "TOTAL_STATUS_ALL&status=" + condition1;
                                                        } else {

                                                            if (withparams.equals("SELECTED_COMPLAINT_BYSTATUS")) {
                                                                condition1 = params[0];
                                                                // Lists rows in the status given by params[0], for
                                                                // all owners.
                                                                condition = GetTextParams + "SELECTED_COMPLAINT_BYSTATUS&status=" + condition1;
                                                            } else {
                                                                if (withparams.equals("SELECTED_COMPLAINT_BYCUSTOMER_BYSTATUS")) {
                                                                    condition1 = params[0];
                                                                    condition2 = params[1];
                                                                    // Same listing narrowed to one customer; params[0]
                                                                    // is the id and params[1] the status.
                                                                    condition = GetTextParams + "SELECTED_COMPLAINT_BYCUSTOMER_BYSTATUS&customerid=" + condition1 + "&status=" + condition2;
                                                                } else {
                                                                    if (withparams.equals("SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSTATUS")) {
                                                                        condition1 = params[0];
                                                                        condition2 = params[1];
                                                                        condition = GetTextParams + "SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSTATUS&distributorid=" + condition1 + "&status=" + condition2;
                                                                    } else {
                                                                        if (withparams.equals("SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSTATUS")) {
                                                                            condition1 = params[0];
                                                                            condition2 = params[1];
                                                                            condition = GetTextParams + "SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSTATUS&maindistributorid=" + condition1 + "&status=" + condition2;
                                                                        } else {
                                                                            if (withparams.equals("GET_TICKET_NAME")) {
                                                                                condition1 = params[0];
                                                                                if (condition1.equals("ALL")) {
                                                                                    condition = GetTextParams + condition;
                                                                                } else {
                                                                                    // An id other than ALL lists the complaints of that
                                                                                    // main distributor, and the result is still parsed
                                                                                    // under the GET_TICKET_NAME mode.
                                                                                    condition = GetTextParams + "SELECTED_COMPLAINT_BYMAINDISTRIBUTOR&maindistributorid=" + condition1;
                                                                                }
                                                                            } else {
                                                                                // GET_TICKET and any mode not listed above send
                                                                                // params[0] as the whole query.
                                                                                condition = GetTextParams + condition;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {

                                    // Same query set as complaint.php, including the
                                    // SELECTED_COMPLAINT_* names, sent to the service endpoint.
                                    if (nametable.equals("service.php")) {
                                        if (condition.equals("ALL")) {
                                            condition = GetTextParams + condition;
                                        } else {
                                            if (withparams.equals("LAST_TICKET")) {
                                                condition = GetTextParams + "LAST_TICKET";
                                            } else {
                                                if (withparams.equals("TOTAL_STATUS_BYCUSTOMER")) {
                                                    condition1 = params[0];
                                                    condition2 = params[1];
                                                    condition = GetTextParams + "TOTAL_STATUS_BYCUSTOMER&customerid=" + condition1 + "&status=" + condition2;
                                                } else {
                                                    if (withparams.equals("TOTAL_STATUS_BYDISTRIBUTOR")) {
                                                        condition1 = params[0];
                                                        condition2 = params[1];
                                                        condition = GetTextParams + "TOTAL_STATUS_BYDISTRIBUTOR&distributorid=" + condition1 + "&status=" + condition2;
                                                    } else {
                                                        if (withparams.equals("TOTAL_STATUS_BYMAINDISTRIBUTOR")) {
                                                            condition1 = params[0];
                                                            condition2 = params[1];
                                                            condition = GetTextParams + "TOTAL_STATUS_BYMAINDISTRIBUTOR&maindistributorid=" + condition1 + "&status=" + condition2;
                                                        } else {
                                                            if (withparams.equals("TOTAL_STATUS_ALL")) {
                                                                condition1 = params[0];
                                                                // As for complaints, only params[0] is used, as the
                                                                // status.
                                                                condition = GetTextParams + "TOTAL_STATUS_ALL&status=" + condition1;
                                                            } else {

                                                                if (withparams.equals("SELECTED_COMPLAINT_BYSTATUS")) {
                                                                    condition1 = params[0];
                                                                    condition = GetTextParams + "SELECTED_COMPLAINT_BYSTATUS&status=" + condition1;
                                                                } else {
                                                                    if (withparams.equals("SELECTED_COMPLAINT_BYCUSTOMER_BYSTATUS")) {
                                                                        condition1 = params[0];
                                                                        condition2 = params[1];
                                                                        condition = GetTextParams + "SELECTED_COMPLAINT_BYCUSTOMER_BYSTATUS&customerid=" + condition1 + "&status=" + condition2;
                                                                    } else {
                                                                        if (withparams.equals("SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSTATUS")) {
                                                                            condition1 = params[0];
                                                                            condition2 = params[1];
                                                                            condition = GetTextParams + "SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSTATUS&distributorid=" + condition1 + "&status=" + condition2;
                                                                        } else {
                                                                            if (withparams.equals("SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSTATUS")) {
                                                                                condition1 = params[0];
                                                                                condition2 = params[1];
                                                                                condition = GetTextParams + "SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSTATUS&maindistributorid=" + condition1 + "&status=" + condition2;
                                                                            } else {
                                                                                if (withparams.equals("GET_TICKET_NAME")) {
                                                                                    condition1 = params[0];
                                                                                    if (condition1.equals("ALL")) {
                                                                                        condition = GetTextParams + condition;
                                                                                    } else {
                                                                                        condition = GetTextParams + "SELECTED_COMPLAINT_BYMAINDISTRIBUTOR&maindistributorid=" + condition1;
                                                                                    }
                                                                                } else {
                                                                                    condition = GetTextParams + condition;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else {

                                        // pic.php and status.php take params[0] as the whole
                                        // query, whatever the mode.
                                        if (nametable.equals("pic.php")) {
                                            condition = GetTextParams + condition;
                                        } else {

                                            if (nametable.equals("status.php")) {
                                                condition = GetTextParams + condition;
                                            } else {

                                                if (nametable.equals("shipment.php")) {
                                                    // SELECTED_MACHINE passes params[0] as snmachine.
                                                    if (withparams.equals("SELECTED_MACHINE")) {
                                                        condition = GetTextParams + "SELECTED_MACHINE&snmachine=" + condition;
                                                    } else {
                                                        if (withparams.equals("SELECTED_SHIPMENT_BYMAINDISTRIBUTOR")) {
                                                            // Shipments for one main distributor pass params[0]
                                                            // as consignee.
                                                            condition = GetTextParams + "SELECTED_SHIPMENT_BYMAINDISTRIBUTOR&consignee=" + condition;
                                                        } else {
                                                            // LAST_SHIPMENT and LAST_ID both ask for the newest
                                                            // shipment, and params[0] is ignored.
                                                            if (withparams.equals("LAST_SHIPMENT") || withparams.equals("LAST_ID")) {
                                                                condition = GetTextParams + "LAST_SHIPMENT";
                                                            } else {
                                                                condition = GetTextParams + condition;
                                                            }
                                                        }
                                                    }
                                                }else {
                                                    if (nametable.equals("info_maintenance.php")) {
                                                        if (withparams.equals("SELECTED_NOTIF_READED")) {
                                                            // Needs params[1] for isread; with only one param
                                                            // the index error is caught and the request returns
                                                            // "null".
                                                            condition = GetTextParams + "SELECTED_NOTIF_READED&maindistributorid="+condition + "&isread=" + params[1];
                                                        } else {
                                                            condition = GetTextParams + condition;
                                                        }
                                                    } else {
                                                        if (nametable.equals("product.php")) {
                                                            // product.php sends params[0] as codeproduction for
                                                            // SELECTED_MACHINE.
                                                            if (withparams.equals("SELECTED_MACHINE")) {
                                                                condition = GetTextParams + "SELECTED_MACHINE&codeproduction=" + condition;
                                                            } else {
                                                                if (withparams.equals("LAST_ID")) {
                                                                    // LAST_ID on products is sent as the LAST_SHIPMENT
                                                                    // query.
                                                                    condition = GetTextParams + "LAST_SHIPMENT";
                                                                } else {
                                                                    condition = GetTextParams + condition;
                                                                }
                                                            }
                                                        } else {
                                                            if (nametable.equals("devices.php")) {
                                                                condition1 = condition;
                                                                condition = GetTextParams + condition;
                                                            } else {
                                                                if (nametable.equals("oauthaccesstoken.php")) {
                                                                    // SELECTED_TOKEN keeps both params in condition1 and
                                                                    // condition2 because an empty reply retries with
                                                                    // DownloadToken(condition1, condition2). Only
                                                                    // params[0] goes into the query, as clientid.
                                                                    if (withparams.equals("SELECTED_TOKEN")) {
                                                                        condition1 = params[0];
                                                                        condition2 = params[1];
                                                                        condition = GetTextParams + "SELECTED_TOKEN&clientid=" + condition;
                                                                    } else {
                                                                        condition = GetTextParams + condition;
                                                                    }
                                                                } else {
                                                                    if (nametable.equals("ocproductcategory.php")) {
                                                                        // ALL_JOINED passes params[0] as categoryname.
                                                                        if (withparams.equals("ALL_JOINED")) {
                                                                            condition = GetTextParams+"ALL_JOINED&categoryname="+condition;
                                                                        } else {
                                                                            condition = GetTextParams+condition;
                                                                        }
                                                                    } else {
                                                                        // Any table not listed above, such as account.php or
                                                                        // productdetail.php, sends params[0] as the whole
                                                                        // query.
                                                                        condition = GetTextParams + condition;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }

                                                }

                                            }
                                        }
                                    }
                                }

                            }
                        }
                    }
                }

                // nametable is not part of the URL, so address must already end at the endpoint,
                // e.g. an address ending in customer.php plus "?params=ALL".
                WEB_URL = address+condition;
                String downloadedDataResult = Utils.downloadData(WEB_URL, null);
                // The parsers and the "null" check see the output of Utils.decryptBase64, not the
                // raw body.
                String DownloadedData = Utils.decryptBase64(downloadedDataResult);

                return DownloadedData;

            } catch (Exception e) {
                e.printStackTrace();
            }
            // This text, not a Java null, is what the result step recognises as no data.
            return "null";
        }

        @Override
        protected void onPostExecute(String dataResult) {
            super.onPostExecute(dataResult);

            if (dataResult != null && !dataResult.equals(null)) {
                // Must match onPreExecute, because the dialog exists only for these two modes.
                if (withparams.equals("USER_LOGIN") || withparams.equals("GOOGLE_LOGIN")) {
                    customProgressDialog.dismiss();
                }

                // Stays empty for outcomes that need no toast, and only a non-empty value is shown
                // at the end.
                String info = "";

                if (!dataResult.equals("null")) {

                    if (nametable.equals("customer.php")) {
                        if (withparams.equals("GOOGLE_LOGIN") || withparams.equals("USER_LOGIN") || withparams.equals("KEEP_LOGIN")) {
                            // Login modes also give the parser condition1, the raw user or email
                            // taken from params[0].
                            new com.cyvonix.premierone.JSONData.JSONCustomer(c, dataResult, recyclerView, withparams, condition1).Parsing();
                        } else {
                            if (withparams.equals("GET_DISTRIBUTOR_NAME")) {
                                new com.cyvonix.premierone.JSONData.JSONCustomer(c, dataResult, recyclerView, withparams).Parsing();
                            } else {
                                if (withparams.equals("GET_SELECTEDID") || withparams.equals("LAST_ID")) {
                                    // LAST_ID is rewritten to GET_SELECTEDID so the parser handles
                                    // both the same way. The change is made to the outer field and
                                    // stays for any later use of this instance. Other modes, ALL
                                    // among them, are not parsed for this table.
                                    withparams = "GET_SELECTEDID";
                                    new com.cyvonix.premierone.JSONData.JSONCustomer(c, dataResult, recyclerView, withparams).Parsing();
                                }
                            }
                        }
                    } else {
                        // Same dispatch as customer.php, using the distributor parser.
                        if (nametable.equals("distributor.php")) {
                            if (withparams.equals("GOOGLE_LOGIN") || withparams.equals("USER_LOGIN") || withparams.equals("KEEP_LOGIN")) {
                                new com.cyvonix.premierone.JSONData.JSONDistributor(c, dataResult, recyclerView, withparams, condition1).Parsing();
                            } else {
                                if (withparams.equals("GET_DISTRIBUTOR_NAME")) {
                                    new com.cyvonix.premierone.JSONData.JSONDistributor(c, dataResult, recyclerView, withparams).Parsing();
                                } else {
                                    if (withparams.equals("GET_SELECTEDID") || withparams.equals("LAST_ID")) {
                                        withparams = "GET_SELECTEDID";
                                        new com.cyvonix.premierone.JSONData.JSONDistributor(c, dataResult, recyclerView, withparams).Parsing();
                                    }
                                }
                            }
                        } else {
                            // Same dispatch again, using the main distributor parser.
                            if (nametable.equals("maindistributor.php")) {
                                if (withparams.equals("GOOGLE_LOGIN") || withparams.equals("USER_LOGIN") || withparams.equals("KEEP_LOGIN")) {
                                    new com.cyvonix.premierone.JSONData.JSONMainDistributor(c, dataResult, recyclerView, withparams, condition1).Parsing();
                                } else {
                                    if (withparams.equals("GET_DISTRIBUTOR_NAME")) {
                                        new com.cyvonix.premierone.JSONData.JSONMainDistributor(c, dataResult, recyclerView, withparams).Parsing();
                                    } else {
                                        if (withparams.equals("GET_SELECTEDID") || withparams.equals("LAST_ID")) {
                                            withparams = "GET_SELECTEDID";
                                            new com.cyvonix.premierone.JSONData.JSONMainDistributor(c, dataResult, recyclerView, withparams).Parsing();
                                        }
                                    }
                                }
                            } else {
                                if (nametable.equals("users.php")) {
                                    if (withparams.equals("GOOGLE_LOGIN") || withparams.equals("USER_LOGIN") || withparams.equals("KEEP_LOGIN")) {
                                        // Only the three login modes are parsed for users.php.
                                        // withemail, set in doInBackground, tells JSONUser which
                                        // login form was used.
                                        new JSONUser(c, dataResult, recyclerView, withparams, withemail).Parsing();
                                    }
                                } else {
                                    if (nametable.equals("complaint.php")) {
                                        if (withparams.equals("LAST_TICKET") || withparams.equals("GET_TICKET") || withparams.equals("GET_TICKET_NAME")) {
                                            // These three modes parse ticket rows under their own
                                            // mode name.
                                            new JSONComplaint(c, dataResult, recyclerView, withparams).Parsing();
                                        } else {
                                            if (withparams.equals("SELECTED_COMPLAINT_BYSTATUS")
                                            || withparams.equals("SELECTED_COMPLAINT_BYCUSTOMER_BYSTATUS")
                                            || withparams.equals("SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSTATUS")
                                            || withparams.equals("SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSTATUS")){
                                                // The four status filters are all parsed as
                                                // SELECTED_COMPLAINT_BYSTATUS; only the query
                                                // differed.
                                                new JSONComplaint(c, dataResult, recyclerView, "SELECTED_COMPLAINT_BYSTATUS").Parsing();
                                            } else {
                                                // Every remaining mode, the TOTAL_STATUS_* ones
                                                // among them, is read as status counts and reported
                                                // through mTotalStatus.
                                                ParsingTotalStatus(dataResult);
                                            }
                                        }
                                    } else {
                                        if (nametable.equals("service.php")) {
                                            if (withparams.equals("LAST_TICKET") || withparams.equals("GET_TICKET") || withparams.equals("GET_TICKET_NAME")) {
                                                // Same dispatch as complaint.php, with the service
                                                // parser.
                                                new JSONService(c, dataResult, recyclerView, withparams).Parsing();
                                            } else {
                                                if (withparams.equals("SELECTED_COMPLAINT_BYSTATUS")
                                                        || withparams.equals("SELECTED_COMPLAINT_BYCUSTOMER_BYSTATUS")
                                                        || withparams.equals("SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSTATUS")
                                                        || withparams.equals("SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSTATUS")){
                                                    new JSONService(c, dataResult, recyclerView, "SELECTED_COMPLAINT_BYSTATUS").Parsing();
                                                } else {
                                                    ParsingTotalStatus(dataResult);
                                                }
                                            }
                                        } else {
                                            if(nametable.equals("info_maintenance.php")){
                                                // Every mode of info_maintenance.php goes to one
                                                // parser, which receives the mode.
                                                new JSONInfoMaintenance(c, dataResult, recyclerView, withparams).Parsing();
                                            } else {
                                                if (nametable.equals("pic.php")) {
                                                    new JSONPic(c, dataResult, recyclerView, withparams).Parsing();
                                                } else {
                                                    if (nametable.equals("shipment.php")) {
                                                        new JSONShipment(c, dataResult, recyclerView, withparams, "false").Parsing();
                                                    } else {
                                                        if (nametable.equals("account.php")) {
                                                            new JSONAccount(c, dataResult, recyclerView, withparams).Parsing();
                                                        } else {
                                                            if (nametable.equals("solvecomplaint.php")) {
                                                                new JSONSolveComplaint(c, dataResult, recyclerView, withparams).Parsing();
                                                            } else {
                                                                if (nametable.equals("about_application.php")) {
                                                                    new JSONAboutApplication(c, dataResult, withparams).Parsing();
                                                                } else {
                                                                    if (nametable.equals("product.php")) {
                                                                        new JSONProduct(c, dataResult, recyclerView, withparams).Parsing();
                                                                    } else {
                                                                        if (nametable.equals("productdetail.php")) {
                                                                            new JSONProductDetails(c, dataResult, recyclerView, withparams).Parsing();
                                                                        } else {
                                                                            if (nametable.equals("oauthaccesstoken.php")) {
                                                                                new JSONAccessToken(c, dataResult, withparams).Parsing();
                                                                            } else {
                                                                                if (nametable.equals("ocproductimage.php")) {
                                                                                    new JSONOcProductImage(c, dataResult, recyclerView, withparams).Parsing();
                                                                                } else {
                                                                                    if (nametable.equals("ocproductfavourite.php")) {
                                                                                        new JSONOcProductFavourite(c, dataResult, recyclerView, withparams).Parsing();
                                                                                    } else {
                                                                                        if (nametable.equals("ocproductcategory.php")) {
                                                                                            new JSONOcProductCategoy(c, dataResult, recyclerView, withparams).Parsing();
                                                                                        } else {
                                                                                            // A table with no branch here, such as status.php or
                                                                                            // devices.php, is downloaded but not parsed.
                                                                                            if(nametable.equals("ocbannerimage.php")){
                                                                                                new JSONOcBannerImage(c, dataResult, recyclerView, withparams).Parsing();
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // The reply was "null". For the three account tables and users.php, a failed
                    // interactive login shows a wrong-credentials message, KEEP_LOGIN sends the
                    // user back to LoginActivity, and other modes report that nothing was found.
                    if (nametable.equals("customer.php")) {
                        if (withparams.equals("GOOGLE_LOGIN") || withparams.equals("USER_LOGIN")) {
                            info = c.getString(R.string.usernameorpasswordincorrect);
                            if (withparams.equals("GOOGLE_LOGIN")) {
                                // A failed Google login also calls Utils.ExitFromGoogle before the
                                // message is shown.
                                Utils.ExitFromGoogle();
                            }
                        } else {
                            if(withparams.equals("KEEP_LOGIN")) {
                                // LoginAgain shows its own toast, so info stays empty and no
                                // second message appears.
                                LoginAgain();
                            } else {
                                info = c.getString(R.string.customernotfound);
                            }
                        }
                    } else {
                        if (nametable.equals("distributor.php")) {
                            if (withparams.equals("GOOGLE_LOGIN") || withparams.equals("USER_LOGIN")) {
                                info = c.getString(R.string.usernameorpasswordincorrect);
                                if (withparams.equals("GOOGLE_LOGIN")) {
                                    Utils.ExitFromGoogle();
                                }
                            } else {
                                if(withparams.equals("KEEP_LOGIN")) {
                                    LoginAgain();
                                } else {
                                    info = c.getString(R.string.resellernotfound);
                                }
                            }
                        } else {
                            if (nametable.equals("maindistributor.php")) {
                                if (withparams.equals("GOOGLE_LOGIN") || withparams.equals("USER_LOGIN")) {
                                    info = c.getString(R.string.usernameorpasswordincorrect);
                                    if (withparams.equals("GOOGLE_LOGIN")) {
                                        Utils.ExitFromGoogle();
                                    }
                                } else {
                                    if(withparams.equals("KEEP_LOGIN")) {
                                        LoginAgain();
                                    } else {
                                        info = c.getString(R.string.maindistributornotfound);
                                    }
                                }
                            } else {
                                if (nametable.equals("users.php")) {
                                    if (withparams.equals("GOOGLE_LOGIN") || withparams.equals("USER_LOGIN")) {
                                        info = c.getString(R.string.usernameorpasswordincorrect);
                                        if (withparams.equals("GOOGLE_LOGIN")) {
                                            Utils.ExitFromGoogle();
                                        }
                                    } else {
                                        if(withparams.equals("KEEP_LOGIN")) {
                                            LoginAgain();
                                        } else {
                                            info = c.getString(R.string.usernotfound);
                                        }
                                    }
                                } else {
                                    if (nametable.equals("complaint.php")) {
                                        // With no ticket yet, the next number is built locally as
                                        // "TC", then the first four characters of
                                        // Utils.getDateNoSpacing(), then "001". For example, date
                                        // text starting with "abcd" gives "TCabcd001". info stays
                                        // empty, so no toast is shown.
                                        if (withparams.equals("LAST_TICKET")) {
                                            new Utils(c);
                                            String dateWithoutSeparator = Utils.getDateNoSpacing();
                                            // The two substrings together equal substring(0, 4),
                                            // so the date text needs at least four characters or
                                            // substring throws on the UI thread.
                                            String arrangedDate = dateWithoutSeparator.substring(0, 2)+dateWithoutSeparator.substring(2, 4);
                                            MdlField.LAST_TICKET = "TC"+arrangedDate+"001";
                                        } else {
                                            if(withparams.equals("TOTAL_STATUS_BYCUSTOMER")
                                                || withparams.equals("TOTAL_STATUS_BYDISTRIBUTOR")
                                                || withparams.equals("TOTAL_STATUS_BYMAINDISTRIBUTOR")
                                                || withparams.equals("TOTAL_STATUS_ALL")){
                                                // Empty counts are normal, so no toast is shown and
                                                // mTotalStatus is not called.
                                                info = "";
                                            } else {
                                                info = c.getString(R.string.complaintnotfound);
                                            }
                                        }
                                    } else {
                                        if (nametable.equals("oauthaccesstoken.php")) {
                                            // An unknown token triggers a fresh token request with
                                            // condition1 and condition2 from the SELECTED_TOKEN
                                            // query. No listener is set, so its result does not
                                            // call back into this object.
                                            DownloadToken downloadToken = new DownloadToken(c);
                                            downloadToken.execute(condition1, condition2);
                                        } else {
                                            if (nametable.equals("service.php")) {
                                                if (withparams.equals("LAST_TICKET")) {
                                                    new Utils(c);
                                                    String dateWithoutSeparator = Utils.getDateNoSpacing();
                                                    String arrangedDate = dateWithoutSeparator.substring(0, 2)+dateWithoutSeparator.substring(2, 4);
                                                    // Same seeding as for complaints, with the "TG"
                                                    // prefix.
                                                    MdlField.LAST_TICKET = "TG"+arrangedDate+"001";
                                                    info = "";
                                                } else {
                                                    if (withparams.equals("TOTAL_STATUS_BYCUSTOMER")
                                                            || withparams.equals("TOTAL_STATUS_BYDISTRIBUTOR")
                                                            || withparams.equals("TOTAL_STATUS_BYMAINDISTRIBUTOR")
                                                            || withparams.equals("TOTAL_STATUS_ALL")){
                                                        info = "";
                                                    } else {
                                                        info = c.getString(R.string.dataservicenotfound);
                                                    }
                                                }
                                            } else {
                                                if (nametable.equals("shipment.php")) {
                                                    if (withparams.equals("LAST_SHIPMENT")) {
                                                        new Utils(c);
                                                        String dateWithoutSeparator = Utils.getDateNoSpacing();
                                                        String arrangedDate = dateWithoutSeparator.substring(0, 2)+dateWithoutSeparator.substring(2, 4);
                                                        // Shipments seed the same MdlField.LAST_TICKET with
                                                        // an "SH" prefix. A LAST_ID request sent the same
                                                        // query, but it falls through to the not-found
                                                        // message below.
                                                        MdlField.LAST_TICKET = "SH"+arrangedDate+"001";
                                                        info = "";
                                                    } else {
                                                        if (withparams.equals("SELECTED_MACHINE")) {
                                                            // A serial lookup that finds nothing gets its own
                                                            // message.
                                                            info = c.getString(R.string.snmachinenotfound);
                                                        } else {
                                                            if (withparams.equals("SELECTED_SHIPMENT_BYMAINDISTRIBUTOR")) {
                                                                // An empty list for one main distributor stays
                                                                // silent.
                                                                info = "";
                                                            } else {
                                                                info = c.getString(R.string.shipmentnotfound);
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    if (nametable.equals("pic.php")) {
                                                        // An empty pic.php result stays silent.
                                                        info = "";
                                                    } else {
                                                        if (nametable.equals("solvecomplaint.php")) {
                                                            info = c.getString(R.string.handlingcomplaintnotfound);
                                                        } else {

                                                            if (nametable.equals("info_maintenance.php")) {
                                                                info = c.getString(R.string.notifnotfound);
                                                            } else {
                                                                // Any other table gets the generic not-found
                                                                // message.
                                                                info = c.getString(R.string.datanotfound);
                                                            }

                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Single toast point for all the branches above.
                    if (!TextUtils.isEmpty(info)) {
                        Utils.somethingHappened(c, info, MdlField.TOASTLENGTSHORT);
                    }
                }
            }
        }

        /**
         * Reports only the first row of the reply, and only when its status is non-empty, is not
         * the text "null" and has a non-zero count. For [{"status":"open","jumlah":3}] it calls
         * onTaskComplete(nametable, "open", 3); with "jumlah":0 nothing is reported.
         */
        private void ParsingTotalStatus(String data){
            totalStatusModels = parseTotalStatus(data);

            if (!totalStatusModels.isEmpty()) {
                String statusData = totalStatusModels.get(0).getStatus();
                int jumlahData = totalStatusModels.get(0).getJumlah();
                if (!TextUtils.isEmpty(statusData) && !statusData.equals("null") && jumlahData != 0) {
                    mTotalStatus.onTaskComplete(nametable, statusData, jumlahData);
                }
            }
        }

        /**
         * Fills the shared list from a JSON array of objects with "status" and "jumlah". A missing
         * key stops parsing and returns the rows read so far. The returned object is the field
         * itself, so the caller's assignment keeps the same list.
         */
        private ArrayList<TotalStatusModel> parseTotalStatus(String data) {
            try {
                JSONArray ja = new JSONArray(data);
                JSONObject jo;
                totalStatusModels.clear();
                for (int i = 0; i < ja.length(); i++) {
                    jo = ja.getJSONObject(i);
                    String statusData = jo.getString("status");
                    // org.json getInt also accepts a numeric string such as "3".
                    int jumlahData = jo.getInt("jumlah");

                    TotalStatusModel totalStatusModel = new TotalStatusModel(statusData, jumlahData);
                    totalStatusModels.add(totalStatusModel);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return totalStatusModels;
        }

    }

    /**
     * Used when a KEEP_LOGIN lookup returns nothing. It shows the please-login-again toast and
     * opens LoginActivity with ISSIGNIN set to false; the current screen is not closed here.
     */
    private void LoginAgain() {
        Utils.somethingHappened(c, c.getString(R.string.pleaseloginagain), MdlField.TOASTLENGTSHORT);
        Intent in = new Intent(c, LoginActivity.class);
        in.putExtra("ISSIGNIN", false);
        c.startActivity(in);
    }
}
