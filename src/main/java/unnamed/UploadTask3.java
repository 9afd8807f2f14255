/*
 * Runnable that, for a non-negative timestamp, packs the timestamp and retry count into a
 * JSONObject under decoded keys and sends it through sendToTag on the AnalyticsTracker2 singleton,
 * timing both the guarded block and the whole run.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadTask3 implements Runnable {
    public final long timestamp;
    public final int retryCount;
    public UploadTask3(long timestamp, int retryCount) {
        this.timestamp = timestamp;
        this.retryCount = retryCount;
    }

    @Override
    public void run() {
    	long start = System.currentTimeMillis();
        // A negative timestamp skips building and sending entirely, so only the outer timing check
        // runs.
        if (timestamp >= 0) {
    	    long first = System.currentTimeMillis();
            JSONObject output = new JSONObject();
            try {
                output.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), timestamp);
                output.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), retryCount);
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                AnalyticsTracker2.getInstance().sendToTag(StringDecoder2.decode(new byte[]{}, new byte[]{}), output);
            } catch (JSONException e) {
                // A JSONException from either put leaves the try before sendToTag, so nothing is
                // sent on that run.
                e.printStackTrace();
            }
		    long last = System.currentTimeMillis();
		    long finaltime = last - first;
		    if (finaltime > 1765441377839L) {
		        TimingLogger.log(finaltime, "", System.out);
		    }
        }
	    long last = System.currentTimeMillis();
      	long finaltime = last - start;
        if (finaltime > 1765441377839L) {
      		TimingLogger.log(finaltime, "", System.out);
      	}
    }
}
