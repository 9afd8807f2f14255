/*
 * Runs the "gdt" native loader in a Robolectric activity and checks the ad view it builds and the
 * events it reports. It also checks that AdMarqueeBanner runs its marquee only while visible. The
 * native test loads an ad, confirms it is cached, shows it into box, then clicks the description
 * and the close button in the layout. The looper is drained between steps so posted work has run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.shell.major.view.AdMarqueeView;
import com.emulatconcre.anecdo.R;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A GDT self-rendered ad through the project's native loader into the native ad view: load, show, click, close. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdShowTest {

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
    public void nativeAdLoadsIntoItsViewAndReportsShowClickAndClose() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout box = new FrameLayout(activity);
        activity.setContentView(box);
        AdContainer2 container = new AdContainer2();
        container.setContainer(box);
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("7001");
        item.setAdPlatform("gdt");
        Events events = new Events();
        NativeUnifiedAdLoader loader = new NativeUnifiedAdLoader(activity, new AdSdkInitializer2(), item, events, container, "feed");

        loader.onStart();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded"), events.seen);

        // A successful load must leave an ad cached, which showAd then places into box at index 0.
        assertTrue(loader.hasCachedAd());
        loader.showAd(activity, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The ad view is wrapped: box holds a NativeAdContainer whose first child is the inflated
        // layout searched below.
        assertTrue(box.getChildAt(0) instanceof NativeAdContainer);
        ViewGroup view = (ViewGroup) ((ViewGroup) box.getChildAt(0)).getChildAt(0);
        TextView title = view.findViewById(R.id.ad_des);
        // The description view must show the text "Ad" from the loaded ad, and clicking it must
        // report a click.
        assertEquals("Ad", title.getText().toString());
        title.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No looper pass follows the close click, so "closed" must be reported and the ad view
        // removed from box at once, leaving box empty.
        view.findViewById(R.id.close_btn).performClick();
        assertEquals(List.of("loaded", "shown", "clicked", "closed"), events.seen);
        assertEquals(0, box.getChildCount());
    }

    @Test
    public void marqueeBannerRunsItsLightOnlyWhileShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout box = new FrameLayout(activity);
        activity.setContentView(box);
        // The marquee must already be running once the banner view is added, before any visibility
        // call.
        AdMarqueeBanner banner = new AdMarqueeBanner(activity, box, 3);
        box.addView(banner.getView());
        AdMarqueeView marquee = banner.getView().findViewById(R.id.adMarqueeView);
        assertTrue(marquee.isRunning());

        // Hiding must stop the marquee and showing must restart it, each at once, with no looper
        // pass.
        banner.setVisible(false);
        assertFalse(marquee.isRunning());
        banner.setVisible(true);
        assertTrue(marquee.isRunning());
    }
}
