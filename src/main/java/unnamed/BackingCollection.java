package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;

/** A collection that cannot be changed; views on another structure say so through {@link #isPartialView()}. */
public abstract class BackingCollection<E> extends AbstractCollection<E> implements Serializable {

    public abstract boolean isPartialView();

    /** The elements, in iteration order, as a list. */
    @SuppressWarnings("unchecked")
    public AbstractImmutableList<E> asList() {
        Object[] elements = toArray();
        return new AbstractImmutableList<E>() {
            @Override
            public E get(int index) {
                return (E) elements[index];
            }

            @Override
            public int size() {
                return elements.length;
            }

            @Override
            public boolean isPartialView() {
                return false;
            }
        };
    }
}
