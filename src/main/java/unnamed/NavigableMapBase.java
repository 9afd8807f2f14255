/*
 * Gives a descending view over a forward navigable map that a subclass supplies, along with an
 * iterator that walks its entries backwards. Each ordered query maps to its mirror on the forward
 * map, so lower becomes higher, floor becomes ceiling and first becomes last. Lookups by key and
 * size go straight through, because order does not affect them. Range views are built on the
 * forward map with their bounds swapped, then reversed again.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedMap;

/** A navigable map seen in reverse order: every call goes to {@link #forward()} with the directions swapped. */
public abstract class NavigableMapBase<K, V> extends AbstractMap<K, V> implements NavigableMap<K, V> {

    public abstract NavigableMap<K, V> forward();

    /** The entries from the last key of the forward map to its first. */
    public abstract Iterator<Entry<K, V>> entryIterator();

    @SuppressWarnings("unchecked")
    @Override
    public Comparator<? super K> comparator() {
        Comparator<? super K> forwardOrder = forward().comparator();
        // With natural ordering the forward comparator is null, so the reverse of natural order is
        // returned instead.
        return forwardOrder == null ? (Comparator<? super K>) Collections.reverseOrder()
                : Collections.reverseOrder(forwardOrder);
    }

    @Override public K firstKey() { return forward().lastKey(); }
    @Override public K lastKey() { return forward().firstKey(); }
    @Override public Entry<K, V> lowerEntry(K key) { return forward().higherEntry(key); }
    @Override public K lowerKey(K key) { return forward().higherKey(key); }
    @Override public Entry<K, V> floorEntry(K key) { return forward().ceilingEntry(key); }
    @Override public K floorKey(K key) { return forward().ceilingKey(key); }
    @Override public Entry<K, V> ceilingEntry(K key) { return forward().floorEntry(key); }
    @Override public K ceilingKey(K key) { return forward().floorKey(key); }
    @Override public Entry<K, V> higherEntry(K key) { return forward().lowerEntry(key); }
    @Override public K higherKey(K key) { return forward().lowerKey(key); }
    @Override public Entry<K, V> firstEntry() { return forward().lastEntry(); }
    @Override public Entry<K, V> lastEntry() { return forward().firstEntry(); }
    @Override public Entry<K, V> pollFirstEntry() { return forward().pollLastEntry(); }
    @Override public Entry<K, V> pollLastEntry() { return forward().pollFirstEntry(); }
    @Override public NavigableMap<K, V> descendingMap() { return forward(); }
    @Override public NavigableSet<K> navigableKeySet() { return new NavigableMapKeySet<K, V>(this); }
    @Override public NavigableSet<K> descendingKeySet() { return forward().navigableKeySet(); }
    @Override public Set<K> keySet() { return navigableKeySet(); }

    @Override
    public NavigableMap<K, V> subMap(K fromKey, boolean fromInclusive, K toKey, boolean toInclusive) {
        // The range's start in this view is its end in the forward map: on forward keys 1..9,
        // subMap(7, true, 3, false) here is forward subMap(3, false, 7, true) reversed, giving 7,
        // 6, 5, 4.
        return forward().subMap(toKey, toInclusive, fromKey, fromInclusive).descendingMap();
    }

    /**
     * Keys before toKey in this order are the keys after it in forward order: on 1..5, headMap(3,
     * false) is 5, 4.
     */
    @Override public NavigableMap<K, V> headMap(K toKey, boolean inclusive) { return forward().tailMap(toKey, inclusive).descendingMap(); }
    @Override public NavigableMap<K, V> tailMap(K fromKey, boolean inclusive) { return forward().headMap(fromKey, inclusive).descendingMap(); }
    /**
     * These overloads keep SortedMap's rule of an inclusive start and an exclusive end.
     */
    @Override public SortedMap<K, V> subMap(K fromKey, K toKey) { return subMap(fromKey, true, toKey, false); }
    @Override public SortedMap<K, V> headMap(K toKey) { return headMap(toKey, false); }
    @Override public SortedMap<K, V> tailMap(K fromKey) { return tailMap(fromKey, true); }
    @Override public V get(Object key) { return forward().get(key); }
    @Override public boolean containsKey(Object key) { return forward().containsKey(key); }
    @Override public V remove(Object key) { return forward().remove(key); }
    @Override public int size() { return forward().size(); }

    @Override
    public Set<Entry<K, V>> entrySet() {
        // Iteration order comes from the subclass's entryIterator, and the size from the forward
        // map.
        return new AbstractSet<Entry<K, V>>() {
            @Override public Iterator<Entry<K, V>> iterator() { return entryIterator(); }
            @Override public int size() { return forward().size(); }
        };
    }
}
