package unnamed;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public final class GifRequestListener implements FileResultCallback {
    @Override
    public final boolean onLoadFailed(@Nullable LoadException glideException, Object model, ResourceTarget target, boolean isFirstResource) {
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, ResourceTarget target, CacheSource2 dataSource, boolean isFirstResource) {
        GifDrawable gifDrawable = (GifDrawable) resource;
        return false;
    }
}
