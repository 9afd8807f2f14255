package com.bytedance.sdk.openadsdk.mediation.ad;

/** Stand-in for the Pangle (CSJ) SDK: GroMore options of a load. */
public class MediationAdSlot {
    public final boolean muted;
    public final boolean bidNotify;
    public final boolean allowShowCloseBtn;
    public final java.util.Map<String, Object> extraObjects;

    MediationAdSlot(Builder builder) {
        this.muted = builder.muted;
        this.bidNotify = builder.bidNotify;
        this.allowShowCloseBtn = builder.allowShowCloseBtn;
        this.extraObjects = builder.extraObjects;
    }

    public static class Builder {
        boolean muted;
        boolean bidNotify;
        boolean allowShowCloseBtn = true;
        final java.util.Map<String, Object> extraObjects = new java.util.HashMap<>();

        public Builder setExtraObject(String key, Object value) {
            extraObjects.put(key, value);
            return this;
        }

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
