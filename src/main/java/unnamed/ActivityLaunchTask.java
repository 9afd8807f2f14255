/*
 * Runnable that passes the captured activity to the loader's bindActivity2 and times that call.
 * The elapsed milliseconds are printed through TimingLogger only when they exceed a fixed
 * threshold.
 */
package unnamed;

import android.app.Activity;

public final class ActivityLaunchTask implements Runnable {
    public final FullScreenVideoLoader3 loader;
    public final Activity           activity;

    public ActivityLaunchTask(FullScreenVideoLoader3 loader, Activity activity) {
        this.loader = loader;
        this.activity = activity;
    }

    @Override
    public final void run() {
        FullScreenVideoLoader3 loader = this.loader;
        Activity activity = this.activity;
        long l = System.currentTimeMillis();
        loader.bindActivity2(activity);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1765441375765L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }
}
