/*
 * Volley error listener that builds a message from decoded text and the error's message, then
 * passes the same error on to an optional delegate, timing the whole call.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class LoggingErrorListener implements Response.ErrorListener {
    public final Response.ErrorListener delegate;

    @Override
    public final void onErrorResponse(VolleyError error) {
        Response.ErrorListener listener = this.delegate;
        long startTime = System.currentTimeMillis();
        ((StringBuilder)(new StringBuilder("")).append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(StringDecoder2.decode(new byte[]{},
                        new byte[]{}))
                .append(error.getMessage()))
                .toString();
        // With a null delegate the error stops here; otherwise it is passed on unchanged.
        if (listener != null) {
            listener.onErrorResponse(error);
        }

        // The elapsed time covers both the message building and the delegate's handling of the
        // error.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377934L) {
            TimingLogger.printElapsed(elapsed, "", System.out);
        }

    }

    public LoggingErrorListener(Response.ErrorListener delegate) {
        this.delegate = delegate;
    }
}
