/*
 * Declares what an optional reference must offer, leaving every behaviour to subclasses; absent()
 * gets the empty case from Absent.withType(), typed to the caller's T.
 */
package unnamed;

import java.io.Serializable;
import java.util.Set;

/** An immutable reference that is either present (non-null) or absent. */
public abstract class Optional<T> implements Serializable {

    public static <T> Optional<T> absent() {
        return Absent.withType();
    }

    public abstract boolean isPresent();

    public abstract T get();

    /**
     * The or overloads take a plain default, a second Optional, or a ValueSupplier.
     */
    public abstract T or(T defaultValue);

    public abstract Optional<T> or(Optional<? extends T> secondChoice);

    public abstract T or(ValueSupplier<? extends T> supplier);

    public abstract T orNull();

    public abstract Set<T> asSet();

    /**
     * transform maps the value through function into an Optional of the result type V.
     */
    public abstract <V> Optional<V> transform(Converter2<? super T, V> function);

    @Override
    public abstract boolean equals(Object object);

    @Override
    public abstract int hashCode();

    @Override
    public abstract String toString();
}
