package com.bytedance.sdk.openadsdk.mediation.manager;

/** Stand-in for the Pangle (CSJ) SDK: GroMore view of one loaded feed ad (its prices; express or self-rendered). */
public class MediationNativeManager extends MediationBaseManager {
    private final boolean express;

    public MediationNativeManager(String slotId, boolean express) {
        super(slotId);
        this.express = express;
    }

    /** True: the ad is a template shown through render(); false: the app draws it itself. */
    public boolean isExpress() {
        return express;
    }
}
