package com.meldavia.wkdgv.adcore.ad.data.pb;

/**
 * Ad-config protobuf messages (generated code in the original, absent from the tree). So far only the builders'
 * change notification that TimingLogger calls; the ad-core part adds the fields its requests use.
 */
public final class AdConfigProto {
    private AdConfigProto() {
    }

    public static final class AdConfigRequest {
        public static final class Builder {
            public int changeCount;

            public void onChanged() {
                changeCount++;
            }
        }
    }

    public static final class AdConfigResp {
        public static final class Builder {
            public int changeCount;

            public void onChanged() {
                changeCount++;
            }
        }

        public static final class AdRuleConfig {
            public static final class Builder {
                public int changeCount;

                public void onChanged() {
                    changeCount++;
                }
            }
        }
    }
}
