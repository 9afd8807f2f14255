package unnamed;

/** The ad policy of a position cache (kept in AdCacheManager). */
public class AdPolicy {
}
