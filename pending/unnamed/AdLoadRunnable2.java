package unnamed;

import java.util.Objects;

public final class AdLoadRunnable2 implements Runnable {
    public final AdLoader2 adLoader;

    @Override
    public final void run() {
        AdLoader2 adLoader = this.adLoader;
        Objects.requireNonNull(adLoader);
        long startTime = System.currentTimeMillis();
        adLoader.setSource(StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.adType);
        if (adLoader.config != null) {
            String id = EventReporter6.getSessionId();
            (adLoader.getPage(id)).setFetchTime(adLoader.fetchTime);
            if (adLoader.config.isSuccess()) {
                new AdLoader2.AdLoadTask(adLoader, id).publish(adLoader.config);
            } else {
                new AdLoader2.AdLoadTask(adLoader, id).onLoadResult(-1, adLoader.config.errorMsg);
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

    public AdLoadRunnable2(AdLoader2 adLoader) {
        this.adLoader = adLoader;
    }
}
