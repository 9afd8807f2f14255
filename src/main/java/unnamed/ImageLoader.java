/*
 * Sends every load down one path. load checks the configuration, picks the options and the
 * callback handler, answers from the memory cache when it can, and otherwise submits a task to
 * engine. That task fills the disk cache from the network loader if needed, decodes from the
 * cached file or the address, keeps the bitmap in memory and posts the result. Apart from a
 * missing configuration, every outcome, even an empty address, reaches the view and listener
 * through the handler, never inline. getInstance creates the single loader lazily, and
 * configuration and engine must be set before any load.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;

/**
 * Loads pictures by address into views or listeners: from the memory cache, else on the engine's pools through the disk
 * cache and the downloader, decoded to the target size. [ImageLoaderSetup.initImageLoader] configures it.
 */
public class ImageLoader {
    /**
     * Being volatile keeps the unlocked read in getInstance from seeing a partly built loader.
     */
    private static volatile ImageLoader instance;

    public ImageLoaderConfig configuration;
    public LoaderEngine engine;

    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    public void displayImage(String uri, LoadRequest request, ImageRequest options, ImageLoadListener listener, Object progress) {
        // Loads for a listener only: there is no view, and the request supplies the target size
        // and crop mode.
        load(uri, null, request.size, request.cropMode, options, listener);
    }

    public void display(String uri, ImageView view, ImageRequest options) {
        DisplayMetrics dm = view.getResources().getDisplayMetrics();
        // A view not yet laid out reports 0, so the screen size stands in and the decode target is
        // never zero.
        int width = view.getWidth() > 0 ? view.getWidth() : dm.widthPixels;
        int height = view.getHeight() > 0 ? view.getHeight() : dm.heightPixels;
        // CENTER_CROP must cover the whole view, so it samples in crop mode; every other scale
        // type fits inside.
        CropMode mode = view.getScaleType() == ImageView.ScaleType.CENTER_CROP ? CropMode.CROP : CropMode.FIT_INSIDE;
        load(uri, view, new ImageSize(width, height), mode, options, null);
    }

    private void load(String uri, ImageView view, ImageSize size, CropMode mode, ImageRequest options, ImageLoadListener listener) {
        ImageLoaderConfig config = configuration;
        if (config == null) {
            throw new IllegalStateException("ImageLoader must be init with configuration before using");
        }
        // With no per-call options, the configuration's imageDecoder options are used.
        ImageRequest opts = options == null ? config.imageDecoder : options;
        // Results go to the options' handler if set, else to the main thread, where views may be
        // touched.
        Handler handler = opts.callbackHandler != null ? opts.callbackHandler : new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(uri)) {
            handler.post(() -> failed(uri, view, opts, listener, new IllegalArgumentException("empty image address")));
            return;
        }
        // The size is part of the key, so one address shown at two sizes is cached as two bitmaps.
        String key = uri + "_" + size;
        Bitmap cached = opts.cacheInMemory ? config.memoryCache.get(key) : null;
        if (cached != null) {
            handler.post(() -> loaded(uri, view, opts, listener, cached));
            return;
        }
        if (view != null && opts.placeholder != null) {
            view.setImageDrawable(opts.placeholder);
        }
        // The disk cache is used only when the options allow it and the configured cache is a
        // DiskCache.
        DiskCache disk = opts.cacheOnDisk && config.diskCache instanceof DiskCache ? (DiskCache) config.diskCache : null;
        // The second argument tells the engine whether the address is already in the disk cache.
        engine.submit(() -> {
            try {
                String source = uri;
                if (disk != null) {
                    File file = disk.get(uri);
                    // The first check downloads the file once. The second check catches a failed
                    // save, in which case the original address is decoded instead.
                    if (!file.exists()) {
                        disk.save(uri, config.networkStreamLoader.getStream(uri, opts.tag));
                    }
                    if (file.exists()) {
                        source = Scheme.FILE.wrap(file.getAbsolutePath());
                    }
                }
                Bitmap bitmap = config.displayOptions.decode(
                        new BitmapLoadConfig(key, source, uri, size, mode, config.networkStreamLoader, opts));
                // A null decode is turned into an exception so it takes the same failure path as a
                // download error.
                if (bitmap == null) {
                    throw new IOException("image can't be decoded: " + uri);
                }
                if (opts.cacheInMemory) {
                    config.memoryCache.put(key, bitmap);
                }
                handler.post(() -> loaded(uri, view, opts, listener, bitmap));
            } catch (Exception | OutOfMemoryError e) {
                ImageLoaderLog.log(6, e, "image load failed: " + uri);
                handler.post(() -> failed(uri, view, opts, listener, e));
            }
        }, disk != null && disk.get(uri).exists());
    }

    private static void loaded(String uri, ImageView view, ImageRequest opts, ImageLoadListener listener, Bitmap bitmap) {
        if (view != null) {
            // opts.decoder puts the bitmap into the view.
            opts.decoder.display(bitmap, view);
        }
        if (listener != null) {
            listener.onLoadingComplete(uri, view, bitmap);
        }
    }

    private static void failed(String uri, ImageView view, ImageRequest opts, ImageLoadListener listener, Throwable cause) {
        // The error drawable replaces the placeholder only when the options supply one.
        if (view != null && opts.errorImage != null) {
            view.setImageDrawable(opts.errorImage);
        }
        if (listener != null) {
            listener.onLoadingFailed(uri, view, new FailReason(cause));
        }
    }
}
