/*
 * Runs one ad load pass for an AdCacheManager. It tags the loader's source with its ad type, then
 * either loads or fails the config through an AdLoadTask, or tells the listener when there is no
 * config. The whole pass is timed.
 */
package unnamed;

import java.util.Objects;

public final class AdLoadRunnable2 implements Runnable {
    public final AdCacheManager adLoader;

    @Override
    public final void run() {
        AdCacheManager adLoader = this.adLoader;
        Objects.requireNonNull(adLoader);
        long startTime = System.currentTimeMillis();
        adLoader.setSource(StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.adType);
        if (adLoader.config != null) {
            // The same session id keys both the page whose cache version is stamped with fetchTime
            // and the AdLoadTask below.
            String id = EventReporter6.getSessionId();
            (adLoader.getPage(id)).setCacheVersion(adLoader.fetchTime);
            if (adLoader.config.isSuccess()) {
                new AdCacheManager.AdLoadTask(adLoader, id).load(adLoader.config);
            } else {
                // A failed config reports result code -1 with the config's error message instead
                // of loading.
                new AdCacheManager.AdLoadTask(adLoader, id).onLoadResult(-1, adLoader.config.errorMsg);
            }
        } else if (adLoader.listener != null) {
            AdTask adTask = adLoader.listener;
            adTask.onAdFailed(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765441377776L) {
            String deviceId = "";
            TimingLogger.log(endTime - startTime, deviceId, System.out);
        }
    }

    public AdLoadRunnable2(AdCacheManager adLoader) {
        this.adLoader = adLoader;
    }
}
