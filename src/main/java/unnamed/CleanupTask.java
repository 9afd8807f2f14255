/*
 * Runnable that tears down an AdCacheManager. It sets the manager's enabled flag and clears its
 * listener task's instance. It then checks whether the current loader still holds a usable ad, and
 * destroys the loader only when none remains and the loader is canceled. Finally it drops the
 * manager's context and high-eCPM config. Each step is timed, and an elapsed time is printed only
 * above a fixed threshold.
 */
package unnamed;

import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.Objects;

public final class CleanupTask implements Runnable {
    public final AdCacheManager cache;

    @Override
    public final void run() {
        AdCacheManager AdRequestInfo = this.cache;
        Objects.requireNonNull(AdRequestInfo);
        long startTime = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder().append(AdRequestInfo);
        TimingLogger.appendDecoded(new byte[]{}, new byte[]{},
                builder);
        // The flag is set before any loader work, so it is already true even if a later step
        // throws.
        AdRequestInfo.enabledFlag.set(true);
        AdTask task = AdRequestInfo.listener;
        long elapsed;
        if (task != null) {
            long taskStart = System.currentTimeMillis();
            // Only the task's instance reference is cleared; the manager still refers to the task
            // itself.
            task.instance = null;
            elapsed = System.currentTimeMillis() - taskStart;
            if (elapsed > 1765441377639L) {
                TimingLogger.printElapsed(elapsed, "", System.out);
            }
        }

        // The loader is read once here, while the check below reads it again through getLoader.
        AdLoader loader = AdRequestInfo.getLoader();
        if (loader != null) {
            Objects.requireNonNull(AdCache2.getInstance());
            long checkStart = System.currentTimeMillis();
            // Set when the current loader still holds a cached or valid ad
            boolean hasUsableAd = false;
            // hasUsableAd ends true only when the placement id is non-null, the loader exists and
            // is not canceled, and it either has a cached ad or a valid cache. hasCachedAd is
            // tried first, so isCacheValid is skipped whenever a cached ad exists; every other
            // path leaves the flag false.
            checkLoader:
            {
                if (AdRequestInfo.getPlacementId() != null) {
                    AdLoader currentLoader = AdRequestInfo.getLoader();
                    if (currentLoader != null && !currentLoader.isCanceled()) {
                        if (currentLoader.hasCachedAd()) {
                            elapsed = System.currentTimeMillis() - checkStart;
                            if (elapsed > 1765441377798L) {
                                TimingLogger.printElapsed(elapsed, "", System.out);
                            }
                            hasUsableAd = true;
                            break checkLoader;
                        }

                        if (currentLoader.isCacheValid()) {
                            elapsed = System.currentTimeMillis() - checkStart;
                            if (elapsed > 1765441377798L) {
                                TimingLogger.printElapsed(elapsed, "", System.out);
                            }
                            hasUsableAd = true;
                            break checkLoader;
                        }
                    }

                    elapsed = System.currentTimeMillis() - checkStart;
                    if (elapsed > 1765441377798L) {
                        TimingLogger.printElapsed(elapsed, "", System.out);
                    }
                    break checkLoader;
                }

                elapsed = System.currentTimeMillis() - checkStart;
                if (elapsed > 1765441377798L) {
                    TimingLogger.printElapsed(elapsed, "", System.out);
                }
            }

            if (hasUsableAd) {
                StringBuilder loaderBuilder = new StringBuilder().append(AdRequestInfo);
                TimingLogger.appendDecoded(new byte[]{}, new byte[]{},
                        loaderBuilder);
            } else if (loader.isCanceled()) {
                String message = AdRequestInfo + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader;
                long destroyStart = System.currentTimeMillis();

                // getSession is called before destroy3 in this order.
                loader.getSession();
                loader.destroy3();
                elapsed = System.currentTimeMillis() - destroyStart;
                if (elapsed > 1765441377776L) {
                    TimingLogger.printElapsed(elapsed, "", System.out);
                }
            }
        }

        // These references are cleared on every path, including when there is no loader at all.
        AdRequestInfo.context = null;
        AdRequestInfo.highEcpmConfig = null;
        elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377776L) {
            TimingLogger.printElapsed(elapsed, "", System.out);
        }

    }

    public CleanupTask(AdCacheManager cache) {
        this.cache = cache;
    }
}
