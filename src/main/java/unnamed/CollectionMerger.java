/*
 * Shared stateless operator that merges two Accumulators.Counter values by folding the second into
 * the first and returning the first, now changed.
 */
package unnamed;

import java.util.function.BinaryOperator;

public final class CollectionMerger implements BinaryOperator {

    public static final CollectionMerger INSTANCE = new CollectionMerger();

    public final Object apply(Object obj, Object obj2) {
        Accumulators.Counter counter = (Accumulators.Counter) obj;
        counter.merge((Accumulators.Counter) obj2);
        return counter;
    }

}
