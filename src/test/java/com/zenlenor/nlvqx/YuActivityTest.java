/*
 * Drives the scene page on Robolectric's main looper: it builds the activity and checks that the
 * background and countdown views are visible. It then advances the clock twice, first to read the
 * countdown mid-way and then to see the page finishing.
 */
package com.zenlenor.nlvqx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.SplashBinding;

/** The scene page shows its mode's views and countdown (AdCountDownTimer) and closes when the 4 s are over. */
@RunWith(RobolectricTestRunner.class)
public class YuActivityTest {

    @Test
    public void showsTheModeCountsDownAndCloses() {
        YuActivity activity = Robolectric.buildActivity(YuActivity.class).setup().get();
        SplashBinding page = (SplashBinding) activity.getBinding();
        assertEquals(View.VISIBLE, page.ivBg.getVisibility());
        assertEquals(View.VISIBLE, page.tvAdCountDown.getVisibility());

        // One second into the countdown the text should be a whole number between 1 and 3, and the
        // page is still open.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        int secondsLeft = Integer.parseInt(page.tvAdCountDown.getText().toString());
        assertTrue(secondsLeft >= 1 && secondsLeft <= 3);
        assertFalse(activity.isFinishing());
        // The 1000 ms and 3100 ms together pass the 4 s mark with 100 ms to spare, so the closing
        // step has run.
        ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS);
        assertTrue(activity.isFinishing());
    }
}
