/*
 * Drives the shipment screens end to end under Robolectric. The tests cover list search and
 * filters, the advanced period filter, CSV export, creating and editing a shipment as admin,
 * adding machines to a shipment, and the machine lookup by SN from the complaint form. Checks
 * cover what the screens show and, where the app writes, the shipment tables read back through
 * query. Rows a test creates carry the instance's mark in their DO or SN, and the @After hook
 * deletes them by that mark. Lists are read by laying out the RecyclerView and collecting text
 * views from its children through rows and texts.
 */
package com.cyvonix.premierone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonix.premierone.Activity.MainActivity;
import com.cyvonix.premierone.Activity.NewComplaintActivity;
import com.cyvonix.premierone.Activity.ShipmentActivity;
import com.cyvonix.premierone.Activity.ShipmentDetailsActivity;
import com.cyvonix.premierone.Activity.UploadActivity;
import com.cyvonix.premierone.Adapter.ShipmentAdapter;
import com.cyvonix.premierone.Adapter.ShipmentDetailsAdapter;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Utils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The shipment screens, from the login to what the list shows and the stand-in stores. */
public class ShipmentJobsTest extends AppTestBase {

    /**
     * JUnit builds a new instance per test, so each test gets its own mark: "H15" followed by the
     * clock in ms modulo 100000000. It becomes the DO of created shipments and the start of added
     * machine SNs.
     */
    private final String mark = "H15" + System.currentTimeMillis() % 100000000;

    @After
    public void removeOwnRows() throws Exception {
        // Machine rows go first: those whose SN starts with the mark, or that belong to a shipment
        // with the mark as DO. The shipment rows are removed only afterwards, because the subquery
        // looks those shipments up.
        post("DELETE FROM shipmentdetails WHERE snmachine LIKE '" + mark + "%' OR noshipment IN (SELECT noshipment FROM shipment WHERE do='" + mark + "')",
                "DELETE FROM shipment WHERE do='" + mark + "'");
    }

    @Test
    public void listShowsShipmentsAndSnSearchFindsOne() throws Exception {
        View screen = shipments(login("maindist", "maindist123")).getView();
        RecyclerView list = screen.findViewById(R.id.rcvShipment);
        // The adapter is set only once data has loaded, so its type is the sign the list has
        // arrived.
        waitUntil("shipment list", () -> list.getAdapter() instanceof ShipmentAdapter);
        assertTrue(texts(list, R.id.tvRowNoDo).contains("NO DO: DO-0001"));

        ((Spinner) screen.findViewById(R.id.spFilterShipment)).setSelection(2); // SN Machine
        // Idle so the filter spinner's listener applies the new filter before searching.
        idle();
        // Each search installs a new adapter, so a change from the previous one shows the result
        // has arrived.
        RecyclerView.Adapter before = list.getAdapter();
        EditText search = screen.findViewById(R.id.etSearchShipment);
        search.setText("PX100-0001");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitUntil("search result", () -> list.getAdapter() != before && list.getAdapter() instanceof ShipmentAdapter);
        // Exactly one row is expected: the shipment holding that SN.
        assertEquals(Arrays.asList("NO DO: DO-0001"), texts(list, R.id.tvRowNoDo));

        // under "All" the text is searched as a DO or shipment number
        RecyclerView.Adapter snList = list.getAdapter();
        ((Spinner) screen.findViewById(R.id.spFilterShipment)).setSelection(0);
        // Changing the filter reloads the list on its own, which again replaces the adapter.
        waitUntil("all shipments", () -> list.getAdapter() != snList);
        RecyclerView.Adapter all = list.getAdapter();
        search.setText("DO-0001");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitUntil("DO search result", () -> list.getAdapter() != all && list.getAdapter() instanceof ShipmentAdapter);
        assertEquals(Arrays.asList("NO DO: DO-0001"), texts(list, R.id.tvRowNoDo));
    }

