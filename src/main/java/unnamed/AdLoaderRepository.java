/*
 * Builds ad-loader queries and pool lookups on top of the inherited AdLoaderPool. Most public
 * methods turn the caller's key into a compound key by prepending a prefix from
 * StringDecoder2.decode, then pass it to one inherited method: fetchLoader, getLoaderSet,
 * findLoader, getLoaders, addLoader or selectLoaders. hasLoader and dumpLoaders instead read the
 * inherited loaderSets map directly, using a key made by TimingLogger.buildKey. The creation
 * methods differ only in which LoaderQuery.Builder options they set. Every method after the
 * constructor times its own body and logs the elapsed time only when it exceeds a fixed constant.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdLoaderRepository extends AdLoaderPool implements BootstrapHook {
    /**
     * Rewrites the inherited tag field once per instance: the current tag is copied into a builder
     * and replaced by the result of TimingLogger.buildTag.
     */
    public AdLoaderRepository() {
        StringBuilder stringBuilder10 = new StringBuilder();
        byte[] key10 = new byte[]{};
        byte[] salt10 = new byte[]{};

        stringBuilder10.append(tag);
        tag = TimingLogger.buildTag(key10, salt10, stringBuilder10);
    }

    /**
     * Builds a non-preload query with the given ad unit and placement, either of which may be
     * null. Parent, force and reuse are not set, so they keep the builder's defaults. The loader
     * comes from fetchLoader.
     */
    public AdLoader createLoader(String key, @Nullable String adUnitId, @Nullable String placement) {
        long startTs10 = System.currentTimeMillis();
        byte[] key20 = new byte[]{};
        byte[] salt20 = new byte[]{};

        LoaderQuery.Builder builder10 = LoaderQuery.Builder.newBuilder(StringDecoder2.decode(key20, salt20) + key);
        builder10.setPreload(false);
        builder10.setAdUnitId(adUnitId);
        builder10.setPlacement(placement);

        AdLoader loader10 = fetchLoader(builder10.build());
        long durationLogger10 = System.currentTimeMillis() - startTs10;

        // Elapsed milliseconds are reported only above this constant; each later method closes
        // with the same check.
        if (durationLogger10 > 1765441377714L) {
            TimingLogger.logElapsed(durationLogger10, "", System.out);
        }

        return loader10;
    }

    /**
     * Forwards the create flag unchanged, so whether a missing set is made for the compound key is
     * decided by getLoaderSet.
     */
    @Override
    public Set<PrioritizedAdLoader> getAdLoaders(String key, boolean create) {
        long startTs20 = System.currentTimeMillis();
        byte[] key30 = new byte[]{};
        byte[] salt30 = new byte[]{};

        String compoundKey = StringDecoder2.decode(key30, salt30) + key;

        Set<PrioritizedAdLoader> set = getLoaderSet(compoundKey, create);

        long durationLogger20 = System.currentTimeMillis() - startTs20;

        if (durationLogger20 > 1765441377714L) {
            TimingLogger.logElapsed(durationLogger20, "", System.out);
        }

        return set;
    }

    /**
     * Same as createLoader, but marks the query as preload and also passes parent, force and
     * saveHistory; saveHistory is mapped onto the builder's reuse option.
     */
    public AdLoader createLoaderWithOptions(String key, @Nullable String adUnitId, @Nullable String placement, @Nullable AdLoader parent, boolean force, boolean saveHistory) {
        long startTs30 = System.currentTimeMillis();
        byte[] key40 = new byte[]{};
        byte[] salt40 = new byte[]{};

        LoaderQuery.Builder builder20 = LoaderQuery.Builder.newBuilder(StringDecoder2.decode(key40, salt40) + key);
        builder20.setPreload(true);
        builder20.setAdUnitId(adUnitId);
        builder20.setPlacement(placement);
        builder20.setParent(parent);
        builder20.setForce(force);
        builder20.setReuse(saveHistory);

        AdLoader loader20 = fetchLoader(builder20.build());
        long durationLogger30 = System.currentTimeMillis() - startTs30;

        if (durationLogger30 > 1765441377714L) {
            TimingLogger.logElapsed(durationLogger30, "", System.out);
        }

        return loader20;
    }

    /**
     * A null token returns false at once, after the usual timing check. Otherwise, the set stored
     * under the key built from the token is narrowed in up to two steps: expired entries are
     * dropped, and when the config is paused, loaders that isUsable accepts are also dropped. The
     * method returns true as soon as a remaining loader's ad info key equals key.
     */
    public boolean hasLoader(String key, String token) {
        long startTs40 = System.currentTimeMillis();

        if (token == null) {
            long durationLogger40 = System.currentTimeMillis() - startTs40;
            if (durationLogger40 > 1765441377714L) {
                TimingLogger.logElapsed(durationLogger40, "", System.out);
            }
            return false;
        }

        byte[] key50 = new byte[]{};
        byte[] salt50 = new byte[]{};

        StringBuilder sb40 = new StringBuilder();
        String cacheKey = TimingLogger.buildKey(key50, salt50, sb40, token);

        boolean found = false;
        // When no set is stored under cacheKey, found stays false and the method returns false.
        if (this.loaderSets.containsKey(cacheKey)) {
            ConcurrentSkipListSet<PrioritizedAdLoader> loadSet = this.loaderSets.get(cacheKey);
            AbstractSet<PrioritizedAdLoader> candidates = loadSet;
            // filterExpired runs only on a non-empty set; the rest of the method then uses its
            // result.
            if (candidates != null && !loadSet.isEmpty()) {
                loadSet = filterExpired(loadSet);
                candidates = loadSet;
            }

            byte[] key60 = new byte[]{};
            byte[] salt60 = new byte[]{};

            if (AppInitializer.isDebugEnabled()) {
                String debugPrefix = StringDecoder2.decode(key60, salt60);
                byte[] key65 = new byte[]{};
                byte[] salt65 = new byte[]{};
                String infoLabel = StringDecoder2.decode(key65, salt65);

                loadSet.toString();
            }

            // While paused, a new HashSet keeps only the loaders for which isUsable returns false,
            // and the search runs over that copy.
            if (AdConfigManager2.getInstance().isPaused()) {
                HashSet<PrioritizedAdLoader> filteredSet10 = new HashSet<>();
                for (PrioritizedAdLoader adLoader : loadSet) {
                    if (isUsable(adLoader.loader)) {
                        continue;
                    }
                    filteredSet10.add(adLoader);
                }
                candidates = filteredSet10;
            }

            Iterator<PrioritizedAdLoader> iterator30 = candidates.iterator();
            while (iterator30.hasNext()) {
                PrioritizedAdLoader item30 = iterator30.next();
                // Loaders without ad info are skipped. The first match ends the loop.
                AdCacheManager adInfo = item30.loader.getAdInfo();
                if (adInfo != null && adInfo.getKey().equals(key)) {
                    found = true;
                    break;
                }
            }
        }

        long durationLogger30 = System.currentTimeMillis() - startTs40;

        if (durationLogger30 > 1765441377714L) {
            TimingLogger.logElapsed(durationLogger30, "", System.out);
        }

        return found;
    }

    /**
     * Passes the compound key, token and consentStat to findLoader and returns whatever it gives
     * back, with no check of its own.
     */
    @Override
    public AdLoader getLoader(String key, String token, int consentStat) {
        long startTs50 = System.currentTimeMillis();
        byte[] key70 = new byte[]{};
        byte[] salt70 = new byte[]{};

        String compoundKey = StringDecoder2.decode(key70, salt70) + key;

        AdLoader adLoader = findLoader(compoundKey, token, consentStat);

        long durationLogger40 = System.currentTimeMillis() - startTs50;

        if (durationLogger40 > 1765441377714L) {
            TimingLogger.logElapsed(durationLogger40, "", System.out);
        }

        return adLoader;
    }

    /**
     * Here the prefix is joined to the token, not to an ad key.
     */
    @Override
    public Set<PrioritizedAdLoader> getAllLoaders(String token) {
        long startTs60 = System.currentTimeMillis();
        byte[] key80 = new byte[]{};
        byte[] salt80 = new byte[]{};

        String compoundKey = StringDecoder2.decode(key80, salt80) + token;

        Set<PrioritizedAdLoader> loaders = getLoaders(compoundKey);

        long durationLogger50 = System.currentTimeMillis() - startTs60;

        if (durationLogger50 > 1765441377714L) {
            TimingLogger.logElapsed(durationLogger50, "", System.out);
        }

        return loaders;
    }

    /**
     * requireNonNull throws before any flag is changed. The loader gets status flags 8 and 32 and
     * final flag 16 before addLoader stores it under the compound key, so it is already marked
     * when other readers can reach it. Three nested timings run here; the innermost covers only
     * the flag updates and uses its own threshold.
     */
    @Override
    public void putLoader(String key, AdLoader adLoader) {
        long startTs70 = System.currentTimeMillis();

        long outerStart = System.currentTimeMillis();

        Objects.requireNonNull(adLoader);

        long innerStart = System.currentTimeMillis();

        adLoader.addStatusFlag(8);
        adLoader.addStatusFlag(32);
        adLoader.addFinalFlag(16);

        long durationLogger60 = System.currentTimeMillis() - innerStart;
        if (durationLogger60 > 1765441377668L) {
            TimingLogger.logElapsed(durationLogger60, "", System.out);
        }

        byte[] key90 = new byte[]{};
        byte[] salt90 = new byte[]{};

        addLoader(StringDecoder2.decode(key90, salt90) + key, adLoader);

        long durationLogger70 = System.currentTimeMillis() - outerStart;
        if (durationLogger70 > 1765441377714L) {
            TimingLogger.logElapsed(durationLogger70, "", System.out);
        }

        long durationLogger75 = System.currentTimeMillis() - startTs70;
        if (durationLogger75 > 1765441377714L) {
            TimingLogger.logElapsed(durationLogger75, "", System.out);
        }
    }

    /**
     * Returns a text dump of the set stored under the key built from pattern. The result always
     * starts with a decoded header. When no set exists, only that header is returned. Otherwise
     * the key, a separator, and each loader's cache key with a trailing decoded string are
     * appended. The loaders appear in the set's iteration order.
     */
    @Override
    public String dumpLoaders(String pattern) {
        long startTs80 = System.currentTimeMillis();
        byte[] key100 = new byte[]{};
        byte[] salt100 = new byte[]{};

        StringBuilder result = new StringBuilder(StringDecoder2.decode(key100, salt100));

        StringBuilder sb70 = new StringBuilder();
        // Reuses the header's key and salt arrays to build the lookup key.
        String cacheKey = TimingLogger.buildKey(key100, salt100, sb70, pattern);

        Set<PrioritizedAdLoader> loaders = loaderSets.get(cacheKey);

        byte[] key110 = new byte[]{};
        byte[] salt110 = new byte[]{};

        if (loaders != null) {
            TimingLogger.appendKey(key110, salt110, result, cacheKey);

            byte[] key120 = new byte[]{};
            byte[] salt120 = new byte[]{};

            result.append(StringDecoder2.decode(key120, salt120));

            for (PrioritizedAdLoader adLoader : loaders) {
                result.append(adLoader.loader.getCacheKey());

                byte[] key130 = new byte[]{};
                byte[] salt130 = new byte[]{};
                result.append(StringDecoder2.decode(key130, salt130));
            }
        }

        String dumpString = result.toString();
        long durationLogger80 = System.currentTimeMillis() - startTs80;

        if (durationLogger80 > 1765441377714L) {
            TimingLogger.logElapsed(durationLogger80, "", System.out);
        }

        return dumpString;
    }

    /**
     * Builds a preload query whose reuse comes from the caller. Unlike createLoaderWithOptions, it
     * sets no parent and no force, and it returns the single loader from fetchLoader.
     */
    public AdLoader createAndRegisterLoader(String key, @Nullable String adUnitId, @Nullable String placement, boolean reuse) {
        long startTs90 = System.currentTimeMillis();
        byte[] key140 = new byte[]{};
        byte[] salt140 = new byte[]{};

        LoaderQuery.Builder builder140 = LoaderQuery.Builder.newBuilder(StringDecoder2.decode(key140, salt140) + key);

        builder140.setPreload(true);
        builder140.setAdUnitId(adUnitId);
        builder140.setPlacement(placement);
        builder140.setReuse(reuse);

        AdLoader loader140 = fetchLoader(builder140.build());
        long durationLogger90 = System.currentTimeMillis() - startTs90;

        if (durationLogger90 > 1765441377714L) {
            TimingLogger.logElapsed(durationLogger90, "", System.out);
        }

        return loader140;
    }

    /**
     * Returns whatever getAllSets returns, so callers see the pool's sets in the form that method
     * provides.
     */
    @Override
    public Collection<? extends SortedSet<PrioritizedAdLoader>> getCacheSets() {
        long startTs140 = System.currentTimeMillis();
        Collection<? extends SortedSet<PrioritizedAdLoader>> allSets = getAllSets();
        long durationLogger110 = System.currentTimeMillis() - startTs140;

        if (durationLogger110 > 1765441377714L) {
            TimingLogger.logElapsed(durationLogger110, "", System.out);
        }

        return allSets;
    }

    /**
     * Asks hasMatchingLoader about the key built from key. The restrict argument is true exactly
     * when isDebugEnabled returns false, so debug mode relaxes whatever restriction that method
     * applies. The inner call has its own timing threshold.
     */
    public boolean hasCachedLoader(String key, @Nullable String adUnitId, @Nullable String placement) {
        long startTs10 = System.currentTimeMillis();

        byte[] key200 = new byte[]{};
        byte[] salt200 = new byte[]{};

        StringBuilder sb100 = new StringBuilder();
        String cacheKey = TimingLogger.buildKey(key200, salt200, sb100, key);

        long start2 = System.currentTimeMillis();
        boolean restrictFlag = !isDebugEnabled();
        boolean hasLoader = hasMatchingLoader(cacheKey, adUnitId, placement, restrictFlag);
        long durationLogger100 = System.currentTimeMillis() - start2;

        if (durationLogger100 > 1765441377716L) {
            TimingLogger.logElapsed(durationLogger100, "", System.out);
        }

        long durationLogger10 = System.currentTimeMillis() - startTs10;

        if (durationLogger10 > 1765441377714L) {
            TimingLogger.logElapsed(durationLogger10, "", System.out);
        }

        return hasLoader;
    }

    /**
     * Builds a preload query with reuse always true and force taken from priority, then returns
     * the array from selectLoaders instead of a single loader.
     */
    public AdLoader[] createLoaders(String key, @Nullable String adUnitId, @Nullable String placement, @Nullable AdLoader parent, boolean priority) {
        long startTs230 = System.currentTimeMillis();

        AdLoader[] loaders;

        byte[] key240 = new byte[]{};
        byte[] salt240 = new byte[]{};

        LoaderQuery.Builder builder230 = LoaderQuery.Builder.newBuilder(StringDecoder2.decode(key240, salt240) + key);

        builder230.setPreload(true);
        builder230.setAdUnitId(adUnitId);
        builder230.setPlacement(placement);

        builder230.setParent(parent);
        builder230.setForce(priority);
        builder230.setReuse(true);

        loaders = selectLoaders(builder230.build());
        long durationLogger120 = System.currentTimeMillis() - startTs230;

        if (durationLogger120 > 1765441377714L) {
            TimingLogger.logElapsed(durationLogger120, "", System.out);
        }

        return loaders;
    }
}
