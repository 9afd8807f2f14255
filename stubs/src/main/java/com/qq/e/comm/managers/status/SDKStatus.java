package com.qq.e.comm.managers.status;

/** Stand-in for the GDT (YLH) SDK: version numbers. */
public class SDKStatus {
    public static String getIntegrationSDKVersion() {
        return "0.0.0-standin";
    }

    public static int getPluginVersion() {
        return 0;
    }
}
