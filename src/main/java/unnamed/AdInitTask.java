/*
 * Runnable that initializes the ad manager with slot values and then records a sample under this
 * class's name.
 */
package unnamed;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;

public class AdInitTask implements Runnable {
    public final AdManager3 manager;
    public final Context context;
    public final MediationAdSlotValueSet slotValues;

    public AdInitTask(AdManager3 manager, Context context, MediationAdSlotValueSet slotValues) {
        this.manager = manager;
        this.context = context;
        this.slotValues = slotValues;
    }

    @Override
    public void run() {
        // Both calls use the application context rather than the context passed in.
        this.manager.init(this.context.getApplicationContext(), this.slotValues);
        ExecutorUtils.recordSample(AdInitTask.class.getName(), this.context.getApplicationContext());
    }
}
