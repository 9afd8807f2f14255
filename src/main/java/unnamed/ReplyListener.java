/*
 * Shared Volley success listener that records that a reply arrived: it sets the ResponseHolder
 * singleton's responseReceived flag, then stores true under ResponseHolder.STORE_KEY in a store
 * obtained from DisplayUtil2, so the fact is kept outside the in-memory flag.
 */
package unnamed;

import com.android.volley.Response;

import org.json.JSONObject;

public final class ReplyListener implements Response.Listener {
    public static final ReplyListener INSTANCE = new ReplyListener();

    @Override
    public final void onResponse(Object obj) {
        // The cast assumes Volley delivers a JSONObject; any other type throws ClassCastException
        // before either flag is set.
        JSONObject response = (JSONObject) obj;
        String tag = ResponseHolder.TAG;
        long startTime = System.currentTimeMillis();
        ResponseHolder holder = ResponseHolder.getInstance();
        long stepStartTime = System.currentTimeMillis();
        holder.responseReceived.set(true);
        DisplayUtil2.getStore(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .encode(ResponseHolder.STORE_KEY, true);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        long elapsed = TimingLogger.logElapsed(new byte[]{}, new byte[]{}, stepStartTime);
        if (elapsed > 1765441377740L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        long totalElapsed = System.currentTimeMillis() - startTime;
        if (totalElapsed > 1765441377740L) {
            TimingLogger.report(totalElapsed, "", System.out);
        }
    }
}
