/*
 * Drives the app end to end under Robolectric, signing in as different roles and walking the
 * service screens as a user would. The tests cover creating a spare-part request with a scanned SN
 * and an attached document, the feedback, parts, edit and delete actions of a service row, saving
 * a handling that completes a service, and filtering, searching and exporting the handling list.
 * Each test checks both what the screens show (toasts, rows, dialogs) and what the back end
 * stored, reading tables through query and mail subjects through mails. Every test makes its own
 * ticket with a subject made unique by the clock, and ticketOf maps that subject back to the
 * ticket id the server assigned.
 */
package com.cyvonix.premierone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonix.premierone.Activity.MainActivity;
import com.cyvonix.premierone.Activity.ServiceActivity;
import com.cyvonix.premierone.Activity.SolveComplaintActivity;
import com.cyvonix.premierone.Activity.UploadActivity;
import com.cyvonix.premierone.Utilities.MdlField;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/** New service request, service row actions, handling update, handling list: from the login screen through the drawer. */
public class ServiceJobsTest extends AppTestBase {

    /**
     * Runs before each test so the camera feature, the empty media store, the permissions and a
     * cleared MdlField.LAST_TICKET are in place before any screen opens.
     */
    @Before
    public void device() {
        // a phone with a camera and an empty gallery
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        // Registers EmptyMedia under the media store's authority, so gallery queries from the
        // attachment screen get an empty cursor instead of failing.
        Robolectric.setupContentProvider(EmptyMedia.class, MediaStore.AUTHORITY);
        // Camera and storage permissions are granted up front, so no permission request interrupts
        // the scan or file steps.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        // serviceForm waits for this static to become non-null as the sign that the form has
        // fetched its next ticket id. Clearing it here keeps a value left from an earlier test
        // from ending that wait too soon.
        MdlField.LAST_TICKET = null;
    }

    /**
     * As the customer role, this test checks the form's validation steps in order. It then sends a
     * spare-part request with a scanned SN and an attached PDF and verifies the service row, the
     * handling row, the part line, the mail and the stored file.
     */
    @Test
    public void newServiceRequestWithPartAndFileIsStoredAndMailed() throws Exception {
        MainActivity main = login("customer", "customer123");
        // The millisecond clock makes the subject unique across runs, which matters because
        // ticketOf finds the ticket by subject alone.
        String subject = "pump-" + System.currentTimeMillis();
        java.io.File report = document(subject + ".pdf");
        ServiceActivity form = serviceForm(main, report);

        // no subject: refused; part request with an empty SN: asked for the SN
        click(form, R.id.submit_button);
        // With every field empty, the fill-all toast comes before any other check.
        assertEquals(form.getString(R.string.pleasefillall), lastToast());
        ((Spinner) form.findViewById(R.id.spCategoryService)).setSelection(1);
        // Idling lets the spinner's selection listener run, and that listener is what makes the
        // spare-part section visible for the next check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, form.findViewById(R.id.formSparePart).getVisibility());
        // Enter on the still-empty SN field runs the SN check, which answers with the SN-missing
        // toast.
        enter(form.findViewById(R.id.etSnMachineService));
        assertEquals(form.getString(R.string.pleasefillsnmachine), lastToast());
        // the SN scanned with the camera: the chosen file stays attached
        click(form, R.id.btnScan);
        // Answers the scanner activity the form started with RESULT_OK and a SCAN_RESULT extra;
        // the form copies that value into the SN field.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new android.content.Intent().putExtra("SCAN_RESULT", "PX100-0007"));
        assertEquals("PX100-0007", ((EditText) form.findViewById(R.id.etSnMachineService)).getText().toString());
        // The part spinner gets an adapter only once the parts of the scanned machine have been
        // loaded, so this wait shows the scan also triggered the parts lookup.
        waitUntil("parts of the scanned machine", () -> ((Spinner) form.findViewById(R.id.spPartId)).getAdapter() != null);

        // send chooses the same category and types the same SN again, then ticks one part with
        // quantity 2 and submits.
        send(form, subject);
        // The form finishing is the sign that the save succeeded.
        waitUntil("saved and closed", () -> form.isFinishing());
        assertTrue(ShadowToast.showedToast(form.getString(R.string.datahasbeensaved)));

        String ticket = ticketOf(subject);
        String row = query("SELECT * FROM service WHERE ticketid='" + ticket + "'");
        // The row's JSON text is searched for "key":"value" pieces rather than parsed, so the
        // order of the columns does not matter.
        assertTrue(row, row.contains("\"categoryservice\":\"Request Sparepart\"") && row.contains("\"snmachine\":\"PX100-0007\"")
                && row.contains("\"customername\":\"RS Harapan Sehat\"") && row.contains("\"status\":\"PROGRESSING\""));
        // Saving a service also creates its handling record in solvecomplaint, which starts with
        // status NEW.
        assertTrue(query("SELECT status FROM solvecomplaint WHERE ticketid='" + ticket + "'").contains("NEW"));
        String parts = query("SELECT partid, quantity FROM service_dtl WHERE ticketid='" + ticket + "'");
        // Only the part ticked in pickPart is stored, PX100-02 with quantity 2, and not the other
        // part of that machine, PX100-01.
        assertTrue(parts, parts.contains("PX100-02") && parts.contains("\"quantity\":2") && !parts.contains("PX100-01"));
        waitUntil("mail", () -> mails().contains(form.getString(R.string.newservice) + ": " + ticket));

        // the file: stored once, in the service's gallery under its ticket
        assertEquals(1, new org.json.JSONArray(row).length());
        // The service table holds exactly one row for the ticket, so the attachment did not cause
        // a second save. The file is recorded in service_gallery under the ticket, with a path in
        // the server's gallery/file/ folder.
        assertEquals(SERVER + "gallery/file/" + report.getName(), new org.json.JSONArray(query("SELECT filepath FROM service_gallery WHERE ticketid='"
                + ticket + "' AND filename='" + report.getName() + "'")).getJSONObject(0).getString("filepath"));
        // query yields the text null when no row matches, so this shows the file was not also
        // filed in the complaint gallery.
        assertEquals("null", query("SELECT galleryid FROM complaint_gallery WHERE filename='" + report.getName() + "'"));
        // The stored file can be fetched back over HTTP.
        assertEquals(200, status(SERVER + "gallery/file/" + report.getName()));
    }

