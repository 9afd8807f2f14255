/*
 * Adapts an in-memory byte array into a model loader result. buildLoadData pairs a cache key made
 * from the array with a fetcher. The fetcher hands the array to a DataConverter when loadData is
 * called, and the result is delivered at once. The two nested factories each build a loader whose
 * converter either wraps the bytes in a ByteBuffer or opens a ByteArrayInputStream over them. The
 * converter a factory supplies is shared by the loader and every fetcher it creates, and it also
 * decides the data class the fetcher reports.
 */
package unnamed;

import com.bumptech.glide.Priority;

import com.bumptech.glide.load.Options;

import androidx.annotation.NonNull;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class ByteArrayLoader<Data> implements ModelLoader<byte[], Data> {
    /**
     * Passed unchanged to each fetcher that buildLoadData creates, so all requests through this
     * loader convert the same way.
     */
    public final DataConverter<Data> converter;

    public interface DataConverter<Data> {
        Data convert(byte[] data);

        Class<Data> getDataClass();
    }

    public ByteArrayLoader(DataConverter<Data> converter) {
        this.converter = converter;
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(@NonNull byte[] model, int width, int height,
                                                    @NonNull Options options) {
        // The key is built from the array itself, and a new fetcher is made for every request,
        // holding the same array reference.
        return new ModelLoader.LoadData<>(new ObjectKey(model),
                new ByteArrayFetcher<>(model, this.converter));
    }

    @Override
    public boolean handles(@NonNull byte[] data) {
        // Accepts every byte array, including an empty one, so this loader never declines a model.
        return true;
    }

    public static class ByteArrayFetcher<Data> implements DataLoader<Data> {
        public final byte[] data;
        public final DataConverter<Data> converter;

        public ByteArrayFetcher(byte[] data, DataConverter<Data> converter) {
            this.data = data;
            this.converter = converter;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataLoader.DataCallback<? super Data> callback) {
            // Conversion runs on the calling thread and the callback fires before loadData
            // returns; there is no failure path, so an exception thrown by convert propagates to
            // the caller.
            callback.onDataReady(this.converter.convert(this.data));
        }

        /**
         * loadData finishes synchronously, so there is never work in flight to stop or release.
         */
        @Override
        public void cancel() {
            // nothing to do
        }

        @Override
        public void cleanup() {
            // nothing to do
        }

        @NonNull
        @Override
        public Class<Data> getDataClass() {
            return this.converter.getDataClass();
        }

        @NonNull
        @Override
        public CacheSource2 getDataSource() {
            // The bytes are already in memory, so the source is always reported as local.
            return CacheSource2.LOCAL;
        }
    }

    public static class ByteArrayBufferFactory implements ModelLoaderFactory<byte[], ByteBuffer> {
        @NonNull
        @Override
        public ModelLoader<byte[], ByteBuffer> build(
                @NonNull ModelRegistry registry) {
            return new ByteArrayLoader<>(new DataConverter<ByteBuffer>() {
                @Override
                public Class<ByteBuffer> getDataClass() {
                    return ByteBuffer.class;
                }

                @Override
                public ByteBuffer convert(byte[] model) {
                    // ByteBuffer.wrap shares the array rather than copying it, so later changes to
                    // the array show through the buffer.
                    return ByteBuffer.wrap(model);
                }
            });
        }

    }

    public static class ByteArrayStreamFactory implements ModelLoaderFactory<byte[], InputStream> {
        @NonNull
        @Override
        public ModelLoader<byte[], InputStream> build(
                @NonNull ModelRegistry unused) {
            return new ByteArrayLoader<>(new DataConverter<InputStream>() {
                @Override
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }

                @Override
                public InputStream convert(byte[] model) {
                    // The stream reads the array in place, and closing a ByteArrayInputStream has
                    // no effect on the bytes.
                    return new ByteArrayInputStream(model);
                }
            });
        }

    }
}
