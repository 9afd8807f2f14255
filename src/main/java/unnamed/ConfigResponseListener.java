/*
 * Volley listener bound to a bidding-ad callback: each response is cast to String, the callback is
 * required to be non-null, and the current time is passed to TimingLogger.measure, whose result is
 * reported to System.out only past a fixed limit.
 */
package unnamed;

import com.android.volley.Response;

import java.util.Objects;

public final class ConfigResponseListener implements Response.Listener {
    public final KuaiShouBiddingAd callback;

    public ConfigResponseListener(KuaiShouBiddingAd kuaiShouBiddingAd) {
        this.callback = kuaiShouBiddingAd;
    }

    @Override
    public final void onResponse(Object obj) {
        KuaiShouBiddingAd kuaiShouBiddingAd = this.callback;
        // Throws ClassCastException for any response that is not a String.
        String str = (String) obj;
        Objects.requireNonNull(kuaiShouBiddingAd);
        long jCurrentTimeMillis = System.currentTimeMillis();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        long measured = TimingLogger.measure(new byte[]{}, new byte[]{}, jCurrentTimeMillis);
        // Reports only once the measured value passes the fixed threshold
        if (measured > 1765441371015L) {
            TimingLogger.report(measured, "", System.out);
        }
    }
}
