/*
 * Volley error listener shared through one static instance; on each failed request it calls
 * StringDecoder2.decode twice and reads the error message, then logs the callback's duration only
 * above a fixed threshold.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Volley 错误处理器
 */
public final class VolleyErrorHandler implements Response.ErrorListener {

    public static final VolleyErrorHandler instance = new VolleyErrorHandler();

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        long currentTimeMillis = System.currentTimeMillis();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // A null error argument would throw NullPointerException here.
        volleyError.getMessage();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377921L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }
}
