/*
 * Decoder that accepts every Drawable and wraps it unchanged in a DrawableResource, ignoring the
 * requested width, height and options.
 */
package unnamed;

import com.bumptech.glide.load.Options;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public class DrawableDecoder implements ResourceDecoder<Drawable, Drawable> {
    @Override
    public boolean handles(@NonNull Drawable source, @NonNull Options options) throws IOException {
        return true;
    }

    @Override
    @Nullable
    public Resource<Drawable> decode(@NonNull Drawable source, int width, int height, @NonNull Options options) throws IOException {
        // A null source yields null instead of a wrapped resource.
        return source != null ? new DrawableResource(source) : null;
    }
}
