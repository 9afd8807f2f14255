/*
 * Runnable that, when run, moves onto the FocusMeteringControl's own executor and queues a
 * FocusTimeoutTask there, built from the same control and timeout.
 */
package unnamed;

import androidx.camera.camera2.internal.FocusMeteringControl;

public final class FocusExecutorTask implements Runnable {
    public final FocusMeteringControl control;
    /**
     * Not read here; it is passed unchanged to FocusTimeoutTask.
     */
    public final long timeoutMillis;

    public FocusExecutorTask(FocusMeteringControl control, long timeoutMillis) {
        this.control = control;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final void run() {
        FocusMeteringControl control = this.control;
        control.mExecutor.execute(new FocusTimeoutTask(control, timeoutMillis));
    }
}
