package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

/** Puts a loaded picture into its view (the image request's displayer). */
public class BitmapDecoder {
    public void display(Bitmap bitmap, ImageView view) {
        view.setImageBitmap(bitmap);
    }
}
