package unnamed;

import android.content.Context;
import android.os.Handler;
import com.meldavia.wkdgv.adcore.ad.data.HighEcpmPositionConfigBean;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.app.sdk.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告缓存管理器
 */
public class AdCacheManager {
    public static final ParamsHolder2 TAG;
    public final String adType;
    public String adKey;
    // 监听器
    public AdFailureListener listener;
    public List<AdCallback5> listeners = new CopyOnWriteArrayList<>();
    // 状态标志
    public int flags = 0; // 位标志
    public AdContainer2 highEcpmConfig;

    public boolean destroyed;

    public AdLoader currentLoader;
    public String positionName;
    public long fetchStartTime;
    public long fetchEndTime;
    public AdSession loaderHolder;
    public LoadObserver loadObserver;
    public int positionType;
    public HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    public boolean cacheHit;
    public final Map<String, AdEntry> adEntries = new ConcurrentHashMap<>();
    public Context context;
    public final Handler handler;
    public final String instanceKey;
    public AdPolicy policy;
    public String sourceTag;
    public final AtomicBoolean running;
    public final BidSelector bidSelector;


    public static AdFailureListener getSourceInfo(AdCacheManager controller) {
        long start = System.currentTimeMillis();
        AdFailureListener result = controller.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377776L) {
            TimingLogger.logSlow(elapsed, "", System.out);
        }
        return result;
    }

    public static String levelLabel(AdCacheManager controller, String value) {
        long start = System.currentTimeMillis();
        controller.adKey = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377776L) {
            TimingLogger.logSlow(elapsed, "", System.out);
        }
        return value;
    }

    public static AdLoader loadAndTrack(AdCacheManager controller, PositionConfigBean config, boolean highEcpmEnabled) {
        long start = System.currentTimeMillis();
        AdLoader loader = controller.loadAd(config, highEcpmEnabled);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377776L) {
            TimingLogger.logSlow(elapsed, "", System.out);
        }
        return loader;
    }

    public final void addFlags(int flag) {
        long start = System.currentTimeMillis();
        flags |= flag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377775L) {
            TimingLogger.logSlow(elapsed, "", System.out);
        }
    }

    public String getPositionTypeText() {
        long start = System.currentTimeMillis();
        String result = String.valueOf(positionType);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377775L) {
            TimingLogger.logSlow(elapsed, "", System.out);
        }
        return result;
    }

    public String getStgId() {
        long start = System.currentTimeMillis();
        String result = adType;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377776L) {
            TimingLogger.logSlow(elapsed, "", System.out);
        }
        return result;
    }

    public final void reportLoad(PositionConfigBean bidLead, AdLoader loader, String type) {
        long start = System.currentTimeMillis();
        Settings2 builder = new Settings2();
        builder.setHeader(this);
        builder.setLabel(adType);
        // 设置监听器
        builder.setHandle(listener);
        // 设置上下文
        builder.setContext(context);
        builder.setCursor(highEcpmConfig);
        builder.setName(bidLead.getStgId());
        builder.setPageCount(bidLead.getAdPositionType());
        // 设置类型
        builder.setPath(type);
        // 获取状态
        builder.setPageIndex(loader.getState() == 0 ? 0 : 1);
        // 获取广告信息并设置是否从缓存中获取标志
        AdCacheManager adInfo = loader.getAdInfo();
        if (adInfo != null) {
            // 标记为缓存命中
            adInfo.cacheHit = true;
            if (!adInfo.hasOption4() && !adInfo.canShowSplash()) {
                if (bidLead.isLocalCacheConfig()) {
                    loader.createTracker().setLoadScene(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {
                    loader.createTracker().setLoadScene(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                if (adInfo.canShowSplash()) {
                    loader.createTracker().setModuleId(bidLead.getModuleId());
                    loader.createTracker().setModuleName(bidLead.getModuleName());
                    loader.createTracker().setPosName(bidLead.getAdPosName());
                    loader.createTracker().setMode(bidLead.getAdPositionType());
                    loader.createTracker().setLabel(bidLead.getAdPositionTypeName());
                }
            }
        }
        loaderHolder = AdController.create(builder, loader);
        cacheHit = true;
        appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getConfig().getSlotId());
        appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getState());
        appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getWeight());
        appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getCacheKey());
        bidSelector.loadStrategyAlt(bidLead);
        // 开始加载广告
        loaderHolder.onLoad();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377775L) {
            TimingLogger.logSlow(elapsed, "", System.out);
        }
    }
}
