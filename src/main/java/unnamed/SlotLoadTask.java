/*
 * Runnable that captures a SlotLoader, a Context and ad slot settings when built. When run, it has
 * the loader load the slot with that context and settings, then records a sample through
 * ExecutorUtils tagged with this class's name.
 */
package unnamed;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;

public class SlotLoadTask implements Runnable {
    public final SlotLoader loader;
    public final Context context;
    public final MediationAdSlotValueSet slotSettings;

    @Override // java.lang.Runnable
    public void run() {
        loader.load(context, slotSettings);
        ExecutorUtils.recordSample(SlotLoadTask.class
                .getName(), context);
    }

    public SlotLoadTask(SlotLoader loader, Context context, MediationAdSlotValueSet slotSettings) {
        this.loader = loader;
        this.context = context;
        this.slotSettings = slotSettings;
    }
}
