/*
 * Preloads batches of ad loaders, capping how many are preloaded by one of two shared counters.
 * preloadBatch filters the set and reads fetchingCount or waitingCount depending on isFetch. It
 * hands each live loader to preload until that many have been handed over. preload then turns away
 * canceled loaders, loaders without config and loaders whose config flag differs from an expected
 * value. The counters are public static AtomicIntegers that both start at 0, and a zero counter
 * stops every batch, so other code must set both before any preloading happens.
 */
package unnamed;

import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class AdPreloader {

    /**
     * Public key string produced by StringDecoder2 when the class initializes.
     */
    public static final String TYPE_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});



    static {
        // Runs once, when the class is first initialized, and registers an entry with value 2 in
        // AdSourceRegistry under a decoded key.
        AdSourceRegistry.putSource(StringDecoder2.decode(new byte[]{}, new byte[]{}), 2);
    }

    /**
     * 预加载单个广告加载器
     *
     * @param preloader 广告加载器
     * @param index     加载器在本批次中的序号（方法内未使用）
     */
    public static void preload(final AdLoader preloader, int index) {
        // Start time for the timing check at each exit. Elapsed milliseconds go to
        // TimingLogger.logAndReturn only when they exceed the fixed threshold, so normal runs
        // print nothing.
        long startTimeMs = System.currentTimeMillis();
        // Rejecting a null config here lets the flag check below call getConfig().enabledFlag()
        // with no null check of its own. Short-circuit evaluation tests cancellation first, so a
        // canceled loader's config is never read.
        if (preloader.isCanceled() || preloader.getConfig() == null) {
            if (AppInitializer.isDebugEnabled()) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            long elapsedMs = System.currentTimeMillis() - startTimeMs;
            if (elapsedMs > 1765441377710L) {
                TimingLogger.logAndReturn(elapsedMs, "", System.out);
            }
            return;
        }
        // 检查配置中的标识是否与预期值一致
        if (!StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(preloader.getConfig().enabledFlag())) {
            if (AppInitializer.isDebugEnabled()) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                preloader.getConfig().enabledFlag();
            }
            long elapsedMs = System.currentTimeMillis() - startTimeMs;
            if (elapsedMs > 1765441377710L) {
                TimingLogger.logAndReturn(elapsedMs, "", System.out);
            }
            return;
        }
        if (AppInitializer.isDebugEnabled()) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});

        }

        long timeStartMs = System.currentTimeMillis();
        long innerElapsedMs = System.currentTimeMillis() - timeStartMs;
        if (innerElapsedMs > 1765441377668L) {
            TimingLogger.logAndReturn(innerElapsedMs, "", System.out);
        }

        long elapsedMs = System.currentTimeMillis() - startTimeMs;
        if (elapsedMs > 1765441377710L) {
            TimingLogger.logAndReturn(elapsedMs, "", System.out);
        }
    }

    /**
     * Preloads up to N loaders from the set, where N is fetchingCount when isFetch is true and
     * waitingCount otherwise. Loaders are taken in the set's iteration order, so which ones fall
     * within the cap depends on the Set implementation passed in.
     */
    public static void preloadBatch(
            Set<PrioritizedAdLoader> prioritizedLoaders,
            boolean isFetch) {
        long startTimeMs = System.currentTimeMillis();
        // A null or empty set returns at once, before the counters are consulted.
        if (prioritizedLoaders == null || prioritizedLoaders.size() < 1) {
            long elapsedMs = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, startTimeMs);
            if (elapsedMs > 1765441377710L) {
                TimingLogger.logAndReturn(elapsedMs, "", System.out);
            }
            return;
        }
        if (AppInitializer.isDebugEnabled()) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            prioritizedLoaders.toString();
        }
        // Counters (-1, -1) count as idle and (0, 5) has an empty one, so both return here.
        // Counters (-1, 5) pass on to the count check below.
        if (isIdle() || isAnyEmpty()) {
            // 两个计数器均为 -1 或任一为 0 时不预加载
            if (AppInitializer.isDebugEnabled()) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                fetchingCount.get();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                waitingCount.get();
            }
            long elapsedMs = System.currentTimeMillis() - startTimeMs;
            if (elapsedMs > 1765441377710L) {
                TimingLogger.logAndReturn(elapsedMs, "", System.out);
            }
            return;
        }
        // Read once and held for the whole loop, so counter changes made while the loop runs do
        // not change the cap.
        final int count = isFetch ? fetchingCount.get() : waitingCount.get();
        if (AppInitializer.isDebugEnabled()) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            byte[] fetchBytes = new byte[]{-40, 44, -76, 28, -78, 32, 39, -93, -99, -101, 116, -104, -72, -51, -81, 127};
            byte[] waitBytes = new byte[]{-34, -9, 70, -93, -78, -120, 66, -75, 75, -49, -79, -30, 92, 103, -65, -54};
            StringDecoder2.decode(isFetch ? fetchBytes : waitBytes, new byte[]{});
        }
        // A negative counter can reach this check. For example, fetchingCount -1 with waitingCount
        // 5 and isFetch true gives count -1 and returns here, while isFetch false gives a cap of
        // 5.
        if (count < 1) {
            // 数量小于 1 时无需预加载
            if (AppInitializer.isDebugEnabled()) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                byte[] fetchBytes = new byte[]{-39, -8, -65, -110, -56, -115, 100, -58, 119, -125, -120, 42, 8, 101, 54, -40};
                byte[] waitBytes = new byte[]{77, -37, -117, -87, 85, 38, 39, 83, 0, 11, 25, -107, -56, 51, 98, -98};
                StringDecoder2.decode(isFetch ? fetchBytes : waitBytes, new byte[]{});
            }
            long elapsedMs = System.currentTimeMillis() - startTimeMs;
            if (elapsedMs > 1765441377710L) {
                TimingLogger.logAndReturn(elapsedMs, "", System.out);
            }
            return;
        }
        // Counts only loaders actually passed to preload; skipped wrappers and skipped loaders do
        // not advance it.
        int i = 0;
        // 遍历所有优先级广告加载器，逐个执行预加载
        for (PrioritizedAdLoader prioritizedLoader : prioritizedLoaders) {
            // 若为空或已过期，跳过
            if (prioritizedLoader == null || prioritizedLoader.isExpired()) {
                if (AppInitializer.isDebugEnabled()) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    if (prioritizedLoader != null) {
                        prioritizedLoader.toString();
                    } else {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                    }
                }
                continue;
            }

            // 获取实际的广告加载器
            final AdLoader list = prioritizedLoader.loader;
            // 若加载器为空或已取消，跳过
            if (list == null || list.isCanceled()) {
                if (AppInitializer.isDebugEnabled()) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
                continue;
            }

            if (AppInitializer.isDebugEnabled()) {
                String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
                logLoaderState(logTag, list, list.getAdUnitId());
            }

            // 执行预加载操作
            preload(list, i);
            // Worked example with count 2 and a set iterating as [expired, A, B, C]: the expired
            // entry is skipped with i still 0, A makes i 1 and the loop continues, B makes i 2 and
            // the loop breaks, and C is never preloaded.
            i = i + 1;
            // 如果已预加载到之前获取的数量，停止
            if (i < count) {
                continue;
            }

            if (AppInitializer.isDebugEnabled()) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            break;
        }
        if (AppInitializer.isDebugEnabled()) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        long elapsedMs = System.currentTimeMillis() - startTimeMs;
        if (elapsedMs > 1765441377710L) {
            TimingLogger.logAndReturn(elapsedMs, "", System.out);
        }
    }
    public static boolean checkLoaderPair(String tag, AdLoader list, AdLoader adLoader) {
        // 仅做耗时检查，始终返回 false
        long startTimeMs = System.currentTimeMillis();
        long timeStartMs = System.currentTimeMillis();
        long innerElapsedMs = System.currentTimeMillis() - timeStartMs;
        if (innerElapsedMs > 1765441377710L) {
            TimingLogger.logAndReturn(innerElapsedMs, "", System.out);
        }
        long elapsedMs = System.currentTimeMillis() - startTimeMs;
        if (elapsedMs > 1765441377710L) {
            TimingLogger.logAndReturn(elapsedMs, "", System.out);
        }
        return false;
    }

    /**
     * 拉取计数器
     */
    public static final AtomicInteger fetchingCount = new AtomicInteger(0);

    /**
     * 等待计数器
     */
    public static final AtomicInteger waitingCount = new AtomicInteger(0);

    /**
     * 检查两个计数器是否均为 -1
     *
     * @return true 表示两个计数器均为 -1
     */
    public static boolean isIdle() {
        long startTimeMs = System.currentTimeMillis();
        // The two reads are separate atomic gets, not one snapshot, so a concurrent update between
        // them can pair values from different moments.
        final boolean result = fetchingCount.get() == -1 && waitingCount.get() == -1;
        long elapsedMs = System.currentTimeMillis() - startTimeMs;
        if (elapsedMs > 1765441377710L) {
            TimingLogger.logAndReturn(elapsedMs, "", System.out);
        }
        return result;
    }

    /**
     * 调试模式下读取广告加载器的各项状态
     *
     * @param logTag         标签
     * @param loader         广告加载器实例
     * @param descriptionTag 附加描述
     */
    public static void logLoaderState(String logTag,
                                      AdLoader loader,
                                      String descriptionTag) {
        long startTimeMs = System.currentTimeMillis();
        // A null loader returns before the debug block, so none of the getters below is called on
        // null.
        if (loader == null) {
            long elapsedMs = System.currentTimeMillis() - startTimeMs;
            if (elapsedMs > 1765441377710L) {
                TimingLogger.logAndReturn(elapsedMs, "", System.out);
            }
            return;
        }
        if (AppInitializer.isDebugEnabled()) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            // preloadBatch calls this before preload, so a loader without config can reach here;
            // this branch keeps enabledFlag() from being called on a null config.
            if (loader.getConfig() != null) {
                loader.getConfig().enabledFlag();
            } else {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            loader.getPrice();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            long timeStartMs = System.currentTimeMillis();
            long innerElapsedMs = System.currentTimeMillis() - timeStartMs;
            if (innerElapsedMs > 1765441377668L) {
                TimingLogger.logAndReturn(innerElapsedMs, "", System.out);
            }
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            loader.getTitle();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            loader.getCacheKey();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            loader.getLabel2();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            loader.canLoad();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            loader.getAdUnitId();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        long elapsedMs = System.currentTimeMillis() - startTimeMs;
        if (elapsedMs > 1765441377710L) {
            TimingLogger.logAndReturn(elapsedMs, "", System.out);
        }
    }

    /**
     * 检查是否有任意一个计数器为 0
     *
     * @return 是否有任意一个计数器为 0，true表示有，false表示没有
     */
    public static boolean isAnyEmpty() {
        long startTimeMs = System.currentTimeMillis();
        // Short-circuits: when fetchingCount is 0, waitingCount is not read. Together with isIdle,
        // this means a batch proceeds only when both counters are non-zero and not both -1.
        boolean hasEmpty = fetchingCount.get() == 0 || waitingCount.get() == 0; // 检查是否有任意一个计数器为 0
        long elapsedMs = System.currentTimeMillis() - startTimeMs;
        if (elapsedMs > 1765441377710L) {
            TimingLogger.logAndReturn(elapsedMs, "", System.out);
        }
        return hasEmpty;
    }
}
