/*
 * Gives each thread its own TimedTaskQueue: on first use getCurrent creates a ThreadHolder for the
 * calling thread and stores it in the ThreadLocal, and later calls from that thread return the
 * same object.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ThreadLocalStore {

    public static final ThreadLocalStore NONE = null;

    public static final ThreadLocal<TimedTaskQueue> threadLocal = new ThreadLocal<>();

    @NotNull
    public static final TimedTaskQueue getCurrent() {
        ThreadLocal<TimedTaskQueue> local = threadLocal;
        TimedTaskQueue item = local.get();
        if(item == null) {
            item = new ThreadHolder(Thread.currentThread());
            local.set(item);
        }

        return item;
    }
}
