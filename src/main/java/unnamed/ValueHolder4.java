/*
 * Holds a single object, set once at construction, in a public final field.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

public final class ValueHolder4 {
    public final Object value;

    public ValueHolder4(EventBus bus, Object obj) {
        this.value = obj;
    }
}
