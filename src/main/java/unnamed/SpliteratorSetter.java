/*
 * A Consumer that applies its stored Function to each accepted value and stores the result, cast
 * to Spliterator, in the target MappingSpliterator's first field, so each call replaces the
 * previous one.
 */
package unnamed;

import java.util.Objects;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.Function;

public final class SpliteratorSetter implements Consumer {
    public final MappingSpliterator target;

    public final Function mapper;

    @Override
    public final void accept(Object obj) {
        MappingSpliterator splitWrapper = this.target;
        Function transform = this.mapper;
        Objects.requireNonNull(splitWrapper);
        // A ClassCastException is thrown if the mapper returns something other than a Spliterator.
        splitWrapper.first = (Spliterator) transform.apply(obj);
    }

    public SpliteratorSetter(MappingSpliterator sw, Function transform) {
        this.target = sw;
        this.mapper = transform;
    }
}
