/*
 * Manages ad loaders on top of AdLoaderPool and times every public call with TimingLogger. Most
 * lookups and registrations use a key made of a decoded prefix followed by the caller's string.
 * Single-loader requests build a LoaderQuery and pass it to fetchLoader, and the multi-loader
 * request passes its query to selectLoaders. Sets of PrioritizedAdLoader are read from and written
 * to the inherited loaderSets map through getLoaderSet, getLoaders, addLoader and putLoaders.
 * reportEvent and dumpLoaders build their key with TimingLogger.decodeKey instead of plain
 * concatenation.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdLoaderManager2 extends AdLoaderPool
        implements StartupHook {
    public AdLoaderManager2() {
        // The no-argument constructor extends the inherited tag: TimingLogger.buildTag appends
        // decoded text to a builder that already holds the current tag, and the result replaces
        // it.
        StringBuilder stringBuilder = new StringBuilder().append(this.tag);
        byte[] keyBytes = new byte[0];
        byte[] dataBytes = new byte[0];
        String string = TimingLogger.buildTag(dataBytes, keyBytes, stringBuilder);
        this.tag = string;
    }

    /**
     * Shortcut for createLoader with a null loader and the option flag false.
     */
    public AdLoader getAdLoader(String str) {
        long j = System.currentTimeMillis();
        AdLoader adLoaderCreateLoader = createLoader(str, null, false);
        long jCurrentTimeMillis = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis > 1765441377723L) {
            TimingLogger.logTiming(jCurrentTimeMillis, "", System.out);
        }
        return adLoaderCreateLoader;
    }

    @Override
    public Set<PrioritizedAdLoader> queryLoaders(String str, boolean z) {
        long j = System.currentTimeMillis();
        // The key is the decoded prefix plus str, built the same way as in findLoaders, bindLoader
        // and obtainLoader.
        Set<PrioritizedAdLoader> loaderSet = getLoaderSet(StringDecoder2.decode(new byte[0], new byte[0]) + str, z);
        long jCurrentTimeMillis = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis > 1765441377723L) {
            TimingLogger.logTiming(jCurrentTimeMillis, "", System.out);
        }
        return loaderSet;
    }

    public AdLoader createLoader(
            String str, @Nullable AdLoader adLoader, boolean z) {
        long j = System.currentTimeMillis();
        LoaderQuery.Builder adLoaderBuilderForKey = LoaderQuery.Builder
                .forKey(StringDecoder2.decode(new byte[0], new byte[0]) + str);
        // createLoader sets the flag to true. getCachedLoader builds a query for the same key with
        // the flag false and sets neither the loader nor the option.
        adLoaderBuilderForKey.setFlag(true);
        adLoaderBuilderForKey.setLoader(adLoader);
        adLoaderBuilderForKey.setOption(z);
        AdLoader adLoaderFetchLoader = fetchLoader(adLoaderBuilderForKey.build());
        long jCurrentTimeMillis = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis > 1765441377723L) {
            TimingLogger.logTiming(jCurrentTimeMillis, "", System.out);
        }
        return adLoaderFetchLoader;
    }

    @Override
    public void logCount(int i) {
        long j = System.currentTimeMillis();
        byte[] keyBytes = new byte[0];
        byte[] dataBytes = new byte[0];
        StringDecoder2.decode(keyBytes, dataBytes);
        // Triggers a configuration request on the shared PoolCacheManager instance.
        PoolCacheManager.getInstance().requestConfig();
        long jCurrentTimeMillis = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis > 1765441377723L) {
            TimingLogger.logTiming(jCurrentTimeMillis, "", System.out);
        }
    }

    @Override
    public void reportEvent(String str, AdStateFlag adStateFlag) {
        long j = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();
        byte[] keyBytes = new byte[0];
        byte[] dataBytes = new byte[0];
        // The key comes from decodeKey rather than prefix concatenation. The loaders for str are
        // taken from adStateFlag and stored under that key.
        String key = TimingLogger.decodeKey(dataBytes, keyBytes, stringBuilder, str);
        Set<PrioritizedAdLoader> loaders = adStateFlag.getLoaders(str);
        putLoaders(key, loaders);
        long jCurrentTimeMillis = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis > 1765441377723L) {
            TimingLogger.logTiming(jCurrentTimeMillis, "", System.out);
        }
    }

    @Override
    public AdLoader obtainLoader(
            String str, String str2, int i) {
        long j = System.currentTimeMillis();
        AdLoader loader = findLoader(StringDecoder2.decode(new byte[0], new byte[0]) + str, str2, i);
        long jCurrentTimeMillis = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis > 1765441377723L) {
            TimingLogger.logTiming(jCurrentTimeMillis, "", System.out);
        }
        return loader;
    }

    @Override
    public Set<PrioritizedAdLoader> findLoaders(String str) {
        long j = System.currentTimeMillis();
        byte[] keyBytes = new byte[0];
        byte[] dataBytes = new byte[0];
        String loaders = StringDecoder2.decode(keyBytes, dataBytes) + str;
        Set<PrioritizedAdLoader> loaders1 = getLoaders(loaders);
        long jCurrentTimeMillis = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis > 1765441377723L) {
            TimingLogger.logTiming(jCurrentTimeMillis, "", System.out);
        }
        return loaders1;
    }

    @Override
    public void bindLoader(String str, AdLoader adLoader) {
        long j = System.currentTimeMillis();
        long j2 = System.currentTimeMillis();
        // Defaults are applied to the loader before it enters the pool. A null adLoader throws
        // NullPointerException here, before anything is added.
        adLoader.applyDefaultFlags();
        byte[] keyBytes = new byte[0];
        byte[] dataBytes = new byte[0];
        String loaders = StringDecoder2.decode(keyBytes, dataBytes) + str;
        addLoader(loaders, adLoader);
        // Two timers overlap: j2 covers flag setup and insertion, and j covers the whole method. A
        // slow call can therefore be printed twice.
        long jCurrentTimeMillis = System.currentTimeMillis() - j2;
        if (jCurrentTimeMillis > 1765441377723L) {
            TimingLogger.logTiming(jCurrentTimeMillis, "", System.out);
        }
        long jCurrentTimeMillis2 = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis2 > 1765441377723L) {
            TimingLogger.logTiming(jCurrentTimeMillis2, "", System.out);
        }
    }

    @Override
    public String dumpLoaders(String str) {
        long j = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();
        byte[] keyBytes = new byte[0];
        byte[] dataBytes = new byte[0];
        String string = TimingLogger.decodeKey(dataBytes, keyBytes, stringBuilder, str);
        byte[] headerData = new byte[0];
        byte[] headerKey = new byte[0];
        String string2 = StringDecoder2.decode(headerData, headerKey);
        StringBuilder stringBuilder2 = new StringBuilder(string2);
        // The dump always starts with a decoded header. If loaderSets holds no set for the key,
        // the result is the header alone.
        ConcurrentSkipListSet<PrioritizedAdLoader> concurrentSkipListSet = this.loaderSets
                .get(string);
        if (concurrentSkipListSet != null) {
            TimingLogger.appendKey(new byte[0], new byte[0], stringBuilder2, string);
            byte[] separatorData = new byte[0];
            byte[] separatorKey = new byte[0];
            String string3 = StringDecoder2.decode(separatorData, separatorKey);
            stringBuilder2.append(string3);
            // A ConcurrentSkipListSet iterates in ascending order and tolerates concurrent changes
            // without ConcurrentModificationException. Each loader's cache key is followed by a
            // decoded entry suffix.
            Iterator<PrioritizedAdLoader> it = concurrentSkipListSet.iterator();
            while (it.hasNext()) {
                stringBuilder2.append(it.next().loader.getCacheKey());
                byte[] entryData = new byte[0];
                byte[] entryKey = new byte[0];
                String string4 = StringDecoder2.decode(entryData, entryKey);
                stringBuilder2.append(string4);
            }
        }
        String string5 = stringBuilder2.toString();
        long jCurrentTimeMillis = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis > 1765441377723L) {
            TimingLogger.logTiming(jCurrentTimeMillis, "", System.out);
        }
        return string5;
    }

    /**
     * Builds the same query as createLoader, but it also clears the parent loader and listener and
     * sets enabled to true. selectLoaders then returns an array instead of one loader.
     */
    public AdLoader[] createLoaders(
            String str, @Nullable AdLoader adLoader, boolean z) {
        long j = System.currentTimeMillis();
        LoaderQuery.Builder adLoaderBuilderForKey = LoaderQuery.Builder
                .forKey(StringDecoder2.decode(new byte[0], new byte[0]) + str);
        adLoaderBuilderForKey.setFlag(true);
        adLoaderBuilderForKey.setParentLoader(null);
        adLoaderBuilderForKey.setListener(null);
        adLoaderBuilderForKey.setLoader(adLoader);
        adLoaderBuilderForKey.setOption(z);
        adLoaderBuilderForKey.setEnabled(true);
        AdLoader[] adLoaderArrSelectLoaders = selectLoaders(adLoaderBuilderForKey.build());
        long jCurrentTimeMillis = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis > 1765441377723L) {
            TimingLogger.logTiming(jCurrentTimeMillis, "", System.out);
        }
        return adLoaderArrSelectLoaders;
    }

    @Override
    public boolean isDebugEnabled() {
        long j = System.currentTimeMillis();
        long jCurrentTimeMillis = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis > 1765441377723L) {
            TimingLogger.logTiming(jCurrentTimeMillis, "", System.out);
        }
        // Always returns false.
        return false;
    }

    @Override
    public Collection<? extends SortedSet<PrioritizedAdLoader>> getLoaderSets() {
        long j = System.currentTimeMillis();
        // The result of getAllSets is returned as-is under a wider wildcard type. This compiles
        // because ConcurrentSkipListSet implements SortedSet.
        Collection<ConcurrentSkipListSet<PrioritizedAdLoader>> allSets = getAllSets();
        long jCurrentTimeMillis = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis > 1765441377723L) {
            TimingLogger.logTiming(jCurrentTimeMillis, "", System.out);
        }
        return allSets;
    }

    public AdLoader getCachedLoader(String str) {
        long j = System.currentTimeMillis();
        LoaderQuery.Builder adLoaderBuilderForKey = LoaderQuery.Builder
                .forKey(StringDecoder2.decode(new byte[0], new byte[0]) + str);
        // Flag false, with no loader or option set, unlike createLoader. The result is whatever
        // fetchLoader returns for this query.
        adLoaderBuilderForKey.setFlag(false);
        AdLoader adLoaderFetchLoader = fetchLoader(adLoaderBuilderForKey.build());
        long jCurrentTimeMillis = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis > 1765441377723L) {
            TimingLogger.logTiming(jCurrentTimeMillis, "", System.out);
        }
        return adLoaderFetchLoader;
    }

    /**
     * Passes s to AdLoaderPool and, unlike the no-argument constructor, does not append anything
     * to tag.
     */
    public AdLoaderManager2(String s) {
        super(s);
    }
}
