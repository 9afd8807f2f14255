/*
 * Runnable that handles a failed ad load for one AdLoadTask. When the owner's hasOption4 check
 * passes, it reads the owner's cache version and asks the owner to load the task's placement
 * again. It then reports the failure to the owner's source-info listener, if there is one, with a
 * message built from the store key and the fallback key.
 */
package unnamed;

import java.util.Objects;

public final class AdFailureTask implements Runnable {

    /**
     * Carries the owner and the placement; run() rejects a null task with a NullPointerException
     * before doing anything else.
     */
    public final AdCacheManager.AdLoadTask state;

    @Override
    public final void run() {
        AdCacheManager.AdLoadTask task = state;
        Objects.requireNonNull(task);
        long startTime = System.currentTimeMillis();

        // The reload request is issued before the listener is notified.
        if (task.owner.hasOption4()) {
            AdCacheManager.getCacheVersion(task.owner);

            StringDecoder.decode(new byte[]{}, new byte[]{});

            task.owner.loadAd(task.placement);
        }

        if (AdCacheManager.getSourceInfo(task.owner) != null) {
            AdCacheManager.getSourceInfo(task.owner).onAdFailed(
                StringDecoder.decode(new byte[]{}, new byte[]{})
                    + AdCacheManager.getStoreKey(task.owner)
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + AdCacheManager.getFallbackKey(task.owner)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Report the run time once it passes the threshold
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377773L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }


    public AdFailureTask(AdCacheManager.AdLoadTask task) {
        this.state = task;
    }

}
