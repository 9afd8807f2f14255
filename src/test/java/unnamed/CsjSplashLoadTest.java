package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The CSJ (GroMore) loaders through the SDK stand-in: load, show, click and close reach the ad callback. */
@RunWith(RobolectricTestRunner.class)
public class CsjSplashLoadTest {

    static class Events implements AdCallback5 {
        final List<String> seen = new ArrayList<>();

        public void shouldFallback() { seen.add("fallback"); }
        public void onAdLoaded() { seen.add("loaded"); }
        public void onAdClicked() { seen.add("clicked"); }
        public void onAdClosed() { seen.add("closed"); }
        public void onAdFailed(String reason) { seen.add("failed"); }
        public void onSkippedVideo() { seen.add("skipped"); }
        public void onOaidReady() { seen.add("ready"); }
        public void onOaidSaved() { seen.add("shown"); }
        public void onInitDone() { seen.add("init"); }
        public void onFinished() { seen.add("finished"); }
    }

    private static final AdListener3 CSJ = new AdListener3() {
        @Override
        public String getName() {
            return "csj";
        }
    };

    private static PositionConfigBean.PositionConfigItem splashItem() {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("887001");
        item.setAdPlatform("csj");
        item.setBidStrategyType(1); // a bidding slot: the SDK's eCPM becomes the price
        return item;
    }

    @Test
    public void splashLoadsShowsAndReportsClickAndClose() {
        TTAdSdk.start(null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout box = new FrameLayout(activity);
        activity.setContentView(box);
        AdContainer2 container = new AdContainer2();
        container.setContainer(box);
        Events events = new Events();
        CsjSplashAdapter loader = new CsjSplashAdapter(activity, CSJ, splashItem(), events, container, "splash");

        loader.release2();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("loaded"), events.seen);

        loader.bindActivity2(activity);
        assertEquals(1, box.getChildCount());
        box.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(Arrays.asList("loaded", "shown", "clicked", "closed"), events.seen);
        assertTrue(loader.price > 0);
    }

    @Test
    public void withoutAnActivityTheLoadFailsToTheCallback() {
        // no activity open: the ones this class's other tests left open (kept by utilcodex across tests) are closed
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
        Events events = new Events();
        CsjSplashAdapter loader = new CsjSplashAdapter(RuntimeEnvironment.getApplication(), CSJ,
                splashItem(), events, new AdContainer2(), "splash");

        loader.release2();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("failed"), events.seen);
    }

    private static PositionConfigBean.PositionConfigItem item(String adId) {
        PositionConfigBean.PositionConfigItem item = splashItem();
        item.setAdId(adId);
        return item;
    }

    @Test
    public void rewardVideoLoadsShowsAndReportsClickRewardAndClose() {
        TTAdSdk.start(null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Events events = new Events();
        RewardVideoLoader loader = new RewardVideoLoader(activity, CSJ, item("887002"), events, new AdContainer2(), "reward");

        loader.release2();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("loaded"), events.seen);

        loader.bindActivity2(activity);
        FrameLayout content = activity.findViewById(android.R.id.content);
        content.getChildAt(content.getChildCount() - 1).performClick();
        assertEquals(Arrays.asList("loaded", "shown", "clicked", "ready", "finished", "init", "closed"), events.seen);
    }

    @Test
    public void fullScreenVideoLoadsShowsAndReportsClickAndClose() {
        TTAdSdk.start(null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Events events = new Events();
        FullScreenVideoLoader3 loader = new InteractionNativeAd(activity, CSJ, item("887003"), events, new AdContainer2(), "full");

        loader.release2();
        shadowOf(Looper.getMainLooper()).idle();
        loader.bindActivity2(activity);
        FrameLayout content = activity.findViewById(android.R.id.content);
        content.getChildAt(content.getChildCount() - 1).performClick();
        assertEquals(Arrays.asList("loaded", "shown", "clicked", "closed"), events.seen);
        assertEquals(AdType2.INTERACTION, loader.getHolder());
    }

    @Test
    public void aRewardVideoWithoutCodeIdFailsTheLoad() {
        TTAdSdk.start(null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Events events = new Events();
        RewardVideoLoader loader = new RewardVideoLoader(activity, CSJ, item(""), events, new AdContainer2(), "reward");

        loader.release2();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("failed"), events.seen);
        assertTrue(loader.lastError != null);
    }

    @Test
    public void aSplashWithoutCodeIdFailsTheLoad() {
        TTAdSdk.start(null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Events events = new Events();
        CsjSplashAdapter loader = new CsjSplashAdapter(activity, CSJ, item(""), events, new AdContainer2(), "splash");

        loader.release2();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("failed"), events.seen);
        assertTrue(loader.lastError != null);
    }

    @Test
    public void expressBannerLoadsShowsAndReportsClickAndClose() {
        TTAdSdk.start(null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout box = new FrameLayout(activity);
        activity.setContentView(box);
        AdContainer2 container = new AdContainer2();
        container.setContainer(box);
        Events events = new Events();
        BannerAdLoader loader = new BannerAdLoader(activity, CSJ, item("887004"), events, container, "banner");

        loader.release2();
        shadowOf(Looper.getMainLooper()).idle();
        loader.bindActivity2(activity);
        android.view.ViewGroup ad = (android.view.ViewGroup) box.getChildAt(0);
        ad.getChildAt(0).performClick();
        ad.getChildAt(1).performClick();
        assertEquals(Arrays.asList("loaded", "shown", "clicked", "closed"), events.seen);
        assertEquals(0, box.getChildCount());
    }
}
