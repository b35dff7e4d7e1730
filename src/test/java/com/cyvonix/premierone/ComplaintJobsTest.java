/*
 * Robolectric tests that walk the dashboard and complaint screens the way a user does, then check
 * the results in the server's tables, its served files and its mail log. The before-test setup
 * gives the device a camera and storage permission, writes two small PNG pictures, and registers
 * OnePicture as the media store so gallery screens see them. It also clears MdlField.LAST_TICKET,
 * so waiting for a ticket id means waiting for a fresh fetch. incidentForm and customerForm follow
 * the add button through the attachment screen to a form, newComplaint submits one, and ticketOf
 * polls until the row exists. find, row and reload locate a title in a RecyclerView after a
 * search. Each title carries mark, so queries and searches match only the rows this test created.
 */
package com.cyvonix.premierone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonix.premierone.Activity.CustomerComplaintActivity;
import com.cyvonix.premierone.Activity.MainActivity;
import com.cyvonix.premierone.Activity.NewComplaintActivity;
import com.cyvonix.premierone.Activity.SolveComplaintActivity;
import com.cyvonix.premierone.Activity.UploadActivity;
import com.cyvonix.premierone.Activity.UploadGalleryActivity;
import com.cyvonix.premierone.Adapter.ComplaintAdapter;
import com.cyvonix.premierone.Adapter.GalleryAdapter;
import com.cyvonix.premierone.Utilities.CustomProgressDialog;
import com.cyvonix.premierone.Utilities.MdlField;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** The dashboard and the complaints screen, from the login screen through the drawer. */
public class ComplaintJobsTest extends AppTestBase {

    /**
     * Static because OnePicture is created by Robolectric, not by the test, and reads the two
     * files from here.
     */
    static File picture, second;
    /**
     * The current time makes titles unique between runs, so a search or a query by title returns
     * only this test's ticket.
     */
    final String mark = "mark" + System.currentTimeMillis();

