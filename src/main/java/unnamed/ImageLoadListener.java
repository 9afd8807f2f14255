package unnamed;

import android.graphics.Bitmap;
import android.view.View;

/** Told how an image load ended; a caller overrides what it needs. */
public class ImageLoadListener {
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
    }

    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
    }
}
