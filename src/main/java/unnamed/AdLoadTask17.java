/*
 * Runnable that loads one mediation slot through the given loader and then records a sample under
 * this class's name with the application context, so the load can be handed to an executor.
 */
package unnamed;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;

public class AdLoadTask17 implements Runnable {

    public final AdSlotLoader loader;
    public final MediationAdSlotValueSet slotSet;
    public final Context context;

    public AdLoadTask17(AdSlotLoader loader, MediationAdSlotValueSet slotSet, Context context) {
        this.loader = loader;
        this.slotSet = slotSet;
        this.context = context;
    }

    @Override
    public void run() {
        loader.loadSlot(slotSet);
        ExecutorUtils.recordSample(AdLoadTask17.class.getName(), context.getApplicationContext());
    }
}
