/*
 * Collects the settings for one image load into an object whose fields cannot be reassigned, built
 * from a mutable Builder. The private constructor copies each Builder field, so build() is the
 * only way to create a request. Primitive values are copied, but object fields such as
 * decodeOptions, decoder and the drawables are shared by reference.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class ImageRequest {
    public final int width;
    public final int height;
    public final int quality;
    public final Drawable placeholder;
    public final Drawable errorImage;
    public final Drawable fallback;
    public final boolean cacheInMemory;
    public final boolean cacheOnDisk;
    public final boolean progressive;
    public final SampleMode sampleMode;
    public final BitmapFactory.Options decodeOptions;
    public final int sampleSize;
    public final boolean ignoreExif;
    public final Object tag;
    public final BitmapProcessor successListener;
    public final BitmapProcessor errorListener;
    public final BitmapDecoder decoder;
    public final Handler callbackHandler;
    public final boolean prefetch;

    /**
     * Reads the builder once, so changing a Builder field later does not change requests already
     * built.
     */
    private ImageRequest(final Builder builder) {
        width = builder.width;
        height = builder.height;
        quality = builder.quality;
        placeholder = builder.placeholder;
        errorImage = builder.errorImage;
        fallback = builder.fallback;
        cacheInMemory = builder.cacheInMemory;
        cacheOnDisk = builder.cacheOnDisk;
        progressive = builder.progressive;
        sampleMode = builder.sampleMode;
        decodeOptions = builder.decodeOptions;
        sampleSize = builder.sampleSize;
        ignoreExif = builder.ignoreExif;
        tag = builder.tag;
        successListener = builder.successListener;
        errorListener = builder.errorListener;
        decoder = builder.decoder;
        callbackHandler = builder.callbackHandler;
        prefetch = builder.prefetch;
    }


    public static class Builder {
        /**
         * Width, height and quality stay 0 unless the caller sets them.
         */
        public int width = 0;
        public int height = 0;
        public int quality = 0;

        public Drawable placeholder = null;
        public Drawable errorImage = null;
        public Drawable fallback = null;
        public boolean cacheInMemory = false;
        public boolean cacheOnDisk = false;
        public boolean progressive = false;
        /**
         * Power-of-2 sampling is used unless another mode is chosen.
         */
        public SampleMode sampleMode = SampleMode.IN_SAMPLE_POWER_OF_2;

        /**
         * Each Builder makes its own Options, but every request built from that Builder shares
         * this one object, so changing it after build() changes those requests too.
         */
        public BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        public int sampleSize = 0;
        public boolean ignoreExif = false;
        public Object tag = null;

        public BitmapProcessor successListener = null;
        public BitmapProcessor errorListener = null;
        /**
         * A new decoder is made per Builder and shared by each request it builds.
         */
        public BitmapDecoder decoder = new BitmapDecoder();
        public Handler callbackHandler = null;
        public boolean prefetch = false;

        /**
         * Can be called repeatedly, and each call returns a new request.
         */
        public ImageRequest build() {
            return new ImageRequest(this);
        }
    }
}
