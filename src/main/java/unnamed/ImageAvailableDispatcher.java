/*
 * Forwards an image-available event for a MetadataImageReader to a listener, so the notification
 * runs on whatever thread executes this Runnable. The reader is null-checked first, so a missing
 * reader fails with NullPointerException and the listener is never called with null.
 */
package unnamed;

import androidx.camera.core.MetadataImageReader;
import androidx.camera.core.impl.ImageReaderProxy;

import java.util.Objects;

public final class ImageAvailableDispatcher implements Runnable {
    public final MetadataImageReader reader;
    public final ImageReaderProxy.OnImageAvailableListener listener;

    public ImageAvailableDispatcher(MetadataImageReader metadataImageReader, ImageReaderProxy.OnImageAvailableListener onImageAvailableListener) {
        this.reader = metadataImageReader;
        this.listener = onImageAvailableListener;
    }

    @Override
    public final void run() {
        MetadataImageReader metadataImageReader = this.reader;
        ImageReaderProxy.OnImageAvailableListener onImageAvailableListener = this.listener;
        Objects.requireNonNull(metadataImageReader);
        onImageAvailableListener.onImageAvailable(metadataImageReader);
    }
}
