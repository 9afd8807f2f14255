package unnamed;

import androidx.lifecycle.LifecycleObserver;

/**
 * Ties an observer to the lifecycle of a page, and unties it.
 */
public interface LifecycleBinder {
    void bind(LifecycleObserver observer);

    void unbind(LifecycleObserver observer);
}
