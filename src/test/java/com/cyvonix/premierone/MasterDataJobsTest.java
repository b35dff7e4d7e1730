/*
 * Drives the app's master-data screens end to end under Robolectric, starting each test from a
 * real login. A test opens a drawer entry, waits for the list to show a known row, then taps the
 * add button or a row's menu, fills a form and saves. It checks the result by polling the server's
 * tables through `stored` and `query`, and checks the lists through the `rowOf`, `row` and `texts`
 * helpers. Each form must be followed from the activity that started it. `back()` must resume the
 * main activity before a list is read again, because the resume is what reloads it.
 */
package com.cyvonix.premierone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonix.premierone.Activity.AccountActivity;
import com.cyvonix.premierone.Activity.ContactPersonActivity;
import com.cyvonix.premierone.Activity.CustomerActivity;
import com.cyvonix.premierone.Activity.DistributorActivity;
import com.cyvonix.premierone.Activity.MainActivity;
import com.cyvonix.premierone.Activity.MainDistributorActivity;
import com.cyvonix.premierone.Activity.PartActivity;
import com.cyvonix.premierone.Activity.PicStaffActivity;
import com.cyvonix.premierone.Activity.ProductDetailActivity;
import com.cyvonix.premierone.Activity.UserActivity;
import com.google.android.material.navigation.NavigationView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

/** Master data: lists, add and edit screens, contact persons, deletes and the role refusal, from the login. */
public class MasterDataJobsTest extends AppTestBase {
    // drawer entries (MainActivity.MENU indexes)
    static final int MAINDIST = 6, DISTRIBUTOR = 7, CUSTOMER = 8, USER = 9, STAFF = 10, PART = 11, ACCOUNT = 14;
    /**
     * The current milliseconds in base 36, lowercase letters and digits only (a value of 36 would
     * give "10"). Appended to every created name so rows left by earlier runs in the same database
     * never match, and still valid inside user ids and mail addresses.
     */
    final String stamp = Long.toString(System.currentTimeMillis(), 36);

    // --- customer form ---
    @Test
    public void customerAddedFromTheListIsStoredAndListed() throws Exception {
        MainActivity main = login("admin", "admin123");
        // Waiting for the seeded row proves the list has loaded before the add button is tapped.
        open(main, CUSTOMER, R.id.rcvCustomer, "RS Harapan Sehat");
        click(main, R.id.fabAddCustomer);
        CustomerActivity form = follow(main, CustomerActivity.class);
        String name = "RS H16 " + stamp;
        type(form, R.id.etCustomerName, name);
        type(form, R.id.etAddressCustomer, "Jl. Test 16");
        type(form, R.id.etCity, "Bogor");
        // The address is typed in mixed case on purpose; the check below expects it stored in
        // lowercase.
        type(form, R.id.etCustomerEmail, "RS" + stamp + "@Example.com");
        pick(form, R.id.spMainDistributor, "PT Medika Utama");
        pick(form, R.id.spDistributor, "CV Sehat Sentosa");
        click(form, R.id.btnSaveCustomer);
        // A finishing form is the sign that the save passed validation and closed the screen.
        assertTrue(form.isFinishing());

        // `stored` polls until the row exists, so the asynchronous save has time to land before
        // the fields are read.
        JSONObject c = stored("SELECT * FROM customer WHERE customername='" + name + "'");
        // Both ids are 1 because the two spinner choices are the seeded main distributor and
        // distributor.
        assertEquals(1, c.getInt("maindistributorid"));
        assertEquals(1, c.getInt("distributorid"));
        assertEquals("CV Sehat Sentosa", c.getString("distributorname"));
        // No country field was filled, so "Indonesia" is the value the save supplies by default.
        assertEquals("Indonesia", c.getString("country"));
        assertEquals("rs" + stamp + "@example.com", c.getString("customeremail"));
        // Resuming the main activity reloads the list, and only then can the new name be found in
        // it.
        back();
        shows(main, R.id.rcvCustomer, name);
    }

