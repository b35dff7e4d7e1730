/*
 * Turns a JSON array of shipment records into ShipmentModel objects. Then, based on a mode string
 * given to the constructor, it shows a machine dialog, opens a shipment detail screen, derives the
 * next shipment ticket number, fills a RecyclerView, or writes a semicolon-separated CSV file. In
 * the main-distributor mode it walks the shipments one at a time: each step downloads that
 * shipment's maintenance reminders in the background, then either raises notifications for
 * reminders due this month or queues insert statements for a year of new reminders. The shared
 * MdlField.DATAQUERY list collects the generated queries, and the whole batch is posted once the
 * last shipment's task finishes. Parsing and Export are meant for the UI thread, since they show
 * dialogs, start activities and launch AsyncTasks.
 */
package com.cyvonix.premierone.JSONData;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonix.premierone.Activity.MainActivity;
import com.cyvonix.premierone.Activity.MaintenanceActivity;
import com.cyvonix.premierone.Activity.ShipmentDetailsActivity;
import com.cyvonix.premierone.Adapter.ShipmentAdapter;
import com.cyvonix.premierone.Connector.VolleyDownloaderTemp;
import com.cyvonix.premierone.Connector.VolleyExecute;
import com.cyvonix.premierone.Model.InfoMaintenanceModel;
import com.cyvonix.premierone.Model.ShipmentModel;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Repository.InfoMaintenanceRepository;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Utils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONShipment {

    /**
     * Holds the result of parse. Each parse clears and refills this same list, so every call
     * replaces the previous contents rather than appending.
     */
    ArrayList<ShipmentModel> shipmentModels = new ArrayList<>();

    Context context;
    /**
     * Raw JSON array text. parse reads it on every run, so Parsing and Export each parse it again
     * from scratch.
     */
    String jsonData;
    /**
     * withparams picks the branch taken in Parsing and must be non-null, since equals is called on
     * it. withDetail set to "true" adds the machine fields in parse and the machine columns in
     * Export. customer is overwritten by each background task.
     */
    String withparams, withDetail, customer;
    RecyclerView.Adapter mAdapter;
    RecyclerView recyclerView;
    ProgressDialog pd;

    VolleyDownloaderTemp downloaderTemp;

    /**
     * Reminder rows from the most recent server response. parseInfoMaintenance clears the list
     * first, so it holds only the records of the shipment currently being processed.
     */
    ArrayList<InfoMaintenanceModel> infoMaintenanceModels = new ArrayList<>();

    /**
     * Written by doInBackground from the current shipment's arguments and read afterwards on the
     * main thread by InsertInfoMaintenance. Only one task runs at a time, so the values belong to
     * the shipment whose task just finished.
     */
    String maindistributor, reseller, noshipment, nodo, stuff, WEB_URL;

    /**
     * startLooping is the index of the next shipment to process and endLooping the total count;
     * the batch post happens when the first reaches the second. startLoopingMessage is advanced
     * only by the dialog in DialogInfoShipment.
     */
    int startLooping, endLooping, startLoopingMessage;
    /**
     * isLooping gates StartLooping so that each call launches at most one task.
     */
    boolean isLooping, isLoopingMessage;

    private NotificationManager notificationManager;
    /**
     * The distinct actions keep the "next time" intent to MainActivity from matching the plain
     * content intent, because Android compares actions when matching PendingIntents.
     */
    private static final String YES_ACTION = "com.tinbytes.simplenotificationapp.YES_ACTION";
    private static final String NO_ACTION = "com.tinbytes.simplenotificationapp.NO_ACTION";
    private static final int NOTIFY_ID = 100;
    /**
     * Static, so the counter is shared by all instances. It is reset to zero when a
     * main-distributor run starts and pre-incremented per notification, giving ids 1, 2, 3 and so
     * on, so later notifications don't replace earlier ones.
     */
    static int notifId;

    /**
     * Only stores references. No parsing happens until Parsing or Export is called.
     */
    public JSONShipment(Context mContext, String jsonData, RecyclerView recyclerView, String withparams, String withdetail) {

        this.context = mContext;
        this.jsonData = jsonData;
        this.recyclerView = recyclerView;
        this.withparams = withparams;
        this.withDetail = withdetail;

    }

    /**
     * Parses jsonData and dispatches on withparams. An empty result, whether from an empty array
     * or from a JSON error before the first record, makes the call do nothing.
     */
    public void Parsing() {
        shipmentModels = parse();
        if (!shipmentModels.isEmpty()) {
            // An empty mode string is treated like SELECTED_MACHINE: only the first record is
            // shown, in the machine dialog.
            if (withparams.equals("SELECTED_MACHINE") || withparams.equals("")) {

                String NODO = shipmentModels.get(0).get_do();
                String CONSIGNEE = shipmentModels.get(0).get_consignee();
                String ADDRESS = shipmentModels.get(0).get_address();
                String CONSIGNEE2 = shipmentModels.get(0).get_consigneetwo();
                String ADDRESS2 = shipmentModels.get(0).get_addresstwo();
                String CONSIGNEE3 = shipmentModels.get(0).get_consigneethree();
                String ADDRESS3 = shipmentModels.get(0).get_addressthree();
                String SPEC = shipmentModels.get(0).get_spec();
                String CREATED = shipmentModels.get(0).get_created();
                String MACHINEID = shipmentModels.get(0).get_machineid();

                MessageViewMachine(NODO, CONSIGNEE, ADDRESS, CONSIGNEE2, ADDRESS2, CONSIGNEE3, ADDRESS3, SPEC, CREATED);

            } else if (withparams.equals("SELECTED_SHIPMENT_BYMAINDISTRIBUTOR")) {
                // Drops queries left from an earlier run, so the batch posted at the end holds
                // only this run's inserts and updates.
                MdlField.DATAQUERY.clear();
                startLooping = 0;
                endLooping = shipmentModels.size();
                isLooping = true;
                notifId = 0;
                // Starts the chain. StartLooping launches the task for index 0, and each task's
                // onPostExecute advances the index and launches the next one.
                StartLooping();
            } else if (withparams.equals("GET_SELECTEDID") || withparams.equals("LAST_ID")) {

                // Opens the detail screen for the first record's shipment number, with row id 0
                // and empty machine fields.
                Intent mIntent = new Intent(context, ShipmentDetailsActivity.class);
                mIntent.putExtra("ROWID", 0);
                mIntent.putExtra("NOSHIPMENT", shipmentModels.get(0).get_noshipment());
                mIntent.putExtra("MACHINEID", "");
                mIntent.putExtra("SNMACHINE", "");
                mIntent.putExtra("VERIFY", "");
                context.startActivity(mIntent);

            } else if (withparams.equals("LAST_SHIPMENT")) {

                // LAST_TICKET must hold at least nine characters here, or the substrings below
                // throw.
                MdlField.LAST_TICKET = shipmentModels.get(0).get_noshipment();

                Utils activity = new Utils(context);
                String mTime = activity.getDateNoSpacing();
                // Day and Month are the first two character pairs of the string from
                // getDateNoSpacing.
                String Day = mTime.substring(0, 2);
                String Month = mTime.substring(2, 4);

                // Characters 2 to 5 of the ticket are compared with that four-character date
                // prefix, and characters 6 to 8 hold the running index.
                String CurYear = MdlField.LAST_TICKET.substring(2, 4);
                String CurMonth = MdlField.LAST_TICKET.substring(4, 6);
                String CurIndex = MdlField.LAST_TICKET.substring(6, 9);

                String DateString = Day + Month;
                String CurDateString = CurYear + CurMonth;

                String getIndex = "";

                // Example: ticket "SH1203007" and a date string starting "1203" match, so index 7
                // becomes 8, is padded to "008", and the result is "SH1203008". With any other
                // date the index restarts at "001".
                if (DateString.equals(CurDateString)) {
                    int myIndex = Integer.parseInt(CurIndex);
                    myIndex = myIndex + 1;

                    // Pads to three digits: 8 becomes "008", 42 becomes "042", and values of 100
                    // and above are used as they are.
                    if (myIndex > 99) {
                        getIndex = String.valueOf(myIndex);
                    } else {
                        if (myIndex > 9) {
                            getIndex = "0" + String.valueOf(myIndex);
                        } else {
                            getIndex = "00" + String.valueOf(myIndex);
                        }
                    }

                } else {
                    getIndex = "001";
                }

                // The new ticket, built from the current date prefix and the chosen index,
                // replaces LAST_TICKET in place.
                MdlField.LAST_TICKET = "SH" + DateString + getIndex;

            } else {
                // Any other mode lists all parsed shipments through ShipmentAdapter.
                mAdapter = new ShipmentAdapter(context, shipmentModels, recyclerView);
                recyclerView.setAdapter(mAdapter);
            }
        }
    }

    /**
     * Writes all parsed shipments as a CSV file to a folder named after the app on external
     * storage. It then reports success with a long toast and with a notification that opens the
     * file.
     */
    public void Export() {
        shipmentModels = parse();
        if (!shipmentModels.isEmpty()) {
            // The folder is created when missing. If creation fails, the FileWriter below cannot
            // open the file and the IOException path reports the failure.
            File exportDir = new File(Environment.getExternalStorageDirectory(),
                    context.getString(R.string.app_name));
            if (!exportDir.exists()) {
                exportDir.mkdirs();
            }

            // The file name carries the value of Utils.getDateNowIndo, so two exports that get the
            // same value write to the same file, which FileWriter overwrites.
            File fileimage = new File(exportDir, "shipment" + Utils.getDateNowIndo() + ".csv");

            String newLine = "", viewsHeader = "";
            // Semicolons separate the eleven base columns. In each row, stuff fills the "Customer
            // Request" column and created fills the schedule column.
            viewsHeader = String.format("%s;%s;%s;%s;%s;%s;%s;%s;%s;%s;%s", "No Shipment", "DO",
                    "Maindistributor", "Address", "Distributor", "Address", "Customer", "Address",
                    "Spec", "Customer Request", "Fixed Shcedule");

            // With detail, two more columns carry the machine id and serial number, which parse
            // reads from the JSON only in that mode.
            if (withDetail.equals("true")) {
                viewsHeader = String.format("%s;%s;%s;%s;%s;%s;%s;%s;%s;%s;%s;%s;%s", "No Shipment", "DO",
                        "Maindistributor", "Address", "Distributor", "Address", "Customer", "Address",
                        "Spec", "Customer Request", "Fixed Shcedule", "Product", "SN Machine");
            }

            try {
                newLine = viewsHeader + "\n";

                // The writer is kept in the static MdlField.FILEWRITER rather than in a local
                // variable.
                MdlField.FILEWRITER = new FileWriter(fileimage);
                MdlField.FILEWRITER.write(newLine);

                // Each row follows the header's column order, one line per shipment.
                for (int i = 0; i < shipmentModels.size(); i++) {

                    if (withDetail.equals("true")) {
                        newLine = String.format("%s;%s;%s;%s;%s;%s;%s;%s;%s;%s;%s;%s;%s",
                                shipmentModels.get(i).get_noshipment(),
                                shipmentModels.get(i).get_do(),
                                shipmentModels.get(i).get_consignee(),
                                shipmentModels.get(i).get_address(),
                                shipmentModels.get(i).get_consigneetwo(),
                                shipmentModels.get(i).get_addresstwo(),
                                shipmentModels.get(i).get_consigneethree(),
                                shipmentModels.get(i).get_addressthree(),
                                shipmentModels.get(i).get_spec(),
                                shipmentModels.get(i).get_stuff(),
                                shipmentModels.get(i).get_created(),
                                shipmentModels.get(i).get_machineid(),
                                shipmentModels.get(i).get_snmachine()
                        );
                    } else {
                        newLine = String.format("%s;%s;%s;%s;%s;%s;%s;%s;%s;%s;%s",
                                shipmentModels.get(i).get_noshipment(),
                                shipmentModels.get(i).get_do(),
                                shipmentModels.get(i).get_consignee(),
                                shipmentModels.get(i).get_address(),
                                shipmentModels.get(i).get_consigneetwo(),
                                shipmentModels.get(i).get_addresstwo(),
                                shipmentModels.get(i).get_consigneethree(),
                                shipmentModels.get(i).get_addressthree(),
                                shipmentModels.get(i).get_spec(),
                                shipmentModels.get(i).get_stuff(),
                                shipmentModels.get(i).get_created()
                        );
                    }

                    newLine = newLine + "\n";
                    MdlField.FILEWRITER.write(newLine);
                }

                // Flush and close happen before the toast and notification, so the file is
                // complete when the notification offers to open it.
                MdlField.FILEWRITER.flush();
                MdlField.FILEWRITER.close();

                Utils.somethingHappened(context, context.getString(R.string.successexport) + " Path: " + fileimage.toString(), MdlField.TOASTLENGTLONGTH);
                Utils.sendNotificationOpenFile(context, fileimage, context.getString(R.string.successexport), fileimage.toString());

            } catch (IOException e) {
                // On a write failure, whatever was written so far stays on disk and only a short
                // failure toast is shown.
                e.printStackTrace();
                Utils.somethingHappened(context, context.getString(R.string.failedexport), MdlField.TOASTLENGTSHORT);
            }
        }
    }

    /**
     * Launches the background task for the shipment at startLooping, then clears isLooping, so the
     * for loop stops after one iteration. The next shipment is started from onPostExecute. Once
     * startLooping has reached the list size, nothing is launched.
     */
    private void StartLooping() {
        if (isLooping) {
            for (int i = startLooping; i < shipmentModels.size() && isLooping; i++) {
                String NOSHIPMENT = shipmentModels.get(i).get_noshipment();
                String CUSTOMER2 = shipmentModels.get(i).get_consigneetwo();
                String CUSTOMER3 = shipmentModels.get(i).get_consigneethree();
                String NONODO = shipmentModels.get(i).get_do();
                String DATE_ADDED = shipmentModels.get(i).get_created();
                String CUSTOMER = shipmentModels.get(i).get_consignee();
                // Arguments are positional: doInBackground stores them as noshipment, nodo,
                // maindistributor, reseller, customer and stuff in that order. The first consignee
                // therefore lands in maindistributor and the created date in stuff.
                new BackgroundTaskInfoMaintenance().execute(NOSHIPMENT, NONODO, CUSTOMER, CUSTOMER2, CUSTOMER3, DATE_ADDED);
                isLooping = false;
            }
        }
    }



    /**
     * For each reminder of the current shipment, compares the year-month of its scheduled date
     * with the current year-month. A match on a record that is not done marks it posted, queues
     * the update and raises a notification; records from other months are skipped.
     */
    private void CheckingInfoMaintenance() {
        for (int i = 0; i < infoMaintenanceModels.size(); i++) {

            int INFOID = infoMaintenanceModels.get(i).getInfoid();
            String NONODO = infoMaintenanceModels.get(i).getNodo();
            String CUSTOMER = infoMaintenanceModels.get(i).getCustomer();
            String DATEAFTERADDED = infoMaintenanceModels.get(i).getDateafteddedd();
            String MAINDISTRIBUTOR = infoMaintenanceModels.get(i).getMaindistributorname();
            int ISDONE= infoMaintenanceModels.get(i).getIsdone();
            int ISREAD = infoMaintenanceModels.get(i).getIsread();
            int INTERVALPOPUP = infoMaintenanceModels.get(i).getIntervalpopup();
            String POPUPMONTHLY = infoMaintenanceModels.get(i).getPopupmonthly();


            String currentDate = Utils.getYearMonthNoSpacing();
            // Both dates pass through year-month helpers, so the day within the month does not
            // affect the match.
            String dateafteradded = Utils.setDatetimeEnglishToYearMonthNoSpacing(DATEAFTERADDED);

            SimpleDateFormat mformat = new SimpleDateFormat("yyyy-MM-dd");

            // The stored ordinal is in English. For the Indonesian language code "in" it is
            // swapped for the Indonesian word before the message is built; unrecognised values
            // stay as they are.
            if (!TextUtils.isEmpty(MdlField.CODE_LANGUANGE) && MdlField.CODE_LANGUANGE.equals("in")) {
                if (POPUPMONTHLY.equals("First")) {
                    POPUPMONTHLY = "Pertama";
                } else if (POPUPMONTHLY.equals("Second")) {
                    POPUPMONTHLY = "Kedua";
                } else if (POPUPMONTHLY.equals("Third")) {
                    POPUPMONTHLY = "Ketiga";
                } else if (POPUPMONTHLY.equals("Fourth")) {
                    POPUPMONTHLY = "Keempat";
                }
            }

            // The full text goes into the notification's expanded style, while the collapsed text
            // shows only the customer line.
            String MESSAGE = context.getString(R.string.deardistributor) + " " + MAINDISTRIBUTOR + "\n" +
                    context.getString(R.string.pleasedomaintencance) + "\n" +
                    INTERVALPOPUP + " " + context.getString(R.string.month) + " " + POPUPMONTHLY + "\n" +
                    context.getString(R.string.withdo) + " " + NONODO + "\n" +
                    context.getString(R.string.tocustomer) + " " + CUSTOMER + "\n" +
                    context.getString(R.string.hasitbeendone);

            // ISDONE 0 means not yet completed. Neither ISREAD nor the posting date is part of
            // this test.
            if (dateafteradded.equals(currentDate) && ISDONE == 0) {
                // These globals record the last matching record; with several matches in one list,
                // the last one wins.
                MdlField.CURRENTDATEREMINDER = dateafteradded;
                MdlField.CURRENTINFOID = INFOID;
                MdlField.ISNEWNOTIF = true;

                // The update is queued, not sent. It goes out in the batch posted after the final
                // shipment.
                String QUERY = new InfoMaintenanceRepository(String.valueOf(INFOID)).UpdatePosting(Utils.getDateNowEnglish());
                MdlField.DATAQUERY.add(QUERY);

                // Each matching record gets its own notification with its own id.
                showActionButtonsNotification(INFOID, NONODO, context.getString(R.string.tittleinfoshipment), MESSAGE, CUSTOMER);
            }
        }
    }

    /**
     * Fetches the reminder records for one shipment off the main thread. Back on the main thread
     * it chooses between notifying and creating reminders, then moves the chain on to the next
     * shipment.
     */
    class BackgroundTaskInfoMaintenance extends AsyncTask<String, String, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(final String... args) {
            noshipment = args[0];
            nodo = args[1];
            maindistributor = args[2];
            reseller = args[3];
            customer = args[4];
            stuff = args[5];

            // The shipment number is appended as the only query parameter.
            String mParams = "?params=" + noshipment;
            WEB_URL = MdlField.URL_SERVER + "info_maintenance.php" + mParams;
            String mJSonCrypt = Utils.downloadData(WEB_URL, null);
            // The downloaded text passes through Utils.decryptBase64 before parsing. A null result
            // skips parsing and returns null.
            String result = Utils.decryptBase64(mJSonCrypt);
            // The result is true when reminders exist, false when none exist yet, and null when
            // the download or parsing failed.
            Boolean hasData = result == null ? null : parseInfoMaintenance(result);

            return hasData;

        }

        @Override
        protected void onPostExecute(Boolean status) {

            super.onPostExecute(status);
            // true leads to CheckingInfoMaintenance and false to inserting a year of new
            // reminders. null does neither, so that shipment is skipped.
            if (Boolean.TRUE.equals(status)) {
                CheckingInfoMaintenance();
            } else if (status != null) {
                InsertInfoMaintenance();
            }

            // The index advances and the next task starts whatever the outcome, so a failed
            // download does not stop the chain.
            startLooping++;
            isLooping = true;
            StartLooping();


            // After the last shipment's task, startLooping equals endLooping and all collected
            // queries go to post.php in one call. With an empty queue nothing is sent.
            if (startLooping == endLooping){

                if (!MdlField.DATAQUERY.isEmpty()){
                    new VolleyExecute(context, MdlField.URL_SERVER + "post.php", 1, false).execute(MdlField.DATAQUERY);
                }
            }
        }
    }

    /**
     * Builds insert statements for a year of reminders from the shipment's created date held in
     * stuff, which must be in "yyyy-MM-dd HH:mm:ss" form. With an interval of 3 the loop runs for
     * months 3, 6, 9 and 12, giving four reminders labelled First to Fourth; with 6 it gives two.
     * The interval must be positive for the loop to end.
     */
    private void InsertInfoMaintenance() {

        SimpleDateFormat mformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        int week = 0;
        // One reminder per maintenance interval within the first year
        for (int i = MdlField.INTERVAL_POPUP_MAINTENANCE; i < 13; i += MdlField.INTERVAL_POPUP_MAINTENANCE) {
            // week counts the reminders and picks the ordinal label. For intervals below 3,
            // reminders from the fifth onward get an empty label.
            week++;
            Date dt = null;
            try {
                // The date is parsed again on every pass, so each month offset applies to the
                // original date instead of accumulating.
                dt = mformat.parse(stuff);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Date normalises an overflowing month, so adding 3 months to a November date yields
            // February of the following year.
            dt.setMonth(dt.getMonth() + i);

            String strItemDateTime = mformat.format(dt);
            // DATEAFTERADDED, the date part from Utils.setDatetimeToDate, is the value
            // CheckingInfoMaintenance later compares with the current month.
            String DATEAFTERADDED = Utils.setDatetimeToDate(strItemDateTime);
            String strItemDateTimeMonth = mformat.format(dt);
            String month = Utils.setDatetimeToMonth(strItemDateTimeMonth);

            String POPUPMONTHLY = "";
            if (week == 1) {
                POPUPMONTHLY = context.getString(R.string.first);
            } else if (week == 2) {
                POPUPMONTHLY = context.getString(R.string.second);
            } else if (week == 3) {
                POPUPMONTHLY = context.getString(R.string.third);
            } else if (week == 4) {
                POPUPMONTHLY = context.getString(R.string.fourth);
            }

            String MONTH = "";

            // The labels come from localized resources, so an English or Indonesian word is mapped
            // back to a fixed English key before storing. CheckingInfoMaintenance translates it
            // again for display.
            if (POPUPMONTHLY.equals("First") || POPUPMONTHLY.equals("Pertama")) {
                MONTH = "First";
            } else if (POPUPMONTHLY.equals("Second") || POPUPMONTHLY.equals("Kedua")) {
                MONTH = "Second";
            } else if (POPUPMONTHLY.equals("Third") || POPUPMONTHLY.equals("Ketiga")) {
                MONTH = "Third";
            } else if (POPUPMONTHLY.equals("Fourth") || POPUPMONTHLY.equals("Keempat")) {
                MONTH = "Fourth";
            } else {
                MONTH = POPUPMONTHLY;
            }

            // Each row is built with two zero values and empty strings for the remaining fields,
            // then queued for the batch post.
            String QUERY = new InfoMaintenanceRepository("")
                    .Insert(MdlField.LOGIN_ID, maindistributor, reseller, customer, noshipment, nodo, DATEAFTERADDED, "", MdlField.INTERVAL_POPUP_MAINTENANCE, MONTH, 0, 0, "", "", "");
            MdlField.DATAQUERY.add(QUERY);
        }
    }

    /**
     * Builds an expandable notification with two actions. "Do it" opens MaintenanceActivity with
     * the record's INFOID and NODO; "next time", like tapping the body, returns to MainActivity.
     */
    private void showActionButtonsNotification(int infoid, String nodo, String title, String message, String customer) {
        Intent backIntent = BackToMainActivity();
        backIntent.setAction(NO_ACTION);

        Intent intent = new Intent(context, MaintenanceActivity.class);
        intent.putExtra("INFOID", infoid);
        intent.putExtra("NODO", nodo);
        // CLEAR_TOP together with SINGLE_TOP reuses an existing MaintenanceActivity instance and
        // delivers the new extras to it, rather than stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setAction(YES_ACTION);

        // The "do it" PendingIntent uses infoid as its request code, so each record keeps its own
        // extras under FLAG_UPDATE_CURRENT; the body and "next time" intents use the fixed codes 0
        // and 1. The vibration pattern waits 0 ms, vibrates 300, pauses 300, then vibrates 300.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setContentTitle(title)
                .setContentText(context.getString(R.string.tocustomer) + " " + customer)
                .setSmallIcon(R.drawable.icon_premier_one_black)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_premier_one))
                .setVibrate(new long[] { 0, 300, 300, 300 })
                .setContentIntent(PendingIntent.getActivity(context, 0, BackToMainActivity(), PendingIntent.FLAG_UPDATE_CURRENT))
                .setGroupSummary(true)
                .setAutoCancel(true)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .addAction(new NotificationCompat.Action(R.drawable.ic_thumb_up_black_24dp,
                        context.getString(R.string.doit),
                        PendingIntent.getActivity(context, infoid, intent, PendingIntent.FLAG_UPDATE_CURRENT)))
                .addAction(new NotificationCompat.Action(R.drawable.ic_thumb_down_black_24dp,
                        context.getString(R.string.nexttime),
                        PendingIntent.getActivity(context, 1, backIntent, PendingIntent.FLAG_UPDATE_CURRENT)));

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The pre-increment gives the first notification of a run id 1.
        notificationManager.notify(++notifId, builder.build());
    }

    /**
     * Fills the custom notification layout with the app icon, the title and the message, and
     * returns it as RemoteViews.
     */
    private RemoteViews getComplexNotificationView(String title, String message) {
        // Using RemoteViews to bind custom layouts into Notification
        RemoteViews notificationView = new RemoteViews(
                context.getApplicationContext().getPackageName(),
                R.layout.dialog_notification_layout
        );

        // Set the image into the layout's ImageView
        notificationView.setImageViewResource(R.id.imagenotileft, R.drawable.icon_premier_one);

        // Set the title and text into the layout's TextViews
        notificationView.setTextViewText(R.id.title, title);
        notificationView.setTextViewText(R.id.text, message);

        return notificationView;
    }

    /**
     * Returns an intent to MaintenanceActivity with no extras and the same reuse flags as the "do
     * it" action.
     */
    private Intent getNotificationIntent() {
        Intent intent = new Intent(context, MaintenanceActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    /**
     * Returns an intent back to MainActivity that reuses an existing instance. It serves as the
     * content intent and as the base of the "next time" action.
     */
    private Intent BackToMainActivity(){
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    /**
     * Confirmation dialog for one reminder. "Not yet" only closes it, while "done" marks the
     * record finished on the server at once; the period label is fixed to the first ordinal.
     */
    private void MessageInfoShipment(final int inforid, final String donodo, final String donodistributor, int interval){

        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which){
                    case DialogInterface.BUTTON_POSITIVE:
                        dialog.dismiss();
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        // The shared queue is cleared first, so only the finish update is posted
                        // and anything collected earlier in DATAQUERY is dropped.
                        MdlField.DATAQUERY.clear();
                        String QUERY = new InfoMaintenanceRepository(String.valueOf(inforid)).UpdateFinished(1);
                        MdlField.DATAQUERY.add(QUERY);

                        new VolleyExecute(context, MdlField.URL_SERVER + "post.php", 1, false).execute(MdlField.DATAQUERY);
                        break;
                }
            }
        };

        // The positive button is labelled "not yet" and the negative one "done"; the listener
        // switches on which button was pressed.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.tittleinfoshipment))
                .setMessage(
                        context.getString(R.string.deardistributor) + ": "+ donodistributor + "\n" +
                                context.getString(R.string.pleasedomaintencance) + "\n" +
                                interval + " " + context.getString(R.string.month) + " " + context.getString(R.string.first) + "\n" +
                                context.getString(R.string.withdo) + ": " + donodo +  "\n" +
                                context.getString(R.string.tocustomer) + "\n" +
                                context.getString(R.string.hasitbeendone))
                .setPositiveButton(context.getString(R.string.notyet), dialogClickListener)
                .setNegativeButton(context.getString(R.string.done), dialogClickListener);
        builder.show();
    }

    /**
     * Shows the same reminder text laid out in dialog_info_layout, with a single "not yet" button.
     */
    private void DialogInfoShipment(final int inforid, final String donodo, final String donodistributor, int interval){
        AlertDialog.Builder myBuild;
        View myView;
        TextView tvInfoMainDistributor, tvShpDo, tvShpPeriodik, tvShpNoDO, tvShpCustomer, tvShpDone;

        myBuild = new AlertDialog.Builder(context);
        myView = LayoutInflater.from(context).inflate(R.layout.dialog_info_layout, null);

        tvInfoMainDistributor = (TextView) myView.findViewById(R.id.tvInfoMainDistributorName);
        tvShpDo = (TextView) myView.findViewById(R.id.tvDoMaintenance);
        tvShpPeriodik = (TextView) myView.findViewById(R.id.tvInfoPeriodik);
        tvShpNoDO = (TextView) myView.findViewById(R.id.tvInfoNoDo);
        tvShpCustomer = (TextView) myView.findViewById(R.id.tvToYourCustomer);
        tvShpDone = (TextView) myView.findViewById(R.id.tvHasItBeenDone);

        tvInfoMainDistributor.setText(context.getString(R.string.deardistributor) + ": "+ donodistributor);
        tvShpDo.setText(context.getString(R.string.pleasedomaintencance));
        tvShpPeriodik.setText(interval + " " + context.getString(R.string.month) + " " + context.getString(R.string.first));
        tvShpNoDO.setText(context.getString(R.string.withdo) + ": " + donodo);
        tvShpCustomer.setText(context.getString(R.string.tocustomer));
        tvShpDone.setText(context.getString(R.string.hasitbeendone));


        myBuild.setNegativeButton(context.getString(R.string.notyet), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                startLoopingMessage = startLoopingMessage + 1;
                isLoopingMessage = true;

                // CheckingInfoMaintenance walks the whole reminder list, not from
                // startLoopingMessage, so every due record is queued and notified again.
                CheckingInfoMaintenance();
            }
        });

        myBuild.setTitle(context.getString(R.string.tittleinfoshipment));
        myBuild.setView(myView);
        AlertDialog dialog = myBuild.create();
        dialog.show();
    }

    /**
     * Fills infoMaintenanceModels from the JSON array. getInt and getString throw on a missing
     * key, which ends parsing in the catch.
     */
    private Boolean parseInfoMaintenance(String mStringData) {
        try {
            JSONArray mArrayJsonTemp = new JSONArray(mStringData);
            infoMaintenanceModels.clear();
            for (int i = 0; i < mArrayJsonTemp.length(); i++) {
                JSONObject jsonObject = mArrayJsonTemp.getJSONObject(i);
                int INFOID = jsonObject.getInt("infoid");
                int MAINDISTRIBUTORID = jsonObject.getInt("maindistributorid");
                String MAINDISTRIBUTOR = jsonObject.getString("maindistributorname");
                String RESELLER = jsonObject.getString("reseller");
                String CUSTOMER = jsonObject.getString("customer");
                String NOSHIPMENT = jsonObject.getString("noshipment");
                String NONODO = jsonObject.getString("nodo");
                String DATEAFTERADDED = jsonObject.getString("dateafteradded");
                String DATEPOSTING = jsonObject.getString("dateposting");
                int INTERVALPOPUP = jsonObject.getInt("intervalpopup");
                String POPUPMONTHLY = jsonObject.getString("popupmonthly");
                int ISREAD = jsonObject.getInt("isread");
                int ISDONE = jsonObject.getInt("isdone");
                String FILENAME = jsonObject.getString("filename");
                String FILEPATH = jsonObject.getString("filepath");
                String ACTIONDATE = jsonObject.getString("actiondate");

                InfoMaintenanceModel infoMaintenanceModel = new InfoMaintenanceModel(
                        INFOID,
                        MAINDISTRIBUTORID,
                        MAINDISTRIBUTOR,
                        RESELLER,
                        CUSTOMER,
                        NOSHIPMENT,
                        NONODO,
                        DATEAFTERADDED,
                        DATEPOSTING,
                        INTERVALPOPUP,
                        POPUPMONTHLY,
                        ISREAD,
                        ISDONE,
                        FILENAME,
                        FILEPATH,
                        ACTIONDATE
                );

                infoMaintenanceModels.add(infoMaintenanceModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Example: a body of "null" is not a JSON array, so parsing throws and the method
            // returns false, meaning no reminders exist. Any other malformed text returns null.
            // Records added before an error stay in the list.
            return "null".equals(mStringData) ? false : null;
        }
        // An empty array "[]" returns false, which leads to inserting new reminders.
        return !infoMaintenanceModels.isEmpty();
    }

    /**
     * Shows one shipment in dialog_machine_layout; which consignees and addresses appear depends
     * on LOGIN_PROFILE, which must be non-null.
     */
    private void MessageViewMachine(String NODO, String CONSIGNEE, String ADDRESS, String CONSIGNEE2,
                                    String ADDRESS2, String CONSIGNEE3, String ADDRESS3,
                                    String SPEC, String CREATED) {


        AlertDialog.Builder myBuild;
        View myView;
        TextView tvShpDo, tvShpConsignee, tvShpAddress,
                tvShpSpec, tvShpCreated;

        myBuild = new AlertDialog.Builder(context);
        myView = LayoutInflater.from(context).inflate(R.layout.dialog_machine_layout, null);

        tvShpDo = (TextView) myView.findViewById(R.id.tvShpDo);
        tvShpConsignee = (TextView) myView.findViewById(R.id.tvShpConsignee);
        tvShpAddress = (TextView) myView.findViewById(R.id.tvShpAddress);
        tvShpSpec = (TextView) myView.findViewById(R.id.tvShpSpec);
        tvShpCreated = (TextView) myView.findViewById(R.id.tvShpCreated);

        tvShpDo.setText("NO DO: " + NODO);
        // Customers see only the second consignee; main distributors, central distributors and
        // manufacturing see all three; resellers see the first. Any other profile leaves these two
        // views with their layout text.
        if (MdlField.LOGIN_PROFILE.equals(MdlField.CUSTOMER)) {
            tvShpConsignee.setText(context.getString(R.string.consignee) + ": " + CONSIGNEE2);
            tvShpAddress.setText(context.getString(R.string.address) + ": " + ADDRESS2);
        } else if (MdlField.LOGIN_PROFILE.equals(MdlField.MAINDISTRIBUTOR) || MdlField.LOGIN_PROFILE.equals(MdlField.DISTRIBUTORPUSAT) ||
                MdlField.LOGIN_PROFILE.equals(MdlField.MANUFACTURING)) {
            tvShpConsignee.setText(context.getString(R.string.consigneefirst) + ": " + CONSIGNEE + "\n" +
                    context.getString(R.string.consigneesecond) + ": " + CONSIGNEE2 + "\n" +
                    context.getString(R.string.consigneethrid) + ": " + CONSIGNEE3);
            tvShpAddress.setText(context.getString(R.string.address) + " " + context.getString(R.string.from) + " " + context.getString(R.string.consigneefirst) + ":\n" + ADDRESS + "\n" +
                    context.getString(R.string.address) + " " + context.getString(R.string.from) + " " + context.getString(R.string.consigneesecond) + ":\n" + ADDRESS2 + "\n" +
                    context.getString(R.string.address) + " " + context.getString(R.string.from) + " " + context.getString(R.string.consigneethrid) + ":\n" + ADDRESS3);
        } else if (MdlField.LOGIN_PROFILE.equals(MdlField.RESELLER)) {
            tvShpConsignee.setText(context.getString(R.string.consignee) + ": " + CONSIGNEE);
            tvShpAddress.setText(context.getString(R.string.address) + ": " + ADDRESS);
        }
        tvShpSpec.setText(context.getString(R.string.specification) + ": " + SPEC);
        tvShpCreated.setText(context.getString(R.string.created) + ": " + CREATED);

        String btnOk = "Ok";

        myBuild.setPositiveButton(btnOk, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        myBuild.setView(myView);
        AlertDialog dialog = myBuild.create();
        dialog.show();
    }

    /**
     * Rebuilds shipmentModels from jsonData. If jsonData is not an array, the exception comes
     * before clear, so earlier contents are returned unchanged. A bad record stops the loop and
     * keeps the records before it.
     */
    private ArrayList<ShipmentModel> parse() {
        try {
            JSONArray mArrayJsonTemp = new JSONArray(jsonData);
            shipmentModels.clear();
            for (int i = 0; i < mArrayJsonTemp.length(); i++) {
                JSONObject jsonObject = mArrayJsonTemp.getJSONObject(i);
                String NOSHIPMENT = jsonObject.getString("noshipment");
                String DO = jsonObject.getString("do");
                String CONSIGNEE = jsonObject.getString("consignee");
                String ADDRESS = jsonObject.getString("address");
                String CONSIGNEE2 = jsonObject.getString("consigneetwo");
                String ADDRESS2 = jsonObject.getString("addresstwo");
                String CONSIGNEE3 = jsonObject.getString("consigneethree");
                String ADDRESS3 = jsonObject.getString("addressthree");
                String SPEC = jsonObject.getString("spec");
                String STUFF = jsonObject.getString("stuff");
                String STATUS = jsonObject.getString("status");
                String INITIATOR = jsonObject.getString("initiator");
                String CREATED = jsonObject.getString("created");

                String MACHINEID = null;
                String SNMACHINE = null;
                // Machine fields are read from the JSON only when withDetail is "true". Any other
                // non-empty value gives empty strings, and a null or empty withDetail leaves them
                // null.
                if (!TextUtils.isEmpty(withDetail)) {
                    if (withDetail.equals("true")) {
                        MACHINEID = jsonObject.getString("machineid");
                        SNMACHINE = jsonObject.getString("snmachine");
                    } else {
                        MACHINEID = "";
                        SNMACHINE = "";
                    }
                }

                ShipmentModel _shipmentModel = new ShipmentModel(
                        NOSHIPMENT,
                        DO,
                        CONSIGNEE,
                        ADDRESS,
                        CONSIGNEE2,
                        ADDRESS2,
                        CONSIGNEE3,
                        ADDRESS3,
                        SPEC,
                        STUFF,
                        STATUS,
                        INITIATOR,
                        CREATED,
                        MACHINEID,
                        SNMACHINE
                );

                shipmentModels.add(_shipmentModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returns the field itself, so the caller and this object share one list.
        return shipmentModels;
    }


}
