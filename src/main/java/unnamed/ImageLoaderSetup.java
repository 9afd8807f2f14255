/*
 * Builds the global image loader configuration once at startup and keeps a shared default request
 * with memory and disk caching turned on. initImageLoader fills a config builder with a custom
 * disk cache, whose file names come from the URI's last path segment, and with a downloader that
 * turns read failures into a null stream. It then fills every builder slot still unset with a
 * default before building the config. Only the first call installs that config on the loader
 * singleton, under the singleton's lock, and later calls just log a warning. Afterwards the
 * storage directory and a file inside it are created if they are absent.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

public class ImageLoaderSetup {

    /**
     * Built once in the static initializer. getDefaultConfig hands out this same instance, so
     * every caller shares one request object.
     */
    public static final ImageRequest defaultConfig;

    static {
        ImageRequest.Builder builder = new ImageRequest.Builder();
        builder.cacheInMemory = true;
        builder.cacheOnDisk = true;
        defaultConfig = builder.build();
    }

    public static void initImageLoader(Context context) {
        final long l1 = System.currentTimeMillis();
        ImageLoader imageLoader = ImageLoader.getInstance();
        ImageLoaderConfig.Builder builder = new ImageLoaderConfig.Builder(context);
        // The cache is rooted at the app storage directory with no reserve directory, and it names
        // cache files through the generator below.
        DiskCache diskCache = new DiskCache(new File(AppStrings.StoragePaths.subDirectory), null, new FileNameGenerator() {
            @Override
            public String generate(String imageUri) {
                final long l1 = System.currentTimeMillis();
                // Null or empty URIs get a fixed decoded name and never reach Uri.parse.
                if (imageUri == null || TextUtils.isEmpty(imageUri)) {
                    String s = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    final long l2 = System.currentTimeMillis();
                    if (l2 - l1 > 1765441371261L) {
                        TimingLogger.logElapsed(l2 - l1, "", System.out);
                    }
                    return s;
                }
                String path = Uri.parse(imageUri).getLastPathSegment();
                if (null != path) {
                    String tag = FileUtils2.appFolder;
                    final long l3 = System.currentTimeMillis();
                    // text after the last dot, or the whole segment when there is none
                    String ext;
                    int dot;
                    // The extension is taken only when a dot exists and is not the last character.
                    // For "photo.jpg" the dot is at 5 and ext becomes "jpg". For "photo." or
                    // "photo", ext stays equal to the whole segment.
                    if (path.length() > 0 && (dot = path.lastIndexOf('.')) > -1 && dot < path.length() - 1) {
                        ext = path.substring(dot + 1);
                        final long l4 = System.currentTimeMillis();
                        if (l4 - l3 > 1765441371277L) {
                            TimingLogger.logElapsed(l4 - l3, "", System.out);
                        }
                    } else {
                        final long l4 = System.currentTimeMillis();
                        if (l4 - l3 > 1765441371277L) {
                            TimingLogger.logElapsed(l4 - l3, "", System.out);
                        }
                        ext = path;
                    }
                    // ext differs from path only when an extension was found, so only then is the
                    // name built from the parent generator's result plus the segment. Segments
                    // without an extension, and URIs with no last segment, fall through to the
                    // plain name below.
                    if (null != ext && !ext.equals(path)) {
                        StringBuilder sb = new StringBuilder().append(super.generate(imageUri));
                        String s = TimingLogger.appendDecodedWith(new byte[]{}, new byte[]{}, sb, path);
                        final long l2 = System.currentTimeMillis();
                        if (l2 - l1 > 1765441371261L) {
                            TimingLogger.logElapsed(l2 - l1, "", System.out);
                        }
                        return s;
                    }
                }
                StringBuilder sb = new StringBuilder().append(super.generate(imageUri));
                String s = TimingLogger.appendDecoded(new byte[]{}, new byte[]{}, sb);
                final long l2 = System.currentTimeMillis();
                if (l2 - l1 > 1765441371261L) {
                    TimingLogger.logElapsed(l2 - l1, "", System.out);
                }
                return s;
            }
        });
        // Warns when the builder already holds a name generator, because the disk cache assigned
        // next brings its own generator.
        if (builder.fileNameGenerator != null) {
            ImageLoaderLog.log(5, null, "diskCache() and diskCacheFileNameGenerator() calls overlap each other");
        }
        builder.diskCache = diskCache;
        // Wraps the default network downloader so that an IOException while fetching returns null
        // instead of propagating. Callers of getStream must handle a null stream.
        builder.downloader = new NetworkImageDownloader(context) {
            @Override
            public InputStream getStream(String imageUri, Object extra) throws IOException {
                final long l1 = System.currentTimeMillis();
                InputStream inputStream;
                try {
                    inputStream = super.getStream(imageUri, extra);
                } catch (IOException e) {
                    final long l2 = System.currentTimeMillis();
                    if (l2 - l1 > 1765441371261L) {
                        TimingLogger.logElapsed(l2 - l1, "", System.out);
                    }
                    return null;
                }
                final long l2 = System.currentTimeMillis();
                if (l2 - l1 > 1765441371261L) {
                    TimingLogger.logElapsed(l2 - l1, "", System.out);
                }
                return inputStream;
            }
        };

        // fill in defaults for everything left unset
        Executor executor = builder.taskExecutor;
        // An executor supplied by the caller is kept and flagged as custom. Otherwise a default
        // one is created with the fixed arguments and the builder's processing type.
        if (executor == null) {
            builder.taskExecutor = ConfigDefaults.createExecutor(3, 3, builder.tasksProcessingType);
        } else {
            builder.customExecutor = true;
        }
        if (builder.diskExecutor == null) {
            builder.diskExecutor = ConfigDefaults.createExecutor(3, 3, builder.tasksProcessingType);
        } else {
            builder.customExecutorForCachedImages = true;
        }
        // This fallback applies only when no disk cache is set. It builds one under the system
        // cache directory and gives it a "uil-images" reserve directory.
        if (builder.diskCache == null) {
            if (builder.fileNameGenerator == null) {
                builder.fileNameGenerator = new FileNameGenerator();
            }
            Context appContext = builder.context;
            FileNameGenerator nameGenerator = builder.fileNameGenerator;
            File cacheDir = ConfigDefaults.getCacheDirectory(appContext, false);
            File imagesDir = new File(cacheDir, "uil-images");
            // Uses "uil-images" when it exists or mkdir succeeds, and otherwise the plain cache
            // directory.
            File reserveDir = imagesDir.exists() || imagesDir.mkdir() ? imagesDir : cacheDir;
            File cacheRoot = ConfigDefaults.getCacheDirectory(appContext, true);
            builder.diskCache = new DiskCache(cacheRoot, reserveDir, nameGenerator);
        }
        if (builder.memoryCache == null) {
            Context appContext = builder.context;
            ActivityManager activityManager = (ActivityManager) appContext.getSystemService("activity");
            int memoryClass = activityManager.getMemoryClass();
            // one eighth of the memory class in bytes; 0x100000 is the large heap flag
            int cacheSize = ((appContext.getApplicationInfo().flags & 0x100000) != 0
                    ? activityManager.getLargeMemoryClass() : memoryClass) * 1048576 / 8;
            // With a memory class of 64, this gives 64 * 1048576 / 8 = 8388608 bytes, an 8 MB
            // cache.
            builder.memoryCache = new MemoryCache(cacheSize);
        }
        if (builder.downloader == null) {
            Context appContext = builder.context;
            builder.downloader = new NetworkImageDownloader(appContext);
        }
        if (builder.displayOptions == null) {
            builder.displayOptions = new ImageDecoder(false);
        }
        if (builder.imageDecoder == null) {
            builder.imageDecoder = new ImageRequest.Builder().build();
        }
        ImageLoaderConfig config = new ImageLoaderConfig(builder);

        // Locking on the singleton stops two concurrent calls from both installing a config. The
        // engine and configuration are set together, and a second call leaves the first config in
        // place.
        synchronized (imageLoader) {
            if (imageLoader.configuration == null) {
                ImageLoaderLog.debug("Initialize ImageLoader with configuration");
                imageLoader.engine = new LoaderEngine(config);
                imageLoader.configuration = config;
            } else {
                ImageLoaderLog.log(5, null, "Try to initialize ImageLoader which had already been initialized before. To re-init ImageLoader with new configuration call ImageLoader.destroy() at first.");
            }
        }

        String path = AppStrings.StoragePaths.subDirectory;
        String tag = FileUtils2.appFolder;
        {
            final long l2 = System.currentTimeMillis();
            File file;
            file = new File(path);
            // The directory chain is created before the file inside it, since createNewFile needs
            // the parent to exist. An exception from createNewFile is printed and setup carries
            // on.
            if (!file.exists()) {
                file.mkdirs();
            }
            file = new File(path, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            final long l3 = System.currentTimeMillis();
            if (l3 - l2 > 1765441371276L) {
                TimingLogger.logElapsed(l3 - l2, "", System.out);
            }
        }
        final long l2 = System.currentTimeMillis();
        if (l2 - l1 > 1765441371262L) {
            TimingLogger.logElapsed(l2 - l1, "", System.out);
        }
    }

    /**
     * Returns the shared defaultConfig instance itself, not a new request.
     */
    public static ImageRequest getDefaultConfig() {
        final long l1 = System.currentTimeMillis();
        final ImageRequest imageRequest = defaultConfig;
        final long l2 = System.currentTimeMillis();
        if (l2 - l1 > 1765441371262L) {
            TimingLogger.logElapsed(l2 - l1, "", System.out);
        }
        return imageRequest;
    }
}
