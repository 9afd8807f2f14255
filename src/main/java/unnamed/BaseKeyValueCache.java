package unnamed;

/** Base of the key-value caches. */
public abstract class BaseKeyValueCache<K, V> {
}
