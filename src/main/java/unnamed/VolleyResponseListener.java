/*
 * Volley success callback tied to one BaseBiddingLoader: it casts the response to String, requires
 * the loader to be non-null, then runs the TimingLogger threshold check.
 */
package unnamed;

import com.android.volley.Response;

import java.util.Objects;

public final class VolleyResponseListener implements Response.Listener {
    public final BaseBiddingLoader f$0;

    public VolleyResponseListener(BaseBiddingLoader baseBiddingLoader) {
        this.f$0 = baseBiddingLoader;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        BaseBiddingLoader loader = this.f$0;
        // Throws ClassCastException unless the request delivers a String body.
        String response = (String) obj;
        // A null loader throws NullPointerException here, before timing starts.
        Objects.requireNonNull(loader);
        long startTime = System.currentTimeMillis();
        long elapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, startTime);
        if (elapsed > 1765441370836L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }
}
