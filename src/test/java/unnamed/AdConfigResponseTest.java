/*
 * Posts a protobuf AdConfigRequest for a position to the local server's /adcore/config endpoint
 * and unwraps the NetProtobuf.Response envelope of the reply. It then feeds the payload through
 * ProtobufRequest.deliverResponse into a PositionConfigResponseListener bound to AdConfigManager
 * and a recording presenter. The main looper is drained so that posted deliveries land before the
 * assertions. One test expects two waterfall entries, with the 30.5 csj entry first and each entry
 * stamped with its position, product and strategy ids. The other expects failure code -1 and no
 * bean when the bid map is empty.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.protobuf.Message;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.meldavia.wkdgv.adcore.ad.data.pb.AdConfigProto;
import com.meldavia.wkdgv.base.net.proto.bean.NetProtobuf;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The ad-config round trip: a position's request (max bid per platform) goes to the config server (local server),
 * its reply goes through ProtobufRequest's delivery and AdConfigManager.handleConfig to the position's presenter.
 */
@RunWith(RobolectricTestRunner.class)
public class AdConfigResponseTest {

    /**
     * Records whichever outcome reaches it: load keeps the delivered bean and onLoadResult keeps
     * the code. The field still null shows which path was not taken, which is why failure is an
     * Integer rather than an int.
     */
    static final class Presenter implements AdPresenter {
        PositionConfigBean bean;
        Integer failure;

        @Override
        public void load(PositionConfigBean bean) {
            this.bean = bean;
        }

        @Override
        public void onLoadResult(int code, String message) {
            failure = code;
        }
    }

    /**
     * Does the real HTTP round trip first, then replays the reply bytes through the client's
     * delivery path, so the server's output and the manager's handling are checked together. Any
     * I/O or parse error is thrown to the test instead of reaching the presenter.
     */
    private static Presenter requestConfig(String position, Map<String, Double> maxBids) throws Exception {
        Message request = AdConfigProto.AdConfigRequest.newBuilder().setPosition(position)
                .putAllMaxBidEcpmMap(maxBids).build();
        HttpURLConnection connection = (HttpURLConnection) new URL(LocalServer.url("/adcore/config")).openConnection();
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        // The body has to be written and closed before getInputStream, which is the call that
        // sends the POST and waits for the reply.
        try (OutputStream out = connection.getOutputStream()) {
            out.write(request.toByteArray());
        }
        byte[] reply;
        try (InputStream in = connection.getInputStream()) {
            reply = in.readAllBytes();
        }
        Application app = RuntimeEnvironment.getApplication();
        Presenter presenter = new Presenter();
        // The product name and the unit id given here are the values the first test expects on
        // each entry. The presenter is the target, so the listener's result reaches it.
        AdConfig3 config = AdConfig3.builder().setName("product-1").setUnitId(position).setTarget(presenter).build();
        ProtobufRequest.Builder builder = ProtobufRequest.newBuilder(app, AdConfigProto.AdConfigResp.getDefaultInstance());
        builder.setUrl(LocalServer.url("/adcore/config"));
        // Only the envelope's data field is handed on, together with a request built for the
        // AdConfigResp type and the same URL.
        ProtobufRequest.deliverResponse((ProtobufRequest) builder.build2(),
                new ListenerWrapper(new PositionConfigResponseListener(AdConfigManager.getInstance(app), config)),
                NetProtobuf.Response.parseFrom(reply).getData());
        // Delivery may post work to the main looper; idling it runs that work before the presenter
        // is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return presenter;
    }

    @Test
    public void serverWaterfallReachesPresenterWithPositionFilledIn() throws Exception {
        // gdt at 12.0 is put in before csj at 30.5, yet csj is expected first, so the order
        // checked comes from the reply and not from the map.
        Map<String, Double> maxBids = new LinkedHashMap<>();
        maxBids.put("gdt", 12.0);
        maxBids.put("csj", 30.5);

        Presenter presenter = requestConfig("pos-1", maxBids);

        assertNull(presenter.failure);
        assertEquals(2, presenter.bean.getAdConfig().size());
        PositionConfigBean.PositionConfigItem first = presenter.bean.getAdConfig().get(0);
        assertEquals("csj", first.getAdPlatform());
        assertEquals(30.5, first.getThirdEcpm(), 0.0);
        // handleConfig gives each waterfall entry its position, product and strategy
        assertEquals("pos-1", first.getAdPositionID());
        assertEquals("product-1", first.getAdProductID());
        // The strategy id is expected to be "stg-" followed by the position.
        assertEquals("stg-pos-1", first.getStgId());
    }

    @Test
    public void positionWithoutWaterfallFailsAtPresenter() throws Exception {
        // With no max bids the position gets no waterfall, so the listener must report -1 and
        // never call load.
        Presenter presenter = requestConfig("pos-2", new LinkedHashMap<>());

        assertNull(presenter.bean);
        assertEquals(Integer.valueOf(-1), presenter.failure);
    }
}
