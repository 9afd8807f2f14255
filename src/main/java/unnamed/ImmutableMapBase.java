package unnamed;

import java.io.Serializable;

/** An unchangeable multimap: the values of each key in a fixed map, and the number of values in all. */
public class ImmutableMapBase<K, V> implements Serializable {
    public final ImmutableMap<K, ?> map;
    public final int size;

    public ImmutableMapBase(ImmutableMap<K, ?> map, int size) {
        this.map = map;
        this.size = size;
    }
}
