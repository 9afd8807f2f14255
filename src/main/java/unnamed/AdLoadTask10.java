/*
 * Runnable that hands one loader to a waterfall. If the loader is already closed it returns early.
 * Otherwise it marks the loader finished and closed, lets the waterfall load from it, and records
 * a bid entry when the waterfall is detached. Run time is printed only when it exceeds a fixed
 * threshold.
 */
package unnamed;

import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.Objects;

public final class AdLoadTask10 implements Runnable {
    public final AdWaterfall waterfall;
    public final AdLoader adLoader;

    public AdLoadTask10(AdWaterfall waterfall, AdLoader adLoader) {
        this.waterfall = waterfall;
        this.adLoader = adLoader;
    }

    @Override
    public final void run() {
        AdWaterfall waterfall = this.waterfall;
        AdLoader adLoader = this.adLoader;
        Objects.requireNonNull(waterfall);
        long startTimeMillis = System.currentTimeMillis();
        if (adLoader.closed) {
            long elapsed = System.currentTimeMillis() - startTimeMillis;
            if (elapsed > 1765441377655L) {
                TimingLogger.print(elapsed, "", System.out);
            }
            return;
        }
        adLoader.markFinished();
        // Set before loadFrom, so a later run of a task for this same loader takes the early
        // return above.
        adLoader.closed = true;
        waterfall.loadFrom(adLoader);
        if (waterfall.detached) {
            BidRecordCache instance = BidRecordCache.getInstance();
            instance.saveBid(false, adLoader.createTracker().getSourceId(),
                    adLoader.getLabel(), adLoader.createTracker().getBidId(),
                    adLoader.getCacheKey(), adLoader.getPriority2(),
                    adLoader.createTracker().getPlacementId(), adLoader.createTracker().getCreativeType(), false,
                    System.currentTimeMillis());
        }
        long elapsed2 = System.currentTimeMillis() - startTimeMillis;
        if (elapsed2 > 1765441377655L) {
            TimingLogger.print(elapsed2, "", System.out);
        }
    }
}
