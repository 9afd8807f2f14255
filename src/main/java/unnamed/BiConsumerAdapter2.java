/*
 * Adapts a single-argument Consumer to the BiConsumer interface, so map-style iteration can feed
 * values alone to it.
 */
package unnamed;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class BiConsumerAdapter2 implements BiConsumer<Object, Object> {
    public final Consumer consumer;

    public BiConsumerAdapter2(Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object key, Object value) {
        this.consumer.accept(value);
    }
}
