/*
 * Volley error listener shared through one static instance; on an error it builds text from
 * decoded strings and the error's network response.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class VolleyErrorLogger implements Response.ErrorListener {
    public static final VolleyErrorLogger instance = new VolleyErrorLogger();
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        long start = System.currentTimeMillis();
                TimingLogger.decodeToBuilder(new byte[]{}, new byte[]{})
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(volleyError.networkResponse)
                .toString();
                // The elapsed time is logged only above a fixed threshold.
                long end = System.currentTimeMillis()-start;
                if (end> 1765441377922L) TimingLogger.logElapsed(end,"", System.out);
    }
}