    // --- distributor form ---
    @Test
    public void distributorAddedFromTheListIsStoredAndListed() throws Exception {
        MainActivity main = login("admin", "admin123");
        open(main, DISTRIBUTOR, R.id.rcvDistributor, "CV Sehat Sentosa");
        click(main, R.id.fabAddDistributor);
        DistributorActivity form = follow(main, DistributorActivity.class);
        String name = "CV H16 " + stamp;
        type(form, R.id.etDistributorName, name);
        type(form, R.id.etCityDistributor, "Depok");
        pick(form, R.id.spMainDistributor, "PT Medika Utama");
        click(form, R.id.btnSaveDistributor);
        assertTrue(form.isFinishing());

        JSONObject d = stored("SELECT * FROM distributor WHERE distributorname='" + name + "'");
        assertEquals(1, d.getInt("maindistributorid"));
        // The main distributor's name is denormalised into the distributor row from the spinner
        // choice, next to its id.
        assertEquals("PT Medika Utama", d.getString("maindistributorname"));
        assertEquals("Depok", d.getString("city"));
        back();
        shows(main, R.id.rcvDistributor, name);
    }

    // --- add, then edit, a customer's contact person: a login with its OAuth client, cart customer and mail ---
    @Test
    public void contactPersonAddedMakesALoginAndEditUpdatesIt() throws Exception {
        MainActivity main = login("admin", "admin123");
        choose(open(main, CUSTOMER, R.id.rcvCustomer, "RS Harapan Sehat"), R.id.tvCustomerOptions, R.id.menuAdd);
        ContactPersonActivity cp = follow(main, ContactPersonActivity.class);
        // Saving an empty contact must be refused with the fill-all toast and leave the screen
        // open.
        click(cp, R.id.btnSaveDtlCustomer);
        assertEquals(cp.getString(R.string.pleasefillall), lastToast());
        assertFalse(cp.isFinishing());

        String user = "cp" + stamp, mail = user + "@example.com";
        type(cp, R.id.etCpNameCustomer, user);
        type(cp, R.id.etCpPasswordCustomer, "pw" + stamp);
        type(cp, R.id.etCpFullNameCustomer, "Contact " + stamp);
        type(cp, R.id.etCpPhoneCustomer, "0812160");
        type(cp, R.id.etCpEmailCustomer, mail);
        click(cp, R.id.btnSaveDtlCustomer);
        // On success both messages appear in one toast, joined by a newline.
        assertTrue(ShadowToast.showedToast(cp.getString(R.string.datahasbeensaved) + "\n" + cp.getString(R.string.pleasecheckmail)));
        assertTrue(cp.isFinishing());

        // One save writes four tables: the contact row under customer 1, a login, an OAuth client
        // and a cart customer. The typed password is expected unchanged in each of the last three.
        assertEquals(1, stored("SELECT * FROM customer_dtl WHERE cpname='" + user + "'").getInt("customerid"));
        JSONObject u = stored("SELECT * FROM users WHERE userid='" + user + "'");
        assertEquals("pw" + stamp, u.getString("password"));
        assertEquals("Customer", u.getString("defaultlocation"));
        JSONObject o = stored("SELECT * FROM oauth_clients WHERE client_id='" + user + "'");
        assertEquals("pw" + stamp, o.getString("client_secret"));
        // The OAuth client's redirect is the server root plus index.php.
        assertEquals(SERVER + "index.php", o.getString("redirect_uri"));
        JSONObject oc = stored("SELECT * FROM oc_customer WHERE firstname='" + user + "'");
        assertEquals(mail, oc.getString("email"));
        assertEquals("pw" + stamp, oc.getString("password"));
        // The welcome mail is sent asynchronously, so the mail log is polled until the new user id
        // appears in it.
        waitUntil("welcome mail", () -> new String(Files.readAllBytes(Paths.get("/tmp/premierone-server/mail.log")), StandardCharsets.UTF_8).contains(user));

        // edit: back on the list, the customer's contact list -> the contact's menu -> Edit
        back();
        // `rowOf` is used rather than `open` because the customer list is already showing after
        // the resume.
        choose(rowOf(main, R.id.rcvCustomer, "RS Harapan Sehat"), R.id.tvCustomerOptions, R.id.menuEdit);
        CustomerActivity customer = follow(main, CustomerActivity.class);
        // The contact list inside the customer form shows full names, so the row is matched by
        // "Contact " + stamp, not by the user id.
        choose(rowOf(customer, R.id.rcvContactPersonCustomer, "Contact " + stamp), R.id.tvContactPersonOptions, R.id.menuEdit);
        cp = follow(customer, ContactPersonActivity.class);
        // The edit form must come prefilled with the existing user id.
        assertEquals(user, ((EditText) cp.findViewById(R.id.etCpNameCustomer)).getText().toString());
        type(cp, R.id.etCpFullNameCustomer, "Contact edited " + stamp);
        type(cp, R.id.etCpPhoneCustomer, "0812161");
        click(cp, R.id.btnSaveDtlCustomer);
        // After an edit the form's closing is not checked; the test polls the login's realname
        // until the update arrives.
        waitUntil("contact updated", () -> stored("SELECT * FROM users WHERE userid='" + user + "'").getString("realname").equals("Contact edited " + stamp));
        assertEquals("0812161", stored("SELECT * FROM customer_dtl WHERE cpname='" + user + "'").getString("cpphone"));
        // The cart customer keeps the user id as firstname and takes the full name as its
        // lastname.
        assertEquals("Contact edited " + stamp, stored("SELECT * FROM oc_customer WHERE firstname='" + user + "'").getString("lastname"));
        // The count must stay 1, proving the edit updated the contact instead of inserting a
        // second one. Stripping non-digits keeps only the count, and the alias "n" contains no
        // digit, so it cannot pollute the result.
        assertEquals("1", query("SELECT COUNT(*) AS n FROM customer_dtl WHERE cpname='" + user + "'").replaceAll("\\D", ""));
    }

