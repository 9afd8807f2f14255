package unnamed;

import java.util.Map;

/** Helpers on map entries. */
public final class MapEntries {
    private MapEntries() {
    }

    /** The entry's key, or null when there is no entry. */
    public static <K> K keyOf(Map.Entry<K, ?> entry) {
        return entry == null ? null : entry.getKey();
    }
}
