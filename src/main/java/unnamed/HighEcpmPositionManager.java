/*
 * Keeps ready ads stocked for high-eCPM position types. It fetches config items, from the network
 * or from the cached config if that fails, and starts a loader for a position whenever the
 * dispatcher holds fewer ready loaders than the item's minimum. loadedPositions, guarded by
 * cacheLock, marks positions whose load has started, so a second load for the same key is skipped
 * until the mark is removed. processItem works through pendingItems from the head, and each
 * finished load unmarks its key and moves to the next item. After a load ends, refreshPosition
 * posts a delayed follow-up whose delay grows with the retry count, and price listeners are told
 * of each successful load.
 */
package unnamed;

import com.meldavia.wkdgv.adcore.ad.data.HighEcpmPositionConfigBean;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class HighEcpmPositionManager {
    public static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Set to the current time when fetchPositionConfig or requestItems starts, and passed to every
     * loader's configure call.
     */
    public long lastRefreshTime;
    /**
     * Updated only when a network fetch succeeds. It starts at 0, so isExpired reports true until
     * the first success.
     */
    public long configLoadTime;
    /**
     * Updated on both success and failure of a fetch, unlike configLoadTime, and handed to loaders
     * with lastRefreshTime.
     */
    public long configSaveTime;
    /**
     * Work queue read from its head by loadNextPending. processItem removes an item once its load
     * has started or once it is skipped as already loaded.
     */
    public List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> pendingItems = new ArrayList<>();
    /**
     * Position keys with a load started and not yet finished. Reads and writes go through
     * cacheLock.
     */
    public final Set<String> loadedPositions = new HashSet<>();

    /**
     * Per-key retry number that refreshPosition uses to grow the delay. It is set back to 0 after
     * a successful load.
     */
    public final Map<String, Integer> retryCounts = new HashMap<>();
    /**
     * Keys that already have a delayed follow-up posted. refreshPosition returns early for any key
     * found here.
     */
    public final Set<String> requestedPositions = Collections.synchronizedSet(new HashSet<>());

    public final ReadWriteLock cacheLock = new ReentrantReadWriteLock();
    /**
     * Each listener receives its own new AdPriceItem from notifyPriceListeners.
     */
    public final List<AdPriceListener<AdPriceItem>> listeners = new ArrayList<>();
    /**
     * Cleared from true to false by loadNextPending once the queue is empty and no position is
     * still loading.
     */
    public final AtomicBoolean fetching = new AtomicBoolean(false);

    /**
     * Holder idiom: the JVM initialises this class on the first getInstance call, which creates
     * exactly one manager lazily and without explicit locking.
     */
    public static class InstanceHolder {
        public static final HighEcpmPositionManager instance = new HighEcpmPositionManager();
    }

    public static HighEcpmPositionManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Does nothing until AdPreloader2's ready flag is set. It then fetches items in the background
     * and, for the first item whose type matches position, starts a load only if that type's cache
     * is short. If there is no match, or the list is null or empty, nothing is loaded.
     */
    public void tryLoad(final String position) {
        if (!AdPreloader2.getInstance().readyFlag.get()) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            return;
        }
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        requestItems(new ResultCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
                if (items != null && !items.isEmpty()) {
                    for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : items) {
                        // The type is compared as text, so position "3" matches an item whose
                        // getAdPositionType() is 3.
                        if (position.equals(String.valueOf(item.getAdPositionType()))) {
                            if (!isCacheEnough(item)) {
                                loadItem(item);
                            } else {
                                StringDecoder2.decode(new byte[]{}, new byte[]{});
                                StringDecoder2.decode(new byte[]{}, new byte[]{});
                                item.getAdPositionType();
                                StringDecoder2.decode(new byte[]{}, new byte[]{});
                            }
                            // Returns after the first matching item, so any later item with the
                            // same type is ignored.
                            return;
                        }
                    }
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
            }

            @Override
            public void onFail(String error) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
        });
    }

    /**
     * Builds the dispatcher key from a prefix plus the type number and counts that key's loaders
     * with the flag true. For example, with minCacheCount 2, a count of 2 gives true and a count
     * of 1 gives false.
     */
    public final boolean isCacheEnough(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        String positionKey = String.valueOf(item.getAdPositionType());
        AdLoaderManager dispatcher = (AdLoaderManager) AdLoaderPool.getDispatcher();
        String prefix = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String key = prefix + positionKey;
        int size = dispatcher.countLoaders(key, true);
        boolean isEnough = size >= item.minCacheCount;
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        return isEnough;
    }

    /**
     * Skips the item if its key is already marked. Otherwise it starts an AdCacheManager whose
     * results go to a HighEcpmAdListener, configures it with the current timestamps, and then
     * marks the key so later loads of the same type are skipped until removeLoaded runs.
     */
    private void loadItem(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        String positionKey = String.valueOf(item.getAdPositionType());
        String adPoolId = item.getAdPoolId();
        AdRequest3 request = new AdRequest3(adPoolId);
        if (isLoaded(positionKey)) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else {
            AdCacheManager loader = new AdCacheManager(AppInitializer.getApplication(), request, null, null);
            loader.loadAd(new HighEcpmAdListener(this, adPoolId, positionKey, loader, item));
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            loader.configure(item, lastRefreshTime, configSaveTime);
            markLoaded(positionKey);
        }
    }

    /**
     * The cached config is read before the request is sent, so a failure falls back to the config
     * as it stood before this call. On success the fresh bean updates the pool cache and feeds the
     * callback, and it is stored only after the callback returns.
     */
    public void fetchPositionConfig(final ResultCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
        lastRefreshTime = System.currentTimeMillis();
        final HighEcpmPositionConfigBean cacheBean = ConfigProvider.getHighEcpmConfig();

        AdConfigManager.getInstance(AppInitializer.getApplication()).requestPositionConfigs(new ResultCallback<HighEcpmPositionConfigBean>() {
            @Override
            public void onSuccess(HighEcpmPositionConfigBean bean) {
                configLoadTime = System.currentTimeMillis();
                configSaveTime = System.currentTimeMillis();
                PoolCacheManager.getInstance().updateConfig(bean);
                callback.onSuccess(collectItems(bean));
                // If callback.onSuccess throws, this line is not reached and the fresh bean is not
                // cached.
                ConfigProvider.cacheHighEcpmConfig(bean);
            }

            @Override
            public void onFail(String error) {
                // configLoadTime is left unchanged here, so isExpired still measures the age of
                // the last successful fetch even when the cached config is used.
                configSaveTime = System.currentTimeMillis();
                ErrorRecord fail = new ErrorRecord();
                fail.pendingKeys = StringDecoder2.decode(new byte[]{}, new byte[]{});
                fail.enabledFlag = error;
                EventReporter6.sendErrorLog(fail);
                // A failure with a cached config still ends in onSuccess. The callback only sees
                // onFail when no cached config exists.
                if (cacheBean != null) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    PoolCacheManager.getInstance().updateConfig(cacheBean);
                    callback.onSuccess(collectItems(cacheBean));
                } else {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    callback.onFail(error);
                }
            }
        });
    }

    /**
     * 12 * 60 * 60 * 1000 is 43,200,000 ms (12 hours), which fits in an int. A null bean counts as
     * expired whatever the time.
     */
    public boolean isExpired(HighEcpmPositionConfigBean bean) {
        boolean isCacheTimeout = System.currentTimeMillis() - configLoadTime > 12 * 60 * 60 * 1000;
        boolean isConfigEmpty = bean == null;
        return isCacheTimeout || isConfigEmpty;
    }

    /**
     * Returns true when either config is missing or there are no high pools. Otherwise only the
     * first pool whose adType equals the position's type decides. If that pool lists ids, listed
     * positions give false. For example, with pool ids ["a","b"], position "a" gives false and "c"
     * gives true. An empty id list, or no matching pool, gives true.
     */
    public boolean shouldShow(String position, PositionConfigBean positionConfig) {
        AdConfig2 adConfig = ConfigProvider.getAdConfig();
        boolean isConfigValid = positionConfig != null && adConfig != null;
        boolean isPoolConfigEmpty = adConfig != null && (adConfig.highPoolConfigs == null || adConfig.highPoolConfigs.size() == 0);
        if (!isConfigValid || isPoolConfigEmpty) {
            return true;
        }

        // This debug pass only walks the pools and does not affect the result.
        if (AppInitializer.isDebugEnabled()) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            for (AdConfig2.PoolConfig config : adConfig.highPoolConfigs) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                int adType = config.adType;
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                List<String> positionIds = config.positionIds;
                if (positionIds != null) {
                    for (String id : positionIds) {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                    }
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
        }

        int adType = positionConfig.getAdPositionType();
        for (AdConfig2.PoolConfig config : adConfig.highPoolConfigs) {
            if (adType == config.adType) {
                List<String> positionIds = config.positionIds;
                if (positionIds != null && !positionIds.isEmpty()) {
                    boolean result = !config.positionIds.contains(position);
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    return result;
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                return true;
            }
        }

        StringDecoder2.decode(new byte[]{}, new byte[]{});
        return true;
    }

    /**
     * Success items come first, then error items, each in their list order. Null or empty lists
     * are skipped, and bean itself must be non-null. For example, 2 success items and 1 error item
     * give a 3-item list.
     */
    public final List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> collectItems(HighEcpmPositionConfigBean bean) {
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items = new ArrayList<>();
        List<HighEcpmPositionConfigBean.SuccessPositionConfigItem> successConfigs = bean.poolConfigs;
        boolean hasSuccessConfigs = successConfigs != null && !successConfigs.isEmpty();
        if (hasSuccessConfigs) {
            List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> successItems = new ArrayList<>(successConfigs);
            items.addAll(successItems);
        }

        List<HighEcpmPositionConfigBean.ErrorPositionConfigItem> errorConfigs = bean.errorPoolConfigs;
        boolean hasErrorConfigs = errorConfigs != null && !errorConfigs.isEmpty();
        if (hasErrorConfigs) {
            List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> errorItems = new ArrayList<>(errorConfigs);
            items.addAll(errorItems);
        }

        return items;
    }

    /**
     * Takes the read lock, so several readers can check at once while markLoaded and removeLoaded
     * wait.
     */
    public final boolean isLoaded(String positionKey) {
        boolean isLoaded;
        try {
            cacheLock.readLock().lock();
            isLoaded = loadedPositions.contains(positionKey);
        } finally {
            cacheLock.readLock().unlock();
        }
        return isLoaded;
    }

    /**
     * The write lock keeps this add exclusive with the reads in isLoaded and loadNextPending.
     */
    public final void markLoaded(String positionKey) {
        cacheLock.writeLock().lock();
        try {
            loadedPositions.add(positionKey);
        } finally {
            cacheLock.writeLock().unlock();
        }
    }

    /**
     * When the queue has items, it processes the head, and processItem removes it, so repeated
     * calls drain the queue. When the queue is empty it acts only if no load is still running.
     * Otherwise the last load to finish calls this method again from its listener.
     */
    public final void loadNextPending() {
        if (!pendingItems.isEmpty()) {
            HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item = pendingItems.get(0);
            processItem(item);
        } else {
            boolean hasLoadedPositions = false;
            try {
                cacheLock.readLock().lock();
                hasLoadedPositions = loadedPositions.size() > 0;
            } finally {
                cacheLock.readLock().unlock();
            }
            if (!hasLoadedPositions) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                boolean isFetching = true;
                boolean shouldFetch = false;
                // compareAndSet(true, false) writes false only when the flag is currently true.
                // Either way, the preloader is then started.
                fetching.compareAndSet(isFetching, shouldFetch);
                AdPreloader2.getInstance().start();
            }
        }
    }

    /**
     * An item whose key is already marked is dropped, and the queue moves on through a recursive
     * loadNextPending call. Otherwise a loader starts and, in both listener callbacks, the key is
     * unmarked and the next pending item is processed before any refresh is scheduled. A failure
     * schedules a refresh only when the item has ad or bid configs.
     */
    public final void processItem(final HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        String positionKey = String.valueOf(item.getAdPositionType());
        String adPoolId = item.getAdPoolId();
        if (isLoaded(positionKey)) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            pendingItems.remove(item);
            loadNextPending();
            return;
        }
        final AdRequest3 request = new AdRequest3(adPoolId);
        final AdCacheManager loader = new AdCacheManager(AppInitializer.getApplication(), request, new AdContainer2(), null);
        loader.loadAd(new AdListenerBase() {
            @Override
            public void onAdFailed(String error) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                removeLoaded(positionKey);
                loadNextPending();
                List<PositionConfigBean.PositionConfigItem> configs = item.getAdConfig();
                List<PositionConfigBean.PositionConfigItem> bidConfigs = item.getBidConfigs();
                boolean hasConfigs = configs != null && !configs.isEmpty();
                boolean hasBidConfigs = bidConfigs != null && !bidConfigs.isEmpty();
                if (hasConfigs || hasBidConfigs) {
                    refreshPosition(false, positionKey, item);
                }
            }

            @Override
            public void onAdLoaded() {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                removeLoaded(positionKey);
                loadNextPending();
                // Success also reports the loader's info to the price listeners before the refresh
                // runs.
                notifyPriceListeners(loader.getLoaderInfo(), item.getAdPositionType());
                refreshPosition(true, positionKey, item);
            }
        });
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        loader.setSource(TimingLogger.decodeToNewBuilder(new byte[]{}, new byte[]{}).append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(adPoolId).toString());
        loader.configure(item, lastRefreshTime, configSaveTime);
        // The item is removed from the queue and its key marked only after loadAd and configure
        // have been called. The listener callbacks are what unmark it.
        pendingItems.remove(item);
        markLoaded(positionKey);
    }

    private void notifyPriceListeners(AdSettings2 info, int positionType) {
        for (AdPriceListener<AdPriceItem> listener : listeners) {
            listener.onPrice(new AdPriceItem(info, 2, positionType));
        }
    }

    /**
     * Write lock, matching markLoaded, so removal never overlaps a read in isLoaded.
     */
    private void removeLoaded(String positionKey) {
        cacheLock.writeLock().lock();
        try {
            loadedPositions.remove(positionKey);
        } finally {
            cacheLock.writeLock().unlock();
        }
    }

    /**
     * A success resets the retry count first. The method stops if the cache already meets its
     * minimum or a follow-up is already posted for this key. Otherwise it works out a delay from
     * the next retry number and posts a PositionShowTask that carries that number.
     */
    private void refreshPosition(final boolean isSuccess, final String positionKey, final HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        if (isSuccess) {
            resetRetry(positionKey);
        }

        if (isCacheEnough(item)) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            item.getAdPositionType();
            return;
        }
        if (requestedPositions.contains(positionKey)) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            return;
        }

        // Both a missing key and a null value start at 0, so the unboxing on the next read cannot
        // fail.
        if (!retryCounts.containsKey(positionKey)) {
            retryCounts.put(positionKey, 0);
        } else if (retryCounts.get(positionKey) == null) {
            retryCounts.put(positionKey, 0);
        }
        int retryCount = retryCounts.get(positionKey);
        retryCount++;
        // The delay (in seconds) grows by equal steps from minDuration up to maxDuration.
        int maxDelay = item.maxDuration;
        int minDelay = item.minDuration;
        int delayRange = maxDelay - minDelay;
        // stepCount items give stepCount − 1 gaps. The floor of 1 avoids dividing by zero when
        // stepCount is 0 or 1.
        int stepCount = Math.max(1, item.stepCount - 1);
        int stepInterval = delayRange / stepCount;
        // Example: with min 5, max 30 and stepCount 6, the step is 25 / 5 = 5. Retry 1 gives 5 s,
        // retry 3 gives 15 s, and retry 7 gives 35 s, which is capped to 30. Integer division can
        // shorten steps: with min 0, max 10 and stepCount 4 the step is 3, so retry 5 gives 12,
        // capped to 10.
        int delay = minDelay + (stepInterval * (retryCount - 1));
        if (delay > maxDelay) {
            delay = maxDelay;
        }
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // The delay is in seconds, so it is multiplied by 1000 for the main-thread scheduler.
        int delayMillis = delay * 1000;
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        ThreadUtils.postDelayedOnMainThread(new PositionShowTask(this, item, positionKey, retryCount), delayMillis);
        // The key is recorded right after posting, which blocks further refreshPosition calls for
        // this key from posting again.
        requestedPositions.add(positionKey);
    }

    /**
     * Sets the count to 0 rather than removing the key, so refreshPosition's next delay starts
     * again at minDuration.
     */
    public final void resetRetry(String positionKey) {
        retryCounts.put(positionKey, 0);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Stamps lastRefreshTime on the calling thread, then hands the callback to a RequestItemsTask
     * run in the background.
     */
    public final void requestItems(final ResultCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
        lastRefreshTime = System.currentTimeMillis();
        TaskExecutor2.executeInBackground(new RequestItemsTask(this, callback));
    }

    /**
     * Follows the same match, check and load path as tryLoad, but skips the preloader readiness
     * check and goes straight through fetchPositionConfig, with its cached-config fallback.
     */
    public void reloadPosition(final String positionKey) {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        fetchPositionConfig(new ResultCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
                if (items != null && !items.isEmpty()) {
                    for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : items) {
                        if (positionKey.equals(String.valueOf(item.getAdPositionType()))) {
                            if (!isCacheEnough(item)) {
                                loadItem(item);
                            } else {
                                StringDecoder2.decode(new byte[]{}, new byte[]{});
                                StringDecoder2.decode(new byte[]{}, new byte[]{});
                                StringDecoder2.decode(new byte[]{}, new byte[]{});
                            }
                            return;
                        }
                    }
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
            }

            @Override
            public void onFail(String error) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
        });
    }

    /**
     * Static entry point that forwards to the private removeLoaded, so code holding a manager
     * reference can clear a key's mark.
     */
    public static void removeLoaded(HighEcpmPositionManager manager, String positionKey) {
        manager.removeLoaded(positionKey);
    }

    /** A pool's ad loaded: the price listeners hear of it. */
    public static void markLoaded(HighEcpmPositionManager manager, AdSettings2 info, int positionType) {
        manager.notifyPriceListeners(info, positionType);
    }

    /**
     * Static entry point to the private refreshPosition, with the same early-return and delay
     * rules.
     */
    public static void refreshPosition(HighEcpmPositionManager manager, boolean isSuccess, String positionKey,
            HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        manager.refreshPosition(isSuccess, positionKey, item);
    }
}
