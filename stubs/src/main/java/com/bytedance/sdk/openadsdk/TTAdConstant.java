package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle (CSJ) SDK: constants the loaders pass. */
public interface TTAdConstant {
    int HORIZONTAL = 2;
    int VERTICAL = 1;
}
