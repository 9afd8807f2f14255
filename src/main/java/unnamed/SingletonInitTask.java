/*
 * Runnable that creates the shared SingletonCallbacks instance on first run and then passes it to
 * CallbackInstaller.install; INSTANCE is one reusable task.
 */
package unnamed;

public final class SingletonInitTask implements Runnable {
    public static final SingletonInitTask INSTANCE = new SingletonInitTask();
    @Override
    public final void run() {
        // Lazily create the shared instance with double-checked locking
        if (SingletonCallbacks.instance == null) {
            synchronized (SingletonCallbacks.class) {
                if (SingletonCallbacks.instance == null) {
                    SingletonCallbacks.instance = new SingletonCallbacks();
                }
            }
        }
        // install runs on every call of run, not only the first, always with the same instance
        // once it exists.
        CallbackInstaller.install(SingletonCallbacks.instance);
    }
}