    /**
     * Runs the same SN filter for January 2024 and for January 2025. Only the first period holds
     * the shipment with that SN, so the second must give an empty list.
     */
    @Test
    public void advancedFilterWithPeriodFindsTheShipmentOfThatPeriodOnly() throws Exception {
        View screen = shipments(login("maindist", "maindist123")).getView();
        RecyclerView list = screen.findViewById(R.id.rcvShipment);
        waitUntil("shipment list", () -> list.getAdapter() instanceof ShipmentAdapter);

        for (int year : new int[]{2024, 2025}) {
            RecyclerView.Adapter before = list.getAdapter();
            screen.findViewById(R.id.imgFilter).performClick();
            AlertDialog filter = ShadowAlertDialog.getLatestAlertDialog();
            ((EditText) filter.findViewById(R.id.etCariSnMachine)).setText("PX100-0001");
            filter.findViewById(R.id.cbChooseCustomerAsReseller).performClick();
            // Months are passed 1-based here; pick converts them to the picker's 0-based month.
            pick(filter.findViewById(R.id.btnFindFrom), year, 1, 1);
            pick(filter.findViewById(R.id.btnFindThrough), year, 1, 31);
            filter.findViewById(R.id.btnApply).performClick();
            waitUntil("filter result", () -> list.getAdapter() != before);
            assertEquals(year == 2024 ? Arrays.asList("NO DO: DO-0001") : new ArrayList<String>(), texts(list, R.id.tvRowNoDo));
        }
    }

    @Test
    public void exportWritesTheMachinesOfThePeriodToCsv() throws Exception {
        // Export writes to external storage, so the storage permissions are granted first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Fragment fragment = shipments(login("maindist", "maindist123"));
        // The expected file sits in the app-name folder of external storage and carries today's
        // date as Utils.getDateNowIndo formats it. It is deleted first so that csv::exists below
        // reflects this run only.
        File csv = new File(new File(Environment.getExternalStorageDirectory(), context.getString(R.string.app_name)),
                "shipment" + Utils.getDateNowIndo() + ".csv");
        csv.delete();

        // export always ends on day 28, so this asks for 1 January to 28 December 2024, while the
        // next call asks for 1 to 28 January 2024.
        export(fragment, 2024, 1, 2024, 12);  // more than 3 months is refused
        assertEquals(context.getString(R.string.dateperiode90days), lastToast());
        export(fragment, 2024, 1, 2024, 1);
        waitUntil("csv file", csv::exists);
        List<String> lines = Files.readAllLines(csv.toPath());
        // The header line has 13 semicolon-separated columns.
        assertEquals(13, lines.get(0).split(";").length);
        // One line belongs to shipment SH2401001 with DO-0001, starting with those two values and
        // ending with the model and the SN.
        assertTrue(lines.toString(), lines.stream().anyMatch(l -> l.startsWith("SH2401001;DO-0001;") && l.endsWith(";PX100;PX100-0001")));
        assertTrue(lastToast().startsWith(context.getString(R.string.successexport)));
    }

    @Test
    public void manufacturingCreatesAShipmentAndEditsIt() throws Exception {
        // Cleared so the wait below ends only once the form has fetched a new shipment number.
        MdlField.LAST_TICKET = null;
        MainActivity main = login("admin", "admin123");
        // The form's party pickers are filled from these shared lists, so each must hold more than
        // one entry before the form opens.
        waitUntil("pickers", () -> MdlField.ALL_LIST_CUSTOMER.size() > 1 && MdlField.ALL_LIST_DISTRIBUTOR.size() > 1);
        View fab = shipments(main).getView().findViewById(R.id.fabAddShipment);
        assertEquals(View.VISIBLE, fab.getVisibility());
        fab.performClick();
        ShipmentActivity form = follow(main, ShipmentActivity.class);
        // New shipment numbers start with SH.
        waitUntil("next shipment number", () -> MdlField.LAST_TICKET != null && MdlField.LAST_TICKET.startsWith("SH"));
        type(form, R.id.etNoDO, mark);
        choose(form, R.id.spMainDistributor, "PT Medika Utama");
        choose(form, R.id.spReseller, "CV Sehat Sentosa");
        choose(form, R.id.spCustomer, "RS Harapan Sehat");
        type(form, R.id.etSpec, "Infusion Pump PX100");
        // Save must be enabled once the DO, the three parties and the spec are filled.
        assertTrue(form.findViewById(R.id.btnSaveShipment).isEnabled());
        click(form, R.id.btnSaveShipment);
        // shipmentRow waits until exactly one shipment has the mark as its DO.
        JSONObject row = shipmentRow();
        assertEquals(MdlField.LAST_TICKET, row.getString("noshipment"));
        // The three chosen parties are stored with their addresses as consignee one to three. The
        // new shipment gets status CLOSE and records admin as its initiator.
        assertEquals("PT Medika Utama|Jl. Sudirman 1|CV Sehat Sentosa|Jl. Asia Afrika 2|RS Harapan Sehat|Jl. Merdeka 3|CLOSE|admin",
                String.join("|", row.getString("consignee"), row.getString("address"), row.getString("consigneetwo"),
                        row.getString("addresstwo"), row.getString("consigneethree"), row.getString("addressthree"),
                        row.getString("status"), row.getString("initiator")));

        // edit it from its row's menu
        ShipmentActivity edit = editFromList(main, "NO DO: " + mark);
        assertEquals(mark, ((EditText) edit.findViewById(R.id.etNoDO)).getText().toString());
        type(edit, R.id.etSpec, "Infusion Pump PX200");
        click(edit, R.id.btnSaveShipment);
        waitUntil("updated spec", () -> shipmentRow().getString("spec").equals("Infusion Pump PX200"));
        // The shipment number is unchanged after the edit, so the same row was updated.
        assertEquals(row.getString("noshipment"), shipmentRow().getString("noshipment"));
    }

