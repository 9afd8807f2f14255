/*
 * Serves ad configuration from a key-value store returned by DisplayUtil2.getStore, keeping parsed
 * copies in static fields. The three whole-config getters share one pattern: they return the
 * volatile field if it is set, and otherwise read a JSON string from the store, parse it with
 * fastjson and keep the result. If the read or parse throws, they send an ErrorRecord through
 * EventReporter6 and return null. Position configs are looked up first through a 20-entry LRU
 * backed by the store, then in the in-memory positionCache map. Counter uploads and the high-eCPM
 * save are handed to TaskExecutor2 background tasks. Most methods time themselves and pass the
 * elapsed milliseconds to TimingLogger only when it exceeds a fixed constant.
 */
package unnamed;

import android.text.TextUtils;

import androidx.collection.LruCache;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.meldavia.wkdgv.adcore.ad.data.HighEcpmPositionConfigBean;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ConfigProvider {

    /**
     * Store ids and keys are computed by StringDecoder2 when the class loads. mmkvId names the
     * store of per-position configs, configStoreId holds both configKey and highEcpmKey,
     * materialStoreId holds materialKey, and mapStoreKey serves as both store id and key in
     * saveMap.
     */
    public static final String mmkvId = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String configStoreId = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String configKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String sceneCallbacksKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String materialStoreId = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String materialKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String adConfigCacheKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String mapStoreKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String sceneTypeBKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String highEcpmKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String sceneTypeDKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String closeKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String uploadMarkKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /** The store of the show counters, and the keys of the per-type and per-source counts in it. */
    /** Log tag of the config store. */
    public static final String TAG = "ConfigProvider";
    public static final String enabledFlag = "ad_show_counters";
    public static final String key = "type_show_counts";
    public static final String tagKey = "source_show_counts";
    /** Key of the timed show counts in the counters store (EncodeRunnable writes them). */
    public static final String title = "timed_show_counts";

    static {
        // decoded at class load, result not kept
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * getRawConfig returns this as-is, and this class never writes it, so it stays null until set
     * from outside.
     */
    public static String rawConfig;
    public static final Set<String> filterSet = new HashSet<>();
    /**
     * Fallback position configs are written by cachePosition and read by getPositionConfig only
     * after the store lookup misses. Entries here are never evicted or persisted.
     */
    public static final Map<String, PositionConfigBean> positionCache = new HashMap<>();
    /**
     * A null value in these cache fields means not loaded. If a store read parses to null, the
     * field stays null, so the next call reads the store again. Nothing in this class clears a
     * loaded value, so later store changes are not seen until the field is reset.
     */
    public static volatile AdConfig2 adConfigCache = null;
    public static volatile MaterialBlockConfig materialCache = null;
    public static volatile HighEcpmPositionConfigBean highEcpmCache = null;
    /**
     * The cache holds at most 20 position configs keyed by position id, and each entry counts as
     * one unit toward that limit.
     */
    public static volatile LruCache<String, PositionConfigBean> positionLruCache = new LruCache<>(20);

    /**
     * Returns once CounterUploadTask is queued, so the timing covers only scheduling, not the
     * upload itself.
     */
    public static void uploadTagCounter(TagCounter tagCounter) {
        long tsStart = System.currentTimeMillis();
        TaskExecutor2.executeInBackground(new CounterUploadTask(tagCounter));
        long tsEnd = System.currentTimeMillis();
        long cost = tsEnd - tsStart;
        if (cost > 1765441377725L) {
            TimingLogger.log(cost, "", System.out);
        }
    }

    /**
     * Returns once JsonUploadTask is queued, so the measured cost is just the hand-off to the
     * background executor.
     */
    public static void uploadCounters(CounterSet counters) {
        long tsStart = System.currentTimeMillis();
        TaskExecutor2.executeInBackground(new JsonUploadTask(counters));
        long tsEnd = System.currentTimeMillis();
        long cost = tsEnd - tsStart;
        if (cost > 1765441377725L) {
            TimingLogger.log(cost, "", System.out);
        }
    }

    /**
     * Checks the LRU first; on a miss it reads the JSON stored under posId in the mmkvId store and
     * parses it. A read or parse exception is reported with posId and the raw string, and the
     * method returns null. It also returns null when the key is absent, because decodeString then
     * yields the null default.
     */
    public static PositionConfigBean loadPositionFromStore(String posId) {
        long tsLoadStart = System.currentTimeMillis();
        PositionConfigBean cached = positionLruCache.get(posId);
        if (cached == null) {
            String str = null;
            try {
                str = DisplayUtil2.getStore(mmkvId).decodeString(posId, null);
                if (str != null) {
                    cached = JSON.parseObject(str, PositionConfigBean.class);
                }
            } catch (Exception e) {
                ErrorRecord errorEvent = new ErrorRecord();
                errorEvent.instance = posId;
                errorEvent.enabledFlag = str;
                errorEvent.pendingKeys = StringDecoder2.decode(new byte[]{}, new byte[]{});
                EventReporter6.sendErrorLog(errorEvent);
            }
        }
        // This runs for LRU hits as well as fresh parses, so every returned bean is marked as
        // from-cache and tagged with posId. Putting it back refreshes its recency, so frequently
        // used positions survive eviction.
        if (cached != null) {
            cached.setConfigFromCache(true);
            cached.setAdPosId(posId);
            positionLruCache.put(posId, cached);
        }
        long tsLoadEnd = System.currentTimeMillis();
        long cost = tsLoadEnd - tsLoadStart;
        if (cost > 1765441377725L) {
            TimingLogger.log(cost, "", System.out);
        }
        return cached;
    }

    /**
     * A store-backed config always wins over one given to cachePosition. For example, if the store
     * has JSON for "p1" and cachePosition("p1", x) was also called, the stored bean is returned
     * and x is ignored. Returns null if neither source has posId.
     */
    public static PositionConfigBean getPositionConfig(String posId) {
        long tsStart = System.currentTimeMillis();
        PositionConfigBean cfg = loadPositionFromStore(posId);
        if (cfg != null) {
            long tsEnd = System.currentTimeMillis();
            long cost = tsEnd - tsStart;
            if (cost > 1765441377725L) {
                TimingLogger.log(cost, "", System.out);
            }
            return cfg;
        }
        // This is reached only when both the LRU and the store have nothing usable for posId,
        // including when parsing threw.
        cfg = positionCache.get(posId);
        if (cfg != null) {
            long tsEnd = System.currentTimeMillis();
            long cost = tsEnd - tsStart;
            if (cost > 1765441377725L) {
                TimingLogger.log(cost, "", System.out);
            }
            return cfg;
        }
        long tsEnd = System.currentTimeMillis();
        long cost = tsEnd - tsStart;
        if (cost > 1765441377725L) {
            TimingLogger.log(cost, "", System.out);
        }
        return cfg;
    }

    /**
     * Writes only to the in-memory map, so the value is lost on restart and is shadowed by any
     * store entry for the same id. HashMap accepts a null cfg, after which getPositionConfig
     * returns null for that id.
     */
    public static void cachePosition(String posId, PositionConfigBean cfg) {
        long tsStart = System.currentTimeMillis();
        positionCache.put(posId, cfg);
        long tsEnd = System.currentTimeMillis();
        long cost = tsEnd - tsStart;
        if (cost > 1765441377725L) {
            TimingLogger.log(cost, "", System.out);
        }
    }

    /**
     * Returns true only when StrategyRepository's store holds a non-empty string under CACHE_KEY.
     * The string is not parsed, so malformed content still counts as cached. An exception while
     * reading gives false after it is reported.
     */
    public static boolean hasCachedConfig() {
        long tsStart = System.currentTimeMillis();
        String store = StrategyRepository.MMKV_ID;
        long tsLoadStart = System.currentTimeMillis();
        boolean result = false;
        String raw = null;
        try {
            raw = DisplayUtil2.getStore(StrategyRepository.MMKV_ID).decodeString(StrategyRepository.CACHE_KEY, null);
            result = !TextUtils.isEmpty(raw);
        } catch (Exception e) {
            ErrorRecord errorEvent = new ErrorRecord();
            errorEvent.enabledFlag = raw;
            errorEvent.pendingKeys = StringDecoder2.decode(new byte[]{}, new byte[]{});
            EventReporter6.sendErrorLog(errorEvent);
        }
        long tsLoadEnd = System.currentTimeMillis();
        long cost = tsLoadEnd - tsLoadStart;
        if (cost > 1765441377727L) {
            TimingLogger.log(cost, "", System.out);
        }
        long tsEnd = System.currentTimeMillis();
        long totalCost = tsEnd - tsStart;
        if (totalCost > 1765441377725L) {
            TimingLogger.log(totalCost, "", System.out);
        }
        return result;
    }

    /**
     * Serializes the map to JSON and writes it on the calling thread. Any exception is dropped, so
     * callers cannot tell whether the write happened.
     */
    public static void saveMap(Map<String, String> map) {
        long tsStart = System.currentTimeMillis();
        try {
            DisplayUtil2.getStore(mapStoreKey).encode(mapStoreKey, JSON.toJSONString(map));
        } catch (Exception e) {
            // swallow
        }
        long tsEnd = System.currentTimeMillis();
        long cost = tsEnd - tsStart;
        if (cost > 1765441377725L) {
            TimingLogger.log(cost, "", System.out);
        }
    }

    /**
     * The memory cache is set right after the save is queued, so getHighEcpmConfig returns the new
     * bean before the background write finishes. If queuing throws, the cache keeps its old value.
     */
    public static void cacheHighEcpmConfig(HighEcpmPositionConfigBean bean) {
        long tsStart = System.currentTimeMillis();
        try {
            TaskExecutor2.executeInBackground(new HighEcpmSaveTask(bean));
            highEcpmCache = bean;
        } catch (Exception e) {
            // swallow
        }
        long tsEnd = System.currentTimeMillis();
        long cost = tsEnd - tsStart;
        if (cost > 1765441377725L) {
            TimingLogger.log(cost, "", System.out);
        }
    }

    /**
     * Reads highEcpmKey from the configStoreId store only when highEcpmCache is unset; a
     * successful parse fills the cache for later calls.
     */
    public static HighEcpmPositionConfigBean getHighEcpmConfig() {
        long tsStart = System.currentTimeMillis();
        HighEcpmPositionConfigBean cfg;
        if (highEcpmCache != null) {
            cfg = highEcpmCache;
        } else {
            String raw = null;
            try {
                raw = DisplayUtil2.getStore(configStoreId).decodeString(highEcpmKey, null);
                HighEcpmPositionConfigBean cfgBean = JSON.parseObject(raw, HighEcpmPositionConfigBean.class);
                highEcpmCache = cfgBean;
                cfg = cfgBean;
            } catch (Exception e) {
                ErrorRecord errorEvent = new ErrorRecord();
                errorEvent.enabledFlag = raw;
                errorEvent.pendingKeys = StringDecoder2.decode(new byte[]{}, new byte[]{});
                EventReporter6.sendErrorLog(errorEvent);
                cfg = null;
            }
        }
        long tsEnd = System.currentTimeMillis();
        long cost = tsEnd - tsStart;
        if (cost > 1765441377725L) {
            TimingLogger.log(cost, "", System.out);
        }
        return cfg;
    }

    public static String getRawConfig() {
        long tsStart = System.currentTimeMillis();
        String raw = rawConfig;
        long tsEnd = System.currentTimeMillis();
        long cost = tsEnd - tsStart;
        if (cost > 1765441377725L) {
            TimingLogger.log(cost, "", System.out);
        }
        return raw;
    }

    /**
     * Follows the same cache-then-store pattern using materialKey in the materialStoreId store.
     * The string built in the catch block is discarded, so only the ErrorRecord reaches anywhere.
     */
    public static MaterialBlockConfig getMaterialBlockConfig() {
        long tsStart = System.currentTimeMillis();
        MaterialBlockConfig cfg;
        if (materialCache != null) {
            cfg = materialCache;
        } else {
            String raw = null;
            try {
                raw = DisplayUtil2.getStore(materialStoreId).decodeString(materialKey, null);
                MaterialBlockConfig cfgBean = JSON.parseObject(raw, MaterialBlockConfig.class);
                materialCache = cfgBean;
                cfg = cfgBean;
            } catch (Exception e) {
                cfg = null;
                ErrorRecord errorEvent = new ErrorRecord();
                errorEvent.enabledFlag = raw;
                errorEvent.pendingKeys = StringDecoder2.decode(new byte[]{}, new byte[]{});
                EventReporter6.sendErrorLog(errorEvent);
                TimingLogger.decodeToNewBuilder(new byte[]{}, new byte[]{})
                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(e).toString();
            }
        }
        long tsEnd = System.currentTimeMillis();
        long cost = tsEnd - tsStart;
        if (cost > 1765441377725L) {
            TimingLogger.log(cost, "", System.out);
        }
        return cfg;
    }

    /**
     * Reads configKey from the configStoreId store on the first call, or whenever adConfigCache is
     * null, and caches the parsed AdConfig2.
     */
    public static AdConfig2 getAdConfig() {
        long tsStart = System.currentTimeMillis();
        AdConfig2 cfg;
        if (adConfigCache != null) {
            cfg = adConfigCache;
        } else {
            String raw = null;
            try {
                raw = DisplayUtil2.getStore(configStoreId).decodeString(configKey, null);
                AdConfig2 cfgBean = JSON.parseObject(raw, AdConfig2.class);
                adConfigCache = cfgBean;
                cfg = cfgBean;
            } catch (Exception e) {
                cfg = null;
                ErrorRecord errorEvent = new ErrorRecord();
                errorEvent.enabledFlag = raw;
                errorEvent.pendingKeys = StringDecoder2.decode(new byte[]{}, new byte[]{});
                EventReporter6.sendErrorLog(errorEvent);
            }
        }
        long tsEnd = System.currentTimeMillis();
        long cost = tsEnd - tsStart;
        if (cost > 1765441377725L) {
            TimingLogger.log(cost, "", System.out);
        }
        return cfg;
    }

    /**
     * Delegates entirely to StrategyRepository.loadCache; this method adds only the timing check.
     */
    public static Catalog getCatalog() {
        long tsStart = System.currentTimeMillis();
        Catalog catalog = StrategyRepository.loadCache();
        long tsEnd = System.currentTimeMillis();
        long cost = tsEnd - tsStart;
        if (cost > 1765441377725L) {
            TimingLogger.log(cost, "", System.out);
        }
        return catalog;
    }

    /** This app run's session id, sent as firstSessionId with each position-config request. */
    public static final String defaultSessionId = java.util.UUID.randomUUID().toString();

    public static String getDefaultSessionId() {
        return defaultSessionId;
    }

    public static class CounterSet {
        @JSONField(name = "totalTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> totalTypeShowCountMap;
        @JSONField(name = "todayTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCountMap;
        @JSONField(name = "todayTypeShowCountMapExcludeBingomobi")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCountMapExcludeBingomobi;
        @JSONField(name = "creationTime")
        public long creationTime;
    }

    /**
     * Today's show counts keyed by source string, with the time the set was created; an instance
     * is passed to uploadTagCounter.
     */
    public static class TagCounter {
        @JSONField(name = "todaySourcesShowCountMap")
        public ConcurrentHashMap<String, Integer> todaySourcesShowCountMap;
        @JSONField(name = "creationTime")
        public long creationTime;
    }

    public static class ClientConfigBuilder {
        @JSONField(name = "adPositionCurrentShowCountMap")
        public ConcurrentHashMap<String, Integer> adPositionCurrentShowCountMap;
        @JSONField(name = "creationTime")
        public long creationTime;
    }
}
