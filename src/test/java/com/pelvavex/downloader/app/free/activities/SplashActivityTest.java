/*
 * Drives SplashActivity under Robolectric by moving the main looper's clock rather than waiting in
 * real time. The helper checks that the splash starts nothing at 2400 ms and exactly one screen by
 * 2500 ms. The first test launches twice: on a fresh run it expects onboarding, and after the
 * first-time flag is cleared it expects the main screen. It then expects a single "My Collections"
 * row to be stored. The second test tears the activity down before the delay ends and expects
 * nothing to start afterwards.
 */
package com.pelvavex.downloader.app.free.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;

import ads.AppHelper;
import ads.PrefsManager;
import app.status.model.CollectionEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns the class name of the screen that the splash starts after its delay. It throws a
     * NullPointerException if nothing was started, which fails the calling test.
     */
    private String nextScreenAfterDelay() {
        // a device always has an ANDROID_ID; Robolectric leaves it unset
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f4a2b9c3d7e80");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At 2400 ms the delay has not run out yet, so no screen may have started.
        ShadowLooper.idleMainLooper(2400, TimeUnit.MILLISECONDS);
        // peek leaves the intent queued, so the later getNextStartedActivity call can still read
        // it.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // Another 100 ms brings the clock to 2500 ms, so the screen must have started by then.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void seedsMyCollectionsOnceAndOpensOnboardingOnFirstRunThenMain() {
        assertEquals(HowToUseActivity.class.getName(), nextScreenAfterDelay());
        // The first launch left the first-time flag set, so it is cleared here to take the
        // returning-user path.
        new PrefsManager(app).setFirstTime(false);
        assertEquals(FirstActivity.class.getName(), nextScreenAfterDelay());

        // There have been two launches but there must be only one row, so seeding must not repeat.
        List<CollectionEntity> all = AppHelper.buildDatabase(app).collectionDao().getAllCollections();
        assertEquals(1, all.size());
        assertEquals("My Collections", all.get(0).playlistName);
    }

    @Test
    public void leavingBeforeTheDelayOpensNothing() {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f4a2b9c3d7e80");
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        // The activity is destroyed 1000 ms in, well before the delay; the extra 2000 ms would run
        // any callback still posted.
        splash.pause().stop().destroy();
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }
}
