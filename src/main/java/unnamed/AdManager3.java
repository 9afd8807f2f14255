package unnamed;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;

/** A GroMore Kuaishou adapter part that initializes for a slot's settings (AdInitTask3 runs it off the main thread). */
public interface AdManager3 {
    void init(Context context, MediationAdSlotValueSet slotValues);

    /** Refills the ad pools (after a shown ad took one). */
    static void preload() {
        PoolCacheManager.getInstance().retryLoad();
    }
}
