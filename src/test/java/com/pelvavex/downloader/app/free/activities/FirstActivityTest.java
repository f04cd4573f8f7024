/*
 * Tests the main screen, launched with storage already granted: it hosts the status pages, each
 * drawer item starts its intent and closes the drawer, a recreate keeps a single main fragment,
 * back must be pressed twice to exit, and the title switches between two status apps. pickInDrawer
 * runs one drawer item and returns whatever activity it started.
 */
package com.pelvavex.downloader.app.free.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import ads.PrefsManager;
import app.status.model.StatusesModel;
import app.status.ui.MainFragment;
import app.status.ui.StatusListFragment;

import com.google.android.material.navigation.NavigationView;
import com.pelvavex.downloader.app.free.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private FirstActivity activity;

    @Before
    public void start() {
        // Granted before launch so no permission request interrupts the drawer and title flows.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent pickInDrawer(int itemId) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Opening without animation makes the drawer open at once.
        drawer.openDrawer(Gravity.START, false);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(itemId, 0);
        // A second of looper time lets the closing animation run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        drawer.computeScroll(); // the next frame's drawing finishes the closing slide
        ShadowLooper.idleMainLooper();
        // Checked on every pick, so each drawer item must close the drawer.
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        // null when the item starts no activity, as for Home.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsTheStatusPagesAndEachDrawerItemFiresItsIntentAndClosesTheDrawer() {
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.contentLayout) instanceof MainFragment);
        // The share text carries an https store link while Rate opens an http one; both end in
        // this path with the app's own package.
        String store = "://play.google.com/store/apps/details?id=" + activity.getPackageName();
        Intent share = pickInDrawer(R.id.action_share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https" + store));
        assertEquals("http" + store, pickInDrawer(R.id.action_rate).getDataString());
        assertEquals(HowToUseActivity.class.getName(), pickInDrawer(R.id.action_howto).getComponent().getClassName());
        assertEquals("https://statusapps.example/PrivacyPolicy.html", pickInDrawer(R.id.action_privacy).getDataString());
        // Home starts nothing and leaves the single main fragment in place instead of stacking
        // another.
        assertNull(pickInDrawer(R.id.action_home));
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void rotationKeepsOneMainScreen() {
        // Its own controller, because recreate must apply to the activity being checked.
        ActivityController<FirstActivity> controller = Robolectric.buildActivity(FirstActivity.class).setup();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // One fragment after the rebuild means the restored fragment is not added a second time.
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void backExitsOnlyOnASecondPressWithinTwoSeconds() {
        activity.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        // After 2 s the first press has expired, so the next press counts as a first press again
        // and does not exit.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // A press right after the previous one falls inside the window and exits.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void titleOffersTheStoreWithoutBusinessAndSwitchesAppAndFolderWithIt() throws Exception {
        // A status in the second app's folder, created while that app's package is not installed.
        File business = new File(Environment.getExternalStorageDirectory(), "WhatsApp Business/Media/.Statuses/b.jpg");
        business.getParentFile().mkdirs();
        business.createNewFile();
        TextView title = activity.findViewById(R.id.tvTitle);
        title.performClick();
        // With the package absent, the title's dialog offers the store page, and accepting opens
        // it for that package while the title stays the same.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://play.google.com/store/apps/details?id=com.whatsapp.w4b",
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals("WhatsApp", title.getText().toString());

        PackageInfo info = new PackageInfo();
        info.packageName = "com.whatsapp.w4b";
        // Registering the package makes it count as installed, so the next title tap switches
        // apps.
        shadowOf(app.getPackageManager()).installPackage(info);
        title.performClick();
        assertEquals("WhatsApp Business", title.getText().toString());
        // The choice is kept in preferences under "appSelected".
        assertEquals("WhatsApp Business", new PrefsManager(app).preferences.getString("appSelected", null));
        StatusListFragment images = (StatusListFragment) ((MainFragment) FirstActivity.saverSession).pagerAdapter.fragments.get(0);
        // The images page now lists the second app's folder.
        assertEquals(business.getAbsolutePath(), ((StatusesModel) images.items.get(0)).path);

        title.performClick();
        assertEquals("WhatsApp", new PrefsManager(app).preferences.getString("appSelected", null));
        // Switching back restores the default app, whose folder is empty in this test.
        assertTrue(images.items.isEmpty());
    }
}
