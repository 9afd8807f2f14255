/*
 * Bitmap holder for API 28 and later; each instance owns a new UnpooledBitmapPool.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;

import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.P)
public final class BitmapHolder extends BitmapBase<Bitmap> {
    public final BitmapPool buffer;

    public BitmapHolder() {
        buffer = new UnpooledBitmapPool();
    }
}
