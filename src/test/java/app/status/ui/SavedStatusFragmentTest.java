/*
 * Robolectric tests of the Saved page hosted in a bare AppCompatActivity. Each test seeds
 * collections and their status rows through the DAOs, opens the page and drives it through its
 * rows. The thumbnail opens the details screen, the options popup leads to the rename and delete
 * dialogs, and a resume reloads the list. One test swaps in a fake interstitial to check that the
 * details screen opens once after the ad is dismissed, even when the next ad load fails. Another
 * checks that a blank name is refused.
 */
package app.status.ui;

import static com.pelvavex.downloader.app.free.activities.Ui.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import ads.AppHelper;
import app.adapter.CollectionsAdapter;
import app.status.model.CollectionEntity;

import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.pelvavex.downloader.app.free.R;
import com.pelvavex.downloader.app.free.activities.DetailsCollectionActivity;
import com.pelvavex.downloader.app.free.activities.Ui;
import com.pelvavex.downloader.app.free.room_db.database.StatusesDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SavedStatusFragmentTest {
    /**
     * The fragment opens its own database over the same statuses_db file, so rows written through
     * this handle are the ones the page lists.
     */
    private final StatusesDatabase db = AppHelper.buildDatabase(RuntimeEnvironment.getApplication());
    /**
     * Folder handed to Ui.status for each seeded file; the delete test checks these paths
     * afterwards.
     */
    private final File saved = new File(Environment.getExternalStorageDirectory(), "WAStatus Saver");
    private ActivityController<AppCompatActivity> host;
    private RecyclerView list;

    private int collection(String name, String... files) throws Exception {
        CollectionEntity entity = new CollectionEntity();
        entity.setPlaylistName(name);
        // Set by hand because the count is stored, not derived; for ("Trip", "a.jpg", "b.mp4") it
        // is 2.
        entity.noOfItems = files.length;
        int id = (int) db.collectionDao().insertCollection(entity);
        // Each status is linked by the new collection's id, written as text.
        for (String file : files) db.statusDao().insertStatus(Ui.status(saved, file, String.valueOf(id)));
        return id;
    }

    private void openPage() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new SavedStatusFragment()).commitNow();
        idle();
        list = host.get().findViewById(R.id.rvCollections);
    }

    private View row(int position, int id) {
        // Only laid-out rows have a holder; for any other position this returns null and the call
        // throws.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private String text(int position, int id) {
        return ((TextView) row(position, id)).getText().toString();
    }

    /** Opens the row's options popup and picks item (0 Update, 1 Delete); returns its dialog. */
    private AlertDialog menu(int position, int item) {
        row(position, R.id.ivOption).performClick();
        idle();
        // The popup is not a dialog, so it is found as the most recently added window in the
        // window manager's view list.
        List<View> windows = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        // Clicking the popup ListView's entry at index item picks that menu option.
        Ui.find(windows.get(windows.size() - 1), ListView.class).performItemClick(null, item, item);
        idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void rename(AlertDialog dialog, String name) {
        Ui.find(dialog.getWindow().getDecorView(), EditText.class).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void listsCollectionsOpensDetailsRenamesAndDeletes() throws Exception {
        collection("Trip", "a.jpg", "b.mp4");
        collection("Empty");
        openPage();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Trip", text(0, R.id.tv_playlist_name));
        // The counts show noOfItems as seeded: 2 for Trip, 0 for Empty.
        assertEquals("2", text(0, R.id.tv_videos_count));
        assertEquals("0", text(1, R.id.tv_videos_count));

        row(0, R.id.video_thumb).performClick();
        Intent details = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(DetailsCollectionActivity.class.getName(), details.getComponent().getClassName());
        // The whole collection travels as a Serializable under "model".
        assertEquals("Trip", ((CollectionEntity) details.getSerializableExtra("model")).playlistName);

        // Padded input is stored and shown trimmed.
        rename(menu(0, 0), " Holiday ");
        assertEquals("Holiday", db.collectionDao().getAllCollections().get(0).playlistName);
        assertEquals("Holiday", text(0, R.id.tv_playlist_name));

        // Confirming the delete dialog removes both seeded files, the collection row and its list
        // entry, which leaves Empty first.
        menu(0, 1).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(new File(saved, "a.jpg").exists());
        assertFalse(new File(saved, "b.mp4").exists());
        assertEquals(1, db.collectionDao().getAllCollections().size());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Empty", text(0, R.id.tv_playlist_name));

        // the page reloads when it comes back
        collection("New");
        // Pausing and then resuming runs onResume, which reloads the list and picks up New.
        host.pause().resume();
        idle();
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void aDismissedAdOpensTheDetailsOnceThoughTheNextAdFailsToLoad() throws Exception {
        collection("Trip");
        openPage();
        CollectionsAdapter adapter = (CollectionsAdapter) list.getAdapter();
        List<InterstitialAdListener> listeners = new ArrayList<>();
        // A fake ad that reports itself loaded and records each listener set on it instead of
        // registering it, so the test fires the callbacks by hand.
        adapter.interstitialAd = new InterstitialAd(host.get(), "test") {
            @Override
            public boolean isAdLoaded() {
                return true;
            }

            @Override
            public void setAdListener(InterstitialAdListener listener) {
                listeners.add(listener);
            }
        };
        row(0, R.id.video_thumb).performClick();
        // Both callbacks go to the first recorded listener, dismissal first and then the error.
        listeners.get(0).onInterstitialDismissed(adapter.interstitialAd);
        listeners.get(0).onError(adapter.interstitialAd, new AdError("offline")); // the reload fails
        Intent details = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(DetailsCollectionActivity.class.getName(), details.getComponent().getClassName());
        // No second started activity means the details screen opened exactly once.
        assertNull(shadowOf(host.get()).getNextStartedActivity());
    }

    @Test
    public void blankNameIsRefused() throws Exception {
        collection("Trip");
        openPage();
        // A name made only of spaces counts as blank.
        rename(menu(0, 0), "   ");
        assertEquals("Enter Collection name", ShadowToast.getTextOfLatestToast());
        assertEquals("Trip", db.collectionDao().getAllCollections().get(0).playlistName);
        // Refused input leaves both the stored name and the shown name unchanged.
        assertEquals("Trip", text(0, R.id.tv_playlist_name));
    }
}
