package com.zenlenor.nlvqx;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ActivityCloseHandler;
import unnamed.LoActivityCallback;

/**
 * The countdown page counts its round down in the title; at the round's end (LoActivityCallback) SplashTimeoutTask
 * runs the round's interstitial 3 s on, and when none can be shown (here: no ad) ActivityCloseHandler closes the page.
 */
@RunWith(RobolectricTestRunner.class)
public class YuLoActivityTest {

    @Test
    public void countdownThenInterstitialThatFindsNoAdClosesThePage() {
        YuLoActivity activity = Robolectric.buildActivity(YuLoActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        String title = activity.getBinding().adTitle.getText().toString();
        assertTrue(title, title.equals("4") || title.equals("3"));

        ShadowLooper.idleMainLooper(8100, TimeUnit.MILLISECONDS);
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try { Thread.sleep(50); } catch (InterruptedException ignored) { }
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aCountLeftStartsTheNextRoundAndAGivenRewardClosesAtTheRoundsEnd() {
        YuLoActivity activity = Robolectric.buildActivity(YuLoActivity.class).setup().get();
        new ActivityCloseHandler(activity).invoke(1);
        assertFalse(activity.isFinishing());

        YuLoActivity.dialogShown = true;
        new LoActivityCallback(activity).invoke(1);
        assertTrue(activity.isFinishing());
    }
}
