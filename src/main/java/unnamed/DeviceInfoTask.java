/*
 * Builds a JSON event from an AdPositionConfig and queues it for asynchronous reporting. run()
 * lets EventReporter6 fill base fields, puts a series of config values under keys from
 * StringDecoder2, adds position fields and then extra info, and hands the object to the
 * EventReporter6 singleton's putAsync under a decoded event name. The whole run is timed.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfoTask implements Runnable {
    public final AdPositionConfig source;

    public DeviceInfoTask(AdPositionConfig adPositionConfig) {
        this.source = adPositionConfig;
    }

    @Override
    public final void run() {
        AdPositionConfig adPositionConfig = this.source;
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        // A JSONException from any put here skips the remaining puts in the block and is only
        // printed, so a partly filled object still reaches putExtraInfo and is still sent.
        try {
            EventReporter6.fillBaseInfo(adPositionConfig, jsonObject);
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getBoxedDoubleA());
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getNote());
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getCountIntO());
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getExcerpt());
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getExcerpt());
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getKind());
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getAmountDoubleD());
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getTextY());
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getRemaining2());
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getCode());
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getExtent());
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getBoxedDoubleC());
            EventReporter6.putPositionFields(jsonObject, adPositionConfig);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sits outside the try, so extra info is added even when a put above failed.
        EventReporter6.putExtraInfo(jsonObject, adPositionConfig);
        EventReporter6.getInstance().putAsync(StringDecoder2.decode(new byte[]{}, new byte[]{}), jsonObject);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        // TimingLogger is called only when the elapsed time exceeds this fixed bound; otherwise
        // nothing is logged.
        if (elapsed > 1765441377751L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }
}
