/*
 * Runs one pass of ad-load scheduling against a shared AdLoadScheduler. If the scheduler is
 * stopped, the pass ends. Otherwise it asks for the next priority range and loads it, or ends when
 * there is none. After a load, it consumes the scheduler's pending flag and, unless the scheduler
 * was stopped meanwhile, posts message 3 to the scheduler's main handler. Every exit clears
 * loadGuard and times the pass.
 */
package unnamed;

import java.util.Objects;

public final class BackgroundTask implements Runnable {
     public final  String name;
     public final  int priority;
     /**
      * Its stopped, loadGuard and loadPending flags and mainHandler are shared with other code, so
      * this pass reads and changes them atomically.
      */
     public final  AdLoadScheduler target;
    public BackgroundTask( final AdLoadScheduler  target,final String name, final int priority) {
        this.target = target;
        this.name = name;
        this.priority = priority;
    }
    @Override
    public final void run() {

        final AdLoadScheduler scheduler = target;
        int currentPriority = priority;
                // A null target fails here, before the timer starts and before any flag is
                // touched.
                Objects.requireNonNull(scheduler);
        final long start = java.lang.System.currentTimeMillis();
        // Set when this pass ends without checking for a pending load.
        boolean finished = false;
        try {
            if (scheduler.stopped.get()) {
                if (FeatureFlags.isEnabled()) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    // Only the priority given at construction chooses between these two calls.
                    if (currentPriority > 0) {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                    } else {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                    }
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
                finished = true;
            } else {
                // A non-null result holds two bounds that are passed in order to
                // loadPriorityRange; null means nothing is left to load.
                int[] range = scheduler.findNextPriority();
                if (range != null) {
                    scheduler.loadPriorityRange(range[0], range[1]);
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else {
                    finished = true;
                }
            }
        } catch (Throwable e) {
            // Clearing the guard before rethrowing keeps a failed pass from leaving it set;
            // compareAndSet leaves a guard that is already false unchanged.
            scheduler.loadGuard.compareAndSet(true, false);
            final long elapsed = java.lang.System.currentTimeMillis() - start;
            // The time is logged only when the elapsed milliseconds exceed this fixed constant.
            if (elapsed > 1765441377700L) TimingLogger.logElapsed(elapsed, "", System.out);
            throw e;
        }
        // The guard is freed on every normal exit, including stopped and empty passes, before the
        // pending flag is checked.
        scheduler.loadGuard.compareAndSet(true, false);

        if (finished) {
            final long elapsed = java.lang.System.currentTimeMillis() - start;
            if (elapsed > 1765441377700L) TimingLogger.logElapsed(elapsed, "", System.out);
            return;
        }

        // compareAndSet reads and clears the flag in one step, so a single request is acted on at
        // most once.
        if (scheduler.loadPending.compareAndSet(true, false)) {
            // Stopped is checked again because it may have been set while the range was loading.
            if (scheduler.stopped.get()) {
                final long elapsed = java.lang.System.currentTimeMillis() -
                        start;
                if (elapsed > 1765441377700L) TimingLogger.logElapsed(elapsed, "",
                        System.out);
                return;
            }

            StringDecoder2.decode(new byte[]{}, new byte[]{});
            // Sends what 3, arg1 -1, arg2 0 and no object, to be handled on the handler's thread.
            scheduler.mainHandler.obtainMessage(3, -1, 0, (Object)null).sendToTarget();
        }

        final long elapsed = java.lang.System.currentTimeMillis() - start;
        if (elapsed > 1765441377700L) TimingLogger.logElapsed(elapsed, "", System.out);
    }
}
