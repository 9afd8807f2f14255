package unnamed;

import android.graphics.Bitmap;

/** An ad whose picture comes as a bitmap rather than an address. */
public interface AdInteractionInfo {
    Bitmap getBitmap();
}
