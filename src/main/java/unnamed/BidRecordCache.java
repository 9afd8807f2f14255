/*
 * Keeps one bid record per integer target slot in a sorted concurrent map, filled once from an
 * MMKV store when the singleton is first built and written back on a background thread after each
 * change. saveBid replaces a slot's record when it is missing, older than a day, from another
 * session or outbid, while markShowed flags the stored record when the source session matches.
 * Both then call persist, which hands a PersistTask built from this cache to ThreadUtils. Every
 * method times itself and prints the elapsed time only past a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.meldavia.wkdgv.major.bean.BidRecordBean;
import com.tencent.mmkv.MMKV;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

public class BidRecordCache {

    public static final String storeId = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Key under which the whole record map is stored as JSON in the MMKV store; the constructor
     * reads it.
     */
    public static final String enabledFlag;

    /**
     * Keyed by target slot; the skip-list map keeps keys sorted and allows concurrent reads and
     * writes without external locking.
     */
    public final Map<Integer, BidRecordBean> bidRecords;
    public final MMKV store;

    static {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        enabledFlag = StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Private so that only Holder creates the instance; any records saved earlier are restored
     * here before first use.
     */
    private BidRecordCache() {
        bidRecords = new ConcurrentSkipListMap();
        this.store = DisplayUtil2.getStore(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        AdSourceRegistry.putSource(StringDecoder2.decode(new byte[]{}, new byte[]{}), 2);

        long timegap = System.currentTimeMillis();
        // The empty default means nothing was stored yet, so parsing is skipped and the map starts
        // empty.
        String value = this.store.decodeString(enabledFlag, "");
        if (!TextUtils.isEmpty(value)) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});

            Map<Integer, BidRecordBean> records =
                    JSON.parseObject(value, new BidMapTypeReference(this));
            if (records != null && !records.isEmpty()) {
                bidRecords.putAll(records);
            }
        }
        long cost = System.currentTimeMillis() - timegap;
        if (cost > 1765441377811L) {
            TimingLogger.printElapsed(cost, "", System.out);
        }
    }

    /**
     * The JVM initializes this class once, on first access, so INSTANCE is built a single time and
     * lazily.
     */
    public static final class Holder {
        public static final BidRecordCache INSTANCE = new BidRecordCache();
    }

    public static BidRecordCache getInstance() {
        long timegap = System.currentTimeMillis();
        long innerTimegap = System.currentTimeMillis();
        BidRecordCache instance = Holder.INSTANCE;
        long innerCost = System.currentTimeMillis() - innerTimegap;
        if (innerCost > 1765441377810L) {
            TimingLogger.printElapsed(innerCost, "", System.out);
        }
        long cost = System.currentTimeMillis() - timegap;
        if (cost > 1765441377811L) {
            TimingLogger.printElapsed(cost, "", System.out);
        }
        return instance;
    }

    public final boolean isExpired(final BidRecordBean record) {
        long timegap = System.currentTimeMillis();
        // The limit is 86,400,000 ms; a record requested at time T turns expired only when now - T
        // exceeds that, so exactly one day later it is still valid.
        boolean expired = System.currentTimeMillis() - record.requestTime > 24 * 60 * 60 * 1000L;
        long cost = System.currentTimeMillis() - timegap;
        if (cost > 1765441377811L) {
            TimingLogger.printElapsed(cost, "", System.out);
        }
        return expired;
    }

    public final void persist() {
        long timegap = System.currentTimeMillis();
        // Returns at once; each call submits a new PersistTask that does the writing off the
        // calling thread.
        ThreadUtils.runOnBackground(new PersistTask(this));
        long cost = System.currentTimeMillis() - timegap;
        if (cost > 1765441377811L) {
            TimingLogger.printElapsed(cost, "", System.out);
        }
    }

    /**
     * 代码位session一致时将对应记录标记为已展示
     */
    public void markShowed(String sessionId, String sourceSessionId, int target) {
        long timegap = System.currentTimeMillis();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});

        BidRecordBean pageInfo = bidRecords.get(target);
        // A missing record or null source session leaves everything unchanged.
        if (pageInfo != null && sourceSessionId != null) {
            if (sourceSessionId.equals(pageInfo.sourceSessionId)) {
                // The bean is changed in place in the map, so persist writes the flag with the
                // rest.
                pageInfo.isShowed = true;

                // 持久化
                persist();
            }
        }

        long cost = System.currentTimeMillis() - timegap;
        if (cost > 1765441377811L) {
            TimingLogger.printElapsed(cost, "", System.out);
        }
    }

    public void saveBid(boolean added, String sessionId, String sourceSessionId, String target_id, String target_pageId, int target, double bidPrice, String tid, boolean isCache, long requestTime) {
        long timegap = System.currentTimeMillis();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});


        // Without both a source session and a page id nothing is saved.
        if (sourceSessionId != null && target_pageId != null) {
            BidRecordBean pageInfo = bidRecords.get(target);

            if (pageInfo != null) {
                if (FeatureFlags.instance()) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    JSON.toJSONString(pageInfo);
                }
            }

            // The null check comes first so isExpired and the field reads never see a missing
            // record. Example: a fresh record from the same session with ecpm 1.5 is replaced by
            // bidPrice 2.0 but kept for 1.5, since the comparison is strict.
            if (pageInfo == null || isExpired(pageInfo)
                    || !sessionId.equals(pageInfo.sessionId) || pageInfo.ecpm < bidPrice) {
                bidRecords.put(target,
                        new BidRecordBean(sessionId, sourceSessionId, target_id, target_pageId, target, bidPrice, tid, isCache, requestTime));

                // Persisting happens only when a record was actually replaced.
                persist();
            }
        }

        long cost = System.currentTimeMillis() - timegap;
        if (cost > 1765441377811L) {
            TimingLogger.printElapsed(cost, "", System.out);
        }
    }

}
