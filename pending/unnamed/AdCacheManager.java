package unnamed;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import com.meldavia.wkdgv.adcore.ad.data.HighEcpmPositionConfigBean;
import com.app.sdk.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdCacheManager {
    public static final AdCacheRegistry registry;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        registry = new AdCacheRegistry();
    }

    public static AdCacheRegistry getInstance() {
        long startTime = System.currentTimeMillis();
        AdCacheRegistry result = registry;
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1765441377776L) {
            TimingLogger.logTime(executionTime, "", System.out);
        }
        return result;
    }

    public final String adSlotId;
    public final String adType;
    public AdRequest3 positionName;
    public List<AdCallback5> listeners = new CopyOnWriteArrayList<>();
    public final AtomicBoolean enabledFlag = new AtomicBoolean();
    public String adKey;
    public String adKey2;
    public final Handler handler;
    public final AdPositionLoader bidSelector;
    public final AtomicBoolean started;
    public String cacheVersion;
    public final Map<String, CachedPage> cache;
    public int positionType;
    public AdStateFlag stateFlag;
    public AdTask currentTask;
    public boolean cacheHit;
    public long fetchTime;
    public long expiryTime;
    public AdWaterfall loaderHolder;
    public FallbackPolicy fallback;
    public LoadStrategy adConfig;
    public Context context;
    public boolean autoLoad;
    public int flags = 0;
    public long elapsedMs;
    public boolean destroyed;
    public AdContainer2 highEcpmConfig;
    public HighEcpmPositionConfigBean.HighEcpmPositionConfigItem config;
    public AdLoader adLoader;
    public StringBuilder logBuilder;

    public String stageId;

    public AdCacheManager(Context context, @NonNull AdRequest3 adWrapper, AdContainer2 highEcpmConfig, AdCallback5 listener) {
        this.cache = new ConcurrentHashMap<>();
        this.context = context;
        this.handler = new Handler(Looper.getMainLooper());
        AdConfigManager2 adConfigManager = AdConfigManager2.getInstance();
        String requestKey = adWrapper.getRequestKey();

        Objects.requireNonNull(adConfigManager);
        long startTime = System.currentTimeMillis();
        boolean hasValidConfig;
        try {
            adConfigManager.lock.readLock().lock();
            // a non-empty source map takes precedence over the default map
            Map<String, String> activeMap = adConfigManager.defaultMap;
            Map<String, String> sourceMap = adConfigManager.sourceMap;
            if (sourceMap != null && !sourceMap.isEmpty()) {
                activeMap = adConfigManager.sourceMap;
            }
            hasValidConfig = activeMap != null && activeMap.containsKey(requestKey);
        } finally {long elapsedTime = TimingLogger.elapsedSince(adConfigManager.lock, startTime);
            if (elapsedTime > 1765441377731L) TimingLogger.logTime(elapsedTime, "", System.out);
        }

        if (hasValidConfig) {
            String originalTypeId = adWrapper.getRequestKey();
            this.adSlotId = originalTypeId;
            AdConfigManager2 adConfigManager2 = AdConfigManager2.getInstance();
            Objects.requireNonNull(adConfigManager2);
            long startTime2 = System.currentTimeMillis();
            String finalTypeId = originalTypeId;
            try {
                adConfigManager2.lock.readLock().lock();
                Map<String, String> activeMap = adConfigManager2.defaultMap;
                Map<String, String> sourceMap = adConfigManager2.sourceMap;
                if (sourceMap != null && !sourceMap.isEmpty()) {
                    activeMap = adConfigManager2.sourceMap;
                }
                if (activeMap != null && activeMap.containsKey(originalTypeId)) {
                    String mappedTypeId = activeMap.get(originalTypeId);
                    if (!TextUtils.isEmpty(mappedTypeId)) {
                        finalTypeId = mappedTypeId;
                    }
                }
            } finally {long elapsedTime2 = TimingLogger.elapsedSince(adConfigManager2.lock, startTime2);
                if (elapsedTime2 > 1765441377731L) TimingLogger.logTime(elapsedTime2, "", System.out);
            }
            this.adType = finalTypeId;
        } else {
            this.adSlotId = null;
            this.adType = adWrapper.getRequestKey();
        }
        this.highEcpmConfig = highEcpmConfig;
        loadAd(listener);
        this.positionName = adWrapper;
        this.cacheVersion = StringDecoder.decode(new byte[]{}, new byte[]{}) + adType;
        this.started = new AtomicBoolean(false);
        this.bidSelector = new AdPositionLoader(adType);
    }
    public static String getFallbackKey(AdCacheManager manager) {
        long startTime = System.currentTimeMillis();
        String result = manager.adType;
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1765441377776L) {
            TimingLogger.logTime(executionTime, "", System.out);
        }
        return result;
    }
    public static long getLoadTimeout(AdCacheManager manager) {
        long startTime = System.currentTimeMillis();
        long result = manager.elapsedMs;
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1765441377776L) {
            TimingLogger.logTime(executionTime, "", System.out);
        }
        return result;
    }
    public static String getStoreKey(AdCacheManager manager) {
        long startTime = System.currentTimeMillis();
        String result = manager.adSlotId;
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1765441377776L) {
            TimingLogger.logTime(executionTime, "", System.out);
        }
        return result;
    }
    public static int setRetryCount(AdCacheManager manager, int retryCount) {
        long startTime = System.currentTimeMillis();
        manager.positionType = retryCount;
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1765441377776L) {
            TimingLogger.logTime(executionTime, "", System.out);
        }
        return retryCount;
    }
    public static Context getContext(AdCacheManager manager) {
        long startTime = System.currentTimeMillis();
        Context result = manager.context;
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1765441377776L) {
            TimingLogger.logTime(executionTime, "", System.out);
        }
        return result;
    }
    public static AdContainer2 getHighEcpmConfig(AdCacheManager manager) {
        long startTime = System.currentTimeMillis();
        AdContainer2 result = manager.highEcpmConfig;
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1765441377776L) {
            TimingLogger.logTime(executionTime, "", System.out);
        }
        return result;
    }
    public static void destroy(AdCacheManager manager) {
        long startTime = System.currentTimeMillis();
        Objects.requireNonNull(manager);
        long startTime5;
        startTime5 = System.currentTimeMillis();
        manager.handler.removeCallbacksAndMessages(null);
        manager.started.compareAndSet(true, false);
        manager.destroyed = true;
        long executionTime5 = System.currentTimeMillis() - startTime5; if (executionTime5 > 1765441377776L) { TimingLogger.logTime(executionTime5, "", System.out); } 
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1765441377776L) {
            TimingLogger.logTime(executionTime, "", System.out);
        }
    }
    public static LoadStrategy getAdConfig(AdCacheManager manager) {
        long startTime = System.currentTimeMillis();
        LoadStrategy result = manager.adConfig;
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1765441377776L) {
            TimingLogger.logTime(executionTime, "", System.out);
        }
        return result;
    }
    public static String getAdKey(AdCacheManager manager) {
        long startTime = System.currentTimeMillis();
        String result = manager.adKey;
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1765441377776L) {
            TimingLogger.logTime(executionTime, "", System.out);
        }
        return result;
    }
    public static Handler getHandler(AdCacheManager manager) {
        long startTime = System.currentTimeMillis();
        Handler result = manager.handler;
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1765441377776L) {
            TimingLogger.logTime(executionTime, "", System.out);
        }
        return result;
    }
    public static String getCacheVersion(AdCacheManager manager) {
        long startTime = System.currentTimeMillis();
        String result = manager.cacheVersion;
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1765441377776L) {
            TimingLogger.logTime(executionTime, "", System.out);
        }
        return result;
    }
    public static AdSession getSession(AdCacheManager manager) {
        long startTime = System.currentTimeMillis();
        Objects.requireNonNull(manager);
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1765441377776L) {
            TimingLogger.logTime(executionTime, "", System.out);
        }
        return null;
    }
    public static AdLoader getAdLoader(AdCacheManager manager) {
        long startTime = System.currentTimeMillis();
        AdLoader result = manager.adLoader;
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1765441377776L) {
            TimingLogger.logTime(executionTime, "", System.out);
        }
        return result;
    }
}
