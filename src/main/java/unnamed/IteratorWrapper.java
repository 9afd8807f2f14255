/*
 * Adapts a plain Iterator to BaseIterator by passing hasNext and next straight to the wrapped
 * iterator, which it shares rather than copies.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorWrapper extends BaseIterator {
    public final Iterator delegate;

    public IteratorWrapper(Iterator it) {
        this.delegate = it;
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public Object next() {
        return this.delegate.next();
    }
}
