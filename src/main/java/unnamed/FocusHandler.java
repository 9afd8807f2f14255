package unnamed;

/** The camera focus step's handler type; {@link Callback} marks what it notifies (no members are called). */
public final class FocusHandler {
    private FocusHandler() {
    }

    public interface Callback {
    }
}
