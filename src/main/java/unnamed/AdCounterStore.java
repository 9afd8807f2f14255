/*
 * Counts ad loads whose priority is 6 or 4 and keeps the total in an MMKV store, so it survives
 * restarts. The constructor reloads the saved count. onLoad increments it under the write lock,
 * passes the new value to the callback as text and saves it under COUNT_KEY.
 */
package unnamed;

import com.app.sdk.adcore.ad.loader.AdLoader;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdCounterStore implements AdEventListener {
    public static final String STORE_NAME = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String COUNT_KEY;

    static {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        COUNT_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public final MMKV store;

    public final ReadWriteLock lock = new ReentrantReadWriteLock();

    public int count;

    public AdCounterStore() {
        store = DisplayUtil2.getStore(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Starts from the saved total, or 0 when nothing is stored yet.
        count = store.getInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
    }

    @Override
    public int getOrder() {
        return 5;
    }

    @Override
    public void onLoad(AdLoader adLoader, AdEventListener.Callback2 callback2) {
        if (adLoader == null) {
            return;
        }
        int priority = adLoader.getPriority2();
        if (priority == 6 || priority == 4) {
            // The increment, callback write and save run together under the write lock, so
            // concurrent loads cannot lose an update.
            lock.writeLock().lock();
            try {
                count += 1;
                adLoader.getCacheKey();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                ((TextSink) callback2).write(String.valueOf(count));
                // Saving after the callback write means the stored value matches what the callback
                // received.
                store.encode(COUNT_KEY, count);
            } finally {
                lock.writeLock().unlock();
            }
        }
    }

    @Override
    public void onFinish(AdEventListener.Callback2 callback2) {

    }
}
