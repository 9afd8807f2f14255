package unnamed;

import com.alibaba.fastjson.JSON;
import com.meldavia.wkdgv.adcore.ad.data.HighEcpmPositionConfigBean;

/** Keeps the high-eCPM pool config in the config store, where {@link ConfigProvider#getHighEcpmConfig()} reads it. */
public final class HighEcpmSaveTask implements Runnable {
    public final HighEcpmPositionConfigBean bean;

    public HighEcpmSaveTask(HighEcpmPositionConfigBean bean) {
        this.bean = bean;
    }

    @Override
    public void run() {
        DisplayUtil2.getStore(ConfigProvider.configStoreId).encode(ConfigProvider.highEcpmKey, JSON.toJSONString(bean));
    }
}
