package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The CSJ reward video loader through the SDK stand-in: load, show, click, reward, close. */
@RunWith(RobolectricTestRunner.class)
public class CsjRewardVideoLoaderTest {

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
        public void onFinished() { seen.add("rewarded"); }
    }

    /** A reward video loader on the activity, started and with its ad loaded. */
    private static RewardVideoAdLoader2 loadedLoader(Activity activity, Events events) {
        TTAdSdk.start(null);
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("945001");
        item.setAdPlatform("csj");
        RewardVideoAdLoader2 loader = new RewardVideoAdLoader2(activity, new PangleInitializer(), item, events, new AdContainer2(), "reward");
        loader.onStart();
        shadowOf(Looper.getMainLooper()).idle();
        return loader;
    }

    @Test
    public void rewardVideoLoadsShowsRewardsAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Events events = new Events();
        RewardVideoAdLoader2 loader = loadedLoader(activity, events);
        loader.bindActivity2(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.getChildAt(content.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("loaded", "shown", "clicked", "ready", "rewarded", "init", "closed"), events.seen);
    }

    @Test
    public void anInvalidRewardWithAPlainCallbackDoesNotCrash() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Events events = new Events();
        RewardVideoAdLoader2 loader = loadedLoader(activity, events);
        loader.rewardInteractionListener.onRewardArrived(false, 0, new Bundle());

        assertEquals(Arrays.asList("loaded"), events.seen);
    }

    @Test
    public void anInvalidGroMoreRewardWithAPlainCallbackDoesNotCrash() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Events events = new Events();
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("945002");
        RewardVideoLoader loader = new RewardVideoLoader(activity, new PangleInitializer(), item, events, new AdContainer2(), "reward");

        new RewardVideoListener(loader).onRewardArrived(false, 0, new Bundle());

        assertEquals(Arrays.asList(), events.seen);
    }
}
