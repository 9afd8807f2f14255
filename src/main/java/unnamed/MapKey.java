package unnamed;

/** A key the analytics API is opened and tracked with; CacheFlags maps each key to its flag. */
public class MapKey {
}
