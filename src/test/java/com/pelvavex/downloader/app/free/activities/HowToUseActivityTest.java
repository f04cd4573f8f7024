/*
 * Tests the three-page how-to screen: Skip shows on the first two pages and Finish on the last.
 * Both buttons open FirstActivity, finish the screen and clear the "firstTime" preference, and
 * merely leaving the screen clears it too.
 */
package com.pelvavex.downloader.app.free.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import ads.PrefsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HowToUseActivityTest {
    /**
     * Each test instance builds and sets up a fresh screen.
     */
    private final ActivityController<HowToUseActivity> controller = Robolectric.buildActivity(HowToUseActivity.class).setup();
    private final HowToUseActivity activity = controller.get();

    private void assertFirstRunCleared() {
        // The default of true makes this fail if the flag was never written.
        assertFalse(new PrefsManager(activity).preferences.getBoolean("firstTime", true));
    }

    private void assertOpensMainAndClearsFirstRun() {
        assertEquals(FirstActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertFirstRunCleared();
    }

    @Test
    public void skipOnTheFirstTwoPagesFinishOnTheLastOpensMain() {
        assertEquals(3, activity.pageIndicator.count);
        for (int page = 0; page < 3; page++) {
            activity.viewPager.setCurrentItem(page);
            assertEquals(page < 2 ? View.VISIBLE : View.INVISIBLE, activity.skipButton.getVisibility());
            assertEquals(page < 2 ? View.INVISIBLE : View.VISIBLE, activity.finishButton.getVisibility());
        }
        // The loop ends on the last page, so the indicator marks index 2.
        assertEquals(2, activity.pageIndicator.selection);
        activity.finishButton.performClick();
        assertOpensMainAndClearsFirstRun();
    }

    @Test
    public void skipOpensMain() {
        activity.skipButton.performClick();
        assertOpensMainAndClearsFirstRun();
    }

    @Test
    public void leavingTheScreenClearsTheFirstRun() {
        // Pausing and stopping, with no button pressed, must still clear the flag.
        controller.pause().stop();
        assertFirstRunCleared();
    }
}
