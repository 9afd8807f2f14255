/*
 * App-wide key-value settings over MMKV's default instance. Several aliases and reader and writer
 * names all reach the same store, grouped by value type. Each reader returns its default when the
 * key was never written, and the encode overloads also return MMKV's success flag.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * The app's key-value settings store: one MMKV (the default one), reached by callers as kv/instance/store/...
 * and through typed read/write helpers. Readers take a default that is returned when the key was never written.
 */
public final class CacheStore {
    /**
     * Created when the class first loads, so MMKV.initialize must already have run by then.
     */
    public static final MMKV kv = MMKV.defaultMMKV();
    /**
     * These are aliases of one instance, so a write through any one of them is seen by all.
     */
    public static final MMKV instance = kv;
    public static final MMKV store = kv;
    public static final MMKV storage = kv;
    public static final MMKV defaultStore = kv;
    public static final MMKV cache = kv;

    private CacheStore() {
    }

    // ints
    public static int getInt(String key, int def) {
        return kv.decodeInt(key, def);
    }

    public static int get(String key, int def) {
        return getInt(key, def);
    }

    public static int readIntSetting(String key, int def) {
        return getInt(key, def);
    }

    /**
     * keyIndex and getUsageCount read a missing key as 0.
     */
    public static int keyIndex(String key) {
        return getInt(key, 0);
    }

    public static int getUsageCount(String key) {
        return getInt(key, 0);
    }

    public static void putInt(String key, int value) {
        kv.encode(key, value);
    }

    public static void put(String key, int value) {
        putInt(key, value);
    }

    public static void store(String key, int value) {
        putInt(key, value);
    }

    public static void setUsageCount(String key, int value) {
        putInt(key, value);
    }

    // longs
    public static long getLong(String key, long def) {
        return kv.decodeLong(key, def);
    }

    /**
     * The one-argument long readers default to 0. A stored 0 therefore looks the same as a missing
     * key; use contains to tell them apart.
     */
    public static long getLong(String key) {
        return getLong(key, 0L);
    }

    public static long decodeLong(String key) {
        return getLong(key, 0L);
    }

    public static long getCount(String key) {
        return getLong(key, 0L);
    }

    public static long getStoredTime(String key) {
        return getLong(key, 0L);
    }

    public static long expiryOf(String key) {
        return getLong(key, 0L);
    }

    public static long expireTime(String key) {
        return getLong(key, 0L);
    }

    public static long getExpiry(String key) {
        return getLong(key, 0L);
    }

    public static void putLong(String key, long value) {
        kv.encode(key, value);
    }

    // booleans
    public static boolean getBoolean(String key, boolean def) {
        return kv.decodeBool(key, def);
    }

    public static boolean enabledFlag(String key, boolean def) {
        return getBoolean(key, def);
    }

    public static boolean hasEntry(String key, boolean def) {
        return getBoolean(key, def);
    }

    /**
     * isDone is false for a key that was never written.
     */
    public static boolean isDone(String key) {
        return getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        kv.encode(key, value);
    }

    // strings
    public static String getString(String key, String def) {
        return kv.decodeString(key, def);
    }

    /**
     * With no default given, MMKV returns null for a missing key.
     */
    public static String getCachedValue(String key) {
        return kv.decodeString(key);
    }

    /**
     * writeString, putString and put(String, String) make the same write. The encode overloads
     * differ only in returning whether MMKV stored the value.
     */
    public static void writeString(String key, String value) {
        kv.encode(key, value);
    }

    public static void putString(String key, String value) {
        kv.encode(key, value);
    }

    public static void put(String key, String value) {
        kv.encode(key, value);
    }

    // any type
    public static boolean encode(String key, String value) {
        return kv.encode(key, value);
    }

    public static boolean encode(String key, int value) {
        return kv.encode(key, value);
    }

    public static boolean encode(String key, long value) {
        return kv.encode(key, value);
    }

    public static boolean encode(String key, boolean value) {
        return kv.encode(key, value);
    }

    /**
     * contains and isCached check only whether the key is present, whatever type it was stored as.
     */
    public static boolean contains(String key) {
        return kv.containsKey(key);
    }

    public static boolean isCached(String key) {
        return kv.containsKey(key);
    }

    public static void remove(String key) {
        kv.removeValueForKey(key);
    }
}
