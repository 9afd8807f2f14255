package unnamed;

/** Tries filling the ad pools again once the delay is over. */
public final class DelayedRetryTask implements Runnable {
    public final PoolCacheManager manager;

    public DelayedRetryTask(PoolCacheManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.retryLoad();
    }
}
