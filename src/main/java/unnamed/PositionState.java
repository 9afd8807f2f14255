package unnamed;

import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

/** The preset config found for a position, if one was found. */
public class PositionState {
    public boolean enabledFlag;
    public PositionConfigBean config;

    public PositionConfigBean getConfig() {
        return config;
    }
}
