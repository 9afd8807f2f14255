package unnamed;

import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

/** Tier of a waterfall whose order the position's config sets (BidStrategyB). */
public class BidStrategyB extends BaseAdLoadStrategy {
    public final PositionConfigBean bean;

    public BidStrategyB(Settings2 settings, PositionConfigBean bean) {
        super(settings);
        this.bean = bean;
    }
}
