/*
 * Volley error listener that forwards a failure message to its BidCallback and times the
 * forwarding.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorCallbackListener implements Response.ErrorListener {
    public final BidCallback callback;
    @Override
    public final void onErrorResponse(VolleyError error) {
        BidCallback callback = this.callback;
        long l = System.currentTimeMillis();
        String fallback = StringDecoder2.decode(new byte[]{
        }, new byte[]{
        });
        // Uses the error's message when an error is given; a null error gets the decoded fallback
        // instead.
        callback.onFail(error != null ? error.getMessage() : fallback);
        long l2 = System.currentTimeMillis() - l;
        // Elapsed time is printed only above this threshold.
        if (l2 > 1765441371028L) {
            TimingLogger.printElapsed(l2, "",System.out);
        }
    }
    public ErrorCallbackListener(final BidCallback callback) {
        this.callback = callback;
    }
}
