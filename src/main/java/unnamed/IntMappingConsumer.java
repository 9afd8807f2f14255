/*
 * Adapts a Consumer to an IntConsumer. Each int given to accept is first converted by mapper, and
 * the result is then passed to consumer.
 */
package unnamed;

import java.util.function.Consumer;
import java.util.function.IntConsumer;
import java.util.function.IntFunction;

public final class IntMappingConsumer implements IntConsumer {
    public final Consumer consumer;
    public final IntFunction mapper;

    @Override // java.util.function.IntConsumer
    public final void accept(int i) {
        consumer.accept(mapper.apply(i));
    }

    public IntMappingConsumer(Consumer consumer, IntFunction mapper) {
        this.consumer = consumer;
        this.mapper = mapper;
    }
}
