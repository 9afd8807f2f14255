package unnamed;

/** Recognizes the value a search looks for: the classes not to look into, and the value found in an object. */
public interface InstanceResolver<T> {
    boolean isExcluded(Class<?> type);

    T resolve(Object object, Class<?> type) throws Exception;
}
