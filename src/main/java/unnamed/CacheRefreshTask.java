package unnamed;

import android.os.SystemClock;

/** Runs once the position's waterfall is built and started: the placement's page notes when that was. */
public final class CacheRefreshTask implements Runnable {
    public final AdCacheManager.AdLoadTask task;

    public CacheRefreshTask(AdCacheManager.AdLoadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.owner.getPage(task.placement).setCacheVersion(SystemClock.uptimeMillis());
    }
}
