/*
 * Builds an entry set over whatever map a subclass supplies, answering size, emptiness, clearing,
 * membership and removal from that map instead of from stored entries.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Map;
import java.util.Objects;

/** The entry set of a map, as a view: size, membership, removal and clearing go to the backing map. */
public abstract class MapEntrySet<K, V> extends AbstractSet<Map.Entry<K, V>> {
    public abstract Map<K, V> backingMap();

    @Override
    public int size() {
        return backingMap().size();
    }

    @Override
    public void clear() {
        backingMap().clear();
    }

    @Override
    public boolean contains(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
        Object key = entry.getKey();
        Map<K, V> map = backingMap();
        V value = map.get(key);
        // get returns null both for a missing key and for a key mapped to null, so containsKey
        // settles that case: with {a=null}, (a,null) is present and (b,null) is not.
        return Objects.equals(value, entry.getValue()) && (value != null || map.containsKey(key));
    }

    @Override
    public boolean isEmpty() {
        return backingMap().isEmpty();
    }

    @Override
    public boolean remove(Object o) {
        // Removal goes by key only after contains has matched the value too, so (a,2) removes
        // nothing from {a=1}.
        if (contains(o)) {
            return backingMap().keySet().remove(((Map.Entry<?, ?>) o).getKey());
        }
        return false;
    }
}
