/*
 * Adapts a consumer of keys so it can be fed Map entries, passing each entry's key to the wrapped
 * delegate.
 */
package unnamed;

import java.util.Map;
import java.util.function.Consumer;

public final class MapKeyConsumer implements Consumer {
    public final Consumer delegate;

    @Override
    public final void accept(Object obj) {
        final Map.Entry entry = (Map.Entry) obj;
        delegate.accept(entry.getKey());
    }

    public MapKeyConsumer(Consumer consumer) {
        delegate = consumer;
    }
}
