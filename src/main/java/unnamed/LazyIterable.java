package unnamed;

public abstract class LazyIterable<E> implements Iterable<E> {
    public final Optional<Iterable<E>> delegate = Optional.absent();

    // Falls back to this iterable when no delegate is present.
    public final Iterable<E> resolve() {
        return delegate.or(this);
    }

    @Override
    public String toString() {
        return Equality.describe((Iterable<?>) resolve());
    }
}
