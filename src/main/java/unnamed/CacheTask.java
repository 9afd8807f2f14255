package unnamed;

/** The load of a high-ECPM pool position (AdCacheManager.configure): its pool item is the config it loads with. */
public final class CacheTask implements Runnable {
    public final AdCacheManager manager;

    public CacheTask(AdCacheManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        ThreadUtils.postOnMainThread(new AdLoadRunnable2(manager));
    }
}
