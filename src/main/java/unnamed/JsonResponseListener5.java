/*
 * Volley listener that casts each response to JSONObject and times both a decode step and the
 * whole callback, printing either duration only when it exceeds a fixed threshold.
 */
package unnamed;

import com.android.volley.Response;

import org.json.JSONObject;

public class JsonResponseListener5 implements Response.Listener {
    public JsonResponseListener5(AbstractEventSource eventSource) {
    }

    @Override
    public void onResponse(Object obj) {
        long startTimeMillis = System.currentTimeMillis();
        // A response that is not a JSONObject throws ClassCastException here.
        JSONObject json = (JSONObject) obj;
        long logStartMillis = System.currentTimeMillis();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        long logElapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, logStartMillis);
        if (logElapsed > 1765441366723L) {
            TimingLogger.print(logElapsed, "", System.out);
        }
        long elapsed = System.currentTimeMillis() - startTimeMillis;
        if (elapsed > 1765441366723L) {
            TimingLogger.print(elapsed, "", System.out);
        }
    }
}