    // --- delete a contact person from the customer's contact list ---
    @Test
    public void contactPersonDeletedLosesItsLogin() throws Exception {
        String user = "del" + stamp;
        // Seeds the contact, its login and its OAuth client directly, so this test exercises only
        // the delete path.
        post("INSERT INTO customer_dtl (customerid,cpname,cpphone,cpemail) VALUES (1,'" + user + "','0812','" + user + "@example.com')",
                "INSERT INTO users (userid,password,realname,defaultlocation) VALUES ('" + user + "','pw','Gone " + stamp + "','Customer')",
                "INSERT INTO oauth_clients (client_id,client_secret,grant_types,scope,user_id) VALUES ('" + user + "','pw','client_credentials','xyz','" + user + "')");
        MainActivity main = login("admin", "admin123");
        choose(open(main, CUSTOMER, R.id.rcvCustomer, "RS Harapan Sehat"), R.id.tvCustomerOptions, R.id.menuEdit);
        CustomerActivity customer = follow(main, CustomerActivity.class);
        choose(rowOf(customer, R.id.rcvContactPersonCustomer, "Gone " + stamp), R.id.tvContactPersonOptions, R.id.menuDelete);
        yes();

        // `query` answers with the text "null" when nothing matches, so that is the sign of a
        // deleted row.
        waitUntil("contact deleted", () -> query("SELECT * FROM customer_dtl WHERE cpname='" + user + "'").equals("null"));
        assertEquals("null", query("SELECT * FROM users WHERE userid='" + user + "'"));
        assertEquals("null", query("SELECT * FROM oauth_clients WHERE client_id='" + user + "'"));
        RecyclerView contacts = customer.findViewById(R.id.rcvContactPersonCustomer);
        // The row can linger until the contact list reloads, so its absence is polled rather than
        // asserted once.
        waitUntil("list reloaded", () -> row(contacts, "Gone " + stamp) == null);
    }

