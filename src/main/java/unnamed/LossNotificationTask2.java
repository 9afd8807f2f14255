package unnamed;

/**
 * Runnable that sends a loss notification with zero and the stored price through the holder's
 * scene callbacks.
 */
public class LossNotificationTask2 implements Runnable {
    public final AdHolder2 holder;
    public final int price;

    @Override
    public void run() {
        this.holder.sceneCallbacks.sendLossNotification(0, this.price, null);
    }

    public LossNotificationTask2(AdHolder2 holder, int n) {
        this.holder = holder;
        this.price = n;
    }
}
