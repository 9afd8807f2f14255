/*
 * Keeps a process-wide static map from source name to integer id, filled when the class loads with
 * three keys that all map to 2, plus a mutable config version. putSource and setConfigVersion each
 * time their single write with the wall clock. Each passes the elapsed milliseconds to
 * TimingLogger only when they exceed a fixed threshold.
 */
package unnamed;

import com.meldavia.wkdgv.base.log.LogConfigE;

import java.util.HashMap;
import java.util.Map;

//广告源标识注册表

public class AdSourceRegistry {
    // 广告源映射表
    public static final Map<String, Integer> sourceIds = new HashMap<>();
    // 配置版本号
    public static int configVersion = 1;

    static {
        // 添加来自日志配置和解码的广告源标识
        sourceIds.put(LogConfigE.AD_SOURCE.getValue(), 2);
        sourceIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
        sourceIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
    }

    public static void putSource(String sourceName, int sourceId) {
        long startTime = System.currentTimeMillis();

        // A name that is already present has its earlier id replaced.
        sourceIds.put(sourceName, sourceId);

        long duration = System.currentTimeMillis() - startTime;
        // 耗时超过阈值时打印
        if (duration > 1765441371287L) {
            TimingLogger.printElapsed(duration, "", System.out);
        }
    }

    public static void setConfigVersion(int version) {
        long startTime = System.currentTimeMillis();

        configVersion = version;

        long duration = System.currentTimeMillis() - startTime;
        // 耗时超过阈值时打印
        if (duration > 1765441371287L) {
            TimingLogger.printElapsed(duration, "", System.out);
        }
    }
}
