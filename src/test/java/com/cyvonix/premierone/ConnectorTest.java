/*
 * Calls the app's connector classes directly against the backend at SERVER and checks each outcome
 * in the app's static state or toasts and on the server. The token downloader fills
 * MdlField.ALL_LIST_STAFF, and VolleyExecute sends MdlField.DATAQUERY to post.php, its flag
 * choosing the toast. An upload screen is handed a picked gallery image through a content provider
 * declared here. BackgroundMail sends to the local SMTP receiver the base class configures. Each
 * asynchronous result is awaited with waitUntil, which keeps the main looper running.
 */
package com.cyvonix.premierone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import com.cyvonix.premierone.Activity.UploadGalleryActivity;
import com.cyvonix.premierone.Connector.BackgroundMail;
import com.cyvonix.premierone.Connector.VolleyDownloaderTemp;
import com.cyvonix.premierone.Connector.VolleyExecute;
import com.cyvonix.premierone.Repository.AccountRepository;
import com.cyvonix.premierone.SharedPreference.SharedPrefAccessToken;
import com.cyvonix.premierone.Utilities.MdlField;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** The app's connectors (token gate, post.php, image upload, mail) against the stand-ins. */
public class ConnectorTest extends AppTestBase {

    @Test
    public void downloaderPassesTheTokenGateAndFillsTheStaffList() throws Exception {
        // The downloader reads these static credentials; the staff list is static too, so it is
        // cleared to make the wait depend on this call alone.
        MdlField.LOGIN_NAME = "admin";
        MdlField.LOGIN_PASS = "admin123";
        MdlField.ALL_LIST_STAFF.clear();
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        new VolleyDownloaderTemp(a, SERVER + "pic.php", "pic.php", "GET_STAFF", "ALL").CheckingToken();
        waitUntil("staff list", () -> MdlField.ALL_LIST_STAFF.contains("Budi Santoso"));
        // The app's other string sits after the server's staff, as the last entry.
        assertEquals(a.getString(R.string.other), MdlField.ALL_LIST_STAFF.get(MdlField.ALL_LIST_STAFF.size() - 1));
        // A non-empty saved access token shows the token step ran before the staff request.
        assertFalse(SharedPrefAccessToken.getInstance(a).getOauthAccessToken().getAccesstoken().isEmpty());
    }

    @Test
    public void executeInsertsUpdatesAndDeletesWithTheToastOfItsFlag() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        // A time-based address keeps the inserted account apart from others and lets the query
        // below find its id.
        String email = "mail-" + System.currentTimeMillis() + "@example.com";
        run(a, 0, new AccountRepository("").Insert(email), R.string.datahasbeensaved);
        // The reply is a JSON array of row objects; the first row's accountid drives the update
        // and delete.
        String id = new JSONArray(query("SELECT accountid FROM account WHERE email='" + email + "'")).getJSONObject(0).getString("accountid");

        run(a, 1, new AccountRepository(id).Update("x" + email), R.string.datahasbeenupdated);
        assertTrue(query("SELECT email FROM account WHERE accountid=" + id).contains("x" + email));

        run(a, 2, new AccountRepository(id).Delete(), R.string.filedeleted);
        // After the delete the reply holds no row, so the key email is absent.
        assertFalse(query("SELECT email FROM account WHERE accountid=" + id).contains("email"));

