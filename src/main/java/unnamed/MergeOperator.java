/*
 * Reduce step for accumulators that merges the second merge target into the first and returns the
 * mutated first one. Arguments of any other type throw a ClassCastException.
 */
package unnamed;

import java.util.function.BinaryOperator;

public final class MergeOperator implements BinaryOperator {

        public static final MergeOperator INSTANCE = new MergeOperator();

        @Override
        public final Object apply(Object a, Object b) {
            Accumulators.MergeTarget mergeTargetA = (Accumulators.MergeTarget) a;
            Accumulators.MergeTarget mergeTargetB = (Accumulators.MergeTarget) b;
            mergeTargetA.merge(mergeTargetB);
            return mergeTargetA;
        }
    }
