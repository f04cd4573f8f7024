/*
 * Tests the collection details screen against the app's database and the saved-statuses folder on
 * external storage. open inserts a collection and its status rows, then launches the screen with
 * the collection in the "model" extra. press sends a tap or a long press to a grid tile, and
 * delete confirms the action-mode delete. The tests check newest-first order, opening the preview,
 * counting the selection, and what deleting does to files, rows, the item count, the cover path
 * and the screen itself.
 */
package com.pelvavex.downloader.app.free.activities;

import static com.pelvavex.downloader.app.free.activities.Ui.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ads.AppHelper;
import app.status.model.CollectionEntity;
import app.status.model.StatusesModel;

import com.pelvavex.downloader.app.free.R;
import com.pelvavex.downloader.app.free.room_db.database.StatusesDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DetailsCollectionActivityTest {
    /**
     * Built per test instance, so each test starts from an empty database.
     */
    private final StatusesDatabase db = AppHelper.buildDatabase(RuntimeEnvironment.getApplication());
    /**
     * Folder the statuses' files sit in; the delete assertions check file existence here.
     */
    private final File saved = new File(Environment.getExternalStorageDirectory(), "WAStatus Saver");
    /**
     * Filled in by open: its id becomes the inserted row's id, and later assertions use it as the
     * folder key.
     */
    private CollectionEntity folder = new CollectionEntity();

    /** A collection holding the named saved statuses (oldest first), shown in its details screen. */
    private DetailsCollectionActivity open(String... names) throws Exception {
        folder.setPlaylistName("Trip");
        // The stored count starts equal to the number of statuses, so the deletes below have a
        // value to lower.
        folder.noOfItems = names.length;
        folder.id = (int) db.collectionDao().insertCollection(folder);
        for (String name : names) {
            // Statuses are tied to the collection by its id as a string, the same key
            // getStatusesByFolder is queried with.
            db.statusDao().insertStatus(Ui.status(saved, name, String.valueOf(folder.id)));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsCollectionActivity.class)
                .putExtra("model", folder);
        DetailsCollectionActivity activity = Robolectric.buildActivity(DetailsCollectionActivity.class, intent).setup().get();
        // Runs the loading posted during setup so the grid has its tiles before any press.
        idle();
        return activity;
    }

    private static void press(RecyclerView grid, int position, boolean longPress) {
        // Works only for tiles that are laid out; otherwise there is no view holder.
        View tile = grid.findViewHolderForAdapterPosition(position).itemView;
        // Touching the tile's centre keeps the event inside that tile.
        float x = tile.getLeft() + tile.getWidth() / 2f, y = tile.getTop() + tile.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding for 1 s of looper time passes the long-press timeout; without it, up follows
        // down at once and the gesture is a tap.
        if (longPress) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        grid.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private static void delete(DetailsCollectionActivity activity) {
        // The delete action belongs to the action mode, so a long press must have selected
        // something first.
        activity.findViewById(R.id.action_delete).performClick();
        idle();
        // Accepts the confirmation dialog, which is what actually runs the delete.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void gridShowsNewestFirstOpensOnTapAndDeletesTheSelection() throws Exception {
        // Inserted oldest first as a, b, c; the grid shows them reversed, so c is at 0 and a at 2.
        DetailsCollectionActivity activity = open("a.jpg", "b.mp4", "c.jpg");
        RecyclerView grid = activity.findViewById(R.id.rvCollectionDetail);
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals("c.jpg", ((StatusesModel) activity.items.get(0)).name);
        assertEquals("a.jpg", ((StatusesModel) activity.items.get(2)).name);

        // Position 1 is the middle tile, b.mp4, in both orders.
        press(grid, 1, false);
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewYourStatusActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("b.mp4", ((StatusesModel) preview.getSerializableExtra("statusObject")).name);

        // The first long press starts selection mode with one item, and a long press on another
        // tile adds to it.
        press(grid, 0, true);
        assertEquals("1 items selected", activity.actionMode.getTitle());
        press(grid, 2, true);
        assertEquals("2 items selected", activity.actionMode.getTitle());

        // Removes c and a, leaving b: one row and one tile remain, the stored count drops to 1,
        // the cover path moves to b, and the screen stays open.
        delete(activity);
        assertFalse(new File(saved, "c.jpg").exists());
        assertFalse(new File(saved, "a.jpg").exists());
        assertTrue(new File(saved, "b.mp4").exists());
        assertEquals(1, db.statusDao().getStatusesByFolder(String.valueOf(folder.id)).size());
        assertEquals(1, grid.getAdapter().getItemCount());
        CollectionEntity stored = db.collectionDao().getAllCollections().get(0);
        assertEquals(1, stored.noOfItems);
        assertEquals(new File(saved, "b.mp4").getAbsolutePath(), stored.playListLogo);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void deletingTheLastStatusDeletesTheCollectionAndFinishes() throws Exception {
        DetailsCollectionActivity activity = open("a.jpg");
        press(activity.findViewById(R.id.rvCollectionDetail), 0, true);
        // Deleting the only status removes the collection row itself and closes the screen.
        delete(activity);
        assertFalse(new File(saved, "a.jpg").exists());
        assertEquals(0, db.collectionDao().getAllCollections().size());
        assertTrue(activity.isFinishing());
    }
}
