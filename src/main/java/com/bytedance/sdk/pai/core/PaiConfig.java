package com.bytedance.sdk.pai.core;

import com.bytedance.sdk.commonsdk.api.ICommonPrivacyController;

/** Values the AI SDK was started with: app and site ids, debug flag, privacy controller. */
public final class PaiConfig {
    public static volatile String appId = "";
    public static volatile String siteId = "";
    public static volatile boolean debugMode;
    public static volatile ICommonPrivacyController privacyController = new ICommonPrivacyController();

    private PaiConfig() {
    }

    public static ICommonPrivacyController getPrivacyController() {
        return privacyController;
    }
}
