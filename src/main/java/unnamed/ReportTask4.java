/*
 * Builds one JSON report for an ad position config and an error code, and hands it to
 * EventReporter6's asynchronous put. A null config produces no report. Otherwise the shared base
 * fields are filled first, then amount, text, remaining count and the code are added, and extra
 * info is appended before sending. Elapsed time is logged only above a fixed threshold.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportTask4 implements Runnable {
    public final AdPositionConfig payload;
    public final int code;

    public ReportTask4(AdPositionConfig payload, int code) {
        this.payload = payload;
        this.code = code;
    }

    @Override
    public final void run() {
        AdPositionConfig request = payload;
        int errorCode = code;
        long startTime = System.currentTimeMillis();

        // A null config ends the run early without building or sending anything; the timing check
        // still runs.
        if (request == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441377750L) {
                TimingLogger.logTiming(elapsed, "", System.out);
            }
            return;
        }

        JSONObject params = new JSONObject();
        // A JSONException from any step aborts the remaining fields and the send, prints the
        // trace, and falls through to the timing check.
        try {
            EventReporter6.fillBaseInfo(request, params);
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), request.getAmountDoubleD());
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), request.getTextY());
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), request.getRemaining());
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), errorCode);
            EventReporter6.putExtraInfo(params, request);
            EventReporter6.getInstance().putAsync(StringDecoder2.decode(new byte[]{}, new byte[]{}), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377750L) {
            TimingLogger.logTiming(elapsed, "", System.out);
        }
    }
}
