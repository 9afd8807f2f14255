package unnamed;

/** Coordinates image load requests that share one target: which may set the image and notify. */
public interface RequestCoordinator {

    boolean canSetImage(Request2 request);

    boolean canNotifyStatusChanged(Request2 request);

    /** Whether the request may notify its target when it is cleared. */
    boolean canNotify(Request2 request);

    boolean isAnyResourceSet();

    void onRequestSucceeded(Request2 request);

    void onRequestFailed(Request2 request);

    /** A coordinated request's state. */
    enum State {
        RUNNING, PAUSED, CLEARED, SUCCESS, FAILED;

        /** Whether the request has finished (succeeded or failed). */
        public boolean isComplete() {
            return this == SUCCESS || this == FAILED;
        }
    }
}
