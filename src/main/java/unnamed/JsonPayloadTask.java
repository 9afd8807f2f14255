/*
 * Runnable that turns an AdPositionConfig into a JSON event and sends it through the
 * EventReporter6 singleton. Base info is filled first. Capacity, unit, an amount, a text value and
 * the elapsed time are added next, and the flag only when it is non-null. Extra info is added
 * after that, and the object is sent with sendAsync. A JSONException at any step skips the
 * remaining steps, including the send, and is only printed.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonPayloadTask implements Runnable {

    public final AdPositionConfig payload;

    public JsonPayloadTask(AdPositionConfig payload) {
        this.payload = payload;
    }

    @Override
    public final void run() {
        AdPositionConfig statsData = payload;
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        try {
            EventReporter6.fillBaseInfo(statsData, json);
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), statsData.getCapacity());
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), statsData.getUnit());
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), statsData.getAmountDoubleD());
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), statsData.getTextY());
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), statsData.getElapsedTime());
            // org.json removes a key when put is given null, so the flag key is left out entirely
            // when there is no flag.
            if (statsData.getFlag() != null) {
                json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), statsData.getFlag());
            }
            EventReporter6.putExtraInfo(json, statsData);
            EventReporter6.getInstance().sendAsync(StringDecoder2.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // reports runs that took longer than the threshold
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377750L) {
            TimingLogger.reportSlow(l, "", System.out);
        }
    }
}
