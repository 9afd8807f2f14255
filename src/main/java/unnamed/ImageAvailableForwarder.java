/*
 * Passes each image that becomes available on an ImageReaderProxy straight to a CaptureNode.
 */
package unnamed;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.imagecapture.CaptureNode;
import androidx.camera.core.impl.ImageReaderProxy;

import java.util.Objects;

public final class ImageAvailableForwarder implements ImageReaderProxy.OnImageAvailableListener {
    public final CaptureNode captureNode;

    public ImageAvailableForwarder(CaptureNode captureNode) {
        this.captureNode = captureNode;
    }

    @Override
    public final void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        CaptureNode node = this.captureNode;
        Objects.requireNonNull(node);
        // If the reader yields null, this throws NullPointerException instead of giving the node a
        // null image; the image is not closed here.
        ImageProxy image = imageReaderProxy.acquireNextImage();
        Objects.requireNonNull(image);
        node.onImageProxyAvailable(image);
    }
}
