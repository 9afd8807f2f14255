/*
 * Drives AdLoader2.showInterstitial with the plaque switch in CacheStore turned off or on. When
 * off, interstitialAd must stay null and the holder's listener must hear onAdClosed exactly once.
 * When on, a non-null interstitialAd must be created.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** AdLoader2.showInterstitial: plaque switch off -> the page is told "closed" at once; on -> an interstitial load starts. */
@RunWith(RobolectricTestRunner.class)
public class AdLoader2Test {

    /**
     * Counts the closes, so a duplicate close would show up as 2 and fail the check.
     */
    private static final class Closes extends AdListenerBase {
        int closed;

        @Override
        public void onAdClosed() {
            closed++;
        }
    }

    @Test
    public void switchedOffClosesWithoutLoading() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The switch is written before the call because showInterstitial reads it from CacheStore
        // at call time.
        CacheStore.encode(PlaqueManager.enabledKey, false);
        AdLoader2 holder = new AdLoader2();
        Closes listener = new Closes();
        holder.listener = listener;

        AdLoader2.showInterstitial(holder, activity);

        assertNull(holder.interstitialAd);
        assertEquals(1, listener.closed);
    }

    @Test
    public void switchedOnStartsInterstitialLoad() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CacheStore.encode(PlaqueManager.enabledKey, true);
        AdLoader2 holder = new AdLoader2();
        Closes listener = new Closes();
        holder.listener = listener;

        AdLoader2.showInterstitial(holder, activity);

        // Only the start of the load is checked; no ad result is waited for.
        assertNotNull(holder.interstitialAd);
    }
}
