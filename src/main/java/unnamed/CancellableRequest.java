package unnamed;

import androidx.annotation.Nullable;

public interface CancellableRequest {
    void cancel();
    boolean isCancelled();
    interface RequestCallback {
        /**
         * Called when the data for {@code key} has been loaded.
         *
         * @param key         The key of the loaded data.
         * @param result      The loaded data.
         * @param dataLoader  The loader that produced the data.
         * @param cacheSource The source the data was loaded from.
         * @param localKey    The key under which the data was loaded.
         */
        void onResourceReady(CacheKey key, @Nullable Object result, DataLoader<?> dataLoader,
                             CacheSource2 cacheSource, CacheKey localKey
        );

        /**
         * Called when loading the data for {@code key} has failed.
         *
         * @param key         The key of the request.
         * @param e           The reason for the failure.
         * @param dataLoader  The loader that failed.
         * @param cacheSource The source the load was attempted from.
         */
        void onLoadFailed(CacheKey key, Exception e, DataLoader<?> dataLoader,
                          CacheSource2 cacheSource);

        /**
         * Called when loading has started.
         */
        void onLoadStarted();
    }
}
