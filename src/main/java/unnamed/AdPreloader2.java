/*
 * Preloads ads for configured positions and waterfalls, and keeps two loads for the same key from
 * running at once. loadFirstConfig and loadConfig walk a config list from its head. An entry whose
 * key is pending in AdLoaderPool or already in loadingKeys is dropped and the next entry is tried.
 * Otherwise the key is registered, the entry moves into cachedConfigs and an AdCacheManager load
 * starts; its callbacks release the key, drop the entry, continue with the rest of the list and
 * call preloadCache. loadingKeys is shared with preloadAd's waterfall loads and guarded by lock.
 */
package unnamed;

import android.text.TextUtils;

import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.meldavia.wkdgv.adcore.ad.data.PreLoadBean;
import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Process-wide singleton reached through getInstance; every field is shared by all callers and by
 * the load callbacks, which may run on other threads.
 */
public class AdPreloader2 {
    public static final String TAG = StringDecoder2.decode2(new byte[]{}, new byte[]{});

    public PreLoadBean preLoadBean;
    // Keys of ad positions whose load is currently in flight
    public final Set<String> loadingKeys = new HashSet<>();
    /**
     * Configs whose load loadConfig has started and whose callback has not yet run. A
     * CopyOnWriteArrayList lets the callbacks remove entries while getVirtualAdPositionId iterates
     * without taking the lock.
     */
    public final List<PreLoadBean.AdConfigBean> cachedConfigs = new CopyOnWriteArrayList<>();
    /**
     * Guards loadingKeys, a plain HashSet; reads take the read lock and changes take the write
     * lock.
     */
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Set by the first preloadCache call that starts the high-eCPM fetch and not cleared anywhere
     * in this class, so later calls here cannot start a second fetch.
     */
    public final AtomicBoolean loadingFlag = new AtomicBoolean(false);
    public final AtomicBoolean readyFlag = new AtomicBoolean(false);
    /**
     * Lets start run its retry only once, even when called concurrently.
     */
    public final AtomicBoolean startedFlag = new AtomicBoolean(false);
    /**
     * Read by preloadCache when a fetch starts and handed as the count to HighEcpmLoadCallback, so
     * a change affects only fetches started afterwards.
     */
    public int maxConcurrent = 3;

    /**
     * Holder idiom: the JVM builds InstanceHolder.instance on first access, with class
     * initialisation making that thread-safe, and each call returns that same object.
     */
    public static AdPreloader2 getInstance() {
        long tStart = System.currentTimeMillis();
        final AdPreloader2 tMark = InstanceHolder.instance;
        long tMark1 = System.currentTimeMillis();
        final AdPreloader2 tInstance = InstanceHolder.instance;
        long tEnd1 = System.currentTimeMillis();
        if (tEnd1 - tMark1 > 1765441377686L) {
            TimingLogger.log(tEnd1 - tMark1, "", System.out);
        }
        long tEnd = System.currentTimeMillis();
        if (tEnd - tStart > 1765441377686L) {
            TimingLogger.log(tEnd - tStart, "", System.out);
        }
        return tInstance;
    }

    public void start() {
        long tStart = System.currentTimeMillis();
        // compareAndSet lets exactly one caller flip the flag, so PoolCacheManager.retryLoad runs
        // at most once per instance while startedFlag stays set.
        if (startedFlag.compareAndSet(false, true)) {
            StringDecoder2.decode2(new byte[]{}, new byte[]{});
            PoolCacheManager.getInstance().retryLoad();
        }
        long tEnd = System.currentTimeMillis();
        if (tEnd - tStart > 1765441377686L) {
            TimingLogger.log(tEnd - tStart, "", System.out);
        }
    }

