/*
 * Volley response listener that casts each response to a GDTS2SBiddingBean.Resp and hands it to
 * the stored ResultCallback. When FeatureFlags is enabled, the message is dumped first. The
 * callback is timed, and the time goes to TimingLogger only above a fixed threshold.
 */
package unnamed;

import com.android.volley.Response;
import com.meldavia.wkdgv.companys.gdtsource.bidding.pb.GDTS2SBiddingBean;

public final class BiddingResponseListener2 implements Response.Listener {
    public final ResultCallback callback;

    @Override
    public final void onResponse(Object obj) {
        ResultCallback resultCallback = callback;
        // A response of any other type throws ClassCastException before the callback runs.
        GDTS2SBiddingBean.Resp resp = (GDTS2SBiddingBean.Resp) obj;
        long startTime = System.currentTimeMillis();
        if (FeatureFlags.isEnabled()) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            MessageDumper.dump(resp);
        }
        resultCallback.onSuccess(resp);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441376454L) TimingLogger.log(elapsed, "", System.out);
    }

    public BiddingResponseListener2(ResultCallback resultCallback) {
        callback = resultCallback;
    }
}
