/*
 * Listener whose constructor ignores its settings and item arguments.
 */
package unnamed;

public class NoOpCallback implements AdLoadCallback3.Listener2 {
    public NoOpCallback(AdSettings settings, BaseItem item) {
    }
}
