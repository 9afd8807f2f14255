package unnamed;

import java.net.URL;

/** A URL to load an image from, usable as a cache key: Glide's GlideUrl. */
public class UrlModel extends com.bumptech.glide.load.model.GlideUrl implements CacheKey {

    public UrlModel(URL url) {
        super(url);
    }

    public UrlModel(String url) {
        super(url);
    }
}
