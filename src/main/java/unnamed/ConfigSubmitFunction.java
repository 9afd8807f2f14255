/*
 * AsyncFunction that, when applied, submits the captured capture configs to the captured
 * Camera2CapturePipeline.Pipeline with the captured capture mode. It returns the future from that
 * submission, which lets it be chained after a future whose value is a TotalCaptureResult.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.camera2.internal.Camera2CapturePipeline;
import androidx.camera.core.impl.utils.futures.AsyncFunction;

import java.util.List;

public final class ConfigSubmitFunction implements AsyncFunction {
    public final Camera2CapturePipeline.Pipeline pipeline;
    public final List configs;
    public final int captureMode;

    public ConfigSubmitFunction(Camera2CapturePipeline.Pipeline pipeline, List configs, int captureMode) {
        this.pipeline = pipeline;
        this.configs = configs;
        this.captureMode = captureMode;
    }

    @Override
    public final ListenableFuture apply(Object arg) {
        Camera2CapturePipeline.Pipeline pipeline = this.pipeline;
        List configList = this.configs;
        int mode = this.captureMode;
        // A non-null argument of any other type throws ClassCastException before anything is
        // submitted.
        TotalCaptureResult result = (TotalCaptureResult) arg;
        return pipeline.submitConfigsInternal(configList, mode);
    }
}
