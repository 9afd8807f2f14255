/*
 * Collects ad loaders for one ad position from up to four sources and returns them in one list
 * ordered by EcpmComparator. Each source has its own switch. The position config supplies a
 * virtual position ID. If no config exists, the preloader supplies it instead. That ID replaces
 * the given one for the cache query and acts as a second match key in the feature-source filter.
 * Elapsed time is measured around the work and passed to TimingLogger only when it exceeds a fixed
 * threshold.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 广告列表构建器
 */
public class AdListBuilder {

    /**
     * Holder whose static INSTANCE is created when the holder is first accessed; the public
     * constructor still allows other instances.
     */
    public static final class SingletonHolder {
        public static final AdListBuilder INSTANCE = new AdListBuilder();
    }

    public AdListBuilder() {
        new ArrayList<>();
    }

    /**
     * 构建广告加载器列表
     *
     * @param positionId 广告位ID
     * @return 排序后的广告加载器列表
     */
    public List<PrioritizedAdLoader> buildAdList(@NonNull String positionId, int repeat) {
        long startTime = System.currentTimeMillis();
        long innerStartTime = System.currentTimeMillis();

        // 1. 获取广告位配置信息
        PositionConfigBean positionConfig = ConfigProvider.getPositionConfig(positionId);
        String vAdPositionId = null;

        if (positionConfig != null) {
            vAdPositionId = positionConfig.getVAdPosId();
        }

        // 如果配置为空且vAdPositionId为空，尝试从预加载配置中获取
        if (positionConfig == null && TextUtils.isEmpty(vAdPositionId)) {
            vAdPositionId = AdPreloader2.getInstance().getVirtualAdPositionId(positionId);
        }

        // 2. 确定实际使用的广告位ID（优先使用虚拟广告位ID）
        String actualPositionId = TextUtils.isEmpty(vAdPositionId) ? positionId : vAdPositionId;

        // 构建列表用于存放广告加载器
        String typeStr = String.valueOf(repeat);
        // The high-eCPM, pool and feature sources are all queried by the repeat value as a string;
        // only the cache source uses actualPositionId, e.g. "v9" when the virtual ID is "v9", else
        // positionId "p1".
        String repeatStr = String.valueOf(repeat);
        String s = String.valueOf(repeat);
        ArrayList resultList = new ArrayList<>();

        // 3. 功能开关检查
        boolean isHighECPMEnabled = HighEcpmPositionManager.getInstance().shouldShow(positionId, positionConfig);
        boolean isFeatureEnabled = AdConfigManager2.isFeatureEnabled();
        // The cache source needs a config; without one it is skipped whatever the other switches
        // say.
        boolean isCacheEnabled = (positionConfig != null && positionConfig.isEnableCache());// 广告服务缓存开关
        boolean isPoolCacheEnabled = PoolCacheManager.getInstance().shouldShow(positionId, positionConfig);

        // 4. 按开关把各来源的加载器加入结果列表
        if (isCacheEnabled) {
            DisplayUtil2.addAll(resultList, AdLoaderPool.getFlags().queryLoaders(actualPositionId, true));
        }

        if (isHighECPMEnabled) {
            DisplayUtil2.addAll(resultList, ((AdLoaderManager3) AdLoaderPool.getDispatcher()).getLoaders(repeatStr, true));
        }

        if (isPoolCacheEnabled) {
            DisplayUtil2.addAll(resultList, ((AdLoaderManager2) AdLoaderPool.getQueue()).queryLoaders(s, true));
        }

        if (isFeatureEnabled) {
            Set<PrioritizedAdLoader> gets = ((AdLoaderRepository) AdLoaderPool.getLoaderMap())
                    .getAdLoaders(typeStr, true);
            // 只保留与当前广告位或虚拟广告位匹配的加载器
            if (gets != null && AdConfigManager2.getInstance().isBlockedSource(positionId)) {
                // The filter runs only when isBlockedSource(positionId) is true; otherwise every
                // loader from this source is kept. Removing through the iterator avoids a
                // ConcurrentModificationException while walking the set.
                Iterator<PrioritizedAdLoader> iterator = gets.iterator();
                while (iterator.hasNext()) {
                    PrioritizedAdLoader next = iterator.next();
                    AdLoader adLoader = next.loader;
                    // A loader is kept when its title equals positionId, or when vAdPositionId and
                    // label2 are both non-empty and equal. E.g. with "p1" and "v9", a loader
                    // titled "p1" or labelled "v9" stays; one titled "p2" with label "v8" is
                    // dropped.
                    boolean b = (!TextUtils.isEmpty(adLoader.getTitle()) && adLoader.getTitle().equals(positionId))
                            || (!TextUtils.isEmpty(vAdPositionId)
                            && !TextUtils.isEmpty(adLoader.getLabel2())
                            && adLoader.getLabel2().equals(vAdPositionId));
                    if (!b) {
                        iterator.remove();
                    }
                }
            }
            DisplayUtil2.addAll(resultList, gets);
        }

        // Collections.sort is stable, so loaders the comparator ranks equal keep insertion order:
        // cache, high eCPM, pool, then feature source.
        Collections.sort(resultList, new EcpmComparator());

        long innerEndTime = System.currentTimeMillis();
        // Elapsed milliseconds go to TimingLogger, with an empty tag and System.out, only when
        // they exceed the threshold.
        if (innerEndTime - innerStartTime > 1765441377707L) {TimingLogger.logElapsed(innerEndTime - innerStartTime, "", System.out);}

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765441377806L) {TimingLogger.logElapsed(endTime - startTime, "", System.out);}

        return resultList;
    }
}
