/*
 * Shows the first string of an ad's tags in the held view, through the shared ImageLoader and its
 * default config.
 */
package unnamed;

import android.widget.ImageView;

import java.util.List;

/** Shows an ad's first picture in one image view. */
public class ImageViewHolder extends LoaderBase {
    public final ImageView imageView;

    public ImageViewHolder(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void display(AsyncAdBase<?> ad) {
        List<String> images = ad == null ? null : ad.getTags();
        // A null ad, a null or empty list, or a null or empty first entry leaves the view
        // unchanged.
        if (images != null && !images.isEmpty() && images.get(0) != null && !images.get(0).isEmpty()) {
            ImageLoader.getInstance().display(images.get(0), imageView, ImageLoaderSetup.getDefaultConfig());
        }
    }
}