    public final void preloadCache(boolean force) {
        long tStart = System.currentTimeMillis();
        // A fetch is requested only when force is true and no config load is in flight. For
        // example, force false does nothing; force true with two configs still in cachedConfigs
        // does nothing; force true with an empty list goes on to the fetch.
        if (!force || !cachedConfigs.isEmpty()) {
            if (!force) {
                StringDecoder2.decode2(new byte[]{}, new byte[]{});
            } else {
                StringDecoder2.decode2(new byte[]{}, new byte[]{});
            }
        } else {
            long tMark1 = System.currentTimeMillis();
            // Only the caller that moves loadingFlag from false to true starts the fetch, so
            // concurrent forced calls produce at most one request.
            if (loadingFlag.compareAndSet(false, true)) {
                StringDecoder2.decode2(new byte[]{}, new byte[]{});
                HighEcpmPositionManager tManager = HighEcpmPositionManager.getInstance();
                // maxConcurrent is read once here, so the callback gets the value in effect when
                // the fetch began.
                int tCount = maxConcurrent;
                Objects.requireNonNull(tManager);
                long tMark2 = System.currentTimeMillis();
                // The compareAndSet result is ignored: the request below is sent whether or not
                // fetching was already set.
                tManager.fetching.compareAndSet(false, true);
                tManager.requestItems(new HighEcpmLoadCallback(tManager, tCount));
                long tEnd2 = System.currentTimeMillis();
                if (tEnd2 - tMark2 > 1765441377662L) {
                    TimingLogger.log(tEnd2 - tMark2, "", System.out);
                }
            }
            long tEnd1 = System.currentTimeMillis();
            if (tEnd1 - tMark1 > 1765441377686L) {
                TimingLogger.log(tEnd1 - tMark1, "", System.out);
            }
        }
        long tEnd = System.currentTimeMillis();
        if (tEnd - tStart > 1765441377686L) {
            TimingLogger.log(tEnd - tStart, "", System.out);
        }
    }

    /**
     * Ends the chain when the list is empty; otherwise hands the head to loadConfig. Every path
     * through loadConfig removes that head, so each skipped entry shrinks the list by one. The
     * recursion depth is therefore the number of consecutive skipped entries, and the list must
     * support remove.
     */
    public final void loadFirstConfig(List<PreLoadBean.AdConfigBean> configs, boolean autoBidding) {
        long tStart = System.currentTimeMillis();
        if (!configs.isEmpty()) {
            final PreLoadBean.AdConfigBean tTarget = configs.get(0);
            loadConfig(configs, tTarget, autoBidding);
        }
        long tEnd = System.currentTimeMillis();
        if (tEnd - tStart > 1765441377686L) {
            TimingLogger.log(tEnd - tStart, "", System.out);
        }
    }

