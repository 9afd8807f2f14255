/*
 * Holds one process-wide copy of the server settings. Both fields are volatile, so a write on one
 * thread is seen by readers on others. A Config is swapped whole, never edited in place, since its
 * retry rules are final.
 */
package com.bytedance.sdk.pai.proguard.settings;

import com.bytedance.sdk.pai.model.RetryCfg;

/** Settings of the AI SDK as the server last gave them (retry rules, device switch). */
public final class SdkSettings {
    private static final SdkSettings INSTANCE = new SdkSettings();
    /**
     * A default RetryCfg means getConfig returns a usable value before any settings arrive, unless
     * setConfig is later given null.
     */
    private volatile Config config = new Config(new RetryCfg());
    private volatile int switchStatus;

    public static SdkSettings getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public int getSwitchStatus() {
        return switchStatus;
    }

    public void setSwitchStatus(int switchStatus) {
        this.switchStatus = switchStatus;
    }

    /** The settings values. */
    public static final class Config {
        private final RetryCfg retryCfg;

        public Config(RetryCfg retryCfg) {
            this.retryCfg = retryCfg;
        }

        public RetryCfg getRetryCfg() {
            return retryCfg;
        }
    }
}
