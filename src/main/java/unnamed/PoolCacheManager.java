/*
 * Keeps a singleton set of ad pools topped up to per-position minimum counts. updateConfig builds
 * a BottomAdPoolConfig from a HighEcpmPositionConfigBean and records the position types and a
 * retry ceiling. requestConfig refreshes that bean when it is expired and then calls retryLoad,
 * which merges the normal and fallback items into one list and hands it to loadPools. loadPools
 * works through that list head first and starts at most one AdCacheManager load per call, passing
 * the same list to its callback. When the list is empty, it decides whether to post a delayed
 * retry; cacheLock guards showCounts, while isLoading and requesting stop retryLoad from
 * re-entering.
 */
package unnamed;

import com.meldavia.wkdgv.adcore.ad.data.BottomAdPoolConfig;
import com.meldavia.wkdgv.adcore.ad.data.HighEcpmPositionConfigBean;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 资源池广告缓存管理器
 */
public class PoolCacheManager {
    public static final String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Created eagerly, so getInstance always returns this same object.
     */
    public static final PoolCacheManager INSTANCE = new PoolCacheManager();

    /**
     * Null until updateConfig gets a non-null bean; getMinCacheCount returns 0 and retryLoad
     * returns early while it is null.
     */
    public BottomAdPoolConfig config;
    /**
     * Set to true when a delayed retry is posted; while it is true, retryLoad returns without
     * loading. This class only ever sets it to true.
     */
    public boolean requesting = false;
    /**
     * Counts consecutive end-of-list passes in which some position type was still under-filled. It
     * is reset to 0 when all types are filled or when it reaches maxRetry.
     */
    public final AtomicInteger retryCount = new AtomicInteger(0);
    /**
     * Guards showCounts: the pending check in loadPools takes the read lock, and every increment
     * or decrement takes the write lock.
     */
    public final ReadWriteLock cacheLock = new ReentrantReadWriteLock();
    /**
     * Distinct position types taken only from the normal pool config and rebuilt on each
     * updateConfig; loadPools checks each of them when a pass ends.
     */
    public final Set<Integer> positionTypes = new HashSet<>();
    /**
     * Starts at 2 and is only ever raised by updateConfig, so it keeps the highest ceiling any
     * config has produced.
     */
    public int maxRetry = 2;

    /**
     * Per position type, keyed by the type's decimal string, a counter of loads started by
     * loadPools; decrementShowCount lowers it again.
     */
    public final Map<String, Integer> showCounts = new HashMap<>();

    /**
     * True while loadPools is walking a non-empty list, and set back to false once it reaches the
     * empty list.
     */
    public final AtomicBoolean isLoading = new AtomicBoolean(false);

    /**
     * Static entry point that resumes loadPools on the given manager with whatever items remain in
     * the list.
     */
    public static void continueLoading(PoolCacheManager manager, List list) {
        long t0 = System.currentTimeMillis();
        manager.loadPools(list);
        long t = System.currentTimeMillis() - t0;
        // Every method here uses the same timing pattern: it measures wall-clock milliseconds and
        // calls TimingLogger.logElapsed only when the duration exceeds the fixed threshold.
        if (t > 1765441377697L) TimingLogger.logElapsed(t, "", System.out);
    }

    /**
     * 将指定类型的计数减一（不低于 0）
     */
    public static void decrementShowCount(PoolCacheManager manager, String key) {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        manager.cacheLock.writeLock().lock();
        try {
            // Requires key to be present already, because the stored Integer is unboxed directly;
            // Math.max keeps the count at 0 or above, so 3 becomes 2 and 0 stays 0.
            int count = Math.max(0, manager.showCounts.get(key).intValue() - 1);
            manager.showCounts.put(key, count);
        } finally {
            // Released in finally so the write lock is freed even if get or put throws; the helper
            // returns the time spent, which is logged above the threshold.
            long u = TimingLogger.releaseWriteLock(manager.cacheLock, t1);
            if (u > 1765441377697L) TimingLogger.logElapsed(u, "", System.out);
        }
        long t = System.currentTimeMillis() - t0;
        if (t > 1765441377697L) TimingLogger.logElapsed(t, "", System.out);
    }

