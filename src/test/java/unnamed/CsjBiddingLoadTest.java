/*
 * Drives SplashAdLoader for a bidding CSJ slot against the local test server. The first test sends
 * a protobuf bid request over HTTP itself, unwraps the reply and feeds it to BiddingResultTask. It
 * then starts, shows and clicks the ad while Events records each callback. The other tests check
 * that a slot with no id fails with a 504 reason and that the AdSlot gives the express view in dp.
 * setUp starts TTAdSdk and gives each test a fresh activity whose content is the box the loader
 * draws into.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.meldavia.wkdgv.base.net.proto.bean.NetProtobuf;
import com.meldavia.wkdgv.companys.csjsource.bidding.pb.CSJS2SBiddingBean;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import localserver.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** CSJ (Pangle) ads through the project's bidding loaders and the SDK stand-in: the bid, the load, show, click, close. */
@RunWith(RobolectricTestRunner.class)
public class CsjBiddingLoadTest {

    /**
     * Each AdCallback5 call appends a label to seen; onAdFailed appends its reason after "failed
     * ", so the no-slot test can match the "failed 504" prefix.
     */
    static class Events implements AdCallback5 {
        final List<String> seen = new ArrayList<>();

        public void shouldFallback() { seen.add("fallback"); }
        public void onAdLoaded() { seen.add("loaded"); }
        public void onAdClicked() { seen.add("clicked"); }
        public void onAdClosed() { seen.add("closed"); }
        public void onAdFailed(String reason) { seen.add("failed " + reason); }
        public void onSkippedVideo() { seen.add("skipped"); }
        public void onOaidReady() { seen.add("ready"); }
        public void onOaidSaved() { seen.add("shown"); }
        public void onInitDone() { seen.add("init"); }
        public void onFinished() { seen.add("finished"); }
    }

    private Activity activity;
    private FrameLayout box;
    /**
     * JUnit makes a new test instance per test method, so seen starts empty in every test.
     */
    private final Events events = new Events();

    @Before
    public void setUp() {
        // The SDK is started before any loader is built, with no callback passed.
        TTAdSdk.start(null);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        box = new FrameLayout(activity);
        activity.setContentView(box);
    }

    private SplashAdLoader splash(String slot) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(slot);
        item.setAdPlatform("csj");
        item.setBidStrategyType(1); // a bidding slot
        AdContainer2 container = new AdContainer2();
        container.setContainer(box);
        // Each loader draws into the shared box through its own AdContainer2.
        return new SplashAdLoader(activity, new PangleInitializer(), item, events, container, "splash");
    }

    @Test
    public void bidThenWonSplashLoadsShowsAndReportsClickAndClose() throws Exception {
        SplashAdLoader loader = splash("887001");
        // The loader's token goes into the bid request and comes back inside the ad markup checked
        // below.
        String token = loader.getCodeId();
        // the bid request as BaseBiddingLoader builds it (its ProtobufRequest can't send: the hidden header name is "")
        CSJS2SBiddingBean.Req req = CSJS2SBiddingBean.Req.newBuilder().setToken(token).setSessionId("splash")
                .addAdsLots("app" + "splash" + "887001").build();
        HttpURLConnection connection = (HttpURLConnection) new URL(LocalServer.url("/csj/bid")).openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(req.toByteArray());
        byte[] reply;
        try (InputStream in = connection.getInputStream()) {
            reply = in.readAllBytes();
        }
        // The reply is a NetProtobuf.Response envelope whose data bytes hold the CSJ bid response.
        CSJS2SBiddingBean.Resp resp = CSJS2SBiddingBean.Resp.parseFrom(NetProtobuf.Response.parseFrom(reply).getData());

        // Running the task on the test thread applies the bid before the next assertions.
        new BiddingResultTask(loader, resp).run();
        // one bid per requested lot: its price (cents) and ad markup go to the loader
        assertEquals(resp.getBids(0).getPrice() / 100.0, loader.getPrice(), 0.001);
        // Expected markup is "adm:", the lot, a colon and the token, e.g. "adm:appsplash887001:"
        // followed by the token.
        assertEquals("adm:app" + "splash" + "887001:" + token, loader.bid);

        // onStart starts the load for the won bid; only "loaded" is expected after idling.
        loader.onStart();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("loaded"), events.seen);
        loader.bindActivity2(activity);
        box.getChildAt(0).performClick();
        // Advancing four seconds also runs delayed main-thread tasks before the full label
        // sequence is compared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(Arrays.asList("loaded", "shown", "clicked", "ready", "closed"), events.seen);
    }

    @Test
    public void splashWithoutSlotFailsBeforeBidding() {
        // A null slot id; release2 starts the load here, and the failure must be the only event.
        SplashAdLoader loader = splash(null);

        loader.release2();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, events.seen.size());
        // The label is passed as the assertion message, so a failed prefix check shows the actual
        // reason.
        assertTrue(events.seen.get(0), events.seen.get(0).startsWith("failed 504"));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void splashSlotAsksForItsExpressViewInDpOnADenseScreen() {
        // xhdpi sets the density to 2 for this test only; buildAdSlot is called without any load.
        AdSlot slot = splash("887001").buildAdSlot();

        // the image size is in pixels, the express view size in dp: half of it at density 2
        assertEquals(slot.imageWidth / 2f, slot.expressWidth, 1f);
        // The tolerance of 1 allows for rounding when the dp size is derived from whole pixels,
        // e.g. 1081 px gives 540.5 dp.
        assertEquals(slot.imageHeight / 2f, slot.expressHeight, 1f);
    }
}
