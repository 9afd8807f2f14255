/*
 * Implements the navigation queries of a NavigableMap on top of two iterators: the ascending
 * entryIterator from the superclass and the abstract descendingEntryIterator. First and last
 * lookups take the first element of the matching iterator. Ceiling, floor, higher and lower build
 * a tailMap or headMap view with an inclusive or exclusive bound and take that view's first or
 * last entry. Descending views are inner DescendingMap objects that swap the iterators and point
 * back to this map through forward. The bounded headMap, tailMap and subMap overloads are not
 * implemented here.
 */
package unnamed;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedMap;

/**
 * Skeletal NavigableMap that derives its navigation methods from the forward and descending entry iterators.
 */
public abstract class AbstractNavigableMap<K, V> extends EntryIterableMap<K, V>
        implements NavigableMap<K, V> {

    @Override
    public Entry<K, V> ceilingEntry(K key) {
        // The inclusive tail view starts at the smallest key >= key, so its first entry is the
        // ceiling; an empty view yields null.
        return tailMap(key, true).firstEntry();
    }

    @Override
    public K ceilingKey(K key) {
        // Uses the same inclusive tail view as ceilingEntry, reduced to its key by
        // CollectionHelper.getKey.
        return CollectionHelper.getKey(tailMap(key, true).firstEntry());
    }

    @Override
    public NavigableSet<K> descendingKeySet() {
        // The cast holds because descendingMap always returns a DescendingMap, which extends
        // NavigableMapBase.
        return ((NavigableMapBase<K, V>) descendingMap()).navigableKeySet();
    }

    @Override
    public NavigableMap<K, V> descendingMap() {
        // A new view is built on each call and keeps no entries of its own, so it reads the live
        // contents of this map.
        return new DescendingMap();
    }

    /**
     * Reversed view: its ascending iterator is this map's descending one, and forward leads back
     * to the enclosing map.
     */
    public final class DescendingMap extends NavigableMapBase<K, V> {

        private DescendingMap() {
        }

        @Override
        public NavigableMap<K, V> forward() {
            return AbstractNavigableMap.this;
        }

        @Override
        public Iterator<Entry<K, V>> entryIterator() {
            return descendingEntryIterator();
        }
    }

    @Override
    public Entry<K, V> firstEntry() {
        // Yields null instead of throwing when the ascending iterator is empty.
        return Equality.nextOrDefault(entryIterator(), null);
    }

    @Override
    public K firstKey() {
        // Unlike firstEntry, an empty map raises NoSuchElementException here instead of returning
        // null.
        Entry<K, V> entry = firstEntry();
        if (entry == null) {
            throw new NoSuchElementException();
        } else {
            return entry.getKey();
        }
    }

    @Override
    public Entry<K, V> floorEntry(K key) {
        // The inclusive head view ends at the largest key <= key, so its last entry is the floor.
        return headMap(key, true).lastEntry();
    }

    @Override
    public K floorKey(K key) {
        return CollectionHelper.getKey(headMap(key, true).lastEntry());
    }

    @Override
    public SortedMap<K, V> headMap(K toKey) {
        return headMap(toKey, false);
    }

    @Override
    public Entry<K, V> higherEntry(K key) {
        return tailMap(key, false).firstEntry();
    }

    @Override
    public K higherKey(K key) {
        return CollectionHelper.getKey(tailMap(key, false).firstEntry());
    }

    @Override
    public Set<K> keySet() {
        return new NavigableMapKeySet<K, V>(this);
    }

    @Override
    public Entry<K, V> lastEntry() {
        // The first element of the descending iterator is the largest entry; an empty map gives
        // null.
        return Equality.nextOrDefault(descendingEntryIterator(), null);
    }

    @Override
    public K lastKey() {
        Entry<K, V> entry = lastEntry();
        if (entry == null) {
            throw new NoSuchElementException();
        } else {
            return entry.getKey();
        }
    }

    @Override
    public Entry<K, V> lowerEntry(K key) {
        // With an exclusive bound, key itself is left out, so an exact match is skipped and the
        // next smaller key is taken.
        return headMap(key, false).lastEntry();
    }

    @Override
    public K lowerKey(K key) {
        return CollectionHelper.getKey(headMap(key, false).lastEntry());
    }

    @Override
    public NavigableSet<K> navigableKeySet() {
        return new NavigableMapKeySet<K, V>(this);
    }

    @Override
    public Entry<K, V> pollFirstEntry() {
        // Takes its entry from the ascending iterator, so whatever Equality.nextEntry returns is
        // the smallest entry.
        return Equality.nextEntry(entryIterator());
    }

    @Override
    public Entry<K, V> pollLastEntry() {
        return Equality.nextEntry(descendingEntryIterator());
    }

    @Override
    public SortedMap<K, V> subMap(K fromKey, K toKey) {
        // Follows the SortedMap convention: fromKey is included and toKey is excluded.
        return subMap(fromKey, true, toKey, false);
    }

    @Override
    public SortedMap<K, V> tailMap(K fromKey) {
        return tailMap(fromKey, true);
    }

    /**
     * Must yield entries from largest to smallest key; lastEntry, pollLastEntry and DescendingMap
     * all depend on this order.
     */
    public abstract Iterator<Entry<K, V>> descendingEntryIterator();
}
