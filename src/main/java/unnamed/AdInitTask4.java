/*
 * Runnable that initializes the given AdInitManager with the application context and slot value
 * set, then records a sample tagged with this class name through ExecutorUtils.
 */
package unnamed;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;

public class AdInitTask4 implements Runnable {
    public final MediationAdSlotValueSet slotValueSet;
    public final Context context;
    public final AdInitManager manager;

    /**
     * Only stores references; no work happens until run is called.
     */
    public AdInitTask4(AdInitManager mgr, Context ctx, MediationAdSlotValueSet valueSet) {
        manager = mgr;
        context = ctx;
        slotValueSet = valueSet;
    }

    @Override
    public void run() {
        manager.init(context.getApplicationContext(), slotValueSet);

        ExecutorUtils.recordSample(AdInitTask4.class.getName(), context.getApplicationContext());
    }
}
