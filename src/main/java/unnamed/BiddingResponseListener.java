/*
 * Forwards a bidding response to the supplied ResultCallback, first running BidResponseParser over
 * it when FeatureFlags is enabled. The handler's total elapsed time goes to TimingLogger only
 * above a fixed threshold.
 */
package unnamed;

import com.android.volley.Response;
import com.meldavia.wkdgv.companys.csjsource.bidding.pb.CSJS2SBiddingBean;

public final class BiddingResponseListener implements Response.Listener<CSJS2SBiddingBean.Resp> {
    public final ResultCallback callback;

    public BiddingResponseListener(final ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(CSJS2SBiddingBean.Resp response) {
        final long ts = System.currentTimeMillis();
        if (FeatureFlags.isEnabled()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            BidResponseParser.parse(response);
        }

        // Called for every response, parsed or not. It runs before the timing check, so a slow
        // callback counts toward the logged time.
        callback.onSuccess(response);

        final long end = System.currentTimeMillis() - ts;
        if (end > 1765441370859L) {
            TimingLogger.logElapsed(end, "", System.out);
        }
    }
}
