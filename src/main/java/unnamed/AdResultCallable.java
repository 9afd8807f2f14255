/*
 * Adapts a TaskScheduler.Provider to Callable, so that every call() hands back whatever
 * provider.get() returns.
 */
package unnamed;

import java.util.concurrent.Callable;

public class AdResultCallable implements Callable {
    public final TaskScheduler.Provider provider;

    public AdResultCallable(TaskScheduler.Provider provider) {
        this.provider = provider;
    }

    @Override
    public Object call() {
        return this.provider.get();
    }
}
