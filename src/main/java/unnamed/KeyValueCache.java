package unnamed;

/**
 * 键值对缓存基类
 */
public abstract class KeyValueCache<K, V>
        extends BaseKeyValueCache<K, V> {
}
