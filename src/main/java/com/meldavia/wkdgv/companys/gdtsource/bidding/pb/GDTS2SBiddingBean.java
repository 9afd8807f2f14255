package com.meldavia.wkdgv.companys.gdtsource.bidding.pb;

/**
 * GDT server-to-server bidding protobuf messages (generated code in the original, absent from the tree). So far only
 * the builders' change notification that TimingLogger calls; the ad-SDK part adds what its bidding code uses.
 */
public final class GDTS2SBiddingBean {
    private GDTS2SBiddingBean() {
    }

    public static final class Device {
        public static final class Builder {
            public int changeCount;

            public void onChanged() {
                changeCount++;
            }
        }
    }

    public static final class Bid {
        public static final class Builder {
            public int changeCount;

            public void onChanged() {
                changeCount++;
            }
        }
    }
}
