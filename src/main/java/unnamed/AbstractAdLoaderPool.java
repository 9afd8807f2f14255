/*
 * Keeps a shared set of ad loaders alongside a read-write lock, a retry count and a session key.
 * It removes a loader that matches another by ad unit id and cache key, and fills the session key
 * once from a loader's title. Both methods time their own work and log the elapsed time only past
 * a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class AbstractAdLoaderPool implements AdLoaderManager {
    public Set<AdLoader> loaders = new HashSet<AdLoader>();
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    public int retryCount;
    public String sessionKey;

    @SuppressWarnings("WeakerAccess")
    public final void removeLoader(AdLoader _loader) {
        long Y = System.currentTimeMillis();
        Iterator<AdLoader> iterator = loaders.iterator();
        while (iterator.hasNext()) {
            AdLoader loader = iterator.next();
            // Matching is by value, not identity: both ad unit id and cache key must be equal. The
            // loop breaks after the first hit, so any later entry with the same pair stays.
            if (loader.getAdUnitId().equals(_loader.getAdUnitId()) && loader.getCacheKey().equals(_loader.getCacheKey())) {
                iterator.remove();
                break;
            }
        }
        long cost = System.currentTimeMillis() - Y;
        if (cost > 1765441377738L) {
            TimingLogger.log(cost, "", System.out);
        }
    }

    public void initSessionKey(AdLoader _loader, String pubNum) {
        long t = System.currentTimeMillis();
        // The key is assigned only while it is null or empty, so later calls keep the title of the
        // first loader passed in.
        if (TextUtils.isEmpty(sessionKey)) {
            sessionKey = StringDecoder2.decode(new byte[]{}, new byte[]{}) + _loader.getTitle();
        }
        long cost = System.currentTimeMillis() - t;
        if (cost > 1765441377738L) {
            TimingLogger.log(cost, "", System.out);
        }
    }

}
