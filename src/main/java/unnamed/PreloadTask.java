/*
 * Posts an AdLoadTask6 built from its AdCacheManager to the main thread. Only the posting step is
 * timed, and that duration is logged only when it exceeds a fixed threshold.
 */
package unnamed;

import java.util.Objects;

public final class PreloadTask implements Runnable {
    public final AdCacheManager loader;
    @Override
    public final void run() {
        AdCacheManager loader = this.loader;
        // A null loader fails here with NullPointerException before anything is posted.
        Objects.requireNonNull(loader);
        long start = System.currentTimeMillis();
        ThreadUtils.postOnMainThread(new AdLoadTask6(loader));
        long end = System.currentTimeMillis();
        long threshold = 1_765_441_377_775L;
        if (end - start > threshold) {
            TimingLogger.logDuration(end - start, "", System.out);
        }
    }

    public PreloadTask(AdCacheManager loader) {
        this.loader = loader;
    }

}
