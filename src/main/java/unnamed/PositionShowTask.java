package unnamed;

import com.meldavia.wkdgv.adcore.ad.data.HighEcpmPositionConfigBean;

/** A high-eCPM pool's delayed refill: keeps the retry count and loads the pool again if it still lacks ads. */
public final class PositionShowTask implements Runnable {
    public final HighEcpmPositionManager manager;
    public final HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item;
    public final String positionKey;
    public final int retryCount;

    public PositionShowTask(HighEcpmPositionManager manager, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item,
            String positionKey, int retryCount) {
        this.manager = manager;
        this.item = item;
        this.positionKey = positionKey;
        this.retryCount = retryCount;
    }

    @Override
    public void run() {
        manager.retryCounts.put(positionKey, retryCount);
        manager.requestedPositions.remove(positionKey);
        if (!manager.isCacheEnough(item)) {
            manager.reloadPosition(positionKey);
        }
    }
}
