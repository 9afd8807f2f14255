package com.bytedance.sdk.pai.proguard.sdkinfo;

import android.content.Context;

/** Holds the one provider of the app's identity (context, app id, name, region, token, device id) for the video SDK. */
public final class SdkInfoRegistry {
    private static volatile SdkInfoProvider provider;

    private SdkInfoRegistry() {
    }

    public static void register(SdkInfoProvider infoProvider) {
        provider = infoProvider;
    }

    public static SdkInfoProvider getProvider() {
        return provider;
    }

    public interface SdkInfoProvider {
        Context getContext();

        String getAppId();

        String getAppName();

        String getRegion();

        String getToken();

        String getDeviceId();
    }
}
