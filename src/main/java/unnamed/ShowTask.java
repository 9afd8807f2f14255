package unnamed;

/** Starts the controller's load on the thread it is posted to. */
public final class ShowTask implements Runnable {
    public final AdLoadController controller;

    public ShowTask(AdLoadController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.start();
    }
}
