package com.umeng.socialize;

/** Stand-in for the Umeng share SDK: share settings. */
public class UMShareConfig {
    public boolean needAuthOnGetUserInfo;

    public void isNeedAuthOnGetUserInfo(boolean need) {
        needAuthOnGetUserInfo = need;
    }
}
