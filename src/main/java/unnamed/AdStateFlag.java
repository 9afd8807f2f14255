package unnamed;

import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * A loader pool as the positions see it (the pools are the {@link AdLoaderPool} subclasses). The pools name the
 * same operation differently; each default hands on to the next name, so a call reaches the name the pool
 * implements, or ends in the {@link AdLoaderPool} method that does it.
 */
public interface AdStateFlag {

    // implemented by AdLoaderPool
    AdLoader findLoader(String key, String id, int state);

    Set<PrioritizedAdLoader> getLoaders(String key);

    Set<PrioritizedAdLoader> getLoaderSet(String key, boolean force);

    void addLoader(String key, AdLoader loader);

    int countLoaders(String key, boolean all);

    /** A loader for the key (made or taken from the pool). */
    default AdLoader getCachedLoader(String key, String id, int state) {
        return createLoader(key, id, state);
    }

    default AdLoader createLoader(String key, String id, int state) {
        return newLoader(key, id, state);
    }

    default AdLoader newLoader(String key, String id, int state) {
        return getLoader(key, id, state);
    }

    default AdLoader getLoader(String key, String id, int state) {
        return obtainLoader(key, id, state);
    }

    default AdLoader obtainLoader(String key, String id, int state) {
        return findLoader(key, id, state);
    }

    /** The loaders kept under the key. */
    default Set<PrioritizedAdLoader> getSet(String key) {
        return getLoaderSet(key);
    }

    default Set<PrioritizedAdLoader> getLoaderSet(String key) {
        return findLoaders(key);
    }

    default Set<PrioritizedAdLoader> findLoaders(String key) {
        return getSetByKey(key);
    }

    default Set<PrioritizedAdLoader> getSetByKey(String key) {
        return getAllLoaders(key);
    }

    default Set<PrioritizedAdLoader> getAllLoaders(String key) {
        return getLoaders(key);
    }

    /** The loaders kept under the key, made on demand when asked to. */
    default Set<PrioritizedAdLoader> getLoaders(String key, boolean create) {
        return collectLoaders(key, create);
    }

    default Set<PrioritizedAdLoader> collectLoaders(String key, boolean create) {
        return queryLoaders(key, create);
    }

    default Set<PrioritizedAdLoader> queryLoaders(String key, boolean create) {
        return getFilteredSet(key, create);
    }

    default Set<PrioritizedAdLoader> getFilteredSet(String key, boolean create) {
        return getAdLoaders(key, create);
    }

    default Set<PrioritizedAdLoader> getAdLoaders(String key, boolean create) {
        return findLoaders(key, create);
    }

    default Set<PrioritizedAdLoader> findLoaders(String key, boolean create) {
        return getLoaderSet(key, create);
    }

    /** Keeps the loader under the key. */
    default void registerLoader(String key, AdLoader loader) {
        bindLoader(key, loader);
    }

    default void bindLoader(String key, AdLoader loader) {
        addLoader2(key, loader);
    }

    default void addLoader2(String key, AdLoader loader) {
        putLoader(key, loader);
    }

    default void putLoader(String key, AdLoader loader) {
        setLoader(key, loader);
    }

    default void setLoader(String key, AdLoader loader) {
        updateLoader(key, loader);
    }

    default void updateLoader(String key, AdLoader loader) {
        addLoader(key, loader);
    }

    /** Every set of loaders the pool keeps (AdLoaderPool); the views below are the pools' own takes on it. */
    Collection<ConcurrentSkipListSet<PrioritizedAdLoader>> getAllSets();

    default Collection<? extends SortedSet<PrioritizedAdLoader>> getCacheSets() {
        return getLoaderSets();
    }

    default Collection<? extends SortedSet<PrioritizedAdLoader>> getLoaderSets() {
        return getAllSets2();
    }

    default Collection<? extends SortedSet<PrioritizedAdLoader>> getAllSets2() {
        return getCacheSets();
    }

    /** A position's state changed (it was shown): the pool updates the loaders kept for it. */
    default void reportEvent(String key, AdStateFlag state) {
        putConfig(key, state);
    }

    default void putConfig(String key, AdStateFlag state) {
        refreshLoaders(key, state);
    }

    default void refreshLoaders(String key, AdStateFlag state) {
        reportEvent(key, state);
    }

    default boolean isPending(String key) {
        return countLoaders(key, false) > countLoaders(key, true);
    }
}
