package unnamed;

import android.graphics.Bitmap;

/** An image asset of an animation and the bitmap put for it. */
public class BitmapHolder2 {
    public Bitmap bitmap;
}
