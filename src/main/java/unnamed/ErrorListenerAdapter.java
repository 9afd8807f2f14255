/*
 * Volley error listener that forwards a decoded token and its marker to the request sender on any
 * error, and times that work.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorListenerAdapter implements Response.ErrorListener {
    public final RequestSender delegate;

    public final AdMarker2 sink;

    @Override
    public final void onErrorResponse(VolleyError error) {
        RequestSender sender = this.delegate;
        AdMarker2 marker = this.sink;
        long startTime = System.currentTimeMillis();

        byte[] array = new byte[]{};
        byte[] ivArray = new byte[] {};
        // The token is decoded from the two byte arrays each time an error arrives, and the error
        // itself is never passed on.
        String token = StringDecoder2.decode(array, ivArray);

        sender.send(token, marker);


        long elapsedTime = System.currentTimeMillis() - startTime;
        // Elapsed time is printed to standard output only when it exceeds this threshold.
        if (elapsedTime > 1765441371405L) {
            TimingLogger.log(elapsedTime, "", System.out);
        }
    }

    public ErrorListenerAdapter(RequestSender delegate, AdMarker2 sink) {
        this.delegate = delegate;
        this.sink = sink;
    }
}
