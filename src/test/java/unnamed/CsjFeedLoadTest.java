package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.emulatconcre.anecdo.R;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A GroMore (CSJ) feed ad through the project's feed loader into the native ad view. */
@RunWith(RobolectricTestRunner.class)
public class CsjFeedLoadTest {

    private static final AdListener3 CSJ = new AdListener3() {
        @Override
        public String getName() {
            return "csj";
        }
    };

    private static PositionConfigBean.PositionConfigItem item() {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("887010");
        item.setAdPlatform("csj");
        item.setBidStrategyType(1); // a bidding slot: the SDK's eCPM becomes the price
        return item;
    }

    @Test
    public void feedAdLoadsIntoTheNativeViewAndReportsShowAndClose() {
        TTAdSdk.start(null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout box = new FrameLayout(activity);
        activity.setContentView(box);
        AdContainer2 container = new AdContainer2();
        container.setContainer(box);
        CsjSplashLoadTest.Events events = new CsjSplashLoadTest.Events();
        NativeFeedAdLoader loader = new NativeFeedAdLoader(activity, CSJ, item(), events, container, "feed");

        loader.release2();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded"), events.seen);
        assertTrue(loader.listener instanceof FeedAdWrapper);
        assertEquals(1.0, loader.price, 1e-9); // the stand-in's eCPM of 100 cents

        loader.bindActivity2(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, box.getChildCount());
        ViewGroup view = (ViewGroup) box.getChildAt(0);
        view.findViewById(R.id.close_btn).performClick();
        assertEquals(List.of("loaded", "shown", "closed"), events.seen);
        assertEquals(0, box.getChildCount());
    }

    @Test
    public void showingWithNothingLoadedFallsBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdContainer2 container = new AdContainer2();
        container.setContainer(new FrameLayout(activity));
        CsjSplashLoadTest.Events events = new CsjSplashLoadTest.Events();
        NativeFeedAdLoader loader = new NativeFeedAdLoader(activity, CSJ, item(), events, container, "feed");

        loader.bindActivity2(activity);
        assertEquals(List.of("fallback"), events.seen);
    }

    @Test
    public void anExpressFeedAsksForTheContainersWidth() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout box = new FrameLayout(activity);
        box.layout(0, 0, DisplayUtil2.dpToPx(300), 100);
        AdContainer2 container = new AdContainer2();
        container.setContainer(box);
        NativeExpressAdLoader loader = new NativeExpressAdLoader(activity, CSJ, item(), new CsjSplashLoadTest.Events(), container, "feed");

        assertEquals(300f, loader.buildAdSlot().expressWidth, 1f);
    }
}
