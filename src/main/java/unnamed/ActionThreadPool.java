/*
 * Builds one shared executor when the class loads, sized from the CPU count, with worker threads
 * named from a fixed prefix plus a running index.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ActionThreadPool {
    public static final ThreadPoolExecutor THREAD_POOL;

    static {
        int processors = Runtime.getRuntime().availableProcessors();
        // With 4 processors, there are 5 core threads and a maximum of 9. The deque has no bound,
        // so extra tasks wait in the queue rather than starting threads beyond the core count. The
        // 60-second idle timeout applies only to threads above the core count.
        THREAD_POOL = new ThreadPoolExecutor(processors + 1, (processors * 2 + 1), 60, TimeUnit.SECONDS,
                new LinkedBlockingDeque<>(),
                new ThreadFactory() {
                    // The counter starts at 1 and is shared by every thread this factory creates,
                    // so each thread gets its own index.
                    public final AtomicInteger mCount = new AtomicInteger(1);

                    @Override
                    public Thread newThread(Runnable r) {
                        StringBuilder stringBuilder = TimingLogger.newBuilder("BdActionSDKThread#");
                        // TimingLogger combines the prefix and the counter into the thread's name.
                        String threadName = TimingLogger.appendIndex(this.mCount, stringBuilder);
                        return new Thread(r, threadName);
                    }
                });
    }
}
