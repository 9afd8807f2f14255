/*
 * Runnable that sends a loss notification to the ad's adapter, passing zero, the stored price and
 * null.
 */
package unnamed;

public class LossNotifyTask2 implements Runnable {
    public final AdItem ad;

    public final int price;

    public LossNotifyTask2(AdItem ad, int price) {
        this.ad = ad;
        this.price = price;
    }

    @Override
    public void run() {
        this.ad.adapter.sendLossNotification(0, this.price, null);
    }
}
