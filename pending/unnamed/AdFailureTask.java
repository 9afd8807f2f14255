package unnamed;

import java.util.Objects;

public final class AdFailureTask implements Runnable {

    public final AdLoader2.AdLoadCallback state;

    @Override
    public final void run() {
        AdLoader2.AdLoadCallback task = state;
        Objects.requireNonNull(task);
        long startTime = System.currentTimeMillis();

        if (task.owner.hasOption4()) {
            AdLoader2.getCacheVersion(task.owner);

            StringDecoder.decode(new byte[]{}, new byte[]{});

            task.owner.loadAd(task.placement);
        }

        if (AdLoader2.getSourceInfo(task.owner) != null) {
            AdLoader2.getSourceInfo(task.owner).onAdFailed(
                StringDecoder.decode(new byte[]{}, new byte[]{})
                    + AdLoader2.getStoreKey(task.owner)
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + AdLoader2.getFallbackKey(task.owner)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Report the run time once it passes the threshold
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377773L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }


    public AdFailureTask(AdLoader2.AdLoadCallback task) {
        this.state = task;
    }

}
