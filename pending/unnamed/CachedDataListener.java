/*
 * Handles a fetched Catalog in three timed phases. When FeatureFlags is on, it walks the alternate
 * and group lists and calls getName on each entry. It then resets the manager's fetching flag and
 * caches a catalog that has groups, handing it to a background BidEvent. Finally it stamps the
 * manager's refresh time. Each phase measures its elapsed wall-clock time and passes it to
 * TimingLogger only when it exceeds a fixed threshold.
 */
package unnamed;

import android.os.SystemClock;

import com.android.volley.Response;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Holds the manager whose fetching flag and refresh time every response updates.
 */
public final class CachedDataListener implements Response.Listener<Catalog> {
    public final AdConfigManager2 state;

    @Override
    public void onResponse(final Catalog cfg) {
        // Throws NullPointerException before any work if the listener was built with a null
        // manager.
        Objects.requireNonNull(state);
        final long ts = System.currentTimeMillis();
        if (FeatureFlags.isEnabled()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            long start = System.currentTimeMillis();

            // A null catalog or null list gives a count of zero, so its loop below never runs; for
            // example, a catalog with no alternates goes straight to the groups pass.
            final ArrayList<Catalog.Group2> alternates = cfg != null ? cfg.getAlternates() : null;
            final ArrayList<Catalog.Group2> groups = cfg != null ? cfg.getGroups() : null;
            final int alternatesCount = alternates != null ? alternates.size() : 0;
            final int groupsCount = groups != null ? groups.size() : 0;
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (alternatesCount > 0) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                for (Catalog.Group2 group : alternates) {
                    group.getName();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (groupsCount > 0) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                for (Catalog.Group2 group : groups) {
                    group.getName();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            final long end = System.currentTimeMillis() - start;
            if (end > 1765441377537L) {
                TimingLogger.logElapsed(end, "", System.out);
            }
        }
        // Reset on every response, whether the catalog is usable or not, and before any caching
        // happens.
        state.fetching.set(false);
        final String bid = ConfigProvider.configValue;
        final long bs = System.currentTimeMillis();
        final String si = StrategyRepository.MMKV_ID;
        final long cs = System.currentTimeMillis();
        // Only a non-null catalog with at least one group is cached. An empty or missing catalog
        // leaves whatever entry CACHE already holds.
        if (cfg != null && cfg.getGroups() != null && !cfg.getGroups().isEmpty()) {
            // The SoftReference lets the garbage collector clear the cached catalog under memory
            // pressure, so a reader of CACHE_KEY may find the reference empty.
            StrategyRepository.CACHE.put(StrategyRepository.CACHE_KEY, new SoftReference<>(cfg));
            // The bid work runs off the thread that delivered the response.
            ThreadUtils.runOnBackground(new BidEvent(cfg));
            final long end = System.currentTimeMillis() - cs;
            if (end > 1765441377727L) {
                TimingLogger.logElapsed(end, "", System.out);
            }
        } else {
            final long end = System.currentTimeMillis() - cs;
            if (end > 1765441377727L) {
                TimingLogger.logElapsed(end, "", System.out);
            }
        }
        final long end = System.currentTimeMillis() - bs;
        if (end > 1765441377725L) {
            TimingLogger.logElapsed(end, "", System.out);
        }

        // elapsedRealtime is monotonic, so this stamp is unaffected by wall-clock changes, unlike
        // the currentTimeMillis timings above. It is set even when nothing was cached.
        state.lastRefreshTime = SystemClock.elapsedRealtime();

        final long total = System.currentTimeMillis() - ts;
        if (total > 1765441377731L) {
            TimingLogger.logElapsed(total, "", System.out);
        }
    }

    public CachedDataListener(final AdConfigManager2 state) {
        this.state = state;
    }
}
