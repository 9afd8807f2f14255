/*
 * Builds PositionConfigBean waterfalls by hand and runs them through AdCacheManager.AdLoadTask,
 * with a BaiduAdapter registered under the empty source name. Listeners record the load, show and
 * fallback events that the tests check. setUp refills AdSourceLoader's static configs and instance
 * before every test, so each item's empty platform reaches that adapter. The load helper idles the
 * main looper until the listener records something, then once more for trailing tasks. Other tests
 * call PriorityStrategy, AdLoadTask2, the bid selector's status and AdWaterfallManager's ecpm sort
 * directly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.sdk.adcore.ad.loader.AdLoader;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A position's config through AdCacheManager's load into its waterfall of Baidu sources (SDK stand-in); a position
 * that waited on another one's load takes its ad; a tier counts each source that finished once.
 */
@RunWith(RobolectricTestRunner.class)
public class AdWaterfallTest {

    /**
     * Rebuilt in setUp for every test; box is the activity's content view and serves as each ad
     * container.
     */
    private Activity activity;
    private FrameLayout box;

    @Before
    public void setUp() {
        AppInitializer.init(RuntimeEnvironment.getApplication());
        AppInitializer.sessionId = "session-1";
        // what B registers and the ad-source loader then holds, under B's hidden source name ("" here)
        ReflectInfo info = new ReflectInfo();
        info.methodName = "";
        info.targetClass = BaiduAdapter.class;
        info.loaderClass = DefaultAdLoaderFactory.class;
        // The entry is keyed by methodName, which is empty so that it matches item()'s empty
        // platform.
        AdSourceLoader.configs.put(info.methodName, info);
        // A fresh static loader replaces any loader left by an earlier test, and its adapter map
        // is filled directly instead of through registerAdapters.
        AdSourceLoader.instance = new AdSourceLoader(new AppSettings());
        AdSourceLoader.instance.adapters.put("", new BaiduAdapter());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        box = new FrameLayout(activity);
        // box is made the content view so that ad views added to it are attached to the activity's
        // window.
        activity.setContentView(box);
    }

    /**
     * Defaults adType to 2, which the fallback test uses for its splash tier.
     */
    private static PositionConfigBean.PositionConfigItem item(String adId, int tier, double ecpm) {
        return item(adId, tier, ecpm, 2);
    }

