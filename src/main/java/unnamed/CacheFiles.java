package unnamed;

/** The preset strategy files of {@link AdPositionManager}; also the lock its loading runs under. */
public class CacheFiles {
}
