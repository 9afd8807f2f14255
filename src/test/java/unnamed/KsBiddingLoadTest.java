/*
 * Drives the "ks" loaders in a Robolectric activity, checks their callback sequence with an
 * AdCallback5 recorder, and checks the bid endpoint on LocalServer. setUp initialises and starts
 * KsAdSDK with an app id before each test and gives every test an activity whose content is box.
 * splash() builds a bidding slot whose container is box, so the splash ad view lands there. The
 * last test re-initialises the SDK without a config, so the bid step has no token.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.meldavia.wkdgv.base.net.proto.bean.NetProtobuf;
import com.meldavia.wkdgv.companys.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import localserver.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Kuaishou ads through the project's bidding loaders and the SDK stand-in: the bid, the load, show, click, close. */
@RunWith(RobolectricTestRunner.class)
public class KsBiddingLoadTest {

    /**
     * Logs each callback as a label in call order. onOaidSaved is recorded as "shown", which the
     * assertions read as the show report.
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

    private Activity activity;
    private FrameLayout box;
    /**
     * Shared by every loader a test makes, so each test sees one combined event sequence.
     */
    private final Events events = new Events();

    @Before
    public void setUp() {
        KsAdSDK.init(null, new SdkConfig.Builder().appId("ks-app").build());
        KsAdSDK.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        box = new FrameLayout(activity);
        activity.setContentView(box);
    }

    private KsSplashAd splash(String slot) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(slot);
        item.setAdPlatform("ks");
        item.setBidStrategyType(1); // a bidding slot
        AdContainer2 container = new AdContainer2();
        container.setContainer(box);
        return new KsSplashAd(activity, new KuaishouAdInitializer(), item, events, container, "splash");
    }

    @Test
    public void splashLoadsShowsAndReportsClickAndClose() {
        KsSplashAd loader = splash("5001");

        // After onStart and a drained looper, "loaded" must be the only event.
        loader.onStart();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("loaded"), events.seen);

        loader.bindActivity2(activity);
        // Binding must add exactly one view to box, the ad view clicked next. After the click and
        // four seconds of delayed tasks, the test expects show, click and close in that order,
        // with no "finished".
        assertEquals(1, box.getChildCount());
        box.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(Arrays.asList("loaded", "shown", "clicked", "closed"), events.seen);
    }

    @Test
    public void rewardVideoPlaysRewardsAndCloses() {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("5002");
        item.setAdPlatform("ks");
        // This item sets no bid strategy, and the reward loader gets an empty container. Its
        // clickable view is therefore taken as the last child of the activity content, not from
        // box.
        KsRewardVideoLoader loader = new KsRewardVideoLoader(activity, new KuaishouAdInitializer(), item, events, new AdContainer2(), "reward");

        loader.onStart();
        shadowOf(Looper.getMainLooper()).idle();
        loader.bindActivity2(activity);
        android.view.ViewGroup content = activity.findViewById(android.R.id.content);
        content.getChildAt(content.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Only membership is checked, since other events may come in between. The sequence must
        // still start with "loaded" and end with "closed".
        assertEquals(events.seen.toString(), true, events.seen.containsAll(Arrays.asList("loaded", "shown", "clicked", "closed")));
        assertEquals("loaded", events.seen.get(0));
        assertEquals("closed", events.seen.get(events.seen.size() - 1));
    }

    @Test
    public void bidServerAnswersEachSlotWithAPrice() throws Exception {
        // One slot, pos id 4242, in session "s1".
        KuaiShouS2SBiddingBean.Req req = KuaiShouS2SBiddingBean.Req.newBuilder().setSdkToken("standin-4242").setSessionId("s1")
                .addAdImpInfo(KuaiShouS2SBiddingBean.AdImpInfo.newBuilder().setPosId(4242)).build();
        HttpURLConnection connection = (HttpURLConnection) new URL(LocalServer.url("/ks/bid")).openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(req.toByteArray());
        byte[] reply;
        try (InputStream in = connection.getInputStream()) {
            reply = in.readAllBytes();
        }

        KuaiShouS2SBiddingBean.Resp resp = KuaiShouS2SBiddingBean.Resp.parseFrom(NetProtobuf.Response.parseFrom(reply).getData());
        // The answer's request id must echo the session id, and its origin response must carry
        // result 1.
        assertEquals("s1", resp.getRequestId());
        assertEquals(1, resp.getKsOriginResponse().getResult());
        // 100 + 4242 % 900 cents
        assertEquals(742, resp.getKsOriginResponse().getAdBids(0).getEcpm());
    }

    @Test
    public void bidWithoutSdkTokenFailsTheLoad() {
        // Initialising with a null config replaces the setup from setUp, so the bidding loader has
        // no SDK token.
        KsAdSDK.init(null, null);
        KsAdSDK.start();

        // as the waterfall starts a loader: the bid step runs (and fails without a token)
        splash("4242").startLoading();
        shadowOf(Looper.getMainLooper()).idle();

        // The failed bid must end the load with a single "failed", with no "loaded" before it.
        assertEquals(Arrays.asList("failed"), events.seen);
    }
}
