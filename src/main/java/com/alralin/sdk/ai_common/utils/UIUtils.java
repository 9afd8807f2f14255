/*
 * Converts dp to pixels for the AI screens' layouts and builds their toasts.
 */
package com.alralin.sdk.ai_common.utils;

import android.content.Context;
import android.widget.Toast;

/** Sizes and toasts of the AI screens. */
public final class UIUtils {
    private UIUtils() {
    }

    public static int dp2px(float dp) {
        return unnamed.DisplayUtil.dp2px(dp);
    }

    public static Toast makeToast(Context context, CharSequence text, int duration) {
        // The toast is built on the application context, so callers may pass any context.
        return Toast.makeText(context.getApplicationContext(), text, duration);
    }
}
