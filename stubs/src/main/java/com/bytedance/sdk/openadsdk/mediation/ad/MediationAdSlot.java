package com.bytedance.sdk.openadsdk.mediation.ad;

/** Stand-in for the Pangle (CSJ) SDK: GroMore options of a load. */
public class MediationAdSlot {
    public final boolean muted;
    public final boolean bidNotify;
    public final boolean allowShowCloseBtn;

    MediationAdSlot(Builder builder) {
        this.muted = builder.muted;
        this.bidNotify = builder.bidNotify;
        this.allowShowCloseBtn = builder.allowShowCloseBtn;
    }

    public static class Builder {
        boolean muted;
        boolean bidNotify;
        boolean allowShowCloseBtn = true;

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            this.bidNotify = bidNotify;
            return this;
        }

        public Builder setAllowShowCloseBtn(boolean allow) {
            this.allowShowCloseBtn = allow;
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot(this);
        }
    }
}
