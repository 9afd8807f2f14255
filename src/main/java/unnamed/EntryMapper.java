/*
 * Turns one map entry whose value is a collection into per-element key-value entries, mapping over
 * the collection's spliterator so every element is paired with the same key.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.Map;
import java.util.function.Function;

public final class EntryMapper implements Function {
    public static final EntryMapper INSTANCE = new EntryMapper();

    @Override
    public final Object apply(Object obj) {
        Object key = ((Map.Entry) obj).getKey();
        // Both casts assume a Map.Entry whose value is a Collection; anything else throws
        // ClassCastException.
        return Equality.mapSpliterator(((Collection) ((Map.Entry) obj).getValue()).spliterator(), value -> Maps.immutableEntry(key, value));
    }
}
