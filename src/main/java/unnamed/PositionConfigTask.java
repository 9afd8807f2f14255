package unnamed;

import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

/** A plain position load: reads the position's kept config off the main thread, then loads with it there. */
public final class PositionConfigTask implements Runnable {
    public final AdCacheManager manager;

    public PositionConfigTask(AdCacheManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        PositionConfigBean config = ConfigProvider.getPositionConfig(manager.adType);
        ThreadUtils.postOnMainThread(new AdLoadTask3(manager, config, EventReporter6.getSessionId()));
    }
}
