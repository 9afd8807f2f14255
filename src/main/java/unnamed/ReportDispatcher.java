/*
 * Implements JsonCallback2, but deliver does not use the context, event or JSON object; it only
 * times itself against a fixed threshold.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class ReportDispatcher implements JsonCallback2 {
    @Override
    public void deliver(final Context context, final String event, final JSONObject jsonObject){
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441366750L) {
            TimingLogger.print(elapsed, "", System.out);
        }
    }
}
