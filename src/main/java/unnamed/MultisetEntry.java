package unnamed;

import java.util.Objects;

/** An element of a multiset with its count; equal when element and count are equal. */
public abstract class MultisetEntry<E> {
    public abstract E getElement();

    public abstract int getCount();

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof MultisetEntry)) {
            return false;
        }
        MultisetEntry<?> that = (MultisetEntry<?>) object;
        return getCount() == that.getCount() && Objects.equals(getElement(), that.getElement());
    }

    @Override
    public int hashCode() {
        E e = getElement();
        return (e == null ? 0 : e.hashCode()) ^ getCount();
    }

    /** "element" for a count of one, else "element x count". */
    @Override
    public String toString() {
        String text = String.valueOf(getElement());
        int n = getCount();
        return n == 1 ? text : text + " x " + n;
    }
}
