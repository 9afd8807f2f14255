/*
 * Describes an image-holding view, giving its size, scale type and id, and accepting a drawable or
 * bitmap with a boolean result.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView.ScaleType;

public interface ImageTarget {
    ScaleType getScaleType();
    View getWrappedView();
    int getWidth();
    int getHeight();

    boolean setImageDrawable(Drawable drawable);
    boolean setImageBitmap(Bitmap bitmap);

    boolean isCollected();
    int getId();
}
