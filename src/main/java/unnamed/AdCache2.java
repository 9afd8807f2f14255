/*
 * Coalesces ad loads that share a placement key. The first request to enqueue under a key becomes
 * the loader and gets a callback attached, while later distinct requests wait in the same list.
 * When that load ends, the callback takes the waiting entries and either passes the failure to
 * each one's strategy or hands its loader to each and reloads it, then drops the key. One shared
 * instance comes from getInstance, and the map and lists are concurrent collections shared by
 * enqueue and the callbacks.
 */
package unnamed;

import android.text.TextUtils;

import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdCache2 {
    /**
     * Maps a placement key to its entries; the first entry added under a key is the one marked
     * loading.
     */
    public final Map<String, CopyOnWriteArrayList<Entry>> pendingLoads = new ConcurrentHashMap<>();

    public static AdCache2 getInstance() {
        return CacheHolder.instance;
    }

    /**
     * Removes the entry whose request equals the given one and returns the rest as the live list
     * held in the map. Returns null when the placement id is null, unknown or has no entries. With
     * A, B and C listed and A passed in, the result holds B and C.
     */
    public final List<Entry> takeEntries(AdCacheManager request) {
        String placementId = request.getPlacementId();
        if (placementId == null) {
            return null;
        }
        if (!pendingLoads.containsKey(placementId)) {
            return null;
        }

        CopyOnWriteArrayList<Entry> entries = pendingLoads.get(placementId);
        if (entries == null) {
            return null;
        }
        if (entries.isEmpty()) {
            return null;
        }

        // Entry equality uses only request, so a bare Entry carrying the request finds the
        // matching one.
        Entry dummy = new Entry();
        dummy.request = request;
        entries.remove(dummy);
        return entries;
    }

    /**
     * Returns true when the request was queued behind a running load, and false when it became the
     * loader, was refused as a duplicate, or the key was empty.
     */
    public boolean enqueue(String key, AdCacheManager request) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }

        CopyOnWriteArrayList<Entry> entries;
        if (pendingLoads.containsKey(key)) {
            entries = pendingLoads.get(key);
            if (entries == null) {
                entries = new CopyOnWriteArrayList<>();
            }
        } else {
            entries = new CopyOnWriteArrayList<>();
            pendingLoads.put(key, entries);
        }

        Entry newEntry = new Entry();
        newEntry.request = request;

        // An empty list means no load is in flight for this key, so this request starts it.
        if (entries.isEmpty()) {
            newEntry.loading = true;
            final AdCacheManager target = request;
            LoadCallback requestObserver = new LoadCallback(target) {
                @Override
                public void onAdFailed(String error) {
                    // takeEntries drops the loader's own entry, so only the waiters hear of the
                    // failure.
                    List<Entry> pending = takeEntries(target);
                    if (pending == null) {
                        return;
                    }
                    for (Entry e : pending) {
                        e.request.getStrategy().onAdFailed(error);
                    }
                    pendingLoads.remove(target.getPlacementId());
                }

                @Override
                public void onAdLoaded() {
                    List<Entry> pending = takeEntries(target);
                    if (pending == null) {
                        return;
                    }
                    AdLoader loader = target.getLoader();
                    if (loader == null) {
                        // Without a loader the waiters cannot reuse the result, so they are failed
                        // instead.
                        onAdFailed(StringDecoder.decode(new byte[0], new byte[0]));
                        return;
                    }
                    loader.markAsFlagged();
                    // Each waiter is reset, given flag 8 and the shared loader, and loaded again,
                    // and the retry count rises once per waiter, so three waiters add three.
                    for (Entry e : pending) {
                        loader.incrementRetry();
                        e.request.reset2();
                        e.request.addFlags(8);
                        e.request.adLoader = loader;
                        e.request.load();
                    }
                    pendingLoads.remove(target.getPlacementId());
                }
            };
            request.listeners.add(requestObserver);
            // Flag 16 goes only on the request that starts the load, while waiters later get flag
            // 8.
            request.addFlags(16);
            entries.add(newEntry);
            return false;
        } else {
            // contains and indexOf match by request equality, so this can find an entry that wraps
            // a different but equal request.
            if (entries.contains(newEntry)) {
                Entry existing = entries.get(entries.indexOf(newEntry));
                if (existing.request == request) {
                    return false;
                }
                // A request equal to the loading one is refused, and an equal entry that is not
                // loading lets the new one be appended.
                if (existing.loading) {
                    // The decoded message is not used further.
                    StringDecoder.decode(new byte[0], new byte[0]);
                    return false;
                }
            }
            entries.add(newEntry);
            return true;
        }
    }

    public static class LoadCallback extends AdListenerBase {
        public final AdCacheManager request;

        public LoadCallback(AdCacheManager request) {
            this.request = request;
        }
    }

    /**
     * The shared instance is created when getInstance first touches CacheHolder.
     */
    public static class CacheHolder {
        public static final AdCache2 instance = new AdCache2();
    }

    public static class Entry {
        public boolean loading;
        public AdCacheManager request;

        public Entry() {
        }

        /**
         * The loading flag is ignored when comparing, and request must be non-null before an Entry
         * is compared or hashed.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Entry)) {
                return false;
            }
            Entry other = (Entry) object;
            return request.equals(other.request);
        }

        @Override
        public int hashCode() {
            return request.hashCode();
        }
    }
}
