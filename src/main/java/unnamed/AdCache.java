/*
 * Keeps up to capacity loaded AdLoaders of one type behind a read-write lock. store adds a loader
 * while there is room; once full, it swaps the lowest-priced loader for a higher-priced newcomer
 * and destroys the evicted one. removeLoader and countLoaders change or read the same list under
 * that lock. prefetch asks the owning AdCacheManager to load more while space remains.
 */
package unnamed;

import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/** Loaded ads of one kind kept for later, at most {@link #capacity} of them; the cheapest goes first. */
public class AdCache implements AdLoaderManager {
    public final String type;
    public final int capacity;
    public final AdCacheManager owner;
    public final List<AdLoader> loaders = new ArrayList<>();
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public String lastNote;

    public AdCache(String type, int capacity, AdCacheManager owner) {
        this.type = type;
        this.capacity = capacity;
        this.owner = owner;
    }

    public AdCache(AdCacheManager owner) {
        // Uses the owner's ad type and a capacity of one.
        this(owner.adType, 1, owner);
    }

    public String describe() {
        // For example, type "x" holding 1 of 3 loaders gives "x[1/3]".
        return type + '[' + loaders.size() + '/' + capacity + ']';
    }

    /** Keeps the loaded ad; when full it takes the place of the cheapest one if it pays more. */
    public void store(AdLoader loader, String note) {
        // The note is recorded before locking, even when the loader ends up not being kept.
        lastNote = note;
        lock.writeLock().lock();
        try {
            if (loaders.size() < capacity) {
                loaders.add(loader);
                return;
            }
            AdLoader cheapest = null;
            for (AdLoader l : loaders) {
                // With a strict less-than, the first of several equally cheap loaders stays the
                // pick.
                if (cheapest == null || l.getPrice() < cheapest.getPrice()) {
                    cheapest = l;
                }
            }
            // Example: capacity 2 holding prices 5 and 8. A newcomer at 6 evicts and destroys the
            // 5. A newcomer at 5 is not greater, so it is neither added nor destroyed.
            if (cheapest != null && cheapest.getPrice() < loader.getPrice()) {
                loaders.remove(cheapest);
                cheapest.destroy3();
                loaders.add(loader);
            }
        } finally {
            lock.writeLock().unlock();
        }
    }

    public void removeLoader(AdLoader loader) {
        lock.writeLock().lock();
        try {
            loaders.remove(loader);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /** Loads ahead for the owner when the cache has room. */
    public void prefetch() {
        // The size is read without taking the lock.
        if (owner != null && loaders.size() < capacity) {
            owner.load();
        }
    }

    @Override
    public int countLoaders(String key, boolean onlyValid) {
        int n = 0;
        lock.readLock().lock();
        try {
            for (AdLoader l : loaders) {
                // When onlyValid is false every loader counts; when true, only those whose
                // isCacheValid returns true count.
                if (!onlyValid || l.isCacheValid()) {
                    n++;
                }
            }
        } finally {
            lock.readLock().unlock();
        }
        return n;
    }
}
