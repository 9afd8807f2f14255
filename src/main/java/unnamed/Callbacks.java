package unnamed;

/** Listener types of the placeholder views; {@link Callback2} has no members its users call. */
public final class Callbacks {
    private Callbacks() {
    }

    public interface Callback2 {
    }
}
