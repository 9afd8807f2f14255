/*
 * Exposes a map entry with its key unchanged and its value wrapped in a one-element immutable set.
 * The iterator argument is not kept.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.Map;

public class MapEntryWrapper2 extends AbstractEntry {
    public final Map.Entry entry;

    public MapEntryWrapper2(EntryIterator iterator, Map.Entry entry) {
        this.entry = entry;
    }

    @Override
    public Object getKey() {
        return this.entry.getKey();
    }

    @Override
    public Object getValue() {
        // A null entry value makes this throw, because ImmutableSet rejects null.
        return ImmutableSet.of(this.entry.getValue());
    }
}
