package com.umeng.socialize;

/** Stand-in for the Umeng share SDK: the WeChat platform keys. */
public class PlatformConfig {
    public static volatile String weixinAppId;
    public static volatile String weixinAppSecret;
    public static volatile String wxFileProvider;

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }

    public static void setWXFileProvider(String authority) {
        wxFileProvider = authority;
    }
}
