/*
 * Combines several model loaders into one. buildLoadData collects a fetcher from each loader that
 * handles the model and wraps them in a MultiFetcher under one source key. The MultiFetcher runs
 * the fetchers one at a time and acts as the callback of each. Null data or a failure moves it to
 * the next fetcher. Only when the last one gives out does the outer callback get a failure
 * carrying the collected errors. The error list is borrowed from a shared pool and returned on
 * cleanup.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;

import java.util.ArrayList;
import java.util.List;

/** Several loaders for one model/data pair: their fetchers are tried in turn until one yields data. */
public final class MultiModelLoader<Model, Data> implements ModelLoader<Model, Data> {

    public final List<ModelLoader<Model, Data>> modelLoaders;
    public final Pools.Pool<List<Throwable>> exceptionListPool;

    public MultiModelLoader(@NonNull List<ModelLoader<Model, Data>> modelLoaders,
                            @NonNull Pools.Pool<List<Throwable>> exceptionListPool) {
        this.modelLoaders = modelLoaders;
        this.exceptionListPool = exceptionListPool;
    }

    @Override
    public LoadData<Data> buildLoadData(@NonNull Model model, int width, int height, @NonNull Options options) {
        // The key of the last loader that built load data is the one used; a loader that handles
        // the model but returns null adds no fetcher.
        CacheKey sourceKey = null;
        List<DataLoader<Data>> fetchers = new ArrayList<>(modelLoaders.size());
        for (ModelLoader<Model, Data> loader : modelLoaders) {
            if (loader.handles(model)) {
                LoadData<Data> loadData = loader.buildLoadData(model, width, height, options);
                if (loadData != null) {
                    sourceKey = loadData.sourceKey;
                    fetchers.add(loadData.fetcher);
                }
            }
        }
        // Null when no loader produced load data.
        return fetchers.isEmpty() || sourceKey == null
                ? null : new LoadData<>(sourceKey, new MultiFetcher<>(fetchers, exceptionListPool));
    }

    @Override
    public boolean handles(@NonNull Model model) {
        for (ModelLoader<Model, Data> loader : modelLoaders) {
            if (loader.handles(model)) {
                return true;
            }
        }
        return false;
    }

    /** Tries each fetcher until one delivers non-null data; fails with every fetcher's error. */
    static final class MultiFetcher<Data> implements DataLoader<Data>, DataLoader.DataCallback<Data> {
        final List<DataLoader<Data>> fetchers;
        final Pools.Pool<List<Throwable>> throwableListPool;
        /**
         * Index of the fetcher now running; it only grows, so a repeated loadData call resumes at
         * the next fetcher.
         */
        int currentIndex;
        Priority priority;
        DataCallback<? super Data> callback;
        List<Throwable> exceptions;
        volatile boolean isCancelled;

        MultiFetcher(List<DataLoader<Data>> fetchers, Pools.Pool<List<Throwable>> throwableListPool) {
            this.fetchers = fetchers;
            this.throwableListPool = throwableListPool;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Data> callback) {
            this.priority = priority;
            this.callback = callback;
            // The list is taken from the pool only on the first call; retries through
            // startNextOrFail keep adding to the same list.
            if (exceptions == null) {
                List<Throwable> list = throwableListPool.acquire();
                exceptions = list == null ? new ArrayList<>() : list;
            }
            fetchers.get(currentIndex).loadData(priority, this);
            // A cancel that arrived while the fetcher was starting is passed on again, so the
            // fetcher just started is cancelled too.
            if (isCancelled) {
                cancel();
            }
        }

        @Override
        public void cleanup() {
            if (exceptions != null) {
                exceptions.clear();
                throwableListPool.release(exceptions);
            }
            exceptions = null;
            for (DataLoader<Data> fetcher : fetchers) {
                fetcher.cleanup();
            }
        }

        @Override
        public void cancel() {
            isCancelled = true;
            for (DataLoader<Data> fetcher : fetchers) {
                fetcher.cancel();
            }
        }

        @NonNull
        @Override
        public Class<Data> getDataClass() {
            // Relies on the list being non-empty, which buildLoadData ensures before it creates a
            // MultiFetcher.
            return fetchers.get(0).getDataClass();
        }

        @NonNull
        @Override
        public CacheSource2 getDataSource() {
            return fetchers.get(0).getDataSource();
        }

        @Override
        public void onDataReady(Data data) {
            if (data != null) {
                callback.onDataReady(data);
            } else {
                startNextOrFail();
            }
        }

        @Override
        public void onLoadFailed(@NonNull Exception e) {
            exceptions.add(e);
            startNextOrFail();
        }

        /**
         * Example with three fetchers: the first fails, the second returns null and the third
         * fails. The final failure then carries two suppressed errors, since null data records
         * none. After cancel nothing further is reported.
         */
        void startNextOrFail() {
            if (isCancelled) {
                return;
            }
            if (currentIndex < fetchers.size() - 1) {
                currentIndex++;
                loadData(priority, callback);
            } else {
                Exception failure = new Exception("Fetch failed");
                for (Throwable t : exceptions) {
                    failure.addSuppressed(t);
                }
                callback.onLoadFailed(failure);
            }
        }
    }
}