    // --- main distributor created, then edited ---
    @Test
    public void mainDistributorCreatedThenEdited() throws Exception {
        MainActivity main = login("admin", "admin123");
        open(main, MAINDIST, R.id.rcvMainDistributor, "PT Medika Utama");
        click(main, R.id.fabAddMainDistributor);
        MainDistributorActivity form = follow(main, MainDistributorActivity.class);
        String name = "PT H16 " + stamp;
        type(form, R.id.etMainDistributorName, name);
        type(form, R.id.etCityMainDistributor, "Medan");
        type(form, R.id.etEmailMainDistributor, "pt" + stamp + "@example.com");
        click(form, R.id.btnSaveMainDistributor);
        assertTrue(form.isFinishing());
        // `stored` waits for the insert, so the city check cannot race the save.
        assertEquals("Medan", stored("SELECT * FROM maindistributor WHERE maindistributorname='" + name + "'").getString("city"));
        back();

        choose(rowOf(main, R.id.rcvMainDistributor, name), R.id.tvMainDistributorOptions, R.id.menuEdit);
        form = follow(main, MainDistributorActivity.class);
        assertEquals(name, ((EditText) form.findViewById(R.id.etMainDistributorName)).getText().toString());
        type(form, R.id.etCityMainDistributor, "Padang");
        click(form, R.id.btnSaveMainDistributor);
        // Edits are checked by polling, because the form's finishing is not asserted here.
        waitUntil("main distributor updated", () -> stored("SELECT * FROM maindistributor WHERE maindistributorname='" + name + "'").getString("city").equals("Padang"));
        // The default country survives the edit even though only the city changed.
        assertEquals("Indonesia", stored("SELECT * FROM maindistributor WHERE maindistributorname='" + name + "'").getString("country"));
        back();
        // `texts` joins the row's labels, so the new city must appear among them once the list
        // reloads.
        waitUntil("edited row listed", () -> texts(rowOf(main, R.id.rcvMainDistributor, name)).contains("Padang"));
    }

    // --- distributor list: Edit opens the form on the row, Delete removes it with its contacts ---
    @Test
    public void distributorRowEditedThenDeleted() throws Exception {
        String name = "CV Del H16 " + stamp;
        // The distributor gets a contact row, using the id read back from the insert, so the test
        // can show that a delete takes the contacts with it.
        post("INSERT INTO distributor (distributorname,maindistributorid,maindistributorname,city,country) VALUES ('" + name + "',1,'PT Medika Utama','Solo','Indonesia')");
        String id = stored("SELECT * FROM distributor WHERE distributorname='" + name + "'").getString("distributorid");
        post("INSERT INTO distributor_dtl (distributorid,cpname,cpemail) VALUES (" + id + ",'dd" + stamp + "','dd" + stamp + "@example.com')");
        MainActivity main = login("admin", "admin123");
        choose(open(main, DISTRIBUTOR, R.id.rcvDistributor, name), R.id.tvDistributorOptions, R.id.menuEdit);
        DistributorActivity form = follow(main, DistributorActivity.class);
        assertEquals(name, ((EditText) form.findViewById(R.id.etDistributorName)).getText().toString());
        // The form's contact list must show the seeded contact's mail address.
        shows(form, R.id.rcvContactPersonDistributor, "dd" + stamp + "@example.com");
        type(form, R.id.etCityDistributor, "Klaten");
        click(form, R.id.btnSaveDistributor);
        waitUntil("distributor updated", () -> stored("SELECT * FROM distributor WHERE distributorid=" + id).getString("city").equals("Klaten"));
        // The edit must keep the distributor attached to main distributor 1.
        assertEquals(1, stored("SELECT * FROM distributor WHERE distributorid=" + id).getInt("maindistributorid"));
        back();

        choose(rowOf(main, R.id.rcvDistributor, name), R.id.tvDistributorOptions, R.id.menuDelete);
        yes();
        waitUntil("distributor deleted", () -> query("SELECT * FROM distributor WHERE distributorid=" + id).equals("null"));
        // The contacts are deleted along with the distributor.
        assertEquals("null", query("SELECT * FROM distributor_dtl WHERE distributorid=" + id));
        RecyclerView list = main.findViewById(R.id.rcvDistributor);
        waitUntil("list reloaded", () -> row(list, name) == null);
    }

