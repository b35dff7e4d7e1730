/*
 * Drives two attachment journeys through the real activities after a login against the backend at
 * SERVER. The first test sets up a device with a camera app, one picture in the MediaStore and one
 * PDF. It then picks from each of the upload screen's three tabs in turn, each time following the
 * intent back to a new complaint form and checking the IMAGE extra and what the form shows. The
 * second test seeds a ticket, its gallery row and the stored image over HTTP, then finds the
 * ticket by search and views, shares, downloads and deletes the picture. The view helpers lay
 * lists out at a fixed size so their rows exist, and the cleanup after each test removes rows
 * keyed by the shared mark.
 */
package com.cyvonix.premierone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonix.premierone.Activity.CustomerComplaintActivity;
import com.cyvonix.premierone.Activity.GalleryDetailActivity;
import com.cyvonix.premierone.Activity.MainActivity;
import com.cyvonix.premierone.Activity.UploadActivity;
import com.cyvonix.premierone.Adapter.ComplaintAdapter;
import com.cyvonix.premierone.Adapter.DataEmptyAdapter;
import com.cyvonix.premierone.Adapter.GalleryAdapter;
import com.cyvonix.premierone.Utilities.MdlField;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Native graphics mode runs the real bitmap and text code, which png() and the tab label
 * measurements below depend on.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
/** Picking attachments for a new ticket and the gallery item screen, from the login on. */
public class AttachmentJobsTest extends AppTestBase {

    /**
     * Per-run tag that keeps this test's ticket id and file names apart from earlier runs; the
     * modulo keeps at most eight digits, so a clock ending in 987654321 ms gives H1587654321 and
     * ticket TCH1587654321.
     */
    private final String mark = "H15" + System.currentTimeMillis() % 100000000;

    /**
     * Runs after each test, also after a failed one, so the ticket seeded by the gallery test and
     * its gallery rows do not outlive the run.
     */
    @After
    public void removeOwnTicket() throws Exception {
        // With two String arguments this call binds to the private post(endpoint, body) below, not
        // the inherited varargs post, so the body goes out exactly as written: count=2 and two
        // URL-encoded statements.
        post("post.php", "count=2&query0=" + URLEncoder.encode("DELETE FROM complaint WHERE ticketid='TC" + mark + "'", "UTF-8")
                + "&query1=" + URLEncoder.encode("DELETE FROM complaint_gallery WHERE ticketid='TC" + mark + "'", "UTF-8"));
    }

