/*
 * Counts ad shows in a persistent key-value store and passes each new count to the show callback
 * as a string. The constructor opens the store and reads the saved count, with 0 as the default.
 * onShow then increments the count under a write lock, hands the value on and writes it back.
 * getPriority picks one of two fixed values by a feature flag, and onLoad only times itself.
 */
package unnamed;

import com.app.sdk.adcore.ad.loader.AdLoader;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdCounter implements AdEventListener {
    public static final String countKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String priorityKey;

    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    public final MMKV store;
    /**
     * Seeded from the store at construction and changed only inside onShow while the write lock is
     * held.
     */
    public int count;

    static {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        priorityKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public AdCounter() {
        store = DisplayUtil2.getStore(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        count = store.getInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
    }

    @Override
    public int getPriority() {
        long startTime = System.currentTimeMillis();
        // Returns 78008 when the feature flag is on, otherwise 11614.
        int result = FeatureFlags.isEnabled() ? 78008 : 11614;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377804L) {
            TimingLogger.logTiming(elapsed, "", System.out);
        }
        return result;
    }

    @Override
    public void onLoad(AdLoader adLoader, AdEventListener.Callback callback) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377804L) {
            TimingLogger.logTiming(elapsed, "", System.out);
        }
    }

    @Override
    public void onShow(AdEventListener.Callback callback) {
        long startTime = System.currentTimeMillis();
        AdLoaderService loaderService = ServiceLocator.get(AdLoaderService.class);
        // Counting is skipped when a loader service exists and its last-shown time is outside the
        // window; with no service registered, counting goes ahead.
        if (loaderService != null && !TimeUtils.isWithinWindow(loaderService.getLastShown(), System.currentTimeMillis())) {
            long elapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, startTime);
            if (elapsed > 1765441377804L) {
                TimingLogger.logTiming(elapsed, "", System.out);
            }
            return;
        }

        lock.writeLock().lock();
        try {
            // Example: a stored count of 4 becomes 5, the callback receives "5", and 5 is written
            // back to the store.
            count++;
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String value = String.valueOf(count);

            // The callback must be a ResultReceiver, or the cast throws before the store is
            // written; the finally block still runs.
            ResultReceiver resultReceiver = (ResultReceiver) callback;
            resultReceiver.onResult(value);

            store.encode(AdCounter.priorityKey, count);
        } finally {
            // The lock is handed over here, inside finally, so this step runs on every exit path,
            // including one where the callback throws.
            long elapsed = TimingLogger.unlockAndElapsed(lock, startTime);
            if (elapsed > 1765441377804L) {
                TimingLogger.logTiming(elapsed, "", System.out);
            }
        }
    }
}
