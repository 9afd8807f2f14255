package com.bytedance.sdk.openadsdk.mediation.init;

import org.json.JSONObject;

/** Stand-in for the Pangle (CSJ) SDK: GroMore settings (local config). */
public class MediationConfig {
    public final JSONObject customLocalConfig;

    MediationConfig(Builder builder) {
        this.customLocalConfig = builder.customLocalConfig;
    }

    public static class Builder {
        JSONObject customLocalConfig;

        public Builder setCustomLocalConfig(JSONObject config) {
            this.customLocalConfig = config;
            return this;
        }

        public MediationConfig build() {
            return new MediationConfig(this);
        }
    }
}
