/*
 * Sends a win notice to the item's ad, passing the CPM cut to an int, so 12.9 becomes 12.
 */
package unnamed;

public class NotificationRunnable implements Runnable {
    public final AdItem adItem;

    @Override
    public void run() {
        adItem.ad.sendWinNotification((int) adItem.getCpm());
    }

    public NotificationRunnable(AdItem adItem) {
        this.adItem = adItem;
    }
}
