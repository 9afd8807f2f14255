package unnamed;

/** An ad entry of a position cache (kept in AdCacheManager). */
public class AdEntry {
}