    @Test
    public void machinesAreAddedToAShipmentAndABadSnIsRefused() throws Exception {
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true); // else the screen closes
        MainActivity main = login("admin", "admin123");
        // startedEdit returns the intent the Edit entry started. Building the activity from it
        // with a controller lets the test pause and resume it later.
        ActivityController<ShipmentActivity> shipment = Robolectric.buildActivity(ShipmentActivity.class,
                startedEdit(main, "NO DO: DO-0001")).setup();
        click(shipment.get(), R.id.btnAddShipmentDetails);
        ShipmentDetailsActivity details = follow(shipment.get(), ShipmentDetailsActivity.class);
        choose(details, R.id.spPartId, "Machine");

        type(details, R.id.etSnMachine, mark);  // no "-"
        type(details, R.id.etQuantity, "2");
        click(details, R.id.btnSaveShipmentDtl);
        // An SN without "-" is refused with the incorrect-insert toast, and the screen stays open.
        assertEquals(details.getString(R.string.incorrectinsert), lastToast());
        assertFalse(details.isFinishing());

        // With quantity 2 and a valid SN, the save stores two machines. The check below expects
        // the SN upper-cased and the trailing number counted up by one: -ABCD0009 and -ABCD0010.
        type(details, R.id.etSnMachine, mark + "-abcd0009");
        click(details, R.id.btnSaveShipmentDtl);
        assertTrue(details.isFinishing());
        // Both machines belong to SH2401001, the shipment with DO-0001, and are stored as VALID.
        waitUntil("two machines", () -> query("SELECT snmachine FROM shipmentdetails WHERE noshipment='SH2401001' AND machineid='Machine'"
                + " AND verify='VALID' AND snmachine LIKE '" + mark + "%' ORDER BY snmachine").equals(
                "[{\"snmachine\":\"" + mark + "-ABCD0009\"},{\"snmachine\":\"" + mark + "-ABCD0010\"}]"));

