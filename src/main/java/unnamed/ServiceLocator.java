/*
 * Maps service interfaces to implementation classes and hands out one shared instance per
 * interface, made on first use. register rebinds and drops any cached instance; registerInstance
 * stores a ready object directly. Every method except getService takes the class lock.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Interface-to-implementation registry: the start code binds each service interface to its class
 * (DisplayUtil2.register/bind), and callers get one shared instance, made on first use (a BaseAdapter service is
 * handed the Application).
 */
public final class ServiceLocator {
    private static final Map<Class<?>, Class<?>> bindings = new HashMap<>();
    private static final Map<Class<?>, Object> instances = new HashMap<>();

    private ServiceLocator() {
    }

    public static synchronized <T> void register(Class<T> service, Class<? extends T> impl) {
        bindings.put(service, impl);
        // Removing the cached instance makes the next get build one from the new binding.
        instances.remove(service);
    }

    public static synchronized <T> void registerInstance(Class<T> service, T instance) {
        instances.put(service, instance);
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T get(Class<T> service) {
        Object instance = instances.get(service);
        if (instance == null) {
            Class<?> impl = bindings.get(service);
            if (impl == null) {
                // Neither a stored instance nor a binding exists for this interface.
                throw new IllegalStateException("No implementation bound for " + service.getName());
            }
            try {
                java.lang.reflect.Constructor<?> ctor = impl.getDeclaredConstructor();
                ctor.setAccessible(true);
                // The implementation needs a no-argument constructor. It may be private, since
                // setAccessible is called first.
                instance = ctor.newInstance();
                if (instance instanceof BaseAdapter) {
                    ((BaseAdapter) instance).init(AppInitializer.getApplication());
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + impl.getName(), e);
            }
            instances.put(service, instance);
        }
        return (T) instance;
    }

    public static <T> T getService(Class<T> service) {
        return get(service);
    }
}
