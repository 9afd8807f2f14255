package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

/** Shows a loaded ad picture in its view on the main thread. */
public class BitmapRunnable implements Runnable {
    public final ImageLoaderView owner;
    public final Bitmap bitmap;
    public final ImageView imageView;

    public BitmapRunnable(ImageLoaderView owner, Bitmap bitmap, ImageView imageView) {
        this.owner = owner;
        this.bitmap = bitmap;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        owner.showBitmap(bitmap, imageView);
    }
}
