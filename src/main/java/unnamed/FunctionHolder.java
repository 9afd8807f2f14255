package unnamed;

import java.util.function.Function;

/** Holds the function that ComposedPredicate applies before its test. */
public final class FunctionHolder {
    public final Function function;

    public FunctionHolder(Function function) {
        this.function = function;
    }
}