    // --- user added with a profile and company, then deleted from its row ---
    @Test
    public void userAddedIsListedThenDeleted() throws Exception {
        // a customer company whose id is not its reseller's
        String company = "Klinik H16 " + stamp;
        // Creates a customer company whose own id differs from its distributor's id of 1, so a
        // wrong link would be caught below.
        post("INSERT INTO customer (customername, maindistributorid, maindistributorname, distributorid, distributorname) VALUES ('"
                + company + "', 1, 'PT Medika Utama', 1, 'CV Sehat Sentosa')");
        int companyId = stored("SELECT * FROM customer WHERE customername='" + company + "'").getInt("customerid");
        MainActivity main = login("admin", "admin123");
        // The trailing "|" is the separator `texts` puts after each label, so this matches only a
        // label ending exactly in "admin". "Username: administrator|" would not match.
        String admin = main.getString(R.string.username) + ": admin|";
        open(main, USER, R.id.rcvUser, admin);
        click(main, R.id.fabAddUser);
        UserActivity form = follow(main, UserActivity.class);
        String user = "user" + stamp;
        type(form, R.id.etUserId, user);
        type(form, R.id.etRealname, "User " + stamp);
        type(form, R.id.etUserEmail, user + "@example.com");
        type(form, R.id.etUserPhone, "0813");
        type(form, R.id.etUserPassword, "pw" + stamp);
        pick(form, R.id.spProfile, "Customer");
        pick(form, R.id.spCompany, company);
        click(form, R.id.btnSaveUser);
        assertTrue(form.isFinishing());

        assertEquals("Customer", stored("SELECT * FROM users WHERE userid='" + user + "'").getString("defaultlocation"));
        // The new user's contact row must point at the chosen company's id, not at its
        // distributor's id.
        assertEquals(companyId, stored("SELECT * FROM customer_dtl WHERE cpname='" + user + "'").getInt("customerid"));
        assertEquals("pw" + stamp, stored("SELECT * FROM oauth_clients WHERE client_id='" + user + "'").getString("client_secret"));
        back();

        // its menu's Delete removes the login and reloads the users
        choose(rowOf(main, R.id.rcvUser, "User " + stamp), R.id.tvUserOptions, R.id.menuDelete);
        yes();
        waitUntil("user deleted", () -> query("SELECT * FROM users WHERE userid='" + user + "'").equals("null"));
        assertEquals("null", query("SELECT * FROM customer_dtl WHERE cpname='" + user + "'"));
        assertEquals("null", query("SELECT * FROM oauth_clients WHERE client_id='" + user + "'"));
        RecyclerView list = main.findViewById(R.id.rcvUser);
        // Both conditions are required: a list that is still empty while reloading would lack the
        // user but also lack admin.
        waitUntil("users reloaded", () -> row(list, "User " + stamp) == null && row(list, admin) != null);
        // Removes the company this test created.
        post("DELETE FROM customer WHERE customerid=" + companyId);
    }

