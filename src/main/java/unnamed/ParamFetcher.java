package unnamed;

/** Computes a value from the arguments it is given. */
public abstract class ParamFetcher<T> {
    public abstract T fetch(Object[] args);
}
