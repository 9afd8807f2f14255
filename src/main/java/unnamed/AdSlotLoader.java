package unnamed;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;

/** A GroMore Kuaishou adapter loader that loads a slot (AdLoadTask17 runs it off the main thread). */
public interface AdSlotLoader {
    void loadSlot(MediationAdSlotValueSet slotValues);

    /** A task whose result ResultCallable hands back. */
    interface Listener2 {
        Object get();
    }
}
