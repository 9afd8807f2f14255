package unnamed;

import com.bumptech.glide.load.Options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Builds {@link ModelLoader}s for model/data class pairs from the registered entries.
 */
public class ModelRegistry {

    public final Lock2 lock;
    public final Pools.Pool<List<Throwable>> listPool;
    public final List<Entry<?, ?>> entries = new ArrayList<>();
    /**
     * Entries whose loaders are currently being built; they are skipped so that a factory asking
     * this registry for loaders of the same model class does not recurse endlessly.
     */
    public final Set<Entry<?, ?>> entriesInUse = new HashSet<>();
    public static final Lock2 LOCK = new Lock2();
    public static final ModelLoader<Object, Object> EMPTY_LOADER = new EmptyLoader();

    public ModelRegistry(@NonNull Pools.Pool<List<Throwable>> listPool) {
        this.listPool = listPool;
        this.lock = LOCK;
    }

    /**
     * Returns a list of {@link ModelLoader}s capable of producing data from models of the given class.
     *
     * @param modelClass the model class
     */
    @NonNull
    public synchronized <A> List<ModelLoader<A, ?>> getModelLoaders(@NonNull Class<A> modelClass) {
        try {
            List<ModelLoader<A, ?>> modelLoaders = new ArrayList<>();
            for (Entry<?, ?> entry : entries) {
                // Avoid stack overflow recursively creating model loaders by only creating loaders in
                // recursive requests if they haven't been created earlier in the chain. For example:
                // If we have a ModelLoader<A, B> and a ModelLoader<A,C> where C is a subclass of B, we
                // check C last. If some code tries to load a B with an A and we don't have an already
                // created ModelLoader<A, B>, we can use a factory to create one, but if the factory
                // requests all ModelLoaders capable of handling A, C will be provided and we'd get a
                // ModelLoader<A, [B, C]>. The ModelLoader<A, [B, C]> can try the ModelLoader<A, B> for Bs
                // and the ModelLoader<A, C> for Cs. The root ModelLoader<A, B>, if requested,
                // will again try to get all handling ModelLoaders including itself and ModelLoader<A, C>,
                // which would created a third ModelLoader<A, B>. This ModelLoader<A, B> would again try
                // B, which would result in yet another ModelLoader<A, B> being created... ad infinitum. By
                // skipping over the current in progress entry, we avoid this infinite recursion and the
                // stack overflow that would inevitably follow.
                if (entriesInUse.contains(entry)) {
                    continue;
                }
                if (entry.modelClass.isAssignableFrom(modelClass)) {
                    entriesInUse.add(entry);
                    modelLoaders.add(this.<A, Object>build(entry));
                    entriesInUse.remove(entry);
                }
            }
            return modelLoaders;
        } catch (Throwable t) {
            // If we fail for any reason, cleanup and reset our state.
            entriesInUse.clear();
            throw t;
        }
    }

    /**
     * Returns a list of data classes of the registered entries that handle the given model class.
     */
    @NonNull
    public synchronized List<Class<?>> getDataClasses(@NonNull Class<?> modelClass) {
        List<Class<?>> result = new ArrayList<>();
        for (Entry<?, ?> entry : entries) {
            if (!result.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(modelClass)) {
                result.add(entry.dataClass);
            }
        }
        return result;
    }

    /**
     * Returns the {@link ModelLoader} capable of producing data from a model with the given
     * class and a data of the given class, or
     * throws a {@link ExtraInfo.NoModelLoaderException} if no such {@link ModelLoader} is registered.
     *
     * @param modelClass     The model class.
     * @param dataClass      The data class.
     */
    @NonNull
    public synchronized <Model, Data> ModelLoader<Model, Data> build(
            @NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
        try {
            List<ModelLoader<Model, Data>> loaders = new ArrayList<>();
            boolean ignoredAnyEmptyEntries = false;
            for (Entry<?, ?> entry : entries) {
                // Avoid stack overflow recursively creating model loaders by only creating loaders in
                // recursive requests if they haven't been created earlier in the chain. For example:
                // If we have a ModelLoader<A, B> and a ModelLoader<A,C> where C is a subclass of B, we
                // check C last. If some code tries to load a B with an A and we don't have an already
                // created ModelLoader<A, B>, we can use a factory to create one, but if the factory
                // requests all ModelLoaders capable of handling A, C will be provided and we'd get a
                // ModelLoader<A, [B, C]>. The ModelLoader<A, [B, C]> can try the ModelLoader<A, B> for Bs
                // and the ModelLoader<A, C> for Cs. The root ModelLoader<A, B>, if requested,
                // will again try to get all handling ModelLoaders including itself and ModelLoader<A, C>,
                // which would created a third ModelLoader<A, B>. This ModelLoader<A, B> would again try
                // B, which would result in yet another ModelLoader<A, B> being created... ad infinitum. By
                // skipping over the current in progress entry, we avoid this infinite recursion and the
                // stack overflow that would inevitably follow.
                if (entriesInUse.contains(entry)) {
                    ignoredAnyEmptyEntries = true;
                    continue;
                }
                if (entry.modelClass.isAssignableFrom(modelClass) && entry.dataClass.isAssignableFrom(dataClass)) {
                    entriesInUse.add(entry);
                    loaders.add(this.<Model, Data>build(entry));
                    entriesInUse.remove(entry);
                }
            }
            final ModelLoader<Model, Data> result;
            if (loaders.size() > 1) {
                result = new MultiModelLoader<>(loaders, listPool);
            } else if (loaders.size() == 1) {
                result = loaders.get(0);
            } else if (ignoredAnyEmptyEntries) {
                // If there were no matches, only occurrences where we ignored in progress loader entries, return
                // a placeholder loader. Otherwise, throw an exception below.
                return (ModelLoader<Model, Data>) EMPTY_LOADER;
            } else {
                throw new com.bumptech.glide.Registry.NoModelLoaderAvailableException(modelClass, dataClass);
            }
            return result;
        } catch (Throwable t) {
            // If we fail for any reason, cleanup and reset our state.
            entriesInUse.clear();
            throw t;
        }
    }

    @NonNull
    public final <Model, Data> ModelLoader<Model, Data> build(@NonNull Entry<?, ?> entry) {
        @SuppressWarnings("unchecked")
        final ModelLoaderFactory<Model, Data> factory =
                (ModelLoaderFactory<Model, Data>) entry.factory;
        return Objects.requireNonNull(
                factory.build(this),
                "Argument must not be null");
    }

    public static class Lock2 {
    }

    public static class Entry<Model, Data> {
        public final Class<Model> modelClass;

        public final Class<Data> dataClass;

        public final ModelLoaderFactory<? extends Model, ? extends Data> factory;

        public Entry(
                @NonNull Class<Model> modelClass,
                @NonNull Class<Data> dataClass,
                @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }
    }

    public static class EmptyLoader implements ModelLoader<Object, Object> {
        @Nullable
        @Override
        public LoadData<Object> buildLoadData(
                @NonNull Object o, int width, int height, @NonNull Options options) {
            return null;
        }

        @Override
        public boolean handles(@NonNull Object o) {
            return false;
        }
    }
}
