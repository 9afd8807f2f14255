package unnamed;

import com.alibaba.fastjson.JSON;

/** Writes the bid records of the cache to its store as JSON. */
public final class PersistTask implements Runnable {
    public final BidRecordCache cache;

    public PersistTask(BidRecordCache cache) {
        this.cache = cache;
    }

    @Override
    public void run() {
        cache.store.encode(BidRecordCache.enabledFlag, JSON.toJSONString(cache.bidRecords));
    }
}
