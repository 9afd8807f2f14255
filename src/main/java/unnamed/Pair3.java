/*
 * Holds two values, either of which may be null, and compares pairs by their contents.
 */
package unnamed;

public final class Pair3<A, B> {
    public final A first;
    public final B second;

    public Pair3(A first, B second) {
        super();
        this.first = first;
        this.second = second;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        Class<?> clazz = obj.getClass();
        // Only an object of exactly this class can be equal.
        if (Pair3.class != clazz) {
            return false;
        }
        Pair3<?, ?> other = (Pair3<?, ?>) obj;
        if (first == null) {
            if (other.first != null) {
                return false;
            }
        } else if (!first.equals(other.first)) {
            return false;
        }
        if (second == null) {
            if (other.second != null) {
                return false;
            }
        } else if (!second.equals(other.second)) {
            return false;
        }
        return true;
    }


    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A null part counts as 0. For example, a null first and a second hashing to 5 give 31×31
        // + 5, which is 966.
        result = (prime * result) + ((first == null) ? 0 : first.hashCode());
        return (prime * result) + ((second == null) ? 0 : second.hashCode());
    }

}
