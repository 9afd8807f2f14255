/*
 * Marker interface adding no members to Runnable.
 */
package unnamed;

public interface TaskRunnable extends Runnable {
}
