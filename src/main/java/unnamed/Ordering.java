/*
 * Subclasses define compare and get reversed and null-tolerant views, each a new Ordering wrapped
 * around this one.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;

/** A comparator with chainable variants: reversed, nulls first, nulls last. */
public abstract class Ordering<T> implements Comparator<T> {

    @Override
    public abstract int compare(T left, T right);

    /**
     * The unchecked cast holds because a comparator of T also compares any subtype S.
     */
    @SuppressWarnings("unchecked")
    public <S extends T> Ordering<S> reverse() {
        return new ComparatorWrapper<S>(Collections.reverseOrder((Comparator<S>) this));
    }

    @SuppressWarnings("unchecked")
    public <S extends T> Ordering<S> nullsFirst() {
        return new ComparatorWrapper<S>(Comparator.nullsFirst((Comparator<S>) this));
    }

    public <S extends T> Ordering<S> nullsLast() {
        return new NullsLastOrdering<S>(this);
    }
}
