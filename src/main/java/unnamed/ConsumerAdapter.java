package unnamed;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

/** Hands the key of each (key, value) pair to a consumer (a map's forEach seen as a key set's forEach). */
public final class ConsumerAdapter implements BiConsumer<Object, Object> {
    public final Consumer consumer;

    public ConsumerAdapter(Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void accept(Object key, Object value) {
        consumer.accept(key);
    }
}
