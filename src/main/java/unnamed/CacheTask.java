package unnamed;

import android.os.SystemClock;

/** The load of a high-ECPM pool position (AdCacheManager.configure): its pool item is the config it loads with. */
public final class CacheTask implements Runnable {
    public final AdCacheManager manager;

    public CacheTask(AdCacheManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        ThreadUtils.postOnMainThread(new Runnable() {
            @Override
            public void run() {
                String sessionId = EventReporter6.getSessionId();
                manager.getPage(sessionId).setCacheVersion(SystemClock.uptimeMillis());
                new AdCacheManager.AdLoadTask(manager, sessionId).load(manager.config);
            }
        });
    }
}
