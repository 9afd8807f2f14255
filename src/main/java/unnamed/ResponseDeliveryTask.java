/*
 * Delivers one stored String to a Volley Response.Listener when run. The listener field is
 * raw-typed, so the String is passed without a generic type check.
 */
package unnamed;

import com.android.volley.Response;

public final class ResponseDeliveryTask implements Runnable {
    public final Response.Listener listener;
    public final String response;

    public ResponseDeliveryTask(Response.Listener listener, String response) {
        this.listener = listener;
        this.response = response;
    }

    @Override
    public final void run() {
        Response.Listener listener = this.listener;
        String response = this.response;
        long startTime = System.currentTimeMillis();
        // An exception from onResponse leaves run before the elapsed time is computed.
        listener.onResponse(response);
        long used = System.currentTimeMillis() - startTime;
        if (used > 1765441371258L) {
            TimingLogger.log(used, "", System.out);
        }
    }
}
