/*
 * When run, builds a JSON report from a TrackState and sends it asynchronously through
 * EventReporter6's shared instance. populateJson fills the common fields first; this method then
 * adds the duration and, depending on rank and step, further fields, with keys from
 * StringDecoder2. A JSONException stops further fields, but the partly filled object is still
 * sent.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportRunnable implements Runnable {
    public final TrackState source;

    @Override
    public final void run() {
        long start = System.currentTimeMillis();
        TrackState trackState = this.source;
        JSONObject json = new JSONObject();
        try {
            long start2 = System.currentTimeMillis();
            int step = source.step;
            long cost = System.currentTimeMillis() - start2;
            if(cost>1765441377760L){
                System.out.println(cost +"");
            }
            // rankTwo is true only when getRank returns 2, and then visibility and the
            // step-specific block are left out.
            boolean rankTwo = true;
            if (2 != source.getRank()) {
                rankTwo = false;
            }
            EventReporter6.populateJson(trackState, json);
            String decode = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long start3 = System.currentTimeMillis();
            // The reported duration excludes the offset, for example duration 1500 and offset 300
            // give 1200.
            long duration = source.duration - source.offset;
            long cost2 = System.currentTimeMillis() - start3;
            if(cost2>1765441377760L){
                System.out.println(cost2 +"");
            }
            json.put(decode, duration);
            if (!rankTwo) {
                json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), source.isVisible());
            }
            // These fields are added only for ranks other than 2 and only at step 2 or 4; step 3,
            // for instance, adds none of them.
            if (!rankTwo && (step == 2 || step == 4)) {
                json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), source.formatRank(source.getCount()));
                if (!TextUtils.isEmpty(source.getHint())) {
                    json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), source.getHint());
                }
                String decode2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
                start3 = System.currentTimeMillis();
                double d = source.ratio;
                cost2 = System.currentTimeMillis() - start3;
                if(cost2>1765441377760L){
                    System.out.println(cost2 +"");
                }
                json.put(decode2, d);
                if (!TextUtils.isEmpty(source.getPath())) {
                    json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), source.getPath());
                }
                json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), source.getLayer());
            }
            // The label is added for every rank and step but skipped when empty or null; the step
            // is written after all other fields.
            if (!TextUtils.isEmpty(source.getLabel())) {
                json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), source.getLabel());
            }
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), step);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter6.getInstance().sendAsync(StringDecoder2.decode(new byte[]{}, new byte[]{}), json);
        long cost3 = System.currentTimeMillis() - start;
        if (cost3 > 1765441377750L) {
            TimingLogger.log(cost3, "", System.out);
        }
    }

    public ReportRunnable(TrackState trackState) {
        this.source = trackState;
    }
}
