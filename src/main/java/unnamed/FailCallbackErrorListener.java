/*
 * Adapts a Volley error response to a ResultCallback by passing only the error's message to
 * onFail, and times that call.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class FailCallbackErrorListener implements Response.ErrorListener {
    public final ResultCallback callback;

    public FailCallbackErrorListener(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        ResultCallback resultCallback = callback;
        long startTime = System.currentTimeMillis();
        // If getMessage returns null, onFail receives null; an exception thrown from onFail skips
        // the timing check.
        resultCallback.onFail(error.getMessage());
        long elapsed = System.currentTimeMillis() - startTime;
        // Logs the elapsed time only above the threshold
        if (elapsed > 1765441377527L) {
            TimingLogger.logTiming(elapsed, "", System.out);
        }
    }
}
