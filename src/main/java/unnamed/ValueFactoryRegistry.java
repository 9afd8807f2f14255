/*
 * Keeps a per-class map of ValueHolder3 factories, empty as shown, and a shared objectFactory that
 * wraps any object in a ConstantValue.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * 用来创建 ValueHolder3
 */
public class ValueFactoryRegistry {
    public final Map<Class<?>, ValueHolder3.ValueFactory<?>> factories = new HashMap<>();
    public static final ValueHolder3.ValueFactory<?> objectFactory = new ValueHolder3.ValueFactory<Object>() {
        @NonNull
        @Override
        public ValueHolder3<Object> build(@NonNull Object object) {
            return new ConstantValue(object);
        }

        @NonNull
        @Override
        public Class<Object> getDataClass() {
            // objectFactory declares no data class, so calling this always throws.
            throw new UnsupportedOperationException("Not implemented");
        }
    };

    /**
     * Holds one object; rewind returns that same object on every call, and cleanup releases
     * nothing.
     */
    public static final class ConstantValue implements ValueHolder3<Object> {

        public final Object value;

        public ConstantValue(@NonNull Object value) {
            this.value = value;
        }

        @NonNull
        @Override
        public Object rewind() {
            return value;
        }

        @Override
        public void cleanup() {
        }
    }
}