    /**
     * As the reseller role, this test finds its new ticket in the service list and checks the
     * row's feedback and parts actions. It then edits the ticket through the ⋮ menu and finally
     * deletes it.
     */
    @Test
    public void serviceRowShowsFeedbackAndPartsEditsAndDeletes() throws Exception {
        MainActivity main = login("reseller", "reseller123");
        String subject = "row-" + System.currentTimeMillis();
        send(serviceForm(main), subject);
        String ticket = ticketOf(subject);

        // find it in the list by its subject
        Fragment services = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The search narrows the list so that the new row is among the laid-out children that
        // row() can see.
        search(main, subject);
        RecyclerView list = services.getView().findViewById(R.id.rcvService);
        waitUntil("the row", () -> row(list, R.id.tvRowTicketService, ticket) != null);
        View row = row(list, R.id.tvRowTicketService, ticket);

        // feedback of a ticket nobody handled yet
        row.findViewById(R.id.complaint_feedback).performClick();
        // While no handling has been saved, the feedback button answers with the follow-up toast
        // instead of opening a dialog.
        waitUntil("feedback answer", () -> main.getString(R.string.followupcomplaint).equals(lastToast()));

        // the parts asked for
        row.findViewById(R.id.rbShowPart).performClick();
        // The part lines are shown in a list nested inside the row.
        RecyclerView parts = row.findViewById(R.id.rcvCommentService);
        waitUntil("part list", () -> row(parts, R.id.tvRowPartId, main.getString(R.string.part) + ": PX100-02") != null);
        assertEquals(main.getString(R.string.quantity) + ": 2",
                ((TextView) row(parts, R.id.tvRowPartId, main.getString(R.string.part) + ": PX100-02").findViewById(R.id.tvRowQuantity)).getText().toString());

        // ⋮ Edit opens the form filled with the ticket; Submit changes the ticket, which stays one row
        menuItem(row.findViewById(R.id.tvServiceOptions), 0);
        // The first menu entry starts ServiceActivity in edit mode, already filled with the
        // ticket's data.
        ServiceActivity edit = follow(main, ServiceActivity.class);
        assertEquals(ticket, ((TextView) edit.findViewById(R.id.tvTicket)).getText().toString());
        assertEquals(subject, ((EditText) edit.findViewById(R.id.etSubjectGeneralComplaint)).getText().toString());
        assertEquals("PX100-0007", ((EditText) edit.findViewById(R.id.etSnMachineService)).getText().toString());
        // postdate and status are captured here so the check after the edit can show they were
        // left untouched.
        String before = query("SELECT postdate, status FROM service WHERE ticketid='" + ticket + "'");
        type(edit, R.id.etSubjectGeneralComplaint, subject + "-edited");
        type(edit, R.id.etDescriptionGeneralComplaint, "Motor grinds always");
        click(edit, R.id.submit_button);
        // The wait matches on the edited subject, because the row only shows the new description
        // once the server has applied the update.
        waitUntil("edited row", () -> query("SELECT description FROM service WHERE subject='" + subject + "-edited'").contains("Motor grinds always"));
        assertEquals(before, query("SELECT postdate, status FROM service WHERE ticketid='" + ticket + "'"));
        // There is exactly one row in service and one in solvecomplaint, so the edit updated in
        // place rather than inserting.
        assertEquals(1, new org.json.JSONArray(query("SELECT ticketid FROM service WHERE ticketid='" + ticket + "'")).length());
        assertEquals(1, new org.json.JSONArray(query("SELECT ticketid FROM solvecomplaint WHERE ticketid='" + ticket + "'")).length());
        search(main, subject);
        // The item count of 1 also ensures the list was replaced by this search's result and is
        // not still showing older entries.
        waitUntil("the edited row", () -> row(list, R.id.tvRowTicketService, ticket) != null
                && text(list).contains(subject + "-edited") && list.getAdapter().getItemCount() == 1);
        row = row(list, R.id.tvRowTicketService, ticket);

        // ⋮ Delete, confirmed with "yes"
        menuItem(row.findViewById(R.id.tvServiceOptions), 1);
        // The second menu entry asks for confirmation in an AlertDialog.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // In this dialog the "yes" label sits on the negative button, so that is the button
        // pressed.
        assertEquals(main.getString(R.string.yes), confirm.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The UNION ALL of both tables yields null only once the ticket is gone from both service
        // and solvecomplaint.
        waitUntil("rows deleted", () -> query("SELECT ticketid FROM service WHERE ticketid='" + ticket + "' UNION ALL "
                + "SELECT ticketid FROM solvecomplaint WHERE ticketid='" + ticket + "'").equals("null"));
    }

    /**
     * As the main distributor, this test opens the handling of a new ticket, assigns a staff
     * member and sets a status. It types the action, attaches a file and saves. It then checks
     * that the service is completed with that action as its feedback, along with the handling and
     * gallery rows, the mail and the feedback dialog on the service row.
     */
    @Test
    public void handlingUpdateClosesTheServiceAndMails() throws Exception {
        MainActivity main = login("maindist", "maindist123");
        String subject = "solve-" + System.currentTimeMillis();
        send(serviceForm(main), subject);
        String ticket = ticketOf(subject);

        // Handling → find the ticket → ⋮ feedback
        Fragment handling = open(main, R.string.menu_handling);
        RecyclerView list = handling.getView().findViewById(R.id.rcvListSolveComplaint);
        search(main, subject);
        waitUntil("handling row", () -> row(list, R.id.tvRowTicket, ticket) != null);
        menuItem(row(list, R.id.tvRowTicket, ticket).findViewById(R.id.tvSolveOptions), 0);
        SolveComplaintActivity solve = follow(main, SolveComplaintActivity.class);

        Spinner staff = solve.findViewById(R.id.spStaffName);
        // The staff member is picked by displayed name rather than by position, so the spinner's
        // order does not matter; if no name matches, the selection stays as it was.
        for (int i = 0; i < staff.getCount(); i++) if ("Budi Santoso".equals(staff.getItemAtPosition(i))) staff.setSelection(i);
        ((Spinner) solve.findViewById(R.id.spStatus)).setSelection(3);
        // Idle after choosing position 3 of the status spinner; the checks below expect the status
        // COMPLETE to be stored.
        shadowOf(Looper.getMainLooper()).idle();
        type(solve, R.id.etActionSolve, "Motor replaced " + subject);
        java.io.File report = document(subject + ".pdf");
        // The record-video button leads here to a file chooser, which chooseFile answers with the
        // report document.
        click(solve, R.id.btnRecordVideo);
        chooseFile(report);
        click(solve, R.id.btnSaveSolve);
        waitUntil("handling saved", () -> solve.isFinishing());
        // startsWith is used because the toast may carry more text after the fixed updated
        // message.
        assertTrue(lastToast().startsWith(solve.getString(R.string.datahasbeenupdated)));

        // This only matches once the service row has both status COMPLETE and the typed action in
        // its feedback.
        waitUntil("service closed", () -> query("SELECT feedback FROM service WHERE ticketid='" + ticket + "' AND status='COMPLETE'")
                .contains("Motor replaced " + subject));
        org.json.JSONArray gallery = new org.json.JSONArray(query("SELECT filepath FROM solve_gallery WHERE ticketid='" + ticket + "'"));
        assertEquals(1, gallery.length());
        assertEquals(SERVER + "gallery/file/" + report.getName(), gallery.getJSONObject(0).getString("filepath"));
        assertEquals(200, status(SERVER + "gallery/file/" + report.getName()));
        String handled = query("SELECT staffid, staffname, status, DATE(endingdate) AS d FROM solvecomplaint WHERE ticketid='" + ticket + "'");
        // The trailing comma in "staffid":1, matches id 1 exactly and not, say, 10.
        // DATE(endingdate) must also equal today.
        assertTrue(handled, handled.contains("\"staffid\":1,") && handled.contains("Budi Santoso") && handled.contains("COMPLETE")
                && handled.contains(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
        waitUntil("mail", () -> mails().contains(solve.getString(R.string.updateservice) + ": " + ticket));

        // the service row now shows the handling as its feedback
        Fragment services = open(main, R.string.menu_service);
        RecyclerView rows = services.getView().findViewById(R.id.rcvService);
        search(main, subject);
        waitUntil("service row", () -> row(rows, R.id.tvRowTicketService, ticket) != null);
        View row = row(rows, R.id.tvRowTicketService, ticket);
        // The row now shows the handling's action as its feedback text.
        assertTrue(((TextView) row.findViewById(R.id.tvRowFeedbackService)).getText().toString().contains("Motor replaced " + subject));
        row.findViewById(R.id.complaint_feedback).performClick();
        // A handled ticket opens a dialog instead of the toast. Waiting for tvRowPic ensures the
        // dialog's contents have been filled.
        waitUntil("feedback dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvRowPic) != null);
        assertEquals(main.getString(R.string.staff) + ": Budi Santoso",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvRowPic)).getText().toString());
    }

    /**
     * As the main distributor, this test checks that the handling list opens on NEW records and
     * that the status filter and the search change what it shows. It also checks that export
     * refuses a long period and otherwise writes a CSV.
     */
    @Test
    public void handlingListFiltersSearchesAndExports() throws Exception {
        MainActivity main = login("maindist", "maindist123");
        String subject = "list-" + System.currentTimeMillis();
        send(serviceForm(main), subject);
        String ticket = ticketOf(subject);

        // opens on the NEW records of this main distributor
        Fragment handling = open(main, R.string.menu_handling);
        RecyclerView list = handling.getView().findViewById(R.id.rcvListSolveComplaint);
        // A row showing Status: NEW, with none showing COMPLETE, marks the initial filter.
        waitUntil("NEW list", () -> row(list, R.id.tvRowStatusSolve, "Status: NEW") != null);
        assertEquals(null, row(list, R.id.tvRowStatusSolve, "Status: COMPLETE"));

        // filter COMPLETE: the new ticket is not there
        ((Spinner) handling.getView().findViewById(R.id.spFilterService)).setSelection(4);
        // The wait ends when no NEW row is laid out and the list is not empty, meaning the
        // filtered result has replaced the first list. The fresh ticket is NEW, so it must be
        // absent.
        waitUntil("COMPLETE list", () -> row(list, R.id.tvRowStatusSolve, "Status: NEW") == null && list.getAdapter().getItemCount() > 0);
        assertEquals(null, row(list, R.id.tvRowTicket, ticket));

        // search: empty is refused, the subject finds the ticket
        search(main, "");
        // An empty keyword is refused with the fill-all toast.
        assertEquals(main.getString(R.string.pleasefillall), lastToast());
        search(main, subject);
        waitUntil("found row", () -> row(list, R.id.tvRowTicket, ticket) != null);

        // export: longer than the allowed period is refused; today's records go to solve<date>.csv
        SimpleDateFormat day = new SimpleDateFormat("d-M-yyyy");
        // The dialog takes dates as day-month-year without leading zeros. From 1-1-2020 up to
        // today far exceeds the allowed period, so the period toast appears and nothing is
        // written.
        export(main, "1-1-2020", day.format(new Date()));
        assertEquals(main.getString(R.string.dateperiode90days), lastToast());
        export(main, day.format(new Date()), day.format(new Date()));
        waitUntil("export", () -> String.valueOf(lastToast()).startsWith(main.getString(R.string.successexport)));
        // The success toast ends with "Path: " and the file path; the regex drops everything up to
        // that point, across line breaks.
        String path = lastToast().replaceAll("(?s).*Path: ", "").trim();
        String csv = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        // The file name uses today's date in zero-padded dd-MM-yyyy form. Fields are separated by
        // semicolons, so the ticket and the subject are matched as whole fields.
        assertTrue(csv, path.endsWith("solve" + new SimpleDateFormat("dd-MM-yyyy").format(new Date()) + ".csv")
                && csv.contains(ticket + ";") && csv.contains(";" + subject + ";"));
    }

    // ---- helpers: the user's way through the screens

    /** Opens a drawer entry by its title and returns the fragment it shows. */

    /** Services → fab: the attachment screen comes first; leaving it without a file gives the blank form. */
    private ServiceActivity serviceForm(MainActivity main) throws Exception {
        // Passing null takes the Cancel branch of the attachment screen.
        return serviceForm(main, null);
    }

    /** As above, with the document chosen in the attachment screen's File tab. */
    private ServiceActivity serviceForm(MainActivity main, java.io.File document) throws Exception {
        // The fab opens ServiceActivity, which at once starts UploadActivity; the nested follow
        // calls walk that chain.
        open(main, R.string.menu_service).getView().findViewById(R.id.fabAddService).performClick();
        UploadActivity upload = follow(follow(main, ServiceActivity.class), UploadActivity.class);
        // Without a document the attachment screen is cancelled; with one, the File tab is used
        // and the choice is confirmed with Ok.
        if (document == null) {
            click(upload, R.id.btnCancel);
        } else {
            click(upload, R.id.tab_file);
            chooseFile(document);
            click(upload, R.id.btnOk);
        }
        // Either way, the upload screen starts a fresh ServiceActivity, and that is the form
        // returned.
        ServiceActivity form = follow(upload, ServiceActivity.class);
        // The form is ready once it has stored its next ticket id in MdlField.LAST_TICKET, which
        // the @Before hook cleared.
        waitUntil("next ticket id", () -> MdlField.LAST_TICKET != null);
        return form;
    }

    /** Fills the form as a part request for one machine and sends it. */
    private void send(ServiceActivity form, String subject) throws Exception {
        ((Spinner) form.findViewById(R.id.spCategoryService)).setSelection(1);
        // Idle so the part-request section shows before its fields are typed.
        shadowOf(Looper.getMainLooper()).idle();
        type(form, R.id.etSnMachineService, "PX100-0007");
        // Enter on the SN field loads the machine's parts, which pickPart waits for.
        enter(form.findViewById(R.id.etSnMachineService));
        pickPart(form, "Motor Assembly", "2");
        type(form, R.id.etSubjectGeneralComplaint, subject);
        type(form, R.id.etDescriptionGeneralComplaint, "Motor grinds at start");
        click(form, R.id.submit_button);
    }

    /**
     * Waits for the server to store the service, then cuts the ticket id out of the row's JSON
     * text with a regex. For example, ..."ticketid":"TG123"... gives TG123. If several rows had
     * the subject, the greedy leading .* would keep the last id.
     */
    private static String ticketOf(String subject) throws Exception {
        waitUntil("service row", () -> query("SELECT ticketid FROM service WHERE subject='" + subject + "'").contains("TG"));
        return query("SELECT ticketid FROM service WHERE subject='" + subject + "'").replaceAll("(?s).*\"ticketid\":\"(TG\\d+)\".*", "$1");
    }

    /** The laid-out row of a list whose text view shows the given text. */
    private static View row(RecyclerView list, int id, String text) {
        // RecyclerView creates child views only during layout, so the list is measured 720 px wide
        // and at most 4000 px tall and then laid out. Rows below that height are not searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        // Returns the first child whose given text view contains the text as a substring, or null
        // if none does.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null && t.getText().toString().contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    /** Taps the ⋮ anchor and the given entry of the popup menu it shows. */
    @SuppressWarnings("unchecked")
    private static void menuItem(View anchor, int position) throws Exception {
        // The popup menu opens in its own window, outside the activity's view tree.
        anchor.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Reflection reads WindowManagerGlobal's private mViews list of window roots; the last
        // root added is the popup just shown.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> roots = (List<View>) views.get(global.getMethod("getInstance").invoke(null));
        ListView menu = find(roots.get(roots.size() - 1), ListView.class);
        // Clicks the entry at the given position with the adapter's own item id, as a tap on that
        // entry would.
        menu.performItemClick(null, position, menu.getAdapter().getItemId(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A depth-first search that returns the first view of the given type, the root included, or
     * null.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Types the keyword into the main screen's search field and presses Enter, which searches
     * whichever list is currently showing.
     */
    private static void search(MainActivity main, String keyword) {
        type(main, R.id.etSearchService, keyword);
        enter(main.findViewById(R.id.etSearchService));
    }

    /** Export icon → the date dialog with both dates → Ok. */
    private static void export(MainActivity main, String from, String through) {
        // The export icon opens an AlertDialog whose two date fields are filled directly as text.
        click(main, R.id.imgExport);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) d.findViewById(R.id.etDateFrom)).setText(from);
        ((EditText) d.findViewById(R.id.etDateThrough)).setText(through);
        // The positive button runs the period check and the export; idling lets the resulting
        // toast appear.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only a key-down Enter is dispatched, and that alone triggers the screens' actions here.
     */
    private static void enter(View v) {
        v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the part picker, ticks the named part with a quantity and confirms. */
    private void pickPart(ServiceActivity form, String part, String quantity) throws Exception {
        // This step is retried until the parts have loaded. Each try opens the picker and looks
        // for the named part; if it is absent, the try dismisses the dialog and returns false so
        // waitUntil tries again.
        waitUntil("parts of the machine", () -> {
            form.findViewById(R.id.spPartId).performClick();
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            ListView list = d.findViewById(R.id.alertSearchListView);
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                // Rows are taken straight from the adapter, so the part is found without laying
                // out the dialog's list.
                View row = list.getAdapter().getView(i, null, list);
                if (part.equals(((TextView) row.findViewById(R.id.alertTextView)).getText().toString())) {
                    // the picker opens with its parts shown, not the empty message
                    assertEquals(View.VISIBLE, list.getVisibility());
                    assertEquals(View.GONE, d.findViewById(R.id.empty).getVisibility());
                    row.findViewById(R.id.alertCheckbox).performClick();
                    ((EditText) row.findViewById(R.id.etQuantitySpinner)).setText(quantity);
                    // The positive button hands the ticked part and its quantity back to the form.
                    d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    return true;
                }
            }
            d.dismiss();
            return false;
        });
    }

    /**
     * Reads the server's mail log as UTF-8 text; the tests look in it for a subject that names
     * their ticket.
     */
    private static String mails() throws Exception {
        return new String(Files.readAllBytes(Paths.get("/tmp/premierone-server/mail.log")), StandardCharsets.UTF_8);
    }

    /** The device's media store with no pictures. */
    public static class EmptyMedia extends ContentProvider {
        /**
         * Returning true reports the provider as ready.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // An empty cursor with the requested columns makes the media store appear to hold no
            // pictures, without raising an error.
            return new MatrixCursor(columns);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Writes are ignored: insert gives null, and delete and update report zero rows.
         */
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
