package com.bytedance.sdk.commonsdk.biz.proguard.ai.util;

/** A way to place an image in its view that a MatrixTransform hands out (no member is called in the first commit). */
public interface TransformStrategy {
}
