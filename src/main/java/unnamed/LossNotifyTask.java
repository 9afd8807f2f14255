/*
 * Runnable that sends a loss notification through the owner's notifier, passing 0, the stored code
 * and null.
 */
package unnamed;

public class LossNotifyTask implements Runnable {
    public final int code;
    public final AdBundle.AdHolder owner;

    public LossNotifyTask(AdBundle.AdHolder bundle, int winPrice) {
        this.owner = bundle;
        this.code = winPrice;
    }

    @Override
    public void run() {
        this.owner.notifier.sendLossNotification(0, this.code, null);
    }
}
