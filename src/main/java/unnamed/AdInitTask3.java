/*
 * Deferred ad initialisation task. When run, it initialises the AdManager3 with the slot values
 * and then records a sample under this class's name. Both calls use the application context, not
 * the context passed in.
 */
package unnamed;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;

public class AdInitTask3 implements Runnable {

    public final Context context;
    public final AdManager3 initializer;
    public final MediationAdSlotValueSet adSlotValues;

    public AdInitTask3(AdManager3 initializer, Context context,
                       MediationAdSlotValueSet adSlotValues) {
        this.initializer = initializer;
        this.context = context;
        this.adSlotValues = adSlotValues;
    }

    @Override
    public void run() {
        initializer.init(context.getApplicationContext(), adSlotValues);
        ExecutorUtils.recordSample(
                AdInitTask3.class.getName(), context.getApplicationContext()
        );
    }
}
