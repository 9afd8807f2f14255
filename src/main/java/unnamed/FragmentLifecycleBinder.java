/*
 * Adapts a FragmentActivity to LifecycleBinder: bind adds an observer to the activity's own
 * lifecycle, and unbind removes it from that same lifecycle.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import com.meldavia.wkdgv.adcore.ad.lifecycle.AutoUnregisterLifeObserver;

/**
 * Binds an observer to a FragmentActivity's own lifecycle.
 */
public final class FragmentLifecycleBinder implements LifecycleBinder {
    public final FragmentActivity activity;

    public FragmentLifecycleBinder(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void bind(LifecycleObserver observer) {
        Lifecycle lifecycle = activity.getLifecycle();
        // An AutoUnregisterLifeObserver gets the lifecycle before addObserver, so it already holds
        // the lifecycle when addObserver replays the earlier events to it.
        if (observer instanceof AutoUnregisterLifeObserver) {
            ((AutoUnregisterLifeObserver) observer).lifecycle = lifecycle;
        }
        lifecycle.addObserver(observer);
    }

    @Override
    public void unbind(LifecycleObserver observer) {
        // unbind leaves the lifecycle field that bind set on an AutoUnregisterLifeObserver as it
        // is.
        activity.getLifecycle().removeObserver(observer);
    }
}
