package unnamed;

import com.meldavia.wkdgv.adcore.ad.data.BottomAdPoolConfig;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

/** The config a bottom-pool position loads with: the pool's own config, in place of one asked from the server. */
public class FallbackPolicy {
    /** The config to load with, or why there is none. */
    public static final class Result {
        public final PositionConfigBean bean;
        public final String errorMsg;

        public Result(PositionConfigBean bean, String errorMsg) {
            this.bean = bean;
            this.errorMsg = errorMsg;
        }

        public boolean isSuccess() {
            return bean != null;
        }
    }

    public final BottomAdPoolConfig.BottomAdPoolConfigItem config;

    public FallbackPolicy(BottomAdPoolConfig.BottomAdPoolConfigItem config) {
        this.config = config;
    }

    public Result getResult() {
        if (config == null) {
            return null;
        }
        boolean hasSources = config.getAdConfig() != null && !config.getAdConfig().isEmpty();
        return new Result(hasSources ? config : null, hasSources ? null : config.getAdPoolId());
    }
}
