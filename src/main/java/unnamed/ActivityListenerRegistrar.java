/*
 * Adds a callback to the per-activity list held in manager.listenerMap, creating the list on first
 * use and ignoring a callback that is already present, so each activity holds a given callback at
 * most once.
 */
package unnamed;

import android.app.Activity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ActivityListenerRegistrar implements Runnable {
    public final ListenerRegistry3 manager;
    public final Activity activity;
    public final ActivityCallback listener;

    public ActivityListenerRegistrar(
            ListenerRegistry3 manager, Activity activity, ActivityCallback listener) {
        this.manager = manager;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void run() {
        ListenerRegistry3 manager = this.manager;
        Activity activity = this.activity;
        ActivityCallback listener = this.listener;

        // A null result means no callback has been registered for this activity yet.
        List<ActivityCallback> privateLifecycleListeners =
                manager.listenerMap.get(activity);
        if (privateLifecycleListeners == null) {
            // A copy-on-write list lets code iterating the callbacks keep going while new ones are
            // added.
            privateLifecycleListeners = new CopyOnWriteArrayList<>();
            manager.listenerMap.put(activity, privateLifecycleListeners);
        } else if (privateLifecycleListeners.contains(listener)) {
            return;
        }

        privateLifecycleListeners.add(listener);
    }
}
