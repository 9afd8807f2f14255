package com.meldavia.wkdgv.adcore.ad.data;

import java.util.List;

/**
 * The high-eCPM ad pools of the ad config: pools kept filled in the background, those for a failed load, and the
 * bottom pools (fallback) of each kind. Each pool is an ad position config with its refill rules.
 */
public class HighEcpmPositionConfigBean {
    public List<SuccessPositionConfigItem> poolConfigs;
    public List<ErrorPositionConfigItem> errorPoolConfigs;
    public List<BottomAdPoolConfig.SuccessPositionConfigItem> bottomAdPoolConfigs;
    public List<BottomAdPoolConfig.ErrorPositionConfigItem> errorBottomAdPoolConfigs;

    /** A pool: its sources, the fewest ads it keeps, and the refill delay (seconds) that grows in stepCount steps. */
    public static class HighEcpmPositionConfigItem extends PositionConfigBean {
        public int minCacheCount;
        public int minDuration;
        public int maxDuration;
        public int stepCount;
        /** The highest eCPM a bid of this pool may take (null: no limit). */
        public Double bidLimitEcpm;
        /** Why the pool's config can't be used (null: it can). */
        public String errorMsg;

        public boolean isSuccess() {
            return errorMsg == null;
        }
    }

    public static class SuccessPositionConfigItem extends HighEcpmPositionConfigItem {
    }

    public static class ErrorPositionConfigItem extends HighEcpmPositionConfigItem {
    }
}
