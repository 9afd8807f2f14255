package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Reads the OAID once per process from the device's identifier providers; the lock is held while reading, so a
 * caller can wait briefly for the result (cache: "id" = the OAID).
 */
public class OaidProvider {
    public static volatile Map<String, String> cache;
    public static final ReentrantLock LOCK = new ReentrantLock();
    private static volatile boolean loading;

    public final Context context;
    public final ReentrantLock lock = LOCK;
    public final boolean available;
    private final List<ConfigProvider2> providers = Collections.singletonList(new NubiaOaidProvider());

    public OaidProvider(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        boolean any = false;
        for (ConfigProvider2 provider : providers) {
            any |= provider.isEnabled(this.context);
        }
        this.available = any;
    }

    /** Starts reading the OAID on a worker thread unless it is known or being read. */
    public void load() {
        synchronized (OaidProvider.class) {
            if (cache != null || loading) {
                return;
            }
            loading = true;
        }
        Semaphore started = new Semaphore(0);
        new Thread(() -> {
            lock.lock();
            started.release();
            try {
                for (ConfigProvider2 provider : providers) {
                    if (!provider.isEnabled(context)) {
                        continue;
                    }
                    ConfigProvider2.Result2 result = provider.loadConfig(context);
                    if (result != null && !TextUtils.isEmpty(result.message)) {
                        Map<String, String> map = new HashMap<>();
                        map.put("id", result.message);
                        cache = map;
                        break;
                    }
                }
            } finally {
                loading = false;
                lock.unlock();
            }
        }, "oaid").start();
        started.acquireUninterruptibly();
    }
}
