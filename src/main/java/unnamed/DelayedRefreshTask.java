package unnamed;

/** The bidding winner's wait is over: the queue shows what it holds. */
public final class DelayedRefreshTask implements Runnable {
    public final AdLoaderQueue queue;

    public DelayedRefreshTask(AdLoaderQueue queue) {
        this.queue = queue;
    }

    @Override
    public void run() {
        if (queue.headLoader != null) {
            queue.finishLoader(queue.headLoader);
        }
    }
}
