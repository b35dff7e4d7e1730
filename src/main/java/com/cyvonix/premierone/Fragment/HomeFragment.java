/*
 * Shows a dashboard of eight counters: complaint and service totals for four task statuses
 * (failed, in progress, canceled, complete). On every resume and swipe refresh,
 * GetTotalStatusComplaint and GetTotalStatusService each send four VolleyDownloaderTemp requests,
 * one per status. All results come back through the shared totalStatus listener, which picks the
 * label from the result's file name and status. Tapping a counter panel sends a by-status search
 * through FindComplaintbyStatus or FindServicebyStatus, without attaching totalStatus. Each
 * request's parameters depend on MdlField.LOGIN_ID, where zero gives the unfiltered query, and on
 * MdlField.LOGIN_PROFILE. The screen also loads a banner ad.
 */
package com.cyvonix.premierone.Fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.cyvonix.premierone.Connector.VolleyDownloaderTemp;
import com.cyvonix.premierone.Interface.TotalStatus;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Utilities.ForceCloseDebugger;
import com.cyvonix.premierone.Utilities.MdlField;

import java.util.Arrays;
import java.util.List;

public class HomeFragment extends Fragment {

    RecyclerView mRecyclerView;
    /**
     * Replaced on every request, so it holds only the most recently started downloader.
     */
    VolleyDownloaderTemp downloaderTemp;
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The first four labels show complaint totals and the last four show service totals.
     */
    TextView tvSucess,tvFailed,tvOnProggress,tvCancel,tvCFailedService,tvOnProgressService,tvCanceledService,tvSuccessService;
    LinearLayout btnViewComplaintCompleted, btnViewServiceCompleted, btnViewComplaintOnProgress, btnViewServiceOnProgress,
            btnViewComplaintCanceled, btnViewServiceCanceled, btnViewComplaintFailed,btnViewServiceFailed;

