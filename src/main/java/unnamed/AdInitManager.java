package unnamed;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;

/** A GroMore GDT adapter part that initializes for a slot's settings (AdInitTask4 runs it off the main thread). */
public interface AdInitManager {
    void init(Context context, MediationAdSlotValueSet slotValues);
}
