package unnamed;

public class StoreOwner {

    /** Loads the cached items. */
    public interface ItemCacheProvider {
        Object load();
    }
}
