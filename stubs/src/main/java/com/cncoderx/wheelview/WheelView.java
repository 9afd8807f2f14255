package com.cncoderx.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the cncoderx WheelView library (a scrolling picker wheel): a plain view holding the item height,
 * the item count and whether the wheel wraps around.
 */
public class WheelView extends View {
    private int itemHeight;
    private int itemSize;
    private boolean cyclic;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getItemHeight() {
        return itemHeight;
    }

    public int getItemSize() {
        return itemSize;
    }

    public boolean isCyclic() {
        return cyclic;
    }
}
