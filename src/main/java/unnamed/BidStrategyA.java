package unnamed;

import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

/** Tier of a waterfall whose order the position's config sets (BidStrategyA). */
public class BidStrategyA extends BaseAdLoadStrategy {
    public final PositionConfigBean bean;

    public BidStrategyA(Settings2 settings, PositionConfigBean bean) {
        super(settings);
        this.bean = bean;
    }
}
