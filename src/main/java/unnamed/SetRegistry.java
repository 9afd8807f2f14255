package unnamed;

import java.util.HashSet;
import java.util.Set;

/** The position types and position ids an ad config was already asked for in this run (first-request flags). */
public final class SetRegistry {
    public static final Set<Integer> enabledTypes = new HashSet<>();
    public static final Set<String> activeIds = new HashSet<>();

    private SetRegistry() {
    }

    public static void register(int positionType) {
        synchronized (enabledTypes) {
            enabledTypes.add(positionType);
        }
    }
}
