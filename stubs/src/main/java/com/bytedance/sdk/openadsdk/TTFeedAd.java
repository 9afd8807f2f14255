package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle (CSJ) SDK: a self-rendered feed ad. */
public interface TTFeedAd extends TTNativeAd {
}
