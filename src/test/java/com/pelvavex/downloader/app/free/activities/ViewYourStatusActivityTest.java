/*
 * Exercises ViewYourStatusActivity end to end under Robolectric. The Ui.Scanner shadow makes each
 * media scan call back on the main looper. Each test writes a status file into the statuses folder
 * on external storage and launches the activity with it as the "statusObject" extra. It then
 * clicks views and dialogs through the click helper, which idles the looper so that posted work
 * and scan callbacks run. Results are checked in the Room database built by
 * AppHelper.buildDatabase, in files under the saver folder, and in toasts, snackbars and started
 * intents. Collections are inserted before the activity opens, so the collection sheet lists them.
 */
package com.pelvavex.downloader.app.free.activities;

import static com.pelvavex.downloader.app.free.activities.Ui.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ads.AppHelper;
import app.status.model.CollectionEntity;
import app.status.model.StatusesModel;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.pelvavex.downloader.app.free.R;
import com.pelvavex.downloader.app.free.room_db.database.StatusesDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Ui.Scanner.class)
public class ViewYourStatusActivityTest {
    /**
     * This database is read after the clicks to see which statuses and collection counts the
     * activity stored.
     */
    private final StatusesDatabase db = AppHelper.buildDatabase(RuntimeEnvironment.getApplication());
    private final File statuses = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
    /**
     * The trailing slash lets the tests append a file name directly, so saved + "a.jpg" is the
     * full expected path of the copy.
     */
    private final String saved = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WAStatus Saver/";

