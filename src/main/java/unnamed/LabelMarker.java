/*
 * Declares no members; implementing it adds a type, no behavior.
 */
package unnamed;

public interface LabelMarker {
}
