/*
 * A single stateless instance, shared through INSTANCE, maps a camera capture result to a Boolean
 * wherever an androidx Function is expected.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

import androidx.arch.core.util.Function;
import androidx.camera.camera2.internal.Camera2CapturePipeline;

public final class TorchResultFunction implements Function {

    public static final TorchResultFunction INSTANCE = new TorchResultFunction();

    @Override
    public final Object apply(final Object invoke) {
        // An input of another type throws ClassCastException here, while null passes the cast.
        final TotalCaptureResult totalCaptureResult = (TotalCaptureResult) invoke;
        final int torchTask =  Camera2CapturePipeline.TorchTask.漼嘣;

        // The capture result is not inspected; the outcome is always false.
        return Boolean.FALSE;
    }
}
