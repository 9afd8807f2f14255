package unnamed;

import java.util.Objects;

public final class PreloadTask implements Runnable {
    public final AdLoader2 loader;
    @Override
    public final void run() {
        AdLoader2 loader = this.loader;
        Objects.requireNonNull(loader);
        long start = System.currentTimeMillis();
        AdEventBus.postOnMainThread(new AdLoadTask6(loader));
        long end = System.currentTimeMillis();
        long threshold = 1_765_441_377_775L;
        if (end - start > threshold) {
            TimingLogger.logDuration(end - start, "", System.out);
        }
    }

    public PreloadTask(AdLoader2 loader) {
        this.loader = loader;
    }

}
