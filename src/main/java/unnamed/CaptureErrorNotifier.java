/*
 * Runnable that passes an image capture failure to the request's single callback. It uses the
 * in-memory callback or the on-disk callback, whichever one is set. A request with both or neither
 * is rejected.
 */
package unnamed;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.imagecapture.TakePictureRequest;

import java.util.Objects;

public final class CaptureErrorNotifier implements Runnable {
    public final ImageCaptureException exception;
    public final TakePictureRequest request;

    @Override
    public final void run() {
        TakePictureRequest request = this.request;
        ImageCaptureException captureException = this.exception;
        boolean hasInMemory = request.getInMemoryCallback() != null;
        boolean hasOnDisk = request.getOnDiskCallback() != null;
        // Exactly one of the two must be non-null. If both or neither are set, the exception at
        // the else branch is thrown and the error reaches no callback.
        if (hasInMemory && !hasOnDisk) {
            ImageCapture.OnImageCapturedCallback inMemoryCallback = request.getInMemoryCallback();
            // The getter is read a second time here, so a null from it fails with
            // NullPointerException instead of being silently skipped.
            Objects.requireNonNull(inMemoryCallback);
            inMemoryCallback.onError(captureException);
        } else if (hasOnDisk && !hasInMemory) {
            ImageCapture.OnImageSavedCallback onDiskCallback = request.getOnDiskCallback();
            Objects.requireNonNull(onDiskCallback);
            onDiskCallback.onError(captureException);
        } else {
            throw new IllegalStateException("One and only one callback is allowed.");
        }
    }

    public CaptureErrorNotifier(TakePictureRequest request, ImageCaptureException exception) {
        this.request = request;
        this.exception = exception;
    }
}
