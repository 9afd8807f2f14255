package unnamed;

import com.app.sdk.adcore.ad.loader.AdLoader;

import com.android.volley.Response;

import java.util.Objects;

/**
 * Volley success listener that casts the response to String, checks its loader is set, then calls
 * StringDecoder2.decode and times it through TimingLogger.measure. The time is printed only above
 * a fixed threshold.
 */
public final class ResponseTimingListener implements Response.Listener {
    public final AdLoader handler;

    @Override
    public final void onResponse(Object response) {
        AdLoader localHandler = this.handler;
        // A response that is not a String throws ClassCastException here.
        String content = (String) response;
        Objects.requireNonNull(localHandler);

        long start = System.currentTimeMillis();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        long cost = TimingLogger.measure(new byte[]{}, new byte[]{}, start);
        if (cost > 1765441376460L) {
            TimingLogger.log(cost, "", System.out);
        }
    }

    public ResponseTimingListener(AdLoader baseAdLoader) {
        this.handler = baseAdLoader;
    }
}
