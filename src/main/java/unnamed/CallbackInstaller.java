package unnamed;

/** Keeps the callbacks that are in force. */
public final class CallbackInstaller {
    public static volatile SingletonCallbacks installed;

    private CallbackInstaller() {
    }

    public static void install(SingletonCallbacks callbacks) {
        installed = callbacks;
    }
}
