/*
 * Runnable that turns one AdPositionConfig into a JSON event and hands it to the EventReporter6
 * singleton for asynchronous submission. The order is fillBaseInfo, then five model values under
 * decoded key names, then putExtraInfo, then putAsync with a decoded event name.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonReportTask2 implements Runnable {
    public final AdPositionConfig config;

    @Override
    public final void run() {
        AdPositionConfig model = this.config;
        long t0 = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        try {
            EventReporter6.fillBaseInfo(model, json);
            json.put(StringDecoder2.decode(new byte[]{},new byte[]{}), model.getCapacity());
            json.put(StringDecoder2.decode(new byte[]{},new byte[]{}), model.getUnit());
            json.put(StringDecoder2.decode(new byte[]{},new byte[]{}), model.getAmountDoubleD());
            json.put(StringDecoder2.decode(new byte[]{},new byte[]{}), model.getTextY());
            json.put(StringDecoder2.decode(new byte[]{},new byte[]{}), model.getElapsedTime());
            EventReporter6.putExtraInfo(json, model);
            EventReporter6.getInstance().putAsync(StringDecoder2.decode(new byte[]{},new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        if (t1-t0 > 1765441377750L){
            TimingLogger.printElapsed(t1-t0,"",System.out);
        }
    }

    public JsonReportTask2(AdPositionConfig model) {
        this.config = model;
    }
}
