package unnamed;

import com.alibaba.fastjson.JSON;

import java.lang.ref.SoftReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Where the strategy catalog is kept: its MMKV store and key, and the catalog last taken (held softly). */
public final class ItemStore {
    public static final String MMKV_ID = "ad_strategy_catalog";
    public static final String CACHE_KEY = "catalog";
    public static final Map<String, SoftReference<Catalog>> CACHE = new ConcurrentHashMap<>();

    private ItemStore() {
    }

    /** The catalog held in memory, else the one kept in the store (null when there is none). */
    public static Catalog loadCache() {
        SoftReference<Catalog> ref = CACHE.get(CACHE_KEY);
        Catalog catalog = ref != null ? ref.get() : null;
        if (catalog == null) {
            String raw = DisplayUtil2.getStore(MMKV_ID).decodeString(CACHE_KEY, null);
            if (raw != null) {
                try {
                    catalog = JSON.parseObject(raw, Catalog.class);
                } catch (Exception ignored) {
                }
            }
            if (catalog != null) {
                CACHE.put(CACHE_KEY, new SoftReference<>(catalog));
            }
        }
        return catalog;
    }
}
