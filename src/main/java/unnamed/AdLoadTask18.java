/*
 * Runs one load-completion step on a queue: it reads the head loader without removing it and
 * writes that loader's enabled flag, state, weight and cache key, plus the cache manager's
 * readiness, to the cache manager's log. It then reports the loader as shown and signals the
 * adapter callback. The whole step is timed, and the elapsed time goes to TimingLogger only above
 * a fixed threshold.
 */
package unnamed;

import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.Objects;

public final class AdLoadTask18 implements Runnable {

    public final AdLoaderQueue holder;

    public AdLoadTask18(AdLoaderQueue queue) {
        this.holder = queue;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AdWaterfall waterfall = this.holder;
        Objects.requireNonNull(waterfall);
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader peekFirst = waterfall.peekFirst();
        AdCacheManager cacheManager = waterfall.config;
        // Logging needs both a cache manager and a head loader, and either may be null.
        // notifyShown still runs even when the loader is null.
        if (!(cacheManager == null || peekFirst == null)) {
            cacheManager.appendLog(StringDecoder2.decode(new byte[0], new byte[0]) + peekFirst.getConfig().enabledFlag());
            waterfall.config.appendLog(StringDecoder2.decode(new byte[0], new byte[0]) + peekFirst.getState());
            waterfall.config.appendLog(StringDecoder2.decode(new byte[0], new byte[0]) + peekFirst.getWeight());
            waterfall.config.appendLog(StringDecoder2.decode(new byte[0], new byte[0]) + waterfall.config.isReady());
            waterfall.config.appendLog(StringDecoder2.decode(new byte[0], new byte[0]) + peekFirst.getCacheKey());
        }
        if (peekFirst != null) {
            peekFirst.getCacheKey();
        }
        StringDecoder2.decode(new byte[0], new byte[0]);
        StringDecoder2.decode(new byte[0], new byte[0]);
        waterfall.notifyShown(peekFirst);
        AdCallback5 callback = waterfall.adapter;
        if (callback != null) {
            callback.onAdLoaded();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377643L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }
}
