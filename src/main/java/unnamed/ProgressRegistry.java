/*
 * Groups shared state for progress reporting: a set of listeners, entries looked up by string key,
 * and an enabled flag that starts false.
 */
package unnamed;

import androidx.collection.ArraySet;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ProgressRegistry {
    public final Set<ProgressListener> listeners =
            new ArraySet<>();
    public final Map<String, RegistryEntry> entries =
            new HashMap<>();
    public boolean enabled = false;

    public interface ProgressListener {
        void onProgress(float elapsedRealTime);
    }
}
