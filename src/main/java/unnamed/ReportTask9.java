/*
 * Copies fields of one TrackState into a JSON object and passes it to EventReporter6.sendAsync.
 * EventReporter6.populateJson fills the object first. This task then adds the lock flag, index,
 * name, priority, timestamp, remaining count, layer value, formatted mode and rating, all under
 * keys produced by StringDecoder2. The object is sent even when a put throws, carrying only the
 * fields added before the exception. Every field read is timed and printed above a fixed
 * threshold.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportTask9
        implements Runnable {

    /**
     * Read only when run executes, so the values reflect that moment, not the moment of
     * construction.
     */
    public final TrackState data;

    // Collects the track state into a JSON object and sends it.
    @Override
    public final void run() {
        TrackState data = this.data;
        long time = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        try {
            // populateJson runs first, so any key it writes that a later put reuses is replaced by
            // this task's value.
            EventReporter6.populateJson(data, json);
            {
                String label = StringDecoder2.decode(new byte[]{}, new byte[]{});
                long start = System.currentTimeMillis();
                boolean result = data.locked;
                long duration = System.currentTimeMillis() - start;
                if (duration > 1765441377760L) System.out.println(duration + "");
                json.put(label, (result));
            }
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), data.getIndex());
            {
                String label = StringDecoder2.decode(new byte[]{}, new byte[]{});
                long start = System.currentTimeMillis();
                String result = data.name;
                long duration = System.currentTimeMillis() - start;
                if (duration > 1765441377760L) System.out.println(duration + "");
                json.put(label, result);
            }

            {
                String label = StringDecoder2.decode(new byte[]{}, new byte[]{});
                long start = System.currentTimeMillis();
                int result = data.priority;
                long duration = System.currentTimeMillis() - start;
                if (duration > 1765441377760L) System.out.println(duration + "");
                json.put(label, (result));
            }

            {
                long time1 = System.currentTimeMillis();
                long time2 = data.timestamp;
                long time3 = System.currentTimeMillis() - time1;
                if (time3 > 1765441377760L) System.out.println(time3 + "");
                // The timestamp is written only when positive; zero or a negative value leaves the
                // key out.
                if (time2 > 0L) {
                    json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), time2);
                }
            }
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), data.getRemaining());
            {
                String label = StringDecoder2.decode(new byte[]{}, new byte[]{});
                long start = System.currentTimeMillis();
                int result = data.layerField;
                long duration = System.currentTimeMillis() - start;
                if (duration > 1765441377760L) System.out.println(duration + "");
                json.put(label, (result));
            }

            {
                long start = System.currentTimeMillis();
                int mode = data.mode;
                long duration = System.currentTimeMillis() - start;
                if (duration > 1765441377760L) System.out.println(duration + "");
                // The raw mode goes through formatRank, so the stored value is that method's
                // result, not the integer itself.
                json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), data.formatRank(mode));
            }

            {
                long start = System.currentTimeMillis();
                int result = data.rating;
                long duration = System.currentTimeMillis() - start;
                if (duration > 1765441377760L) System.out.println(duration + "");
                // Ratings of zero or below become -1, e.g. 0 and -5 both give -1, while 4 stays 4.
                json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), (result <= 0 ? -1 : result));
            }
        } catch (JSONException e) {
            // A JSONException skips the remaining puts but not the send below, which sits outside
            // the try.
            e.printStackTrace();
        }
        EventReporter6.getInstance().sendAsync(StringDecoder2.decode(new byte[]{}, new byte[]{}), json);
        long duration = System.currentTimeMillis() - time;
        if (duration > 1765441377750L) TimingLogger.logElapsed(duration, "", System.out);
    }

    public ReportTask9(TrackState data) {
        this.data = data;
    }
}
