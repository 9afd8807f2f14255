/*
 * Adapts a Consumer so that each accepted value passes through mapper, and downstream receives the
 * mapped result; with raw types, argument types are checked only at run time.
 */
package unnamed;

import java.util.function.Consumer;

public final class MappingConsumer implements Consumer {
    public final Consumer downstream;
    public final Converter2 mapper;

    @Override
    public final void accept(Object arg) {
        // mapper apply后downstream accept
        this.downstream.accept(this.mapper.apply(arg));
    }

    public MappingConsumer(Consumer core, Converter2 mapper) {
        this.downstream = core;
        this.mapper = mapper;
    }
}
