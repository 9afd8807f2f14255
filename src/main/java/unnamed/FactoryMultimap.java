/*
 * A multimap whose per-key value lists come from a supplied ValueSupplier, while BaseMultimap
 * holds the key-to-collection map. Because the factory field is transient, custom serialization
 * writes the factory and then the backing map after the default fields, and readObject reads them
 * back in that same order.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class FactoryMultimap<K, V> extends BaseMultimap<K, V> {

    public transient ValueSupplier<? extends List<V>> factory;

    public FactoryMultimap(
            Map<K, Collection<V>> map, ValueSupplier<? extends List<V>> factory) {
        super(map);
        // A null factory is rejected here with a NullPointerException, so createCollection can
        // call it without a check.
        this.factory = Objects.requireNonNull(factory);
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        factory = (ValueSupplier) stream.readObject();
        setMap((Map) stream.readObject());
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
        stream.writeObject(factory);
        stream.writeObject(backingMap());
    }

    @Override
    public Map<K, Collection<V>> createAsMap() {
        return createMaybeNavigableAsMap();
    }

    @Override
    public Set<K> createKeySet() {
        return createMaybeNavigableKeySet();
    }

    @Override
    public List<V> createCollection() {
        return factory.get();
    }

    private static final long serialVersionUID = 0;
}
