package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle (CSJ) SDK: a full-screen (draw) feed ad. */
public interface TTDrawFeedAd extends TTFeedAd {
}
