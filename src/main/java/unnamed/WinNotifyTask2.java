/*
 * Runnable that sends a win notification for the target's bid ad, passing its CPM truncated to an
 * int.
 */
package unnamed;

public class WinNotifyTask2 implements Runnable {
    public final AdHolder2 target;

    public WinNotifyTask2(AdHolder2 target) {
        this.target = target;
    }

    @Override
    public void run() {
        this.target.bidAd.sendWinNotification((int) this.target.getCpm());
    }
}
