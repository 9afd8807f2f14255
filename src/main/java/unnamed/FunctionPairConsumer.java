/*
 * Adapts two mapping functions into a BiConsumer that derives a key and a value from one element
 * and passes both to a counter.
 */
package unnamed;

import java.util.function.BiConsumer;
import java.util.function.Function;

public final class FunctionPairConsumer implements BiConsumer {
    public final Function keyMapper;
    public final Function valueMapper;

    public FunctionPairConsumer(Function function, Function function2) {
        this.keyMapper = function;
        this.valueMapper = function2;
    }

    /**
     * The first argument must be an Accumulators.Counter or the cast throws, and both mappers are
     * applied to the same second argument.
     */
    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        ((Accumulators.Counter) obj).accumulate(this.keyMapper.apply(obj2), this.valueMapper.apply(obj2));
    }
}
