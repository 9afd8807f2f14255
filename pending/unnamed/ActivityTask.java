/*
 * Runs one deferred step for a scene holder: when the dispatcher already has an activity, the
 * target goes through the shared scene callbacks with that activity; otherwise the dispatcher
 * schedules its initialisation. The run is timed and printed only past a fixed threshold.
 */
package unnamed;

import android.app.Activity;

import java.util.Objects;

public final class ActivityTask implements Runnable {
    public final TaskDispatcher holder;
    public final ActivityTarget target;

    @Override
    public final void run() {
        TaskDispatcher holder2 = this.holder;
        ActivityTarget target2 = this.target;
        // Fails with a NullPointerException when built with a null dispatcher, before any timing
        // starts.
        Objects.requireNonNull(holder2);
        long currentTimeMillis = System.currentTimeMillis();
        Activity activity = holder2.getActivity();
        if (activity != null) {
            SceneRouter.sceneCallbacks.dispatch(activity, target2, activity);
        } else {
            holder2.scheduleInit();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765441377770L) {
            TimingLogger.print(currentTimeMillis2, "", System.out);
        }
    }

    public ActivityTask(TaskDispatcher dispatcher, ActivityTarget target) {
        this.holder = dispatcher;
        this.target = target;
    }
}