    // --- staff member created, then edited ---
    @Test
    public void staffCreatedThenEdited() throws Exception {
        MainActivity main = login("admin", "admin123");
        open(main, STAFF, R.id.rcvStaff, "Budi Santoso");
        click(main, R.id.fabAddStaff);
        PicStaffActivity form = follow(main, PicStaffActivity.class);
        String name = "Staff H16 " + stamp;
        type(form, R.id.etPicName, name);
        type(form, R.id.etPicPosition, "Technician");
        type(form, R.id.etPicEmail, "staff" + stamp + "@example.com");
        click(form, R.id.btnSaveStaff);
        assertTrue(form.isFinishing());
        // The id is captured so that later lookups still find the row after fields change.
        String id = stored("SELECT * FROM pic WHERE staffname='" + name + "'").getString("staffid");
        back();

        choose(rowOf(main, R.id.rcvStaff, name), R.id.tvStaffOptions, R.id.menuEdit);
        form = follow(main, PicStaffActivity.class);
        assertEquals("Technician", ((EditText) form.findViewById(R.id.etPicPosition)).getText().toString());
        type(form, R.id.etPicPosition, "Supervisor");
        click(form, R.id.btnSaveStaff);
        waitUntil("staff updated", () -> stored("SELECT * FROM pic WHERE staffid=" + id).getString("position").equals("Supervisor"));
        assertEquals(name, stored("SELECT * FROM pic WHERE staffid=" + id).getString("staffname"));
        back();
        waitUntil("edited row listed", () -> texts(rowOf(main, R.id.rcvStaff, name)).contains("Supervisor"));
    }

    // --- machine (part) created, then edited with one part detail added and edited ---
    @Test
    public void partCreatedThenEditedWithOnePartDetail() throws Exception {
        MainActivity main = login("admin", "admin123");
        open(main, PART, R.id.rcvPart, "PX100");
        click(main, R.id.fabAddPart);
        PartActivity form = follow(main, PartActivity.class);
        // Uppercased so the code and machine id use capital letters.
        String code = "H16" + stamp.toUpperCase();
        type(form, R.id.etMachineId, code + "-CP");
        type(form, R.id.etCodeProduction, code);
        type(form, R.id.etDescriptionProduct, "Pump " + stamp);
        click(form, R.id.btnSaveProduct);
        assertTrue(form.isFinishing());
        assertEquals("Pump " + stamp, stored("SELECT * FROM product WHERE codeproduction='" + code + "'").getString("description"));

        // back on the list, which is searched by the code (Enter)
        back();
        EditText search = main.findViewById(R.id.etSearchPart);
        // Typing alone does not filter the list; the Enter key-down that follows starts the
        // search, so the new machine's row becomes reachable.
        search.setText(code);
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        choose(rowOf(main, R.id.rcvPart, code + "-CP"), R.id.tvProductOptions, R.id.menuEdit);
        // The edit screen is built with its own controller from the next started intent, so the
        // test can pause and resume it later.
        ActivityController<PartActivity> editCtl = Robolectric.buildActivity(PartActivity.class, nextStarted(main, PartActivity.class)).setup();
        PartActivity edit = editCtl.get();
        click(edit, R.id.btnAddProduct);
        ProductDetailActivity detail = follow(edit, ProductDetailActivity.class);
        type(detail, R.id.etCodePart, code + "-01");
        type(detail, R.id.etDescriptionPart, "Board " + stamp);
        click(detail, R.id.btnSaveProductDtl);
        assertTrue(detail.isFinishing());
        assertEquals(code, stored("SELECT * FROM product_dtl WHERE partid='" + code + "-01'").getString("codeproduction"));
        // Pausing and resuming the edit screen reloads its part list, so the new detail shows up.
        editCtl.pause().resume();

        choose(rowOf(edit, R.id.rcvProduct, "Board " + stamp), R.id.tvProductDtlOptions, R.id.menuEdit);
        detail = follow(edit, ProductDetailActivity.class);
        type(detail, R.id.etDescriptionPart, "Board edited " + stamp);
        click(detail, R.id.btnSaveProductDtl);
        waitUntil("part detail updated", () -> stored("SELECT * FROM product_dtl WHERE partid='" + code + "-01'").getString("partname").equals("Board edited " + stamp));
        type(edit, R.id.etDescriptionProduct, "Pump edited " + stamp);
        click(edit, R.id.btnSaveProduct);
        waitUntil("part updated", () -> stored("SELECT * FROM product WHERE codeproduction='" + code + "'").getString("description").equals("Pump edited " + stamp));
        // Exactly one detail row for this machine shows that the edit did not duplicate it.
        assertEquals("1", query("SELECT COUNT(*) AS n FROM product_dtl WHERE codeproduction='" + code + "'").replaceAll("\\D", ""));

        // the part detail's Delete leaves the list of this machine's parts, without those of other machines
        RecyclerView parts = edit.findViewById(R.id.rcvProduct);
        // A reload installs a new adapter, so keeping the old one lets the test wait until a
        // different one appears.
        RecyclerView.Adapter shown = parts.getAdapter();
        editCtl.pause().resume();
        // Waits for the reload triggered by the resume before taking the row, so the delete acts
        // on fresh views.
        waitUntil("parts reloaded on resume", () -> parts.getAdapter() != shown);
        View board = rowOf(edit, R.id.rcvProduct, "Board edited " + stamp);
        RecyclerView.Adapter before = parts.getAdapter();
        choose(board, R.id.tvProductDtlOptions, R.id.menuDelete);
        yes();
        waitUntil("part detail deleted", () -> query("SELECT * FROM product_dtl WHERE partid='" + code + "-01'").equals("null"));
        // After the delete the list is reloaded again, which is seen as the adapter changing from
        // the one held before.
        waitUntil("parts reloaded", () -> parts.getAdapter() != before);
        frame();
        // "Motor Assembly" belongs to another machine, so it must not appear in this machine's
        // reloaded list.
        assertNull(row(parts, "Motor Assembly"));
    }