    public static PoolCacheManager getInstance() {
        long t0 = System.currentTimeMillis();
        PoolCacheManager m = PoolCacheManager.INSTANCE;
        long t = System.currentTimeMillis() - t0;
        if (t > 1765441377697L) TimingLogger.logElapsed(t, "", System.out);
        return m;
    }

    /**
     * 更新资源池配置
     */
    public void updateConfig(HighEcpmPositionConfigBean highEcpmPositionConfigBean) {
        long t0 = System.currentTimeMillis();
        // A null bean leaves the previous config, positionTypes and maxRetry as they were.
        if (highEcpmPositionConfigBean == null) {
            long t = System.currentTimeMillis() - t0;
            if (t > 1765441377697L) TimingLogger.logElapsed(t, "", System.out);
            return;
        }
        // Replaces the whole config with both the normal and the error pool lists from the bean.
        config = new BottomAdPoolConfig(highEcpmPositionConfigBean.bottomAdPoolConfigs, highEcpmPositionConfigBean.errorBottomAdPoolConfigs);
        StringDecoder2.decode(new byte[]{}, new byte[]{});

        BottomAdPoolConfig conf = config;
        long t1 = System.currentTimeMillis();
        List<BottomAdPoolConfig.SuccessPositionConfigItem> positionConfig = conf.poolConfigs;
        // Cleared before refilling so that types missing from the new config drop out; if
        // poolConfigs is null the set stays empty.
        positionTypes.clear();
        if (positionConfig != null) {
            for (PositionConfigBean adPositionConfig : positionConfig) {
                int adPositionType = adPositionConfig.getAdPositionType();
                positionTypes.add(adPositionType);
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
        }
        long t2 = System.currentTimeMillis() - t1;
        if (t2 > 1765441377697L) TimingLogger.logElapsed(t2, "", System.out);
        // Raises maxRetry to at least minimum cache count plus 2 for each type. For example, a
        // type with minimum 3 gives 5, while a minimum of 0 gives 2 and leaves the initial value
        // unchanged.
        for (Integer type : positionTypes) {
            maxRetry = Math.max(maxRetry, getMinCacheCount(type) + 2);
        }
        long tf = System.currentTimeMillis() - t0;
        if (tf > 1765441377697L) TimingLogger.logElapsed(tf, "", System.out);
    }
    /**
     * 刷新资源池（顺序加载）
     */
    public final void loadPools(List<BottomAdPoolConfig.BottomAdPoolConfigItem> configItems) {
        long t0 = System.currentTimeMillis();
        // A null or empty list marks the end of a pass: loading stops here and the retry decision
        // is made.
        if (configItems == null || configItems.isEmpty()) {
            isLoading.set(false); // 标记加载结束（所有配置加载完成）
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            long t10 = System.currentTimeMillis();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            boolean needFillAny = false;
            // Checks every type without breaking early, so isNeedFill runs once for each type.
            for (int type : positionTypes) {
                if (isNeedFill(type)) { needFillAny = true; }
            }
            if (needFillAny) {
                long t21 = System.currentTimeMillis();
                // Increments before comparing. With maxRetry 2, the first under-filled pass gives
                // 1 and posts a retry, and the second gives 2, so it gives up and resets the
                // counter to 0.
                int retry = retryCount.incrementAndGet();
                if (retry >= maxRetry) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    retryCount.set(0);
                } else {
                    long t22 = System.currentTimeMillis();
                    // 30 秒后重新尝试加载
                    requesting = true;
                    // Posts a DelayedRetryTask that holds this manager to the main thread, to run
                    // after 30,000 ms.
                    ThreadUtils.postDelayedOnMainThread(new DelayedRetryTask(this), 30_000L);
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    long t23 = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, t22);
                    if (t23 > 1765441377697L) TimingLogger.logElapsed(t23, "", System.out);
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
                long t2f = System.currentTimeMillis() - t21;
                if (t2f > 1765441377697L) TimingLogger.logElapsed(t2f, "", System.out);
            } else {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                // Every type is filled, so the counter restarts and the next shortfall gets the
                // full retry budget again.
                retryCount.set(0);
            }
            long tp = System.currentTimeMillis() - t10;
            if (tp > 1765441377697L) TimingLogger.logElapsed(tp, "", System.out);
            long et = System.currentTimeMillis() - t0;
            if (et > 1765441377697L) TimingLogger.logElapsed(et, "", System.out);
            return;
        }

        // A non-empty list means a pass is in progress; while this is true, retryLoad ignores
        // calls.
        isLoading.set(true);
        long t3 = System.currentTimeMillis();
        // Always takes the head item, and the list must be mutable because the item is removed
        // from it below.
        BottomAdPoolConfig.BottomAdPoolConfigItem currentConfig = configItems.get(0);
        int positionType = currentConfig.getAdPositionType();
        String poolId = currentConfig.getAdPoolId();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});

        String sType = String.valueOf(positionType);
        boolean needFill = isNeedFill(positionType);
        // Labeled block: after a load starts, break handleFirst skips the removal and recursion at
        // the end of the block, so each call starts at most one load.
        handleFirst:
        {
            if (needFill) {
                long tr = System.currentTimeMillis();
                boolean enoughPending;
                try {
                    cacheLock.readLock().lock();
                    Integer existing = showCounts.get(sType);
                    // A missing entry counts as 0. For example, with minimum 2 and a counter of 2
                    // the item is treated as pending, so no new load starts for it.
                    enoughPending = (existing != null ? existing : 0) >= getMinCacheCount(positionType);
                } finally {
                    long u = TimingLogger.releaseReadLock(cacheLock, tr);
                    if (u > 1765441377697L) TimingLogger.logElapsed(u, "", System.out);
                }
                if (!enoughPending) {
                    long tw = System.currentTimeMillis();
                    // The read lock was released above, so the count is read again under the write
                    // lock before it is incremented; an absent key starts at 1.
                    cacheLock.writeLock().lock();
                    try {
                        Integer existing = showCounts.get(sType);
                        int nv = existing != null ? existing + 1 : 1;
                        showCounts.put(sType, nv);
                    } finally {
                        long uw = TimingLogger.releaseWriteLock(cacheLock, tw);
                        if (uw > 1765441377697L) TimingLogger.logElapsed(uw, "", System.out);
                    }
                    // 加载首个配置项的广告
                    AdRequest3 poolAdRequestInfo = new AdRequest3(poolId);
                    // The callback gets this manager, the type as a string and an int, the pool
                    // id, and the same list object the caller passed in.
                    AdCacheManager queueAdManager = new AdCacheManager(AppInitializer.getApplication(), poolAdRequestInfo, new AdContainer2(), new AdLoadCallback6(this, sType, poolId, positionType, configItems));
                    // Built from the current item and attached to the AdCacheManager before load
                    // is called.
                    FallbackPolicy fallbackPolicy = new FallbackPolicy(currentConfig);
                    long tLoad = System.currentTimeMillis();
                    queueAdManager.reset2();
                    queueAdManager.fallback = fallbackPolicy;
                    queueAdManager.addFlags(1024);
                    queueAdManager.load();
                    long ulc = System.currentTimeMillis() - tLoad;
                    if (ulc > 1765441377775L) TimingLogger.logElapsed(ulc, "", System.out);
                    // 从配置中移除已处理的项
                    configItems.remove(currentConfig);
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    break handleFirst;
                }
            }
            // 无需补充或已有足够的加载：移除并处理下一个
            if (!needFill) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            } else {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            // Skipped items, whether they need no fill or already have enough pending, are dropped
            // here, and the next one is handled by recursion. That adds one stack frame per
            // skipped item until the empty-list branch ends it.
            configItems.remove(currentConfig);
            loadPools(configItems);
        }
        long tdt = System.currentTimeMillis() - t3;
        if (tdt > 1765441377697L) TimingLogger.logElapsed(tdt, "", System.out);
        long etl = System.currentTimeMillis() - t0;
        if (etl > 1765441377697L) TimingLogger.logElapsed(etl, "", System.out);
    }

    /**
     * 刷新资源池（开始刷配置）
     */
    public void requestConfig() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        HighEcpmPositionConfigBean configBean = ConfigProvider.getHighEcpmConfig();
        // If the config is expired, it is fetched again and retryLoad runs on both success and
        // failure. Otherwise, retryLoad runs at once with the config already held.
        boolean inExpired = HighEcpmPositionManager.getInstance().isExpired(configBean);
        long t = System.currentTimeMillis() - t1;
        if (t > 1765441377697L) TimingLogger.logElapsed(t, "", System.out);
        if (inExpired) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            HighEcpmPositionManager.getInstance().fetchPositionConfig(new ResultCallback() {
                @Override
                public void onFail(String error) {
                    long t0 = System.currentTimeMillis();
                    retryLoad();
                    long t = System.currentTimeMillis() - t0;
                    if (t > 1765441377696L) TimingLogger.logElapsed(t, "", System.out);
                }
                @Override
                public void onSuccess(Object data) {
                    long t0 = System.currentTimeMillis();
                    List list = (List) data;
                    long t1 = System.currentTimeMillis();
                    retryLoad();
                    long t = System.currentTimeMillis() - t1;
                    if (t > 1765441377696L) TimingLogger.logElapsed(t, "", System.out);
                    t = System.currentTimeMillis() - t0;
                    if (t > 1765441377696L) TimingLogger.logElapsed(t, "", System.out);
                }
            });
        } else {
            retryLoad();
        }
        long tl = System.currentTimeMillis() - t0;
        if (tl > 1765441377697L) TimingLogger.logElapsed(tl, "", System.out);
    }

    /**
     * 从configs 获取池最小存放数量
     * @param positionType 广告位置类型
     */
    public final int getMinCacheCount(int positionType) {
        long t0 = System.currentTimeMillis();
        // 普通池配置
        if (config != null) {
            List<BottomAdPoolConfig.SuccessPositionConfigItem> normal = config.poolConfigs;
            if (normal != null) {
                for (BottomAdPoolConfig.SuccessPositionConfigItem cfg : normal) {
                    if (positionType == cfg.getAdPositionType()) {
                        int minCnt = cfg.minCacheAdCount;
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        long t = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, t0);
                        if (t > 1765441377697L) TimingLogger.logElapsed(t, "", System.out);
                        return minCnt;
                    }
                }
            }
        }
        // 兜底池配置
        if (config != null) {
            List<BottomAdPoolConfig.ErrorPositionConfigItem> fallback = config.errorPoolConfigs;
            if (fallback != null) {
                for (BottomAdPoolConfig.ErrorPositionConfigItem item : fallback) {
                    if (positionType == item.getAdPositionType()) {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        item.getAdPoolId();
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        long t = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, t0);
                        if (t > 1765441377697L) TimingLogger.logElapsed(t, "", System.out);
                        return 0;
                    }
                }
            }
        }
        // 无匹配
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        long t = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, t0);
        if (t > 1765441377697L) TimingLogger.logElapsed(t, "", System.out);
        return 0;
    }

    /**
     * Determines whether an ad should be shown based on configuration.
     * @param slotId Ad slot id
     * @param positionConfig Ad position configuration bean
     * @return true if the ad should be shown, false otherwise
     */
    public boolean shouldShow(String slotId, PositionConfigBean positionConfig) {
        long t0 = System.currentTimeMillis();
        boolean result = true;
        AdConfig2 conf = ConfigProvider.getAdConfig();
        if (positionConfig == null || conf == null) {
            long t = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, t0);
            if (t > 1765441377697L) TimingLogger.logElapsed(t, "", System.out);
            return result;
        }
        List<AdConfig2.PoolConfig> poolConfigs = conf.basePoolConfigs;
        if (poolConfigs == null || poolConfigs.size() == 0) {
            long t = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, t0);
            if (t > 1765441377697L) TimingLogger.logElapsed(t, "", System.out);
            return result;
        }
        // In debug mode this loop only walks the pools and their position ids; it never changes
        // the result.
        if (AppInitializer.isDebugEnabled()) {
            // 调试模式：遍历已解析的池配置
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            for (AdConfig2.PoolConfig pool : conf.basePoolConfigs) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                int adType = pool.adType;
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                List<String> posIds = pool.positionIds;
                if (posIds != null) {
                    for (String posId : posIds) {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                    }
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
        }
        int positionType = positionConfig.getAdPositionType();

        for (AdConfig2.PoolConfig pool : conf.basePoolConfigs) {
            if (positionType == pool.adType) {
                List<String> posIds = pool.positionIds;
                // A matching pool that lists no position ids allows every slot.
                if (posIds == null || posIds.isEmpty()) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    long t = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, t0);
                    if (t > 1765441377697L) TimingLogger.logElapsed(t, "", System.out);
                    return true;
                }
                // The ids work as an exclusion list. For example, if slotId "a" is in ["a","b"],
                // the result is false, and if slotId is "c", it is true.
                boolean shouldShow = !pool.positionIds.contains(slotId);
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                long t = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, t0);
                if (t > 1765441377697L) TimingLogger.logElapsed(t, "", System.out);
                return shouldShow;
            }
        }
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        long t = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, t0);
        if (t > 1765441377697L) TimingLogger.logElapsed(t, "", System.out);
        return result;
    }

    /**
     * 检查当前缓存剩余数量是否需要补充
     */
    public final boolean isNeedFill(int positionType) {
        long t0 = System.currentTimeMillis();
        long tg = System.currentTimeMillis();
        AdLoaderPool pool = (AdLoaderPool) AdLoaderPool.getQueue();
        String typeStr = String.valueOf(positionType);
        long tc = System.currentTimeMillis();
        int cnt = pool.countLoaders(StringDecoder2.decode(new byte[]{}, new byte[]{}) + typeStr, false);
        long tcf = System.currentTimeMillis() - tc;
        if (tcf > 1765441377723L) TimingLogger.logElapsed(tcf, "", System.out);
        long tgf = System.currentTimeMillis() - tg;
        if (tgf > 1765441377697L) TimingLogger.logElapsed(tgf, "", System.out);
        boolean need = cnt < getMinCacheCount(positionType);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        long timer = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, t0);
        if (timer > 1765441377697L) TimingLogger.logElapsed(timer, "", System.out);
        return need;
    }


    /**
     * 重试刷新逻辑
     */
    public void retryLoad() {
        // 1) 空配置：直接返回
        long t0 = System.currentTimeMillis();
        // With no config there are no pools to load.
        if (config == null) {
            long elapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, t0);
            if (elapsed > 1765441377697L) TimingLogger.logElapsed(elapsed, "", System.out);
            return;
        }

        // 2) 已经在加载：直接返回
        long t11 = System.currentTimeMillis();
        boolean loading = isLoading.get();
        long t11f = System.currentTimeMillis() - t11;
        if (t11f > 1765441377697L) TimingLogger.logElapsed(t11f, "", System.out);
        // A pass is already walking its list, so starting another one here would load the same
        // items twice.
        if (loading) {
            long genericElapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, t0);
            if (genericElapsed > 1765441377697L) TimingLogger.logElapsed(genericElapsed, "", System.out);
            return;
        }

        // 3) 已安排延迟重试：直接返回
        long t3 = System.currentTimeMillis();
        boolean pending = requesting;
        long t3f = System.currentTimeMillis() - t3;
        if (t3f > 1765441377697L) TimingLogger.logElapsed(t3f, "", System.out);
        // A delayed retry is already posted, so this call leaves the next attempt to it.
        if (pending) {
            long genericElapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, t0);
            if (genericElapsed > 1765441377697L) TimingLogger.logElapsed(genericElapsed, "", System.out);
            return;
        }

        // Taken as a local so that both lists below come from the same config object, even if
        // updateConfig replaces the field meanwhile.
        BottomAdPoolConfig c = config;
        // 4) 拼装配置列表：普通配置 + 兜底配置
        long t4 = System.currentTimeMillis();
        // A fresh LinkedList because loadPools removes items from it. Normal items go first, so
        // normal pools are checked before fallback pools.
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> configs = new LinkedList<>();

        /** 普通广告池配置 */
        List<BottomAdPoolConfig.SuccessPositionConfigItem> poolConfigs = c.poolConfigs;
        if (poolConfigs != null && !poolConfigs.isEmpty()) {
            configs.addAll(poolConfigs);
        }

        /** 兜底广告池配置 */
        List<BottomAdPoolConfig.ErrorPositionConfigItem> errorPoolConfigs = c.errorPoolConfigs;
        if (errorPoolConfigs != null && !errorPoolConfigs.isEmpty()) {
            configs.addAll(errorPoolConfigs);
        }
        long t4f = System.currentTimeMillis() - t4;
        if (t4f > 1765441377697L) TimingLogger.logElapsed(t4f, "", System.out);

        // 5) 交给资源池顺序加载
        if (!configs.isEmpty()) {
            // Only a non-empty list is handed over, so an empty merged config never resets
            // isLoading or touches retryCount.
            loadPools(configs);
        } else {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        long tloadPools = System.currentTimeMillis() - t0;
        if (tloadPools > 1765441377697L) TimingLogger.logElapsed(tloadPools, "", System.out);
    }

}
