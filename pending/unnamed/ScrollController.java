/*
 * Drives an AdLoaderQueue through the AdCallback2 hooks, and each hook changes the shared queue
 * state. stepAnimation hands off to the active request, or flags the queue when there is none.
 * stopScroll drops the head entry. Both of these then start the next load through updateItem, and
 * updateItem chooses between loadNextAd and requestAd. Every method measures its own run time and
 * passes it to TimingLogger.dump on System.out when it exceeds the fixed threshold.
 */
package unnamed;

public class ScrollController implements AdCallback2 {
   public final AdLoaderQueue state;

   public ScrollController(AdLoaderQueue queue) {
      this.state = queue;
   }

   @Override
   public boolean stepAnimation() {
      long start = System.currentTimeMillis();

      AdWaterfall queue2;

      // With no active request, the state is marked failed and hasCurrent instead of a load being
      // delivered.
      if ((queue2 = this.state.activeRequest) != null) {
         queue2.onLoad();
      } else {
         this.state.failed = true;
         this.state.hasCurrent = true;
      }

      // An empty queue starts the next load and returns false; true tells the caller entries
      // remain.
      if (this.state.isEmpty()) {
         this.updateItem();
         long elapsed = System.currentTimeMillis() - start;
         if (elapsed > (long)1765441377695L) {
            TimingLogger.dump(elapsed, "", System.out);
         }

         return false;
      } else {
         long elapsed = System.currentTimeMillis() - start;
         if (elapsed > (long)1765441377695L) {
            TimingLogger.dump(elapsed, "", System.out);
         }

         return true;
      }
   }

   @Override
   public void stopScroll() {
      long start = System.currentTimeMillis();
      // The head is removed before updateItem so the following load works on the queue without it.
      this.state.removeHead(true);
      this.updateItem();
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > (long)1765441377695L) {
         TimingLogger.dump(elapsed, "", System.out);
      }
   }

   @Override
   public Runnable createRunnable() {
      long start = System.currentTimeMillis();
      AdLoadRunnable runnable = new AdLoadRunnable(this);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > (long)1765441377695L) {
         TimingLogger.dump(elapsed, "", System.out);
      }

      return  runnable;
   }

   @Override
   public void updateItem() {
      long start = System.currentTimeMillis();
      // loaded is cleared on both paths; chainReady decides whether the chain continues with
      // loadNextAd or starts over with requestAd.
      this.state.loaded = false;

      if (this.state.chainReady) {
         this.state.loadNextAd();
      } else {
         this.state.requestAd();
      }

      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > (long)1765441377695L) {
         TimingLogger.dump(elapsed, "", System.out);
      }
   }

   @Override
   public void finishScroll() {
      long start = System.currentTimeMillis();

      // ready2 is set before loadNextAd, so while it stays true, later calls skip the load even if
      // loaders are still not all ready.
      if (!this.state.ready2)
         if (!this.state.allLoadersReady()) {
            this.state.ready2 = true;
            String traceId = this.state.traceId;
            String requestTag = this.state.requestTag;
            StringDecoder.decode(new byte[]{}, new byte[]{});
            this.state.loadNextAd();
         }

      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > (long)1765441377695L) {
         TimingLogger.dump(elapsed, "", System.out);
      }
   }
}
