/*
 * Runnable that builds a JSON object from an event name and its parameters string and passes it to
 * EventReporter6 for sending. Both values are fixed at construction, so the task can be queued and
 * run later on any thread.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportEventTask implements Runnable {
    public final String eventParams;
    public final String eventName;

    public ReportEventTask(String name, String params) {
        eventName = name;
        eventParams = params;
    }

    @Override
    public final void run() {
        String eventName1 = this.eventName;
        String eventParams1 = this.eventParams;
        long ll= System.currentTimeMillis();
        JSONObject eventJson = new JSONObject();
        // Each field is stored under its own decoded key: the name first, then the params.
        try {
            eventJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventName1);
            eventJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventParams1);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        // 上报
        EventReporter6.getInstance().sendAsync(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventJson);

        long ll1= System.currentTimeMillis();
        long costMillis = ll1 - ll;
        if (costMillis > 1765441377750L) {
            TimingLogger.printElapsed(costMillis, "", System.out);
        }
    }
}
