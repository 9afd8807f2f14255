/*
 * Volley error listener that discards the error's details and posts an ErrorEvent with code 3 on
 * the default EventBus, logging the post's duration through TimingLogger when it exceeds a fixed
 * threshold.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import org.greenrobot.eventbus.EventBus;

public class VolleyErrorLogger2 implements Response.ErrorListener {

    public VolleyErrorLogger2(AnalyticsManager analyticsManager) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        long t1_1 = System.currentTimeMillis();
        EventBus.getDefault().post(new ErrorEvent(3));
        long t2_1 = System.currentTimeMillis();
        long m1_1 = t2_1 - t1_1;
        if (m1_1 > 1765441377531L) {
            TimingLogger.log(m1_1, "", System.out);
        }
    }
}
