package unnamed;

/** Sizing helpers of the collection copies. */
public final class CollectionHelper {
    private CollectionHelper() {
    }

    /** Initial capacity of a hash-based collection that holds expectedSize elements without growing. */
    public static int newCollection(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) Math.ceil(expectedSize / 0.75);
        }
        return Integer.MAX_VALUE;
    }

    /** A LinkedHashMap that holds expectedSize entries without growing. */
    public static <K, V> java.util.LinkedHashMap<K, V> newLinkedHashMap(int expectedSize) {
        return new java.util.LinkedHashMap<>(newCollection(expectedSize));
    }

    /** The entry's key, or null when there is no entry. */
    public static <K> K getKey(java.util.Map.Entry<K, ?> entry) {
        return entry == null ? null : entry.getKey();
    }
}
