/*
 * Glide model loader that turns a UrlModel into LoadData backed by an HttpFetcher. When a KeyCache
 * is present, equal models are deduplicated through it, so one shared instance is used. The fetch
 * timeout comes from the TIMEOUT option.
 */
package unnamed;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;
import java.util.Queue;

public class HttpUrlLoader implements ModelLoader<UrlModel, InputStream> {
    @Nullable
    public final KeyCache<UrlModel, UrlModel> modelCache;

    /**
     * Defaults to 2500 when the request Options do not set a value.
     */
    public static final Option<Integer> TIMEOUT = Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    public HttpUrlLoader(@Nullable KeyCache<UrlModel, UrlModel> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull UrlModel model, int width, int height, @NonNull Options options) {
        UrlModel url = model;
        if (modelCache != null) {
            // Look the model up in the cache, then hand the lookup key back to the shared key pool
            KeyCache.Key key = KeyCache.Key.obtain(model, 0, 0);
            // The lookup uses a pooled key built from the model with zero width and height.
            Object cachedValue = modelCache.pool.get(key);
            Queue queue = KeyCache.Key.POOL;
            synchronized (queue) {
                queue.offer(key);
            }
            UrlModel cached = (UrlModel) cachedValue;
            if (cached == null) {
                // A fresh key is obtained for the put because the lookup key was already returned
                // to the pool and may be reused.
                modelCache.pool.put(KeyCache.Key.obtain(model, 0, 0), model);
            } else {
                // Uses the cached instance in place of the equal model just passed in.
                url = cached;
            }
        }
        int timeout = options.get(TIMEOUT);
        return new ModelLoader.LoadData<>(url, new HttpFetcher(url, timeout));
    }

    @Override
    public boolean handles(@NonNull UrlModel model) {
        // Accepts every UrlModel.
        return true;
    }

    /**
     * The default factory for {@link HttpUrlLoader}s.
     */
    public static class Factory implements ModelLoaderFactory<UrlModel, InputStream> {
        /**
         * One cache per factory, shared by every loader that build returns.
         */
        public final KeyCache<UrlModel, UrlModel> modelCache = new KeyCache<>(500L);

        @NonNull
        @Override
        public ModelLoader<UrlModel, InputStream> build(ModelRegistry multiFactory) {
            return new HttpUrlLoader(modelCache);
        }
    }
}
