package unnamed;

/** One named entry of ProgressRegistry. */
public class RegistryEntry {
}
