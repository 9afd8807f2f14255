/*
 * Volley error listener wrapping a SignedRequest. When FeatureFlags is enabled it dumps a
 * ProtobufRequest's body, and whatever the flag it forwards the error to the request's own
 * errorListener when one is set. The handling is timed, and TimingLogger gets the elapsed
 * milliseconds only when they pass a fixed threshold.
 */
package unnamed;

import android.os.SystemClock;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Objects;

public final class TimedErrorListener implements Response.ErrorListener {
    public final SignedRequest holder;
    public final long startTime;
    public final String tag;

    @Override
    public final void onErrorResponse(VolleyError error) {
        SignedRequest request = this.holder;
        // A null holder fails here with a NullPointerException, before any flag check or
        // forwarding.
        Objects.requireNonNull(request);
        long startTime = System.currentTimeMillis();
        if (FeatureFlags.isEnabled()) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            SystemClock.elapsedRealtime();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            // The dump needs both the ProtobufRequest subtype and a non-null requestBody; other
            // SignedRequest types skip it.
            if (request instanceof ProtobufRequest && ((ProtobufRequest) request).requestBody != null) {
                MessageDumper.dump(((ProtobufRequest) request).requestBody);
            }
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            if (error != null) {
                error.getMessage();
            }
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        // With no errorListener on the request the error goes no further than this listener.
        if (request.errorListener != null) {
            request.errorListener.onErrorResponse(error);
        }
        long endTime = System.currentTimeMillis();
        // The local startTime taken on entry, not the constructor's startTime field, is the base
        // of this measurement.
        if (endTime - startTime > 1765441371260L) {
            String deviceId = "";
            TimingLogger.log(endTime - startTime, deviceId, System.out);
        }
    }

    public TimedErrorListener(SignedRequest holder, long startTime, String tag, String requestKey) {
        this(holder, startTime, tag);
    }

    public TimedErrorListener(SignedRequest holder, long startTime, String tag) {
        this.holder = holder;
        this.startTime = startTime;
        this.tag = tag;
    }
}
