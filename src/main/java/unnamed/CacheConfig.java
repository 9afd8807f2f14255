package unnamed;

/** The cache file a line of text goes to (PeriodicUploader names it by the day). */
public class CacheConfig {
    public final String fileName;

    public CacheConfig(String fileName) {
        this.fileName = fileName;
    }
}
