/*
 * Declares a single no-argument callback method, handle.
 */
package unnamed;

public interface Marker8 {
	void handle();
}