    @Test
    public void galleryImagesCameraPhotoOrFileReturnToTheNewComplaintForm() throws Exception {
        // a device with a camera app, one picture in its gallery and one document
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        // Granted up front so any permission check the upload screen makes passes without a
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // A resolvable activity is registered for ACTION_IMAGE_CAPTURE so the app finds a handler
        // for its capture intent; the names need not exist because the test never runs it and only
        // answers its result.
        ResolveInfo cameraApp = new ResolveInfo();
        cameraApp.activityInfo = new ActivityInfo();
        cameraApp.activityInfo.packageName = "com.example.camera";
        cameraApp.activityInfo.name = "com.example.camera.Capture";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraApp);
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath()); // DCIM etc. inside it
        // Makes sure DCIM/Camera exists under the redirected public directory before the camera
        // step.
        new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera").mkdirs();
        // The same bytes serve as the gallery picture and the camera shot, so later asserts can
        // compare the copied files with them exactly.
        byte[] photo = png();
        ContentValues picture = new ContentValues();
        picture.put(MediaStore.Images.Media.DISPLAY_NAME, mark + ".png");
        picture.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // Inserts a MediaStore image row and writes the PNG through the returned Uri, giving the
        // gallery tab one picture to list.
        try (OutputStream out = context.getContentResolver().openOutputStream(
                context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picture))) {
            out.write(photo);
        }
        // A file under external storage whose name the file chooser lists; its content only starts
        // like a PDF.
        File document = document(mark + ".pdf");
        // The base reset leaves this static field as it is, so it is emptied here and no earlier
        // test's value carries in.
        MdlField.FILEFORUPLOAD = null;

        MainActivity main = login("customer", "customer123");
        // Opens the complaint list from the drawer and taps its add button; follow then waits for
        // the started form intent and launches it.
        open(main, R.string.menu_complaint).getView().findViewById(R.id.fabAddComplaint).performClick();
        CustomerComplaintActivity first = follow(main, CustomerComplaintActivity.class);

        // gallery tab, shown first: tick the picture, OK; each tab's label shows in full below its icon
        UploadActivity upload = follow(first, UploadActivity.class);
        // The bottom bar is measured at 1080 px wide and at its own layout height, then laid out,
        // so each tab has a real height to compare against.
        View bar = upload.findViewById(R.id.bottombar);
        bar.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(bar.getLayoutParams().height, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 1080, bar.getMeasuredHeight());
        for (int id : new int[]{R.id.tab_gallery, R.id.tab_camera, R.id.tab_file}) {
            TextView tab = upload.findViewById(id);
            // A label fits when the top compound padding, one line of text and the bottom padding
            // together are no taller than the tab; the tab's text is the failure message.
            assertTrue(tab.getText().toString(), tab.getCompoundPaddingTop() + tab.getLineHeight() + tab.getCompoundPaddingBottom() <= tab.getHeight());
        }
        GridView grid = upload.findViewById(R.id.PhoneImageGrid);
        // Layout gives the grid its cells; the first cell's checkbox belongs to the one MediaStore
        // picture.
        layout(grid);
        find(grid.getChildAt(0), CheckBox.class).performClick();
        click(upload, R.id.btnOk);
        // OK starts the form again with the choice instead of returning a result, hence follow.
        CustomerComplaintActivity form = follow(upload, CustomerComplaintActivity.class);
        List<String> chosen = form.getIntent().getStringArrayListExtra("IMAGE");
        assertEquals(1, chosen.size());
        // The listed path is a file holding the same bytes as the picture, not the MediaStore Uri.
        assertArrayEquals(photo, Files.readAllBytes(new File(chosen.get(0)).toPath()));
        assertEquals(1, ((GridView) form.findViewById(R.id.gridview)).getAdapter().getCount());
        assertEquals(View.GONE, form.findViewById(R.id.noImage).getVisibility());

        // camera tab: the camera app takes a photo into the file it is given
        upload = attachments(form);
        click(upload, R.id.tab_camera);
        // The capture intent is caught instead of run; its EXTRA_OUTPUT Uri is where the app
        // expects the photo to be written.
        Intent capture = shadowOf(upload).getNextStartedActivityForResult().intent;
        try (OutputStream out = context.getContentResolver().openOutputStream((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            out.write(photo);
        }
        // The result carries no data, so the app can only find the photo in the file it named.
        shadowOf(upload).receiveResult(capture, Activity.RESULT_OK, null);
        // Lets the result handling posted to the main looper finish before OK is pressed.
        idle();
        click(upload, R.id.btnOk);
        form = follow(upload, CustomerComplaintActivity.class);
        List<String> taken = form.getIntent().getStringArrayListExtra("IMAGE");
        assertArrayEquals(photo, Files.readAllBytes(new File(taken.get(0)).toPath()));
        assertEquals(1, ((GridView) form.findViewById(R.id.gridview)).getAdapter().getCount());

        // file tab: OK before choosing is refused, then the chosen file goes back
        upload = attachments(form);
        click(upload, R.id.tab_file);
        // With no file chosen, OK only shows a toast and the screen stays open.
        click(upload, R.id.btnOk);
        assertEquals(upload.getString(R.string.pleaseselectfile), lastToast());
        assertFalse(upload.isFinishing());
        // Taps the document in the chooser dialog the file tab opened.
        chooseFile(document);
        assertEquals(document.getName(), ((TextView) upload.findViewById(R.id.lblFile)).getText().toString());
        click(upload, R.id.btnOk);
        form = follow(upload, CustomerComplaintActivity.class);
        // For a file the form gets ISFILE and the plain path, and shows the file name where the
        // image placeholder sits.
        assertTrue(form.getIntent().getBooleanExtra("ISFILE", false));
        assertEquals(Arrays.asList(document.getPath()), form.getIntent().getStringArrayListExtra("IMAGE"));
        assertEquals(document.getName(), ((TextView) form.findViewById(R.id.noImage)).getText().toString());
    }

    @Test
    public void galleryItemIsViewedSharedDownloadedAndDeleted() throws Exception {
        // File name pattern TC<mark>-IMGC-1.png; with mark H1587654321 it is
        // TCH1587654321-IMGC-1.png.
        String ticket = "TC" + mark, file = ticket + "-IMGC-1.png";
        // Stores the image through the upload endpoint with base64 text in the filepath field,
        // URL-encoded because base64 holds '+', '/', '=' and line breaks.
        post("upload_image.php", "newfilename=" + file + "&filepath="
                + URLEncoder.encode(android.util.Base64.encodeToString(png(), android.util.Base64.DEFAULT), "UTF-8"));
        // Seeds the ticket and its gallery row, which points at the stored image's URL, in one
        // post.php call.
        post("post.php", "count=2&query0=" + URLEncoder.encode("INSERT INTO complaint (ticketid, startdate, customerid, customername,"
                + " complaint, description, status) VALUES ('" + ticket + "', NOW(), 1, 'RS Harapan Sehat', 'Pump alarm', 'Beeps', 'PROGRESSING')", "UTF-8")
                + "&query1=" + URLEncoder.encode("INSERT INTO complaint_gallery (ticketid, filename, filepath, postdate) VALUES ('"
                + ticket + "', '" + file + "', '" + SERVER + "gallery/image/" + file + "', NOW())", "UTF-8"));
        // Proves the image is served before the screens depend on it.
        assertEquals(200, status(SERVER + "gallery/image/" + file));

        // find the ticket, show its gallery and open the picture
        MainActivity main = login("admin", "admin123");
        View screen = open(main, R.string.menu_complaint).getView();
        RecyclerView tickets = screen.findViewById(R.id.rcvComplaint);
        EditText search = screen.findViewById(R.id.etSearchService);
        search.setText(ticket);
        // The adapter seen before the search is kept so the wait ends only once the Enter key's
        // search has swapped in a new ComplaintAdapter, not on the list already shown.
        RecyclerView.Adapter before = tickets.getAdapter();
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitUntil("ticket row", () -> tickets.getAdapter() != before && tickets.getAdapter() instanceof ComplaintAdapter);
        // The search narrowed the list to this ticket, so after layout the first row is its row.
        View row = rows(tickets).get(0);
        row.findViewById(R.id.rbShowGallery).performClick();
        RecyclerView gallery = row.findViewById(R.id.rcvComment);
        // The gallery list inside the row is filled asynchronously.
        waitUntil("gallery", () -> gallery.getAdapter() instanceof GalleryAdapter);
        View card = rows(gallery).get(0);
        assertEquals(file, ((TextView) card.findViewById(R.id.nama)).getText().toString());
        card.findViewById(R.id.card).performClick();
        // follow looks at main's started intents first and then the application's, so either
        // starting context is found.
        GalleryDetailActivity detail = follow(main, GalleryDetailActivity.class);
        assertEquals(file, ((TextView) detail.findViewById(R.id.nm_gallery)).getText().toString());

        click(detail, R.id.btnShare);
        Intent share = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Sharing sends the image's server URL as EXTRA_STREAM, not a local file.
        assertEquals(Uri.parse(SERVER + "gallery/image/" + file), share.getParcelableExtra(Intent.EXTRA_STREAM));

        click(detail, R.id.btnDownload);
        // The download toast's text is the saved file's path, and that path must be an existing
        // file.
        assertTrue(lastToast(), new File(lastToast()).isFile());

        click(detail, R.id.btnHapus);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // "yes"
        // The decoded query reply is the text null once no row is left for the ticket.
        waitUntil("gallery row deleted", () -> query("SELECT galleryid FROM complaint_gallery WHERE ticketid='" + ticket + "'").equals("null"));
        waitUntil("empty gallery", () -> gallery.getAdapter() instanceof DataEmptyAdapter);
        assertEquals(context.getString(R.string.filedeleted), lastToast());
        // Deleting also removes the stored image, so the server answers 404.
        assertEquals(404, status(SERVER + "gallery/image/" + file));
    }

    // --- helpers ---

    /** Opens the attachment screen again from the form's attachment bar. */
    private UploadActivity attachments(CustomerComplaintActivity form) throws Exception {
        // click idles the main looper, then follow waits for the UploadActivity intent.
        click(form, R.id.layDropDownAttachment);
        return follow(form, UploadActivity.class);
    }

    private static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // An 8 by 8 bitmap left at its initial transparent pixels, compressed to PNG.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private static void layout(View v) {
        // Measures and lays out at exactly 1080 by 20000 px, tall enough for many rows; a list has
        // child views only for rows laid out.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 20000);
    }

    private static List<View> rows(RecyclerView list) {
        // Returns just the child views present after layout, that is the rows bound so far.
        layout(list);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /** The first view of the given type in a view tree. */
    private static <T extends View> T find(View v, Class<T> type) {
        // Depth first, so the first match in child order wins; null when no view of the type is
        // found.
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A form POST to the stand-in, to put a ticket with a stored picture in place. */
    private static void post(String endpoint, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER + endpoint).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes("UTF-8"));
        }
        // Unlike the inherited post, no reply text is checked; getInputStream throws on an HTTP
        // error status, which fails the caller.
        c.getInputStream().close();
    }
}
