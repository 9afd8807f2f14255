package unnamed;
import android.content.Context;
import android.os.SystemClock;

import com.blankj.utilcode.util.ToastUtils;
import com.meldavia.wkdgv.adcore.ad.data.HighEcpmPositionConfigBean;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.app.sdk.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdCacheManager {
    public static final ParamsHolder2 TAG;

    public final String adType;
    public final String adSlotId;
    public final AdPositionLoader bidSelector;
    public String adKey;
    public String adKey2;
    public List<AdCallback5> listeners = new CopyOnWriteArrayList<>();
    public AdRequest3 positionName;
    public Context context;
    public AdContainer2 highEcpmConfig;
    public boolean cacheHit;

    public AdCallback callerCallback;
    public boolean autoLoad;
    public AdWaterfall loaderHolder;
    public long expiryTime;
    public long fetchTime;
    public AdTask listener;
    public AdLoader adLoader;
    public HighEcpmPositionConfigBean.HighEcpmPositionConfigItem config;
    public final AtomicBoolean started = new AtomicBoolean();
    public final AtomicBoolean enabledFlag;
    public int positionType;

    public static void loadAd(AdCacheManager manager, String activityName, PositionConfigBean config, Runnable next2) {
        long startTime = System.currentTimeMillis();
        long startTime1 = System.currentTimeMillis();
        if (config.getAdConfig() == null && !config.isBidStrategy()) {
            long elapsed = System.currentTimeMillis() - startTime1;
            if (elapsed > 1765441377775L) {
                TimingLogger.logSlow(elapsed, "", System.out);
            }
        } else {
            if (manager.loaderHolder != null) {
                if (AppInitializer.isDebugEnabled()) {
                    AdLoader svc2 = manager.getLoader();
                    if (svc2 != null && !svc2.isCanceled()) {
                        if (!manager.autoLoad) {
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                            StringDecoder2.decode(new byte[]{},
                                    new byte[]{});
                            ToastUtils.詄鹇聃挆(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
                manager.autoLoad = false;

                manager.loaderHolder.destroy();
            }

            final long preloadEnabledTimeMss = SystemClock.uptimeMillis() - manager.expiryTime;

            final boolean preload = manager.canShowInterstitial() || manager.canShowRewarded() || manager.canShowSplash() || manager.canShowNative() || manager.hasOption4();

            AdRequest.AdRequestFactory request = new AdRequest.AdRequestFactory();
            request.adNetworkId = activityName;
            request.cadId = manager.adSlotId;
            request.params = preload;
            request.activityContext = manager.context;
            request.extra = manager;
            request.strategy = config;
            request.commons = manager.positionName;
            request.millis = preloadEnabledTimeMss;
            AdLoadTask9 r = new AdLoadTask9(manager, request, next2);
            if (AppInitializer.getConfig().isConfigReady()) {
                TaskExecutor2.executeInBackground(r);
            } else {
                r.run();
            }
            long elapsed = System.currentTimeMillis() - startTime1;
            if (elapsed > 1765441377775L) {
                TimingLogger.logSlow(elapsed, "", System.out);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377776L) {
            TimingLogger.logSlow(elapsed, "", System.out);
        }
    }

    public static void callReportLoad(AdCacheManager manager, PositionConfigBean request, AdLoader result, String lessThanCacheDuration) {
        long startTime = System.currentTimeMillis();
        manager.reportLoad(request, result, lessThanCacheDuration);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377776L) {
            TimingLogger.logSlow(elapsed, "", System.out);
        }
    }

    public static String resolveName(AdCacheManager manager, String name) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377776L) {
            TimingLogger.logSlow(elapsed, "", System.out);
        }
        return name;
    }

    public static AdCacheManager copy(AdCacheManager manager) {
        long startTime = System.currentTimeMillis();
        Context context = manager.context;
        if (context == null) {
            context = AppInitializer.getApplication();
        }
        AdContainer2 source = manager.highEcpmConfig;
        AdContainer2 configCopy;
        if (source != null) {
            long copyStartTime = System.currentTimeMillis();
            // 逐字段复制配置
            configCopy = new AdContainer2();
            configCopy.name = source.name;
            configCopy.code = source.code;
            configCopy.type = source.type;
            configCopy.label = source.label;
            configCopy.key = source.key;
            configCopy.level = source.level;
            configCopy.group = source.group;
            configCopy.timeout = source.timeout;
            configCopy.items = source.items;
            configCopy.time = source.time;
            configCopy.state = source.state;
            configCopy.keepExtra = source.keepExtra;
            if (source.keepExtra) {
                configCopy.extra = source.extra;
            }
            long elapsed = System.currentTimeMillis() - copyStartTime;
            if (elapsed > 1765441377782L) {
                TimingLogger.logSlow(elapsed, "", System.out);
            }
        } else {
            configCopy = null;
        }
        AdCacheManager copy = new AdCacheManager(context,
                manager.positionName, configCopy,
                null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377774L) {
            TimingLogger.logSlow(elapsed, "", System.out);
        }
        return copy;
    }

    public static void callReportLoadResult(AdCacheManager manager, PositionConfigBean request, AdLoader result) {
        long startTime = System.currentTimeMillis();
        manager.reportLoadResult(request, result);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377776L) {
            TimingLogger.logSlow(elapsed, "", System.out);
        }
    }

    public static AdPositionLoader getBidSelector(AdCacheManager manager) {
        long startTime = System.currentTimeMillis();
        AdPositionLoader selector = manager.bidSelector;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377776L) {
            TimingLogger.logSlow(elapsed, "", System.out);
        }
        return selector;
    }
}
