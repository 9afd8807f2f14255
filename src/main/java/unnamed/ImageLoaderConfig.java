/*
 * Freezes an image loader's settings into final fields, copying them from a Builder that callers
 * fill by assigning its public fields. The constructor fixes threadCount and maxRetryCount at 3,
 * whatever the builder holds. It also wraps the builder's downloader in two decorators that branch
 * on the ordinal Scheme.ofUri gives for the URI. One decorator rejects ordinals 0 and 1; the other
 * wraps only their streams in ForceSkipInputStream. Each construction also switches ImageLoaderLog
 * debug output off.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

/**
 * Configuration for image loader
 */
public final class ImageLoaderConfig {
    public final Resources resources;
    public final Executor taskExecutor;
    public final Executor diskExecutor;
    public final QueueOrder tasksProcessingType;
    public final ImageDownloader downloader;
    public final ImageDownloader networkStreamLoader;
    public final ImageDownloader localStreamLoader;
    public final ImageRequest imageDecoder;
    public final DisplayOptions displayOptions;
    public final Marker4 diskCache;
    public final MemoryCache memoryCache;
    public final boolean loggingEnabled;
    public final boolean skipMemoryCache;
    public final int threadCount;
    public final int maxRetryCount;

    ImageLoaderConfig(final Builder builder) {
        // Resources come from the application context stored by the Builder, not from the context
        // that was passed in.
        resources = builder.context.getResources();
        taskExecutor = builder.taskExecutor;
        diskExecutor = builder.diskExecutor;
        // Both counts are constants here; no Builder field can change them.
        threadCount = 3;
        maxRetryCount = 3;
        tasksProcessingType = builder.tasksProcessingType;
        memoryCache = builder.memoryCache;
        diskCache = builder.diskCache;
        imageDecoder = builder.imageDecoder;
        downloader = builder.downloader;
        displayOptions = builder.displayOptions;
        loggingEnabled = builder.loggingEnabled;
        skipMemoryCache = builder.skipMemoryCache;
        // Both decorators share the same underlying downloader. It stays null unless the Builder
        // field was set, and it is only called once getStream runs.
        localStreamLoader = new LocalStreamLoader(downloader);
        networkStreamLoader = new BufferedNetworkStreamLoader(downloader);
        // This flag is static, so every new config resets it for all users of ImageLoaderLog.
        ImageLoaderLog.debugEnabled = false;
    }

    /**
     * Builder for {@link unnamed.ImageLoaderConfig}
     */
    public static class Builder {
        public static final QueueOrder defaultProcessingType = QueueOrder.FIFO;

        public Context context;
        public Executor taskExecutor = null;
        public Executor diskExecutor = null;
        public boolean customExecutor = false;
        public boolean customExecutorForCachedImages = false;
        public boolean loggingEnabled = false;
        public boolean skipMemoryCache = false;
        public QueueOrder tasksProcessingType = defaultProcessingType;
        public Marker4 diskCache = null;
        public MemoryCache memoryCache = null;
        public FileNameGenerator fileNameGenerator = null;
        public ImageDownloader downloader = null;
        public ImageRequest imageDecoder = null;
        public DisplayOptions displayOptions;

        public Builder(Context context) {
            // Keeping only the application context means the Builder and its config do not hold on
            // to an Activity that was passed in.
            this.context = context.getApplicationContext();
        }

    }

    /**
     * Decorator. Throws IllegalStateException for the schemes with ordinal 0 or 1, delegates otherwise.
     */
    public static class LocalStreamLoader implements ImageDownloader {
        public final ImageDownloader delegate;

        public LocalStreamLoader(ImageDownloader delegate) {
            this.delegate = delegate;
        }
        @Override
        public InputStream getStream(String imageUri, Object extra) throws IOException {
            // The scheme is checked before the delegate is called, so no stream is opened for a
            // rejected URI.
            int ordinal = Scheme.ofUri(imageUri).ordinal();
            if (ordinal == 0 || ordinal == 1) {
                throw new IllegalStateException();
            }
            return delegate.getStream(imageUri, extra);
        }
    }

    /**
     * Decorator. Wraps streams of the schemes with ordinal 0 or 1 in a ForceSkipInputStream.
     */
    public static class BufferedNetworkStreamLoader implements ImageDownloader {
        public final ImageDownloader delegate;

        public BufferedNetworkStreamLoader(ImageDownloader delegate) {
            this.delegate = delegate;
        }

        @Override
        public InputStream getStream(String imageUri, Object extra) throws IOException {
            // A stream is opened for every URI first. Only ordinals 0 and 1 are then wrapped; all
            // other streams pass through unchanged.
            InputStream imageStream = delegate.getStream(imageUri, extra);
            int ordinal = Scheme.ofUri(imageUri).ordinal();
            if (ordinal != 0 && ordinal != 1) {
                return imageStream;
            }
            return new ForceSkipInputStream(imageStream);
        }
    }
}
