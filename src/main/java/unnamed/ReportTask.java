/*
 * Builds a report event for one AdPositionConfig on whatever thread runs it. Base info, twelve
 * getter values and the position fields go into a JSONObject, extra info is added, and the shared
 * EventReporter6 instance receives the object through putAsync. The elapsed time is measured
 * around the whole sequence.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportTask implements Runnable {
    public final AdPositionConfig target;

    public ReportTask(AdPositionConfig config) {
        this.target = config;
    }

    @Override
    public void run() {
        AdPositionConfig adPositionConfig = target;
        long startTime = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        // A JSONException from any put skips the remaining puts in this block, but the partly
        // filled object still gets extra info and is reported below.
        try {
            EventReporter6.fillBaseInfo(adPositionConfig, json);
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getSource());
            // JSONObject.put removes the key when the value is null and throws JSONException for a
            // NaN or infinite Double, so a null getter result simply drops out and a non-finite
            // double ends the block early.
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getBoxedDoubleA());
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getNote());
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getAddress());
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getTagline());
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getHint());
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getCountIntO());
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getExcerpt());
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getAmountDoubleD());
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getTextY());
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getRemaining2());
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getCode());
            EventReporter6.putPositionFields(json, adPositionConfig);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        EventReporter6.putExtraInfo(json, adPositionConfig);
        EventReporter6 reporter6 = EventReporter6.getInstance();
        reporter6.putAsync(StringDecoder2.decode(new byte[]{}, new byte[]{}), json);

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765441377751L) {
            TimingLogger.log(cost, "", System.out);
        }
    }
}
