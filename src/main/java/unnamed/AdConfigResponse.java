/*
 * Serializable data model for an ad configuration response: a list of per-platform entries, each
 * holding ad-position ids paired with integer thresholds. Fields are set and read through plain
 * accessors with no checks, so any list or string may be null.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public class AdConfigResponse implements Serializable {
    private List<PlatformConfig2> highPriceShowConfigDto;

    public List<PlatformConfig2> getHighPriceShowConfigDto() {
        return highPriceShowConfigDto;
    }

    public void setHighPriceShowConfigDto(List<PlatformConfig2> highPriceShowConfigDto) {
        this.highPriceShowConfigDto = highPriceShowConfigDto;
    }



    public static class PlatformConfig2 implements Serializable {
        private String platform;
        /**
         * Stores the given list reference as is, so later changes a caller makes to that list show
         * up here.
         */
        private List<AdPosThreshold> adPosIdAndAdPosThresholds;

        public List<AdPosThreshold> getAdPosIdAndAdPosThresholds() {
            return adPosIdAndAdPosThresholds;
        }



        public String getPlatform() {
            return platform;
        }


        public void setAdPosIdAndAdPosThresholds(List<AdPosThreshold> adPosIdAndAdPosThresholds) {
            this.adPosIdAndAdPosThresholds = adPosIdAndAdPosThresholds;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }
    }

    public static class AdPosThreshold implements Serializable {
        private String adPosId;
        /**
         * This is a primitive int, so it reads as 0 when never set rather than null.
         */
        private int adPosThreshold;

        public String getAdPosId() {
            return adPosId;
        }



        public int getAdPosThreshold() {
            return adPosThreshold;
        }

        public void setAdPosId(String adPosId) {
            this.adPosId = adPosId;
        }

        public void setAdPosThreshold(int adPosThreshold) {
            this.adPosThreshold = adPosThreshold;
        }
    }
}
