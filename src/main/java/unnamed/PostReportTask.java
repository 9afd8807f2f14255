package unnamed;

/** On the main thread: the CSJ bid failed (event code, reason), so the loader ends its load as failed. */
public final class PostReportTask implements Runnable {
    public final BaseBiddingLoader loader;
    public final String event;
    public final String reason;

    public PostReportTask(BaseBiddingLoader loader, String event, String reason) {
        this.loader = loader;
        this.event = event;
        this.reason = reason;
    }

    @Override
    public void run() {
        loader.finishLoad();
        loader.loadAd(event + ":" + reason);
    }
}
