/*
 * Checks the two-step page by advancing the main looper and polling. The first image shows at
 * start. After the first step, the first image and the cover frame are gone and the second image
 * shows, and after the second step the page finishes. Each poll both idles the looper and sleeps
 * in real time, so that work handed over from other threads can reach the main looper.
 */
package com.zenlenor.nlvqx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.PageLayoutBinding;

/**
 * The two-step page: each step's ad ends (here it finds no ad) in ActivityFinishTask, which hides the cover frame and
 * shows the next step; after the second step FinishActivityRunnable closes the page.
 */
@RunWith(RobolectricTestRunner.class)
public class YuFuActivityTest {

    @Test
    public void stepsFollowEachOtherAndThePageClosesAfterTheLast() {
        YuFuActivity activity = Robolectric.buildActivity(YuFuActivity.class).setup().get();
        PageLayoutBinding page = (PageLayoutBinding) activity.getBinding();
        assertEquals(View.VISIBLE, page.firstImage.getVisibility());

        // 3000 ms reaches the first step's end, and the loop then waits up to 100 rounds of 50 ms
        // for the second image to appear.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        for (int i = 0; i < 100 && page.secondImage.getVisibility() != View.VISIBLE; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try { Thread.sleep(50); } catch (InterruptedException ignored) { }
        }
        assertEquals(View.VISIBLE, page.secondImage.getVisibility());
        assertEquals(View.GONE, page.firstImage.getVisibility());
        assertEquals(View.GONE, page.frameLayout.getVisibility());

        // The loop allows up to 200 rounds of 50 ms, 10 s of looper time, for the second step to
        // end in finish().
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try { Thread.sleep(20); } catch (InterruptedException ignored) { }
        }
        assertTrue(activity.isFinishing());
    }
}
