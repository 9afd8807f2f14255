/*
 * Glide model loader for content Uris. handles accepts Uris that AppContextHolder approves, unless
 * a path segment is video. buildLoadData returns a fetcher keyed by the Uri that reads through the
 * app's ContentResolver, and the Factory builds a loader from its stored context.
 */
package unnamed;

import com.bumptech.glide.load.Options;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

public class UriModelLoader implements ModelLoader {
    public final Context appContext;

    public UriModelLoader(Context context) {
        // Keeps the application context rather than the passed context, so the loader does not
        // hold an Activity.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public boolean handles(@NonNull Object obj) {
        Uri uri = (Uri) obj;
        if (!AppContextHolder.handlesUri(uri) || uri.getPathSegments().contains("video")) {
            return false;
        }
        return true;
    }

    @Override
    public ModelLoader.LoadData buildLoadData(@NonNull Object obj, int i, int i2, @NonNull Options options) {
        Uri uri = (Uri) obj;
        // Returning null for sizes AppContextHolder rejects tells Glide this loader cannot serve
        // the request.
        if (!AppContextHolder.isSizeValid(i, i2)) {
            return null;
        }
        return new ModelLoader.LoadData<>(new ObjectKey(uri), UriStreamFetcher.fetch(this.appContext, uri, new UriStreamFetcher.ResolverWrapper(this.appContext.getContentResolver())));
    }

    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context appContext;

        public Factory(Context context) {
            this.appContext = context;
        }

        @Override
        @NonNull
        public ModelLoader<Uri, InputStream> build(ModelRegistry multiModelLoaderFactory) {
            return new UriModelLoader(this.appContext);
        }
    }
}
