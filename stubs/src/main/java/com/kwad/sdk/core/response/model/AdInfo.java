package com.kwad.sdk.core.response.model;

/** Stand-in for the Kuaishou ad SDK's internal response model: one ad's base facts (advertiser, app, text). */
public class AdInfo {
    public AdBaseInfo adBaseInfo = new AdBaseInfo();

    public static class AdBaseInfo {
        public String appName;
        public String productName;
        public String corporationName;
        public String appPackageName;
        public String adDescription;
    }
}
