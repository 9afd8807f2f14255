package unnamed;

import android.app.Activity;

/** Sets up a mediation ad slot (a GroMore adapter part: SdkInitTask2 runs it for a slot's settings). */
public abstract class AdSlotConfigurer {
    public abstract void configure(com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet slotSettings);

    /** Shows the slot's ad in an activity. */
    public interface SlotCallback {
        void display(Activity activity);
    }
}
