package unnamed;

import java.util.Objects;

/**
 * Runnable that calls loadAndPost on its chain, passing the chain's own loader, and measures
 * wall-clock time with System.currentTimeMillis. TimingLogger prints that time only when it
 * exceeds a fixed threshold.
 */
public final class TimedRunnable implements Runnable {
    public final AdLoadChain task;

    @Override
    public final void run() {
        AdLoadChain localTask = this.task;
        // Fails with NullPointerException before loading if no chain was given.
        Objects.requireNonNull(localTask);

        long start = System.currentTimeMillis();
        localTask.loadAndPost(localTask.loader);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765441377652L) {
            TimingLogger.log(cost, "", System.out);
        }
    }

    public TimedRunnable(AdLoadChain adLoadChain) {
        this.task = adLoadChain;
    }
}
