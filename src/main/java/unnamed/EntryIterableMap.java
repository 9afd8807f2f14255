/*
 * Builds a Map whose subclasses supply only size() and an entry iterator. The entry set, its
 * spliterator and forEach, and clear all run on a fresh iterator from entryIterator().
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.function.Consumer;

public abstract class EntryIterableMap<K, V> extends AbstractMap<K, V> {

    @Override
    public abstract int size();

    public abstract Iterator<Entry<K, V>> entryIterator();

    public Spliterator<Entry<K, V>> entrySpliterator() {
        // 65 is Spliterator.SIZED (64) plus DISTINCT (1), so size() must equal the number of
        // entries the iterator yields.
        return Spliterators.spliterator(
                entryIterator(), size(), 65);
    }

    @Override
    public void clear() {
        // Clearing is done through Equality.clearEntries on a fresh entry iterator.
        Equality.clearEntries(entryIterator());
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        // A new view is returned on each call; it holds no entries and reads the map through
        // entryIterator each time, so it stays current.
        return new MapEntrySet<K,V>() {
            @Override
            public Iterator<Entry<K, V>> iterator() {
                return EntryIterableMap.this.entryIterator();
            }

            @Override
            public Spliterator<Entry<K, V>> spliterator() {
                return EntryIterableMap.this.entrySpliterator();
            }

            @Override
            public void forEach(Consumer<? super Entry<K, V>> action) {
                EntryIterableMap.this.entryIterator().forEachRemaining(action);
            }

            @Override
            public Map<K, V> backingMap() {
                return EntryIterableMap.this;
            }
        };
    }

}
