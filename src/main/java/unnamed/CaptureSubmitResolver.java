/*
 * Resolver for CallbackToFutureAdapter that links still-capture submission to a future. Attaching
 * the completer adds a pipeline capture callback to the capture config builder, so the future is
 * completed through that callback and not here.
 */
package unnamed;

import androidx.camera.camera2.internal.Camera2CapturePipeline;
import androidx.camera.camera2.internal.Camera2CapturePipeline$Pipeline$2;
import androidx.camera.core.impl.CaptureConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.Objects;

public final class CaptureSubmitResolver implements CallbackToFutureAdapter.Resolver {

    public final Camera2CapturePipeline.Pipeline pipeline;
    public final CaptureConfig.Builder builder;

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Camera2CapturePipeline.Pipeline pipeline = this.pipeline;
        CaptureConfig.Builder builder = this.builder;
        Objects.requireNonNull(pipeline);

        builder.addCameraCaptureCallback(new Camera2CapturePipeline$Pipeline$2(pipeline, completer));
        // CallbackToFutureAdapter uses the returned string only as a debug label for the future.
        return "submitStillCapture";
    }


    public CaptureSubmitResolver(Camera2CapturePipeline.Pipeline pipeline, CaptureConfig.Builder builder) {
        this.pipeline = pipeline;
        this.builder = builder;
    }

}
