package unnamed;

/**
 * Base of a binding to a download service: the service class to bind, the callback type it calls back through
 * (CALLBACK) and its remote interface (INTERFACE).
 */
public abstract class BaseService<CALLBACK, INTERFACE> implements Marker5 {
    public final Class<?> serviceClass;

    protected BaseService(Class<?> serviceClass) {
        this.serviceClass = serviceClass;
    }
}
