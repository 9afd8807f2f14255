package unnamed;

import com.meldavia.wkdgv.adcore.ad.data.HighEcpmPositionConfigBean;

import java.util.List;

/** Answers with the high-eCPM pools: those of the kept config while it is fresh, else those the server sends. */
public final class RequestItemsTask implements Runnable {
    public final HighEcpmPositionManager manager;
    public final ResultCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback;

    public RequestItemsTask(HighEcpmPositionManager manager,
            ResultCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void run() {
        HighEcpmPositionConfigBean bean = ConfigProvider.getHighEcpmConfig();
        if (!manager.isExpired(bean)) {
            callback.onSuccess(manager.collectItems(bean));
        } else {
            manager.fetchPositionConfig(callback);
        }
    }
}
