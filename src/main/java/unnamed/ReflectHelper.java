package unnamed;

import java.lang.reflect.Field;

/** Reads a (private) field by name through reflection: reflect(obj).getField(name).value. */
public class ReflectHelper {
    public final Object value;

    public ReflectHelper(Object value) {
        this.value = value;
    }

    public static ReflectHelper reflect(Object target) {
        return new ReflectHelper(target);
    }

    public static ReflectHelper wrap(Object target) {
        return new ReflectHelper(target);
    }

    public static ReflectHelper getField(Object target) {
        return new ReflectHelper(target);
    }

    public ReflectHelper field(String name) throws ReflectiveOperationException {
        return getField(name);
    }

    public Object get() {
        return value;
    }

    /** Calls the no-argument method of that name (public or not, here or in a superclass) and wraps its result. */
    public ReflectHelper invoke(String name) throws ReflectiveOperationException {
        for (Class<?> c = value.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Method m = c.getDeclaredMethod(name);
                m.setAccessible(true);
                return new ReflectHelper(m.invoke(value));
            } catch (NoSuchMethodException ignored) {
                // try the superclass
            }
        }
        throw new NoSuchMethodException(name);
    }

    /** Looks the field up on the class and its superclasses; throws when it isn't there. */
    public ReflectHelper getField(String name) throws ReflectiveOperationException {
        for (Class<?> c = value.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return new ReflectHelper(f.get(value));
            } catch (NoSuchFieldException ignored) {
                // try the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }
}
