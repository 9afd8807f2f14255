/*
 * Runnable that prepares one AdPositionLoader from an AdCacheManager and passes the request on.
 * When the loader state has a request tag and the app config is ready, it copies the stage id and
 * load count from the manager's AdLoader, marks the state ready with status 0 and code 200,
 * records timing and calls handleRequest. Otherwise it only records timing. Inner and total
 * durations are measured separately.
 */
package unnamed;

import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.Objects;

public final class SplashLoadTask implements Runnable {
    public final AdCacheManagerTask task;

    public SplashLoadTask(AdCacheManagerTask adCacheManagerTask) {
        this.task = adCacheManagerTask;
    }

    @Override
    public final void run() {
        AdCacheManagerTask adTask = this.task;
        Objects.requireNonNull(adTask);
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionLoader availableLoader = AdCacheManager.getBidSelector(adTask.outer);
        AdCacheManager adCacheManager = adTask.outer;
        AdLoader adLoader = adCacheManager.getLoader();
        // A null loader from getBidSelector throws NullPointerException before any state is
        // touched.
        Objects.requireNonNull(availableLoader);
        final long innerStart = System.currentTimeMillis();
        if (availableLoader.state.getRequestTag() != null && AppInitializer.getConfig().isReady()) {
            // With no AdLoader, the stage id and retry count keep their earlier values.
            if (adLoader != null) {
                availableLoader.state.setStageId(adLoader.createTracker().getStageId());
                availableLoader.state.setRetryCount(adLoader.createTracker().getLoadCount());
            }
            availableLoader.state.setReady(true);
            availableLoader.state.setStatus(0);
            availableLoader.state.setErrorCode(200);
            availableLoader.state.setMessage("");
            StringDecoder.decode(new byte[]{}, new byte[]{});
            availableLoader.recordTiming();
            // This call comes last so the handler sees the state fields set just above.
            availableLoader.handleRequest(adCacheManager);
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            availableLoader.recordTiming();
        }
        long innerElapsed = System.currentTimeMillis() - innerStart;
        if (innerElapsed > 1765441377793L) {
            TimingLogger.logTiming(innerElapsed, "", System.out);
        }
        long totalElapsed = System.currentTimeMillis() - currentTimeMillis;
        if (totalElapsed > 1765441377771L) {
            TimingLogger.logTiming(totalElapsed, "", System.out);
        }
    }
}
