package unnamed;

/** A pool of ad loaders kept per key (position). */
public interface AdLoaderManager {
    /** Loaders held for the key; with onlyValid, only those that can still be shown. */
    int countLoaders(String key, boolean onlyValid);
}
