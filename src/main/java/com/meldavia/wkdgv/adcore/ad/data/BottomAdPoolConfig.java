package com.meldavia.wkdgv.adcore.ad.data;

import java.util.List;

/**
 * The bottom (fallback) ad pools of the ad config: pools kept filled so that a position whose own load failed
 * still has an ad, and the pools used when the config itself could not be had.
 */
public class BottomAdPoolConfig {
    /** A bottom pool: its sources and the fewest ads it keeps. */
    public static class BottomAdPoolConfigItem extends HighEcpmPositionConfigBean.HighEcpmPositionConfigItem {
        public int minCacheAdCount;
    }

    public static class SuccessPositionConfigItem extends BottomAdPoolConfigItem {
    }

    public static class ErrorPositionConfigItem extends BottomAdPoolConfigItem {
    }

    public final List<SuccessPositionConfigItem> poolConfigs;
    public final List<ErrorPositionConfigItem> errorPoolConfigs;

    public BottomAdPoolConfig(List<SuccessPositionConfigItem> poolConfigs, List<ErrorPositionConfigItem> errorPoolConfigs) {
        this.poolConfigs = poolConfigs;
        this.errorPoolConfigs = errorPoolConfigs;
    }
}
