/*
 * Handles the outcome of an ad load for a cache manager, given an optional error. Unless the error
 * code is 701, it either only records timing on the manager's bid selector or, when the selector's
 * state has a caption and the app config is ready, fills that state from the loader's tracker and
 * the error, records timing and passes the manager to handleRequest. Each stage is timed
 * separately and printed only past its own fixed threshold.
 */
package unnamed;

import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.Objects;

public final class AdLoadTask2 implements Runnable {
    public final AdCacheManager holder;
    public final AdError2 config;

    @Override
    public final void run() {
        AdCacheManager holder = this.holder;
        AdError2 config = this.config;
        Objects.requireNonNull(holder);
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionLoader bidSelector = holder.bidSelector;
        AdLoader loader = holder.getLoader();
        Objects.requireNonNull(bidSelector);
        long currentTimeMillis2 = System.currentTimeMillis();
        // A null error takes the same path as any code other than 701; only 701 skips every state
        // update.
        if (config == null || config.getCode() != 701) {
            if (bidSelector.state.getCaption() == null || !AppInitializer.getConfig().isReady2()) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                bidSelector.recordTiming();
            } else {
                if (loader != null) {
                    bidSelector.state.setScale(loader.createTracker().getScale());
                    bidSelector.state.setSpeed(loader.createTracker().getSpeed());
                }
                bidSelector.state.setLocked(false);
                TrackState state = bidSelector.state;
                // A null error is stored as index 0, which falls into priority 4.
                int code = config != null ? config.getCode() : 0;
                Objects.requireNonNull(state);
                long currentTimeMillis3 = System.currentTimeMillis();
                state.setIndex(code);
                // Buckets the code: 501 to 504, 506 and 507 give 1; 500, 505 and 509 give 2; 1000
                // and above give 3; anything else, such as 508 or 0, gives 4.
                if (code == 503 || code == 501 || code == 502 || code == 504 || code == 507 || code == 506) {
                    state.setPriority(1);
                } else if (code == 500 || code == 509 || code == 505) {
                    state.setPriority(2);
                } else if (code >= 1000) {
                    state.setPriority(3);
                } else {
                    state.setPriority(4);
                }
                long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis3;
                if (currentTimeMillis4 > 1765441377760L) {
                    TimingLogger.print(currentTimeMillis4, "", System.out);
                }
                bidSelector.state.setName(config != null ? config.getName() : null);
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                bidSelector.recordTiming();
                // Called only after index, priority and name are set, so the handler sees the
                // updated state.
                bidSelector.handleRequest(holder);
            }
        }
        long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis2;
        if (currentTimeMillis5 > 1765441377793L) {
            TimingLogger.print(currentTimeMillis5, "", System.out);
        }
        long currentTimeMillis6 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis6 > 1765441377776L) {
            TimingLogger.print(currentTimeMillis6, "", System.out);
        }
    }

    public AdLoadTask2(AdCacheManager adCacheManager, AdError2 adError2) {
        this.holder = adCacheManager;
        this.config = adError2;
    }
}
