package unnamed;

/** The position config request took too long: the controller goes on without it. */
public final class RefreshTask implements Runnable {
    public final AdLoadController controller;

    public RefreshTask(AdLoadController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.onTimeout();
    }
}
