/*
 * Hands the stored Activity to RewardVideoLoader.bindActivity2 and times the call. TimingLogger
 * records the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.app.Activity;

import java.util.Objects;

public final class LaunchActivityTask implements Runnable {
    public final RewardVideoLoader launcher;
    public final Activity activity;

    public LaunchActivityTask(RewardVideoLoader loader, Activity activity) {
        this.launcher = loader;
        this.activity = activity;
    }

    @Override
    public final void run() {
        RewardVideoLoader loader = this.launcher;
        Activity act = this.activity;
        // A null loader throws here, before any binding or timing happens.
        Objects.requireNonNull(loader);

        long currentTimeMillis = System.currentTimeMillis();
        loader.bindActivity2(act);

        long execCost = System.currentTimeMillis() - currentTimeMillis;
        long taskStartTime1 = 1765441375756L;
        if (execCost > taskStartTime1) {
            TimingLogger.log(execCost, "", System.out);
        }
    }
}
