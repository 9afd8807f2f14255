/*
 * Subclasses supply only the entry set, and the key set, key iterator and key spliterator are all
 * derived from it. of() hands out one shared empty instance under any type arguments.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Spliterator;
import java.util.Spliterators;

/** A map that cannot be changed: its entries are fixed when it is made; its key set is a {@link KeySetView}. */
public abstract class ImmutableMap<K, V> extends AbstractMap<K, V> implements Serializable {

    private static final ImmutableMap<Object, Object> EMPTY = new EntrySetMap<>(ImmutableSet.of());

    @SuppressWarnings("unchecked")
    public static <K, V> ImmutableMap<K, V> of() {
        // The unchecked cast cannot mistype anything, because the shared map holds no keys or
        // values.
        return (ImmutableMap<K, V>) EMPTY;
    }

    @Override
    public abstract ImmutableSet<Map.Entry<K, V>> entrySet();

    @Override
    public Set<K> keySet() {
        // A new view is built on each call rather than cached.
        return new KeySetView<>(this);
    }

    public BaseIterator<K> keyIterator() {
        final Iterator<Map.Entry<K, V>> entries = entrySet().iterator();
        return new BaseIterator<K>() {
            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public K next() {
                return entries.next().getKey();
            }
        };
    }

    public Spliterator<K> keySpliterator() {
        // The size comes from AbstractMap's size(), which counts the entry set. DISTINCT holds
        // because map keys are unique, and ORDERED follows the entry set's iteration order.
        return Spliterators.spliterator(keyIterator(), size(),
                Spliterator.DISTINCT | Spliterator.IMMUTABLE | Spliterator.ORDERED | Spliterator.SIZED);
    }

    /** The map over a fixed set of entries. */
    private static final class EntrySetMap<K, V> extends ImmutableMap<K, V> {
        private final ImmutableSet<Map.Entry<K, V>> entries;

        EntrySetMap(ImmutableSet<Map.Entry<K, V>> entries) {
            this.entries = entries;
        }

        @Override
        public ImmutableSet<Map.Entry<K, V>> entrySet() {
            return entries;
        }
    }
}
