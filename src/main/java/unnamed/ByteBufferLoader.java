/*
 * Loads a File into a ByteBuffer for the image pipeline. The factory builds the loader, the loader
 * pairs each file with a cache key and a fetcher, and the fetcher reads the file when loadData is
 * called and reports the outcome through the callback.
 */
package unnamed;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.Priority;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public class ByteBufferLoader implements ModelLoader<File, ByteBuffer> {

	@Override
	public ModelLoader.LoadData buildLoadData(@NonNull File file, int i, int i2, @NonNull Options glideOptions) {
		return new ModelLoader.LoadData(new ObjectKey(file), new ByteBufferFetcher(file));
	}

	@Override
	public boolean handles(@NonNull File file) {
		return true;
	}

	public static final class ByteBufferFetcher implements DataLoader<ByteBuffer> {
		public final File file;

		public ByteBufferFetcher(File file) {
			this.file = file;
		}

		@Override
		public void cancel() {
		}

		@NonNull
		@Override
		public CacheSource2 getDataSource() {
			return CacheSource2.LOCAL;
		}

		@Override
		public void cleanup() {
		}

		@NonNull
		@Override
		public Class<ByteBuffer> getDataClass() {
			return ByteBuffer.class;
		}

		@Override
		public void loadData(@NonNull Priority priority, @NonNull DataLoader.DataCallback<? super ByteBuffer> dataCallback) {
			ByteBuffer byteBufferLoad;
			try {
				// An IOException from reading goes to onLoadFailed and returns early, so
				// onDataReady runs only on success and at most one of the two callbacks runs per
				// call.
				byteBufferLoad = BufferUtils.fromFile(this.file);
			} catch (IOException e) {
				Log.isLoggable("ByteBufferFileLoader", 3);
				dataCallback.onLoadFailed(e);
				return;
			}
			dataCallback.onDataReady(byteBufferLoad);
		}
	}

	/**
	 * Holds no state; each build call returns a new loader and ignores the registry.
	 */
	public static class ByteBufferLoaderFactory implements ModelLoaderFactory<File, ByteBuffer> {
		@NonNull
		@Override
		public ModelLoader<File, ByteBuffer> build(@NonNull ModelRegistry multiModelLoaderFactory) {
			return new ByteBufferLoader();
		}
	}
}
