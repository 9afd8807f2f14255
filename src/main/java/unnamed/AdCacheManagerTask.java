package unnamed;

import java.util.List;

/** The event relay of a position's ad load: an {@link AdTask} that knows the position it loads for. */
public class AdCacheManagerTask extends AdTask {
    public final AdCacheManager outer;

    public AdCacheManagerTask(AdCacheManager outer, AdCallback5 instance, List<AdCallback5> listeners) {
        super(instance, listeners);
        this.outer = outer;
    }
}
