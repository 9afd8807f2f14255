/*
 * Immutable, serializable multiset entry that pairs an element with its count; the constructor
 * passes the count to Equality.check along with a decoded message.
 */
package unnamed;

import java.io.Serializable;

public class CountedElement<E> extends MultisetEntry<E> implements Serializable {
    private static final long serialVersionUID = 0;
    private final E element;
    private final int count;

    public CountedElement(E element, int count) {
        this.element = element;
        this.count = count;
        Equality.check(count, StringDecoder2.decode(new byte[0], new byte[0]));
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final E getElement() {
        return this.element;
    }

    /**
     * Always null here; a subclass may override it to link to a further entry.
     */
    public CountedElement<E> nextInBucket() {
        return null;
    }
}
