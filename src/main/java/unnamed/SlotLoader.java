package unnamed;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;

/** A GroMore GDT adapter loader that loads a slot (SlotLoadTask runs it off the main thread). */
public interface SlotLoader {
    void load(Context context, MediationAdSlotValueSet slotValues);
}
