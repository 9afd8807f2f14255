/*
 * Initializer hooks that pass the attachBase and onCreate stages to DisplayUtil2.applyBase and
 * applyCreate with the given context. Each call is timed and logged through TimingLogger when it
 * passes a fixed threshold.
 */
package unnamed;

import android.content.Context;

public class StartupInitializer extends BaseAdapter implements ConfigInitializer {
    @Override
    public void attachBase(Context context) {
        long time = System.currentTimeMillis();
        DisplayUtil2.applyBase(context);
        long costTime = System.currentTimeMillis() - time;
        if (costTime > 1765441371406L) {
            TimingLogger.log(costTime, "", System.out);
        }
    }

    @Override
    public void onCreate(Context context) {
        long time = System.currentTimeMillis();
        DisplayUtil2.applyCreate(context);
        long costTime = System.currentTimeMillis() - time;
        if (costTime > 1765441371406L) {
            TimingLogger.log(costTime, "", System.out);
        }
    }
}
