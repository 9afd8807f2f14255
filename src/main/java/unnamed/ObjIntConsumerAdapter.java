/*
 * Adapts an ObjIntConsumer to a raw BiConsumer by unwrapping the second argument's IntProvider
 * value into the int parameter.
 */
package unnamed;

import java.util.function.BiConsumer;
import java.util.function.ObjIntConsumer;

public final class ObjIntConsumerAdapter implements BiConsumer {

    public final ObjIntConsumer consumer;

    @Override
    public final void accept(Object obj, Object obj2) {
        // A second argument that is not an IntProvider throws ClassCastException here.
        this.consumer.accept(obj, ((IntProvider) obj2).get());
    }

    public ObjIntConsumerAdapter(ObjIntConsumer consumer) {
        this.consumer = consumer;
    }
}
