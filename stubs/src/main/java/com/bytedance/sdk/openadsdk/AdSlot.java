/*
 * Builder setters copy their values into the immutable slot. The deep-link flag, render control,
 * prime rit and load sequence stay on the builder and never reach the slot, and setNativeAdType
 * keeps nothing. In the Pangle SDK the slot carries these values to the load.
 */
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

/** Stand-in for the Pangle (CSJ) SDK: what a load asks for. */
public class AdSlot {
    public final String codeId;
    public final String userId;
    public final int adCount;
    public final int imageWidth;
    public final int imageHeight;
    public final float expressWidth;
    public final float expressHeight;
    public final MediationAdSlot mediationAdSlot;
    public final int orientation;
    public final String mediaExtra;
    public final String bidAdm;

    AdSlot(Builder builder) {
        this.codeId = builder.codeId;
        this.userId = builder.userId;
        this.adCount = builder.adCount;
        this.imageWidth = builder.imageWidth;
        this.imageHeight = builder.imageHeight;
        this.expressWidth = builder.expressWidth;
        this.expressHeight = builder.expressHeight;
        this.mediationAdSlot = builder.mediationAdSlot;
        this.orientation = builder.orientation;
        this.mediaExtra = builder.mediaExtra;
        this.bidAdm = builder.bidAdm;
    }

    public String getCodeId() {
        return codeId;
    }

    public int getAdCount() {
        return adCount;
    }

    public static class Builder {
        String codeId;
        String userId;
        int adCount = 1;
        int imageWidth;
        int imageHeight;
        float expressWidth;
        float expressHeight;
        MediationAdSlot mediationAdSlot;
        int orientation;
        String mediaExtra;

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            this.mediaExtra = mediaExtra;
            return this;
        }

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setUserID(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            this.imageWidth = width;
            this.imageHeight = height;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            this.expressWidth = width;
            this.expressHeight = height;
            return this;
        }

        public Builder setMediationAdSlot(MediationAdSlot slot) {
            this.mediationAdSlot = slot;
            return this;
        }

        String bidAdm;
        boolean supportDeepLink;
        boolean renderControl;
        String primeRit;
        int adloadSeq;

        public Builder setSupportDeepLink(boolean support) {
            this.supportDeepLink = support;
            return this;
        }

        /** 1: a banner, 2: an interstitial self-rendered ad (the stand-in answers every type alike). */
        public Builder setNativeAdType(int type) {
            return this;
        }

        public Builder supportIconStyle() {
            return this;
        }

        public Builder supportRenderControl() {
            this.renderControl = true;
            return this;
        }

        /** The ad markup of a won server-side bid: the load returns that ad. */
        public Builder withBid(String adm) {
            this.bidAdm = adm;
            return this;
        }

        public Builder setPrimeRit(String primeRit) {
            this.primeRit = primeRit;
            return this;
        }

        public Builder setAdloadSeq(int seq) {
            this.adloadSeq = seq;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
