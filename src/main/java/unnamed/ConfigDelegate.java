package unnamed;

/** The configuration that ConfigHolder3 holds. */
public interface ConfigDelegate {
}