    /**
     * Writes a 3-byte status that has no folder (not yet saved). For a name ending in .jpg it
     * overwrites those bytes with a real 40x30 JPEG so the preview can decode it. Other names,
     * such as c.mp4, keep exactly 3 bytes, which assertOpens relies on.
     */
    private ViewYourStatusActivity open(String name) throws Exception {
        StatusesModel status = Ui.status(statuses, name, null);
        if (name.endsWith(".jpg")) {
            try (FileOutputStream out = new FileOutputStream(status.path)) {
                Ui.jpeg(out, 40, 30);
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewYourStatusActivity.class)
                .putExtra("statusObject", status);
        return Robolectric.buildActivity(ViewYourStatusActivity.class, intent).setup().get();
    }

    /**
     * insertCollection returns the new row id as a long. It is narrowed to int here, and the tests
     * turn it into the folder id with String.valueOf.
     */
    private int collection(String name) {
        CollectionEntity entity = new CollectionEntity();
        entity.setPlaylistName(name);
        return (int) db.collectionDao().insertCollection(entity);
    }

    /**
     * Clicks the view with the given id in the activity when dialog is null, or in the dialog
     * otherwise, then returns the latest dialog. That return value lets the calls nest: the inner
     * click opens the collection sheet and the outer click presses a button inside it.
     */
    private static Dialog click(Activity activity, Dialog dialog, int id) {
        (dialog == null ? activity.findViewById(id) : dialog.findViewById(id)).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /** A receiving app reads the attached file through its Uri. */
    private static void assertOpens(Intent intent) throws Exception {
        Uri stream = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(stream)) {
            // 3 is the byte count that Ui.status writes, so this holds only for statuses that open
            // did not rewrite as a JPEG.
            assertEquals(3, in.available());
        }
    }

    private static String snackbar(Activity activity) {
        return ((TextView) activity.findViewById(R.id.snackbar_text)).getText().toString();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the file as a device does
    public void imageIsShownAndDownloadSavesItOnceIntoTheCheckedCollection() throws Exception {
        int id = collection("My Collections");
        ViewYourStatusActivity activity = open("a.jpg");
        SubsamplingScaleImageView preview = activity.findViewById(R.id.ivPreview);
        assertEquals(View.VISIBLE, preview.getVisibility());
        // the view decodes its tiles on background threads when a frame is drawn
        for (int i = 0; i < 200 && !preview.isReady(); i++) {
            idle();
            preview.draw(new Canvas(Bitmap.createBitmap(preview.getWidth(), preview.getHeight(), Bitmap.Config.ARGB_8888)));
            Thread.sleep(25);
        }
        assertTrue(preview.isReady());
        // These are the source image's dimensions, the 40x30 JPEG that open wrote, not the size of
        // the view.
        assertEquals("40x30", preview.getSWidth() + "x" + preview.getSHeight());
        assertEquals(View.GONE, activity.findViewById(R.id.videoView).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivEdit).getVisibility());

        // the only collection is checked already
        click(activity, click(activity, null, R.id.ivDownload), R.id.tvOk);
        assertTrue(new File(saved + "a.jpg").exists());
        // The saved row is filed under the collection id written as a string.
        List<StatusesModel> rows = db.statusDao().getStatusesByFolder(String.valueOf(id));
        assertEquals(1, rows.size());
        assertEquals(saved + "a.jpg", rows.get(0).savedPath);
        CollectionEntity stored = db.collectionDao().getAllCollections().get(0);
        assertEquals(1, stored.noOfItems);
        assertEquals(saved + "a.jpg", stored.playListLogo);

        // Downloading the same status into the same collection a second time must be refused.
        click(activity, click(activity, null, R.id.ivDownload), R.id.tvOk);
        assertEquals("Video already added", ShadowToast.getTextOfLatestToast());
        assertEquals(1, db.statusDao().getStatusesByFolder(String.valueOf(id)).size());
        // The refused download leaves the row count and the item count unchanged.
        assertEquals(1, db.collectionDao().getAllCollections().get(0).noOfItems);
    }

    @Test
    public void createNeedsANameAndOkNeedsACheckedCollection() throws Exception {
        collection("One");
        collection("Two");
        ViewYourStatusActivity activity = open("b.jpg");

        // Neither of the two collections is checked, so OK only shows a snackbar and stores
        // nothing.
        click(activity, click(activity, null, R.id.ivDownload), R.id.tvOk);
        assertEquals("Create or select collection first", snackbar(activity));
        assertEquals(0, db.collectionDao().getAllCollections().get(0).noOfItems);

        // The create row of the sheet opens a second dialog; tvCreate is pressed there while the
        // name field is still empty.
        Dialog create = click(activity, click(activity, null, R.id.ivDownload), R.id.layout_create_playlist);
        click(activity, create, R.id.tvCreate);
        assertEquals("Folder name can't be empty", snackbar(activity));
        assertEquals(2, db.collectionDao().getAllCollections().size());

        // With a name given, creating the collection also saves the status into it: the new
        // collection is read at index 2, after One and Two.
        create = click(activity, click(activity, null, R.id.ivDownload), R.id.layout_create_playlist);
        ((EditText) create.findViewById(R.id.et_playlist_name)).setText("Trip");
        click(activity, create, R.id.tvCreate);
        CollectionEntity made = db.collectionDao().getAllCollections().get(2);
        assertEquals("Trip", made.playlistName);
        assertEquals(1, made.noOfItems);
        assertEquals(saved + "b.jpg", made.playListLogo);
        assertEquals(saved + "b.jpg", db.statusDao().getStatusesByFolder(String.valueOf(made.id)).get(0).savedPath);
    }

    /** Ticks a row of the collection sheet. */
    private static void check(Dialog sheet, int position) {
        RecyclerView collections = sheet.findViewById(R.id.recycler_view_playlist);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // needs the sheet's rows to be bound by the time it runs.
        collections.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void eachCheckedCollectionGetsTheStatusAndAFailedCopyRecordsNothing() throws Exception {
        int one = collection("One");
        int two = collection("Two");
        ViewYourStatusActivity activity = open("e.jpg");
        Dialog sheet = click(activity, null, R.id.ivDownload);
        check(sheet, 0);
        check(sheet, 1);
        click(activity, sheet, R.id.tvOk);
        for (int id : new int[]{one, two}) {
            assertEquals(saved + "e.jpg", db.statusDao().getStatusesByFolder(String.valueOf(id)).get(0).savedPath);
        }
        for (CollectionEntity collection : db.collectionDao().getAllCollections()) {
            assertEquals(1, collection.noOfItems);
        }

        // The second status's file is deleted before the download, so copying it fails. "One" must
        // keep its single row and its count of 1.
        activity = open("f.jpg");
        new File(statuses, "f.jpg").delete();
        sheet = click(activity, null, R.id.ivDownload);
        check(sheet, 0);
        click(activity, sheet, R.id.tvOk);
        assertEquals(1, db.statusDao().getStatusesByFolder(String.valueOf(one)).size());
        assertEquals(1, db.collectionDao().getAllCollections().get(0).noOfItems);
    }

    @Test
    public void videoPlaysWithoutEditAndShareAndRestatusFireTheirIntents() throws Exception {
        // Resets the FileProvider so that the share Uri resolves against this test's storage
        // folder.
        Ui.fileProvider();
        ViewYourStatusActivity activity = open("c.mp4");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.videoView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ivPreview).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ivEdit).getVisibility());
        ShadowActivity shadow = shadowOf(activity);

        click(activity, null, R.id.ivShare);
        // The share intent is wrapped in a chooser, so the send intent is read from EXTRA_INTENT.
        Intent share = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("video/*", share.getType());
        assertOpens(share);

        click(activity, null, R.id.ivRestatus);
        Intent restatus = shadow.getNextStartedActivity();
        assertEquals("com.whatsapp", restatus.getPackage());
        assertOpens(restatus);

        // With checkActivities on, starting an intent that no installed activity handles throws,
        // which leads to the not-installed toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(activity, null, R.id.ivRestatus);
        assertEquals("Whatsapp have not been installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editOpensTheEditorAndShowsTheEditedImage() throws Exception {
        ViewYourStatusActivity activity = open("d.jpg");
        click(activity, null, R.id.ivEdit);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(10001, request.requestCode);
        assertEquals(ImageEditActivity.class.getName(), request.intent.getComponent().getClassName());

        // The edited result is a status file in the saver folder with folder "1", so its savedPath
        // equals its path.
        StatusesModel edited = Ui.status(new File(saved), "IMG_1.jpg", "1");
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("statusObject", edited));
        // The preview has no getter for its source, so the "uri" field is read by reflection to
        // see which file is shown.
        Uri shown = ReflectionHelpers.getField(activity.findViewById(R.id.ivPreview), "uri");
        assertEquals(saved + "IMG_1.jpg", shown.getPath());
    }
}
