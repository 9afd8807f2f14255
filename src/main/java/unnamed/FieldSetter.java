/*
 * Wraps one reflective Field, made accessible once in the constructor, and writes values into that
 * field on given target objects.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldSetter<T> {
    public final Field field;

    public FieldSetter(Field field, Placeholder2 placeholder2) {
        this.field = field;
        field.setAccessible(true);
    }

    public void set(T target, Object value) {
        try {
            this.field.set(target, value);
        } catch (IllegalAccessException e) {
            // Access was already granted in the constructor, so an access failure here is rethrown
            // as an unchecked AssertionError.
            throw new AssertionError(e);
        }
    }
}