    // --- e-mail recipient account added ---
    @Test
    public void mailAccountAddedFromTheListIsStoredAndListed() throws Exception {
        MainActivity main = login("admin", "admin123");
        open(main, ACCOUNT, R.id.rcvAccount, "service@premierone.example");
        click(main, R.id.fabAddAccount);
        AccountActivity form = follow(main, AccountActivity.class);
        String mail = "acc" + stamp + "@example.com";
        type(form, R.id.etAccountEmail, mail);
        click(form, R.id.btnSaveAccount);
        assertTrue(form.isFinishing());
        // The call is the assertion: it waits until the account row exists and fails if it never
        // does.
        stored("SELECT * FROM account WHERE email='" + mail + "'");
        back();
        shows(main, R.id.rcvAccount, mail);
    }

    // --- role gate: a Main Distributor sees only its own main distributor, cannot add, save or delete ---
    @Test
    public void mainDistributorProfileIsRefusedMasterDataChanges() throws Exception {
        // Logs in with the Main Distributor profile, which the checks below expect to be limited.
        MainActivity main = login("maindist", "maindist123");
        View row = open(main, MAINDIST, R.id.rcvMainDistributor, "PT Medika Utama");
        // The list holds a single entry, the user's own main distributor.
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.rcvMainDistributor)).getAdapter().getItemCount());
        assertFalse(main.findViewById(R.id.fabAddMainDistributor).isShown());

        choose(row, R.id.tvMainDistributorOptions, R.id.menuDelete);
        yes();
        // The confirmed delete is refused with the feature-limited toast.
        assertEquals(main.getString(R.string.featurelimited), lastToast());
        // The row must still exist after the refused delete.
        assertNotNull(stored("SELECT * FROM maindistributor WHERE maindistributorid=1"));

        choose(rowOf(main, R.id.rcvMainDistributor, "PT Medika Utama"), R.id.tvMainDistributorOptions, R.id.menuEdit);
        MainDistributorActivity form = follow(main, MainDistributorActivity.class);
        // The form opens for viewing, but its save button is disabled.
        assertFalse(form.findViewById(R.id.btnSaveMainDistributor).isEnabled());
        shows(form, R.id.rcvContactPersonMainDistributor, "Main Distributor Contact");
    }

    // --- helpers ---

    /** Opens a drawer entry and waits for its list to show the given row, which is returned. */
    private View open(MainActivity main, int entry, int list, String text) throws Exception {
        // Selects the drawer item whose id is `entry` by calling the activity's listener directly,
        // without opening the drawer.
        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().findItem(entry));
        return rowOf(main, list, text);
    }

    private View rowOf(Activity a, int list, String text) throws Exception {
        // A one-slot array carries the found row out of the lambda, which can only capture
        // effectively final variables.
        final View[] found = new View[1];
        waitUntil("a row showing " + text, () -> {
            RecyclerView rv = a.findViewById(list);
            // The list view may not exist until the fragment is inflated, so a null view just
            // means "try again".
            return rv != null && (found[0] = row(rv, text)) != null;
        });
        return found[0];
    }

    /**
     * Fails only if `rowOf` gives up waiting, or if the row was matched but was not laid out in
     * time.
     */
    private void shows(Activity a, int list, String text) throws Exception {
        assertNotNull(rowOf(a, list, text));
    }

    /** The row of the list whose texts contain text, scrolled into view and laid out, or null. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView rv, String text) {
        // Each position is bound into a new, detached holder so that rows off screen can be read
        // too. A match is then scrolled into view, and the holder actually attached to the list is
        // returned. If it is not laid out yet the result is null, and `rowOf` keeps polling.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder h = adapter.createViewHolder(rv, adapter.getItemViewType(i));
            adapter.bindViewHolder(h, i);
            if (texts(h.itemView).contains(text)) {
                rv.scrollToPosition(i);
                frame();
                h = rv.findViewHolderForAdapterPosition(i);
                return h == null ? null : h.itemView;
            }
        }
        return null;
    }

    private static String texts(View v) {
        // Walks the views depth-first and ends each label with "|". For example, a row with labels
        // "PT A" and "Medan" gives "PT A|Medan|". Views that are neither labels nor groups add
        // nothing.
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder s = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    private static void frame() {
        // Advances the main looper by 50 ms, running the posted work such as layout, popups and
        // listener callbacks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Taps the row's ⋮ and the popup menu's item. */
    @SuppressWarnings("unchecked")
    private static void choose(View row, int options, int item) throws Exception {
        // Taps the row's options view, then lets the popup appear before it is searched.
        row.findViewById(options).performClick();
        frame();
        // Popup windows are not part of the activity's view tree, so the root views of all windows
        // are read by reflection. The last root is the most recently shown window, which is the
        // popup.
        Object wm = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Field views = wm.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> windows = (List<View>) views.get(wm);
        ListView menu = find(windows.get(windows.size() - 1));
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            // Clicks each item whose id matches, passing the position as both position and id. If
            // no item matches, nothing is clicked.
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == item) menu.performItemClick(null, i, i);
        }
        frame();
    }

    /**
     * Returns the first list view found depth-first, or null if the tree has none.
     */
    private static ListView find(View v) {
        if (v instanceof ListView) return (ListView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView l = find(((ViewGroup) v).getChildAt(i));
            if (l != null) return l;
        }
        return null;
    }

    /** Answers the confirm dialog with "yes". */
    private static void yes() {
        // Presses the negative button of the most recent alert dialog; the delete tests expect
        // this press to carry out the delete.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        frame();
    }

    private static void pick(Activity a, int id, String value) {
        Spinner s = a.findViewById(id);
        // Selects every item whose text equals the value, so with duplicates the last one wins.
        // The two frames let the selection listener run, along with any work it posts. The final
        // check fails when no item matched.
        for (int i = 0; i < s.getCount(); i++) if (value.equals(s.getItemAtPosition(i).toString())) s.setSelection(i);
        frame();
        frame();
        assertEquals(value, s.getSelectedItem().toString());
    }

    /** Back on the list: MainActivity resumes, and its fragment reloads. */
    private void back() {
        // Pausing and resuming the main activity's controller is what reloads its current list
        // fragment.
        mainCtl.pause().resume();
    }

    /** The first row of a SELECT, once there is one. */
    private static JSONObject stored(String select) throws Exception {
        // Waits until the select returns rows, then runs it once more and returns the first row of
        // the result.
        waitUntil("a row for " + select, () -> !query(select).equals("null"));
        return new JSONArray(query(select)).getJSONObject(0);
    }

    /** Arranges rows through the stand-in's post.php (one transaction). */
}
