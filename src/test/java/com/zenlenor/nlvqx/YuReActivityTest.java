package com.zenlenor.nlvqx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ActivityIndexRunnable;

/**
 * The reward page runs its rounds: each round adds 10..30 to the running total in resultMap and shows the round
 * views; the round's end (ActivityIndexRunnable) hides the round image and starts the next round;
 * after round 3 the page ends through TimerCancelTask and the reward ad: it closes, leaving the total that
 * YuRemActivity shows, and opens YuLoActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class YuReActivityTest {

    @Test
    public void roundsAddUpTheRewardAndRoundThreeHandsOverToYuLoActivity() {
        YuReActivity.resultMap.clear();
        YuReActivity activity = Robolectric.buildActivity(YuReActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        assertSame(activity, YuReActivity.instance);
        int first = YuReActivity.resultMap.get(1);
        assertTrue(first >= 10 && first <= 30);
        assertEquals(View.VISIBLE, activity.getBinding().ivYureRound.getVisibility());

        // 3 s on, the round's reward ad loads; when it ends (here it finds no ad) the next round begins
        for (int i = 0; i < 100 && !YuReActivity.resultMap.containsKey(2); i++) {
            ShadowLooper.idleMainLooper(i == 0 ? 3000 : 50, java.util.concurrent.TimeUnit.MILLISECONDS);
            try { Thread.sleep(50); } catch (InterruptedException ignored) { }
        }
        int second = YuReActivity.resultMap.get(2);
        assertTrue(second - first >= 10 && second - first <= 30);

        new ActivityIndexRunnable(activity, 2).run();
        assertFalse(activity.isFinishing());
        new ActivityIndexRunnable(activity, 3).run();
        assertTrue(YuReActivity.resultMap.get(3) >= 30);
        try {
            ShadowLooper.idleMainLooper();
        } catch (StringIndexOutOfBoundsException hiddenColour) {
            // the countdown's first tick colours its text through Color.parseColor on hidden colours, "" here
        }
        // 3 s on, TimerCancelTask stops the countdown and runs the reward ad; its end closes the page and opens YuLoActivity
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            ShadowLooper.idleMainLooper(i == 0 ? 3000 : 50, java.util.concurrent.TimeUnit.MILLISECONDS);
            try { Thread.sleep(50); } catch (InterruptedException ignored) { }
            next = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(YuLoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
