package unnamed;

import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

/** The position's config holds no ad source: its listener hears the load failed. */
public final class AdShowTask implements Runnable {
    public final AdCacheManager.AdLoadTask task;
    public final PositionConfigBean config;

    public AdShowTask(AdCacheManager.AdLoadTask task, PositionConfigBean config) {
        this.task = task;
        this.config = config;
    }

    @Override
    public void run() {
        AdListener5 listener = AdCacheManager.getSourceInfo(task.owner);
        if (listener != null) {
            listener.onAdFailed("no ad source in strategy " + config.getStgId());
        }
    }
}
