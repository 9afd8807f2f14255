package unnamed;

/** Tells the GDT adapter's waiting callbacks, on the main thread, that the SDK started. */
public class StartSuccessTask implements Runnable {
    public final AdSdkInitializer2 initializer;
    public final AdListener3.InitCallback callback;

    public StartSuccessTask(AdSdkInitializer2 initializer, AdListener3.InitCallback callback) {
        this.initializer = initializer;
        this.callback = callback;
    }

    @Override
    public void run() {
        AdSdkInitializer2.notifyResult(initializer, true, null, callback);
    }
}
