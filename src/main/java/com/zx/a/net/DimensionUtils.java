/*
 * Converts dp to whole pixels by rounding: 10 dp at density 2.625 is 26.25, and adding 0.5 before
 * truncating gives 26.
 */
package com.zx.a.net;

import android.content.Context;

public class DimensionUtils {
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
