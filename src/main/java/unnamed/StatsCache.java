/*
 * Keeps three show-count records in memory, each read lazily from a key-value store as JSON on
 * first use and then held in a public field. The three loaders share one shape: read and parse the
 * stored string, report a parse exception through EventReporter6, fall back to a new record with
 * empty ConcurrentHashMaps, then clear the per-period maps whenever DeviceInfo.isFresh rejects the
 * record's creationTime. increment and getCount work on the map returned by getCounts, and
 * increment writes the whole record back as JSON through a background task. Callers reach the
 * class through the getInstance singleton.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;

import java.util.concurrent.ConcurrentHashMap;

public class StatsCache {
    /**
     * Record returned by loadPageData; null until that method's first call, then reused by every
     * later call.
     */
    public ConfigProvider.CounterSet cacheData;
    /**
     * Record returned by loadTimedData; null until that method's first call, then reused.
     */
    public ConfigProvider.TagCounter timedData;
    /**
     * Record behind getCounts, increment and getCount; null until the first of them runs.
     */
    public ConfigProvider.ClientConfigBuilder countData = null; // 计数器统计
    // 单例
    private StatsCache() {}
    /**
     * Each timing block in this class measures elapsed milliseconds and passes them to
     * TimingLogger only when they exceed the fixed limit next to it; the returned value does not
     * depend on it.
     */
    public static StatsCache getInstance(){
        long startMillis = System.currentTimeMillis();
        long startMillis4 = System.currentTimeMillis();
        StatsCache instance = StatsCache.Snapshot.INSTANCE;
        long elapsed4 = System.currentTimeMillis() - startMillis4;
        if (elapsed4 > 1765441377688L) {
            TimingLogger.logElapsed(elapsed4, "", System.out);
        }
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1765441377688L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return instance;
    }
    // 单例辅助类
    public static class Snapshot {
        /**
         * Built during Snapshot's class initialization, which the JVM runs once even under
         * concurrent first access, so getInstance never creates a second StatsCache.
         */
        public static final StatsCache INSTANCE = new StatsCache();
    }
    /**
     * Returns the cached object itself, not a copy, so changes made by callers land directly in
     * timedData.
     */
    public final ConfigProvider.TagCounter loadTimedData() {
        long startMillis14 = System.currentTimeMillis();
        if (timedData == null) {
            String tag = ConfigProvider.TAG;
            long startMillis2 = System.currentTimeMillis();
            ConfigProvider.TagCounter localCounterSet = null;
            String rawJson = null;
            try {
                // The store is chosen by ConfigProvider.enabledFlag and the entry by
                // ConfigProvider.tagKey; rawJson is declared outside the try so the error report
                // can include whatever text was read before the failure.
                rawJson = DisplayUtil2.getStore(ConfigProvider.enabledFlag)
                        .decodeString(ConfigProvider.tagKey);
                localCounterSet = JSON.parseObject(rawJson, ConfigProvider.TagCounter.class);
            } catch (Exception ignored) {
                // A parse failure is not rethrown: the raw text goes into an ErrorRecord and
                // loading continues with the default record below.
                ErrorRecord err = new ErrorRecord();
                err.enabledFlag = rawJson;
                err.pendingKeys = StringDecoder2.decode(new byte[]{}, new byte[]{});
                EventReporter6.sendErrorLog(err);
            }
            // Covers both a failed parse and a parse that produced no object; the new record
            // starts its period now with an empty map.
            if (localCounterSet == null) {
                localCounterSet = new ConfigProvider.TagCounter();
                localCounterSet.creationTime = System.currentTimeMillis();
                localCounterSet.todaySourcesShowCountMap = new ConcurrentHashMap<>();
            }
            // A stored record may deserialize without this map, so it is created here as well; the
            // code after this point reads the map without a null check.
            if (localCounterSet.todaySourcesShowCountMap == null) {
                localCounterSet.todaySourcesShowCountMap = new ConcurrentHashMap<>();
            }
            long elapsed2 = System.currentTimeMillis() - startMillis2;
            if (elapsed2 > 1765441377725L) {
                TimingLogger.logElapsed(elapsed2, "", System.out);
            }
            timedData = localCounterSet; // 使用时加载，然后存在timedData里面
        }
        long cacheTs = timedData.creationTime;
        long nowTs = System.currentTimeMillis();
        // When the record is not fresh, the period restarts at the current time and the old
        // period's counts are dropped; the reset is only in memory until something writes the
        // record back.
        boolean isFresh = DeviceInfo.isFresh(nowTs, cacheTs);
        if (!isFresh) {
            timedData.creationTime = System.currentTimeMillis();
            timedData.todaySourcesShowCountMap = new ConcurrentHashMap<>();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        ConfigProvider.TagCounter result = timedData;
        long elapsed14 = System.currentTimeMillis() - startMillis14;
        if (elapsed14 > 1765441377689L) {
            TimingLogger.logElapsed(elapsed14, "", System.out);
        }
        return result;
    }
    // 从storage单例获取计数器数据
    @NonNull
    public final ConcurrentHashMap<String, Integer> getCounts() {
        // Loads or reuses countData the same way loadTimedData handles its record, reading the
        // entry under ConfigProvider.title, and returns its adPositionCurrentShowCountMap.
        long startMillis2 = System.currentTimeMillis();
        if (countData == null) {
            String tag = ConfigProvider.TAG;
            long startMillis1 = System.currentTimeMillis();
            ConfigProvider.ClientConfigBuilder stored = null;
            String rawJson = null;
            try {
                rawJson = DisplayUtil2.getStore(ConfigProvider.enabledFlag)
                        .decodeString(ConfigProvider.title);
                // Empty or null text is never parsed and falls through to the default record.
                if (!TextUtils.isEmpty(rawJson)) {
                    stored = JSON.parseObject(rawJson, ConfigProvider.ClientConfigBuilder.class);
                }
            } catch (Exception ignored) {
                ErrorRecord err = new ErrorRecord();
                err.enabledFlag = rawJson;
                err.pendingKeys = StringDecoder2.decode(new byte[]{}, new byte[]{});
                EventReporter6.sendErrorLog(err);
            }
            if (stored == null) {
                stored = new ConfigProvider.ClientConfigBuilder();
                stored.creationTime = System.currentTimeMillis();
                stored.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
            }
            if (stored.adPositionCurrentShowCountMap == null) {
                stored.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
            }
            long elapsed1 = System.currentTimeMillis() - startMillis1;
            if (elapsed1 > 1765441377725L) {
                TimingLogger.logElapsed(elapsed1, "", System.out);
            }
            countData = stored; // 使用时加载，然后存在countData里面
        }
        long cacheTs = countData.creationTime;
        long nowTs = System.currentTimeMillis();
        boolean isFresh = DeviceInfo.isFresh(nowTs, cacheTs);
        if (!isFresh) {
            countData.creationTime = System.currentTimeMillis();
            countData.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        // countData is a public field whose map other code can replace, so the map is checked once
        // more before it is handed out.
        if (countData.adPositionCurrentShowCountMap == null) {
            countData.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
        }
        // The live map is returned, so increment's put goes straight into countData before it is
        // serialized.
        ConcurrentHashMap<String, Integer> result = countData.adPositionCurrentShowCountMap;
        long elapsed2 = System.currentTimeMillis() - startMillis2;
        if (elapsed2 > 1765441377689L) {
            TimingLogger.logElapsed(elapsed2, "", System.out);
        }
        return result;
    }

    // 计数器+1
    public void increment(String key) {
        long startMillis12 = System.currentTimeMillis();
        // A null key is ignored: nothing is counted and nothing is written back.
        if (key == null) {
            long elapsed12 = System.currentTimeMillis() - startMillis12;
            if (elapsed12 > 1765441377689L) {
                TimingLogger.logElapsed(elapsed12, "", System.out);
            }
            return;
        }
        // Going through getCounts first resets a stale period before counting. Example: with no
        // entry for the key the stored value becomes 1; with 2 already stored it becomes 3.
        ConcurrentHashMap<String, Integer> map = getCounts();
        int current = 0;
        if (!map.isEmpty() && map.containsKey(key)) {
            Integer cur = map.get(key);
            current = (cur != null) ? cur : 0;
        }
        map.put(key, current + 1);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // countData is non-null here because getCounts assigned it; the whole record, creationTime
        // included, is serialized on the calling thread and only the resulting string is passed to
        // the background task.
        ConfigProvider.ClientConfigBuilder persist = countData;
        String tag = ConfigProvider.TAG;
        long startMillis1 = System.currentTimeMillis();
        TaskExecutor2.executeInBackground(new EncodeRunnable(JSON.toJSONString(persist)));
        long elapsed1 = System.currentTimeMillis() - startMillis1;
        if (elapsed1 > 1765441377725L) {
            TimingLogger.logElapsed(elapsed1, "", System.out);
        }
        long elapsed11 = System.currentTimeMillis() - startMillis12;
        if (elapsed11 > 1765441377689L) {
            TimingLogger.logElapsed(elapsed11, "", System.out);
        }
    }
    // 获取计数器值
    public int getCount(String key) {
        // Returns the stored count for key, or 0 when the key is absent or maps to null; because
        // it goes through getCounts, a stale period reads as 0. A null key returns 0 while the map
        // is empty, otherwise ConcurrentHashMap.containsKey throws NullPointerException.
        long startMillis122 = System.currentTimeMillis();
        ConcurrentHashMap<String, Integer> map = getCounts();
        int result = 0;
        if (!map.isEmpty() && map.containsKey(key)) {
            Integer v = map.get(key);
            if (v != null) result = v;
        }
        long elapsed122 = System.currentTimeMillis() - startMillis122;
        if (elapsed122 > 1765441377689L) {
            TimingLogger.logElapsed(elapsed122, "", System.out);
        }
        return result;
    }
    // 从 MMKV 读取数据缓存
    public final ConfigProvider.CounterSet loadPageData() {
        // Same lazy load and freshness check as the other loaders, reading the entry under
        // ConfigProvider.key into a record with three maps.
        long startMillis13 = System.currentTimeMillis();
        if (cacheData == null) {
            String tag = ConfigProvider.TAG;
            long startMillis = System.currentTimeMillis();
            ConfigProvider.CounterSet stored = null;
            String rawJson = null;
            try {
                rawJson = DisplayUtil2.getStore(ConfigProvider.enabledFlag)
                        .decodeString(ConfigProvider.key);
                stored = JSON.parseObject(rawJson, ConfigProvider.CounterSet.class);
            } catch (Exception ignored) {
                ErrorRecord err = new ErrorRecord();
                err.enabledFlag = rawJson;
                err.pendingKeys = StringDecoder2.decode(new byte[]{}, new byte[]{});
                EventReporter6.sendErrorLog(err);
            }
            // The default record gets all three maps so callers never see a null one.
            if (stored == null) {
                stored = new ConfigProvider.CounterSet();
                stored.creationTime = System.currentTimeMillis();
                stored.todayTypeShowCountMap = new ConcurrentHashMap<>();
                stored.todayTypeShowCountMapExcludeBingomobi = new ConcurrentHashMap<>();
                stored.totalTypeShowCountMap = new ConcurrentHashMap<>();
            }
            // Each map is checked on its own because a stored record may lack any of them
            // independently.
            if (stored.todayTypeShowCountMap == null) stored.todayTypeShowCountMap = new ConcurrentHashMap<>();
            if (stored.totalTypeShowCountMap == null) stored.totalTypeShowCountMap = new ConcurrentHashMap<>();
            if (stored.todayTypeShowCountMapExcludeBingomobi == null) stored.todayTypeShowCountMapExcludeBingomobi = new ConcurrentHashMap<>();
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1765441377725L) {
                TimingLogger.logElapsed(elapsed, "", System.out);
            }
            cacheData = stored;
        }
        long cacheTs = cacheData.creationTime;
        long nowTs = System.currentTimeMillis();
        boolean isFresh = DeviceInfo.isFresh(nowTs, cacheTs);
        // Only the two daily maps are cleared; totalTypeShowCountMap survives the reset. Example:
        // totals of 10 and a daily count of 4 become totals of 10 and an empty daily map.
        if (!isFresh) {
            cacheData.creationTime = System.currentTimeMillis();
            cacheData.todayTypeShowCountMap = new ConcurrentHashMap<>();
            cacheData.todayTypeShowCountMapExcludeBingomobi = new ConcurrentHashMap<>();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        ConfigProvider.CounterSet result = cacheData;
        long elapsed13 = System.currentTimeMillis() - startMillis13;
        if (elapsed13 > 1765441377689L) {
            TimingLogger.logElapsed(elapsed13, "", System.out);
        }
        return result;
    }
}
