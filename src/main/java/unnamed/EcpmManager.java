/*
 * Keeps a running ECPM total and ad show count, stores them as JSON in an MMKV store and reports a
 * derived value to a callback when that value changes. loadEcpm decides from the ad loader service
 * timestamp whether to record anything, then has EcpmTracker dispatch a value based on the
 * loader's floor price. That result goes to loadEcpm0, which updates the count, total and lastArpu
 * under the write lock and saves the record. The constructor reads the stored record back, so the
 * totals carry over between instances.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.app.sdk.adcore.ad.loader.AdLoader;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class EcpmManager implements AdEventListener {
    public static final String KEY_RECORD = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String KEY_LAST_ECPM = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Guards showCount, totalEcpm and lastArpu; only loadEcpm0 takes it, and always in write mode.
     */
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    public final MMKV store = DisplayUtil2.getStore(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    public int showCount = 0;
    public BigDecimal totalEcpm;
    public BigDecimal lastArpu;


    /**
     * Restores count, total and last derived value from the stored JSON record; an empty string or
     * a record that parses to null leaves the defaults.
     */
    public EcpmManager() {
        String ecpmJson = store.decodeString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null);
        if (!TextUtils.isEmpty(ecpmJson)) {
            EcpmRecord ecpmRecord = JSON.parseObject(ecpmJson, EcpmRecord.class);
            if (ecpmRecord != null) {
                showCount = ecpmRecord.showCount;
                totalEcpm = new BigDecimal(ecpmRecord.ecpm);
                lastArpu = new BigDecimal(ecpmRecord.arpu);
            }
        }
        // Falls back to zero when nothing was restored, so the later add and compareTo calls
        // always have a value.
        if (totalEcpm == null) {
            totalEcpm = new BigDecimal(0);
        }
        if (lastArpu == null) {
            lastArpu = new BigDecimal(0);
        }
    }

    private void loadEcpm0(String path, AdLoaderService adLoaderService, AdEventListener.EcpmCallback callback, BigDecimal bigDecimal) {
        long start = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String ecpmStr = StringDecoder2.decode(new byte[]{}, new byte[]{}) + bigDecimal;
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            totalEcpm.toString();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            lastArpu.toString();
            // Each dispatched ECPM counts as one show and is added to the total before the derived
            // value is computed.
            showCount++;
            totalEcpm = totalEcpm.add(bigDecimal);
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            totalEcpm.toString();
            // Derived value is total × 100 / 1000, rounded up to three decimals: a total of 12.5
            // gives 1.250, and a total of 0.0123 gives 0.00123, which rounds up to 0.002.
            BigDecimal bigDecimal2 = totalEcpm.multiply(BigDecimal.valueOf(100)).divide(BigDecimal.valueOf(1000), 3, RoundingMode.UP);
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            bigDecimal2.toString();
            if (adLoaderService != null) {
                long timestamp = adLoaderService.getTimestamp();
                // The callback fires only when the service exists, its timestamp is at most one
                // day (86,400,000 ms) old and the value has changed; this day check is repeated
                // here at the time the result arrives.
                if (System.currentTimeMillis() - timestamp <= 86400000L) {
                    // compareTo ignores scale, so 1.25 and 1.250 count as unchanged and no
                    // callback is sent.
                    if (bigDecimal2.compareTo(lastArpu) != 0) {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        if (callback != null) {
                            callback.onEcpmChanged(bigDecimal2.toString());
                        }
                    }
                } else {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
            }
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            // lastArpu is updated and the record is saved even when the callback was skipped, so
            // the next change is measured against this value.
            lastArpu = bigDecimal2;
            String ecpm = EcpmRecord.serialize(showCount, totalEcpm.toString(), lastArpu.toString());
            store.encode(KEY_LAST_ECPM, ecpm);
        } finally {
            // The write lock taken above is passed here in the finally block together with the
            // start time.
            long totalElapsed = TimingLogger.unlockAndElapsed(lock, start);
            if (totalElapsed > 1765441377802L)
                TimingLogger.log(totalElapsed, "", System.out);
        }
    }

    /**
     * Returns the fixed type 10029.
     */
    @Override
    public int getAdType() {
        long elapsed = System.currentTimeMillis();
        long execTime = System.currentTimeMillis() - elapsed;
        if (execTime > 1765441377802L) {
            TimingLogger.log(execTime, "", System.out);
        }
        return 10029;
    }

    /**
     * Records the loader's ECPM unless the service timestamp is more than a day old.
     */
    @Override
    public void loadEcpm(AdLoader adLoader, AdEventListener.EcpmCallback callback) {
        long start = System.currentTimeMillis();
        String cacheKey = adLoader.getCacheKey();
        double floorValue = DisplayUtil2.getFloorValue(adLoader);
        long serviceStart = System.currentTimeMillis();
        AdLoaderService adLoaderService = ServiceLocator.get(AdLoaderService.class);
        boolean shouldOverride;
        // Recording goes ahead when no service is found or its timestamp is within a day; a
        // timestamp 25 hours old skips the dispatch, so the totals stay unchanged.
        if (adLoaderService != null) {
            long timestamp = adLoaderService.getTimestamp();
            if (System.currentTimeMillis() - timestamp <= 86400000L) {
                shouldOverride = true;
            } else {
                long serviceDuration = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, serviceStart);
                if (serviceDuration > 1765441377802L)
                    TimingLogger.log(serviceDuration, "", System.out);
                shouldOverride = false;

            }
        } else {
            shouldOverride = true;
        }
        if (shouldOverride) {
            // dispatchValue gets the floor price and hands its result to loadEcpm0, together with
            // the cache key, service and callback captured here.
            EcpmTracker.getInstance().dispatchValue(floorValue, ecpmResult -> EcpmManager.this.loadEcpm0(cacheKey, adLoaderService, callback, ecpmResult));
            long loadEcpmDuration = System.currentTimeMillis() - serviceStart;
            if (loadEcpmDuration > 1765441377802L)
                TimingLogger.log(loadEcpmDuration, "", System.out);
        }
        long totalElapsed = System.currentTimeMillis() - start;
        if (totalElapsed > 1765441377802L) TimingLogger.log(totalElapsed, "", System.out);
    }

    /**
     * Does no prefetch work and never calls the callback; it only measures its own time.
     */
    @Override
    public void prefetch(AdEventListener.EcpmCallback callback) {
        long start = System.currentTimeMillis();
        long execTime = System.currentTimeMillis() - start;
        if (execTime > 1765441377802L) TimingLogger.log(execTime, "", System.out);
    }

    /**
     * JSON shape of the stored record; the annotations set the key names, and ECPM and ARPU are
     * kept as decimal strings.
     */
    public static class EcpmRecord {
        @JSONField(name = "currentAdShowCount")
        public int showCount;
        @JSONField(name = "accumulativeEcpm")
        public String ecpm;
        @JSONField(name = "accumulativeARPU")
        public String arpu;

        /**
         * Builds a record from the three values and converts it to JSON with fastjson.
         */
        public static String serialize(int showCount, String ecpm, String arpu) {
            long start = System.currentTimeMillis();
            EcpmRecord record = new EcpmRecord();
            record.showCount = showCount;
            record.ecpm = ecpm;
            record.arpu = arpu;
            String json = JSON.toJSONString(record);
            long duration = System.currentTimeMillis() - start;
            if (duration > 1765441377802L) TimingLogger.log(duration, "", System.out);
            return json;
        }
    }
}
