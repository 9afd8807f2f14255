/*
 * Volley error listener bound to a BaseBiddingLoader. On an error response it checks that the
 * owner is set, decodes a string, measures elapsed time through TimingLogger and logs the time
 * past a threshold.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Objects;

public final class ErrorResponseLogger implements Response.ErrorListener {
    public final BaseBiddingLoader owner;

    public ErrorResponseLogger(BaseBiddingLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Throws NullPointerException if this listener was built with a null owner.
        Objects.requireNonNull(owner);
        long __s = System.currentTimeMillis();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        long elapsed = TimingLogger.elapsedSince(new byte[]{},
                new byte[]{}, __s);
        if (elapsed > 1765441370836L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }
}
