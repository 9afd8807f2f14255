package com.kwad.sdk.api;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Kuaishou ad SDK: what every ad answers (its eCPM in cents, the bid price set on it, extras). */
public class BaseKSAd {
    private int bidEcpm;

    public int getECPM() {
        return KsSplashScreenAd.STAND_IN_ECPM;
    }

    public void setBidEcpm(int ecpm) {
        this.bidEcpm = ecpm;
    }

    public boolean isAdEnable() {
        return true;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }
}
