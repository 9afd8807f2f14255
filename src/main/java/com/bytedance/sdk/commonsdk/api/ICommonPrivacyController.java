package com.bytedance.sdk.commonsdk.api;

/** Tells the SDK which private device data the host app lets it read (all allowed unless overridden). */
public class ICommonPrivacyController {
    public boolean isCanUsePhoneState() {
        return true;
    }

    public boolean isCanUseAndroidId() {
        return true;
    }

    /** The IMEI the host app gives instead of the SDK reading it (none by default). */
    public String getImei() {
        return null;
    }
}
