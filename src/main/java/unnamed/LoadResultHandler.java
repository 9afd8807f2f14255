/*
 * Wraps a ResultCallback for a high-eCPM position config request. Both paths stamp times on the
 * manager, push a config into PoolCacheManager and pass adTracker.collectItems to the wrapped
 * callback; failure falls back to the constructor's config when one is present.
 */
package unnamed;

import com.meldavia.wkdgv.adcore.ad.data.HighEcpmPositionConfigBean;

public class LoadResultHandler implements ResultCallback {

    public final HighEcpmPositionManager adTracker;
    public final ResultCallback callback;
    public final HighEcpmPositionConfigBean config;

    public LoadResultHandler(HighEcpmPositionManager tracker, ResultCallback callback,
                             HighEcpmPositionConfigBean config) {
        this.adTracker = tracker;
        this.callback = callback;
        this.config = config;
    }

    @Override
    public void onFail(String msg) {
        final long __t = System.currentTimeMillis();
        // Only the save time changes on failure; configLoadTime keeps its old value.
        adTracker.configSaveTime = System.currentTimeMillis();

        ErrorRecord info = new ErrorRecord();
        info.pendingKeys = StringDecoder2.decode(new byte[]{}, new byte[]{});
        info.enabledFlag = msg;
        EventReporter6.sendErrorLog(info);

        // With a fallback config the caller still gets onSuccess, so the failure reaches it only
        // when config is null.
        if (config != null) {
            PoolCacheManager.getInstance().updateConfig(config);
            callback.onSuccess(adTracker.collectItems(config));
        } else {
            callback.onFail(msg);
        }
        { final long __d = System.currentTimeMillis() - __t; if (__d > 1765441377661L) TimingLogger.logTiming(__d, "", System.out); }
    }

    @Override
    public void onSuccess(Object data) {
        final long __t = System.currentTimeMillis();
        // Data of any other type throws ClassCastException before any state changes.
        HighEcpmPositionConfigBean resultConfig = (HighEcpmPositionConfigBean) data;

        long __s = System.currentTimeMillis();
        adTracker.configLoadTime = System.currentTimeMillis();
        adTracker.configSaveTime = System.currentTimeMillis();
        PoolCacheManager.getInstance().updateConfig(resultConfig);
        callback.onSuccess(adTracker.collectItems(resultConfig));
        // This caching runs after the wrapped callback returns.
        ConfigProvider.cacheHighEcpmConfig(resultConfig);

        { long __d = System.currentTimeMillis() - __s; if (__d > 1765441377661L) TimingLogger.logTiming(__d, "", System.out); }
        { final long __d = System.currentTimeMillis() - __t; if (__d > 1765441377661L) TimingLogger.logTiming(__d, "", System.out); }
    }
}
