package unnamed;

/** Turns values of type T into stored form and back. */
public interface Serializer<T> {
}
