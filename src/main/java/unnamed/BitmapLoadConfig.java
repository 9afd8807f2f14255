/*
 * Collects the settings for one bitmap load, taking names, target size, crop mode and downloader
 * from the arguments, and the sample mode, tag and EXIF flag from the ImageRequest.
 */
package unnamed;

import android.graphics.BitmapFactory;

public class BitmapLoadConfig {
    public final String name;
    public final String path;
    public final Object lock;
    public final ImageSize source;
    public final SampleMode appInfo;
    public final CropMode action;
    public final ImageDownloader taskMap;
    public final boolean flag;

    /**
     * A fresh Options object, so decode-time changes such as inSampleSize or inJustDecodeBounds do
     * not touch the request's options; inBitmap and inTempStorage are still the same objects as
     * the request's.
     */
    public final BitmapFactory.Options options;

    /**
     * request and request.decodeOptions must be non-null, or the constructor throws a
     * NullPointerException while reading them.
     */
    public BitmapLoadConfig(String imageName, String imagePath, String imageKey, ImageSize targetSize, CropMode scaleType, ImageDownloader tasks, ImageRequest request) {
        name = imageName;
        path = imagePath;
        source = targetSize;
        appInfo = request.sampleMode;
        action = scaleType;
        taskMap = tasks;
        lock = request.tag;
        flag = request.ignoreExif;
        options = new BitmapFactory.Options();
        options.inDensity = request.decodeOptions.inDensity;
        options.inDither = request.decodeOptions.inDither;
        options.inInputShareable = request.decodeOptions.inInputShareable;
        options.inJustDecodeBounds = request.decodeOptions.inJustDecodeBounds;
        options.inPreferredConfig = request.decodeOptions.inPreferredConfig;
        options.inPurgeable = request.decodeOptions.inPurgeable;
        options.inSampleSize = request.decodeOptions.inSampleSize;
        options.inScaled = request.decodeOptions.inScaled;
        options.inScreenDensity = request.decodeOptions.inScreenDensity;
        options.inTargetDensity = request.decodeOptions.inTargetDensity;
        options.inTempStorage = request.decodeOptions.inTempStorage;
        options.inPreferQualityOverSpeed = request.decodeOptions.inPreferQualityOverSpeed;
        options.inBitmap = request.decodeOptions.inBitmap;
        options.inMutable = request.decodeOptions.inMutable;
    }
}
