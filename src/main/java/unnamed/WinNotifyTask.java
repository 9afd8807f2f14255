/*
 * Runnable that sends a win notification to the bid's scene listeners, passing the bid's CPM cast
 * to int.
 */
package unnamed;

public class WinNotifyTask implements Runnable {
   public final BidAdapter.Bid item;

   public WinNotifyTask(BidAdapter.Bid item) {
      this.item = item;
   }

   @Override
   public void run() {
      BidAdapter.Bid item = this.item;
      item.sceneListeners.sendWinNotification((int)item.getCpm());
   }
}
