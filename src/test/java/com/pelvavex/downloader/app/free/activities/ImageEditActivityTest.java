/*
 * Tests the image editor against shadowed image loading, the app's database and emulated external
 * storage. editor opens the screen as the preview's Edit button does, with a 40x30 JPEG status.
 * Other launches use the camera extra or no extra at all, which lead to a capture or a gallery
 * pick. Tool rows and dialog views are clicked to reach the photo editor's brush, eraser, text,
 * filter, emoji and undo and redo. Saving writes its file and database row off the main thread, so
 * the save tests poll with waitUntil before checking the SavedStatuses row, the folder and file
 * name, and the activity result.
 */
package com.pelvavex.downloader.app.free.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import ads.AppHelper;
import app.status.model.CollectionEntity;
import app.status.model.StatusesModel;

import com.google.android.material.R.id;
import com.pelvavex.downloader.app.free.R;
import com.pelvavex.downloader.app.free.room_db.database.StatusesDatabase;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import ja.burhanrashid52.photoeditor.DrawingView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Ui.Images.class)
public class ImageEditActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built per test instance so each test sees only the collections and rows it creates.
     */
    private final StatusesDatabase db = AppHelper.buildDatabase(app);

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Writes a fresh JPEG of the given name at the storage root, replacing any earlier one;
     * editor's 40x30 size is what the first test expects to see.
     */
    private static File image(String name) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Ui.jpeg(out, 40, 30);
        }
        return file;
    }

    private static ImageEditActivity start(Intent intent) {
        // Idles after setup so image loading posted during creation is done before callers assert.
        ImageEditActivity activity = Robolectric.buildActivity(ImageEditActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** Opened as the preview's Edit button opens it. */
    private ImageEditActivity editor() throws Exception {
        // Only the path is set, which is enough for the editor to load the picture and to crop
        // from it.
        StatusesModel status = new StatusesModel();
        status.path = image("status.jpg").getAbsolutePath();
        return start(new Intent(app, ImageEditActivity.class).putExtra("statusObject", status));
    }

    private static boolean showsImage(ImageEditActivity activity) {
        // False until a bitmap reaches the source view, which tells a loaded picture from an empty
        // editor.
        return activity.photoEditorView.getSource().getDrawable() instanceof BitmapDrawable;
    }

    private static void assertShows(ImageEditActivity activity, int width, int height) {
        Bitmap shown = ((BitmapDrawable) activity.photoEditorView.getSource().getDrawable()).getBitmap();
        // Comparing "WxH" strings shows both dimensions when the check fails.
        assertEquals(width + "x" + height, shown.getWidth() + "x" + shown.getHeight());
    }

    private static void click(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        idle();
    }

    private static void clickRow(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static View dialogView(int viewId) {
        return ShadowDialog.getLatestDialog().findViewById(viewId);
    }

    private static View lastAdded(ImageEditActivity activity) {
        // The editor appends each new graphic, so the last child is the most recent one.
        return activity.photoEditorView.getChildAt(activity.photoEditorView.getChildCount() - 1);
    }

    private static TextView addedText(ImageEditActivity activity) {
        // Emoji are added as text graphics too, so this also reads back an emoji.
        return lastAdded(activity).findViewById(ja.burhanrashid52.photoeditor.R.id.tvPhotoEditorText);
    }

    private Cursor rows() {
        // Returns a new cursor on each call, so every poll sees the current table.
        return db.query("SELECT playlistId, path FROM SavedStatuses", null);
    }

    /**
     * Idles until done holds, for up to 10 s: saving writes the file on the editor's coroutines
     * and the row on a thread of its own.
     */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // 400 passes of 25 ms bound the wait at about 10 s; each pass idles the main looper for
        // callbacks, and the sleep gives the background threads time. It returns quietly on
        // timeout, leaving the failure to the caller's assertions.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(25);
        }
    }

    private Cursor waitForRow() throws Exception {
        waitUntil(() -> rows().moveToFirst());
        // Queries again because the polling cursor is discarded, and this one is left on the first
        // row.
        Cursor cursor = rows();
        if (cursor.moveToFirst()) return cursor;
        throw new AssertionError("no SavedStatuses row");
    }

    private void assertSavedInto(ImageEditActivity activity, int collectionId) throws Exception {
        Cursor row = waitForRow();
        // Column 0 is playlistId, so the row must belong to the expected collection.
        assertEquals(collectionId, row.getInt(0));
        File saved = new File(row.getString(1));
        assertEquals(new File(Environment.getExternalStorageDirectory(), "WAStatus Saver"), saved.getParentFile());
        // The name must be IMG_ followed by digits with .jpg, and the file must not be empty.
        assertTrue(saved.getName().matches("IMG_\\d+\\.jpg") && saved.length() > 0);
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        StatusesModel result = (StatusesModel) shadow.getResultIntent().getSerializableExtra("statusObject");
        // The result hands back the same status with its saved path pointing at the new file.
        assertEquals(saved.getAbsolutePath(), result.getSavedPath());
    }

    @Test
    public void passedStatusIsLoadedIntoTheEditor() throws Exception {
        // 40x30 is the size written by image, so the status is shown unscaled.
        assertShows(editor(), 40, 30);
    }

    @Test
    public void cameraPictureGoesThroughTheCropIntoTheEditor() throws Exception {
        Ui.fileProvider();
        // The camera extra makes the editor start a capture for result with code 52 and an output
        // Uri from the app's own provider authority.
        ImageEditActivity activity = start(new Intent(app, ImageEditActivity.class).putExtra("ic_camera", true));
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(52, camera.requestCode);
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.pelvavex.downloader.app.free.provider", output.getAuthority());

        try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
            Ui.jpeg(out, 64, 48); // the camera app writes its picture through the Uri
        }
        // A successful capture leads straight to a crop request with code 69 that uses the capture
        // Uri as input; nothing is shown until the crop returns.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(69, crop.requestCode);
        assertFalse(showsImage(activity));
        assertEquals(output, crop.intent.getParcelableExtra("com.yalantis.ucrop.InputUri"));
        // Runs the crop screen on the real crop intent and passes its own result back to the
        // editor.
        ShadowActivity cropScreen = shadowOf(Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get());
        assertEquals(Activity.RESULT_OK, cropScreen.getResultCode());
        shadowOf(activity).receiveResult(crop.intent, cropScreen.getResultCode(), cropScreen.getResultIntent());
        // 64x48 is the captured size, so the crop's output reaches the editor at that size.
        assertShows(activity, 64, 48);
        assertFalse(activity.isFinishing());
        click(activity, R.id.iv_crop); // no status to crop from
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void cropButtonCropsTheStatusAndACancelKeepsTheEdits() throws Exception {
        ImageEditActivity activity = editor();
        // An edit is made first so the cancelled crop can be shown to leave it in place.
        activity.photoEditor.addEmoji("😀");
        click(activity, R.id.iv_crop);
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(69, crop.requestCode);
        // Cropping a status uses the status's own file as input.
        assertEquals("status.jpg", ((Uri) crop.intent.getParcelableExtra("com.yalantis.ucrop.InputUri")).getLastPathSegment());
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_CANCELED, null);
        assertFalse(activity.isFinishing());
        // A cancelled crop leaves the screen open and the emoji in the editor's cache.
        assertFalse(activity.photoEditor.isCacheEmpty());
    }

    @Test
    public void withoutExtrasTheGalleryOpensAndCancellingClosesTheEditor() {
        ImageEditActivity activity = start(new Intent(app, ImageEditActivity.class));
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        // With no extras the editor opens a gallery chooser with code 53, wrapping a GET_CONTENT
        // pick for images.
        assertEquals(53, gallery.requestCode);
        Intent pick = gallery.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_CANCELED, null);
        // Cancelling the pick leaves nothing to edit, so the editor closes.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void brushAndEraserReachThePhotoEditor() throws Exception {
        ImageEditActivity activity = editor();
        // Tool rows are Emoji 0, Eraser 1, Brush 2, Text 3 and Filter 4, matching the comments on
        // each click.
        clickRow(activity.toolsRecyclerView, 2); // Brush
        assertTrue(activity.photoEditor.getBrushDrawableMode());
        ((SeekBar) dialogView(R.id.sbSize)).setProgress(40);
        ((SeekBar) dialogView(R.id.sbOpacity)).setProgress(50);
        ((ViewGroup) dialogView(R.id.brushColors)).getChildAt(2).performClick();
        // Child 2 of the editor view is the drawing layer, and child 1 the filter layer checked in
        // the filter test.
        DrawingView drawing = (DrawingView) activity.photoEditorView.getChildAt(2);
        assertEquals(40f, activity.photoEditor.getBrushSize(), 0f);
        // Brush swatch 2 is red.
        assertEquals(Color.RED, activity.photoEditor.getBrushColor());
        // The opacity bar's 50 arrives as 127, about half of 255.
        assertEquals(127, (int) drawing.getCurrentShapeBuilder().getShapeOpacity());
        assertEquals("Brush", activity.toolLabel.getText().toString());

        clickRow(activity.toolsRecyclerView, 1); // Eraser
        // Eraser mode is only visible in the drawing view's private field, so it is read by
        // reflection.
        assertTrue(ReflectionHelpers.<Boolean>getField(drawing, "isErasing"));
        assertEquals("Eraser Mode", activity.toolLabel.getText().toString());
    }

    @Test
    public void textIsAddedAndEditedOnLongPress() throws Exception {
        ImageEditActivity activity = editor();
        clickRow(activity.toolsRecyclerView, 3); // Text
        ((EditText) dialogView(R.id.add_text_edit_text)).setText("Hello");
        ((ViewGroup) dialogView(R.id.add_text_colors)).getChildAt(4).performClick();
        dialogView(R.id.add_text_done_tv).performClick();
        idle();
        TextView text = addedText(activity);
        assertEquals("Hello", text.getText().toString());
        // Text swatch 4 is blue.
        assertEquals(Color.BLUE, text.getCurrentTextColor());

        View graphic = lastAdded(activity); // PhotoEditor edits a text on a long press
        long now = SystemClock.uptimeMillis();
        graphic.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, graphic.getWidth() / 2f, graphic.getHeight() / 2f, 0));
        // Holding for 1 s makes it a long press, which reopens the text dialog filled with the
        // current text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        EditText input = (EditText) dialogView(R.id.add_text_edit_text);
        assertEquals("Hello", input.getText().toString());
        input.setText("Bye");
        dialogView(R.id.add_text_done_tv).performClick();
        idle();
        assertEquals("Bye", text.getText().toString());
        assertEquals(Color.BLUE, text.getCurrentTextColor());
        // Editing updates the same view in place, keeping its colour, instead of adding a new
        // graphic.
        assertEquals(graphic, lastAdded(activity));
    }

    @Test
    public void filterEmojiUndoAndRedoReachThePhotoEditor() throws Exception {
        ImageEditActivity activity = editor();
        clickRow(activity.toolsRecyclerView, 4); // Filter
        assertEquals("Filter", activity.toolLabel.getText().toString());
        clickRow(activity.filterRecyclerView, 2); // BLACK_WHITE
        // Choosing a filter makes the filter layer visible.
        assertEquals(View.VISIBLE, activity.photoEditorView.getChildAt(1).getVisibility());

        clickRow(activity.toolsRecyclerView, 0); // Emoji
        // Counted before adding the emoji, so undo can be shown to remove exactly that graphic.
        int views = activity.photoEditorView.getChildCount();
        ((ViewGroup) dialogView(R.id.itemsContainer)).getChildAt(0).performClick();
        idle();
        assertEquals("😀", addedText(activity).getText().toString());
        click(activity, R.id.imgUndo);
        assertEquals(views, activity.photoEditorView.getChildCount());
        click(activity, R.id.imgRedo);
        assertEquals("😀", addedText(activity).getText().toString());
    }

    @Test
    public void saveWithOneCollectionPreChecksItAndWritesFileRowAndResult() throws Exception {
        // Granted first, so saving goes ahead without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CollectionEntity collection = new CollectionEntity();
        collection.setPlaylistName("My Collections");
        // With only one collection the sheet pre-checks it, so OK saves without a row being
        // clicked.
        int id = (int) db.collectionDao().insertCollection(collection);
        ImageEditActivity activity = editor();
        activity.photoEditor.addEmoji("😀");
        click(activity, R.id.imgSave);
        dialogView(R.id.tvOk).performClick();
        assertSavedInto(activity, id);
    }

    @Test
    public void saveGoesIntoEachCheckedCollection() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Set<Integer> ids = new HashSet<>();
        for (String name : new String[]{"One", "Two"}) {
            CollectionEntity collection = new CollectionEntity();
            collection.setPlaylistName(name);
            ids.add((int) db.collectionDao().insertCollection(collection));
        }
        ImageEditActivity activity = editor();
        activity.photoEditor.addEmoji("😀");
        click(activity, R.id.imgSave);
        RecyclerView collections = (RecyclerView) dialogView(R.id.recycler_view_playlist);
        // Clicking both rows checks both, so one save must write one row into each.
        clickRow(collections, 0);
        clickRow(collections, 1);
        dialogView(R.id.tvOk).performClick();
        Set<Integer> savedInto = new HashSet<>();
        waitUntil(() -> {
            Cursor cursor = rows();
            while (cursor.moveToNext()) savedInto.add(cursor.getInt(0));
            return savedInto.size() == 2;
        });
        assertEquals(ids, savedInto);
        // Once every save is done, no progress dialog may stay on screen.
        waitUntil(() -> !activity.progressDialog.isShowing());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof ProgressDialog && dialog.isShowing());
        }
    }

    @Test
    public void createMakesACollectionAndSavesIntoItButRefusesAnEmptyName() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ImageEditActivity activity = editor();
        click(activity, R.id.imgSave);
        dialogView(R.id.layout_create_playlist).performClick();
        idle();
        // An empty name shows a snackbar and creates nothing.
        dialogView(R.id.tvCreate).performClick();
        idle();
        assertEquals("Folder name can't be empty", ((TextView) activity.findViewById(id.snackbar_text)).getText().toString());
        assertTrue(db.collectionDao().getAllCollections().isEmpty());

        click(activity, R.id.imgSave);
        dialogView(R.id.layout_create_playlist).performClick();
        idle();
        ((EditText) dialogView(R.id.et_playlist_name)).setText("Trips");
        dialogView(R.id.tvCreate).performClick();
        CollectionEntity created = db.collectionDao().getAllCollections().get(0);
        assertEquals("Trips", created.playlistName);
        // The new collection's count is 1 because the pending save goes straight into it.
        assertEquals(1, created.getNoOfItems());
        assertSavedInto(activity, created.getId());
    }

    @Test
    public void withoutPermissionSaveOnlyAsksAndTheSheetComesBackAfterTheGrant() throws Exception {
        CollectionEntity collection = new CollectionEntity();
        collection.setPlaylistName("My Collections");
        db.collectionDao().insertCollection(collection);
        ImageEditActivity activity = editor();
        click(activity, R.id.imgSave);
        dialogView(R.id.tvOk).performClick();
        idle();
        // Without the grant, OK only asks for storage, here with code 52; no row is written and
        // the save folder is not even created.
        assertEquals(52, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertFalse(rows().moveToFirst());
        assertNull(new File(Environment.getExternalStorageDirectory(), "WAStatus Saver").list());

        Dialog sheet = ShadowDialog.getLatestDialog();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The grant is delivered by calling the callback directly, which must show a new save
        // sheet in place of the old one.
        activity.onRequestPermissionsResult(52, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{0});
        idle();
        assertTrue(ShadowDialog.getLatestDialog() != sheet && ShadowDialog.getLatestDialog().isShowing());
        dialogView(R.id.tvOk).performClick();
        waitForRow();
    }

    @Test
    public void backWithEditsAsksSaveCancelDiscardAndWithoutEditsCloses() throws Exception {
        ImageEditActivity activity = editor();
        activity.photoEditor.addEmoji("😀");
        activity.onBackPressed();
        idle();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // With unsaved edits, back asks first, and the positive button is labelled Save.
        assertEquals("Save", ask.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // Negative cancels and keeps the editor open.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Save on the back dialog opens the save sheet, not a direct save.
        assertTrue(dialogView(R.id.tvOk).isShown());
        activity.onBackPressed();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
        assertTrue(activity.isFinishing());

        ImageEditActivity untouched = editor();
        untouched.onBackPressed();
        // With no edits, back closes at once and shows no dialog.
        assertTrue(untouched.isFinishing());
    }
}
