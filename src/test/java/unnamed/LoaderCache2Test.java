/*
 * Checks how LoaderCache2 applies a platform's limited time to a loader through its static maps.
 * loadersByKey holds limits by key and platform; lastLoadTimes holds the last load time per ad id
 * on the elapsedRealtime clock. The test fills both maps directly, and clear() empties them after
 * each test so static state does not carry over to other tests.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;

import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A platform's limited time: a source loaded less than that many seconds ago is held back, an older one is not. */
@RunWith(RobolectricTestRunner.class)
public class LoaderCache2Test {

    /**
     * Only the name is supplied, and "baidu" matches the platform key the limit is stored under.
     */
    private static final AdListener3 BAIDU = new AdListener3() {
        @Override
        public String getName() {
            return "baidu";
        }
    };

    @After
    public void clear() {
        LoaderCache2.loadersByKey.clear();
        LoaderCache2.lastLoadTimes.clear();
    }

    @Test
    public void limitedTimeHoldsBackARecentLoad() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("7001");
        item.setAdPlatform("baidu");
        item.setPriorityS(4);
        BaiduSplashLoader loader = new BaiduSplashLoader(activity, BAIDU, item, null, new AdContainer2(), "splash");

        AdConfig2.PlatformLimit limit = new AdConfig2.PlatformLimit();
        limit.limitedPlatform = "baidu";
        limit.limitedTime = 60;
        limit.limitedBidding = true;
        Map<String, AdConfig2.PlatformLimit> byPlatform = new HashMap<>();
        byPlatform.put("baidu", limit);
        // The test relies on the key "4" matching the item's priorityS of 4, so that this limit is
        // found for the loader.
        LoaderCache2.loadersByKey.put("4", byPlatform);

        assertFalse("never loaded", LoaderCache2.isExpired(loader));
        // A load 30 s ago is within the 60 s limit: the entry counts as cached, and isExpired
        // reports true, meaning the source is held back. At 61 s the load is past the limit, and
        // isExpired reports false.
        LoaderCache2.lastLoadTimes.put("7001", SystemClock.elapsedRealtime() - 30_000L);
        assertTrue(LoaderCache2.hasCachedValue(loader));
        assertTrue("30 s of 60 s", LoaderCache2.isExpired(loader));
        LoaderCache2.lastLoadTimes.put("7001", SystemClock.elapsedRealtime() - 61_000L);
        assertFalse("past the 60 s", LoaderCache2.isExpired(loader));
    }
}
