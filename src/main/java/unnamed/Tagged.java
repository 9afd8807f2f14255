package unnamed;

/** Marks a connection wrapper. */
public interface Tagged {
}
