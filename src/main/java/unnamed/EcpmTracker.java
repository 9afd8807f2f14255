/*
 * Keeps a running daily eCPM from ad show events and saves it to MMKV as JSON. One lazily built
 * instance restores its counters on construction. reportEcpm turns a loader into a value, and
 * recordEcpm adds it under a write lock, resets on a new day, derives a rounded eCPM, may notify
 * the callback and saves the state again.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.app.sdk.adcore.ad.loader.AdLoader;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class EcpmTracker implements AdEventListener {
    public static final String TAG = StringCipher.decode(new byte[]{}, new byte[]{});
    public static final String recordKey = StringCipher.decode(new byte[]{}, new byte[]{});
    public static final String dateKey = StringCipher.decode(new byte[]{}, new byte[]{});
    /**
     * Held across the whole read-modify-write in recordEcpm so the count, totals and saved JSON
     * change together across threads.
     */
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    public final MMKV storage = DisplayUtil2.getStore(StringCipher.decode(new byte[]{}, new byte[]{}));

    public final SimpleDateFormat dateFormat = new SimpleDateFormat(StringCipher.decode(new byte[]{}, new byte[]{}), Locale.getDefault());

    public String lastUpdateDate;
    public int showCount = 0;
    public BigDecimal accumulatedRevenue, lastEcpm;

    private EcpmTracker() {
        String json = storage.getString(StringCipher.decode(new byte[]{}, new byte[]{}), null);
        if (!TextUtils.isEmpty(json)) {
            EcpmRecord record = JSON.parseObject(json, EcpmRecord.class);
            if (null != record) {
                showCount = record.adShowCount;
                accumulatedRevenue = new BigDecimal(record.accumulativeEcpm);
                lastEcpm = new BigDecimal(record.accumulativeArpu);
                lastUpdateDate = record.cacheDayArpu;
            }
        }
        // An empty or null-parsed record leaves these null, so they start at zero and later add
        // and compareTo calls need no null checks.
        if (accumulatedRevenue == null) {
            accumulatedRevenue = new BigDecimal(0);
        }
        if (lastEcpm == null) {
            lastEcpm = new BigDecimal(0);
        }
    }

    /**
     * JVM class initialization builds the instance once, on the first getInstance call, without
     * extra locking.
     */
    public static class InstanceHolder {
        public static final EcpmTracker INSTANCE = new EcpmTracker();
    }

    public static EcpmTracker getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public void requestEcpm(Callback2 callback2) {

    }

    @Override
    public int getLimit() {
        return 10;
    }

    void recordEcpm(String key, Callback2 callback2, BigDecimal ecpm) {
        lock.writeLock().lock();
        try {
            // 1. 更新每日数据
            if (!isSameDay(lastUpdateDate)) {
                // isSameDay treats a null or empty date as a new day, so the first record after a
                // fresh start begins from zero.
                showCount = 0;
                accumulatedRevenue = new BigDecimal(0);
                lastEcpm = new BigDecimal(0);
            }

            // 2. 累加数据
            showCount++;
            accumulatedRevenue = accumulatedRevenue.add(ecpm);

            // 3. 计算实时ECPM
            BigDecimal currentEcpm = accumulatedRevenue
                    .multiply(BigDecimal.valueOf(100))
                    .divide(BigDecimal.valueOf(1000), 3, RoundingMode.UP);

            // 4. 当天且ECPM有变化时通知
            if (isShownToday()) {
                // Total 12.34 gives 1234/1000 = 1.234, and 0.0015 gives 0.00015, rounded up to
                // 0.001; compareTo ignores scale, so 1.0 and 1.000 count as unchanged.
                if (currentEcpm.compareTo(lastEcpm) != 0) {
                    if (null != callback2) {
                        callback2.onEcpm(currentEcpm.toString());
                    }
                }
            }

            // 5. 更新并存储状态
            lastEcpm = currentEcpm;
            // Stamping today's date lets the next isSameDay call keep accumulating until the
            // formatted date changes.
            lastUpdateDate = dateFormat.format(System.currentTimeMillis());
            // The current eCPM is saved in the accumulativeArpu field, which the constructor reads
            // back into lastEcpm.
            String json = EcpmRecord.toJson(showCount, accumulatedRevenue.toString(), lastEcpm.toString(), lastUpdateDate);
            storage.putString(recordKey, json);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * BigDecimal.valueOf goes through Double.toString, so 0.1 stays exactly 0.1 instead of its
     * binary expansion.
     */
    public void dispatchValue(double value, ValueConsumer consumer) {
        consumer.accept(BigDecimal.valueOf(value));
    }

    @Override
    public void reportEcpm(AdLoader loader, Callback2 callback2) {
        // A null loader is ignored, and nothing is counted or stored.
        if (null == loader) {
            return;
        }
        String key = loader.getCacheKey();
        double ecpm = DisplayUtil2.calculateValue(loader);
        dispatchValue(ecpm, value -> recordEcpm(key, callback2, value));
    }

    public final boolean isShownToday() {
        String date = storage.getString(dateKey, null);
        // On first use it saves today's date and reports true; later calls compare the saved date
        // with today.
        if (TextUtils.isEmpty(date)) {
            storage.putString(dateKey, dateFormat.format(System.currentTimeMillis()));
            return true;
        } else {
            return date.equals(dateFormat.format(System.currentTimeMillis()));
        }
    }

    public final boolean isSameDay(String lastDate) {
        if (TextUtils.isEmpty(lastDate)) {
            return false;
        } else {
            return lastDate.equals(dateFormat.format(System.currentTimeMillis()));
        }
    }


    /**
     * The JSONField names set the keys fastjson writes and reads, whatever the Java field names
     * are.
     */
    public static class EcpmRecord {

        @JSONField(name = "currentAdShowCount")
        public int adShowCount;

        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;

        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;

        @JSONField(name = "cacheDayARPU")
        public String cacheDayArpu;

        public static String toJson(int adShowCount,
                                    String accumulativeEcpm,
                                    String accumulativeArpu,
                                    String cacheDayArpu) {
            EcpmRecord record = new EcpmRecord();
            record.adShowCount = adShowCount;
            record.accumulativeEcpm = accumulativeEcpm;
            record.accumulativeArpu = accumulativeArpu;
            record.cacheDayArpu = cacheDayArpu;
            return JSON.toJSONString(record);
        }
    }

    public interface ValueConsumer {
        void accept(BigDecimal value);
    }
}
