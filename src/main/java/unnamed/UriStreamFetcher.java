/*
 * Loads an image's mini thumbnail from the media store as an InputStream, in the shape of a Glide
 * data fetcher. loadData asks the ResolverWrapper to find the thumbnail row for the uri and open
 * it. The callback gets either the stream or the error. The opened stream stays in a field so that
 * cleanup can close it once the consumer is done. cancel does nothing, so a started load runs to
 * its end.
 */
package unnamed;

import com.bumptech.glide.Priority;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/** Loads the media store's mini thumbnail of an image uri as a stream (UriModelLoader's fetcher). */
public class UriStreamFetcher implements DataLoader<InputStream> {
    public final Uri uri;
    public final ResolverWrapper query;
    public InputStream stream;

    public UriStreamFetcher(Uri uri, ResolverWrapper query) {
        this.uri = uri;
        this.query = query;
    }

    /**
     * The context is not used, and each call builds a new fetcher.
     */
    public static UriStreamFetcher fetch(Context context, Uri uri, ResolverWrapper query) {
        return new UriStreamFetcher(uri, query);
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
        try {
            stream = query.open(uri);
            // open returns null when the store has no matching thumbnail. Throwing here sends that
            // case to the same onLoadFailed path as I/O and runtime errors.
            if (stream == null) {
                throw new FileNotFoundException("No thumbnail for " + uri);
            }
            callback.onDataReady(stream);
        } catch (IOException | RuntimeException e) {
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void cleanup() {
        // stream is null if loadData was never called or found no thumbnail. A failing close is
        // ignored.
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public void cancel() {
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @NonNull
    @Override
    public CacheSource2 getDataSource() {
        return CacheSource2.LOCAL;
    }

    /** Finds an image's mini thumbnail through the content resolver. */
    public static class ResolverWrapper {
        public final ContentResolver resolver;

        public ResolverWrapper(ContentResolver resolver) {
            this.resolver = resolver;
        }

        /** The thumbnail of the image the uri names (its last segment is the image id), or null if the store has none. */
        public InputStream open(Uri uri) throws FileNotFoundException {
            Uri thumbnails = MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI;
            // Selects thumbnail rows whose image id equals the uri's last segment and whose kind
            // is MINI_KIND. For example, a uri ending in /42 matches IMAGE_ID "42".
            try (Cursor cursor = resolver.query(thumbnails, new String[]{MediaStore.Images.Thumbnails._ID},
                    MediaStore.Images.Thumbnails.IMAGE_ID + " = ? AND " + MediaStore.Images.Thumbnails.KIND + " = ?",
                    new String[]{uri.getLastPathSegment(), String.valueOf(MediaStore.Images.Thumbnails.MINI_KIND)}, null)) {
                // Only the first row's id is used. A null cursor or no rows means no thumbnail.
                if (cursor == null || !cursor.moveToFirst()) {
                    return null;
                }
                // The thumbnail is opened by appending the row id to the thumbnails uri. The
                // try-with-resources closes the cursor but leaves the returned stream open.
                return resolver.openInputStream(ContentUris.withAppendedId(thumbnails, cursor.getLong(0)));
            }
        }
    }
}
