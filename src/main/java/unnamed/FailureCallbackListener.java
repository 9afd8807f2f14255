/*
 * Adapts a Volley error listener to a ResultCallback. It forwards only the error's message to
 * onFail and times that call.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class FailureCallbackListener implements Response.ErrorListener {

    /**
     * Set once in the constructor; a null callback makes onErrorResponse throw
     * NullPointerException.
     */
    public final ResultCallback callback;

    public FailureCallbackListener(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        ResultCallback callback = this.callback;
        long currentTimeMillis = System.currentTimeMillis();
        // Throwable.getMessage can return null for an error built without a message, and that null
        // is passed to onFail unchanged.
        callback.onFail(volleyError.getMessage());
        // reports calls that took longer than the threshold
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441376454L) {
            TimingLogger.reportSlow(l, "", System.out);
        }
    }
}
