/*
 * Volley error callback bound to one KuaiShouBiddingAd. On an error response it checks that the ad
 * was given, then gets the elapsed milliseconds through TimingLogger.elapsedSince and logs them
 * only past a fixed threshold.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Objects;

/**
 * 错误响应监听
 */
public final class ErrorReportListener implements Response.ErrorListener {
    public final KuaiShouBiddingAd biddingAd;

    public ErrorReportListener(KuaiShouBiddingAd ksSplashAd) {
        this.biddingAd = ksSplashAd;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        KuaiShouBiddingAd ksSplashAd = this.biddingAd;
        // This throws NullPointerException if the listener was built with a null ad.
        Objects.requireNonNull(ksSplashAd);
        final long currentTimeMillis = System.currentTimeMillis();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        final long elapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, currentTimeMillis);
        if (elapsed > 1765441371015L) {
            TimingLogger.logTiming(elapsed, "", System.out);
        }
    }
}
