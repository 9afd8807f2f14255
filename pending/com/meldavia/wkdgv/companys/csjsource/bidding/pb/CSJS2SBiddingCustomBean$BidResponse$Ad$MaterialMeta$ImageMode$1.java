package com.meldavia.wkdgv.companys.csjsource.bidding.pb;

import com.google.protobuf.Internal;

import unnamed.TimingLogger;

public class CSJS2SBiddingCustomBean$BidResponse$Ad$MaterialMeta$ImageMode$1 implements Internal.EnumLiteMap<CSJS2SBiddingCustomBean.BidResponse.Ad.MaterialMeta.ImageMode> {
    @Override
    public CSJS2SBiddingCustomBean.BidResponse.Ad.MaterialMeta.ImageMode findValueByNumber(int number) {
        long start = System.currentTimeMillis();
        CSJS2SBiddingCustomBean.BidResponse.Ad.MaterialMeta.ImageMode mode = this.lookupByNumber(number);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441370883L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }

        return mode;
    }

    public CSJS2SBiddingCustomBean.BidResponse.Ad.MaterialMeta.ImageMode lookupByNumber(int number) {
        long start = System.currentTimeMillis();
        CSJS2SBiddingCustomBean.BidResponse.Ad.MaterialMeta.ImageMode mode = CSJS2SBiddingCustomBean.BidResponse.Ad.MaterialMeta.ImageMode.forNumber(number);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441370883L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }

        return mode;
    }
}
