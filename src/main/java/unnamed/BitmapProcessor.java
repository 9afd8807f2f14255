/*
 * Single-method contract that turns an input bitmap into an output bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapProcessor {
    Bitmap process(Bitmap in);
}
