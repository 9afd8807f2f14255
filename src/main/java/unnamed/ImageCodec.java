/*
 * Adapts a Bitmap encoder so it can encode drawable resources. fetch passes the encode strategy
 * straight through. encode takes the Bitmap out of the drawable, wraps it with the pool, and hands
 * it to the same delegate.
 */
package unnamed;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import java.io.File;

public class ImageCodec implements ResultProvider {

    public final BitmapPool pool;
    public final ResultProvider<Bitmap> decoder;

    public ImageCodec(BitmapPool pool, ResultProvider<Bitmap> decoder) {
        this.pool = pool;
        this.decoder = decoder;
    }

    @NonNull
    @Override
    public EncodeStrategy fetch(@NonNull Options options) {
        return decoder.fetch(options);
    }

    @Override
    public boolean encode(@NonNull Object data,
                          @NonNull File file,
                          @NonNull Options options) {
        // data must be a Resource whose get() returns a BitmapDrawable, or the casts throw
        // ClassCastException.
        Resource drawable = (Resource) data;
        BitmapWrapper wrapper = new BitmapWrapper(((BitmapDrawable) drawable.get()).getBitmap(), pool);
        return decoder.encode(wrapper, file, options);
    }
}
