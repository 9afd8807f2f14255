/*
 * Serves a request from the disk cache by walking the source keys in order, finding each one's
 * cached file and trying that file's model loaders until one gives a fetcher of an accepted data
 * class. The index fields keep the walk's position between calls, and the fetcher's result or
 * failure goes to the callback tagged with currentKey.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.List;

public class DiskCacheFetcher implements CancellableRequest, DataLoader.DataCallback<Object> {

    public final List<CacheKey> sources;
    public final DataCacheHelper<?> helper;
    public final CancellableRequest.RequestCallback callback;

    /**
     * Starts at -1 so the first increment in isCancelled selects source 0.
     */
    public int sourceIndex = -1;
    /**
     * Stays null until a source with a cached file is found; reused while keyIndex is below its
     * size.
     */
    public List<ModelLoader<File, ?>> keys;
    public int keyIndex;
    public File cacheFile;
    public CacheKey currentKey;

    /**
     * Volatile so cancel reads the latest value written by isCancelled.
     */
    public volatile ModelLoader.LoadData<?> currentLoadData;


    public DiskCacheFetcher(List<CacheKey> sources, DataCacheHelper<?> helper, CancellableRequest.RequestCallback callback) {
        this.sources = sources;
        this.helper = helper;
        this.callback = callback;
    }

    public DiskCacheFetcher(DataCacheHelper<?> helper, CancellableRequest.RequestCallback callback) {
        this(helper.getKeys(), helper, callback);
    }

    @Override
    public void cancel() {
        // A local copy makes the null check and the cancel call see the same object.
        ModelLoader.LoadData<?> local = currentLoadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }

    /**
     * Starts at most one load, returning true once one starts. It returns false when every source
     * is used up or the current file's remaining loaders give no match, and a later call resumes
     * from the saved indexes.
     */
    @Override
    public boolean isCancelled() {
        while (true) {
            boolean started = false;
            if (keys == null || !(keyIndex < keys.size())) {

                // Move on to the next source whose cached file exists.
                sourceIndex++;
                if (sourceIndex >= sources.size()) {
                    return false;
                }

                CacheKey sourceId = sources.get(sourceIndex);
                CacheKeyWrapper originalKey = new CacheKeyWrapper(sourceId, helper.dataId);
                cacheFile = helper.getDiskCache().getFile(originalKey);

                // With no cached file, keys stays exhausted, so the loop moves to the next source.
                if (cacheFile != null) {
                    this.currentKey = sourceId;
                    keys = helper.registry.loaderFactory.getModelLoaders(cacheFile);
                    keyIndex = 0;
                }
            } else {
                currentLoadData = null;
                while (!started && (keyIndex < keys.size())) {
                    ModelLoader<File, ?> modelLoaders = keys.get(keyIndex++);
                    currentLoadData = modelLoaders.buildLoadData(cacheFile, helper.width, helper.height, helper.options);
                    // Skips loaders that return null or a rejected data class; with three loaders
                    // where only the second matches, keyIndex ends at 2.
                    if (currentLoadData != null && helper.matchesDataClass(currentLoadData.fetcher.getDataClass())) {
                        started = true;
                        currentLoadData.fetcher.loadData(helper.priority, this);
                    }
                }
                return started;
            }
        }
    }

    @Override
    public void onDataReady(Object data) {
        callback.onResourceReady(currentKey, data, currentLoadData.fetcher, CacheSource2.DATA_DISK_CACHE, currentKey);
    }


    @Override
    public void onLoadFailed(@NonNull Exception e) {
        callback.onLoadFailed(currentKey, e, currentLoadData.fetcher, CacheSource2.DATA_DISK_CACHE);
    }
}
