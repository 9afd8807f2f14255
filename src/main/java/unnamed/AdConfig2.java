/*
 * Mirrors a JSON ad configuration for fastjson. Each @JSONField name maps a JSON key onto a public
 * field, and the nested static classes describe the pool, per-position, request-frequency and
 * impression-limit sections. When a key is absent, primitive fields keep zero or false, while
 * boxed and object fields stay null. Callers must therefore null-check lists and the boxed Integer
 * and Double values. Apart from presetStrategyTimeout's explicit zero, defaults come only from
 * PositionAdTypeConfig.createDefault.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class AdConfig2 {
    /**
     * The JSON key waterfallParallelNum differs from the field name, and its value must be an
     * object shaped like ParallelConfig.
     */
    @JSONField(name = "waterfallParallelNum")
    public ParallelConfig waterfallParallel;

    @JSONField(name = "appSourceConfig")
    public String appSourceConfig;

    /**
     * Both pool lists share the PoolConfig shape, where each entry ties one pool id to a list of
     * position ids and one int ad type.
     */
    @JSONField(name = "highPoolConfigList")
    public List<PoolConfig> highPoolConfigs;
    //基础包
    @JSONField(name = "basePoolConfigList")
    public List<PoolConfig> basePoolConfigs;

    @JSONField(name = "positionAdTypeConfigs")
    public List<PositionAdTypeConfig> positionAdTypeConfigs;

    @JSONField(name="projectId")
    public String projectId;

    @JSONField(name="closePositionList")
    public List<String> closePositions;

    @Deprecated
    @JSONField(name="wiPrice")
    public String wiPrice;

    @JSONField(name="faPrice")
    public String faPrice;

    @JSONField(name="adReqFreqConfigDto")
    public AdReqFreqConfig adReqFreqConfig;

    @JSONField(name="newVersionWinPrice")
    public String newVersionWinPrice;

    @JSONField(name = "ip")
    public String ip;

    @JSONField(name="isUserMustang")
    public boolean isUserMustang;

    @JSONField(name = "bidCacheTime")
    public int bidCacheTime;

    @JSONField(name = "bidCacheLimit")
    public int bidCacheLimit;

    /**
     * Boxed, so a missing uploadRate stays null and can be told apart from an explicit 0. Unboxing
     * it without a check throws NullPointerException.
     */
    @JSONField(name = "uploadRate")
    public Integer uploadRate;

    @JSONField(name = "filterEventList")
    public List<String> filterEvents;

    @JSONField(name = "waterfallDropNum")
    public int waterfallDropNum;

    @JSONField(name = "presetStrategyTimeout")
    public int presetStrategyTimeout = 0;

    @JSONField(name = "impressionLimits")
    public List<ImpressionLimit> impressionLimits;

    @JSONField(name = "ksMediaId")
    public String ksMediaId;

    @JSONField(name = "riskShowEcpm")
    public RiskEcpmConfig riskShowEcpm;

    @JSONField(name = "uploadMissPosition")
    public List<String> uploadMissPositions;

    @JSONField(name = "uploadMarkStatus")
    public int uploadMarkStatus;

    /**
     * Wraps a single number, so the JSON must nest riskEcpm inside the riskShowEcpm object.
     */
    public static class RiskEcpmConfig {
        @JSONField(name = "riskEcpm")
        public double riskEcpm;
    }

    public static class PoolConfig {
        @JSONField(name = "poolId")
        public String poolId;

        @JSONField(name = "positionId")
        public List<String> positionIds;

        @JSONField(name = "adType")
        public int adType;
    }

    public static class ParallelConfig {
        public int primaryParallel;

        public int secondaryParallel;

        public int tertiaryParallel;

        public int quaternaryParallel;

        public int quinaryParallel;
    }

    /**
     * One entry of adReqRepeatNotShowConfigList, pairing a platform string with the int ad
     * position types it covers.
     */
    public static class RepeatNotShowConfig {
        @JSONField(name = "platform")
        public String platform;

        @JSONField(name = "adPositionTypeList")
        public List<Integer> adPositionTypes;

        @JSONField(name = "limitBid")
        public boolean limitBid;
    }

    /**
     * Read from the adReqFreqConfigDto key. Its status fields differ in type: shareStatus and
     * mergeStatus are booleans, while firstUnshowRecycleStatus and highPriceUnshowRecycleStatus
     * are ints.
     */
    public static class AdReqFreqConfig {
        @JSONField(name = "unusedSharePoolPositionList")
        public List<String> unusedSharePoolPositions;

        @JSONField(name = "freqTime")
        public int freqTime;

        @JSONField(name = "freqAdIdCeil")
        public int freqAdIdCeil;

        @JSONField(name = "adReqRepeatNotShowConfigList")
        public List<RepeatNotShowConfig> repeatNotShowConfigs;

        @JSONField(name = "clientBid")
        public boolean clientBid;

        @JSONField(name = "bidCacheStatus")
        public boolean bidCacheStatus;

        @JSONField(name = "shareEcpm")
        public Double shareEcpm;

        @JSONField(name = "shareStatus")
        public boolean shareStatus;

        @JSONField(name = "firstUnshowRecycleStatus")
        public int firstUnshowRecycleStatus;

        @JSONField(name = "mergeStatus")
        public boolean mergeStatus;

        /**
         * Declared as ArrayList rather than List, so the deserialized value has that concrete
         * type.
         */
        @JSONField(name = "clientBidPlatforms")
        public ArrayList<String> clientBidPlatforms;

        @JSONField(name = "fillSkipRate")
        public int fillSkipRate;

        @JSONField(name = "fillAudience")
        public ArrayList<String> fillAudience;

        @JSONField(name = "highPriceCacheTime")
        public int highPriceCacheTime;

        @JSONField(name = "highPriceBackendNotify")
        public int highPriceBackendNotify;

        @JSONField(name = "highPriceUnshowRecycleStatus")
        public int highPriceUnshowRecycleStatus;

        /**
         * The JSON key spells UnShow with a capital S, unlike highPriceUnshowRecycleStatus.
         */
        @JSONField(name = "highPriceUnShowRecycleFields")
        public List<HighPriceUnshowField> highPriceUnShowRecycleFields;

        @JSONField(name = "replaceToMeteor")
        public boolean replaceToMeteor;
    }

    /**
     * Pairs an int position type with a boxed ecpm that stays null when its key is missing.
     */
    public static class HighPriceUnshowField {
        @JSONField(name = "positionType")
        public int positionType;

        @JSONField(name = "ecpm")
        public Double ecpm;
    }

    public static class PositionAdTypeConfig {
        @Deprecated
        @JSONField(name="id")
        public int id;

        @JSONField(name="adType")
        public int adType;

        @JSONField(name="overTime")
        public int overTime;

        @JSONField(name="expireTime")
        public int expireTime;

        /**
         * Each call returns a new instance with expireTime 30 and overTime 5000. adType and the
         * deprecated id keep their zero defaults.
         */
        public static PositionAdTypeConfig createDefault() {
            long bgTime = System.currentTimeMillis();
            PositionAdTypeConfig adTypeConfig = new PositionAdTypeConfig();
            adTypeConfig.expireTime = 30;
            adTypeConfig.overTime = 5000;
            long tmUsed = System.currentTimeMillis() - bgTime;
            if (tmUsed > 1765441377734L) {
                TimingLogger.log(tmUsed, "", System.out);
            }
            return adTypeConfig;
        }
    }

    //广告平台限制
    public static final class PlatformLimit {

        /**
         * One platform restriction inside an ImpressionLimit: the platform name, an int time, and
         * whether bidding is limited.
         */
        @JSONField(name = "limitedPlatform")
        public String limitedPlatform;

        @JSONField(name = "limitedTime")
        public int limitedTime;

        @JSONField(name = "limitedBidding")
        public boolean limitedBidding;

    }

    //广告曝光限制
    public static final class ImpressionLimit {

        /**
         * Here the position type is a String, whereas RepeatNotShowConfig and HighPriceUnshowField
         * hold position types as ints.
         */
        @JSONField(name = "adPositionType")
        public String adPositionType;

        @JSONField(name = "platformLimits")
        public List<PlatformLimit> platformLimits;

    }
}
