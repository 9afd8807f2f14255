/*
 * Creates non-daemon, normal-priority threads in the thread group captured when the factory was
 * built. Each thread name is the "FileDownloader-" prefix, then the constructor argument, then a
 * number formatted from threadNumber, which starts at 1.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadThreadFactory implements ThreadFactory {
    public final AtomicInteger threadNumber = new AtomicInteger(1);
    /**
     * Captured at construction, so new threads join the constructing thread's group, not the group
     * of whichever thread calls newThread.
     */
    public final ThreadGroup group = Thread.currentThread().getThreadGroup();
    public final String namePrefix;

    static {
        new AtomicInteger(1);
    }

    public DownloadThreadFactory(String prefix) {
        final int i = StringFormatter.instance;
        namePrefix = TimingLogger.concat("FileDownloader-", prefix).toString();
    }

    @Override
    public Thread newThread(Runnable r) {
        // A stack size of 0 requests no particular size, so the platform default applies.
        Thread t = new Thread(group, r,
                TimingLogger.formatName(threadNumber, new StringBuilder().append(namePrefix)),
                0);
        // New threads inherit daemon status and priority from the creating thread, so both are
        // reset here.
        if (t.isDaemon())
            t.setDaemon(false);
        if (t.getPriority() != Thread.NORM_PRIORITY)
            t.setPriority(Thread.NORM_PRIORITY);
        return t;
    }
}
