package unnamed;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;

public class AdInitTask implements Runnable {
    public final TaskScheduler manager;
    public final Context context;
    public final MediationAdSlotValueSet slotValues;

    public AdInitTask(TaskScheduler manager, Context context, MediationAdSlotValueSet slotValues) {
        this.manager = manager;
        this.context = context;
        this.slotValues = slotValues;
    }

    @Override
    public void run() {
        this.manager.initialize(this.context.getApplicationContext(), this.slotValues);
        ExecutorUtils.recordSample(AdInitTask.class.getName(), this.context.getApplicationContext());
    }
}
