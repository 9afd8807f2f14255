/*
 * Sends a SurfaceOutput event with code 0, built for the given output, to whatever Consumer the
 * shared reference holds when the task runs.
 */
package unnamed;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.processing.SurfaceOutputImpl;
import androidx.core.util.Consumer;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class SurfaceOutputEventTask implements Runnable {
    public final SurfaceOutputImpl surfaceOutput;
    /**
     * Raw reference that must hold a Consumer by run time; an empty reference makes the call throw
     * NullPointerException.
     */
    public final AtomicReference consumerReference;

    public SurfaceOutputEventTask(SurfaceOutputImpl surfaceOutputImpl, AtomicReference atomicReference) {
        this.surfaceOutput = surfaceOutputImpl;
        this.consumerReference = atomicReference;
    }

    @Override
    public final void run() {
        SurfaceOutputImpl impl = this.surfaceOutput;
        // The reference is read at run time, so a Consumer set after construction still receives
        // the event.
        AtomicReference reference = this.consumerReference;
        Objects.requireNonNull(impl);
        ((Consumer) reference.get()).accept(SurfaceOutput.Event.of(0, impl));
    }
}