    @Before
    public void device() throws Exception {
        // a phone with a camera, one picture in its gallery, mail to the local receiver
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        // Granted up front so the camera and gallery screens open without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        picture = new File(Environment.getExternalStorageDirectory(), "DCIM/pump.png");
        second = new File(picture.getParentFile(), "pump-label.png");
        picture.getParentFile().mkdirs();
        // Both files are real 8x8 PNGs, so decoding them in the upload and in the gallery
        // succeeds.
        for (File f : new File[]{picture, second}) {
            try (FileOutputStream out = new FileOutputStream(f)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // Any media query then reaches OnePicture, which answers with these two files.
        Robolectric.setupContentProvider(OnePicture.class, MediaStore.AUTHORITY);
        // The forms wait for a non-null id; a value left by an earlier test would let them submit
        // before the new id arrived.
        MdlField.LAST_TICKET = null;
    }

    @Test
    public void homeCountersShowTheProfileTotals() throws Exception {
        MainActivity main = login("maindist", "maindist123");
        newComplaint(main, "Pump alarm " + mark);
        View home = open(main, R.string.menu_home).getView();
        // The first four views count complaints and the last four count service jobs; statuses[i %
        // 4] pairs each with a status, so i = 5 checks tvOnProgressService against service rows in
        // PROGRESSING.
        int[] ids = {R.id.tvFailed, R.id.tvOnProgress, R.id.tvCancel, R.id.tvSuccess,
                R.id.tvCFailedService, R.id.tvOnProgressService, R.id.tvCanceledService, R.id.tvSuccessService};
        String[] statuses = {"FAILED", "PROGRESSING", "CANCEL", "COMPLETE"};
        waitUntil("the eight counters", () -> {
            for (int i = 0; i < ids.length; i++) {
                // Keeps only the digits of the reply, so a JSON reply holding a count of 3 becomes
                // 3 and can be compared with the counter text.
                String n = query("SELECT COUNT(*) AS n FROM " + (i < 4 ? "complaint" : "service")
                        + " WHERE maindistributorid=1 AND status='" + statuses[i % 4] + "'").replaceAll("\\D", "");
                if (!n.equals(((TextView) home.findViewById(ids[i])).getText().toString())) return false;
            }
            return true;
        });
        // The complaint just created is PROGRESSING, so the on-progress counter cannot be 0 and
        // the loop above did not pass on an all-zero screen.
        assertFalse("0".equals(((TextView) home.findViewById(R.id.tvOnProgress)).getText().toString()));
    }

    @Test
    public void statusButtonListsTheTicketsOfThatStatus() throws Exception {
        MainActivity main = login("maindist", "maindist123");
        String title = "Pump alarm " + mark;
        newComplaint(main, title);
        open(main, R.string.menu_home).getView().findViewById(R.id.btnViewComplaintOnProgress).performClick();
        // The dialog appears after a request, so the test waits until the latest dialog is the one
        // holding the status list.
        waitUntil("status dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.rcvComplaintByStatus) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.onprogress), ((TextView) dialog.findViewById(R.id.tvStatusComplaint)).getText().toString());
        RecyclerView tickets = dialog.findViewById(R.id.rcvComplaintByStatus);
        View row = row(tickets, title);
        assertNotNull(row);

        // the row actions work inside the dialog: delete reloads its list
        RecyclerView.Adapter before = tickets.getAdapter();
        menu(row, R.id.menuDelete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // "yes"
        waitUntil("row gone from the dialog", () -> tickets.getAdapter() != before && row(tickets, title) == null);
    }

    @Test
    public void listIsFilteredByStatusAndDateAndSearched() throws Exception {
        MainActivity main = login("maindist", "maindist123");
        String title = "Pump alarm " + mark;
        newComplaint(main, title);
        View screen = open(main, R.string.menu_complaint).getView();
        RecyclerView list = screen.findViewById(R.id.rcvComplaint);
        // Waits for the loading dialog to close and the new row to appear in the default list.
        waitUntil("row in the progress list", () -> settled() && row(list, title) != null);

        // status filter: a new ticket is not COMPLETE
        Spinner filter = screen.findViewById(R.id.spFilterService);
        filter.setSelection(4);
        waitUntil("complete list", () -> row(list, title) == null);

        // search: empty is refused, a word of the title finds only this ticket
        EditText search = screen.findViewById(R.id.etSearchService);
        // Enter on an empty search must be refused with a toast instead of sending a request.
        enter(search);
        assertEquals(main.getString(R.string.pleasefillall), lastToast());
        search.setText(mark);
        enter(search);
        waitUntil("search result", () -> row(list, title) != null);
        // Exactly one result, because only this test's ticket contains mark.
        assertEquals(1, list.getAdapter().getItemCount());

        // period filter: today
        filter.setSelection(6);
        idle();
        // Today only, picked through the period dialog that the selection opened, must still list
        // a ticket created today.
        reload(list, () -> period(Calendar.getInstance(), Calendar.getInstance()));
        assertNotNull(row(list, title));
    }

    @Test
    public void customerFormStoresComplaintWithPictureAndMails() throws Exception {
        MainActivity main = login("customer", "customer123");
        // Two pictures are ticked, so two image uploads and two gallery rows are expected.
        CustomerComplaintActivity form = customerForm(main, 2);
        String title = "Screen flickers " + mark;

        // Submitting the empty form must show the required-fields toast and keep the form open.
        click(form, R.id.submit_button);
        assertEquals(form.getString(R.string.pleasefillsnmachine), lastToast());
        assertFalse(form.isFinishing());

        type(form, R.id.complaint_title, title);
        type(form, R.id.complaint_details, "Display goes dark during the patient's infusion");
        click(form, R.id.submit_button);
        assertTrue(form.isFinishing());
        String ticket = ticketOf(title);
        // The customer profile fills the customer and distributor fields itself, and a new ticket
        // starts in PROGRESSING.
        String row = query("SELECT * FROM complaint WHERE complaint='" + title + "'");
        assertTrue(row, row.contains("\"customerid\":1,") && row.contains("\"customername\":\"RS Harapan Sehat\"")
                && row.contains("\"maindistributorname\":\"PT Medika Utama\"") && row.contains("\"distributorid\":1,")
                && row.contains("\"description\":\"Display goes dark during the patient's infusion\"") && row.contains("\"status\":\"PROGRESSING\""));
        assertTrue(query("SELECT status FROM solvecomplaint WHERE ticketid='" + ticket + "' AND subject='" + title + "'").contains("NEW"));
        // each picture under its own name, both stored
        org.json.JSONArray gallery = new org.json.JSONArray(query("SELECT filename FROM complaint_gallery WHERE ticketid='" + ticket + "' AND filename LIKE '" + ticket + "-IMGC-%'"));
        assertEquals(2, gallery.length());
        // Distinct names show the second upload did not overwrite the first.
        assertFalse(gallery.getJSONObject(0).getString("filename").equals(gallery.getJSONObject(1).getString("filename")));
        for (int i = 0; i < 2; i++) {
            String file = gallery.getJSONObject(i).getString("filename");
            waitUntil("picture on the server", () -> status(SERVER + "gallery/image/" + file) == 200);
        }
        // The mail subject holds the new-complaint text and the ticket id, and the body holds the
        // title.
        waitUntil("mail", () -> mails().contains(form.getString(R.string.newcomplaint) + ": " + ticket) && mails().contains(title));
        waitUntil("mail toast", () -> form.getString(R.string.pleasecheckmail).equals(lastToast()));
    }

    @Test
    public void fullIncidentFormStoresTheIncident() throws Exception {
        MainActivity main = login("distpusat", "distpusat123");
        NewComplaintActivity form = incidentForm(main);
        String title = "Occlusion alarm " + mark;
        type(form, R.id.complaint_title, title);
        type(form, R.id.complaint_details, "Alarm at 40 ml");

        // the SN is required
        click(form, R.id.submit_button);
        assertEquals(form.getString(R.string.pleasefillsnmachine), lastToast());
        assertFalse(form.isFinishing());

        type(form, R.id.complaint_snmachine, "PX100-0001");
        // a company without a main distributor is told so, and the form stays open
        String mainDistributor = MdlField.MAINDISTRIBUTOR_NAME;
        MdlField.MAINDISTRIBUTOR_NAME = "";
        click(form, R.id.submit_button);
        MdlField.MAINDISTRIBUTOR_NAME = mainDistributor;
        assertEquals(form.getString(R.string.maindistributornotfound), lastToast());
        assertFalse(form.isFinishing());

        type(form, R.id.complaint_location, "ICU room 3");
        type(form, R.id.etNamePatient, "Mr. A");
        Spinner informer = form.findViewById(R.id.spInformer);
        // The last informer item is Other, and selecting it must show the free-text field.
        informer.setSelection(informer.getCount() - 1);
        idle();
        assertEquals(View.VISIBLE, form.findViewById(R.id.formAnotherInformer).getVisibility());
        type(form, R.id.etAnotherInformer, "Night nurse");
        // The label is read from the spinner, so the check does not depend on the language of the
        // resources.
        String report = ((Spinner) form.findViewById(R.id.spTypeReport)).getItemAtPosition(1).toString();
        ((Spinner) form.findViewById(R.id.spTypeReport)).setSelection(1);
        click(form, R.id.submit_button);
        assertTrue(form.isFinishing());

        String ticket = ticketOf(title);
        String row = query("SELECT * FROM complaint WHERE complaint='" + title + "'");
        // For a main distributor profile the customer id stays 0 and the informer is stored as the
        // typed text, not the label Other.
        assertTrue(row, row.contains("\"snmachine\":\"PX100-0001\"") && row.contains("\"location\":\"ICU room 3\"")
                && row.contains("\"namepatient\":\"Mr. A\"") && row.contains("\"informer\":\"Night nurse\"")
                && row.contains("\"kindofreport\":\"" + report + "\"") && row.contains("\"maindistributorid\":1,")
                && row.contains("\"customerid\":0,") && row.contains("\"status\":\"PROGRESSING\""));
        assertTrue(query("SELECT status FROM solvecomplaint WHERE ticketid='" + ticket + "' AND subject='" + title + "'").contains("NEW"));
        waitUntil("mail", () -> mails().contains(form.getString(R.string.newcomplaint) + ": " + ticket) && mails().contains("PX100-0001"));
    }

    @Test
    public void editFromTheRowMenuOpensTheFilledFormAndSavesUnderTheTicket() throws Exception {
        MainActivity main = login("maindist", "maindist123");
        String title = "Pump alarm " + mark;
        String ticket = newComplaint(main, title);
        View row = find(main, title);

        menu(row, R.id.menuEdit);
        NewComplaintActivity form = follow(main, NewComplaintActivity.class);
        // An edit opens with the ticket label showing the existing id and the fields filled from
        // the row.
        assertEquals(ticket, ((TextView) form.findViewById(R.id.tvTicket)).getText().toString());
        assertEquals(title, ((EditText) form.findViewById(R.id.complaint_title)).getText().toString());
        assertEquals("PX100-0001", ((EditText) form.findViewById(R.id.complaint_snmachine)).getText().toString());
        // Kept to show that an edit changes neither the start date nor the status.
        String before = query("SELECT startdate, status FROM complaint WHERE ticketid='" + ticket + "'");
        type(form, R.id.complaint_title, title + " edited");
        type(form, R.id.complaint_details, "Alarm again");
        type(form, R.id.complaint_location, "ICU room 4");
        click(form, R.id.submit_button);
        waitUntil("edited row", () -> query("SELECT ticketid FROM complaint WHERE complaint='" + title + " edited'").contains(ticket));
        assertStoredOnce(ticket, "\"description\":\"Alarm again\"", "\"location\":\"ICU room 4\"", "\"snmachine\":\"PX100-0001\"");
        assertEquals(before, query("SELECT startdate, status FROM complaint WHERE ticketid='" + ticket + "'"));
        find(main, title + " edited");
        // After the edit, the search by mark still finds a single ticket, so the edit did not add
        // a row.
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.rcvComplaint)).getAdapter().getItemCount());
    }

    @Test
    public void deleteFromTheRowMenuRemovesTheTicket() throws Exception {
        MainActivity main = login("maindist", "maindist123");
        String title = "Pump alarm " + mark;
        String ticket = newComplaint(main, title);
        View row = find(main, title);
        RecyclerView list = (RecyclerView) row.getParent();
        RecyclerView.Adapter before = list.getAdapter();

        menu(row, R.id.menuDelete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // "yes"
        // query answers with the text null when no row matches, so both tables must be empty for
        // this ticket.
        waitUntil("rows deleted", () -> query("SELECT ticketid FROM complaint WHERE complaint='" + title + "'").equals("null")
                && query("SELECT ticketid FROM solvecomplaint WHERE ticketid='" + ticket + "'").equals("null"));
        waitUntil("list reloaded", () -> list.getAdapter() != before && row(list, title) == null);
    }

    @Test
    public void feedbackAsksToWaitUntilHandledThenShowsTheHandling() throws Exception {
        MainActivity main = login("maindist", "maindist123");
        String title = "Pump alarm " + mark;
        String ticket = newComplaint(main, title);

        // not handled yet: the edit form opens and the user is told to wait
        find(main, title).findViewById(R.id.complaint_feedback).performClick();
        assertEquals(ticket, nextStarted(main, NewComplaintActivity.class).getStringExtra("TICKETID"));
        waitUntil("wait toast", () -> main.getString(R.string.followupcomplaint).equals(lastToast()));

        // handled as FAILED by the staff member, with a picture from the gallery
        find(main, title).findViewById(R.id.imgDoFeedbackComplaint).performClick();
        SolveComplaintActivity solve = follow(main, SolveComplaintActivity.class);
        ((Spinner) solve.findViewById(R.id.spStatus)).setSelection(0);
        type(solve, R.id.etActionSolve, "Replaced sensor " + mark);
        click(solve, R.id.btnOpenGallery);
        // The gallery result points at media row 1, which OnePicture maps to the first picture.
        shadowOf(solve).receiveResult(shadowOf(solve).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        idle();
        click(solve, R.id.btnSaveSolve);
        waitUntil("handled", () -> query("SELECT status FROM solvecomplaint WHERE ticketid='" + ticket + "'").contains("FAILED"));
        // Handling updates the complaint's own status as well as the solve row.
        assertEquals("FAILED", new org.json.JSONArray(query("SELECT status FROM complaint WHERE ticketid='" + ticket + "'")).getJSONObject(0).getString("status"));
        String file = new org.json.JSONArray(query("SELECT filename FROM solve_gallery WHERE ticketid='" + ticket + "'")).getJSONObject(0).getString("filename");
        // Pictures saved while handling use the -IMGS- prefix, unlike complaint pictures.
        assertTrue(file, file.startsWith(ticket + "-IMGS-"));
        assertEquals(200, status(SERVER + "gallery/image/" + file));
        assertTrue(solve.isFinishing());

        // Once the ticket is handled, the same feedback button shows the handling dialog instead
        // of the form.
        find(main, title).findViewById(R.id.complaint_feedback).performClick();
        waitUntil("handling dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvRowPic) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.ticket) + ": " + ticket, ((TextView) dialog.findViewById(R.id.tvRowTicket)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.tvRowAction)).getText().toString().endsWith("Replaced sensor " + mark));
        assertTrue(((TextView) dialog.findViewById(R.id.tvRowStatusSolve)).getText().toString().contains("FAILED"));
    }

    @Test
    public void rowShowsLegendGalleryAndOpensUploadAndOwnForm() throws Exception {
        MainActivity main = login("customer", "customer123");
        CustomerComplaintActivity form = customerForm(main, 1);
        String title = "Screen flickers " + mark;
        type(form, R.id.complaint_title, title);
        type(form, R.id.complaint_details, "Display goes dark");
        click(form, R.id.submit_button);
        String ticket = ticketOf(title);
        // The picture row shows up only after the image upload and the post have finished, so the
        // test waits before using the row.
        waitUntil("picture row", () -> query("SELECT galleryid FROM complaint_gallery WHERE ticketid='" + ticket + "'").contains("galleryid"));
        View row = find(main, title);

        // status legend
        row.findViewById(R.id.complaint_res_status).performClick();
        idle();
        // The legend dialog is recognized by one of its colour images.
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.img_green));

        // add an attachment to this ticket
        row.findViewById(R.id.imgAddGallery).performClick();
        // The add-gallery button opens the upload screen for this ticket in complaint mode.
        Intent upload = nextStarted(main, UploadGalleryActivity.class);
        assertEquals(ticket, upload.getStringExtra("TICKETID"));
        assertEquals("COMPLAINT", upload.getStringExtra("ACTIVITY"));
        UploadGalleryActivity attach = launch(UploadGalleryActivity.class, upload);
        File report = document("report-" + mark + ".pdf");
        click(attach, R.id.btnRecordVideo);
        chooseFile(report);
        click(attach, R.id.btnUploadServer);
        // A document is stored under gallery/file/ with its own name, not under an -IMGC- name.
        waitUntil("file row", () -> query("SELECT filepath FROM complaint_gallery WHERE ticketid='" + ticket + "' AND filename='"
                + report.getName() + "'").contains("gallery/file/" + report.getName()));
        assertEquals(200, status(SERVER + "gallery/file/" + report.getName()));

        // as Customer: the own form, filled, for this ticket; its Submit edits the ticket
        row.findViewById(R.id.complaint_feedback).performClick();
        CustomerComplaintActivity own = follow(main, CustomerComplaintActivity.class);
        assertEquals(ticket, ((TextView) own.findViewById(R.id.tvTicket)).getText().toString());
        assertEquals(title, ((EditText) own.findViewById(R.id.complaint_title)).getText().toString());
        type(own, R.id.complaint_title, title + " again");
        type(own, R.id.complaint_details, "Dark twice");
        click(own, R.id.submit_button);
        waitUntil("edited row", () -> query("SELECT ticketid FROM complaint WHERE complaint='" + title + " again'").contains(ticket));
        // The customer's edit keeps the status and the single row of the ticket.
        assertStoredOnce(ticket, "\"description\":\"Dark twice\"", "\"status\":\"PROGRESSING\"");

        // the ticket's gallery
        row.findViewById(R.id.rbShowGallery).performClick();
        RecyclerView gallery = row.findViewById(R.id.rcvComment);
        waitUntil("gallery", () -> gallery.getAdapter() instanceof GalleryAdapter);
        // Laid out by hand so the gallery's first child exists before it is read.
        layout(gallery);
        // The ticket's picture is the first item in its gallery.
        assertTrue(((TextView) gallery.getChildAt(0).findViewById(R.id.nama)).getText().toString().startsWith(ticket + "-IMGC-"));
    }

    @Test
    public void exportWritesTheCsvAndRefusesLongPeriods() throws Exception {
        MainActivity main = login("maindist", "maindist123");
        String title = "Pump alarm " + mark;
        String ticket = newComplaint(main, title);
        View screen = open(main, R.string.menu_complaint).getView();
        Calendar now = Calendar.getInstance(), longAgo = Calendar.getInstance();
        // Four months back is longer than the export allows, so it must be refused with a toast.
        longAgo.add(Calendar.MONTH, -4);

        screen.findViewById(R.id.imgExport).performClick();
        period(longAgo, now);
        assertEquals(main.getString(R.string.dateperiode90days), lastToast());

        screen.findViewById(R.id.imgExport).performClick();
        period(now, now);
        // The export lands in a folder named after the app, as complaint followed by today's date
        // in dd-MM-yyyy and .csv.
        File csv = new File(Environment.getExternalStorageDirectory(), main.getString(R.string.app_name) + "/complaint"
                + new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(now.getTime()) + ".csv");
        waitUntil("export toast", () -> (main.getString(R.string.successexport) + " Path: " + csv).equals(lastToast()));
        String text = new String(Files.readAllBytes(csv.toPath()), StandardCharsets.UTF_8);
        // Semicolon-separated, with a header row, and the ticket's title followed by its SN.
        assertTrue(text, text.startsWith("Ticket;Complaint Date;") && text.contains(ticket + ";") && text.contains(";" + title + ";PX100-0001;"));
    }

    // ---- helpers: the user's way through the screens

    /** Opens a drawer entry by its title and returns the fragment it shows. */

    /** Complaints → fab as a partner: the attachment screen comes first; leaving it without a file gives the blank form. */
    private NewComplaintActivity incidentForm(MainActivity main) throws Exception {
        // The new form opens the attachment screen straight away, so two follows are needed;
        // Cancel then comes back to an empty form.
        open(main, R.string.menu_complaint).getView().findViewById(R.id.fabAddComplaint).performClick();
        UploadActivity upload = follow(follow(main, NewComplaintActivity.class), UploadActivity.class);
        click(upload, R.id.btnCancel);
        NewComplaintActivity form = follow(upload, NewComplaintActivity.class);
        // The form asks the server for the next ticket id, and a submit before it arrives would
        // have no ticket.
        waitUntil("next ticket id", () -> MdlField.LAST_TICKET != null);
        return form;
    }

    /** A new complaint through the full form; returns its ticket id. */
    private String newComplaint(MainActivity main, String title) throws Exception {
        NewComplaintActivity form = incidentForm(main);
        type(form, R.id.complaint_snmachine, "PX100-0001");
        type(form, R.id.complaint_title, title);
        type(form, R.id.complaint_details, "Alarm during infusion");
        // The ticket id is read back from the server by title, since the form finishes after
        // Submit.
        click(form, R.id.submit_button);
        return ticketOf(title);
    }

    /** Complaints → fab as Customer: the gallery comes first; the first pictures are ticked and taken to the form. */
    private CustomerComplaintActivity customerForm(MainActivity main, int pictures) throws Exception {
        open(main, R.string.menu_complaint).getView().findViewById(R.id.fabAddComplaint).performClick();
        UploadActivity upload = follow(follow(main, CustomerComplaintActivity.class), UploadActivity.class);
        GridView grid = upload.findViewById(R.id.PhoneImageGrid);
        layout(grid);
        // Ticks the checkbox of each of the first pictures in the laid-out grid, with pictures no
        // greater than the two that OnePicture offers.
        for (int i = 0; i < pictures; i++) find(grid.getChildAt(i), CheckBox.class).performClick();
        click(upload, R.id.btnOk);
        CustomerComplaintActivity form = follow(upload, CustomerComplaintActivity.class);
        // The form must receive exactly the ticked paths in its IMAGE extra.
        assertEquals(pictures, form.getIntent().getStringArrayListExtra("IMAGE").size());
        waitUntil("next ticket id", () -> MdlField.LAST_TICKET != null);
        return form;
    }

    /** The ticket stands once in complaint and in solvecomplaint, and its row holds the texts. */
    private static void assertStoredOnce(String ticket, String... texts) throws Exception {
        String row = query("SELECT * FROM complaint WHERE ticketid='" + ticket + "'");
        // One complaint row and one solve row mean an edit updated the ticket instead of inserting
        // a copy.
        assertEquals(1, new org.json.JSONArray(row).length());
        for (String t : texts) assertTrue(row, row.contains(t));
        assertEquals(1, new org.json.JSONArray(query("SELECT solveid FROM solvecomplaint WHERE ticketid='" + ticket + "'")).length());
    }

    private String ticketOf(String title) throws Exception {
        // Polls until the row exists; ids are recognized by their TC prefix.
        waitUntil("complaint row", () -> query("SELECT ticketid FROM complaint WHERE complaint='" + title + "'").contains("TC"));
        // The regex keeps just the id, with (?s) letting .* span line breaks; a reply such as
        // [{"ticketid":"TC0012"}] gives TC0012.
        return query("SELECT ticketid FROM complaint WHERE complaint='" + title + "'").replaceAll("(?s).*\"ticketid\":\"(TC\\w+)\".*", "$1");
    }

    /** The complaint's row, found through a search on the complaints screen. */
    private View find(MainActivity main, String title) throws Exception {
        View screen = open(main, R.string.menu_complaint).getView();
        RecyclerView list = screen.findViewById(R.id.rcvComplaint);
        EditText search = screen.findViewById(R.id.etSearchService);
        // Searching by mark keeps the list down to this test's tickets.
        search.setText(mark);
        waitUntil("first load", () -> settled() && list.getAdapter() != null);
        // The list shows the search reply only when its adapter has been replaced.
        reload(list, () -> enter(search));
        waitUntil("row", () -> row(list, title) != null);
        return row(list, title);
    }

    /** No list request is loading (its progress dialog is gone). */
    private static boolean settled() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // A showing progress dialog means a list request is still loading.
            if (d instanceof CustomProgressDialog && d.isShowing()) return false;
        }
        return true;
    }

