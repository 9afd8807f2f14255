package unnamed;

/** Tells a position's listener, on the main thread, that its load failed (with the failed waterfall's key). */
public final class FailureNotifier implements Runnable {
    public final AdCacheManager.AdLoadTask task;
    public final String waterfallKey;

    public FailureNotifier(AdCacheManager.AdLoadTask task, String waterfallKey) {
        this.task = task;
        this.waterfallKey = waterfallKey;
    }

    @Override
    public void run() {
        AdListener5 listener = AdCacheManager.getSourceInfo(task.owner);
        if (listener != null) {
            listener.onAdFailed(waterfallKey);
        }
    }
}
