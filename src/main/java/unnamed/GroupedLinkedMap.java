/*
 * Stores lists of values grouped by key in a circular doubly linked list anchored by the head
 * sentinel, with keyToEntry for lookup. get moves an entry to the front and pops its newest value.
 * put appends new keys at the back. removeLast walks from the back, returns the first value it
 * finds, and unlinks and forgets each emptied entry it passes. A key object receives onComplete
 * when its entry already exists and when its empty entry is dropped.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A small map that provides least-recently used (LRU) access and groups together values by key.
 * <p/>
 * Note - This class is not thread safe.
 *
 * @param <K> The type of the key used to access individual entries in the map.
 * @param <V> The type of the individual values that will be stored in the map.
 */
public class GroupedLinkedMap<K extends OnCompleteCallback, V> {
    /**
     * The sentinel has a null key, and its prev and next point to itself when the map is empty, so
     * every traversal stops on reaching it.
     */
    public final LinkedEntry<K, V> head = new LinkedEntry<>(null);
    public final Map<K, LinkedEntry<K, V>> keyToEntry = new HashMap<>();

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        boolean hadPrevious = false;

        // Entries print front to back with their value counts, for example "GroupedLinkedMap(
        // {a:2}, {b:0} )".
        for (LinkedEntry<K, V> current = this.head.next; !current.equals(this.head); current = current.next) {
            hadPrevious = true;
            sb.append('{').append(current.key).append(':').append(current.values != null ? current.values.size() : 0)
                    .append("}, ");
        }

        if (hadPrevious) {
            // Drops the trailing ", " after the last entry.
            sb.delete(sb.length() - 2, sb.length());
        }

        sb.append(" )");
        return sb.toString();
    }

    public void put(K key, V value) {
        LinkedEntry<K, V> linkedEntry = this.keyToEntry.get(key);

        if (linkedEntry == null) {
            linkedEntry = new LinkedEntry<>(key);
            // A fresh entry links to itself, so these two unlink steps leave the list unchanged.
            linkedEntry.prev.next = linkedEntry.next;
            linkedEntry.next.prev = linkedEntry.prev;
            // New keys go at the back, just before the sentinel, where removeLast looks first.
            linkedEntry.prev = this.head.prev;
            linkedEntry.next = this.head;
            this.head.prev = linkedEntry;
            linkedEntry.prev.next = linkedEntry;
            this.keyToEntry.put(key, linkedEntry);
        } else {
            // The stored entry keeps its original key, and the passed duplicate key is completed.
            key.onComplete();
        }

        if(linkedEntry.values == null) {
            linkedEntry.values = new ArrayList<>();
        }

        linkedEntry.values.add(value);
    }

    @Nullable
    public V get(K key) {
        LinkedEntry<K, V> linkedEntry = this.keyToEntry.get(key);
        if (linkedEntry == null) {
            // An unknown key gets an empty entry that stays registered, and get returns null;
            // removeLast later drops that entry.
            linkedEntry = new LinkedEntry<>(key);
            this.keyToEntry.put(key, linkedEntry);
        } else {
            key.onComplete();
        }

        // makeHead
        linkedEntry.prev.next = linkedEntry.next;
        linkedEntry.next.prev = linkedEntry.prev;
        linkedEntry.prev = this.head;
        linkedEntry.next = this.head.next;
        linkedEntry.prev.next = linkedEntry;
        linkedEntry.next.prev = linkedEntry;

        // Values come back newest first: after put(k, a) and put(k, b), get(k) returns b, then a,
        // then null.
        return (V) linkedEntry.removeLastValue();
    }

    @Nullable
    public V removeLast() {
        for (LinkedEntry<K, V> current = this.head.prev; !current.equals(this.head); current = current.prev) {
            V removed = current.removeLastValue();

            // An entry that still had a value stays linked even if it is now empty; a later pass
            // removes it.
            if (removed != null) {
                return (V) removed;
            }

            current.prev.next = current.next;
            current.next.prev = current.prev;
            this.keyToEntry.remove(current.key);
            current.key.onComplete();
        }

        return null;
    }

    public static class LinkedEntry<K, V> {
        public List<V> values;
        public final K key;
        public LinkedEntry<K, V> prev = this;
        public LinkedEntry<K, V> next = this;

        public LinkedEntry() {
            this(null);
        }

        public LinkedEntry(K key) {
            this.key = key;
        }

        @Nullable
        public V removeLastValue() {
            // A null list counts as size 0, so empty and never-filled entries both yield null.
            int valueSize = this.values != null ? this.values.size() : 0;
            V ret = null;
            if (valueSize > 0) {
                ret = values.remove(valueSize - 1);
            }
            return (V) ret;
        }
    }
}
