/*
 * Holds the material blocking settings bound by fastjson, and its JSONField names map the JSON
 * keys "materialBlockedScope" and "blockedWordList" onto the shorter field names.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class MaterialBlockConfig {
    // 素材屏蔽开关
    public boolean enabled;

    // 素材屏蔽词过滤的范围
    @JSONField(name = "materialBlockedScope")
    public int blockedScope;

    // 素材屏蔽词列表
    @JSONField(name = "blockedWordList")
    public List<String> blockedWords;

    /**
     * 设置素材屏蔽是否开启
     */
    public void setEnabled(boolean enabled) {
        // Only the assignment is timed, and the elapsed time is printed only beyond the fixed
        // threshold.
        long timegap = System.currentTimeMillis();
        this.enabled = enabled;
        long cost = System.currentTimeMillis() - timegap;
        if (cost > 1765441377733L) {
            TimingLogger.printElapsed(cost, "", System.out);
        }
    }
}
