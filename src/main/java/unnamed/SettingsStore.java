/*
 * Persists one string and one long timestamp in an MMKV store whose id and keys are decoded once
 * at class load through StringDecoder2. Each accessor fetches the store anew through getStore()
 * and reads or writes a single key. It passes its elapsed time to TimingLogger only past a fixed
 * threshold.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class SettingsStore {
    /**
     * This is assigned before the static block runs, since static initialisers execute in textual
     * order.
     */
    public static final String storeId = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String timestampKey;
    public static final String valueKey;

    static {
        // the results of the unassigned calls are not used
        StringDecoder2.decode(new byte[]{},
                new byte[]{});
        StringDecoder2.decode(new byte[]{},
                new byte[]{});
        timestampKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        valueKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The store is looked up on every call rather than cached. The accessors' own timings include
     * the time spent in this lookup.
     */
    public static MMKV getStore() {
        long start = System.currentTimeMillis();
        MMKV mMKV = DisplayUtil2.getMMKV(storeId);
        long durationMs = System.currentTimeMillis() - start;
        if (durationMs > 1765441377859L) {
            TimingLogger.logDuration(durationMs, "", System.out);
        }
        return mMKV;
    }

    public static String getString2() {
        long start = System.currentTimeMillis();
        // This returns the empty string when nothing has been stored under valueKey.
        String string = getStore().getString(valueKey, "");
        long durationMs = System.currentTimeMillis() - start;
        if (durationMs > 1765441377859L) {
            TimingLogger.logDuration(durationMs, "", System.out);
        }
        return string;
    }

    public static void putString(String string) {
        long start = System.currentTimeMillis();
        getStore().encode(valueKey, string);
        long durationMs = System.currentTimeMillis() - start;
        if (durationMs > 1765441377859L) {
            TimingLogger.logDuration(durationMs, "", System.out);
        }
    }

    public static long getTimestamp() {
        long start = System.currentTimeMillis();
        // This returns 0 when no timestamp has been stored.
        long decodeLong = getStore().getLong(timestampKey, 0L);
        long durationMs = System.currentTimeMillis() - start;
        if (durationMs > 1765441377859L) {
            TimingLogger.logDuration(durationMs, "", System.out);
        }
        return decodeLong;
    }

    public static void putTimestamp(long decodeLong) {
        long start = System.currentTimeMillis();
        getStore().encode(timestampKey, decodeLong);
        long durationMs = System.currentTimeMillis() - start;
        if (durationMs > 1765441377859L) {
            TimingLogger.logDuration(durationMs, "", System.out);
        }
    }
}
