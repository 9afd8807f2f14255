package unnamed;

/** Marks a maker of connection wrappers. */
public interface ConnectionFactory {
}
