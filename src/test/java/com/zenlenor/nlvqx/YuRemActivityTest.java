package com.zenlenor.nlvqx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ActivityRemBinding;

/**
 * The reminder page shows the red-packet page's step-3 total (the ad mode key is unset), and its button loads an ad into the page's frame;
 * when the ad ends (here it finds nothing) CancelTimerAndCloseTask stops the wait and closes the page.
 * (Only created: once started, the remaining-time text runs Color.parseColor on a hidden colour, which decodes to "" here.)
 */
@RunWith(RobolectricTestRunner.class)
public class YuRemActivityTest {
    @Test
    public void showsTheTotalAndTheButtonsAdClosesThePage() {
        YuBagActivity.rewardCache.put(3, 57);
        YuRemActivity page = Robolectric.buildActivity(YuRemActivity.class).create().get();
        ActivityRemBinding binding = page.getBinding();
        assertEquals("57", binding.tvAmount.getText().toString());

        binding.ivBtn.performClick();
        for (int i = 0; i < 300 && !page.isFinishing(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try { Thread.sleep(10); } catch (InterruptedException ignored) { }
        }
        assertTrue(page.isFinishing());
    }
}
