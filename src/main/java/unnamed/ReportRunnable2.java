/*
 * Runnable that builds a JSON report about an ad position request and queues it on the
 * EventReporter6 singleton. It captures the config, a status code and an optional message at
 * construction, then on run combines base info, the config's amount, text and remaining value, the
 * status and extra info into one object.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportRunnable2 implements Runnable {
    public final AdPositionConfig task;
    public final int status;
    public final String message;

    public ReportRunnable2(AdPositionConfig config, int status, String message) {
        this.task = config;
        this.status = status;
        this.message = message;
    }

    @Override
    public final void run() {
        // The fields are copied to locals first, then used in the steps below.
        AdPositionConfig config = this.task;
        int requestStatus = this.status;
        String requestMessage = this.message;
        long start = System.currentTimeMillis();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        config.getPrefix();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        JSONObject obj = new JSONObject();
        try {
            // Base info is written before the specific fields, so a later put with the same key
            // would replace it.
            EventReporter6.fillBaseInfo(config, obj);
            obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), config.getAmountDoubleD());
            obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), config.getTextY());
            obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), config.getRemaining2());
            // The status is sent as a string, so 200 becomes "200".
            obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.valueOf(requestStatus));
            // An empty or null message adds no entry instead of an empty value.
            if (!TextUtils.isEmpty(requestMessage)) {
                obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), requestMessage);
            }
            EventReporter6.putExtraInfo(obj, config);
            // putAsync hands off the finished object, so run does not wait for it to be sent.
            EventReporter6.getInstance().putAsync(StringDecoder2.decode(new byte[]{}, new byte[]{}), obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377750L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }
}
