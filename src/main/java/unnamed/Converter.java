package unnamed;

/** Finds, inside an object's fields, the value that a resolver recognizes (null when there is none). */
public interface Converter<T> {
    T convert(Object object, InstanceResolver<T> resolver);
}
