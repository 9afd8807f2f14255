/*
 * Feeds a hand-built pool-config reply straight into JsonResponseHandler4, bypassing the network,
 * and waits on a latch for the callback. Either callback stores its value in one slot and releases
 * the latch. A reported failure therefore surfaces as a ClassCastException on the error string
 * rather than as a hang. The reply holds one pool with minCacheCount 2 and stepCount 3, and the
 * asserts check the pool count and its minCacheCount.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.meldavia.wkdgv.adcore.ad.data.HighEcpmPositionConfigBean;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The pool-config reply of AdConfigManager.requestPositionConfigs is read off the main thread into the pools. */
@RunWith(RobolectricTestRunner.class)
public class PoolConfigResponseTest {

    @Test
    public void replyBecomesPoolConfig() throws Exception {
        // Latch of one, because the answer comes on another thread; the test blocks until
        // whichever callback fires first.
        CountDownLatch done = new CountDownLatch(1);
        Object[] got = new Object[1];
        ResultCallback<HighEcpmPositionConfigBean> callback = new ResultCallback<HighEcpmPositionConfigBean>() {
            @Override
            public void onSuccess(HighEcpmPositionConfigBean data) {
                got[0] = data;
                done.countDown();
            }

            @Override
            public void onFail(String error) {
                got[0] = error;
                done.countDown();
            }
        };
        JSONObject reply = new JSONObject("{\"poolConfigs\":[{\"minCacheCount\":2,\"stepCount\":3}]}");
        new JsonResponseHandler4(AdConfigManager.getInstance(RuntimeEnvironment.getApplication()), callback).onResponse(reply);
        // Fails instead of hanging if neither callback arrives within five seconds.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        HighEcpmPositionConfigBean bean = (HighEcpmPositionConfigBean) got[0];
        assertEquals(1, bean.poolConfigs.size());
        assertEquals(2, bean.poolConfigs.get(0).minCacheCount);
    }
}
