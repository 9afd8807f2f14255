/*
 * Runs three Baidu loader classes on Robolectric activities and records each AdCallback5 call as a
 * label in Events, then compares the label sequence. Each test calls release2 to start a load and
 * idles the main looper. bindActivity2 then shows the loaded ad, and a click on the added view
 * drives the later callbacks. Slot items come from item(), which fixes platform and type so only
 * the ad id varies.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Baidu loaders through the SDK stand-in: load, show, click and close reach the ad callback. */
@RunWith(RobolectricTestRunner.class)
public class BaiduAdLoadTest {

    /**
     * Turns each AdCallback5 call into a label appended to seen, so tests can assert on order;
     * onOaidSaved is recorded as "shown" and onOaidReady as "ready", the labels the assertions
     * use.
     */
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

    /**
     * Adapter handed to every loader here; only getName is overridden.
     */
    private static final AdListener3 BAIDU = new AdListener3() {
        @Override
        public String getName() {
            return "baidu";
        }
    };

    /**
     * Every item has type 5; the failure test passes an empty ad id.
     */
    private static PositionConfigBean.PositionConfigItem item(String adId) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(adId);
        item.setAdPlatform("baidu");
        item.setAdType(5);
        return item;
    }

    @Test
    public void splashLoadsShowsAndReportsClickAndClose() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout box = new FrameLayout(activity);
        activity.setContentView(box);
        AdContainer2 container = new AdContainer2();
        container.setContainer(box);
        Events events = new Events();
        BaiduSplashLoader loader = new BaiduSplashLoader(activity, BAIDU, item("7001"), events, container, "splash");

        // release2 is the call that starts the load here; the events appear only after the main
        // looper idles.
        loader.release2();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("loaded"), events.seen);

        loader.bindActivity2(activity);
        // Showing adds exactly one child view to the box, and the test clicks that view.
        assertEquals(1, box.getChildCount());
        box.getChildAt(0).performClick();
        // Advancing the main looper four seconds also runs tasks posted with a delay before the
        // labels are compared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(Arrays.asList("loaded", "shown", "clicked", "closed"), events.seen);
        // the stand-in's eCPM of 100 cents, in yuan
        assertEquals(1.0, loader.ecpm, 0.0);
    }

    @Test
    public void aFailedLoadReachesTheCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Events events = new Events();
        BaiduSplashLoader loader = new BaiduSplashLoader(activity, BAIDU, item(""), events, new AdContainer2(), "splash");

        // With an empty ad id the load is expected to report "failed" and nothing else.
        loader.release2();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("failed"), events.seen);
    }

    @Test
    public void rewardVideoLoadsShowsAndReportsClickCompletionAndClose() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Events events = new Events();
        RewardVideoLoader2 loader = new RewardVideoLoader2(activity, BAIDU, item("7002"), events, new AdContainer2(), "reward");

        loader.release2();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("loaded"), events.seen);

        loader.bindActivity2(activity);
        FrameLayout content = activity.findViewById(android.R.id.content);
        // This loader's container has no box set, so the ad's view is taken as the newest child of
        // the activity's content frame.
        content.getChildAt(content.getChildCount() - 1).performClick();
        // This sequence includes "ready" and is checked without idling, so these callbacks arrive
        // during the click itself.
        assertEquals(Arrays.asList("loaded", "shown", "clicked", "ready", "closed"), events.seen);
    }

    @Test
    public void anInvalidRewardWithAPlainCallbackDoesNotCrash() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Events events = new Events();
        RewardVideoAdLoader3 loader = new RewardVideoAdLoader3(activity, BAIDU, item("7002"), events, new AdContainer2(), "reward");

        loader.release2();
        shadowOf(Looper.getMainLooper()).idle();
        // The SDK ad keeps its listener in a private field named listener, read by reflection to
        // call onRewardVerify(false) directly.
        Field listener = RewardVideoAd.class.getDeclaredField("listener");
        listener.setAccessible(true);
        ((RewardVideoAd.RewardVideoAdListener) listener.get(loader.rewardVideoAd)).onRewardVerify(false);

        // An invalid reward adds no label, so the list still holds only the load.
        assertEquals(Arrays.asList("loaded"), events.seen);
    }
}
