/*
 * Implements an ad event listener whose only real work happens when an ad loads: for a loader with
 * priority level 5 it hands the loader's price to the shared EcpmTracker, which reports the value
 * back for recording against the loader's cache key and the caller's callback. The type query
 * returns a fixed code, and the failure hook only times itself.
 */
package unnamed;

import com.app.sdk.adcore.ad.loader.AdLoader;

public class AdLoadCallback8 implements AdEventListener {
    public static final String tag = StringDecoder2.decode(new byte[]{}, new byte[]{});

    @Override
    public int getAdType() {
        long ll= System.currentTimeMillis();
        long ll1= System.currentTimeMillis();
        long costMillis = ll1 - ll;
        if (costMillis > 1765441377805L) {
            TimingLogger.printElapsed(costMillis, "", System.out);
        }
        // The ad type is the fixed constant 6, whatever the load state.
        return 6;
    }

    @Override
    public void onAdLoad(AdLoader adLoader, Callback2 callback) {
        long ll= System.currentTimeMillis();
        // A null loader ends the call before any price is read, so nothing is recorded.
        if (adLoader == null) {
            long ll0 = System.currentTimeMillis();
            long costMillis0 = ll0 - ll;
            if (costMillis0 > 1765441377804L) {
                TimingLogger.printElapsed(costMillis0, "", System.out);
            }
            return;
        }

        if (adLoader.getPriority2() == 5) {
            // The cache key is read once here so the callback below records under this loader's
            // key even if it runs later.
            String cacheKey = adLoader.getCacheKey();
            EcpmTracker.getInstance().dispatchValue(adLoader.getPrice(), value -> EcpmTracker.getInstance().recordEcpm(cacheKey, callback, value));
        }

        long ll1= System.currentTimeMillis();
        long costMillis = ll1 - ll;
        if (costMillis > 1765441377805L) {
            TimingLogger.printElapsed(costMillis, "", System.out);
        }
    }

    @Override
    public void onAdFailed(Callback2 callback) {
        // Failures record nothing; only the elapsed-time check runs.
        long ll= System.currentTimeMillis();
        long ll1= System.currentTimeMillis();
        long costMillis = ll1 - ll;
        if (costMillis > 1765441377805L) {
            TimingLogger.printElapsed(costMillis, "", System.out);
        }
    }
}
