package unnamed;

import androidx.annotation.NonNull;

/** Tells its listeners when the page it belongs to starts, stops and is destroyed. */
public interface LifecycleProvider {
    void addListener(@NonNull LifecycleListener listener);

    void removeListener(@NonNull LifecycleListener listener);
}
