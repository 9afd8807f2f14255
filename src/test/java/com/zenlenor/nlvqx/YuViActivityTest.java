package com.zenlenor.nlvqx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.YuViAdListener;

/** The two-ad page: when its frame ad fails (YuViAdListener) the app's launcher page opens and the page closes. */
@RunWith(RobolectricTestRunner.class)
public class YuViActivityTest {

    @Test
    public void aFailedFrameAdOpensTheLauncherPageAndClosesThePage() {
        YuViActivity activity = Robolectric.buildActivity(YuViActivity.class).setup().get();
        new YuViAdListener(activity).onAdFailed("no ad");
        assertTrue(activity.isFinishing());
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("com.zenlarix.akwer.qd.QdaActivity", next.getComponent().getClassName());
    }
}
