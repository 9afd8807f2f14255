/*
 * Runnable that delivers a JSON response to two listeners and times them. It first passes the
 * whole response to the request's own success listener, then passes the given listener an object
 * looked up in extras under a decoded key. The time taken by both calls is logged only when it
 * exceeds a fixed threshold.
 */
package unnamed;

import com.android.volley.Response;

import java.util.Objects;

import org.json.JSONObject;

public final class ResponseDeliveryTask2 implements Runnable {
    public final JsonApiRequest request;
    public final JSONObject response;
    public final Response.Listener listener;
    public final JSONObject extras;

    @Override
    public final void run() {
        OkJsonRequest request = this.request;
        JSONObject response = this.response;
        Response.Listener listener = this.listener;
        JSONObject extras = this.extras;
        // A null request throws here, before either listener runs.
        Objects.requireNonNull(request);

        long currentTimeMs = System.currentTimeMillis();
        Response.Listener successListener = request.successListener2;
        if (successListener != null) {
            successListener.onResponse(response);
        }
        if (listener != null) {
            // optJSONObject yields null when the key is absent or not an object, so the listener
            // may receive null.
            JSONObject innerObject = extras.optJSONObject(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            listener.onResponse(innerObject);
        }

        // The measured span covers both listener calls.
        long elapsed = System.currentTimeMillis() - currentTimeMs;
        if (elapsed > 1765441371259L) {
            TimingLogger.logDuration(elapsed, "", System.out);
        }
    }

    public ResponseDeliveryTask2(JsonApiRequest request, JSONObject response, Response.Listener listener, JSONObject extras) {
        this.request = request;
        this.response = response;
        this.listener = listener;
        this.extras = extras;
    }
}
