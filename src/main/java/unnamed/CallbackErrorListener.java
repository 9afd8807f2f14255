/*
 * Volley error listener that passes a failed request's message to a ResultCallback.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** A failed request: the callback hears why. */
public final class CallbackErrorListener implements Response.ErrorListener {
    public final ResultCallback<?> callback;

    public CallbackErrorListener(ResultCallback<?> callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // With no callback, the error is dropped.
        if (callback != null) {
            // A null error gives null. A null message becomes the text "null" through
            // String.valueOf.
            callback.onFail(error == null ? null : String.valueOf(error.getMessage()));
        }
    }
}
