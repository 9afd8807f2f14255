package unnamed;

/** Marker argument of RangeCursor's access constructors (never read). */
public final class RangeCursor$1 {
}
