package unnamed;

import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

/** The loaders a position built, and the bidding queue they answer to. */
public class AdPriorityGroup {
    public final List<AdLoader> loaders = new ArrayList<>();
    public AdLoaderQueue queue;

    public void add(AdLoader loader) {
        loaders.add(loader);
    }

    public void bindQueue(AdLoaderQueue queue) {
        this.queue = queue;
    }
}