    /**
     * The dedupe key is vAdPosId when it is non-empty, else adPosId. For example, adPosId "a" with
     * vAdPosId "" gives key "a"; with vAdPosId "v" it gives "v". The request itself is always
     * built from adPosId.
     */
    public final void loadConfig(List<PreLoadBean.AdConfigBean> configs, PreLoadBean.AdConfigBean config, boolean autoBidding) {
        long tStart = System.currentTimeMillis();
        final String tAdPosId = config.adPosId;
        final String tVAdPosId = config.vAdPosId;
        final String tKey =
                TextUtils.isEmpty(tVAdPosId) ? tAdPosId : tVAdPosId;

        // A key that AdLoaderPool already reports as pending is not loaded again here; the entry
        // is dropped and the next one tried.
        if (AdLoaderPool.getFlags().isPending(tKey)) {
            StringDecoder2.decode2(new byte[]{}, new byte[]{});
            StringDecoder2.decode2(new byte[]{}, new byte[]{});
            configs.remove(config);
            loadFirstConfig(configs, autoBidding);
            long tEnd1 = System.currentTimeMillis();
            if (tEnd1 - tStart > 1765441377686L) {
                TimingLogger.log(tEnd1 - tStart, "", System.out);
            }
            return;
        }

        // Same skip when this preloader already has a load in flight for the key, whether it came
        // from loadConfig or from preloadAd.
        if (isLoading(tKey)) {
            StringDecoder2.decode2(new byte[]{}, new byte[]{});
            StringDecoder2.decode2(new byte[]{}, new byte[]{});
            configs.remove(config);
            loadFirstConfig(configs, autoBidding);
            long tEnd1 = System.currentTimeMillis();
            if (tEnd1 - tStart > 1765441377686L) {
                TimingLogger.log(tEnd1 - tStart, "", System.out);
            }
            return;
        }

        // Registered before the load starts, so a later call for the same key is skipped at the
        // isLoading check until a callback removes it.
        addLoadingKey(tKey);

        final AdRequest3 tRequest = new AdRequest3(tAdPosId);
        final AdContainer2 tContainer = new AdContainer2();
        AdCacheManager tManager = new AdCacheManager(
                AppInitializer.getApplication(),
                tRequest,
                tContainer,
                new AdListenerBase() {
                    // Failure and success are handled identically. The key is released, the entry
                    // leaves cachedConfigs, the remaining entries are loaded, and preloadCache
                    // runs with autoBidding as its force argument. Once the last load finishes and
                    // cachedConfigs is empty, an autoBidding chain can therefore trigger the
                    // high-eCPM fetch.
                    @Override
                    public void onAdFailed(String error) {
                        long tStart1 = System.currentTimeMillis();
                        super.onAdFailed(error);
                        removeLoadingKey(AdPreloader2.this, tKey);
                        getCachedConfigs(AdPreloader2.this).remove(config);
                        StringDecoder2.decode2(new byte[]{}, new byte[]{});
                        StringDecoder2.decode2(new byte[]{}, new byte[]{});
                        StringDecoder2.decode2(new byte[]{}, new byte[]{});
                        StringDecoder2.decode2(new byte[]{}, new byte[]{});
                        StringDecoder2.decode2(new byte[]{}, new byte[]{});
                        getCachedConfigs(AdPreloader2.this).size();
                        StringDecoder2.decode2(new byte[]{}, new byte[]{});
                        getCachedConfigs(AdPreloader2.this).toString();
                        // configs is the caller's list captured by this listener; by now this
                        // entry was removed from it, so it holds only entries not yet processed.
                        loadConfigs(AdPreloader2.this, configs, autoBidding);
                        startPreload(AdPreloader2.this, autoBidding);
                        long tEnd1 = System.currentTimeMillis();
                        if (tEnd1 - tStart1 > 1765441377685L) {
                            TimingLogger.log(tEnd1 - tStart1, "", System.out);
                        }
                    }

                    // Mirrors onAdFailed so a successful load continues the chain the same way.
                    @Override
                    public void onAdLoaded() {
                        long tStart1 = System.currentTimeMillis();
                        super.onAdLoaded();
                        removeLoadingKey(AdPreloader2.this, tKey);
                        getCachedConfigs(AdPreloader2.this).remove(config);
                        StringDecoder2.decode2(new byte[]{}, new byte[]{});
                        StringDecoder2.decode2(new byte[]{}, new byte[]{});
                        StringDecoder2.decode2(new byte[]{}, new byte[]{});
                        StringDecoder2.decode2(new byte[]{}, new byte[]{});
                        StringDecoder2.decode2(new byte[]{}, new byte[]{});
                        getCachedConfigs(AdPreloader2.this).size();
                        StringDecoder2.decode2(new byte[]{}, new byte[]{});
                        getCachedConfigs(AdPreloader2.this).toString();
                        loadConfigs(AdPreloader2.this, configs, autoBidding);
                        startPreload(AdPreloader2.this, autoBidding);
                        long tEnd1 = System.currentTimeMillis();
                        if (tEnd1 - tStart1 > 1765441377685L) {
                            TimingLogger.log(tEnd1 - tStart1, "", System.out);
                        }
                    }
                }
        );
        // The entry moves from the caller's list to cachedConfigs before load runs. A callback
        // that fires during load then finds the entry where it expects it, and the continuation
        // does not see the entry again.
        configs.remove(config);
        final AdCacheManager tInstance = tManager;
        cachedConfigs.add(config);

        // Virtual positions get flags 256 and 32, plain positions get 256 and 2; in both branches
        // reset2 comes before the flags are added and load comes last.
        if (!TextUtils.isEmpty(tVAdPosId)) {
            long tMark2 = System.currentTimeMillis();
            tInstance.reset2();
            tInstance.addFlags(256);
            tInstance.addFlags(32);
            tInstance.load();
            long tEnd2 = System.currentTimeMillis();
            if (tEnd2 - tMark2 > 1765441377775L) {
                TimingLogger.log(tEnd2 - tMark2, "", System.out);
            }
        } else {
            long tMark2 = System.currentTimeMillis();
            tInstance.reset2();
            tInstance.addFlags(256);
            tInstance.addFlags(2);
            tInstance.load();
            long tEnd2 = System.currentTimeMillis();
            if (tEnd2 - tMark2 > 1765441377775L) {
                TimingLogger.log(tEnd2 - tMark2, "", System.out);
            }
        }

        StringDecoder2.decode2(new byte[]{}, new byte[]{});
        StringDecoder2.decode2(new byte[]{}, new byte[]{});
        StringDecoder2.decode2(new byte[]{}, new byte[]{});
        this.cachedConfigs.size();
        StringDecoder2.decode2(new byte[]{}, new byte[]{});
        this.cachedConfigs.toString();
        long tEnd = System.currentTimeMillis();
        if (tEnd - tStart > 1765441377686L) {
            TimingLogger.log(tEnd - tStart, "", System.out);
        }
    }

