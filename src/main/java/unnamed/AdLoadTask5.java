/*
 * Runnable that hands one AdLoader back to its AdLoaderQueue. It raises the queue's pendingLoad
 * flag, then calls finishLoader with the loader. It times the work in milliseconds and logs it
 * through TimingLogger only past a fixed threshold.
 */
package unnamed;

import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.Objects;

/**
 * 广告加载任务
 */
public final class AdLoadTask5 implements Runnable {
    public final AdLoaderQueue queue;
    public final AdLoader loader;

    public AdLoadTask5(AdLoaderQueue adLoaderQueue, AdLoader adLoader) {
        this.queue = adLoaderQueue;
        this.loader = adLoader;
    }

    @Override
    public final void run() {
        AdLoaderQueue adLoaderQueue = this.queue;
        AdLoader adLoader = this.loader;
        Objects.requireNonNull(adLoaderQueue);
        long currentTimeMillis = System.currentTimeMillis();
        // The flag is set before finishLoader, so it is already true while the queue handles the
        // loader.
        adLoaderQueue.pendingLoad = true;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        adLoaderQueue.finishLoader(adLoader);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377643L) {
            TimingLogger.logTiming(elapsed, "", System.out);
        }
    }
}