    LinearLayout formSucess, formFailed, formOnProgress, formCancel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);

        ForceCloseDebugger.handle(getActivity());
        //initialization
        swipeRefreshLayout = rootView.findViewById(R.id.srlHome);

        tvSucess = rootView.findViewById(R.id.tvSuccess);
        tvFailed = rootView.findViewById(R.id.tvFailed);
        tvOnProggress = rootView.findViewById(R.id.tvOnProgress);
        tvCancel = rootView.findViewById(R.id.tvCancel);

        tvCFailedService = rootView.findViewById(R.id.tvCFailedService);
        tvOnProgressService = rootView.findViewById(R.id.tvOnProgressService);
        tvCanceledService = rootView.findViewById(R.id.tvCanceledService);
        tvSuccessService = rootView.findViewById(R.id.tvSuccessService);

        btnViewComplaintCompleted = rootView.findViewById(R.id.btnViewComplaintCompleted);
        btnViewServiceCompleted = rootView.findViewById(R.id.btnViewServiceCompleted);
        btnViewComplaintOnProgress = rootView.findViewById(R.id.btnViewComplaintOnProgress);
        btnViewServiceOnProgress = rootView.findViewById(R.id.btnViewServiceOnProgress);
        btnViewComplaintCanceled = rootView.findViewById(R.id.btnViewComplaintCanceled);
        btnViewServiceCanceled = rootView.findViewById(R.id.btnViewServiceCanceled);
        btnViewComplaintFailed = rootView.findViewById(R.id.btnViewComplaintFailed);
        btnViewServiceFailed = rootView.findViewById(R.id.btnViewServiceFailed);

        //listener
        btnViewComplaintCompleted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FindComplaintbyStatus(MdlField.TASKCOMPLETE);
            }
        });
        btnViewComplaintFailed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FindComplaintbyStatus(MdlField.TASKFAILED);
            }
        });
        btnViewComplaintCanceled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FindComplaintbyStatus(MdlField.TASKCANCEL);
            }
        });
        btnViewComplaintOnProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FindComplaintbyStatus(MdlField.TASKPROGRESS);
            }
        });
        btnViewServiceCompleted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FindServicebyStatus(MdlField.TASKCOMPLETE);
            }
        });
        btnViewServiceFailed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FindServicebyStatus(MdlField.TASKFAILED);
            }
        });
        btnViewServiceCanceled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FindServicebyStatus(MdlField.TASKCANCEL);
            }
        });
        btnViewServiceOnProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FindServicebyStatus(MdlField.TASKPROGRESS);
            }
        });

        // Counters start at zero until the first totals arrive.
        int zero = 0;
        tvSucess.setText(String.valueOf(zero));
        tvCancel.setText(String.valueOf(zero));
        tvOnProggress.setText(String.valueOf(zero));
        tvFailed.setText(String.valueOf(zero));

        tvCFailedService.setText(String.valueOf(zero));
        tvOnProgressService.setText(String.valueOf(zero));
        tvCanceledService.setText(String.valueOf(zero));
        tvSuccessService.setText(String.valueOf(zero));

        //swipe
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once, before any request is sent; the labels change
                // later as each total arrives.
                swipeRefreshLayout.setRefreshing(false);
                GetTotalStatusComplaint();
                GetTotalStatusService();
            }
        });

        //ads
        AdView mAdView = rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        List<String> testDeviceIds = Arrays.asList(getString(R.string.addmob_id));
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The totals are fetched here and not in onCreateView, so the zeros set there are replaced
        // each time the fragment returns to the foreground.
        GetTotalStatusComplaint();
        GetTotalStatusService();
    }

    /**
     * With LOGIN_ID 0, it sends SELECTED_COMPLAINT_BYSTATUS and the status only. Otherwise it maps
     * the profile to a query type and adds the login id. For example, RESELLER with TASKCANCEL
     * sends SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSTATUS, the id and TASKCANCEL. An empty profile
     * sends nothing.
     */
    private void FindComplaintbyStatus(String status) {
        if (MdlField.LOGIN_ID == 0) {
            downloaderTemp = new VolleyDownloaderTemp(getActivity(),
                    MdlField.URL_SERVER + "complaint.php", "complaint.php",MdlField.SELECTED_COMPLAINT_BYSTATUS,status);
            downloaderTemp.CheckingToken();
        } else {
            if (!TextUtils.isEmpty(MdlField.LOGIN_PROFILE)) {
                String typeOfProfile = null;
                if (MdlField.LOGIN_PROFILE.equals(MdlField.CUSTOMER)) {
                    typeOfProfile = MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYSTATUS;
                } else if (MdlField.LOGIN_PROFILE.equals(MdlField.RESELLER)) {
                    typeOfProfile = MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSTATUS;
                } else if (MdlField.LOGIN_PROFILE.equals(MdlField.MAINDISTRIBUTOR)
                        || MdlField.LOGIN_PROFILE.equals(MdlField.DISTRIBUTORPUSAT)) {
                    typeOfProfile = MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSTATUS;
                }
                downloaderTemp = new VolleyDownloaderTemp(getActivity(),
                        MdlField.URL_SERVER + "complaint.php", "complaint.php",typeOfProfile,String.valueOf(MdlField.LOGIN_ID),status);
                downloaderTemp.CheckingToken();
            }
        }
    }

    /**
     * Same profile mapping as FindComplaintbyStatus, including the SELECTED_COMPLAINT_* query
     * constants, but the request goes to service.php.
     */
    private void FindServicebyStatus(String status) {
        if (MdlField.LOGIN_ID == 0) {
            downloaderTemp = new VolleyDownloaderTemp(getActivity(),
                    MdlField.URL_SERVER + "service.php", "service.php",MdlField.SELECTED_COMPLAINT_BYSTATUS,status);
            downloaderTemp.CheckingToken();
        } else {
            if (!TextUtils.isEmpty(MdlField.LOGIN_PROFILE)) {
                String typeOfProfile = null;
                if (MdlField.LOGIN_PROFILE.equals(MdlField.CUSTOMER)) {
                    typeOfProfile = MdlField.SELECTED_COMPLAINT_BYCUSTOMER_BYSTATUS;
                } else if (MdlField.LOGIN_PROFILE.equals(MdlField.RESELLER)) {
                    typeOfProfile = MdlField.SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSTATUS;
                } else if (MdlField.LOGIN_PROFILE.equals(MdlField.MAINDISTRIBUTOR)
                        || MdlField.LOGIN_PROFILE.equals(MdlField.DISTRIBUTORPUSAT)) {
                    typeOfProfile = MdlField.SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSTATUS;
                }
                downloaderTemp = new VolleyDownloaderTemp(getActivity(),
                        MdlField.URL_SERVER + "service.php", "service.php",typeOfProfile,String.valueOf(MdlField.LOGIN_ID),status);
                downloaderTemp.CheckingToken();
            }
        }
    }

    /**
     * Receives every total request's result. The activity argument is the file name passed to
     * VolleyDownloaderTemp, and anything other than "complaint.php" updates a service label. For
     * example, ("service.php", TASKCANCEL, 3) sets tvCanceledService to "3". A status matching
     * none of the four constants changes nothing.
     */
    TotalStatus totalStatus = new TotalStatus() {
        @Override
        public void onTaskComplete(String activity, String status,int total) {
            // Empty or literal "null" results are dropped; a zero total resets its label.
            if (!TextUtils.isEmpty(status) && !status.equals("null")) {
                if(activity.equals("complaint.php")){
                    if (status.equals(MdlField.TASKFAILED)) {
                        tvFailed.setText(String.valueOf(total));
                    } else if (status.equals(MdlField.TASKPROGRESS)) {
                        tvOnProggress.setText(String.valueOf(total));
                    } else if (status.equals(MdlField.TASKCANCEL)) {
                        tvCancel.setText(String.valueOf(total));
                    } else if (status.equals(MdlField.TASKCOMPLETE)) {
                        tvSucess.setText(String.valueOf(total));
                    }
                }else{
                    if (status.equals(MdlField.TASKFAILED)) {
                        tvCFailedService.setText(String.valueOf(total));
                    } else if (status.equals(MdlField.TASKPROGRESS)) {
                        tvOnProgressService.setText(String.valueOf(total));
                    } else if (status.equals(MdlField.TASKCANCEL)) {
                        tvCanceledService.setText(String.valueOf(total));
                    } else if (status.equals(MdlField.TASKCOMPLETE)) {
                        tvSuccessService.setText(String.valueOf(total));
                    }
                }
            }
        }
    };

    /**
     * Sends four complaint-total requests back to back, one per status. Each request carries its
     * own status, so totalStatus updates the right label whichever result it receives. A logged-in
     * user with an empty profile sends none, and the labels keep their last values.
     */
    private void GetTotalStatusComplaint() {
        //Status value
        String status = "";
        // Indexes 1 to 4 give TASKFAILED, TASKPROGRESS, TASKCANCEL and TASKCOMPLETE, in that
        // order; the index has no other use.
        for (int index = 1; index < 5; index++) {
            if (index == 1) {
                status = MdlField.TASKFAILED;
            } else if (index == 2) {
                status = MdlField.TASKPROGRESS;
            } else if (index == 3) {
                status = MdlField.TASKCANCEL;
            } else if (index == 4) {
                status = MdlField.TASKCOMPLETE;
            }
            // Logged-in users get a TOTAL_STATUS_BY* query with their id. Otherwise
            // TOTAL_STATUS_ALL is sent without an id.
            if (MdlField.LOGIN_ID != 0) {
                if (!TextUtils.isEmpty(MdlField.LOGIN_PROFILE)) {
                    if (MdlField.LOGIN_PROFILE.equals(MdlField.CUSTOMER)) {
                        downloaderTemp = new VolleyDownloaderTemp(getActivity(),
                                MdlField.URL_SERVER + "complaint.php", "complaint.php","TOTAL_STATUS_BYCUSTOMER", String.valueOf(MdlField.LOGIN_ID),status);
                    } else if (MdlField.LOGIN_PROFILE.equals(MdlField.RESELLER)) {
                        downloaderTemp = new VolleyDownloaderTemp(getActivity(),
                                MdlField.URL_SERVER + "complaint.php", "complaint.php","TOTAL_STATUS_BYDISTRIBUTOR", String.valueOf(MdlField.LOGIN_ID),status);
                    } else if (MdlField.LOGIN_PROFILE.equals(MdlField.MAINDISTRIBUTOR)
                            || MdlField.LOGIN_PROFILE.equals(MdlField.DISTRIBUTORPUSAT)) {
                        downloaderTemp = new VolleyDownloaderTemp(getActivity(),
                                MdlField.URL_SERVER + "complaint.php", "complaint.php","TOTAL_STATUS_BYMAINDISTRIBUTOR", String.valueOf(MdlField.LOGIN_ID),status);
                    }
                    downloaderTemp.setOnResultListener(totalStatus);
                    downloaderTemp.CheckingToken();
                }

            } else {
                downloaderTemp = new VolleyDownloaderTemp(getActivity(),
                        MdlField.URL_SERVER + "complaint.php", "complaint.php","TOTAL_STATUS_ALL",status);
                downloaderTemp.setOnResultListener(totalStatus);
                downloaderTemp.CheckingToken();
            }
        }
    }

    /**
     * Sends the same four requests as GetTotalStatusComplaint, against service.php, so the results
     * fill the service labels.
     */
    private void GetTotalStatusService() {
        //Status value
        String status = "";
        for (int index = 1; index < 5; index++) {
            if (index == 1) {
                status = MdlField.TASKFAILED;
            } else if (index == 2) {
                status = MdlField.TASKPROGRESS;
            } else if (index == 3) {
                status = MdlField.TASKCANCEL;
            } else if (index == 4) {
                status = MdlField.TASKCOMPLETE;
            }
            if (MdlField.LOGIN_ID != 0) {
                if (!TextUtils.isEmpty(MdlField.LOGIN_PROFILE)) {
                    if (MdlField.LOGIN_PROFILE.equals(MdlField.CUSTOMER)) {
                        downloaderTemp = new VolleyDownloaderTemp(getActivity(),
                                MdlField.URL_SERVER + "service.php", "service.php","TOTAL_STATUS_BYCUSTOMER", String.valueOf(MdlField.LOGIN_ID),status);
                    } else if (MdlField.LOGIN_PROFILE.equals(MdlField.RESELLER)) {
                        downloaderTemp = new VolleyDownloaderTemp(getActivity(),
                                MdlField.URL_SERVER + "service.php", "service.php","TOTAL_STATUS_BYDISTRIBUTOR", String.valueOf(MdlField.LOGIN_ID),status);
                    } else if (MdlField.LOGIN_PROFILE.equals(MdlField.MAINDISTRIBUTOR)
                            || MdlField.LOGIN_PROFILE.equals(MdlField.DISTRIBUTORPUSAT)) {
                        downloaderTemp = new VolleyDownloaderTemp(getActivity(),
                                MdlField.URL_SERVER + "service.php", "service.php","TOTAL_STATUS_BYMAINDISTRIBUTOR", String.valueOf(MdlField.LOGIN_ID),status);
                    }
                    downloaderTemp.setOnResultListener(totalStatus);
                    downloaderTemp.CheckingToken();
                }

            } else {
                downloaderTemp = new VolleyDownloaderTemp(getActivity(),
                        MdlField.URL_SERVER + "service.php", "service.php", "TOTAL_STATUS_ALL", status);
                downloaderTemp.setOnResultListener(totalStatus);
                downloaderTemp.CheckingToken();
            }
        }
    }
}
