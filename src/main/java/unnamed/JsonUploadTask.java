/*
 * Runnable that serializes a CounterSet to JSON with fastjson and writes the string into the store
 * selected by ConfigProvider.enabledFlag, under ConfigProvider.key.
 */
package unnamed;

import com.alibaba.fastjson.JSON;

/**
 * Stores the counter set as JSON under the configured key.
 *
 **/
public final class JsonUploadTask implements Runnable {

    public final ConfigProvider.CounterSet payload;

    public JsonUploadTask(ConfigProvider.CounterSet payload) {
        this.payload = payload;
    }

    @Override
    public final void run() {
        ConfigProvider.CounterSet send = payload;
        long tm = System.currentTimeMillis();
        try {
            // Any failure during serializing or writing is swallowed, so nothing is stored and the
            // caller is not told.
            DisplayUtil2.getStore(ConfigProvider.enabledFlag).encode(ConfigProvider.key, JSON.toJSONString(send));
        } catch (Exception e) {
        }
        long tm1 = System.currentTimeMillis();
        if ((tm1 - tm) > 1765441377725L) {
            TimingLogger.log((tm1 - tm), "", System.out);
        }
    }
}