    /**
     * Every item has the empty platform, so all of them resolve to the BaiduAdapter. priorityS
     * sets the tier, and in these tests an empty adId is what makes a source fail.
     */
    private static PositionConfigBean.PositionConfigItem item(String adId, int tier, double ecpm, int adType) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(adId);
        item.setAdPlatform("");
        item.setAdType(adType);
        item.setPriorityS(tier);
        item.setThirdEcpm(ecpm);
        return item;
    }

    private static PositionConfigBean config(PositionConfigBean.PositionConfigItem... items) {
        PositionConfigBean bean = new PositionConfigBean();
        bean.setStgId("stg-wf");
        // The items are copied into an ArrayList so that code changing the list does not hit the
        // fixed size of Arrays.asList.
        bean.setAdConfig(new ArrayList<>(Arrays.asList(items)));
        return bean;
    }

    private AdCacheManager load(CsjSplashLoadTest.Events events, PositionConfigBean.PositionConfigItem... items) {
        return load(events, events.seen, items);
    }

    /**
     * Idles at most ten times until seen has an entry, then once more so that callbacks posted by
     * that event also run. seen must be the list the listener writes to; otherwise the loop simply
     * runs all ten passes.
     */
    private AdCacheManager load(AdCallback5 listener, List<String> seen, PositionConfigBean.PositionConfigItem... items) {
        AdContainer2 container = new AdContainer2();
        container.setContainer(box);
        AdCacheManager manager = new AdCacheManager(activity, new AdRequest3("wf-pos"), container, listener);
        new AdCacheManager.AdLoadTask(manager, "wf-pos").load(config(items));
        for (int i = 0; i < 10 && seen.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return manager;
    }

    @Test
    public void eachAdKindLoadsThroughTheWaterfallAndShows() {
        // Baidu slot types (DefaultAdLoaderFactory): 7 interstitial, 9 full screen, 10 feed template, 12 reward
        int[] types = {7, 9, 10, 12};
        // Parallel to types: slot type i must give the holder kinds[i]. For example, type 12 makes
        // adId "70012" and must yield REWARD_VIDEO.
        AdType2[] kinds = {AdType2.INTERACTION, AdType2.FULL_VIDEO, AdType2.FEED, AdType2.REWARD_VIDEO};
        for (int i = 0; i < types.length; i++) {
            CsjSplashLoadTest.Events events = new CsjSplashLoadTest.Events();
            AdCacheManager manager = load(events, item("700" + types[i], 1, 1.0, types[i]));
            AdLoader loader = manager.getLoader();
            assertEquals(kinds[i], loader.getHolder());
            assertEquals("loaded", events.seen.get(0));

            // bindActivity2 starts the show on this activity, and the idle lets the show callback
            // arrive.
            loader.bindActivity2(activity);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(kinds[i] + " " + events.seen, events.seen.contains("shown"));
        }
    }

    @Test
    public void waterfallLoadedAdShowsThroughThePosition() {
        CsjSplashLoadTest.Events events = new CsjSplashLoadTest.Events();
        // Tier 1's empty adId fails, so the 7007 tier fills and only one "loaded" is heard.
        AdCacheManager manager = load(events, item("", 1, 5.0, 7), item("7007", 2, 1.0, 7));
        assertEquals(Arrays.asList("loaded"), events.seen);

        manager.startLoad(activity); // as AdLoader3 / SLUI show a loaded position: AdLoadTask14 -> loaderHolder.showAd
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.seen.toString(), events.seen.contains("shown"));
    }

    @Test
    public void shownAdThroughAdLoader3ReachesTheCaller() throws InterruptedException {
        // The config is put straight into the static position cache, which AdLoader3 then reads
        // for "wf-show".
        ConfigProvider.positionCache.put("wf-show", config(item("7007", 1, 1.0, 7)));
        List<String> heard = new ArrayList<>();
        // The labels do not follow the method names: "loaded" comes from onAdLoaded and "shown"
        // from onAdClosed, and the expected list uses these labels.
        AdLoader3.INSTANCE.showBannerAd(activity, "wf-show", box, null, new AdListener2() {
            @Override public void onAdRequested() { heard.add("closed"); }
            @Override public void onAdImpression() { heard.add("clicked"); }
            @Override public void onAdLoaded() { heard.add("loaded"); }
            @Override public void onAdClosed() { heard.add("shown"); } // AdLoader3 tells its caller of the show here
            @Override public void onAdFailed(String msg) { heard.add("failed"); }
        }, false, true, "");
        // Waits at most 40 rounds of 50 ms, about 2 s, until two events arrive.
        for (int i = 0; i < 40 && heard.size() < 2; i++) {
            Thread.sleep(50); // the kept config is read off the main thread
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly "loaded" then "shown" are expected, so no other label may appear.
        assertEquals(Arrays.asList("loaded", "shown"), heard);
    }

    /**
     * A show reaches onAdImpression, the name StartupView's fallback splash (fade-in, adState 2), YuRemActivity and
     * InterstitialAdListener wait on, once. (StartupView.loadFallbackAd itself stops earlier in a test: its scene
     * config request's header name is a hidden string, which OkHttp refuses.)
     */
    @Test
    public void shownAdReachesTheListenersImpressionOnce() {
        List<String> heard = new ArrayList<>();
        // The listener's list is also the list the helper polls, so loading stops waiting once
        // "loaded" arrives.
        AdCacheManager manager = load(new AdListenerBase() {
            @Override public void onAdLoaded() { heard.add("loaded"); }
            @Override public void onAdImpression() { heard.add("impression"); }
        }, heard, item("7007", 1, 1.0, 7));

        manager.startLoad(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // The impression must be heard exactly once after startLoad.
        assertEquals(Arrays.asList("loaded", "impression"), heard);
    }

    @Test
    public void rewardAdPlaysRewardsAndClosesThroughItsListener() {
        List<String> heard = new ArrayList<>();
        // hear turns a label into a Function0 that appends it; these fill AdCallbacks' positional
        // slots, and the null slots are events that are not recorded.
        Function1<String, Function0<Unit>> hear = what -> () -> { heard.add(what); return Unit.INSTANCE; };
        AdCallbacks callbacks = new AdCallbacks(null, hear.invoke("closed"), null, hear.invoke("loaded"), null,
                hear.invoke("rewarded"), hear.invoke("video ended"), null, null);
        AdCacheManager manager = load(callbacks, heard, item("7012", 1, 1.0, 12)); // a Baidu reward video

        manager.getLoader().bindActivity2(activity);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The show adds its view last to the content frame, so the last child is the one clicked.
        content.getChildAt(content.getChildCount() - 1).performClick(); // the video plays to its end and closes
        shadowOf(Looper.getMainLooper()).idle();
        // The order matters: the video's end comes before the reward, and the close comes last.
        assertEquals(Arrays.asList("loaded", "video ended", "rewarded", "closed"), heard);
    }

    @Test
    public void firstTierThatFillsEndsTheWaterfall() {
        CsjSplashLoadTest.Events events = new CsjSplashLoadTest.Events();
        // Tier 1 has the lower ecpm (1.0 against 5.0) yet it is the one that loads, so the tier
        // number decides the order before the price does.
        AdCacheManager manager = load(events, item("7001", 1, 1.0), item("7002", 2, 5.0));

        assertEquals(Arrays.asList("loaded"), events.seen);
        // The loader that filled is identified by its cache key, which is the item's adId.
        assertEquals("7001", manager.getLoader().getCacheKey());
        assertEquals(0, manager.loaderHolder.next.peekFirst().getState()); // the next tier never loaded
    }

    @Test
    public void failedFirstTierFallsBackToTheNext() {
        for (int type : new int[]{7, 2}) { // an interstitial and a splash tier with no slot id
            CsjSplashLoadTest.Events events = new CsjSplashLoadTest.Events();
            // Tier 1 has an empty adId and fails; tier 2 with adId 7001 must then load.
            AdCacheManager manager = load(events, item("", 1, 5.0, type), item("7001", 2, 1.0, type));

            assertEquals(Arrays.asList("loaded"), events.seen);
            assertNull(manager.loaderHolder.peekFirst()); // the failed source left its tier
            // loaderHolder chains its tiers through next, so the second tier's first loader is
            // read there.
            AdLoader second = manager.loaderHolder.next.peekFirst();
            assertEquals("7001", second.getCacheKey());
            // State 0 is the never-loaded value, as the tier-order test shows.
            assertTrue(second.getState() != 0); // it loaded
        }
    }

    @Test
    public void positionFailsOnceEveryTierFailed() {
        CsjSplashLoadTest.Events events = new CsjSplashLoadTest.Events();
        // Both tiers have empty adIds, so the position must report a single "failed" and no
        // "loaded".
        load(events, item("", 1, 5.0), item("", 2, 1.0));

        assertEquals(Arrays.asList("failed"), events.seen);
    }

    @Test
    public void positionThatWaitedOnAnotherLoadTakesItsAd() {
        // A completed load's loader is taken and handed to a second manager.
        AdLoader shared = load(new CsjSplashLoadTest.Events(), item("7007", 1, 1.0, 7)).getLoader();
        CsjSplashLoadTest.Events events = new CsjSplashLoadTest.Events();
        AdContainer2 container = new AdContainer2();
        container.setContainer(box);
        AdCacheManager waiting = new AdCacheManager(activity, new AdRequest3("wf-pos"), container, events);
        waiting.addFlags(8); // as AdCache2 hands the first load's ad to the positions that waited on it
        // The shared loader is set directly, before the task runs.
        waiting.adLoader = shared;

        // With flag 8 and adLoader preset, a single idle must be enough for "loaded" to be
        // reported, without the polling loop.
        new AdCacheManager.AdLoadTask(waiting, "wf-pos").load(config(item("7007", 1, 1.0, 7)));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("loaded"), events.seen);
    }

    @Test
    public void positionWithNoBidListLoadsThroughItsWaterfall() {
        CsjSplashLoadTest.Events events = new CsjSplashLoadTest.Events();
        PositionConfigBean bean = config(item("7007", 1, 1.0, 7));
        bean.setBidConfigs(null); // a config that names no bid sources
        AdContainer2 container = new AdContainer2();
        container.setContainer(box);
        AdCacheManager manager = new AdCacheManager(activity, new AdRequest3("wf-pos"), container, events);

        new AdCacheManager.AdLoadTask(manager, "wf-pos").load(bean);
        // The same bounded polling as the load helper, written inline because this manager is
        // built by hand.
        for (int i = 0; i < 10 && events.seen.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(Arrays.asList("loaded"), events.seen);
    }

    @Test
    public void loadErrorWithoutDetailsIsRecordedAsAnOtherFailure() {
        AdCacheManager manager = load(new CsjSplashLoadTest.Events(), item("7001", 1, 1.0));
        manager.bidSelector.state.caption = "wf-pos";
        // ready2 lives in the shared app config, so it is turned on only for this run and switched
        // back off in finally for later tests.
        AppInitializer.getConfig().ready2 = true;

        try {
            // The null argument is the load error that carries no details.
            new AdLoadTask2(manager, null).run();
        } finally {
            AppInitializer.getConfig().ready2 = false;
        }

        // Priority 4 is the value recorded for an error without details.
        assertEquals(4, manager.bidSelector.state.priority);
    }

    @Test
    public void filledTierIsReportedAsThePositionsStatus() {
        AdCacheManager manager = load(new CsjSplashLoadTest.Events(), item("7001", 1, 1.0), item("7002", 2, 5.0));

        // Tier 1 (7001) fills, so the status resolved for the holder must be 1.
        assertEquals(1, manager.bidSelector.resolveStatus(manager.getLoaderHolder()));
    }

    @Test
    public void eachFinishedSourceOfATierCountsOnce() {
        Settings2 settings = new Settings2();
        settings.context = activity;
        settings.path = "wf-pos";
        settings.name = "stg-wf";
        settings.mode = 3; // the tier's sources
        PriorityStrategy tier = new PriorityStrategy(settings);

        // Each scheduleNext(null) counts one finished source, so the count goes from 1 to 2.
        tier.scheduleNext(null);
        assertEquals(1, tier.placementHolder.getCount());
        tier.scheduleNext(null);
        assertEquals(2, tier.placementHolder.getCount());
    }

    @Test
    public void sourcesWithEqualEcpmsSortHighestFirst() {
        List<PositionConfigBean.PositionConfigItem> items = new ArrayList<>();
        // Builds 32 sources in tier 1, named s0 to s31; each digit becomes a price, for example
        // '2' - '0' = 2.
        for (char price : "12111121211112111212211121211222".toCharArray()) {
            items.add(item("s" + items.size(), 1, price - '0'));
        }
        AdWaterfallManager manager = new AdWaterfallManager(null,
                config(items.toArray(new PositionConfigBean.PositionConfigItem[0])), null, false);

        // buildItems turns the config's items into entries, and sortByEcpm orders them.
        List<AdLoadEntry> sorted = manager.sortByEcpm(manager.buildItems(), null);

        // Compares neighbours for non-increasing price, so equal neighbours pass and any 1 placed
        // before a 2 fails.
        for (int i = 1; i < sorted.size(); i++) {
            assertTrue(sorted.get(i - 1).item.getEcpmPrice() >= sorted.get(i).item.getEcpmPrice());
        }
    }
}
