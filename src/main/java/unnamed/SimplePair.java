package unnamed;

/**
 * Immutable two-value pair whose equality and hash both compare the elements by value. Either
 * element may be null.
 */
public final class SimplePair<A, B> {

    public final A first;

    public final B second;

    public SimplePair(A a, B b) {
        first = a;
        second = b;
    }

    @Override
    public boolean equals(Object the) {
        if (this == the) {
            return true;
        }
        if (the == null) {
            return false;
        }
        // Uses an exact class match, so a subclass instance never equals a SimplePair.
        if (SimplePair.class != the.getClass()) {
            return false;
        }
        SimplePair other = (SimplePair) the;
        // Null elements equal only null, and non-null elements compare with equals.
        if (first == null) {
            if (other.first != null) {
                return false;
            }
        } else if (!first.equals(other.first)) {
            return false;
        }
        if (second == null) {
            return other.second == null;
        }
        return second.equals(other.second);
    }

    @Override
    public int hashCode() {
        int i = 0;
        // Null elements hash as 0. For example, hashes 1 and 2 give (31+1)*31+2 = 994, which
        // matches equals for equal pairs.
        int hashCode = 31 + (first == null ? 0 : first.hashCode());
        int i2 = hashCode * 31;
        if (second != null) {
            i = second.hashCode();
        }
        return i2 + i;
    }
}
