package com.alralin.sdk.ai_common.utils;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

/** Sizes and toasts of the AI screens. */
public final class UIUtils {
    private UIUtils() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static Toast makeToast(Context context, CharSequence text, int duration) {
        return Toast.makeText(context.getApplicationContext(), text, duration);
    }
}
