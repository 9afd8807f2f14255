package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

/**
 * Base of the multimap copies: each key's values sit in a collection (made by {@link #createCollection()}) inside a
 * backing map; the map and key views keep a sorted backing map's order.
 */
public abstract class BaseMultimap<K, V> implements Serializable {
    private transient Map<K, Collection<V>> map;

    public BaseMultimap(Map<K, Collection<V>> map) {
        this.map = map;
    }

    /** Replaces the backing map (after deserialization). */
    public final void setMap(Map<K, Collection<V>> map) {
        this.map = map;
    }

    public final Map<K, Collection<V>> backingMap() {
        return map;
    }

    public abstract Collection<V> createCollection();

    public abstract Map<K, Collection<V>> createAsMap();

    public abstract Set<K> createKeySet();

    public final Map<K, Collection<V>> createMaybeNavigableAsMap() {
        if (map instanceof NavigableMap) {
            return Collections.unmodifiableNavigableMap((NavigableMap<K, Collection<V>>) map);
        } else if (map instanceof SortedMap) {
            return Collections.unmodifiableSortedMap((SortedMap<K, Collection<V>>) map);
        }
        return Collections.unmodifiableMap(map);
    }

    public final Set<K> createMaybeNavigableKeySet() {
        if (map instanceof NavigableMap) {
            return Collections.unmodifiableNavigableSet(((NavigableMap<K, Collection<V>>) map).navigableKeySet());
        } else if (map instanceof SortedMap) {
            return Collections.unmodifiableSortedSet((SortedSet<K>) map.keySet());
        }
        return Collections.unmodifiableSet(map.keySet());
    }
}
