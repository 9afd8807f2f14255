/*
 * Runnable that, when run, sends a loss notification with the stored price through the target
 * notifier's sceneCallbacks, passing 0 and null as the other arguments.
 */
package unnamed;

public class LossNotifyTask3 implements Runnable {

    public final BidNotifier target;
    public final int price;

    public LossNotifyTask3(BidNotifier target, int price) {
        this.target = target;
        this.price = price;
    }

    @Override
    public void run() {
        target.sceneCallbacks.sendLossNotification(0, price, null);
    }
}
