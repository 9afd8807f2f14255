/*
 * Glide listener for GIF loads that observes both outcomes and leaves Glide's default handling in
 * place.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class GifRequestListener implements RequestListener<GifDrawable> {
    /**
     * Returning false lets Glide go on with its normal failure handling, such as calling the
     * target's onLoadFailed.
     */
    @Override
    public final boolean onLoadFailed(@Nullable GlideException glideException, Object model, Target<GifDrawable> target, boolean isFirstResource) {
        return false;
    }

    /**
     * Returning false lets Glide still deliver the GifDrawable to the target.
     */
    @Override
    public final boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
        GifDrawable gifDrawable = (GifDrawable) resource;
        return false;
    }
}
