/*
 * Wraps a scheduler task as a Runnable whose run calls execute on whatever thread runs it.
 */
package unnamed;

public class RunnableTask implements Runnable {
	public final TaskScheduler.Task task;

	@Override
	public void run() {
		this.task.execute();
	}

	public RunnableTask(TaskScheduler.Task task) {
		this.task = task;
	}
}
