/*
 * Shows shipments in a single-column RecyclerView and lets the user narrow the list by spinner
 * mode, typed search text, a date-range dialog or a multi-field search dialog. Each search path
 * ends by building a new VolleyDownloader around the current RecyclerView and calling
 * CheckingToken on it, so the list is filled from the server response. The paths share the fields
 * WITHPARAMS (the search mode chosen in the spinner and reused by the Enter key), isDetail (a
 * "true"/"false" string forwarded to the downloader) and the last chosen date range. onResume
 * resets these fields and reloads every shipment. Only the manufacturing login profile gets the
 * add button.
 */
package com.cyvonix.premierone.Fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyvonix.premierone.Activity.ShipmentActivity;
import com.cyvonix.premierone.Animation.AnimationLayout;
import com.cyvonix.premierone.Connector.VolleyDownloader;
import com.cyvonix.premierone.CustomSpinner.NoDefaultSpinner;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Repository.ShipmentRepository;
import com.cyvonix.premierone.Utilities.ForceCloseDebugger;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Utils;

import java.util.Calendar;

public class ShipmentFragment extends Fragment {

    View view = null;
    private boolean mHasInflated = false;
    private ViewStub mViewStub;
    private Bundle mSavedInstanceState;
    RecyclerView mRecyclerView;
    RecyclerView.LayoutManager mLayoutManager;
    /**
     * Last range entered in the date dialog, stored after conversion by
     * Utils.setDateIndoToDateEnglish; overwritten on each Ok with both fields filled.
     */
    String datefrom;
    String datethrough;
    NoDefaultSpinner spFilterService;
    EditText etSearchService;
    FloatingActionButton fab;
    /**
     * String flag, not boolean: set to "true" only for an accepted export and reset to "false" by
     * onResume, spinner selection and the plain date filter; passed as-is to VolleyDownloader.
     */
    String isDetail;

    /**
     * Replaced on every search, so only the most recent request's downloader is referenced here.
     */
    VolleyDownloader downloader;
    /**
     * Search mode key set by onResume and the spinner; the Enter key in the search box sends the
     * typed text under whichever mode was set last.
     */
    String WITHPARAMS;

