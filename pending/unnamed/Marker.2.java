package unnamed;

/**
 * Empty interface that declares no members, so implementing it adds no methods.
 */
public interface Marker {
}
