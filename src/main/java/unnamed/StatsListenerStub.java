/*
 * Implements Navigator.TaskCallback with a constructor that ignores its TaskSource.
 */
package unnamed;

public class StatsListenerStub implements Navigator.TaskCallback {

    public StatsListenerStub(TaskSource source) {
    }
}
