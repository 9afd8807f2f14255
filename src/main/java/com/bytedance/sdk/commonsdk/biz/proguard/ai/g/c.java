package com.bytedance.sdk.commonsdk.biz.proguard.ai.g;

/** Float comparisons with a small tolerance. */
public final class c {
    private static final float EPSILON = 1e-6f;

    private c() {
    }

    /** Whether a and b are equal within the tolerance. */
    public static boolean f(float a, float b) {
        return Math.abs(a - b) < EPSILON;
    }

    /** Whether a is greater than b by more than the tolerance. */
    public static boolean g(float a, float b) {
        return a - b >= EPSILON;
    }
}
