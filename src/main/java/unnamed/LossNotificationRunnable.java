/*
 * Defers a loss notification: run sends the stored price through the bid response's reporter, with
 * 0 and null as the other arguments.
 */
package unnamed;

public class LossNotificationRunnable implements Runnable {
    public final BidResponse bidResponse;
    public final int price;

    @Override
    public void run() {
        this.bidResponse.reporter.sendLossNotification(0, this.price, null);
    }

    public LossNotificationRunnable(BidResponse bidResponse, int price) {
        this.bidResponse = bidResponse;
        this.price = price;
    }
}
