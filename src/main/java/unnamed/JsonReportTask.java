/*
 * Runnable that turns an AdPositionConfig into a JSON report and passes it to EventReporter6 for
 * asynchronous sending. The object is filled in order: first base info from EventReporter6, then
 * the config's own fields, then extra info from EventReporter6, and only after that is putAsync
 * called. A null source produces no report. In both cases the run is timed and long runs go to
 * TimingLogger.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonReportTask implements Runnable {
    public final AdPositionConfig source;

    public JsonReportTask(AdPositionConfig source) {
        this.source = source;
    }

    @Override
    public final void run() {
        AdPositionConfig adPositionInfo = source;
        long __s = System.currentTimeMillis();
        // With no source there is nothing to report, so only the timing check runs.
        if (adPositionInfo == null) {
            long elapsed = System.currentTimeMillis() - __s;
            if (elapsed > 1765441377750L) {
                TimingLogger.log(elapsed, "", System.out);
            }
        } else {
            JSONObject cacheItemJSON = new JSONObject();
            // A JSONException from any put skips the remaining puts and the putAsync call, so a
            // partly filled object is not sent.
            try {
                EventReporter6.fillBaseInfo(adPositionInfo, cacheItemJSON);
                cacheItemJSON.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionInfo.getCapacity());
                cacheItemJSON.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionInfo.getUnit());
                cacheItemJSON.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionInfo.getAmountDoubleD());
                cacheItemJSON.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionInfo.getTextY());
                // These two values are added only when non-null, because JSONObject.put with a
                // null value removes the key instead of storing it.
                if (adPositionInfo.getRatioDoubleA() != null) {
                    cacheItemJSON.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionInfo.getRatioDoubleA());
                }
                cacheItemJSON.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionInfo.getElapsedSinceStart());
                cacheItemJSON.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionInfo.getTextAZ());
                if (adPositionInfo.getActive() != null) {
                    cacheItemJSON.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionInfo.getActive());
                }
                // If extra info writes a key that was already set, JSONObject.put replaces the
                // earlier value.
                EventReporter6.putExtraInfo(cacheItemJSON, adPositionInfo);
                EventReporter6.getInstance()
                        .putAsync(StringDecoder2.decode(new byte[]{}, new byte[]{}), cacheItemJSON);
            } catch (JSONException e) {
                // The failure is only printed, and the run still goes on to the timing check.
                e.printStackTrace();
            }
            long elapsed = System.currentTimeMillis() - __s;
            if (elapsed > 1765441377750L) {
                TimingLogger.log(elapsed, "", System.out);
            }
        }
    }
}