    /** Runs the action and waits until the list shows the reply. */
    private static void reload(RecyclerView list, Runnable action) throws Exception {
        RecyclerView.Adapter before = list.getAdapter();
        action.run();
        // Runs the looper first so the request the action started is sent before the wait begins.
        idle();
        waitUntil("list reply", () -> list.getAdapter() != before);
    }

    /** The laid-out row whose title contains the text, scrolling to it. */
    private static View row(RecyclerView list, String title) {
        // Reads each title by binding a throwaway holder, then scrolls to the match and lays the
        // list out to return the real child view, so clicks reach what is on screen. Until the
        // list has loaded it returns null.
        RecyclerView.Adapter adapter = list.getAdapter();
        if (!(adapter instanceof ComplaintAdapter)) return null;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            if (!((TextView) holder.itemView.findViewById(R.id.tvRowComplaintTittle)).getText().toString().contains(title)) continue;
            list.scrollToPosition(i);
            layout(list);
            for (int c = 0; c < list.getChildCount(); c++) {
                View v = list.getChildAt(c);
                if (((TextView) v.findViewById(R.id.tvRowComplaintTittle)).getText().toString().contains(title)) return v;
            }
        }
        return null;
    }

    /** Opens the row's ⋮ menu and picks the item. */
    private static void menu(View row, int item) {
        row.findViewById(R.id.tvComplaintOptions).performClick();
        idle();
        // The popup holds a ListView whose items are MenuItems; the item with the matching id is
        // clicked.
        ListView items = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
        for (int i = 0; i < items.getCount(); i++) {
            if (((MenuItem) items.getItemAtPosition(i)).getItemId() == item) items.performItemClick(null, i, 0);
        }
        idle();
    }

    /** In the period dialog just opened, picks both dates with the date pickers and presses Ok. */
    private static void period(Calendar from, Calendar through) {
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        pick(dialog.findViewById(R.id.etDateFrom), from);
        pick(dialog.findViewById(R.id.etDateThrough), through);
        // Both dates must be set before Ok is pressed, since the dialog reads them from the two
        // fields.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void pick(View field, Calendar date) {
        field.performClick();
        idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker is moved to the date and confirmed, which writes the date into the field that
        // opened it.
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static void enter(View v) {
        // Only the key-down event is sent.
        v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layout(View v) {
        // An exact 1080 by 20000 size gives tall lists room to lay out all their rows, so
        // findViewById and getChildAt reach them.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 20000);
    }

    /** The first view of the given type in a view tree. */
    private static <T extends View> T find(View v, Class<T> type) {
        // A depth-first search that returns the first match in preorder, or null when the tree has
        // none.
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    private static String mails() throws Exception {
        // The local mail receiver appends every message it gets to this log, so contains checks
        // look for text from any mail sent so far.
        return new String(Files.readAllBytes(Paths.get("/tmp/premierone-server/mail.log")), StandardCharsets.UTF_8);
    }

    /** The device's media store holding the two pictures. */
    public static class OnePicture extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // Whatever the URI or selection, the answer is the same two rows. Without a column
            // list it returns _ID and DATA; _ID counts from 1, so media row 1 is picture, and any
            // other requested column is null.
            if (columns == null) columns = new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
            MatrixCursor cursor = new MatrixCursor(columns);
            File[] pictures = {picture, second};
            for (int n = 0; n < pictures.length; n++) {
                Object[] values = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    values[i] = columns[i].equals(MediaStore.Images.Media.DATA) ? pictures[n].getPath() : columns[i].equals(MediaStore.Images.Media._ID) ? n + 1 : null;
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Read-only provider: no type, and inserts, deletes and updates do nothing.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
