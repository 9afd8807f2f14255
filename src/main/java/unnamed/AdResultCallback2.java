/*
 * A completion callback that, on success, updates the strategy cache held by a ListenerRegistry4
 * with the adId and extra given at construction; on failure only the timing check runs.
 */
package unnamed;

public class AdResultCallback2 implements ResultCallback {

 public final ListenerRegistry4 reporterHolder;

 public final String adId;

 public final String extra;

 public AdResultCallback2(ListenerRegistry4 reporterHolder, String adId, String extra) {
  this.reporterHolder = reporterHolder;
  this.adId = adId;
  this.extra = extra;
 }

 @Override
 public void onSuccess(Object result){
  long start = System.currentTimeMillis();
  // The result must be a String or null, or the cast throws ClassCastException; the update below
  // uses adId and extra, not this value.
  String value = (String) result;
  long updateStart = System.currentTimeMillis();
  ListenerRegistry4 holder = reporterHolder;
  long readStart = System.currentTimeMillis();
  StrategyCache state = holder.state;
  long readElapsed = System.currentTimeMillis() - readStart;
  if (readElapsed > 1765441377525L) {
   TimingLogger.printElapsed(readElapsed, "", System.out);
  }
  state.updateStrategy(adId, extra);
  long updateElapsed = System.currentTimeMillis() - updateStart;
  if (updateElapsed > 1765441377524L) {
   TimingLogger.printElapsed(updateElapsed, "", System.out);
  }
  long elapsed = System.currentTimeMillis() - start;
  if (elapsed > 1765441377524L) {
   TimingLogger.printElapsed(elapsed, "", System.out);
  }
 }

 @Override
 public void onFail(String message){
  // Failure leaves the strategy cache untouched.
  long start = System.currentTimeMillis();
  long elapsed = System.currentTimeMillis() - start;
  if (elapsed > 1765441377524L) {
   TimingLogger.printElapsed(elapsed, "", System.out);
  }
 }
}
