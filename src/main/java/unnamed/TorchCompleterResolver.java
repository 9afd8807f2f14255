/*
 * Resolver for CallbackToFutureAdapter. It passes the future's completer to a torch task, which
 * completes the future later.
 */
package unnamed;

import androidx.camera.camera2.internal.Camera2CapturePipeline;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class TorchCompleterResolver implements CallbackToFutureAdapter.Resolver {
    public final Camera2CapturePipeline.TorchTask task;

    public TorchCompleterResolver(Camera2CapturePipeline.TorchTask torchTask) {
        this.task = torchTask;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The task keeps the completer; the future finishes only when the task completes it.
        this.task.漼嘣(completer);
        // CallbackToFutureAdapter uses this returned object as the future's debug tag.
        return "TorchOn";
    }
}
