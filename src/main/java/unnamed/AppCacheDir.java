/*
 * Gives Glide a disk LRU cache of at most maxSize bytes. Its directory is chosen by a getter that
 * runs when the factory builds the cache.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

import java.io.File;

public final class AppCacheDir extends DiskLruCacheFactory {
	public AppCacheDir(final Context context, final String subdirectory, final long maxSize) {
		super(new DiskLruCacheFactory.CacheDirectoryGetter() {
			@Override
			public File getCacheDirectory() {
				File internal = context.getCacheDir();
				if (internal != null && subdirectory != null) {
					internal = new File(internal, subdirectory);
				}
				// An internal path is kept only if it already exists. Otherwise a writable
				// external cache directory is used. As a last resort the possibly missing internal
				// path is returned, or null if getCacheDir gave null.
				if (internal != null && internal.exists()) {
					return internal;
				}

				File external = context.getExternalCacheDir();
				if (external != null && external.canWrite()) {
					if (subdirectory != null) {
						return new File(external, subdirectory);
					}
					return external;
				}

				return internal;
			}
		}, maxSize);
	}
}
