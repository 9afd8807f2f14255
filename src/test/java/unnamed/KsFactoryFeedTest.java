/*
 * Checks that AdLoaderFactory3 turns a "ks" item of ad type 3 into a FeedAdHelper. Once started
 * and bound to an activity, that loader must put its ad view into box and report loaded, shown and
 * clicked. The SDK is initialised and started with an app id before anything else.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.app.sdk.adcore.ad.loader.AdLoader;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Kuaishou source's loader factory serves a feed slot: the config feed ad loads, shows and reports its click. */
@RunWith(RobolectricTestRunner.class)
public class KsFactoryFeedTest {

    /**
     * Records callbacks as labels in call order; onOaidSaved is logged as "shown".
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

    @Test
    public void feedSlotLoadsShowsAndReportsClick() {
        KsAdSDK.init(null, new SdkConfig.Builder().appId("ks-app").build());
        KsAdSDK.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout box = new FrameLayout(activity);
        activity.setContentView(box);
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("6003");
        item.setAdPlatform("ks");
        // Ad type 3 is what the factory must map to the feed loader, as the instanceof assertion
        // checks.
        item.setAdType(3);
        AdContainer2 container = new AdContainer2();
        container.setContainer(box);
        Events events = new Events();

        // createLoader returns the general AdLoader type, so the cast to FeedAdHelper is needed to
        // call onStart. The loader's toString becomes the failure message if the type is wrong.
        AdLoader loader = new AdLoaderFactory3().createLoader(activity, new KuaishouAdInitializer(), item, events, container, "feed");
        assertTrue(String.valueOf(loader), loader instanceof FeedAdHelper);
        ((FeedAdHelper) loader).onStart();
        // Draining the looper before binding lets the load finish first, so binding has an ad to
        // place into box.
        shadowOf(Looper.getMainLooper()).idle();
        loader.bindActivity2(activity);
        box.getChildAt(0).performClick();

        // The list is compared exactly, so no close or failure may be reported for a feed click.
        assertEquals(Arrays.asList("loaded", "shown", "clicked"), events.seen);
    }
}
