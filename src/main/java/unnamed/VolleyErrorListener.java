/*
 * Volley error listener tied to an AdLoader; on an error it checks that the loader is non-null,
 * measures a duration via TimingLogger.elapsedMillis and prints it only above a fixed threshold.
 */
package unnamed;

import com.app.sdk.adcore.ad.loader.AdLoader;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Objects;

public final class VolleyErrorListener implements Response.ErrorListener {
    public final AdLoader callback;

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // A null loader makes this throw NullPointerException, so the timing below never runs.
        Objects.requireNonNull(this.callback);
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = TimingLogger.elapsedMillis(new byte[]{}, new byte[]{}, currentTimeMillis);
        if (elapsed > 1765441376460L) {
            TimingLogger.logTime(elapsed, "", System.out);
        }
    }

    public VolleyErrorListener(AdLoader baseAdLoader) {
        this.callback = baseAdLoader;
    }
}
