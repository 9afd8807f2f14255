package unnamed;

/** Hands the built waterfall to its position and starts it, then runs the finish callback. */
public final class ExecTask implements Runnable {
    public final AdCacheManager manager;
    public final AdWaterfall waterfall;
    public final Runnable callback;

    public ExecTask(AdCacheManager manager, AdWaterfall waterfall, Runnable callback) {
        this.manager = manager;
        this.waterfall = waterfall;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (waterfall != null) {
            manager.loaderHolder = waterfall;
            waterfall.onLoad();
        }
        if (callback != null) {
            callback.run();
        }
    }
}
