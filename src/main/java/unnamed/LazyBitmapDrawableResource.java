/*
 * Adapts a Bitmap resource to a BitmapDrawable resource. Size and recycle go straight to the
 * wrapped bitmap resource, while get builds a drawable over its bitmap.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

/** Wraps a decoded bitmap resource; the BitmapDrawable is made only when asked for. */
public final class LazyBitmapDrawableResource implements Resource<BitmapDrawable> {

    public final Resources resources;
    public final Resource<Bitmap> bitmapResource;

    public LazyBitmapDrawableResource(Resources resources, Resource<Bitmap> bitmapResource) {
        this.resources = resources;
        this.bitmapResource = bitmapResource;
    }

    /** Null when there is no bitmap resource. */
    public static Resource<BitmapDrawable> obtain(@NonNull Resources resources, Resource<Bitmap> bitmapResource) {
        return bitmapResource == null ? null : new LazyBitmapDrawableResource(resources, bitmapResource);
    }

    @NonNull
    @Override
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @NonNull
    @Override
    public BitmapDrawable get() {
        // Builds a fresh drawable on each call, all sharing the wrapped resource's bitmap and
        // taking their density from the given resources.
        return new BitmapDrawable(resources, bitmapResource.get());
    }

    @Override
    public int getSize() {
        // Reports the bitmap's size, since the drawable adds no pixel memory of its own.
        return bitmapResource.getSize();
    }

    @Override
    public void recycle() {
        bitmapResource.recycle();
    }
}
