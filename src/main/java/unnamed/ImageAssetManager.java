/*
 * Holds Lottie image assets by key and resolves the folder they load from. The constructor
 * normalizes that folder to end in a slash. It takes a Context only when the drawable callback is
 * a View. putBitmap swaps the bitmap of an existing holder under a process-wide lock.
 */
package unnamed;

import android.content.Context;
import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.utils.Logger;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class ImageAssetManager
{
    /**
     * A single static lock shared by every instance, so bitmap swaps across all managers are
     * serialized.
     */
    public static final Object LOCK;
    public final Context context;
    public String imagesFolder;
    @Nullable
    public ImageAssetDelegate delegate;
    public final Map<String, BitmapHolder2> imageAssets;

    public ImageAssetManager(final Drawable.Callback callback, final String imagesFolder, final ImageAssetDelegate delegate, final Map<String, BitmapHolder2> imageAssets) {
        this.imagesFolder = imagesFolder;
        // A null or empty folder is left unchanged; "images" becomes "images/", and "images/"
        // stays as it is.
        if (!TextUtils.isEmpty(this.imagesFolder)) {
            if (this.imagesFolder.charAt(this.imagesFolder.length() - 1) != '/') {
                this.imagesFolder = TimingLogger.appendStringAndChar(new StringBuilder(), this.imagesFolder, '/');
            }
        }
        // Without a View there is no Context: the passed map and delegate are ignored, and a fresh
        // empty map is used instead.
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.imageAssets = new HashMap<>();
            this.context = null;
            return;
        }
        this.context = ((View)callback).getContext();
        this.imageAssets = imageAssets;
        this.delegate = delegate;
    }

    public final Bitmap putBitmap(final String key, @Nullable final Bitmap bitmap) {
        synchronized (ImageAssetManager.LOCK) {
            // The key must already have a holder in the map; a missing key throws
            // NullPointerException. The same bitmap is returned to the caller.
            this.imageAssets.get(key).bitmap = bitmap;
            return bitmap;
        }
    }

    static {
        LOCK = new Object();
    }
}
