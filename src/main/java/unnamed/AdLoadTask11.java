/*
 * Runs one load pass for an ad chain. It first asks the chain's pool for a cached loader matching
 * the ad unit key and placement; if one is found, the chain applies it, is marked loaded, gets
 * notifyLoaderReady and finishes. Otherwise, when the chain has no next link, it walks the
 * waterfall list from its head, picks one loader from the first waterfall that yields a candidate,
 * applies it and then finishes. Afterwards it asks the chain to load more unless the chain is
 * loaded and its load counter has reached the maximum. Elapsed time of each stage is measured and
 * logged past a fixed threshold.
 */
package unnamed;

import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.Objects;

/**
 * Captures the chain at construction; each run reads and writes that chain's flags and loader
 * state directly.
 */
public final class AdLoadTask11 implements Runnable {
    public final AdLoadChain chain;

    public AdLoadTask11(AdLoadChain chain) {
        this.chain = chain;
    }

    @Override
    public final void run() {
        AdLoadChain chain = this.chain;
        long t0 = System.currentTimeMillis();
        // Both flags are reset first so that loaded reflects only this pass; the check at the end
        // of run reads it to decide on loadMore.
        chain.loading = true;
        chain.loaded = false;
        String adUnitKey = chain.adUnitKey;

        long t1 = System.currentTimeMillis();
        // A null result means no cached loader fits and sends control to the waterfall branch.
        AdLoader loader = chain.pool.getCachedLoader(adUnitKey, chain.placement, 0);
        long cost1 = System.currentTimeMillis() - t1;
        if (cost1 > 1765441377655L) {
            TimingLogger.logCost(cost1, "", System.out);
        }
        Objects.requireNonNull(chain.pool);
        long t2 = System.currentTimeMillis();
        long cost2 = System.currentTimeMillis() - t2;
        if (cost2 > 1765441377776L) {
            TimingLogger.logCost(cost2, "", System.out);
        }

        if (loader != null) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            loader.getCacheKey();
            chain.applyLoader(loader);
            chain.loaded = true;
            chain.notifyLoaderReady(loader);
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            chain.finishLoad();
        } else {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            // The waterfall search runs only when the chain has no next link; with a next link
            // this pass neither picks a loader nor calls finishLoad, and loaded stays false, so
            // loadMore runs below.
            if (chain.next == null) {
                for (AdWaterfall waterfall = chain.getWaterfallList().getHead(); waterfall != null; waterfall = waterfall.getNext()) {
                    if (waterfall.loaders.size() > 0) {
                        List<AdLoader> loaders = waterfall.loaders;
                        long posSub = System.currentTimeMillis();
                        AdLoader bestLoader = null;
                        if (loaders != null && loaders.size() != 0) {
                            // Prefer higher price, then higher state, then higher weight
                            for (AdLoader cachedAd : loaders) {
                                if (cachedAd.destroyed) {
                                    // Example: A(price 5, state 1, weight 2) and B(price 5, state
                                    // 1, weight 3) tie on price and state, so B wins on weight; a
                                    // C with price 6 beats both whatever its state or weight. On a
                                    // full tie the earlier loader is kept because every comparison
                                    // is strict.
                                    if (bestLoader == null || bestLoader.getPrice() < cachedAd.getPrice() || (bestLoader.getPrice() == cachedAd.getPrice() && (bestLoader.getState() < cachedAd.getState() || (bestLoader.getState() == cachedAd.getState() && bestLoader.getWeight() < cachedAd.getWeight())))) {
                                        bestLoader = cachedAd;
                                    }
                                }
                            }
                            long costSub = System.currentTimeMillis() - posSub;
                            if (costSub > 1765441377655L) {
                                TimingLogger.logCost(costSub, "", System.out);
                            }
                        } else {
                            long costSub = System.currentTimeMillis() - posSub;
                            if (costSub > 1765441377655L) {
                                TimingLogger.logCost(costSub, "", System.out);
                            }
                        }
                        if (bestLoader != null) {
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                            bestLoader.getCacheKey();
                            chain.applyLoader(bestLoader);
                            chain.loaded = true;
                            // The chain's own loader list is cleared after the pick is applied and
                            // before notification.
                            chain.loaders.clear();
                            chain.notifyLoaderReady(bestLoader);
                            // Stops at the first waterfall that yields a pick, so later waterfalls
                            // are never examined.
                            break;
                        }
                    }
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                // Runs whether or not any waterfall produced a loader.
                chain.finishLoad();
            }
        }
        // Example: loaded with count 3 and maxLoads 3 skips loadMore; loaded with count 2 still
        // calls it; not loaded always calls it.
        if (!chain.loaded || chain.loadCounter.getCount() < chain.maxLoads) {
            chain.loadMore();
        }
        long totalCost = System.currentTimeMillis() - t0;
        if (totalCost > 1765441377652L) {
            TimingLogger.logCost(totalCost, "", System.out);
        }
    }
}
