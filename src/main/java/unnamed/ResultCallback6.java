/*
 * Callback with a single method that receives one RequestItem result.
 */
package unnamed;

public interface ResultCallback6 {
    void onResult(RequestItem item);
}
