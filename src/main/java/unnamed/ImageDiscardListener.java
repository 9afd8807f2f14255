/*
 * Shared, stateless CameraX listener that takes the latest image from the reader and closes it at
 * once through try-with-resources, so the image is released rather than held.
 */
package unnamed;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.ImageReaderProxy;

public final class ImageDiscardListener implements ImageReaderProxy.OnImageAvailableListener {

    public static final ImageDiscardListener instance = new ImageDiscardListener();

    @Override
    public final void onImageAvailable(ImageReaderProxy reader) {
        int errorCode = ImageCapture.ERROR_UNKNOWN;

        // If acquireLatestImage yields null, try-with-resources skips close for that null
        // resource.
        try (ImageProxy image = reader.acquireLatestImage()) {
            String message = "Discarding ImageProxy which was inadvertently acquired: " + image;
        } catch (IllegalStateException e) {
            // The reader may already be closed; nothing to discard.
        }
    }
}
