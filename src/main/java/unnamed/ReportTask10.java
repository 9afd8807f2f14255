/*
 * Runnable that serializes a tag counter to JSON with fastjson and writes it under a shared key
 * into the store selected by ConfigProvider's flag, timing the write.
 */
package unnamed;

import com.alibaba.fastjson.JSON;

public final class ReportTask10 implements Runnable {
    public final ConfigProvider.TagCounter counter;

    public ReportTask10(ConfigProvider.TagCounter counter) {
        this.counter = counter;
    }

    @Override
    public final void run() {
        ConfigProvider.TagCounter counter = this.counter;
        long startTimeMillis = System.currentTimeMillis();
        // Serialization or store errors are swallowed, so a failed save is silent.
        try {
            DisplayUtil2.getStore(ConfigProvider.enabledFlag).encode(ConfigProvider.tagKey, JSON.toJSONString(counter));
        } catch (Exception unused) {
        }
        long elapsed = System.currentTimeMillis() - startTimeMillis;
        if (elapsed > 1765441377725L) {
            TimingLogger.print(elapsed, "", System.out);
        }
    }
}
