package androidx.camera.core.impl;

import androidx.camera.core.ImageProxy;

/** Stand-in for CameraX (androidx.camera.core.impl.ImageReaderProxy): only the members the app's camera callbacks use. */
public interface ImageReaderProxy {
    ImageProxy acquireLatestImage();

    ImageProxy acquireNextImage();

    interface OnImageAvailableListener {
        void onImageAvailable(ImageReaderProxy reader);
    }
}
