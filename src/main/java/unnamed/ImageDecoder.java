/*
 * Decodes a bitmap in two passes over the same source: the first reads only the bounds, sampleSize
 * picks an inSampleSize from them, and the second decodes with the caller's options. The stream is
 * opened twice through the config's loader, and try-with-resources closes each one. A null bitmap
 * is returned, and logged when logging is on, when the data can't be decoded.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/** Decodes a picture scaled down towards its target size: bounds first, then the picture with the sample size its mode gives. */
public class ImageDecoder implements DisplayOptions {
    public final boolean loggingEnabled;

    public ImageDecoder(boolean loggingEnabled) {
        this.loggingEnabled = loggingEnabled;
    }

    @Override
    public Bitmap decode(BitmapLoadConfig info) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // A bounds-only pass allocates no pixels, so outWidth and outHeight cost little; they stay
        // nonpositive when the stream is not an image, which sampleSize treats as no scaling.
        bounds.inJustDecodeBounds = true;
        try (InputStream in = info.taskMap.getStream(info.path, info.lock)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        info.options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight, info);
        Bitmap bitmap;
        try (InputStream in = info.taskMap.getStream(info.path, info.lock)) {
            bitmap = BitmapFactory.decodeStream(in, null, info.options);
        }
        if (bitmap == null && loggingEnabled) {
            ImageLoaderLog.log(6, null, "Image can't be decoded [" + info.name + "]");
        }
        return bitmap;
    }

    static int sampleSize(int width, int height, BitmapLoadConfig info) {
        ImageSize target = info.source;
        // Mode NONE or any missing or nonpositive size gives 1, a full-size decode, and keeps the
        // divisions below from dividing by zero.
        if (info.appInfo == SampleMode.NONE || target == null || target.width <= 0 || target.height <= 0
                || width <= 0 || height <= 0) {
            return 1;
        }
        boolean crop = info.action == CropMode.CROP;
        int scale = 1;
        if (info.appInfo == SampleMode.IN_SAMPLE_POWER_OF_2) {
            if (crop) {
                // Crop halves while both halved sides still cover the target, so neither side
                // drops below it: 4000x3000 towards 1000x1000 becomes 2000x1500, then stops at
                // scale 2.
                while (width / 2 >= target.width && height / 2 >= target.height) {
                    width /= 2;
                    height /= 2;
                    scale *= 2;
                }
            } else {
                // Fit-inside halves while either side is still at least twice the target:
                // 4000x3000 towards 1000x1000 goes to 2000x1500, then 1000x750, giving scale 4.
                while (width / 2 >= target.width || height / 2 >= target.height) {
                    width /= 2;
                    height /= 2;
                    scale *= 2;
                }
            }
        } else {
            // Other modes use integer ratios, with crop taking the smaller and fit the larger;
            // 4000x3000 towards 1000x1000 gives 4 and 3, so 3 for crop and 4 for fit.
            int byWidth = width / target.width;
            int byHeight = height / target.height;
            scale = crop ? Math.min(byWidth, byHeight) : Math.max(byWidth, byHeight);
        }
        // A picture smaller than its target gives a ratio of 0, which is raised to 1.
        return Math.max(1, scale);
    }
}
