/*
 * Presents a multiset's entries as a collection, forwarding clear to delegate(). An entry counts
 * as contained only if its count is positive and equals the delegate's count for that element.
 */
package unnamed;

import com.google.common.collect.Multiset;

public abstract class AbstractMultisetCollection<E> extends ForwardingCollection<Multiset.Entry<E>> {
    public abstract Multiset<E> delegate();
    
    @Override
    public void clear() {
        this.delegate().clear();
    }
    
    @Override
    public boolean contains(Object multisetEntry) {
        if (!(multisetEntry instanceof Multiset.Entry)) {
            return false;
        }
        Multiset.Entry multisetEntry2 = (Multiset.Entry)multisetEntry;
        if (multisetEntry2.getCount() <= 0) {
            return false;
        }
        return this.delegate().count(multisetEntry2.getElement()) == multisetEntry2.getCount();
    }
    
    @Override
    public boolean remove(Object value) {
        if (value instanceof Multiset.Entry) {
            Multiset.Entry multisetEntry = (Multiset.Entry)value;
            Object element = multisetEntry.getElement();
            int count = multisetEntry.getCount();
            if (count != 0) {
                // This conditional setCount clears the element only if the delegate holds exactly
                // count copies; otherwise it returns false. Example: entry (x, 3) against a stored
                // count of 2 leaves x unchanged.
                return this.delegate().setCount((E) element, count, 0);
            }
        }
        return false;
    }
}
