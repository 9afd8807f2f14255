/*
 * Serializes payload to a JSON string with fastjson and stores it through the prefUtils of the
 * given AdSettings under one decoded key, timing both the field read and the whole run.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.meldavia.wkdgv.base.utils.sp.SharePrefenceUtils;

/**
 * 把数据以 JSON 形式写入 SharedPreferences
 */
public class PrefsSaveTask implements Runnable{
    public final AdSettings storage;
    public final SavedRecord payload;

    public PrefsSaveTask(AdSettings storage,
            SavedRecord payload) {
        this.storage = storage;
        this.payload = payload;
    }

    @Override
    public void run() {
        long startTime = System.currentTimeMillis();
        AdSettings settings = storage;
        long readStart = System.currentTimeMillis();
        SharePrefenceUtils prefUtils = settings.prefUtils;
        long readCost = System.currentTimeMillis() - readStart;
        if (readCost > 1765441377849L) {
            TimingLogger.log(readCost, "", System.out);
        }
        // Each run overwrites the single value under that key with the current payload, so the
        // last task to run wins.
        prefUtils.putString(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                JSON.toJSONString(payload));
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765441377846L) {
            TimingLogger.log(costTime, "", System.out);
        }
    }

}