    ImageView imgExport;
    ImageView imgFilter;

    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_shipment, container, false);

        ForceCloseDebugger.handle(getActivity());
        spFilterService = view.findViewById(R.id.spFilterShipment);
        etSearchService = view.findViewById(R.id.etSearchShipment);
        swipeRefreshLayout = view.findViewById(R.id.srlShipment);
        mRecyclerView = view.findViewById(R.id.rcvShipment);
        mRecyclerView.setHasFixedSize(true);
        // A grid with one span lays items out as a plain vertical list.
        mLayoutManager = new GridLayoutManager(getActivity(), 1);
        mRecyclerView.setLayoutManager(mLayoutManager);

        //FILTER
        imgFilter = view.findViewById(R.id.imgFilter);
        imgExport = view.findViewById(R.id.imgExport);

        // The export icon opens the same date dialog as the date filter, but in export mode, where
        // the range is checked before loading.
        imgExport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FilterByDate(true);
            }
        });

        imgFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FindByFilter();
            }
        });

        fab = view.findViewById(R.id.fabAddShipment);
        // Starts ShipmentActivity with every text extra empty and ISENABLE true, with a
        // shared-element style transition from the tapped button.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntentShipment =
                        new Intent(getActivity(), ShipmentActivity.class);
                mIntentShipment.putExtra("NOSHIPMENT", "");
                mIntentShipment.putExtra("NODO", "");
                mIntentShipment.putExtra("MAINDISTRIBUTOR", "");
                mIntentShipment.putExtra("ADDRESSMAINDISTRIBUTOR", "");
                mIntentShipment.putExtra("RESELLER", "");
                mIntentShipment.putExtra("ADDRESSRESELLER", "");
                mIntentShipment.putExtra("CUSTOMER", "");
                mIntentShipment.putExtra("ADDRESSCUSTOMER", "");
                mIntentShipment.putExtra("SPEC", "");
                mIntentShipment.putExtra("STUFF", "");
                mIntentShipment.putExtra("CREATED", "");
                mIntentShipment.putExtra("ISENABLE", true);
                AnimationLayout.transitionToActivity(getActivity(), view, mIntentShipment);
            }
        });

        // When LOGIN_PROFILE is empty neither branch runs, so the button keeps the visibility set
        // in the layout.
        if (!TextUtils.isEmpty(MdlField.LOGIN_PROFILE)) {
            if (MdlField.LOGIN_PROFILE.equals(MdlField.MANUFACTURING)) {
                fab.setVisibility(View.VISIBLE);
                mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Scrolling down (dy > 0) hides the button and scrolling up shows it; the
                        // visibility checks keep hide and show from being called again while
                        // already in that state.
                        if (dy > 0 && fab.getVisibility() == View.VISIBLE) {
                            fab.hide();
                        } else if (dy < 0 && fab.getVisibility() != View.VISIBLE) {
                            fab.show();
                        }
                    }
                });
            } else {
                fab.setVisibility(View.GONE);

            }
        }
        //ALL PROCESS HERE is for REFRESH LAYOUT

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //RESET FUNC
                swipeRefreshLayout.setRefreshing(false);
                FindShipment("ALL_SHIPMENT", "ALL");
            }
        });

        etSearchService.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is handled so one Enter press triggers one search rather than
                // one for the down and one for the up event.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_ENTER:
                            FindShipment(WITHPARAMS, etSearchService.getText().toString());
                            // Returning true consumes Enter so the field does not also process it;
                            // other keys fall through with false.
                            return true;
                        default:
                            break;
                    }
                }
                return false;
            }
        });

        if (!TextUtils.isEmpty(MdlField.LOGIN_PROFILE)) {
            if (MdlField.LOGIN_PROFILE.equals(MdlField.MANUFACTURING)) {
                fab.setVisibility(View.VISIBLE);
                mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        if (dy > 0 && fab.getVisibility() == View.VISIBLE) {
                            fab.hide();
                        } else if (dy < 0 && fab.getVisibility() != View.VISIBLE) {
                            fab.show();
                        }
                    }
                });
            } else {
                fab.setVisibility(View.GONE);

            }
        }

        // Spinner entries come from the ShipmentFilterList array; the selection handler matches
        // them by text, accepting either the English or Indonesian label for each mode.
        ArrayAdapter<String> myAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.ShipmentFilterList));
        myAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //SERVICE
        spFilterService.setAdapter(myAdapter);
        spFilterService.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Each selection clears the search box first, so the following FindShipment call
                // sends an empty term, which FindShipment turns into "ALL".
                isDetail = "false";
                etSearchService.setText("");
                String item = adapterView.getItemAtPosition(i).toString();
                // The date mode loads nothing by itself; it only opens the date dialog, and the
                // list changes when that dialog is confirmed.
                if (item.equals(MdlField.BYDATE) || item.equals(MdlField.BYTANGGAL)) {
                    etSearchService.setHint(getActivity().getString(R.string.searchnodo));
                    WITHPARAMS = "SELECTED_BYDATE";
                    FilterByDate(false);
                } else if (item.equals("SN Machine") || item.equals("SN Mesin")) {
                    etSearchService.setHint(getActivity().getString(R.string.searchsnmachine));
                    WITHPARAMS = "SELECTED_SNMACHINE";
                    FindShipment(WITHPARAMS, etSearchService.getText().toString());
                } else if (item.equals("Code Production") || item.equals("Kode Produksi")) {
                    etSearchService.setHint(getActivity().getString(R.string.searchcodeproduct));
                    WITHPARAMS = "SELECTED_CODEPART";
                    FindShipment(WITHPARAMS, etSearchService.getText().toString());
                } else if (item.equals(MdlField.CUSTOMER)) {
                    etSearchService.setHint(getActivity().getString(R.string.searchcustomer));
                    WITHPARAMS = "SELECTED_CUSTOMER";
                    FindShipment(WITHPARAMS, etSearchService.getText().toString());
                } else {
                    etSearchService.setHint(getActivity().getString(R.string.searchnodo));
                    WITHPARAMS = "ALL_SHIPMENT";
                    FindShipment(WITHPARAMS, "ALL");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        //PERMISSION FUNC
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions =
                    {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE};
            for (String permission : permissions) {
                int result =
                        ActivityCompat.checkSelfPermission(getActivity(), permission);
                if (result != PackageManager.PERMISSION_GRANTED) {
                    imgExport.setEnabled(false);
                    // Both permissions are requested together with request code 100, and the loop
                    // stops at the first missing one so only one request is made.
                    requestPermissions(permissions, 100);
                    break;
                }
            }
        }

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.detach(this).attach(this).commit();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The export icon is re-enabled only when both requested permissions come back granted;
        // any denial leaves it disabled.
        if (grantResults.length > 0 &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            imgExport.setEnabled(true);
        }
    }

    // GENERATE ALL DATA
    @Override
    public void onResume() {
        // Each resume discards the previous filter: mode goes back to ALL_SHIPMENT, isDetail to
        // "false", and the full list is reloaded.
        super.onResume();
        isDetail = "false";
        WITHPARAMS = "ALL_SHIPMENT";
        FindShipment(WITHPARAMS, "ALL");
    }

    //FIND ALL SHIPMENT
    private void FindShipment(String params, String nodo) {
        // Blank input is replaced by "ALL"; for example pressing Enter in an empty search box
        // sends params with the term "ALL".
        String words;
        if (TextUtils.isEmpty(nodo)) {
            words = "ALL";
        } else {
            words = nodo;
        }
        // Arguments are the full URL, the list to fill, the script name, the search mode, false
        // for no export, the term and the isDetail flag; CheckingToken then starts the request.
        downloader = new VolleyDownloader(getActivity(), MdlField.URL_SERVER + "shipment.php", mRecyclerView, "shipment.php", params, false, words, isDetail);
        downloader.CheckingToken();
    }

    /**
     * Builds the date-range dialog used both for filtering the list and for export; isExport only
     * changes the title and whether the range length is checked.
     */
    private void FilterByDate(final boolean isExport) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View mView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_filter_date_layout, null);
        //set view dialog
        final EditText etdatefrom = mView.findViewById(R.id.etDateFrom);
        final EditText etdatethrough = mView.findViewById(R.id.etDateThrough);
        etdatefrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog(etdatefrom);
            }
        });
        etdatethrough.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog(etdatethrough);
            }
        });

        //filter function
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialogInterface, int i) {
                datefrom = etdatefrom.getText().toString();
                datethrough = etdatethrough.getText().toString();
                // If either date field is empty, Ok simply closes the dialog and nothing is
                // loaded.
                if (!TextUtils.isEmpty(datefrom) && !TextUtils.isEmpty(datethrough)) {
                    datefrom = Utils.setDateIndoToDateEnglish(datefrom);
                    datethrough = Utils.setDateIndoToDateEnglish(datethrough);
                    if (isExport) {
                        // The converted dates are compared with Utils.selisihDateTime; a result
                        // above 3 shows the dateperiode90days message and loads nothing.
                        long selisih = Utils.selisihDateTime(datefrom, datethrough);
                        if (selisih > 3) {
                            Utils.somethingHappened(getActivity(), getActivity().getString(R.string.dateperiode90days), MdlField.TOASTLENGTLONGTH);
                        } else {
                            // isDetail must be set before FindComplaintByDate because that method
                            // reads the field when building the downloader.
                            isDetail = "true";
                            FindComplaintByDate(true, datefrom, datethrough);
                        }
                    } else {
                        isDetail = "false";
                        FindComplaintByDate(false, datefrom, datethrough);
                    }
                }
            }
        });

        builder.setNegativeButton(getActivity().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        // The same layout is reused for both modes, so the title is the only visible hint of which
        // one is open.
        if (isExport) {
            builder.setTitle(getActivity().getString(R.string.exportdata));
        } else {
            builder.setTitle(getActivity().getString(R.string.filterbydate));
        }
        builder.setView(mView);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Multi-field search dialog; touches outside it are ignored, so it closes only through Apply
     * or the system back action.
     */
    private void FindByFilter() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View mView = inflater.inflate(R.layout.dialog_filter_shipment, null);
        builder.setTitle(getActivity().getString(R.string.search));
        builder.setView(mView);

        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);

        final EditText etNoDo = mView.findViewById(R.id.etCariNoDo);
        final EditText etCustomer = mView.findViewById(R.id.etCariCustomer);
        final EditText etJob = mView.findViewById(R.id.etCariJob);
        final EditText etCodeMachine = mView.findViewById(R.id.etCariCodeMachine);
        final EditText etSnMachine = mView.findViewById(R.id.etCariSnMachine);
        // This checkbox decides whether the two date fields are applied as a period in the search.
        final CheckBox cbPeriode = mView.findViewById(R.id.cbChooseCustomerAsReseller);
        final EditText etdatefrom = mView.findViewById(R.id.etFindFrom);
        final EditText etdatethrough = mView.findViewById(R.id.etFindThrough);
        ImageButton btnFindFrom = mView.findViewById(R.id.btnFindFrom);
        ImageButton btnFindThrough = mView.findViewById(R.id.btnFindThrough);
        Button btnReset = mView.findViewById(R.id.btnReset);
        Button btnApply = mView.findViewById(R.id.btnApply);

        etdatefrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog(etdatefrom);
            }
        });

        btnFindFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog(etdatefrom);
            }
        });

        etdatethrough.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog(etdatethrough);
            }
        });

        btnFindThrough.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog(etdatethrough);
            }
        });

        // Reset clears all five text fields, checks the period box and sets both dates to today
        // via Utils.getDateNowIndo, so a reset search is limited to the current day.
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etNoDo.setText("");
                etCustomer.setText("");
                etJob.setText("");
                etCodeMachine.setText("");
                etSnMachine.setText("");
                cbPeriode.setChecked(true);
                etdatefrom.setText(Utils.getDateNowIndo());
                etdatethrough.setText(Utils.getDateNowIndo());
            }
        });


        btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String From;
                String Through;
                String query;
                // With the box unchecked, empty strings are passed for both bounds instead of
                // whatever the date fields contain.
                if (cbPeriode.isChecked()) {
                    From = Utils.setDateIndoToDateEnglish(etdatefrom.getText().toString());
                    Through = Utils.setDateIndoToDateEnglish(etdatethrough.getText().toString());
                } else {
                    From = "";
                    Through = "";
                }
                // ShipmentRepository.Retreive builds the query from the five text fields and the
                // two bounds; empty fields are passed through unchanged.
                query = ShipmentRepository.Retreive(etNoDo.getText().toString(),
                        etJob.getText().toString(),
                        etCodeMachine.getText().toString(),
                        etSnMachine.getText().toString(),
                        etCustomer.getText().toString(),
                        From, Through);
                // This downloader goes to query.php with "shipment.php" as its mode argument and
                // the built query, using a different constructor from the other searches.
                downloader = new VolleyDownloader(getActivity(), MdlField.URL_SERVER + "query.php", mRecyclerView
                        , "query.php", "shipment.php", false, query);
                downloader.CheckingToken();
                // The dialog closes right after the request starts; results arrive in the list
                // behind it.
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Opens a date picker preset to today and writes the chosen date into the given field, which
     * the date dialogs later read back.
     */
    private void showDateDialog(final EditText et) {

        /**
         * Calendar untuk mendapatkan tanggal sekarang
         */
        Calendar newCalendar = Calendar.getInstance();

        /**
         * Initiate DatePicker dialog
         */
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                /**
                 * Method ini dipanggil saat kita selesai memilih tanggal di DatePicker
                 */

                /**
                 * Update TextView dengan tanggal yang kita pilih
                 */
                et.setText(day + "-" + (month + 1) + "-" + year);
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        /**
         * Tampilkan DatePicker dialog
         */
        datePickerDialog.show();
    }


    /**
     * Loads shipments for a date range under the SELECTED_COMPLAINT_BYDATE mode; isExport and the
     * current isDetail are passed along, so callers set isDetail first.
     */
    private void FindComplaintByDate(boolean isExport, String startdate, String enddate) {
        downloader = new VolleyDownloader(getActivity(), MdlField.URL_SERVER + "shipment.php", mRecyclerView
                , "shipment.php", MdlField.SELECTED_COMPLAINT_BYDATE, isExport, startdate, enddate, isDetail);
        downloader.CheckingToken();
    }
}
