/*
 * Volley success callback for a ProtobufRequest. It casts the result to a protobuf Message and,
 * when FeatureFlags is enabled, dumps the request and the response. It then hands the response to
 * the request's successListener if one is set. Its run time is measured and reported to
 * TimingLogger only past a fixed threshold.
 */
package unnamed;

import android.os.SystemClock;

import com.android.volley.Response;
import com.google.protobuf.Message;

public final class ProtoResponseListener implements Response.Listener {
    public final ProtobufRequest holder;
    public final long startTime;
    public final String cacheKey;

    @Override
    public final void onResponse(Object o) {
        ProtobufRequest request = this.holder;
        // The cast throws ClassCastException if Volley delivers anything but a Message, before the
        // success listener is reached.
        Message response = (Message) o;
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
            Message requestMessage = request.requestBody;
            // The request body is optional and is dumped only when present.
            if (requestMessage != null) {
                MessageDumper.dump(requestMessage);
            }
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            // The response is dumped only when it is non-null and its simple class name matches
            // neither of the two decoded names.
            if (response != null && !response.getClass().getSimpleName().equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    && !response.getClass().getSimpleName().equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                MessageDumper.dump(response);
            } else {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        // Forwarding happens whether or not dumping ran, and is skipped silently when no success
        // listener was given.
        if (request.successListener != null) {
            request.successListener.onResponse(response);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441371260L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    public ProtoResponseListener(ProtobufRequest holder, long startTime, String cacheKey) {
        this.holder = holder;
        this.startTime = startTime;
        this.cacheKey = cacheKey;
    }
}
