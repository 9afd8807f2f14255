/*
 * Tracks a started, stopped or destroyed state and broadcasts each transition to LifecycleListener
 * objects. The listeners are held weakly, so listeners that become unreachable drop out of the
 * set. A listener added after a transition is told the current state at once.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class LifecycleManager implements LifecycleProvider {
    /**
     * Backed by a WeakHashMap, so membership alone does not keep a listener alive.
     */
    public final Set<LifecycleListener> listeners = Collections
            .newSetFromMap(new WeakHashMap<LifecycleListener, Boolean>());

    public boolean isStarted;
    public boolean isDestroyed;

    @Override
    public void addListener(@NonNull LifecycleListener listener) {
        listeners.add(listener);

        // Destroyed wins over started because destroy never clears isStarted; a manager that was
        // never started reports onStop.
        if (isDestroyed) {
            listener.onDestroy();
        } else if (isStarted) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @Override
    public void removeListener(@NonNull LifecycleListener listener) {
        listeners.remove(listener);
    }

    public void stop() {
        isStarted = false;

        // Iterates what ObjectUtil.snapshot returns instead of the live set.
        for (LifecycleListener lifecycleListener : ObjectUtil.snapshot(listeners)) {
            lifecycleListener.onStop();
        }
    }

    public void start() {
        isStarted = true;

        for (LifecycleListener lifecycleListener : ObjectUtil.snapshot(listeners)) {
            lifecycleListener.onStart();
        }
    }

    public void destroy() {
        isDestroyed = true;

        for (LifecycleListener lifecycleListener : ObjectUtil.snapshot(listeners)) {
            lifecycleListener.onDestroy();
        }
    }
}
