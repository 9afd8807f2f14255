package unnamed;

public final class StatsRunnable implements Runnable {
    public final AdTarget target;

    public StatsRunnable(AdTarget target) {
        this.target = target;
    }

    @Override
    public final void run() {
        AdTarget target = this.target;
        long start = System.currentTimeMillis();
        ListenerRegistry4.getInstance().removeListener(target);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377657L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }
}
