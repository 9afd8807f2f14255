/*
 * Reduction combiner that merges the second Merger into the first and returns the first, mutated.
 * Both arguments must be MergeHelpers.Merger, or a ClassCastException follows.
 */
package unnamed;

import java.util.function.BinaryOperator;

public final class ObjectMerger implements BinaryOperator {
    public static final ObjectMerger INSTANCE = new ObjectMerger();

    @Override
    public final Object apply(Object group, Object other) {
        MergeHelpers.Merger merger = (MergeHelpers.Merger) group;
        merger.merge((MergeHelpers.Merger) other);
        return merger;
    }
}
