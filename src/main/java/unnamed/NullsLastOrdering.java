/*
 * Wraps another Ordering so that null sorts before any non-null value, handing only non-null pairs
 * to the wrapped ordering. It is serializable and equal to any instance wrapping an equal
 * ordering.
 */
package unnamed;

import java.io.Serializable;

public final class NullsLastOrdering<T> extends Ordering<T> implements Serializable {
    private static final long serialVersionUID = 0;
    public final Ordering<? super T> ordering;

    public NullsLastOrdering(Ordering<? super T> ordering) {
        this.ordering = ordering;
    }

    @Override // unnamed.Ordering
    public int compare(T t, T t2) {
        // The identity check comes first so two nulls compare as 0; compare(null, x) gives -1 and
        // compare(x, null) gives 1 for any non-null x.
        if (t == t2) {
            return 0;
        }
        if (t == null) {
            return -1;
        }
        if (t2 == null) {
            return 1;
        }
        return this.ordering.compare(t, t2);
    }

    @Override // unnamed.Ordering
    public <S extends T> Ordering<S> reverse() {
        // Reversing moves nulls to the end as well as flipping the wrapped ordering.
        return this.ordering.reverse().nullsLast();
    }

    @Override // unnamed.Ordering
    public <S extends T> Ordering<S> nullsFirst() {
        return (Ordering<S>) this;
    }

    @Override // unnamed.Ordering
    public <S extends T> Ordering<S> nullsLast() {
        return this.ordering.nullsLast();
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof NullsLastOrdering) {
            return this.ordering.equals(((NullsLastOrdering) obj).ordering);
        }
        return false;
    }

    public int hashCode() {
        return this.ordering.hashCode() ^ 957692532;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder().append(this.ordering);
        return TimingLogger.appendDecoded(new byte[]{}, new byte[]{}, builder);
    }
}
