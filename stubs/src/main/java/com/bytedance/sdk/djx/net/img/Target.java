package com.bytedance.sdk.djx.net.img;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/** Stand-in for the DJX image loader (a Picasso copy): receives a loaded bitmap. */
public interface Target {
    void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from);

    void onBitmapFailed(Drawable errorDrawable);

    void onPrepareLoad(Drawable placeHolderDrawable);
}
