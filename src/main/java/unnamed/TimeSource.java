package unnamed;

/** A clock that reads the current time. */
public abstract class TimeSource {
    public abstract long now();
}
