package unnamed;

/** Once the device-id start is done: runs the tasks that waited for it, in order, and forgets them. */
public final class PostInitRunnable implements Runnable {
    public final DeviceIdManager manager;

    public PostInitRunnable(DeviceIdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        for (Runnable task : manager.pendingTasks) {
            task.run();
        }
        manager.pendingTasks.clear();
    }
}
