/*
 * A Runnable that saves a position config bean as a fastjson string. It stores the string in the
 * MMKV instance named by ConfigProvider.mmkvId, under the given key. Failures are discarded, and
 * the run is timed against a fixed threshold.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.tencent.mmkv.MMKV;

public final class PositionConfigSaveTask implements Runnable {
    public final PositionConfigBean bean;
    public final String key;

    public PositionConfigSaveTask(PositionConfigBean bean, String key) {
        this.bean = bean;
        this.key = key;
    }

    @Override
    public final void run() {
        long currentTimeMillis = System.currentTimeMillis();
        // Any exception from the MMKV lookup, serialization or encode is swallowed; the save is
        // then skipped, and the timing check still runs.
        try {
            MMKV mmkv = DisplayUtil2.getMMKV(ConfigProvider.mmkvId);
            String json = JSON.toJSONString(bean);
            StringCipher.decrypt(new byte[]{}, new byte[]{});
            StringCipher.decrypt(new byte[]{}, new byte[]{});
            // The value is stored as a string, so a later save under the same key replaces it.
            mmkv.encode(key, json);
        } catch (Exception e) {
        }
        // Logs calls that take longer than the threshold.
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377725L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }
}
