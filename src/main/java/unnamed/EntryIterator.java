/*
 * Adapts a raw map-entry iterator so that each step yields a MapEntryWrapper around the delegate's
 * next entry.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class EntryIterator extends BaseIterator {
    public final Iterator delegate;

    @Override
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public Object next() {
        Map.Entry entry = (Map.Entry) this.delegate.next();
        // A null entry throws NullPointerException here instead of being wrapped.
        Objects.requireNonNull(entry);
        return new MapEntryWrapper(entry);
    }

    public EntryIterator(Iterator it) {
        this.delegate = it;
    }
}
