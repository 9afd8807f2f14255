/*
 * Wraps BaseAdapter's application initialization in a timer, sending the elapsed milliseconds to
 * TimingLogger only when they exceed a fixed threshold.
 */
package unnamed;

import android.app.Application;

public class TimedAppInit extends BaseAdapter implements AppInitHook {
    @Override
    public void init(Application application) {
        long currentTimeMillis = System.currentTimeMillis();
        super.init(application);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441371406L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }
}