    /** The first-level (virtual) ad position id the preload configs give the ad position, or null. */
    public String getVirtualAdPositionId(String positionId) {
        // Linear scan over in-flight configs only; the first entry whose adPosId matches wins. A
        // null positionId or no match yields null, and a matching entry may still return an empty
        // vAdPosId.
        for (PreLoadBean.AdConfigBean config : cachedConfigs) {
            if (config != null && positionId != null && positionId.equals(config.adPosId)) {
                return config.vAdPosId;
            }
        }
        return null;
    }

    /**
     * Membership check under the read lock, so concurrent checks do not block each other but do
     * see changes made under the write lock.
     */
    public final boolean isLoading(String key) {
        long tStart = System.currentTimeMillis();
        try {
            lock.readLock().lock();
            return loadingKeys.contains(key);
        } finally {
            long tElapsed = TimingLogger.timeRead(lock, tStart);
            if (tElapsed > 1765441377686L) {
                TimingLogger.log(tElapsed, "", System.out);
            }
        }
    }

    /**
     * Adding a key that is already present leaves the set unchanged; loadConfig and preloadAd
     * check isLoading before calling this.
     */
    public final void addLoadingKey(String key) {
        long tStart = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            loadingKeys.add(key);
        } finally {
            long tElapsed = TimingLogger.timeWrite(lock, tStart);
            if (tElapsed > 1765441377686L) {
                TimingLogger.log(tElapsed, "", System.out);
            }
        }
    }

    /**
     * Static form used by the anonymous listeners. Removing a key that is absent is a no-op, and a
     * null instance throws NullPointerException before the lock is touched.
     */
    public static void removeLoadingKey(AdPreloader2 instance, String key) {
        long tStart = System.currentTimeMillis();
        Objects.requireNonNull(instance);
        long tMark1 = System.currentTimeMillis();
        instance.lock.writeLock().lock();
        try {
            instance.loadingKeys.remove(key);
        } finally {
            long tElapsed = TimingLogger.timeWrite(instance.lock, tMark1);
            if (tElapsed > 1765441377686L) {
                TimingLogger.log(tElapsed, "", System.out);
            }
        }
        long tEnd = System.currentTimeMillis();
        if (tEnd - tStart > 1765441377686L) {
            TimingLogger.log(tEnd - tStart, "", System.out);
        }
    }

    /**
     * Returns the instance's own list, not a copy, so removals made through it change
     * cachedConfigs directly.
     */
    public static List getCachedConfigs(AdPreloader2 instance) {
        long tStart = System.currentTimeMillis();
        List<PreLoadBean.AdConfigBean> tMark4 = instance.cachedConfigs;
        long tEnd = System.currentTimeMillis();
        if (tEnd - tStart > 1765441377686L) {
            TimingLogger.log(tEnd - tStart, "", System.out);
        }
        return tMark4;
    }

    /**
     * Static bridge the listeners use to continue the config chain on this instance.
     */
    public static void loadConfigs(AdPreloader2 instance, List list, boolean autoBidding) {
        long tStart = System.currentTimeMillis();
        instance.loadFirstConfig(list, autoBidding);
        long tEnd = System.currentTimeMillis();
        if (tEnd - tStart > 1765441377686L) {
            TimingLogger.log(tEnd - tStart, "", System.out);
        }
    }

    /**
     * Static bridge that passes autoBidding through as preloadCache's force flag.
     */
    public static void startPreload(AdPreloader2 instance, boolean autoBidding) {
        long tStart = System.currentTimeMillis();
        instance.preloadCache(autoBidding);
        long tEnd = System.currentTimeMillis();
        if (tEnd - tStart > 1765441377686L) {
            TimingLogger.log(tEnd - tStart, "", System.out);
        }
    }

    public static class InstanceHolder {
        public static final AdPreloader2 instance = new AdPreloader2();
    }

    /**
     * Here the dedupe key is waterfall.bestPrice, not the unit id, so waterfalls sharing a price
     * string block each other while one is loading. A null waterfall returns at once. On the
     * auto-bidding path a position config is required to allow auto-push on an empty cache and the
     * waterfall must report acyclic; a missing position config skips both checks. The
     * non-auto-bidding path skips them too.
     */
    public void preloadAd(AdWaterfall waterfall, boolean isAutoBidding) {
        long tStart = System.currentTimeMillis();
        if (waterfall != null) {
            String unitId = waterfall.getAdUnitId();
            String price = waterfall.bestPrice;
            if (isAutoBidding) {
                StringDecoder2.decode2(new byte[]{}, new byte[]{});
                StringDecoder2.decode2(new byte[]{}, new byte[]{});
                PositionConfigBean posConfig = ConfigProvider.getPositionConfig(unitId);
                if (posConfig != null) {
                    if (!posConfig.isCacheEmptyAutoPush()) {
                        StringDecoder2.decode2(new byte[]{}, new byte[]{});
                        long tElapsed = TimingLogger.decodeElapsed(new byte[]{}, new byte[]{}, tStart);
                        if (tElapsed > 1765441377686L) {
                            TimingLogger.log(tElapsed, "", System.out);
                        }
                        return;
                    }
                    if (!waterfall.isAcyclic()) {
                        StringDecoder2.decode2(new byte[]{}, new byte[]{});
                        long tElapsed = TimingLogger.decodeElapsed(new byte[]{}, new byte[]{}, tStart);
                        if (tElapsed > 1765441377686L) {
                            TimingLogger.log(tElapsed, "", System.out);
                        }
                        return;
                    }
                } else {
                    StringDecoder2.decode2(new byte[]{}, new byte[]{});
                    StringDecoder2.decode2(new byte[]{}, new byte[]{});
                }
            } else {
                StringDecoder2.decode2(new byte[]{}, new byte[]{});
                StringDecoder2.decode2(new byte[]{}, new byte[]{});
            }
            // A load already in flight under this price, from either loading path, means nothing
            // is started.
            if (isLoading(price)) {
                StringDecoder2.decode2(new byte[]{}, new byte[]{});
                StringDecoder2.decode2(new byte[]{}, new byte[]{});
            } else {
                addLoadingKey(price);

                // The load runs on AdCacheManager.copy of the waterfall's manager, while
                // hasOption8 below is read from the original.
                AdCacheManager manager = waterfall.getConfig();
                AdCacheManager finalManager7 = AdCacheManager.copy(manager);
                final String finalPrice = price;
                // Both outcomes release the price key so the same price can be preloaded again;
                // the listener is registered before the start step chosen below.
                finalManager7.loadAd(new AdListenerBase() {
                    @Override
                    public void onAdFailed(String error) {
                        long tStart2 = System.currentTimeMillis();
                        super.onAdFailed(error);
                        removeLoadingKey(AdPreloader2.this, finalPrice);
                        long tEnd2 = System.currentTimeMillis();
                        if (tEnd2 - tStart2 > 1765441377686L) {
                            TimingLogger.log(tEnd2 - tStart2, "", System.out);
                        }
                    }

                    @Override
                    public void onAdLoaded() {
                        long tStart2 = System.currentTimeMillis();
                        super.onAdLoaded();
                        removeLoadingKey(AdPreloader2.this, finalPrice);
                        long tEnd2 = System.currentTimeMillis();
                        if (tEnd2 - tStart2 > 1765441377686L) {
                            TimingLogger.log(tEnd2 - tStart2, "", System.out);
                        }
                    }
                });

                // Four-way choice: option8 with auto-bidding calls resetLimits, option8 without it
                // calls initDefaults, no option8 with auto-bidding calls reset3, otherwise reset.
                boolean option8 = manager.hasOption8();
                if (option8) {
                    if (isAutoBidding) {
                        finalManager7.resetLimits();
                    } else {
                        finalManager7.initDefaults();
                    }
                } else {
                    if (isAutoBidding) {
                        finalManager7.reset3();
                    } else {
                        finalManager7.reset();
                    }
                }
            }
        } else {
            long tElapsed = TimingLogger.decodeElapsed(new byte[]{}, new byte[]{}, tStart);
            if (tElapsed > 1765441377686L) {
                TimingLogger.log(tElapsed, "", System.out);
            }
            return;
        }
        long tEnd = System.currentTimeMillis();
        if (tEnd - tStart > 1765441377686L) {
            TimingLogger.log(tEnd - tStart, "", System.out);
        }
    }

    /**
     * Shorthand for preloadAd on the auto-bidding path, with its position-config checks.
     */
    public void preloadAdAuto(AdWaterfall waterfall) {
        long tStart = System.currentTimeMillis();
        preloadAd(waterfall, true);
        long tEnd = System.currentTimeMillis();
        if (tEnd - tStart > 1765441377686L) {
            TimingLogger.log(tEnd - tStart, "", System.out);
        }
    }

    /**
     * Runs only when the manager's strategy id has a position config allowing auto-bidding on a
     * non-empty cache. A missing config or a disallowing one does nothing.
     */
    public void loadAutoBidding(AdCacheManager manager) {
        long tStart = System.currentTimeMillis();
        PositionConfigBean posConfig = ConfigProvider.getPositionConfig(manager.getStgId());

        if (posConfig != null) {
            if (posConfig.isCacheNotEmptyAutoBidding()) {
                // The loader map is cast to AdLoaderRepository, so a map of another type throws
                // ClassCastException here.
                AdLoader tLoader5 = ((AdLoaderRepository) AdLoaderPool.getLoaderMap()).createAndRegisterLoader(
                        manager.getPositionTypeText2(),
                        manager.getStgId(),
                        manager.getPlacementId(),
                        false
                );
                // When the repository returns no loader, falls back to the one AdLoaderPool's
                // flags hold for the manager's key; with neither, the method returns without
                // loading.
                if (tLoader5 == null) {
                    tLoader5 = AdLoaderPool.getFlags().getLoader2(
                            manager.getKey()
                    );
                }

                if (tLoader5 != null) {

                    if (tLoader5.hasErrorFlag()) {
                        StringDecoder2.decode2(new byte[]{}, new byte[]{});
                    } else {
                        StringDecoder2.decode2(new byte[]{}, new byte[]{});
                    }
                    StringDecoder2.decode2(new byte[]{}, new byte[]{});
                    StringDecoder2.decode2(new byte[]{}, new byte[]{});
                    StringDecoder2.decode2(new byte[]{}, new byte[]{});
                    tLoader5.getConfig().getName();
                    StringDecoder2.decode2(new byte[]{}, new byte[]{});
                    tLoader5.getCacheKey();
                    StringDecoder2.decode2(new byte[]{}, new byte[]{});
                    tLoader5.getPrice();
                    // The loader's cache key, config name, price, tracker user agent and start
                    // time are copied into a fresh LoadStrategy that is attached to a copy of the
                    // manager.
                    AdCacheManager finalManager8 = AdCacheManager.copy(manager);
                    LoadStrategy adConfig = new LoadStrategy();
                    String cacheKey2 = tLoader5.getCacheKey();
                    long tStart3 = System.currentTimeMillis();
                    adConfig.cacheKey = cacheKey2;
                    long tEnd3 = System.currentTimeMillis();
                    if (tEnd3 - tStart3 > 1765441377801L) {
                        TimingLogger.log(tEnd3 - tStart3, "", System.out);
                    }
                    String name2 = tLoader5.getConfig().getName();
                    long tStart4 = System.currentTimeMillis();
                    adConfig.name = name2;
                    long tEnd4 = System.currentTimeMillis();
                    if (tEnd4 - tStart4 > 1765441377801L) {
                        TimingLogger.log(tEnd4 - tStart4, "", System.out);
                    }
                    double price2 = tLoader5.getPrice();
                    long tStart5 = System.currentTimeMillis();
                    adConfig.price = price2;
                    long tEnd5 = System.currentTimeMillis();
                    if (tEnd5 - tStart5 > 1765441377801L) {
                        TimingLogger.log(tEnd5 - tStart5, "", System.out);
                    }
                    String userAgent3 = tLoader5.createTracker().getUserAgent();
                    long tStart6 = System.currentTimeMillis();
                    adConfig.userAgent = userAgent3;
                    long tEnd6 = System.currentTimeMillis();
                    if (tEnd6 - tStart6 > 1765441377801L) {
                        TimingLogger.log(tEnd6 - tStart6, "", System.out);
                    }
                    long startTime = tLoader5.getStartTime();
                    long tStart7 = System.currentTimeMillis();
                    adConfig.startTime = startTime;
                    long tEnd7 = System.currentTimeMillis();
                    if (tEnd7 - tStart7 > 1765441377801L) {
                        TimingLogger.log(tEnd7 - tStart7, "", System.out);
                    }
                    long tMark8 = System.currentTimeMillis();
                    // Same order as in loadConfig: reset2, then flag 4 and the strategy, then
                    // load, so the strategy is in place before loading starts.
                    finalManager8.reset2();
                    finalManager8.addFlags(4);
                    finalManager8.adConfig = adConfig;
                    finalManager8.load();
                    long tEnd8 = System.currentTimeMillis();
                    if (tEnd8 - tMark8 > 1765441377775L) {
                        TimingLogger.log(tEnd8 - tMark8, "", System.out);
                    }
                } else {
                    long tElapsed = TimingLogger.decodeElapsed(new byte[]{}, new byte[]{}, tStart);
                    if (tElapsed > 1765441377686L) {
                        TimingLogger.log(tElapsed, "", System.out);
                    }
                    return;
                }
            } else {
                StringDecoder2.decode2(new byte[]{}, new byte[]{});
            }
        }
        long tEnd = System.currentTimeMillis();
        if (tEnd - tStart > 1765441377686L) {
            TimingLogger.log(tEnd - tStart, "", System.out);
        }
    }
}
