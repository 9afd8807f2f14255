/*
 * A Runnable that sends a loss notification carrying the stored price through the owner's request,
 * passing 0 and null as the other two arguments.
 */
package unnamed;

public class LossNotificationTask implements Runnable {
    public final AdBundle.BiddingClient owner;
    public final int price;

    public LossNotificationTask(AdBundle.BiddingClient owner, int price) {
        this.owner = owner;
        this.price = price;
    }

    @Override
    public void run() {
        owner.request.sendLossNotification(0, price, null);
    }
}
