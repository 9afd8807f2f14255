package unnamed;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.NoSuchElementException;

/**
 * A set that cannot be changed and whose elements are reached by index (iteration runs over {@link #get(int)});
 * views on another structure say so through {@link #isPartialView()}.
 */
public abstract class AbstractSetView<E> extends AbstractSet<E> implements Serializable {

    public abstract E get(int index);

    public abstract boolean isPartialView();

    @Override
    public BaseIterator<E> iterator() {
        return new BaseIterator<E>() {
            int next;

            @Override
            public boolean hasNext() {
                return next < size();
            }

            @Override
            public E next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return get(next++);
            }
        };
    }

    /** What is serialized in place of this set: a plain copy of its elements, in order. */
    public Object writeReplace() {
        return new java.util.LinkedHashSet<>(this);
    }
}
