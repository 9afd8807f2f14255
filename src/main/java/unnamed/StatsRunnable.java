/*
 * Runnable that, when run, unregisters a Boolean callback from the ListenerRegistry4 singleton,
 * timing the removal.
 */
package unnamed;

public final class StatsRunnable implements Runnable {
    public final Callback2<Boolean> target;

    public StatsRunnable(Callback2<Boolean> target) {
        this.target = target;
    }

    @Override
    public final void run() {
        Callback2<Boolean> target = this.target;
        long start = System.currentTimeMillis();
        // Removal is deferred to run, so the callback stays registered until this task executes.
        ListenerRegistry4.getInstance().removeListener(target);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377657L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }
}
