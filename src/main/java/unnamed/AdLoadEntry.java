package unnamed;

import com.app.sdk.adcore.ad.loader.AdLoader;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

import java.util.concurrent.atomic.AtomicBoolean;

/** One source of a position's waterfall: its config item, its loader once made, and its rank by eCPM. */
public class AdLoadEntry {
    public PositionConfigBean.PositionConfigItem item;
    public AdLoader loader;
    /** Rank by eCPM (1 = highest; equal eCPMs share a rank). */
    public int index;
    /** Priority the scheduler loads the entry with. */
    public int priority;
    /** The entry's loader has an ad. */
    public final AtomicBoolean ready = new AtomicBoolean();
}
