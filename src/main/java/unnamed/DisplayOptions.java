package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;

/** Decodes the picture that a load names into a bitmap of its target size. */
public interface DisplayOptions {
    Bitmap decode(BitmapLoadConfig info) throws IOException;
}
