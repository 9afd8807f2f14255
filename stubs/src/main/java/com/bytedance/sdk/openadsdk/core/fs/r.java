package com.bytedance.sdk.openadsdk.core.fs;

import android.content.Context;

/** Stand-in for the Pangle SDK's (obfuscated) UI utils: dp to px. */
public class r {
    public static int b(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
