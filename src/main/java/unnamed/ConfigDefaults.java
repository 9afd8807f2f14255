package unnamed;

import android.content.Context;

import java.io.File;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** The image loader's defaults for what its configuration leaves unset. */
public final class ConfigDefaults {
    private ConfigDefaults() {
    }

    /** A pool of [threadPoolSize] threads at [threadPriority], taking tasks first in first out or last in first out. */
    public static Executor createExecutor(int threadPoolSize, int threadPriority, QueueOrder order) {
        BlockingQueue<Runnable> queue = order == QueueOrder.LIFO ? new LifoDeque() : new LinkedBlockingQueue<>();
        AtomicInteger count = new AtomicInteger();
        return new ThreadPoolExecutor(threadPoolSize, threadPoolSize, 0L, TimeUnit.MILLISECONDS, queue, r -> {
            Thread t = new Thread(r, "uil-pool-" + count.incrementAndGet());
            t.setDaemon(true);
            t.setPriority(threadPriority);
            return t;
        });
    }

    /** The app's external cache folder when [preferExternal] and it can be had, else its internal one. */
    public static File getCacheDirectory(Context context, boolean preferExternal) {
        File dir = preferExternal ? context.getExternalCacheDir() : null;
        return dir != null && (dir.exists() || dir.mkdirs()) ? dir : context.getCacheDir();
    }

    private static final class LifoDeque extends LinkedBlockingDeque<Runnable> {
        @Override
        public boolean offer(Runnable r) {
            return offerFirst(r);
        }
    }
}
