/*
 * Checks PermissionManager's throttle on a live Robolectric activity. With the last request time
 * set one minute back, requestPermission must call the denied callback once and never the granted
 * one. It must also show an explanatory dialog, and it must leave lastRequestTime as it was.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The web pages' image picking asks for storage through PermissionManager. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PermissionManagerTest {

    @Test
    public void askedAgainWithinADayItRefusesAtOnceAndExplainsInsteadOfAsking() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionManager manager = new PermissionManager();
        // One minute ago, well inside the one-day window named by the test.
        manager.lastRequestTime = System.currentTimeMillis() - 60_000L;
        int[] granted = {0};
        int[] denied = {0};

        // Each lambda bumps its own one-element counter, so the asserts can tell which callback
        // ran and how often.
        manager.requestPermission(activity, "Pick a photo for the page", () -> granted[0]++, () -> denied[0]++);

        assertEquals(0, granted[0]);
        assertEquals(1, denied[0]);
        // ShadowDialog records the most recently shown dialog, which here is the explanation tip.
        Dialog tip = ShadowDialog.getLatestDialog();
        assertNotNull(tip);
        // the last request time stays: no new request was made
        assertEquals(true, System.currentTimeMillis() - manager.lastRequestTime >= 60_000L);
    }
}
