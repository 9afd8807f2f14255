/*
 * Orders Comparable values largest first by swapping the operands of compareTo, and reverses back
 * to the shared natural ordering.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

/** Natural order reversed: larger values first. */
@SuppressWarnings("unchecked")
public final class ReverseNaturalOrdering extends Ordering<Comparable> implements Serializable {

    public static final ReverseNaturalOrdering INSTANCE = new ReverseNaturalOrdering();

    @Override
    public int compare(Comparable left, Comparable right) {
        Objects.requireNonNull(left);
        if (left == right) {
            return 0;
        }
        // Swapped operands flip the sign: compare(3, 5) becomes 5.compareTo(3), which is positive,
        // so 3 sorts after 5.
        return right.compareTo(left);
    }

    @Override
    public <S extends Comparable> Ordering<S> reverse() {
        return (Ordering<S>) NaturalOrdering.INSTANCE;
    }
}
