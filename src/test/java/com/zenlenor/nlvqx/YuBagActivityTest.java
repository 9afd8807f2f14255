package com.zenlenor.nlvqx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The red-packet page runs its three steps (each: an interstitial, the page switch, the next step 3 s on; here the
 * ads find nothing), step 3 adds up steps 1 and 2, and after the last step's countdown the closing interstitial
 * ends in FinishToLoginRunnable, which closes the page and opens YuLoActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class YuBagActivityTest {

    @Test
    public void stepsAddUpAndThePageHandsOverToTheCountdownPage() {
        YuBagActivity.rewardCache.clear();
        YuBagActivity activity = Robolectric.buildActivity(YuBagActivity.class).setup().get();
        int first = YuBagActivity.rewardCache.get(1);
        assertTrue(first >= 80 && first <= 90);

        Intent next = null;
        for (int i = 0; i < 600 && next == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try { Thread.sleep(10); } catch (InterruptedException ignored) { }
            next = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(YuLoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        int second = YuBagActivity.rewardCache.get(2);
        assertTrue(second >= 10 && second <= 30);
        assertEquals(first + second, (int) YuBagActivity.rewardCache.get(3));
    }
}