        // Pausing and resuming make the shipment screen reload its machine list.
        shipment.pause().resume();
        RecyclerView machines = shipment.get().findViewById(R.id.rcvListShipmentDetails);
        String sn = shipment.get().getString(R.string.snmachine) + ": " + mark + "-ABCD0010";
        waitUntil("machine rows", () -> machines.getAdapter() instanceof ShipmentDetailsAdapter
                && texts(machines, R.id.tvRowShpDtlSnMachine).contains(sn));
    }

    /**
     * On the complaint form, a known SN opens a dialog with its shipment's DO and consignee, while
     * an unknown SN gives the not-found toast.
     */
    @Test
    public void machineInfoBySnFromTheComplaintForm() throws Exception {
        MainActivity main = login("maindist", "maindist123");
        View fab = open(main, R.string.menu_complaint).getView().findViewById(R.id.fabAddComplaint);
        fab.performClick();
        NewComplaintActivity first = follow(main, NewComplaintActivity.class);
        // The complaint fab opens NewComplaintActivity, which at once starts UploadActivity;
        // cancelling that hands back a fresh form.
        UploadActivity upload = follow(first, UploadActivity.class);
        click(upload, R.id.btnCancel);
        NewComplaintActivity form = follow(upload, NewComplaintActivity.class);

        type(form, R.id.complaint_snmachine, "PX100-0001");
        click(form, R.id.btnViewMc);
        // The wait ends only once the latest dialog is the machine dialog with its shipment views.
        waitUntil("machine dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvShpDo) != null);
        Dialog info = ShadowDialog.getLatestDialog();
        assertEquals("NO DO: DO-0001", ((TextView) info.findViewById(R.id.tvShpDo)).getText().toString());
        assertTrue(((TextView) info.findViewById(R.id.tvShpConsignee)).getText().toString().contains("RS Harapan Sehat"));

        // The mark matches no machine, so the lookup answers with the not-found toast.
        type(form, R.id.complaint_snmachine, mark);
        click(form, R.id.btnViewMc);
        waitUntil("not found toast", () -> form.getString(R.string.snmachinenotfound).equals(lastToast()));
    }

    // --- helpers ---

    private static Fragment shipments(MainActivity main) {
        return open(main, R.string.menu_shipment);
    }

    /** Opens the shipment list anew and picks Edit in the ⋮ menu of the row showing the given DO. */
    private Intent startedEdit(MainActivity main, String doText) throws Exception {
        RecyclerView list = shipments(main).getView().findViewById(R.id.rcvShipment);
        waitUntil("row " + doText, () -> list.getAdapter() instanceof ShipmentAdapter && texts(list, R.id.tvRowNoDo).contains(doText));
        // Taps ⋮ on the row whose DO text equals doText exactly; the popup then opens in its own
        // window.
        for (View row : rows(list)) {
            if (((TextView) row.findViewById(R.id.tvRowNoDo)).getText().toString().equals(doText)) {
                row.findViewById(R.id.tvShipmentOptions).performClick();
            }
        }
        idle();
        // The popup is reached through the application's latest popup window, and its ListView
        // holds the menu entries.
        ListView items = listIn(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        for (int i = 0; i < items.getCount(); i++) {
            // Clicks the entry whose menu id is menuEdit, whatever its position.
            if (((MenuItem) items.getItemAtPosition(i)).getItemId() == R.id.menuEdit) items.performItemClick(null, i, 0);
        }
        // Only the started intent is returned; no activity is created here.
        return nextStarted(main, ShipmentActivity.class);
    }

    /**
     * A depth-first search that returns the first ListView found, the root included, or null.
     */
    private static ListView listIn(View v) {
        if (v instanceof ListView) return (ListView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private ShipmentActivity editFromList(MainActivity main, String doText) throws Exception {
        // launch creates the activity from the intent that the Edit entry started.
        return launch(ShipmentActivity.class, startedEdit(main, doText));
    }

    private JSONObject shipmentRow() throws Exception {
        // A one-element array lets the lambda hand the parsed rows back out.
        JSONArray[] rows = new JSONArray[1];
        waitUntil("shipment row", () -> (rows[0] = new JSONArray(query("SELECT * FROM shipment WHERE do='" + mark + "'"))).length() == 1);
        return rows[0].getJSONObject(0);
    }

    private void export(Fragment fragment, int fromYear, int fromMonth, int toYear, int toMonth) {
        fragment.getView().findViewById(R.id.imgExport).performClick();
        AlertDialog dates = ShadowAlertDialog.getLatestAlertDialog();
        pick(dates.findViewById(R.id.etDateFrom), fromYear, fromMonth, 1);
        // The period always ends on day 28 of the through month.
        pick(dates.findViewById(R.id.etDateThrough), toYear, toMonth, 28);
        dates.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Taps a date field or its calendar button and sets the date in the picker that opens. */
    private static void pick(View field, int year, int month, int day) {
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are 0-based, so January (1) becomes 0.
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void choose(Activity a, int id, String item) {
        Spinner spinner = a.findViewById(id);
        for (int i = 0; i < spinner.getCount(); i++) {
            // Selects by displayed label; if several match, the last one stays selected, and if
            // none match, the selection is unchanged.
            if (spinner.getItemAtPosition(i).toString().equals(item)) spinner.setSelection(i);
        }
        idle();
    }

    /** The rows a list shows, laid out as on a tall screen. */
    private static List<View> rows(RecyclerView list) {
        // A 1080 by 20000 px exact layout gives room for many rows. RecyclerView only creates
        // views for the rows that fit, so larger lists are cut off.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            TextView t = row.findViewById(id);
            // Rows without that view are skipped.
            if (t != null) texts.add(t.getText().toString());
        }
        return texts;
    }

    /**
     * Runs the queued main-thread tasks, such as listener callbacks and posted UI updates.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sends SQL to the stand-in's post.php, as the app's VolleyExecute does (used to remove this test's rows). */
}
