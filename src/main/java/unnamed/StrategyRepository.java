/*
 * Persists the groups of a Catalog in MMKV as fastjson strings, one entry per group name, and
 * reads them back into a Catalog. loadCache keeps the rebuilt Catalog behind a SoftReference in a
 * static map, so repeat calls skip MMKV until the collector clears that reference. removeStaleKeys
 * drops the MMKV entries whose keys no longer appear in the key list, along with their files in
 * StrategyCache. Each method times its own run and logs the duration only above a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StrategyRepository {
    public static final String MMKV_ID;
    public static final String ERROR_TAG;
    public static final String CACHE_KEY;
    public static final String ITEM_PREFIX;
    public static final String KEYS_LIST_KEY;
    /**
     * ConcurrentHashMap of soft references; a cleared reference reads as null and forces a rebuild
     * from MMKV.
     */
    public static final Map<String, SoftReference<Object>> CACHE;

    /**
     * Overwrites any earlier entry for the same group name, since that name is the MMKV key.
     */
    @WorkerThread
    public static void saveGroup(MMKV mmkv, Catalog.Group2 g) {
        long start = System.currentTimeMillis();
        String json = JSON.toJSONString(g);
        mmkv.encode(g.getName(), json);
        long end = System.currentTimeMillis();
        long threshold = 1_765_441_377_727L;
        if (end - start > threshold) {
            TimingLogger.logDuration(end - start, "", System.out);
        }
    }

    /**
     * Both lists are split on the same decoded separator. Each old key missing from the new list
     * has its MMKV entry removed and its readable file deleted; for example, old [a, b, c] and new
     * [b] remove a and c. newKeys must be non-null whenever oldKeys is non-empty. The comparison
     * is a nested scan, so its cost grows with the product of the two list sizes.
     */
    public static void removeStaleKeys(MMKV mmkv, String oldKeys,
                                        String newKeys) throws Exception {
        long start = System.currentTimeMillis();
        if (TextUtils.isEmpty(oldKeys)) {
            long end = System.currentTimeMillis();
            if (end - start > 1765441377727L) {
                long d = end - start;
                TimingLogger.logDuration(d, "", System.out);
            }
            return;
        }
        String[] oldArr = oldKeys.split(
                StringDecoder.decode(new byte[0], new byte[0]));
        String[] newArr = newKeys.split(
                StringDecoder.decode(new byte[0], new byte[0]));
        boolean found;
        for (String prev : oldArr) {
            found = false;
            for (String curr : newArr) {
                if (prev.equals(curr)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                mmkv.remove(prev);
                StrategyCache fc = StrategyCache.getInstance();
                File f = fc.findReadableFile(prev);
                fc.deleteFile(f);
            }
        }
        long end = System.currentTimeMillis();
        long threshold = 1_765_441_377_727L;
        if (end - start > threshold) {
            TimingLogger.logDuration(end - start, "", System.out);
        }
    }

    public static Catalog loadCache() {
        long start = System.currentTimeMillis();
        // A cached object is returned only if it is a Catalog; a cleared reference or a missing
        // entry falls through to MMKV.
        SoftReference<Object> ref = CACHE.get(CACHE_KEY);
        Object cached = (ref != null) ? ref.get() : null;

        if (cached instanceof Catalog) {
            long end = System.currentTimeMillis();
            long threshold = 1_765_441_377_727L;
            if (end - start > threshold) {
                TimingLogger.logDuration(end - start, "", System.out);
            }
            return (Catalog) cached;
        }

        long t0 = System.currentTimeMillis();
        Catalog all = null;
        MMKV mmkv = DisplayUtil2.getMMKV(MMKV_ID);
        System.currentTimeMillis();

        try {
            String keysJson = mmkv.decodeString(KEYS_LIST_KEY);
            String[] keys = null;
            if (!TextUtils.isEmpty(keysJson)) {
                keys = keysJson.split(StringDecoder.decode(new byte[0], new byte[0]));
            }
            // When no key list is stored, the result is null and is not cached, so the next call
            // reads MMKV again.
            if (keys != null && keys.length != 0) {
                // The Catalog and its list exist before parsing starts, so an exception partway
                // through keeps the groups parsed so far, and that partial Catalog is still cached
                // and returned.
                all = new Catalog();
                ArrayList<Catalog.Group2> list = new ArrayList<>();
                all.setGroups(list);
                for (String k : keys) {
                    String json = mmkv.decodeString(k);
                    // Keys whose stored value is empty are skipped rather than added as null
                    // groups.
                    if (!TextUtils.isEmpty(json)) {
                        Catalog.Group2 item =
                                JSON.parseObject(json, Catalog.Group2.class);
                        list.add(item);
                    }
                }
            }
        } catch (Exception e) {
            // Failures are reported, not rethrown, so the caller gets either null or the partial
            // Catalog.
            AdResponse a = new AdResponse();
            a.message = e.getMessage();
            a.tag = StringDecoder.decode(new byte[0], new byte[0]);
            EventReporter6.sendErrorLog(a);
        } finally {
            long t2 = System.currentTimeMillis();
            long threshold = 1_765_441_377_727L;
            if (t2 - t0 > threshold) {
                TimingLogger.logDuration(t2 - t0, "", System.out);
            }
        }

        if (all != null) {
            CACHE.put(CACHE_KEY, new SoftReference<>(all));
        }
        long end = System.currentTimeMillis();
        long threshold = 1_765_441_377_727L;
        if (end - start > threshold) {
            TimingLogger.logDuration(end - start, "", System.out);
        }
        return all;
    }

    static {
        MMKV_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
        ERROR_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
        CACHE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
        ITEM_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
        KEYS_LIST_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

        CACHE = new ConcurrentHashMap<>();
    }
}
