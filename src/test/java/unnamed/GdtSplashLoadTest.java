/*
 * Drives the "gdt" splash loader inside a Robolectric activity and checks what it reports through
 * an AdCallback5 recorder; it also checks the bid endpoint served by LocalServer. Each splash test
 * builds a PositionConfigItem and hands it, with an AdSdkInitializer2 and a recorder, to
 * SplashLoader. It then calls onStart and drains the main looper so queued callbacks have run
 * before the assertions. The bid test speaks protobuf over a plain HttpURLConnection and unwraps a
 * NetProtobuf.Response envelope before reading the bidding response.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.meldavia.wkdgv.base.net.proto.bean.NetProtobuf;
import com.meldavia.wkdgv.companys.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** GDT ads through the project's loaders and the SDK stand-in: the splash load, show, click and close; the bid server. */
@RunWith(RobolectricTestRunner.class)
public class GdtSplashLoadTest {

    /**
     * Records each callback as a short label in call order, so a test can compare the whole
     * sequence at once. onOaidSaved is logged as "shown" and onOaidReady as "ready", and the
     * assertions read "shown" as the show report.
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
    public void splashLoadsShowsAndReportsClickAndClose() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout box = new FrameLayout(activity);
        activity.setContentView(box);
        AdContainer2 container = new AdContainer2();
        container.setContainer(box);
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("6001");
        item.setAdPlatform("gdt");
        Events events = new Events();
        SplashLoader loader = new SplashLoader(activity, new AdSdkInitializer2(), item, events, container, "splash");

        // idle() runs everything queued on the main looper, so any callback the load posts has
        // been delivered before the check. That check requires "loaded" to be the only event so
        // far.
        loader.onStart();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded"), events.seen);

        // Binding must place the ad view into box as its first child, which the click below relies
        // on. idleFor then lets delayed main-looper tasks run for four seconds, and the test
        // expects shown, clicked, finished and closed after loaded, in that order.
        loader.bindActivity2(activity);
        box.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(events.seen.toString(), List.of("loaded", "shown", "clicked", "finished", "closed"), events.seen);
    }

    @Test
    public void splashWithoutSlotReportsTheLoadErrorToItsCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        // An empty ad id gives the loader no slot to request. The test expects exactly one
        // "failed" and no "loaded", so the load error must reach the callback.
        item.setAdId("");
        item.setAdPlatform("gdt");
        Events events = new Events();
        SplashLoader loader = new SplashLoader(activity, new AdSdkInitializer2(), item, events, new AdContainer2(), "splash");

        loader.onStart();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("failed"), events.seen);
    }

    @Test
    public void bidServerAnswersEachImpressionWithAPrice() throws Exception {
        // One impression, id "i1" for tag "6001", in session "s2"; the request body is the raw
        // protobuf bytes.
        GDTS2SBiddingBean.Req req = GDTS2SBiddingBean.Req.newBuilder().setSessionId("s2")
                .addImp(GDTS2SBiddingBean.Imp.newBuilder().setId("i1").setTagid("6001")).build();
        // setDoOutput lets the connection carry a body, and HttpURLConnection sends it as a POST
        // once the output stream is used.
        HttpURLConnection connection = (HttpURLConnection) new URL(LocalServer.url("/gdt/bid")).openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(req.toByteArray());
        byte[] reply;
        try (InputStream in = connection.getInputStream()) {
            reply = in.readAllBytes();
        }

        GDTS2SBiddingBean.Resp resp = GDTS2SBiddingBean.Resp.parseFrom(NetProtobuf.Response.parseFrom(reply).getData());
        GDTS2SBiddingBean.Bid bid = resp.getSeatbid(0).getBid(0);
        assertEquals("token-s2", resp.getToken());
        assertEquals("i1", bid.getImpid());
        // The expected price is 100 plus the tag's string hash folded into 0..899 by floorMod,
        // which stays non-negative even for a negative hash, so prices fall in 100..999. The token
        // must echo the session id with a "token-" prefix.
        assertEquals(100 + Math.floorMod("6001".hashCode(), 900), bid.getPrice(), 0.0);
    }
}
