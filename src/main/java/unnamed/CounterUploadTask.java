package unnamed;

import com.alibaba.fastjson.JSON;

/** Stores the per-source show counts as JSON in the counters store. */
public final class CounterUploadTask implements Runnable {
    public final ConfigProvider.TagCounter payload;

    public CounterUploadTask(ConfigProvider.TagCounter payload) {
        this.payload = payload;
    }

    @Override
    public void run() {
        try {
            DisplayUtil2.getStore(ConfigProvider.enabledFlag).encode(ConfigProvider.tagKey, JSON.toJSONString(payload));
        } catch (Exception ignored) {
        }
    }
}
