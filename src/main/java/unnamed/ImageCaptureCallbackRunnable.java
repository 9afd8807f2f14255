/*
 * Delivers a captured image to the request's in-memory callback when run.
 */
package unnamed;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.imagecapture.TakePictureRequest;

import java.util.Objects;

public final class ImageCaptureCallbackRunnable implements Runnable {
    public final TakePictureRequest request;
    public final ImageProxy imageProxy;

    public ImageCaptureCallbackRunnable(TakePictureRequest request, ImageProxy imageProxy) {
        this.request = request;
        this.imageProxy = imageProxy;
    }

    @Override
    public final void run() {
        // The callback is checked before the image, so a missing callback raises
        // NullPointerException even if the image is also null, and nothing is delivered when
        // either is missing.
        Objects.requireNonNull(this.request.getInMemoryCallback()).onCaptureSuccess(
                Objects.requireNonNull(this.imageProxy)
        );
    }
}
