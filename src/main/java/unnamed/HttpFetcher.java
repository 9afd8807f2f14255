/*
 * Adapts Glide's HttpUrlFetcher to the app's DataLoader for InputStream data. Every call forwards
 * to the wrapped fetcher, and loadData relays its success or failure unchanged to the caller's
 * callback. The data class and the source are fixed as InputStream and REMOTE.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.HttpUrlFetcher;

import java.io.InputStream;

/** Fetches an image URL over HTTP with a timeout, through Glide's {@link HttpUrlFetcher}. */
public final class HttpFetcher implements DataLoader<InputStream> {

    public final HttpUrlFetcher fetcher;

    public HttpFetcher(UrlModel url, int timeout) {
        this.fetcher = new HttpUrlFetcher(url, timeout);
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull final DataCallback<? super InputStream> callback) {
        // Glide's callback type differs from the app's DataCallback, so this bridge passes each
        // outcome on as it arrives.
        fetcher.loadData(priority, new DataFetcher.DataCallback<InputStream>() {
            @Override
            public void onDataReady(InputStream data) {
                callback.onDataReady(data);
            }

            @Override
            public void onLoadFailed(@NonNull Exception e) {
                callback.onLoadFailed(e);
            }
        });
    }

    @Override
    public void cleanup() {
        // Called after the stream has been read or the load has failed, so the fetcher can close
        // its stream and connection.
        fetcher.cleanup();
    }

    @Override
    public void cancel() {
        fetcher.cancel();
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @NonNull
    @Override
    public CacheSource2 getDataSource() {
        // REMOTE marks the bytes as fetched over the network rather than read from a cache.
        return CacheSource2.REMOTE;
    }
}
