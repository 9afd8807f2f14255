package com.meldavia.wkdgv.adcore.ad.data.pb;

/**
 * Global-config protobuf messages (generated code in the original, absent from the tree). So far only the builders'
 * change notification that TimingLogger calls; the ad-core part adds the fields its requests use.
 */
public final class GlobalConfigBeanPb {
    private GlobalConfigBeanPb() {
    }

    public static final class Resp {
        public static final class Builder {
            public int changeCount;

            public void onChanged() {
                changeCount++;
            }
        }
    }

    public static final class AdReqFreqConfigDto {
        public static final class Builder {
            public int changeCount;

            public void onChanged() {
                changeCount++;
            }
        }
    }
}
