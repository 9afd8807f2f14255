package com.ixigua.touchtileimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the TouchTileImageView library (a zoomable, tiled image view): a plain ImageView that takes the
 * image matrix it is given.
 */
public class TouchTileImageView extends ImageView {
    public TouchTileImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    public TouchTileImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }
}
