package unnamed;

/** Tells the GDT adapter's waiting callbacks, on the main thread, that the SDK failed to start. */
public class CallbackRunnable2 implements Runnable {
    public final AdSdkInitializer2 initializer;
    public final String message;
    public final AdListener3.InitCallback callback;

    public CallbackRunnable2(AdSdkInitializer2 initializer, String message, AdListener3.InitCallback callback) {
        this.initializer = initializer;
        this.message = message;
        this.callback = callback;
    }

    @Override
    public void run() {
        AdSdkInitializer2.notifyResult(initializer, false, message, callback);
    }
}
