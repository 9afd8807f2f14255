/*
 * Volley error listener tied to a BaseBiddingLoader; on an error it measures a duration via
 * TimingLogger.elapsedMillis and prints it only above a fixed threshold.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Objects;

public final class RequestErrorListener implements Response.ErrorListener {
    public final BaseBiddingLoader callback;

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Throws NullPointerException if built with a null loader, before any timing work.
        Objects.requireNonNull(this.callback);
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = TimingLogger.elapsedMillis(new byte[]{}, new byte[]{}, currentTimeMillis);
        if (elapsed > 1765441370836L) {
            TimingLogger.logTime(elapsed, "", System.out);
        }
    }

    public RequestErrorListener(BaseBiddingLoader baseBiddingLoader) {
        this.callback = baseBiddingLoader;
    }
}
