package com.meldavia.wkdgv.companys.csjsource.bidding.pb;

import com.google.protobuf.Internal;

import unnamed.TimingLogger;

public class CSJS2SBiddingCustomBean$BidResponse$Ad$MaterialMeta$InteractionType$1 implements Internal.EnumLiteMap<CSJS2SBiddingCustomBean.BidResponse.Ad.MaterialMeta.InteractionType> {
    @Override
    public CSJS2SBiddingCustomBean.BidResponse.Ad.MaterialMeta.InteractionType findValueByNumber(int number) {
        long start = System.currentTimeMillis();
        CSJS2SBiddingCustomBean.BidResponse.Ad.MaterialMeta.InteractionType type = this.lookupByNumber(number);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441370884L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }

        return type;
    }

    public CSJS2SBiddingCustomBean.BidResponse.Ad.MaterialMeta.InteractionType lookupByNumber(int number) {
        long start = System.currentTimeMillis();
        CSJS2SBiddingCustomBean.BidResponse.Ad.MaterialMeta.InteractionType type = CSJS2SBiddingCustomBean.BidResponse.Ad.MaterialMeta.InteractionType.forNumber(number);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441370884L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }

        return type;
    }
}
