/*
 * Volley success listener tied to a BaseBiddingLoader. It times a decoding step and reports
 * durations above a fixed threshold.
 */
package unnamed;

import com.android.volley.Response;

import java.util.Objects;

public final class StringResponseListener implements Response.Listener {
    public final BaseBiddingLoader callback;

    public StringResponseListener(BaseBiddingLoader baseBiddingLoader) {
        this.callback = baseBiddingLoader;
    }

    @Override
    public final void onResponse(Object obj) {
        BaseBiddingLoader loader = this.callback;
        // The cast throws ClassCastException if Volley hands over anything other than a String.
        String response = (String) obj;
        Objects.requireNonNull(loader);
        long startTime = System.currentTimeMillis();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        long elapsed = TimingLogger.logElapsed(new byte[]{}, new byte[]{}, startTime);
        if (elapsed > 1765441370836L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }
}
