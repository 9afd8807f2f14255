package unnamed;

import java.util.function.Function;

/**
 * A single abstract method keeps it usable as a lambda, since equals comes from Object.
 */
@FunctionalInterface
public interface Converter2<F, T> extends Function<F, T> {

    @Override T apply(F from);

    @Override boolean equals(Object obj);
}
