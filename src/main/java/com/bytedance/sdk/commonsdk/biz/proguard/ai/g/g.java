package com.bytedance.sdk.commonsdk.biz.proguard.ai.g;

/** Score conversion. */
public final class g {
    private g() {
    }

    /** The score as a float; a missing score counts as 0. */
    public static float a(Float score) {
        return score == null ? 0f : score;
    }
}
