package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;
import java.util.Queue;

public class HttpUrlLoader implements ModelLoader<UrlModel, InputStream> {
    @Nullable
    public final ModelCache<UrlModel, UrlModel> modelCache;

    public static final Option<Integer> TIMEOUT = Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    public HttpUrlLoader(@Nullable ModelCache<UrlModel, UrlModel> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull UrlModel model, int width, int height, @NonNull Options options) {
        UrlModel url = model;
        if (modelCache != null) {
            // Look the model up in the cache, then hand the lookup key back to the shared key pool
            ModelCache.ModelKey key = ModelCache.ModelKey.get(model, 0, 0);
            Object cachedValue = modelCache.cache.get(key);
            Queue queue = ModelCache.ModelKey.KEY_QUEUE;
            synchronized (queue) {
                queue.offer(key);
            }
            UrlModel cached = (UrlModel) cachedValue;
            if (cached == null) {
                modelCache.cache.put(ModelCache.ModelKey.get(model, 0, 0), model);
            } else {
                url = cached;
            }
        }
        int timeout = options.get(TIMEOUT);
        return new ModelLoader.LoadData<>(url, new HttpFetcher(url, timeout));
    }

    @Override
    public boolean handles(@NonNull UrlModel model) {
        return true;
    }

    /**
     * The default factory for {@link HttpUrlLoader}s.
     */
    public static class Factory implements ModelLoaderFactory<UrlModel, InputStream> {
        public final ModelCache<UrlModel, UrlModel> modelCache = new ModelCache<>(500L);

        @NonNull
        @Override
        public ModelLoader<UrlModel, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new HttpUrlLoader(modelCache);
        }
    }
}
