/*
 * Returns the channel that AppInitializer reads for the application as this preload target's name,
 * timing the lookup and reporting it past a fixed threshold. The constructor ignores its
 * dispatcher.
 */
package unnamed;

import androidx.annotation.NonNull;

public class ValueProvider implements PreloadTarget {
    public ValueProvider(TaskDispatcher injectedTaskDispatcher) {}
    @NonNull
    public String getName() {
        long currentTimeMillis = System.currentTimeMillis();
        String name = AppInitializer.getChannel(AppInitializer.getApplication());
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        // 耗时超过阈值时输出报告
        if (elapsed > 1765441377769L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return name;
    }
}
