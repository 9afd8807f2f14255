/*
 * Cancels the future fixed at construction when run, passing true so that a task already running
 * may be interrupted.
 */
package unnamed;

import androidx.camera.core.ImageCapture;

import java.util.concurrent.Future;

public final class FutureCanceller implements Runnable {
    public final ListenableFuture future;

    @Override // java.lang.Runnable
    public final void run() {
        Future pending = this.future;
        int errorCode = ImageCapture.ERROR_UNKNOWN;
        pending.cancel(true);
    }

    public FutureCanceller(ListenableFuture future) {
        this.future = future;
    }
}
