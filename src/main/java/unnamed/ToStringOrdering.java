package unnamed;

import java.io.Serializable;

/**
 * Singleton ordering by toString text: 10 sorts before 9 because "10" < "9", and null elements
 * throw NullPointerException.
 */
public final class ToStringOrdering extends Ordering<Object> implements Serializable {
    public static final ToStringOrdering INSTANCE = new ToStringOrdering();
    private static final long serialVersionUID = 0;

    @Override
    public int compare(Object left, Object right) {
        return left.toString().compareTo(right.toString());
    }

    /**
     * Deserialization returns INSTANCE instead of the new copy.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public String toString() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
