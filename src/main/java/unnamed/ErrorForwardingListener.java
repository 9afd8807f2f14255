/*
 * Adapts a Volley error callback to LoadCallback by passing the error's message to onFail. The
 * call is timed, and elapsed time is printed only above a fixed threshold.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorForwardingListener implements Response.ErrorListener {
    public final LoadCallback callback;

    public ErrorForwardingListener(LoadCallback listener) {
        callback = listener;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        final LoadCallback listener = callback;
        long j = System.currentTimeMillis();
        // getMessage returns null for errors built without a message, so onFail must accept null.
        listener.onFail(error.getMessage());
        long jCurrentTimeMillis = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis > 1765441371028L) {
            TimingLogger.logTiming(jCurrentTimeMillis, "", System.out);
        }
    }
}
