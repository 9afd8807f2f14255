package unnamed;

/** Posted when an id SDK is asked: if no answer came in time, the waiting handler's callback hears 500 (once). */
public final class DeviceIdTimeout implements Runnable {
    public final TimeoutHandler owner;

    public DeviceIdTimeout(TimeoutHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        TimeoutHandler.Callback callback;
        synchronized (TimeoutHandler.class) {
            callback = owner.callback;
            owner.callback = null;
            owner.timeoutTask = null;
            owner.handler = null;
        }
        if (callback != null) {
            callback.onResult(500);
        }
    }
}
