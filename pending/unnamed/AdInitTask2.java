/*
 * Runnable that calls init on the given AdManager with the slot settings, then records a sample
 * under this class's name with the stored context.
 */
package unnamed;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;

public class AdInitTask2 implements Runnable {
    public final Context context;
    public final AdManager manager;
    public final MediationAdSlotValueSet slotSet;

    public AdInitTask2(AdManager manager, MediationAdSlotValueSet slotSet, Context context) {
        this.manager = manager;
        this.slotSet = slotSet;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Initialization comes first, so the sample is recorded only after init returns normally.
        this.manager.init(this.slotSet);
        ExecutorUtils.recordSample(AdInitTask2.class.getName(), this.context);
    }
}
