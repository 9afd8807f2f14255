/*
 * Callback that receives a single ImageView instance.
 */
package unnamed;

import android.widget.ImageView;

public interface ImageViewListener {

    void onImageView(ImageView imageView);
}
