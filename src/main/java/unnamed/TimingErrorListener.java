/*
 * Provides one shared Volley error listener that ignores the error itself. It only measures the
 * time between two consecutive clock reads and logs that time above a fixed threshold.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class TimingErrorListener implements Response.ErrorListener {
    public static final TimingErrorListener instance = new TimingErrorListener();

    @Override
    public final void onErrorResponse(VolleyError error) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        // Logs the elapsed time only above the threshold
        if (elapsed > 1765441377924L) {
            TimingLogger.logTiming(elapsed, "", System.out);
        }
    }
}
