/*
 * Turns a Volley error into a Document result and hands it to the broadcaster. The document's
 * count holds the error code and its title holds the error message.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Objects;

public final class VolleyErrorListener2 implements Response.ErrorListener {
    public final ResponseRouter.ResponseBroadcaster callback;

    public VolleyErrorListener2(ResponseRouter.ResponseBroadcaster callback) {
        this.callback = callback;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        ResponseRouter.ResponseBroadcaster owner = this.callback;
        // Fails at once with a NullPointerException if no broadcaster was supplied, before any
        // result is built.
        Objects.requireNonNull(owner);
        long start = System.currentTimeMillis();
        Document result = new Document();
        // An ApiError3 provides its own error code; any other VolleyError gets -1 as the count.
        if (error instanceof ApiError3) {
            result.setCount(((ApiError3) error).getErrorCode());
        } else {
            result.setCount(-1);
        }
        // The title may be null when the error has no message.
        result.setTitle(error.getMessage());
        owner.dispatchAndClear(result);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1765441371395L) TimingLogger.log(duration, "", System.out);
    }
}
