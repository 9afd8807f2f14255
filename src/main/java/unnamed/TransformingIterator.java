/*
 * Adapts a source iterator by passing each element through transform as next is called. hasNext
 * and remove go straight to the delegate, so the source's end condition, removal support and
 * exceptions carry over unchanged.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

/**
 * Iterator that transforms each element of a source iterator using {@link #transform}.
 */
public abstract class TransformingIterator<F, T> implements Iterator<T> {
    public final Iterator<? extends F> delegate;

    public TransformingIterator(Iterator<? extends F> delegate) {
        // A null delegate is rejected here with a NullPointerException rather than on first use.
        this.delegate = Objects.requireNonNull(delegate);
    }

    public abstract T transform(F from);

    public final boolean hasNext() {
        return delegate.hasNext();
    }

    public final T next() {
        return transform(delegate.next());
    }

    public final void remove() {
        delegate.remove();
    }
}
