/*
 * Sets up the app, the ad SDK and a plain activity, then builds loaders by hand and feeds them
 * straight to the ad core instead of loading real ads. Bidders are marked loaded with the eCPM
 * their config names. settle wires a bidding queue to a waterfall whose best ad is given, then
 * runs one settling task. The other tests drive the shared loader pool with the shadow clock, the
 * takeover score and the material-request flag.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;

import com.app.sdk.adcore.ad.loader.AdLoader;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.ConcurrentSkipListSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The ad core's rules: the bid that wins a bidding tier (AdLoadTask16), a pooled ad's expiry (AdLoaderPool), and the
 * score a loader takes over from the one it stands in for (AdBaseView.transferFrom).
 */
@RunWith(RobolectricTestRunner.class)
public class AdBidAndCacheTest {

    /**
     * Every test's loaders load into this activity, and settle uses the manager as the queue's
     * header.
     */
    private Activity activity;
    private AdCacheManager manager;

    @Before
    public void setUp() {
        AppInitializer.init(RuntimeEnvironment.getApplication());
        TTAdSdk.start(null);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager = new AdCacheManager(activity, new AdRequest3("bid-pos"), new AdContainer2(), null);
    }

    /**
     * Builds a csj config row on the test position; the bidding value is the bid strategy type, 1
     * for the bidders and 0 for the pooled and material loaders.
     */
    private PositionConfigBean.PositionConfigItem item(String slot, double ecpm, int bidding) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(slot);
        item.setAdPlatform("csj");
        item.setAdPositionID("bid-pos");
        item.setThirdEcpm(ecpm);
        item.setBidStrategyType(bidding);
        return item;
    }

    /** A bidder whose ad came back at the eCPM its config names. */
    private SplashAdLoader bidder(String slot, double ecpm) {
        SplashAdLoader loader = new SplashAdLoader(activity, new PangleInitializer(), item(slot, ecpm, 1), null,
                new AdContainer2(), "splash");
        // Setting loaded directly skips any real load, so the loader counts as holding an ad.
        loader.loaded = true;
        return loader;
    }

    /** A bidding tier whose bids came in, settled against the best ad the price waterfall holds. */
    private HighEcpmAdLoader settle(AdLoader waterfallBest, SplashAdLoader... bids) {
        Settings2 settings = new Settings2();
        settings.header = manager;
        settings.context = activity;
        settings.path = "bid-pos";
        settings.name = "stg-bid";
        HighEcpmAdLoader queue = new HighEcpmAdLoader(settings);
        PriorityStrategy waterfall = new PriorityStrategy(settings);
        // The waterfall's cursor and the queue's next loader both point at waterfallBest, whose
        // eCPM is the price a bid must beat.
        waterfall.cursor.primaryLoader = waterfallBest;
        queue.attachChain(waterfall);
        queue.nextLoader = waterfallBest;
        // Each bid is both queued and cached under the queue's cache key.
        for (SplashAdLoader bid : bids) {
            queue.enqueueLoader(bid);
            queue.cacheLoader(queue.cacheKey, bid);
        }
        // The queue is marked running by hand before AdLoadTask16 is run directly on the test
        // thread.
        queue.running = true;
        new AdLoadTask16(queue).run();
        return queue;
    }

    @Test
    public void highestBidAboveTheWaterfallWinsAndTheRunnerUpStandsBehind() {
        SplashAdLoader waterfallBest = bidder("w", 5.0);
        SplashAdLoader low = bidder("a", 3.0);
        SplashAdLoader high = bidder("b", 8.0);

        HighEcpmAdLoader queue = settle(waterfallBest, low, high);

        // With bids of 3.0 and 8.0 against a waterfall best of 5.0, the 8.0 bid wins. The winner
        // is marked paused, and the 3.0 runner-up becomes its previousLoader.
        assertSame(high, queue.getCurrentLoader());
        assertTrue(high.isPaused()); // won
        assertSame(low, high.previousLoader);
        assertFalse(low.isPaused());
    }

    @Test
    public void expiredHighestBidGivesWayToTheNextValidOne() {
        SplashAdLoader expired = bidder("b", 8.0);
        // Here timeout is in minutes: starting now and moving the clock 31 minutes puts the 8.0
        // bid one minute past expiry, so the 6.0 bid, still above 5.0, wins.
        expired.timeout = 30; // minutes
        expired.startTime = SystemClock.elapsedRealtime();
        ShadowSystemClock.advanceBy(Duration.ofMinutes(31));
        SplashAdLoader valid = bidder("a", 6.0);

        HighEcpmAdLoader queue = settle(bidder("w", 5.0), valid, expired);

        assertSame(valid, queue.getCurrentLoader());
    }

    @Test
    public void bidBelowTheWaterfallLeavesTheWaterfallsAd() {
        HighEcpmAdLoader queue = settle(bidder("w", 5.0), bidder("a", 3.0));

        // A lone 3.0 bid under the 5.0 waterfall leaves no current loader, so the waterfall's ad
        // is kept.
        assertNull(queue.getCurrentLoader());
    }

    @Test
    public void pooledAdIsServedUntilItsValidityEnds() {
        PositionConfigBean.PositionConfigItem item = item("7001", 2.0, 0);
        item.setAdPlatform("baidu");
        BaiduSplashLoader loader = new BaiduSplashLoader(activity, new BaiduAdapter(), item, null, new AdContainer2(), "splash");
        loader.timeout = 30; // minutes (the slot type's expireTime)
        // The pool comes from a static accessor and is shared between tests, which is why the
        // material test removes its own key in finally.
        AdLoaderPool pool = (LoaderCache) AdLoaderPool.getFlags(); // the pool of feed, banner and other positions

        pool.addLoader("bid-pos", loader); // the pool loads it and keeps it
        // Idling the main looper runs whatever the add posted there, after which findLoader
        // returns the same loader.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(loader, pool.findLoader("bid-pos", "bid-pos", 0));

        // 31 minutes passes the 30-minute validity, so the same lookup now returns null.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(31));
        assertNull(pool.findLoader("bid-pos", "bid-pos", 0));
    }

    @Test
    public void healthyPooledAdAfterACanceledOneStaysInThePool() {
        SplashAdLoader canceled = bidder("a", 8.0);
        // filterExpired must drop the closed 8.0 loader and keep the healthy 3.0 one, leaving
        // exactly one entry.
        canceled.closed = true;
        SplashAdLoader healthy = bidder("b", 3.0);
        ConcurrentSkipListSet<PrioritizedAdLoader> pooled = new ConcurrentSkipListSet<>();
        pooled.add(PrioritizedAdLoader.of(canceled));
        pooled.add(PrioritizedAdLoader.of(healthy));

        ((LoaderCache) AdLoaderPool.getFlags()).filterExpired(pooled);

        assertEquals(1, pooled.size());
        assertSame(healthy, pooled.first().loader);
    }

    @Test
    public void takeoverScoreKeepsTheSourceEcpmsCents() {
        SplashAdLoader source = bidder("a", 3.45);
        SplashAdLoader taker = bidder("b", 8.0);

        // The taker's score comes from the source's eCPM in cents: 3.45 becomes 345, whatever the
        // taker's own 8.0.
        taker.transferFrom(source);

        assertEquals(345, taker.score);
    }

    @Test
    public void aMaterialRequestThatFailsLeavesTheNextOneFree() {
        // The cached config carries one repeat-not-show rule for csj on position type 1, matching
        // the request made below.
        AdConfig2.RepeatNotShowConfig rule = new AdConfig2.RepeatNotShowConfig();
        rule.platform = "csj";
        rule.adPositionTypes = Collections.singletonList(1);
        AdConfig2 config = new AdConfig2();
        config.adReqFreqConfig = new AdConfig2.AdReqFreqConfig();
        config.adReqFreqConfig.repeatNotShowConfigs = Collections.singletonList(rule);
        ConfigProvider.adConfigCache = config;
        // a pooled loader without a source config: collecting it fails
        SplashAdLoader noSource = new SplashAdLoader(activity, null, item("m", 1.0, 0), null, new AdContainer2(), "splash");
        AdLoaderPool pool = (LoaderCache) AdLoaderPool.getFlags();
        ConcurrentSkipListSet<PrioritizedAdLoader> pooled = new ConcurrentSkipListSet<>();
        pooled.add(PrioritizedAdLoader.of(noSource));
        pool.loaderSets.put("material-pos", pooled);
        // A NullPointerException from requestAds is tolerated. Whether it is thrown or not,
        // finally removes the test key and clears the cached config so later tests see neither.
        try {
            AdMaterialLoader.requestAds(activity, "csj", "material-pos", "splash", 1, false);
        } catch (NullPointerException expected) {
        } finally {
            pool.loaderSets.remove("material-pos");
            ConfigProvider.adConfigCache = null;
        }

        // The loading flag must be back to false after the failed request, so the next request is
        // not blocked by it.
        assertFalse(AdMaterialLoader.loading.get());
    }
}
