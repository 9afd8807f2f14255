/*
 * Keeps report payloads in a thread-safe map from string keys to CachedEntry values, each a
 * timestamp plus a JSON payload, beside static key, instance and version fields, with version
 * starting at -1.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * 数据缓存
 */
public class ReportCache {

    public ConcurrentHashMap<String, CachedEntry> entries;
    public static String cacheKey;
    public static ReportCache instance;
    public static int version = -1;

    public ReportCache() {
        entries = new ConcurrentHashMap<>();
    }

    public static class CachedEntry {
        public long timestamp;
        public JSONObject payload;
    }
}
