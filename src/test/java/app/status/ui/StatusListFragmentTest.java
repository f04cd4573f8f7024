/*
 * Robolectric tests of the status pager: before each test, an emulated external-storage statuses
 * folder gets two images, one video and a .nomedia file. Each test then launches FirstActivity,
 * reaches the MainFragment through the static FirstActivity.saverSession, and reads each page's
 * StatusListFragment from the pager adapter. The tests check that images and videos land on
 * separate pages, that a tap opens the preview, how the storage-permission request behaves, how
 * ads sit among rows, and that the bottom navigation and pager stay in step. start must run before
 * page or names, and answer needs a permission request to already exist.
 */
package app.status.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.status.model.StatusesModel;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdsManager;
import com.pelvavex.downloader.app.free.R;
import com.pelvavex.downloader.app.free.activities.FirstActivity;
import com.pelvavex.downloader.app.free.activities.ViewYourStatusActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StatusListFragmentTest {
    /**
     * The one permission these tests grant or answer; the fragment's listing depends on it.
     */
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private final Application app = RuntimeEnvironment.getApplication();
    private FirstActivity activity;
    private MainFragment main;

    @Before
    public void makeStatuses() throws Exception {
        // mkdirs creates the whole hidden path on first use, and the files are created empty
        // because only their names and paths are checked.
        File folder = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        folder.mkdirs();
        // The .nomedia entry shows up on neither page in the assertions below, so the listing
        // skips it as well as sorting by kind.
        for (String name : new String[]{"a.jpg", "b.png", "c.mp4", ".nomedia"}) {
            new File(folder, name).createNewFile();
        }
    }

    private void start() {
        // setup drives create, start and resume; idling the main looper then runs posted work so
        // the pages hold their items before saverSession is read.
        activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main = (MainFragment) FirstActivity.saverSession;
    }

    private StatusListFragment page(int position) {
        // Position 0 is the images page and 1 the videos page, as the assertions show; 2 is the
        // page the saved tab selects.
        return (StatusListFragment) main.pagerAdapter.fragments.get(position);
    }

    /**
     * The cast assumes every item is a StatusesModel, so this is only used on pages without ads.
     */
    private List<String> names(int position) {
        List<String> names = new ArrayList<>();
        for (Object item : page(position).items) {
            names.add(((StatusesModel) item).name);
        }
        // Sorted so the assertions don't depend on the order in which the listing returns files.
        Collections.sort(names);
        return names;
    }

    /** Answers the last permission request the way the system does. */
    private PermissionsRequest answer(int result) {
        // With no earlier request this is null and the next line fails, so callers must have
        // triggered a request first.
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Only one result is supplied, so this fits single-permission requests like the storage
        // one made here.
        Intent data = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result});
        // Delivering the answer as a permission-result activity result runs the activity's real
        // result path, and through it the fragment's callback, as on a device.
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, data);
        // Lets any reload posted by the callback finish before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return request;
    }

    @Test
    public void pagesListTheImagesAndVideosAndATapOpensThePreview() {
        // Granted before launch, so the pages fill on creation without any request.
        shadowOf(app).grantPermissions(STORAGE);
        start();
        assertEquals(Arrays.asList("a.jpg", "b.png"), names(0));
        assertEquals(Arrays.asList("c.mp4"), names(1));

        RecyclerView list = page(0).recyclerView;
        // Child 1 is taken to be item 1; this holds because the list starts unscrolled.
        View row = list.getChildAt(1);
        // 10 px inside the row's top-left corner keeps the touch on that row.
        float x = row.getLeft() + 10, y = row.getTop() + 10;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Up 50 ms after down at the same point reads as a tap, well under the long-press timeout.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewYourStatusActivity.class.getName(), preview.getComponent().getClassName());
        StatusesModel status = (StatusesModel) preview.getSerializableExtra("statusObject");
        // The preview receives the tapped row's status through the "statusObject" extra.
        assertEquals(((StatusesModel) page(0).items.get(1)).path, status.path);
        assertTrue(new File(status.path).exists());
    }

    @Test
    public void withoutPermissionTheRequestGoesOutAndAGrantFillsThePages() {
        start();
        // Without a grant, launching asks for storage at once and the images page stays empty
        // until the answer arrives.
        assertEquals(STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(names(0).isEmpty());
        // Granted before answering, so a permission check inside the callback also sees it as
        // held.
        shadowOf(app).grantPermissions(STORAGE);
        answer(PackageManager.PERMISSION_GRANTED);
        assertEquals(Arrays.asList("a.jpg", "b.png"), names(0));
        assertEquals(Arrays.asList("c.mp4"), names(1));
    }

    @Test
    public void aDenialAsksAgainAfterTheRationaleDialogAndANeverAskAgainOnlyTellsWhy() {
        start();
        // Rationale true means a plain denial, so the app explains itself first instead of asking
        // again.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
        PermissionsRequest first = answer(PackageManager.PERMISSION_DENIED);
        // The denial alone starts no new request; the rationale dialog comes first.
        assertSame(first, shadowOf(activity).getLastRequestedPermission());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Permission necessary", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // Agreeing in the dialog sends a fresh request, which is why second differs from first.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PermissionsRequest second = shadowOf(activity).getLastRequestedPermission();
        assertNotSame(first, second);

        // never ask again: the system denies at once, so asking again would loop
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, false);
        answer(PackageManager.PERMISSION_DENIED);
        assertSame(second, shadowOf(activity).getLastRequestedPermission());
        // Instead of a new request, the user only gets this toast.
        assertEquals("Write Storage permission is necessary to Download Images and Videos!!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reloadedAdsTakeNoStatusRow() throws Exception {
        shadowOf(app).grantPermissions(STORAGE);
        // A third image, so the images page holds three statuses before ads are mixed in.
        new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses/d.jpg").createNewFile();
        start();
        StatusListFragment images = page(0);
        images.adapter.adsManager = new NativeAdsManager(app, "test", 1) {
            private Listener listener;

            @Override
            public void setListener(Listener listener) {
                this.listener = listener;
            }

            @Override
            public void loadAds() {
                listener.onAdsLoaded();
            }

            @Override
            public int getUniqueNativeAdCount() {
                return 1;
            }

            @Override
            public NativeAd nextNativeAd() {
                return new NativeAd();
            }
        };
        // The first refresh loads the ad and the second reloads it.
        images.refreshPages();
        images.refreshPages();
        // 4 is the three images plus exactly one ad, so a reload neither adds a second ad nor
        // drops a status.
        assertEquals(4, images.items.size());
        // The ad sits at index 2, after the first two statuses.
        assertTrue(images.items.get(2) instanceof NativeAd);
    }

    @Test
    public void bottomNavigationAndPagerFollowEachOther() {
        start();
        // Mapping works both ways: the videos tab moves the pager to page 1, and paging to 2
        // selects the saved tab.
        main.bottomNavigation.setSelectedItemId(R.id.action_videos);
        assertEquals(1, main.viewPager.getCurrentItem());
        main.viewPager.setCurrentItem(2);
        assertEquals(R.id.action_saved, main.bottomNavigation.getSelectedItemId());
    }
}
