package unnamed;

import android.app.Activity;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.app.sdk.adcore.ad.loader.AdLoader;
import java.util.Objects;

public class AdCacheManager {
    public AdWaterfall loaderHolder;
    public AdStateFlag handler2;
    public String positionKey;
    public final String bidSelector;
    public final AdPositionLoader positionLoader;

    public final AdLoader obtainAdLoader(PositionConfigBean bid, boolean skipAllocation) {
        long currentTimeMillis = System.currentTimeMillis();
        String generateKey = getKey();
        String highEcpmKey = getPositionTypeText();
        String containerKey = getContainerKey();
        int highEcpmDisabled;
        if (getPositionConfig() != null && getPositionConfig().isHighEcpmDisabled()) {
            highEcpmDisabled = 1;
        } else {
            highEcpmDisabled = 0;
        }
        AdLoader highEcpmLoader;
        // 检查是否启用了高ECPM竞价并前置加载竞价位
        if (highEcpmDisabled == 0 && HighEcpmPositionManager.getInstance().shouldPreload(bidSelector, bid)) {
            StringCipher.decode(new byte[]{}, new byte[]{});
            highEcpmLoader = ((EcpmLoaderCache) AdLoaderPool.getDispatcher())
                    .pollLoader(highEcpmKey, false);
            if (highEcpmLoader != null) {
                StringCipher.decode(new byte[]{}, new byte[]{});
                highEcpmLoader.checkState();
                StringCipher.decode(new byte[]{}, new byte[]{});
                highEcpmLoader.getEcpm();
            } else {
                StringCipher.decode(new byte[]{}, new byte[]{});
                HighEcpmPositionManager.getInstance().requestLoad(highEcpmKey);
            }
        } else {
            // 如果没有启用高ECPM竞价或不满足前置加载条件，就不处理高ECPM竞价位
            if (highEcpmDisabled != 0) {
                StringCipher.decode(new byte[]{}, new byte[]{});
            } else {
                StringCipher.decode(new byte[]{}, new byte[]{});
            }
            highEcpmLoader = null;
        }

        // 1. 检查广告容器中是否有缓存广告
        LoaderRegistry loaderRegistry = AdLoaderPool.getLoaderMap();
        String containerType = getContainerType();
        String containerSlot = getContainerSlot();
        AdLoader repoMap = ((LoaderContainer) loaderRegistry).findLoader(containerKey, containerType, containerSlot, false);
        // 检查是否有正在加载的广告
        boolean loading = ((LoaderContainer) AdLoaderPool.getLoaderMap())
                .isLoading(generateKey, containerKey);

        // 从容器中找到了广告加载器时读取其状态和ECPM
        if (repoMap != null) {
            StringCipher.decode(new byte[]{},
                    new byte[]{});
            repoMap.checkState();
            StringCipher.decode(new byte[]{}, new byte[]{});
            repoMap.getEcpm();
        } else {
            StringCipher.decode(new byte[]{},
                    new byte[]{});
        }

        // 2. 根据是否使用内存缓存，选择从内存缓存中加载广告
        AdLoader memoryCache;
        if (bid.isEnableCache()) {
            StringCipher.decode(new byte[]{},
                    new byte[]{});
            memoryCache = AdLoaderPool.getFlags().findCached(generateKey);
            if (memoryCache != null) {
                StringCipher.decode(new byte[]{},
                        new byte[]{});
                memoryCache.checkState();
                StringCipher.decode(new byte[]{}, new byte[]{});
                memoryCache.getEcpm();
            } else {
                StringCipher.decode(new byte[]{}, new byte[]{});
            }
        } else {
            StringCipher.decode(new byte[]{}, new byte[]{});
            memoryCache = null;
        }

        AdLoader bestLoader = pickBetterLoader(memoryCache, pickBetterLoader(highEcpmLoader, repoMap));
        // 如果没有可用的预加载广告，也没有可用的缓存广告，且没有正在加载的广告
        if (highEcpmLoader == null && memoryCache == null && !loading) {
            StringCipher.decode(new byte[]{},
                    new byte[]{});
            bestLoader = null;
        }
        if (bestLoader != null) {
            // 高ECPM竞价位未胜出时，记录其自身价格和胜出价格
            if (highEcpmLoader != null && bestLoader != highEcpmLoader) {
                highEcpmLoader.getBidResult().setBidPrice(highEcpmLoader.getEcpm());
                double winnerEcpm = bestLoader.getEcpm();
                highEcpmLoader.getBidResult().setWinnerPrice(winnerEcpm);
            }
            StringCipher.decode(new byte[]{},
                    new byte[]{});
            bestLoader.checkState();
            if (!skipAllocation) {
                bestLoader.ecpmAllocationStrategy();
            }
            // 更新广告加载器映射的positionKey
            if (bestLoader.isFromHighEcpm()) {
                positionKey = highEcpmKey;
            }
            if (bestLoader.isFromContainer()) {
                positionKey = containerKey;
            }
            positionKey = generateKey;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1765441377775L) {
                TimingLogger.report(elapsed, "", System.out);
            }
            return bestLoader;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377775L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return null;
    }

    public void startLoad(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis1 = System.currentTimeMillis();
        ThreadUtils.post(new AdLoadTask14(this, activity, -1));
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377776L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        long elapsedTotal = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedTotal > 1765441377776L) {
            TimingLogger.report(elapsedTotal, "", System.out);
        }
    }

    public final void finish() {
        long currentTimeMillis = System.currentTimeMillis();
        // 构建调试信息，结果未被使用
        TimingLogger.newBuilder(new byte[]{}, new byte[]{})
                .append(StringCipher.decode(new byte[]{}, new byte[]{})).append((Object) null)
                .append(StringCipher.decode(new byte[]{}, new byte[]{})).append(loaderHolder).toString();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377776L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }

    public TrackState getSource() {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionLoader loader = positionLoader;
        Objects.requireNonNull(loader);
        long currentTimeMillis1 = System.currentTimeMillis();
        TrackState sourceAndChange = loader.source;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377793L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        long elapsedTotal = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedTotal > 1765441377775L) {
            TimingLogger.report(elapsedTotal, "", System.out);
        }
        return sourceAndChange;
    }
}
