package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The progress dialog over two ads: when its ads end (none load here) it closes and tells its listener once. */
@RunWith(RobolectricTestRunner.class)
public class SuperProcessDialogTest {

    @Test
    public void closesAndTellsItsListenerWhenItsAdsEnd() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final int[] finished = {0};
        SuperProcessDialog dialog = SuperProcessDialog.newInstance(host.getSupportFragmentManager(), () -> finished[0]++);
        // both ends (the ads' end and the 10 s bar) may come: the listener still hears once
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertEquals(1, finished[0]);
        assertTrue(dialog.isRemoving() || !dialog.isAdded());
    }
}
