package unnamed;

import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

/** Holds the config a position loads with, from the moment it arrives until the position has its loaders. */
public class AdContainer {
    public final AdCacheManager owner;
    public PositionConfigBean config;
    public String placement;
    public boolean processed;

    public AdContainer(AdCacheManager owner) {
        this.owner = owner;
    }

    /** The position's config arrived for this placement. */
    public void handle(PositionConfigBean config, String placement) {
        this.config = config;
        this.placement = placement;
        processed = false;
    }

    /** The config is loaded through the waterfall. */
    public void process(PositionConfigBean config) {
        this.config = config;
        processed = true;
    }

    /** The config is taken as it is (cached or fallback). */
    public void accept(PositionConfigBean config) {
        this.config = config;
    }
}
