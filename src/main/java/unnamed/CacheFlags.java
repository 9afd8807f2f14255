/*
 * Holds one shared, insertion-ordered map from MapKey to Boolean flags.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CacheFlags {
    public static final Map<MapKey, Boolean> flags = new LinkedHashMap<>();
}
