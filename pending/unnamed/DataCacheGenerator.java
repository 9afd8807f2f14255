/*
 * Walks the resource disk cache for a model. For each cache key and each resource class that can
 * be decoded and transcoded, it builds a ResourceCacheKey, looks up a cached file, and tries that
 * file's model loaders until one starts a fetch. startNext keeps its position in sourceIndex,
 * resourceIndex and modelLoaderIndex, so repeated calls resume where the last one stopped. The
 * started fetch reports back through onDataReady or onLoadFailed, which forward to the callback
 * with the source key, the fetcher and the resource key current at that time.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DataCacheGenerator implements CancellableRequest, DataLoader.DataCallback<Object> {
  public final DataCacheHelper<?> helper;
  public final CancellableRequest.RequestCallback callback;

  public volatile ModelLoader.LoadData<?> currentLoadData;
  public int sourceIndex;
  /**
   * Starts at -1 so the first pre-increment in startNext selects resource class 0.
   */
  public int resourceIndex = -1;
  public CacheKey loadData;
  public List<ModelLoader<File, ?>> modelLoaders;
  public int modelLoaderIndex;
  public File cacheFile;
  public ResourceCacheKey currentKey;

  public DataCacheGenerator(DataCacheHelper<?> helper, CancellableRequest.RequestCallback cb) {
    this.helper = helper;
    this.callback = cb;
  }

  @Override
  public boolean startNext() {
    List<CacheKey> sourceIds = helper.getCacheKeys();
    if (sourceIds.isEmpty()) {
      return false;
    }

    // Resolve (and cache) the resource classes that can be decoded and transcoded for this model.
    DataCacheHelper<?> classHelper = helper;
    Registry registry = classHelper.context.registry;
    Class modelClass = classHelper.model.getClass();
    Class<?> resourceClass = classHelper.resourceClass;
    Class<?> transcodeClass = classHelper.transcodeClass;
    ResourceClassCache classCache = registry.resourceClassCache;
    // Borrows the cache's reusable lookup key: getAndSet(null) lets one caller hold it at a time,
    // and a fresh key is built whenever another caller already has it. The key is handed back once
    // the lookup is done.
    ClassKey classKey = classCache.keyRef.getAndSet(null);
    if (classKey == null) {
      classKey = new ClassKey(modelClass, resourceClass, transcodeClass);
    } else {
      classKey.first = modelClass;
      classKey.second = resourceClass;
      classKey.third = transcodeClass;
    }
    List resourceClasses;
    synchronized (classCache.registeredClasses) {
      resourceClasses = classCache.registeredClasses.get(classKey);
    }
    classCache.keyRef.set(classKey);
    // On a miss, the list is computed. For each data class the model can produce, it keeps each
    // decodable resource class that has at least one transcode path, skipping duplicates. The
    // result is stored unmodifiable under a new ClassKey, because the borrowed key is reused and
    // would change.
    if (resourceClasses == null) {
      ArrayList found = new ArrayList<>();
      resourceClasses = found;
      LoaderRegistry loaderRegistry = registry.loaderRegistry;
      List dataClasses;
      synchronized (loaderRegistry) {
        dataClasses = loaderRegistry.factory.getDataClasses(modelClass);
      }
      for (Class dataClass : (ArrayList<Class>) dataClasses) {
        for (Class registeredClass :
            (ArrayList<Class>) registry.decoderRegistry.getResourceClasses(dataClass, resourceClass)) {
          if (!((ArrayList) registry.transcoderRegistry.getTranscodeClasses(registeredClass, transcodeClass))
                  .isEmpty()
              && !found.contains(registeredClass)) {
            found.add(registeredClass);
          }
        }
      }
      ResourceClassCache resultCache = registry.resourceClassCache;
      List unmodifiable = Collections.unmodifiableList(resourceClasses);
      ArrayMap map;
      map = resultCache.registeredClasses;
      synchronized (map) {
        resultCache.registeredClasses.put(
            new ClassKey(modelClass, resourceClass, transcodeClass), unmodifiable);
      }
    }

    // No resource class means no decode path. That throws unless the requested type is File, in
    // which case startNext just reports that nothing started.
    if (resourceClasses.isEmpty()) {
      if (!File.class.equals(helper.transcodeClass)) {
        throw new IllegalStateException(
            TimingLogger.newBuilder("Failed to find any load path from ")
                .append(helper.model.getClass())
                .append("")
                .append(helper.transcodeClass)
                .toString());
      }
      return false;
    }

    while (true) {
      List loaders = modelLoaders;
      // With loaders for a found cache file, it tries them in order. It returns false if every
      // remaining loader gives no usable load data, leaving modelLoaderIndex at the end so the
      // next call moves on to the next resource class.
      if (loaders != null && modelLoaderIndex < loaders.size()) {
        currentLoadData = null;
        boolean started = false;
        while (!started && modelLoaderIndex < modelLoaders.size()) {
          ModelLoader<File, ?> modelLoader = modelLoaders.get(modelLoaderIndex++);
          File file = cacheFile;
          DataCacheHelper<?> loaderHelper = helper;
          currentLoadData =
              modelLoader.buildLoadData(file, loaderHelper.width, loaderHelper.height, loaderHelper.options);
          if (currentLoadData != null && helper.hasLoadPath(currentLoadData.fetcher.getDataClass())) {
            currentLoadData.fetcher.loadData(helper.priority, this);
            started = true;
          }
        }
        return started;
      }

      // Advances the resource class first, then the source key. With 2 keys and 3 classes, the
      // (source, resource) pairs go (0,0), (0,1), (0,2), (1,0) and so on, and false is returned
      // after (1,2).
      if (++resourceIndex >= resourceClasses.size()) {
        if (++sourceIndex >= sourceIds.size()) {
          return false;
        }
        resourceIndex = 0;
      }
      CacheKey sourceId = sourceIds.get(sourceIndex);
      Class registeredResourceClass = (Class) resourceClasses.get(resourceIndex);
      Transformation transformation = helper.getTransformation(registeredResourceClass);
      DataCacheHelper keyHelper = helper;
      currentKey =
          new ResourceCacheKey(
              keyHelper.context.arrayPool,
              sourceId,
              keyHelper.signature,
              keyHelper.width,
              keyHelper.height,
              transformation,
              registeredResourceClass,
              keyHelper.options);
      File file = keyHelper.getDiskCache().get(currentKey);
      cacheFile = file;
      // On a miss, modelLoaders keeps its exhausted list and the loop tries the next pair. A hit
      // records the source key and switches to that file's loaders from index 0.
      if (file != null) {
        this.loadData = sourceId;
        modelLoaders = helper.context.registry.getModelLoaders(file);
        modelLoaderIndex = 0;
      }
    }
  }

  @Override
  public void cancel() {
    // Reads the volatile field once, so the null check and the cancel call see the same value.
    ModelLoader.LoadData<?> local = currentLoadData;
    if (local != null) {
      local.fetcher.cancel();
    }
  }

  @Override
  public void onDataReady(Object data) {
    // loadData holds the source key of the cache hit, and currentKey holds the resource key built
    // for it.
    callback.onResourceReady(
        loadData,
        data,
        currentLoadData.fetcher,
        CacheSource2.RESOURCE_DISK_CACHE,
        currentKey);
  }

  @Override
  public void onLoadFailed(@NonNull Exception e) {
    callback.onLoadFailed(currentKey, e, currentLoadData.fetcher, CacheSource2.RESOURCE_DISK_CACHE);
  }
}
