/*
 * Listens for the outcome of one ad load and handles failure and success the same way. The base
 * listener runs first, then PoolCacheManager drops this ad's show count on host, and then loading
 * moves on to the pending list. The host, ad id and pending list are kept as passed, so
 * continuation works on the caller's own list object.
 */
package unnamed;

import java.util.List;

public class AdLoadCallback6 extends AdListenerBase {
    public final PoolCacheManager host;
    public final String adId;
    public final String placement;
    public final int attempt;
    public final List pending;

    public AdLoadCallback6(PoolCacheManager host, String adId, String placement, int attempt, List pending) { this.host = host; this.adId = adId; this.placement = placement; this.attempt = attempt; this.pending = pending;}

        @Override
        public void onAdFailed(String error) {
            long t = System.currentTimeMillis();

            // Base handling runs before any pool bookkeeping, for both outcomes.
            super.onAdFailed(error);

            // The count is lowered before continueLoading, so it is settled before the next load
            // begins.
            PoolCacheManager.decrementShowCount(host, adId);


            StringDecoder2.decode(new byte[]{}, new byte[]{});



            StringDecoder2.decode(new byte[]{}, new byte[]{});



            StringDecoder2.decode(new byte[]{}, new byte[]{});

            PoolCacheManager.continueLoading(host, pending);

            // Elapsed time covers the whole handler and goes to TimingLogger.dump with an empty
            // label only past the fixed threshold.
            long dt = System.currentTimeMillis() - t;
            if (dt > 1765441377696L) TimingLogger.dump(dt, "", System.out);
        }

        @Override
        public void onAdLoaded() {
            long t = System.currentTimeMillis();

            super.onAdLoaded();

            PoolCacheManager.decrementShowCount(host, adId);


            StringDecoder2.decode(new byte[]{}, new byte[]{});



            StringDecoder2.decode(new byte[]{}, new byte[]{});



            StringDecoder2.decode(new byte[]{}, new byte[]{});


            PoolCacheManager.continueLoading(host, pending);

            long dt = System.currentTimeMillis() - t;
            if (dt > 1765441377696L) TimingLogger.dump(dt, "", System.out);
        }
    }
