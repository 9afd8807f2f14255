/*
 * Read-only list view whose contains, isEmpty, isPartialView and size queries all go to a backing
 * collection supplied by subclasses. Serialization writes a SerializedCollection proxy holding
 * that collection, and reading it back yields the collection's asList() result rather than an
 * instance of this class.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public abstract class ImmutableCollectionView<E>
        extends AbstractImmutableList<E> {

    /**
     * Refuses a stream that carries this class directly; only the proxy form produced by
     * writeReplace is accepted.
     */
    private void readObject(ObjectInputStream stream) throws InvalidObjectException {
        throw new InvalidObjectException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean contains(Object target) {
        return delegateCollection().contains(target);
    }

    @Override
    public boolean isEmpty() {
        return delegateCollection().isEmpty();
    }

    @Override
    public boolean isPartialView() {
        return delegateCollection().isPartialView();
    }

    @Override
    public int size() {
        return delegateCollection().size();
    }

    public abstract BackingCollection<E> delegateCollection();

    @Override
    public Object writeReplace() {
        return new ImmutableCollectionView.SerializedCollection(delegateCollection());
    }

    public static class SerializedCollection implements Serializable {
        public final BackingCollection<?> collection;
        private static final long serialVersionUID = 0x0L;

        public SerializedCollection(BackingCollection<?> collection) {
            this.collection = collection;
        }

        public Object readResolve() {
            return collection.asList();
        }
    }
}
