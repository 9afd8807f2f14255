package com.qq.e.ads.nativ;

/** Stand-in for the GDT (YLH) SDK: an app ad's publisher details (the stand-in ads are no app ads). */
public interface NativeUnifiedADAppMiitInfo {
    String getAppName();

    String getAuthorName();

    String getPermissionsUrl();

    String getPrivacyAgreement();

    String getVersionName();
}