        // a statement the server refuses: its reply is shown instead
        MdlField.DATAQUERY.add("INSERT INTO no_such_table VALUES (1);");
        new VolleyExecute(a, SERVER + "post.php", 0, false).execute(MdlField.DATAQUERY);
        // String.valueOf turns a missing toast into the text null, so the check keeps waiting
        // until the failure reply is toasted.
        waitUntil("failure toast", () -> String.valueOf(lastToast()).startsWith("failed"));
    }

    /**
     * Flags 0, 1 and 2 give the saved, updated and deleted toasts; execute has emptied DATAQUERY
     * by the time it returns, ahead of the reply, which the assert checks.
     */
    private void run(Activity a, int flag, String sql, int toast) throws Exception {
        MdlField.DATAQUERY.add(sql);
        new VolleyExecute(a, SERVER + "post.php", flag, true).execute(MdlField.DATAQUERY);
        assertTrue(MdlField.DATAQUERY.isEmpty());
        waitUntil("toast of flag " + flag, () -> a.getString(toast).equals(lastToast()));
    }

    /** The gallery: a documents Uri whose id leads to the MediaStore row holding the file path. */
    public static class PickedImages extends ContentProvider {
        /**
         * Set by the test before the upload screen queries, and read by both registered instances.
         */
        static String path;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The documents authority answers a document_id of image:42; the media authority
            // answers a row with _ID 42 and DATA set to path, whatever projection or selection was
            // asked.
            boolean media = "media".equals(uri.getAuthority());
            MatrixCursor c = new MatrixCursor(media ? new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA} : new String[]{"document_id"});
            c.addRow(media ? new Object[]{42, path} : new Object[]{"image:42"});
            return c;
        }

        /**
         * The remaining operations store nothing.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void galleryPictureIsUploadedAndItsRowInserted() throws Exception {
        File png = new File(context.getCacheDir(), "picked.png");
        // A red 32 by 24 PNG in the cache folder is the file the picked image resolves to.
        Bitmap bitmap = Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PickedImages.path = png.getAbsolutePath();
        // One provider class under both authorities answers the documents Uri and the media lookup
        // it leads to.
        Robolectric.buildContentProvider(PickedImages.class).create("com.android.providers.media.documents");
        Robolectric.buildContentProvider(PickedImages.class).create("media");
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        String ticket = "TGH12" + System.currentTimeMillis();
        UploadGalleryActivity upload = launch(UploadGalleryActivity.class, new Intent(context, UploadGalleryActivity.class)
                .putExtra("TICKETID", ticket).putExtra("ACTIVITY", "COMPLAINT"));
        click(upload, R.id.btnOpenGallery);
        // Answers the gallery pick with a documents Uri whose encoded id is image:42, %3A being
        // the colon.
        shadowOf(upload).receiveResult(shadowOf(upload).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.android.providers.media.documents/document/image%3A42")));
        click(upload, R.id.btnUploadServer);
        // The screen closes right after the upload starts; the results are awaited below.
        assertTrue(upload.isFinishing());

        // Carries the filename out of the lambda; null until the row shows up.
        String[] name = new String[1];
        waitUntil("gallery row", () -> {
            JSONArray rows = new JSONArray(query("SELECT filename FROM complaint_gallery WHERE ticketid='" + ticket + "'"));
            if (rows.length() > 0) name[0] = rows.getJSONObject(0).getString("filename");
            return name[0] != null;
        });
        // A 200 means the image itself was stored under gallery/image.
        waitUntil("stored image", () -> {
            HttpURLConnection c = (HttpURLConnection) new URL(SERVER + "gallery/image/" + name[0]).openConnection();
            return c.getResponseCode() == 200;
        });
    }

    @Test
    public void mailWithAttachmentReachesTheReceiver() throws Exception {
        // Time-stamped subject and file name so the receiver's log can only match this run.
        String subject = "H12 mail " + System.currentTimeMillis();
        File attachment = new File(context.getCacheDir(), "report-" + System.currentTimeMillis() + ".txt");
        Files.write(attachment.toPath(), "report".getBytes(StandardCharsets.UTF_8));
        // Index 0 is set by the success callback, index 1 by the failure callback.
        boolean[] sent = new boolean[2];
        BackgroundMail.newBuilder(context)
                .withUsername(MdlField.EMAIL_SERVER)
                .withPassword(MdlField.PASSWORD_GMAIL_SERVER)
                .withMailto("customer@premierone.example")
                .withSubject(subject)
                .withBody("body")
                .withAttachments(new String[]{attachment.getAbsolutePath()})
                .withOnSuccessCallback(() -> sent[0] = true)
                .withOnFailCallback(() -> sent[1] = true)
                .send();
        // Waits for either callback so a failure ends the wait early with a clear message.
        waitUntil("mail callback", () -> sent[0] || sent[1]);
        assertTrue("mail failed", sent[0]);
        waitUntil("mail in log", () -> {
            // The local receiver's log must hold both the subject and the attachment's file name.
            String log = new String(Files.readAllBytes(Paths.get("/tmp/premierone-server/mail.log")), StandardCharsets.UTF_8);
            return log.contains(subject) && log.contains(attachment.getName());
        });
    }
}
