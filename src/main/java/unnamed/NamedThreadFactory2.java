/*
 * ThreadFactory that names threads from a prefix, a per-factory pool number and a per-thread
 * counter, and gives each thread a fixed priority and non-daemon status.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory2 implements ThreadFactory {
    public static final AtomicInteger poolNumber = new AtomicInteger(1);//静态属性，用于创建线程池命名中的数字顺延
    public final AtomicInteger threadNumber = new AtomicInteger(1);//创建线程池中线程的数字顺延
    public final ThreadGroup group;
    public final String namePrefix;
    public final int priority;


    public NamedThreadFactory2(int priority, String prefix) {
        this.priority = priority;
        group = Thread.currentThread().getThreadGroup();//获取线程组
        namePrefix = TimingLogger.newBuilder(prefix).append(poolNumber.getAndIncrement()).append("-thread-").toString();//创建名称
    }


    @Override
    public Thread newThread(Runnable r) {
        // A stack size of 0 lets the JVM choose its default.
        Thread thread = new Thread(group, r, TimingLogger.appendIndex(threadNumber, new StringBuilder().append(namePrefix)), 0);
        if (thread.isDaemon()) {
            // New threads inherit daemon status from the creating thread, so it is cleared here;
            // these threads then keep the JVM running until they end.
            thread.setDaemon(false);
        }
        // Throws IllegalArgumentException outside MIN_PRIORITY..MAX_PRIORITY, and the value is
        // capped at the group's maximum.
        thread.setPriority(priority);
        return thread;
    }
}
