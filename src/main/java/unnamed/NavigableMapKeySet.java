/*
 * Presents the keys of a NavigableMap as a NavigableSet by forwarding each navigation method to
 * the map held in the inherited map field. The views returned by descendingSet, headSet, subSet
 * and tailSet are the map's own key-set views of the matching sub-maps, so they stay backed by the
 * same map. Removing through pollFirst or pollLast removes the whole entry from the map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedSet;

public class NavigableMapKeySet<K, V> extends MapBackedSet<K, V> implements NavigableSet<K> {

    public NavigableMapKeySet(NavigableMap<K, V> navigableMap) {
        super(navigableMap);
    }

    @Override
    public K ceiling(K k) {
        // The raw NavigableMap cast makes ceilingKey return Object, hence the unchecked (K) cast;
        // the result is the least key not below k, or null if none exists.
        return (K) ((NavigableMap) this.map).ceilingKey(k);
    }

    @Override
    public Iterator<K> descendingIterator() {
        return descendingSet().iterator();
    }

    @Override
    public NavigableSet<K> descendingSet() {
        return ((NavigableMap) this.map).descendingKeySet();
    }

    @Override
    public K floor(K k) {
        return (K) ((NavigableMap) this.map).floorKey(k);
    }

    @Override
    public NavigableSet<K> headSet(K k, boolean z) {
        return ((NavigableMap) this.map).headMap(k, z).navigableKeySet();
    }

    @Override
    public K higher(K k) {
        return (K) ((NavigableMap) this.map).higherKey(k);
    }

    @Override
    public K lower(K k) {
        return (K) ((NavigableMap) this.map).lowerKey(k);
    }

    @Override
    public K pollFirst() {
        // pollFirstEntry removes and returns the lowest entry, and MapEntries.keyOf turns that
        // entry into the returned key.
        return (K) MapEntries.keyOf(((NavigableMap) this.map).pollFirstEntry());
    }

    @Override
    public K pollLast() {
        return (K) MapEntries.keyOf(((NavigableMap) this.map).pollLastEntry());
    }

    @Override
    public NavigableSet<K> subSet(K k, boolean z, K k2, boolean z2) {
        return ((NavigableMap) this.map).subMap(k, z, k2, z2).navigableKeySet();
    }

    @Override
    public NavigableSet<K> tailSet(K k, boolean z) {
        return ((NavigableMap) this.map).tailMap(k, z).navigableKeySet();
    }

    @Override
    public Map backingMap() {
        return (NavigableMap) this.map;
    }

    /**
     * The single-argument forms follow SortedSet rules: headSet excludes its bound, tailSet
     * includes it, and subSet includes the low bound and excludes the high one.
     */
    @Override
    public SortedSet<K> headSet(K k) {
        return ((NavigableMap) this.map).headMap(k, false).navigableKeySet();
    }

    @Override
    public SortedSet<K> subSet(K k, K k2) {
        return ((NavigableMap) this.map).subMap(k, true, k2, false).navigableKeySet();
    }

    @Override
    public SortedSet<K> tailSet(K k) {
        return ((NavigableMap) this.map).tailMap(k, true).navigableKeySet();
    }
}
