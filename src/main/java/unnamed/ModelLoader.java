/*
 * Contract for turning a model into load data of type Data. buildLoadData may return null, and
 * LoadData bundles a source cache key, alternate keys and the DataLoader that fetches the data.
 */
package unnamed;

import com.bumptech.glide.load.Options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * 模型加载器
 *
 * @param <Model> 模型类型
 * @param <Data> 数据类型
 */
public interface ModelLoader<Model, Data> {
    @Nullable
    LoadData<Data> buildLoadData(@NonNull Model model, int width, int height, @NonNull Options options);

    boolean handles(@NonNull Model model);

    class LoadData<Data> {
        public final CacheKey sourceKey;
        public final List<CacheKey> alternateKeys;
        public final DataLoader<Data> fetcher;

        public LoadData(@NonNull CacheKey sourceKey, @NonNull DataLoader<Data> fetcher) {
            // The alternate keys are always the shared empty list, which rejects modification.
            List<CacheKey> emptyKeys = Collections.emptyList();
            // A null sourceKey or fetcher throws NullPointerException with the message "Argument
            // must not be null".
            this.sourceKey = Objects.requireNonNull(sourceKey, "Argument must not be null");
            this.alternateKeys = Objects.requireNonNull(emptyKeys, "Argument must not be null");
            this.fetcher = Objects.requireNonNull(fetcher, "Argument must not be null");
        }
    }
}
