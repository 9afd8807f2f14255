/*
 * Wraps a Function so that a null result from the delegate throws NullPointerException instead of
 * being returned; a null delegate fails on the first apply.
 */
package unnamed;

import java.util.Objects;
import java.util.function.Function;

public final class NonNullFunction implements Function {

    public final Function delegate;

    @Override
    public final Object apply(Object obj) {
        Object result = this.delegate.apply(obj);
        Objects.requireNonNull(result);
        return result;
    }

    public NonNullFunction(Function function) {
        this.delegate = function;
    }
}
