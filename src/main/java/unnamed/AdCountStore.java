/*
 * Keeps a persistent count of ad events in an MMKV store. The count is read from the store at
 * construction and saved under storeKey after each increment. increment skips counting when
 * AdLoaderService reports a last time more than a day old. Otherwise it bumps the counter under
 * the write lock, passes the new count as a string to the listener and saves it. getOrder returns
 * the fixed value 10030, and load does nothing beyond its timing check.
 */
package unnamed;

import com.app.sdk.adcore.ad.loader.AdLoader;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdCountStore implements AdEventListener {
    public static final String countKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String storeKey;
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    public final MMKV storage = DisplayUtil2.getStore(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    /**
     * The count starts from the stored integer, or from 0 when nothing is stored under that key.
     */
    public int count = storage.getInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);

    static {
        StringDecoder2.decode(new byte[]{},
                new byte[]{});
        storeKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getOrder() {
        long startMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1765441377803L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return 10030;
    }

    @Override
    public void load(AdLoader loader, AdEventListener.Callback2 cb) {
        long startMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1765441377803L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }

    @Override
    public void increment(AdEventListener.Callback2 listener) {
        long startMillis = System.currentTimeMillis();

        // Skip counting when the last recorded time is more than a day old
        AdLoaderService service = ServiceLocator.get(AdLoaderService.class);
        // With no AdLoaderService registered, the age check is skipped and counting goes ahead.
        if (service != null) {
            long lastTime = service.getLastTime();
            long sinceLast = System.currentTimeMillis() - lastTime;
            // 60 * 24 * 60 * 1000 is 86,400,000 ms, so a last time 90,000,000 ms ago returns
            // before the lock is taken and leaves count unchanged.
            if (sinceLast > 60 * 24 * 60 * 1000) {  // 24 hours
                long elapsedMillis = TimingLogger.elapsed(new byte[]{}, new byte[]{}, startMillis);
                if (elapsedMillis > 1765441377803L) {
                    TimingLogger.log(elapsedMillis, "", System.out);
                }
                return;
            }
        }

        // Holding the write lock makes the increment, the callback and the save happen as one
        // step, so concurrent callers see distinct counts.
        lock.writeLock().lock();
        try {
            count++;
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String value = String.valueOf(count);
            ((ResultReceiver) listener).receive(value);
            // The save runs after the callback, so if the receiver throws, the new count stays in
            // memory only.
            storage.encode(storeKey, count);
        } finally {
            long elapsedMillis = TimingLogger.stop(lock, startMillis);
            if (elapsedMillis > 1765441377803L) {
                TimingLogger.log(elapsedMillis, "", System.out);
            }
        }
    }
}
