/*
 * Wraps an ad-loader pool so that lookups, creation, registration and dumps run against a key
 * derived from the caller's key. Each call's wall-clock time is measured and logged through
 * TimingLogger only when it passes a fixed threshold. Most methods put a decoded prefix in front
 * of the key before calling the inherited pool methods. putConfig and dumpLoaders both build their
 * key through TimingLogger.buildKey, so sets stored by one are read by the other. Loader creation
 * goes through a LoaderQuery builder whose settings differ per method, and logCount links the pool
 * to HighEcpmPositionManager, which it asks to reload a position whose cache is not judged enough.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.meldavia.wkdgv.adcore.ad.data.HighEcpmPositionConfigBean;
import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * Implements BeginTracker on top of AdLoaderPool; apart from the timing locals, every method works
 * on state inherited from the pool, such as tag and loaderSets.
 */
public final class AdLoaderManager3 extends AdLoaderPool implements BeginTracker {
    public boolean isCached(String key) {
        // Timing pattern used by every method: the start time is taken before the delegate call
        // and the difference is checked against the threshold afterwards, so the logged figure
        // covers only that call's work.
        long timerStart = System.currentTimeMillis();
        // Checks availability under the prefixed key, not the raw key; a loader added through
        // registerLoader with the same raw key is found because registerLoader adds the same
        // prefix.
        boolean result = hasAvailable(StringDecoder2.decode(new byte[]{}, new byte[]{}) + key);
        long timerEnd = System.currentTimeMillis() - timerStart;
        if (timerEnd > 1765441377723L) {
            TimingLogger.logElapsed(timerEnd, "", System.out);
        }
        return result;
    }

    public AdLoader createLoader(String key, boolean priorityFlag) {
        long timerStart = System.currentTimeMillis();
        // Query with no parent loader and flag false, where only preload comes from the caller; it
        // matches createLoader2 called with a null previous loader and nextFlag false.
        LoaderQuery.Builder builder = LoaderQuery.Builder.create(StringDecoder2.decode(new byte[]{}, new byte[]{}) + key);
        builder.setEnabled(true);
        builder.setParent(null);
        builder.setFlag(false);
        builder.setPreload(priorityFlag);
        AdLoader loader = fetchLoader(builder.build());
        long timerEnd = System.currentTimeMillis() - timerStart;
        if (timerEnd > 1765441377723L) {
            TimingLogger.logElapsed(timerEnd, "", System.out);
        }
        return loader;
    }

    @Override
    public Set<PrioritizedAdLoader> getFilteredSet(String key, boolean flag) {
        long timerStart = System.currentTimeMillis();
        // Only the key is prefixed; the flag goes to collectLoaders unchanged.
        Set<PrioritizedAdLoader> loaders = collectLoaders(StringDecoder2.decode(new byte[]{}, new byte[]{}) + key, flag);
        long timerEnd = System.currentTimeMillis() - timerStart;
        if (timerEnd > 1765441377723L) {
            TimingLogger.logElapsed(timerEnd, "", System.out);
        }
        return loaders;
    }

    @Override
    public void putConfig(String key, AdStateFlag flag) {
        long timerStart = System.currentTimeMillis();
        // The key comes from TimingLogger.buildKey rather than the decoded prefix, matching the
        // key dumpLoaders reads, while the loader set itself is fetched from flag under the raw
        // key.
        String fullKey = TimingLogger.buildKey(new byte[]{}, new byte[]{}, new StringBuilder(), key);
        putLoaders(fullKey, flag.getSet(key));
        long timerEnd = System.currentTimeMillis() - timerStart;
        if (timerEnd > 1765441377723L) {
            TimingLogger.logElapsed(timerEnd, "", System.out);
        }
    }

    @Override
    public AdLoader newLoader(String key, String loaderId, int index) {
        long timerStart = System.currentTimeMillis();
        String fullKey = StringDecoder2.decode(new byte[]{}, new byte[]{}) + key;
        // The loader id and index are passed to findLoader unchanged; only the key gains the
        // prefix.
        AdLoader loader = findLoader(fullKey, loaderId, index);
        long timerEnd = System.currentTimeMillis() - timerStart;
        if (timerEnd > 1765441377723L) {
            TimingLogger.logElapsed(timerEnd, "", System.out);
        }
        return loader;
    }

