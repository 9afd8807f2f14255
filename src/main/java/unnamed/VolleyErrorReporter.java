/*
 * Turns a Volley error into a Document and passes it to the ImmediateBroadcaster given at
 * construction through dispatchAndClear. The document's count holds the error code for an
 * ApiError3 and -1 for any other error, and its title holds the error message. The handler is
 * timed like the other tasks.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Objects;

public final class VolleyErrorReporter implements Response.ErrorListener {
    public final ResponseRouter.ImmediateBroadcaster sink;

    public VolleyErrorReporter(ResponseRouter.ImmediateBroadcaster immediateBroadcaster) {
        this.sink = immediateBroadcaster;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        ResponseRouter.ImmediateBroadcaster immediateBroadcaster = this.sink;
        // Fails with a NullPointerException before any document is built if no broadcaster was
        // supplied.
        Objects.requireNonNull(immediateBroadcaster);
        long currentTimeMillis = System.currentTimeMillis();
        Document document = new Document();
        if (volleyError instanceof ApiError3) {
            document.setCount(((ApiError3) volleyError).getErrorCode());
        } else {
            document.setCount(-1);
        }
        document.setTitle(volleyError.getMessage());
        immediateBroadcaster.dispatchAndClear(document);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        // TimingLogger is called only when the elapsed time exceeds this fixed bound.
        if (elapsed > 1765441371395L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }
}
