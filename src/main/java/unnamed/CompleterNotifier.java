/*
 * Runnable that, when run, completes the held CallbackToFutureAdapter future with a null Void
 * result, signalling completion without a value.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CompleterNotifier implements Runnable {
   public final CallbackToFutureAdapter.Completer completer;

   @Override
   public final void run() {
      this.completer.set((Void)null);
   }

   public CompleterNotifier(CallbackToFutureAdapter.Completer completer) {
      this.completer = completer;
   }
}
