package unnamed;

import android.content.Context;

import java.io.File;

public final class AppCacheDir extends BaseCacheDir {
	public AppCacheDir(final Context context, final String subdirectory, final long maxSize) {
		super(new DirProvider() {
			@Override
			public File resolveDir() {
				File internal = context.getCacheDir();
				if (internal != null && subdirectory != null) {
					internal = new File(internal, subdirectory);
				}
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
