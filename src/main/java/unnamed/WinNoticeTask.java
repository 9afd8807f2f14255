/*
 * Runnable that sends the held ad's win notification, passing its CPM cast to int.
 */
package unnamed;

public class WinNoticeTask implements Runnable {
    public final BiddingAdLoader.AdHolder ad;

    public WinNoticeTask(BiddingAdLoader.AdHolder adHolder) {
        this.ad = adHolder;
    }

    @Override
    public void run() {
        BiddingAdLoader.AdHolder adHolder = this.ad;
        adHolder.sdkAd.sendWinNotification((int) adHolder.getCpm());
    }
}
