package com.bytedance.sdk.openadsdk.mediation.manager;

/** Stand-in for the Pangle (CSJ) SDK: GroMore view of one loaded ad: its price, shown price, destroy. */
public class MediationBaseManager {
    /** eCPM (cents) every stand-in ad answers with. */
    public static final String STAND_IN_ECPM = "100";

    private final MediationAdEcpmInfo ecpm;
    private boolean destroyed;

    public MediationBaseManager(String slotId) {
        this.ecpm = new MediationAdEcpmInfo("pangle", slotId, STAND_IN_ECPM, "standin-" + slotId);
    }

    public MediationAdEcpmInfo getBestEcpm() {
        return ecpm;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return destroyed ? null : ecpm;
    }

    public boolean isReady() {
        return !destroyed;
    }

    public void destroy() {
        destroyed = true;
    }
}
