package com.meldavia.wkdgv.companys.csjsource.bidding.pb;

/**
 * CSJ server-to-server bidding protobuf messages (generated code in the original, absent from the tree). So far only
 * the builder's change notification that TimingLogger calls; the ad-SDK part adds what its bidding code uses.
 */
public final class CSJS2SBiddingCustomBean {
    private CSJS2SBiddingCustomBean() {
    }

    public static final class BidResponse {
        public static final class Ad {
            public static final class MaterialMeta {
                public static final class Builder {
                    public int changeCount;

                    public void onChanged() {
                        changeCount++;
                    }
                }
            }
        }
    }
}
