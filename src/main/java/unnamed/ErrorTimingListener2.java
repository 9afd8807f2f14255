/*
 * Volley error listener that never reads the error. It checks that its handler is set, calls
 * StringDecoder2.decode, gets an elapsed time from TimingLogger.measure and prints it only when
 * that time exceeds a fixed threshold.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Objects;

public final class ErrorTimingListener2 implements Response.ErrorListener {
    public final KuaiShouBiddingAd handler;

    @Override
    public final void onErrorResponse(VolleyError error) {
        KuaiShouBiddingAd localHandler = this.handler;
        // Throws NullPointerException if the listener was built with a null handler.
        Objects.requireNonNull(localHandler);

        long start = System.currentTimeMillis();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        long cost = TimingLogger.measure(new byte[]{}, new byte[]{}, start);
        if (cost > 1765441371015L) {
            TimingLogger.log(cost, "", System.out);
        }
    }

    public ErrorTimingListener2(KuaiShouBiddingAd kuaiShouBiddingAd) {
        this.handler = kuaiShouBiddingAd;
    }
}
