/*
 * Carries one CameraFocusState, fixed at construction, as a FocusHandler.Callback with no methods
 * of its own.
 */
package unnamed;

public final class CallbackHolder implements FocusHandler.Callback {
    public final CameraFocusState state;

    public CallbackHolder(CameraFocusState state) {
        this.state = state;
    }
}
