/*
 * Applies the captured MediationAdSlotValueSet through the AdSlotConfigurer on whatever thread
 * runs it, then records a sample under this class's name with the application context.
 */
package unnamed;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;

public class SdkInitTask2 implements Runnable {
    public final Context context;
    public final AdSlotConfigurer configurator;
    public final MediationAdSlotValueSet slotSettings;

    @Override
    public void run() {
        configurator.configure(slotSettings);
        // Recording happens only after configure returns, so it is skipped if configure throws.
        ExecutorUtils.recordSample(SdkInitTask2.class.getName(), context.getApplicationContext());
    }

    public SdkInitTask2(AdSlotConfigurer configurator, MediationAdSlotValueSet slotSettings, Context context) {
        this.configurator = configurator;
        this.slotSettings = slotSettings;
        this.context = context;
    }
}
