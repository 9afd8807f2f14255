/*
 * A Runnable that hands one protobuf message to a Volley response listener on whatever thread runs
 * it, logging the callback's duration only above a fixed threshold.
 */
package unnamed;

import com.android.volley.Response;
import com.google.protobuf.Message;

public final class ResponseDispatcher implements Runnable {
    public final Response.Listener listener;
    public final Message message;

    @Override
    public final void run() {
        Response.Listener listener = this.listener;
        Message message = this.message;
        long currentTimeMillis = System.currentTimeMillis();
        // If onResponse throws, the timing check is skipped and the exception reaches the caller
        // of run.
        listener.onResponse(message);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765441371260L) {
            TimingLogger.logElapsed(currentTimeMillis2, "ms)", System.out);
        }
    }

    public ResponseDispatcher(Response.Listener listener, Message message) {
        this.listener = listener;
        this.message = message;
    }
}
