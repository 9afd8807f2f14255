/*
 * Presents a map's keys as a set whose reads, removals and clearing all go straight to the map, so
 * changes through either side show in both. The sorted-order methods cast the map to SortedMap, so
 * they need a sorted map behind it.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;

/** The key set of a map, as a view on it; for a sorted map also its order, first and last key. */
public class MapBackedSet<K, V> extends AbstractSet<K> {
    public final Map<K, V> map;

    public MapBackedSet(Map<K, V> map) {
        this.map = map;
    }

    public Map<K, V> backingMap() {
        return map;
    }

    @Override
    public Iterator<K> iterator() {
        return backingMap().keySet().iterator();
    }

    @Override
    public int size() {
        return backingMap().size();
    }

    @Override
    public boolean isEmpty() {
        return backingMap().isEmpty();
    }

    @Override
    public boolean contains(Object o) {
        return backingMap().containsKey(o);
    }

    @Override
    public boolean remove(Object o) {
        // Checking containsKey first gives true for a key mapped to null, which the map's own
        // remove return value could not tell apart from an absent key.
        if (contains(o)) {
            backingMap().remove(o);
            return true;
        }
        return false;
    }

    @Override
    public void clear() {
        backingMap().clear();
    }

    public Comparator<? super K> comparator() {
        return ((SortedMap<K, V>) backingMap()).comparator();
    }

    public K first() {
        return ((SortedMap<K, V>) backingMap()).firstKey();
    }

    public K last() {
        return ((SortedMap<K, V>) backingMap()).lastKey();
    }
}
