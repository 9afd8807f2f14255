/*
 * Empty PushTarget whose constructor takes a TaskDispatcher and ignores it.
 */
package unnamed;

public class NoOpListener implements PushTarget {
    public NoOpListener(TaskDispatcher dispatcher) {}
}
