/*
 * Colour filter that paints one colour over each drawn pixel while keeping that pixel's alpha.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.annotation.ColorInt;

/**
 * 颜色叠加滤镜
 */
public class TintColorFilter extends PorterDuffColorFilter {

    /**
     * SRC_ATOP keeps the drawn pixel's coverage and replaces its colour with the given one.
     */
    public TintColorFilter(@ColorInt int color) {
        super(color, PorterDuff.Mode.SRC_ATOP);
    }

}