    @Override
    public void addLoader2(String key, AdLoader loader) {
        long timerStart = System.currentTimeMillis();
        // Passes the raw key because registerLoader adds the prefix itself; prefixing here as well
        // would store the loader under a key that isCached and the getters never query.
        registerLoader(key, loader);
        long timerEnd = System.currentTimeMillis() - timerStart;
        if (timerEnd > 1765441377723L) {
            TimingLogger.logElapsed(timerEnd, "", System.out);
        }
    }

    @Override
    public String dumpLoaders(String key) {
        long timerStart = System.currentTimeMillis();
        String fullKey = TimingLogger.buildKey(new byte[]{}, new byte[]{}, new StringBuilder(), key);
        // The output starts with a decoded header; when no set exists for the key, only that
        // header is returned.
        StringBuilder sb = new StringBuilder(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        ConcurrentSkipListSet<PrioritizedAdLoader> loaders = loaderSets.get(fullKey);
        if (loaders != null) {
            // For an existing set, appends the key and a separator, then each loader's cache key
            // followed by a separator, in the set's ascending sorted order.
            TimingLogger.appendTo(new byte[]{}, new byte[]{}, sb, fullKey);
            sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            for (PrioritizedAdLoader loader : loaders) {
                sb.append(loader.loader.getCacheKey()).append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        String result = sb.toString();
        long timerEnd = System.currentTimeMillis() - timerStart;
        if (timerEnd > 1765441377723L) {
            TimingLogger.logElapsed(timerEnd, "", System.out);
        }
        return result;
    }

    public AdLoaderManager3() {
        // Rebuilds the inherited tag by passing its current value through buildPrefix; the keyed
        // constructor leaves tag to the superclass.
        tag = TimingLogger.buildPrefix(new byte[]{}, new byte[]{},
                new StringBuilder().append(tag));
    }

    public AdLoaderManager3(String key) {
        super(key);
    }

    @Override
    public Collection<? extends SortedSet<PrioritizedAdLoader>> getCacheSets() {
        long timerStart = System.currentTimeMillis();
        // The raw Collection from getAllSets is returned as the typed collection of sorted sets
        // without checking its elements.
        Collection sets = getAllSets();
        long timerEnd = System.currentTimeMillis() - timerStart;
        if (timerEnd > 1765441377723L) {
            TimingLogger.logElapsed(timerEnd, "", System.out);
        }
        return sets;
    }

    @Override
    public void logCount(int count) {
        long timerStart = System.currentTimeMillis();
        // A zero or negative count skips all manager work, and only the outer timing runs.
        if (count > 0) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            HighEcpmPositionManager manager = HighEcpmPositionManager.getInstance();
            // The count is used as a position string; for example, count 3 gives "3", which is
            // later compared with each config item's position type turned into text.
            String position = String.valueOf(count);
            // Throws NullPointerException if getInstance returned null, before any field of the
            // manager is read.
            Objects.requireNonNull(manager);
            long managerStart = System.currentTimeMillis();
            // No reload is requested while the manager is fetching, nor when the position is
            // already among its requested positions; both branches only time the check.
            if (manager.fetching.get()) {
                long elapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, managerStart);
                if (elapsed > 1765441377662L) {
                    TimingLogger.logElapsed(elapsed, "", System.out);
                }
            } else if (manager.requestedPositions.contains(position)) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                long elapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, managerStart);
                if (elapsed > 1765441377662L) {
                    TimingLogger.logElapsed(elapsed, "", System.out);
                }
            } else {
                long searchStart = System.currentTimeMillis();
                HighEcpmPositionConfigBean config = ConfigProvider.getHighEcpmConfig();
                // Look up the config item whose position type matches this position
                HighEcpmPositionConfigBean.HighEcpmPositionConfigItem matched = null;
                if (config != null) {
                    // Scans items in list order and keeps the first one whose position type text
                    // equals the position; with a null config nothing is matched.
                    Iterator iterator = ((ArrayList) manager.collectItems(config)).iterator();
                    while (iterator.hasNext()) {
                        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item =
                                (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem) iterator.next();
                        if (String.valueOf(item.getAdPositionType()).equals(position)) {
                            matched = item;
                            break;
                        }
                    }
                }
                long searchElapsed = System.currentTimeMillis() - searchStart;
                if (searchElapsed > 1765441377662L) {
                    TimingLogger.logElapsed(searchElapsed, "", System.out);
                }
                // A reload is requested when no item matches, for example position "3" with items
                // of types 1 and 2, or when the matched item's cache is not enough; the singleton
                // is fetched again here instead of reusing manager.
                if (matched == null || !manager.isCacheEnough(matched)) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    HighEcpmPositionManager.getInstance().reloadPosition(position);
                }
                long managerElapsed = System.currentTimeMillis() - managerStart;
                if (managerElapsed > 1765441377662L) {
                    TimingLogger.logElapsed(managerElapsed, "", System.out);
                }
            }
        }
        long timerEnd = System.currentTimeMillis() - timerStart;
        if (timerEnd > 1765441377723L) {
            TimingLogger.logElapsed(timerEnd, "", System.out);
        }
    }

    @Override
    public Set<PrioritizedAdLoader> getSetByKey(String key) {
        long timerStart = System.currentTimeMillis();
        // Same prefixed key as isCached and createLoader, so it returns the set those methods work
        // against.
        Set<PrioritizedAdLoader> loaders = getLoaders(StringDecoder2.decode(new byte[]{}, new byte[]{}) + key);
        long timerEnd = System.currentTimeMillis() - timerStart;
        if (timerEnd > 1765441377723L) {
            TimingLogger.logElapsed(timerEnd, "", System.out);
        }
        return loaders;
    }

    public AdLoader createLoader2(String key, @Nullable AdLoader prevLoader, boolean nextFlag, boolean priorityFlag) {
        long timerStart = System.currentTimeMillis();
        // Unlike createLoader, the previous loader becomes the query's parent and the caller
        // chooses the flag; the key prefix and enabled setting are the same.
        LoaderQuery.Builder builder = LoaderQuery.Builder.create(StringDecoder2.decode(new byte[]{}, new byte[]{}) + key);
        builder.setEnabled(true);
        builder.setParent(prevLoader);
        builder.setFlag(nextFlag);
        builder.setPreload(priorityFlag);
        AdLoader loader = fetchLoader(builder.build());
        long timerEnd = System.currentTimeMillis() - timerStart;
        if (timerEnd > 1765441377723L) {
            TimingLogger.logElapsed(timerEnd, "", System.out);
        }
        return loader;
    }

    public void registerLoader(String key, AdLoader loader) {
        long timerStart = System.currentTimeMillis();
        // applyFlags runs before the loader is added, so the loader enters the pool with its flags
        // already applied.
        loader.applyFlags();
        String fullKey = StringDecoder2.decode(new byte[]{}, new byte[]{}) + key;
        addLoader(fullKey, loader);
        long timerEnd = System.currentTimeMillis() - timerStart;
        if (timerEnd > 1765441377723L) {
            TimingLogger.logElapsed(timerEnd, "", System.out);
        }
    }

    public AdLoader[] createLoaders(String key, @Nullable AdLoader prevLoader, boolean flag) {
        long timerStart = System.currentTimeMillis();
        LoaderQuery.Builder builder = LoaderQuery.Builder.create(StringDecoder2.decode(new byte[]{}, new byte[]{}) + key);
        builder.setEnabled(true);
        // Unlike the single-loader methods, tag and name are cleared explicitly and preload is
        // fixed to true, and selectLoaders returns an array instead of one loader.
        builder.setTag(null);
        builder.setName(null);
        builder.setParent(prevLoader);
        builder.setFlag(flag);
        builder.setPreload(true);
        AdLoader[] loaders = selectLoaders(builder.build());
        long timerEnd = System.currentTimeMillis() - timerStart;
        if (timerEnd > 1765441377723L) {
            TimingLogger.logElapsed(timerEnd, "", System.out);
        }
        return loaders;
    }
}
